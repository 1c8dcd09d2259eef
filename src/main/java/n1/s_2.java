/*
 * A View with three public fields and g, which schedules both a new layout pass and a redraw.
 */
package n1;

import android.content.Context;
import android.view.View;

// A view that shows its presenter r's state; L marks saved item state to restore, t is its host.
public final class s_2 extends View {
    public Object r;
    public m_2 t;
    public boolean L;

    public s_2(Context context) {
        super(context);
    }

    // Refreshes the view.
    public void g() {
        // Both calls are needed: requestLayout schedules measure and layout, and invalidate
        // schedules a draw.
        requestLayout();
        invalidate();
    }
}
