/*
 * Pairs a MenuModel with the MenuCallback that hears its events; both are fixed at construction.
 */
package widget;

import menu.MenuCallback;
import menu.MenuModel;

public final class ActionPresenter {
    public final MenuModel menu;
    public final MenuCallback callback;

    public ActionPresenter(MenuModel menu, MenuCallback callback) {
        this.menu = menu;
        this.callback = callback;
    }
}
