/*
 * An item that starts enabled and without a submenu; the SubMenuModel constructor fills subMenu.
 */
package menu;

public final class MenuItemModel {
    public boolean enabled = true;
    public SubMenuModel subMenu;
}
