/*
 * Wraps one MenuModel as an entry in CascadingPopup's showing list; equality is by identity.
 */
package menu;

public final class MenuInfo {
    public final MenuModel menu;

    public MenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
