/*
 * Declares a view that accepts a PointerIcon to show for the pointer.
 */
package cursor;

import android.view.PointerIcon;

public interface CursorView {
    void setPointerIcon(PointerIcon icon);
}
