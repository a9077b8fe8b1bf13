/*
 * Adds an item, creates a SlidingMenuView for it from placeHolder, sets that view as the item's
 * submenu and returns it.
 */
package unnamed;

import android.view.SubMenu;

public final class MenuItemWrapper extends SlidingMenuController {
  @Override
  public final SubMenu addSubMenu(int paramInt1, int paramInt2, int paramInt3, CharSequence calculator) {
    MenuItemImpl menuItem = (MenuItemImpl) addItem(paramInt1, paramInt2, paramInt3, calculator);
    SlidingMenuView slidingMenu = new SlidingMenuView(placeHolder, this, menuItem);
    menuItem.setSubMenu(slidingMenu);
    return slidingMenu;
  }

  protected MenuItemWrapper() {
    super(null);
  }
}
