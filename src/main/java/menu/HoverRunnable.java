/*
 * When run, takes the CascadingPopup from the holder's delegate and closes and drops the menu that
 * was showing next, if there is one. It then opens the hovered item's submenu when the item is
 * enabled and has one, appending that submenu to the showing list.
 */
package menu;

import app.tasks.DelegateHolder;

// Kind 0, the only one used: the delayed action of hovering an item of a cascading popup's menu.
public final class HoverRunnable implements Runnable {
    private final DelegateHolder holder;
    private final MenuInfo next;
    private final MenuItemModel item;

    public HoverRunnable(DelegateHolder holder, MenuInfo next, MenuItemModel item, MenuModel menu, int kind) {
        this.holder = holder;
        this.next = next;
        this.item = item;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException unless the holder's delegate is a CascadingPopup.
        CascadingPopup popup = (CascadingPopup) holder.delegate;
        if (next != null) {
            next.menu.close(false);
            // MenuInfo does not override equals, so remove matches by identity and drops only that
            // exact entry.
            popup.showingMenus.remove(next);
        }
        if (item.enabled && item.subMenu != null) {
            item.subMenu.open = true;
            // A fresh MenuInfo wraps the submenu, so removing it later needs this same instance.
            popup.showingMenus.add(new MenuInfo(item.subMenu));
        }
    }
}
