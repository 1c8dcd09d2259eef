/*
 * Hover enter and exit notices for menu items; enter passes the MenuItemModel, while exit passes
 * the platform MenuItem.
 */
package widget;

import android.view.MenuItem;

import menu.MenuItemModel;
import menu.MenuModel;

public interface HoverListener {
    void onItemHoverEnter(MenuModel menu, MenuItemModel item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}
