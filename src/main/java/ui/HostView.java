/*
 * A plain View marked as a CursorView, with no behaviour of its own.
 */
package ui;

import android.content.Context;
import android.view.View;

import cursor.CursorView;

public final class HostView extends View implements CursorView {
    public HostView(Context context) {
        super(context);
    }
}
