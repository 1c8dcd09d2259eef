/*
 * Base menu with an open flag; a plain menu is its own root, and close clears open whatever flag
 * is passed.
 */
package menu;

public class MenuModel {
    public boolean open;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        open = false;
    }
}
