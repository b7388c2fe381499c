/*
 * Decides which menu items appear as buttons in an ActionMenuView and which go into an overflow
 * popup, and manages the overflow button and the popups for the overflow list and for submenus.
 * initForMenu sets the layout budget: the item count limit, the available width and the cell size.
 * It also creates the overflow button. flagActionItems spends that budget over the menu's visible
 * items, marking each as an action button or not, and updateMenuView shows or removes the overflow
 * button depending on whether the menu reports non-action items. Opening the overflow is deferred
 * through a posted OpenOverflowRunnable, and postedOpenRunnable, overflowPopup and subMenuPopup
 * record what is pending or showing so the show, hide and dismiss methods can act on it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import java.util.ArrayList;

public class ActionMenuPresenter extends BaseMenuPresenter implements ActionProvider.SubUiVisibilityListener {
    /**
     * Set only once the posted runnable has actually shown the popup, and cleared when that popup
     * is dismissed; non-null and showing means the overflow list is open.
     */
    public OverflowPopup overflowPopup;
    /**
     * Popup for a submenu opened from an action button; its onDismiss sets this back to null.
     */
    public ActionButtonSubmenu subMenuPopup;
    /**
     * Non-null from the moment an overflow open is posted until it runs; while set,
     * showOverflowMenu refuses to post again and hideOverflowMenu cancels the post instead.
     */
    public OpenOverflowRunnable postedOpenRunnable;
    public ActionItemInfo popupCallback;
    /**
     * Id of the submenu currently open, 0 when none; it is the only value kept in saved instance
     * state.
     */
    public int openSubMenuId;
    public OverflowButton overflowButton;
    /**
     * Icon waiting for the overflow button; together with hasPendingIcon it is applied and cleared
     * when initForMenu creates the button.
     */
    public Drawable pendingIcon;
    public boolean hasPendingIcon;
    public boolean reserveOverflow;
    /**
     * reserveOverflowSet, widthLimitSet and maxActionItemsSet guard the defaults: while each is
     * false, initForMenu overwrites reserveOverflow, maxItemWidth or maxActionItems respectively.
     */
    public boolean reserveOverflowSet;
    public int maxItemWidth;
    /**
     * Width budget for action buttons: maxItemWidth less the overflow button's measured width when
     * overflow is reserved.
     */
    public int availableWidth;
    public int maxActionItems;
    public boolean maxActionItemsSet;
    /**
     * When true, flagActionItems measures items in whole cells of at least minCellSize instead of
     * by raw width alone.
     */
    public boolean strictWidthMode;
    public boolean widthLimitSet;
    /**
     * When true, a single hidden visible item drops the slot budget for requested items to zero in
     * flagActionItems.
     */
    public boolean expandedActionViewsExclusive;
    public int minCellSize;
    /**
     * First item view built during flagActionItems; passed as the view argument to every later
     * getItemView call there, and reset to null by initForMenu.
     */
    public View lastActionView;
    /**
     * Group ids that already have an action button in the current flagActionItems pass; cleared at
     * the start of each pass.
     */
    public final SparseBooleanArray requiredActionIds = new SparseBooleanArray();
    /**
     * One instance shared by the overflow and submenu popups so their open and close events reach
     * this presenter.
     */
    public final MenuCallback menuCallback = new MenuCallback();

    public ActionMenuPresenter(Context context) {
        super(context, layout.abc_action_menu_layout, layout.abc_action_menu_item_layout);
    }
    @Override
    public View getItemView(MenuItemImpl menuItem, View view, ViewGroup parent) {
        View actionView = menuItem.getActionView();
        if (actionView == null || menuItem.hasCollapsibleActionView()) {
            actionView = super.getItemView(menuItem, view, parent);
        }
        // Hidden items keep their view but take no layout space.
        actionView.setVisibility(menuItem.hidden ? View.GONE : View.VISIBLE);
        ActionMenuView menuParent = (ActionMenuView) parent;
        ViewGroup.LayoutParams lp = actionView.getLayoutParams();
        if (!menuParent.checkLayoutParams(lp)) {
            actionView.setLayoutParams(menuParent.generateLayoutParams(lp));
        }
        return actionView;
    }
    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
        super.initForMenu(context, menu);
        final Resources res = context.getResources();
        if (!this.reserveOverflowSet) {
            int i = Build.VERSION.SDK_INT;
            this.reserveOverflow = true;
        }
        if (!this.widthLimitSet) {
            // Action buttons together may use half the display width, e.g. a display 1080 pixels
            // wide gives 540.
            this.maxItemWidth = context.getResources().getDisplayMetrics().widthPixels / 2;
        }
        if (!this.maxActionItemsSet) {
            final Configuration config = context.getResources().getConfiguration();
            final int width = config.screenWidthDp;
            final int height = config.screenHeightDp;
            int i = 5;
            // Buckets by screen size in dp: a smallest width of 700 keeps 5; width 550 by height
            // 900 gives 4; width 411 by 891 gives 3; width 320 by 568 gives 2.
            if (config.smallestScreenWidthDp <= 600 &&
                    width <= 600 && (width <= 960 || height <= 720) && (width <= 720 || height <= 960)) {
                if (width < 500 && (width <= 640 || height <= 480) && (width <= 480 || height <= 640)) {
                    if (width >= 360) {
                        i = 3;
                    }
                    else {
                        i = 2;
                    }
                } else {
                    i = 4;
                }
            }
            this.maxActionItems = i;
        }
        int width2 = this.maxItemWidth;
        if (this.reserveOverflow) {
            if (this.overflowButton == null) {
                this.overflowButton = new OverflowButton(systemContext);
                if (this.hasPendingIcon) {
                    this.overflowButton.setImageDrawable(this.pendingIcon);
                    this.pendingIcon = null;
                    this.hasPendingIcon = false;
                }
                // The button is measured once, at creation, with the same spec for both sides, so
                // its measured width can be subtracted below.
                final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                this.overflowButton.measure(widthSpec, widthSpec);
            }
            // E.g. maxItemWidth 540 and a button measuring 126 leave an availableWidth of 414.
            width2 -= this.overflowButton.getMeasuredWidth();
        } else {
            // With no reserved overflow no button is kept, and the whole maxItemWidth is
            // available.
            this.overflowButton = null;
        }
        this.availableWidth = width2;
        // 56 dp converted to pixels: a density of 2.0 gives 112.
        this.minCellSize = (int)(56.0f * res.getDisplayMetrics().density);
        this.lastActionView = null;
    }
    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        SubMenuBuilder subMenu2 = subMenu;
        // Climbs from a nested submenu to the one whose parent is this presenter's menu, because
        // the item views searched below are matched against that top-level item.
        while (subMenu2.parentMenu != this.menu) {
            subMenu2 = (SubMenuBuilder)subMenu2.parentMenu;
        }
        final MenuItemImpl item = subMenu2.item;
        final ViewGroup parent = (ViewGroup)this.menuView;
        View anchor = null;
        if (parent != null) {
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                if (child instanceof MenuView.ItemView && ((MenuView.ItemView) child).getItemData() == item) {
                    anchor = child;
                    break;
                }
            }
        }
        if (anchor == null) {
            return false;
        }
        // The id recorded is that of the submenu actually being opened, not the top-level one used
        // to find the anchor.
        this.openSubMenuId = subMenu.item.getItemId();
        boolean preserveIconSpacing = false;
        final int count = subMenu.size();
        // If any visible child has an icon, forceShowIcon is set on the helper and, when it
        // already has a popup, on that popup as well.
        for (int i = 0; i < count; ++i) {
            final MenuItem childItem = subMenu.getItem(i);
            if (childItem.isVisible() && childItem.getIcon() != null) {
                preserveIconSpacing = true;
                break;
            }
        }
        this.subMenuPopup = new ActionButtonSubmenu(this.context, subMenu, anchor);
        final MenuPopupHelper popupHelper = this.subMenuPopup;
        popupHelper.forceShowIcon = preserveIconSpacing;
        final MenuPopup popup = popupHelper.popup;
        if (popup != null) {
            popup.setForceShowIcon(preserveIconSpacing);
        }
        if (!this.subMenuPopup.tryShow()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
        // The outer callback is told only after the popup is showing.
        if (this.callback != null) {
            this.callback.onOpenSubMenu(subMenu);
        }
        return true;
    }
    /**
     * Refreshes the menu's split into action and non-action items and, when overflow items exist,
     * posts an OpenOverflowRunnable to the menu view instead of showing at once. Returns true only
     * if it posted. It does nothing when overflow isn't reserved, the popup is already showing,
     * the menu or view is missing, or an open is already pending.
     */
    public boolean showOverflowMenu() {
        if (this.reserveOverflow && !this.isOverflowMenuShowing() && this.menu != null && this.menuView != null && this.postedOpenRunnable == null) {
            this.menu.flagActionItems();
            if (!this.menu.nonActionItems.isEmpty()) {
                final OverflowPopup popup = new OverflowPopup(this.context, this.menu, this.overflowButton, true);
                ((View)this.menuView).post(this.postedOpenRunnable = new OpenOverflowRunnable(popup));
                super.onSubMenuSelected(null);
                return true;
            }
        }
        return false;
    }
    /**
     * A pending open is cancelled first and counts as hidden. Otherwise an existing popup is
     * dismissed if it is showing. Returns true in either case, and false when there was nothing to
     * hide.
     */
    public boolean hideOverflowMenu() {
        if (this.postedOpenRunnable != null && this.menuView != null) {
            ((View)this.menuView).removeCallbacks(this.postedOpenRunnable);
            this.postedOpenRunnable = null;
            return true;
        }
        final MenuPopupHelper popup = this.overflowPopup;
        if (popup != null) {
            if (popup.isShowing()) {
                popup.popup.dismiss();
            }
            return true;
        }
        return false;
    }
    public boolean isOverflowMenuShowing() {
        return this.overflowPopup != null && this.overflowPopup.isShowing();
    }
    /**
     * Returns true whenever a submenu popup object exists, even if it had already stopped showing.
     */
    public boolean hideSubMenu() {
        final MenuPopupHelper popup = this.subMenuPopup;
        if (popup != null) {
            if (popup.isShowing()) {
                popup.popup.dismiss();
            }
            return true;
        }
        return false;
    }
    @Override
    public void updateMenuView(boolean cleared) {
        super.updateMenuView(cleared);
        ((View)this.menuView).requestLayout();
        if (this.menu != null) {
            this.menu.flagActionItems();
            final ArrayList<MenuItemImpl> actionItems = this.menu.actionItems;
            int i = 0;
            for (int size = actionItems.size(); i < size; ++i) {
                final ActionProvider provider = actionItems.get(i).actionProvider;
            }
        }
        ArrayList<MenuItemImpl> nonActionItems;
        if (this.menu != null) {
            this.menu.flagActionItems();
            nonActionItems = this.menu.nonActionItems;
        } else {
            nonActionItems = null;
        }
        boolean hasOverflow = false;
        // Overflow is needed for two or more non-action items, or for exactly one that isn't
        // hidden; e.g. a single hidden leftover item shows no button.
        if (this.reserveOverflow && nonActionItems != null) {
            int count;
            if ((count = nonActionItems.size()) == 1) {
                hasOverflow = !nonActionItems.get(0).hidden;
            }
            else if (count > 0) {
                hasOverflow = true;
            }
        }
        if (hasOverflow) {
            if (this.overflowButton == null) {
                this.overflowButton = new OverflowButton(systemContext);
            }
            final ViewGroup parent = (ViewGroup)this.overflowButton.getParent();
            // A button still attached to another parent is detached first, since an Android view
            // can have only one parent.
            if (parent != this.menuView) {
                if (parent != null) {
                    parent.removeView(this.overflowButton);
                }
                final ActionMenuView menuView = (ActionMenuView)this.menuView;
                menuView.addView(this.overflowButton, menuView.i());
            }
        }
        else if (this.overflowButton != null && this.overflowButton.getParent() == this.menuView) {
            ((ViewGroup)this.menuView).removeView(this.overflowButton);
        }
        ((ActionMenuView)this.menuView).setOverflowReserved(this.reserveOverflow);
    }
    @Override
    public boolean shouldIncludeChild(ViewGroup child, int s) {
        if (child.getChildAt(s) == this.overflowButton) {
            return false;
        }
        super.shouldIncludeChild(child, s);
        return true;
    }
    @Override
    public boolean flagActionItems() {
        ArrayList<MenuItemImpl> visibleItems;
        int itemsSize;
        if (this.menu != null) {
            visibleItems = this.menu.getVisibleItems();
            itemsSize = visibleItems.size();
        } else {
            visibleItems = null;
            itemsSize = 0;
        }
        int maxActions = this.maxActionItems;
        int widthLimit = this.availableWidth;
        final int querySpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        final ViewGroup parentGroup = (ViewGroup)this.menuView;
        int requiredItems = 0;
        int requestedItems = 0;
        int nonActionItems = 0;
        // flag bit 2 marks a required action button, bit 1 a requested one
        for (int i = 0; i < itemsSize; ++i) {
            final MenuItemImpl itemImpl = visibleItems.get(i);
            if ((itemImpl.flags & 2) == 2) {
                requiredItems++;
            }
            else if ((itemImpl.flags & 1) == 1) {
                requestedItems++;
            }
            else {
                nonActionItems = 1;
            }
            // One hidden item is enough to zero the slot budget; required items are still made
            // action buttons below.
            if (this.expandedActionViewsExclusive && itemImpl.hidden) {
                maxActions = 0;
            }
        }
        // One slot goes to the overflow button when anything will overflow. E.g. a limit of 3 with
        // 1 required and 3 requested items: 4 exceeds 3, so 2 slots remain, and after the required
        // item 1 slot is left for requested items.
        if (this.reserveOverflow && (nonActionItems != 0 || requiredItems + requestedItems > maxActions)) {
            maxActions--;
        }
        maxActions -= requiredItems;
        final SparseBooleanArray seenGroups = this.requiredActionIds;
        seenGroups.clear();
        int cellSize = 0;
        int cellsRemaining = 0;
        if (this.strictWidthMode) {
            final int cellSize2 = this.minCellSize;
            cellsRemaining = widthLimit / cellSize2;
            // Leftover width is spread over the cells: a width of 414 with a minimum of 112 gives
            // 3 cells of 112 + 78 / 3 = 138.
            cellSize = cellSize2 + widthLimit % cellSize2 / cellsRemaining;
        }
        // Holds the first measured button width; in non-strict mode it lets the running width go
        // negative by up to that amount.
        int action = 0;
        for (int i = 0; i < itemsSize; i++) {
            final MenuItemImpl itemImpl = visibleItems.get(i);
            View child;
            int cellsUsed;
            // Required items always become action buttons and consume width and cells whatever the
            // slot budget.
            if ((itemImpl.flags & 2) == 2) {
                child = this.getItemView(itemImpl, this.lastActionView, parentGroup);
                if (this.lastActionView == null) {
                    this.lastActionView = child;
                }
                if (this.strictWidthMode) {
                    cellsUsed = ActionMenuView.measureChildForCells(child, cellSize, cellsRemaining, querySpec, 0);
                    cellsRemaining -= cellsUsed;
                }
                else {
                    child.measure(querySpec, querySpec);
                }
                cellsUsed = child.getMeasuredWidth();
                widthLimit -= cellsUsed;
                if (action == 0) {
                    action = cellsUsed;
                }
                final int groupId = itemImpl.groupId;
                // Group 0 isn't tracked, so ungrouped items never pull in other members.
                if (groupId != 0) {
                    seenGroups.put(groupId, true);
                }
                itemImpl.setActionButton(true);
            }
            else if ((itemImpl.flags & 1) == 1) {
                boolean isAction = false;
                final int groupId2 = itemImpl.groupId;
                final boolean inGroup = seenGroups.get(groupId2);
                // A requested item qualifies if a slot is left or its group already has a button,
                // and width remains, and, in strict mode, cells remain.
                if ((maxActions > 0 || inGroup) && widthLimit > 0 && (!this.strictWidthMode || cellsRemaining > 0)) {
                    isAction = true;
                }
                if (isAction) {
                    child = this.getItemView(itemImpl, this.lastActionView, parentGroup);
                    if (this.lastActionView == null) {
                        this.lastActionView = child;
                    }
                    if (this.strictWidthMode) {
                        int childCells = ActionMenuView.measureChildForCells(child, cellSize, cellsRemaining, querySpec, 0);
                        cellsRemaining -= childCells;
                        // A child measured at zero cells is not made an action button.
                        if (childCells == 0) {
                            isAction = false;
                        }
                    }
                    else {
                        child.measure(querySpec, querySpec);
                    }
                    final int childWidth2 = child.getMeasuredWidth();
                    widthLimit -= childWidth2;
                    if (action == 0) {
                        action = childWidth2;
                    }
                    // Strict mode requires the width to stay non-negative. Otherwise an overrun of
                    // up to the first button's width is allowed: with 50 left and a first child
                    // 100 wide, -50 + 100 = 50 > 0, so it is still accepted.
                    final boolean actionPermitted = this.strictWidthMode ? (widthLimit >= 0) : (widthLimit + action > 0);
                    isAction = (isAction & actionPermitted);
                }
                if (isAction && groupId2 != 0) {
                    seenGroups.put(groupId2, true);
                }
                else if (inGroup) {
                    seenGroups.put(groupId2, false);
                    for (int j = 0; j < i; ++j) {
                        final MenuItemImpl areYouMyGroupie = visibleItems.get(j);
                        if (areYouMyGroupie.groupId == groupId2) {
                            if (areYouMyGroupie.isActionButton()) {
                                ++maxActions;
                            }
                            areYouMyGroupie.setActionButton(false);
                        }
                    }
                }
                // Each accepted requested item uses one slot.
                if (isAction) {
                    --maxActions;
                }
                itemImpl.setActionButton(isAction);
            }
            else {
                itemImpl.setActionButton(false);
            }
        }
        return true;
    }
    @Override
    public void onCloseMenu(MenuBuilder m, boolean allMenusAreClosing) {
        dismissPopupMenus();
        super.onCloseMenu(m, allMenusAreClosing);
    }
    @Override
    public Parcelable onSaveInstanceState() {
        SavedState s = new SavedState();
        s.openSubMenuId = this.openSubMenuId;
        return s;
    }
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            return;
        }
        final SavedState saved = (SavedState)state;
        // Reopens the saved submenu through onSubMenuSelected, which returns false without opening
        // anything if its anchor view isn't found.
        if (saved.openSubMenuId > 0) {
            final MenuItem item = this.menu.findItem(saved.openSubMenuId);
            if (item != null) {
                this.onSubMenuSelected((SubMenuBuilder)item.getSubMenu());
            }
        }
    }
    public boolean dismissPopupMenus() {
        // The non-short-circuit | makes sure both popups are hidden; the result is true if either
        // had something to hide.
        return this.hideOverflowMenu() | this.hideSubMenu();
    }
    /**
     * Parcels the single int openSubMenuId; writeToParcel and the Parcel constructor must keep the
     * same order.
     */
    public static class SavedState implements Parcelable {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(final Parcel in) {
                return new SavedState(in);
            }
            @Override
            public SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };
        public int openSubMenuId;
        public SavedState() {
        }
        public SavedState(final Parcel in) {
            this.openSubMenuId = in.readInt();
        }
        @Override
        public int describeContents() {
            return 0;
        }
        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeInt(this.openSubMenuId);
        }
    }
    public class ActionItemInfo extends ActionMenuItemView.PopupCallback {
    }
    public class OpenOverflowRunnable implements Runnable {
        public OverflowPopup popup;
        public OpenOverflowRunnable(final OverflowPopup popup) {
            this.popup = popup;
        }
        @Override
        public void run() {
            // The menu's callback is told of the mode change before the popup is shown.
            if (ActionMenuPresenter.this.menu != null && ActionMenuPresenter.this.menu.callback != null) {
                ActionMenuPresenter.this.menu.callback.onMenuModeChange(ActionMenuPresenter.this.menu);
            }
            final View menuView = (View)ActionMenuPresenter.this.menuView;
            // The popup is shown only while the menu view is attached to a window; if showing
            // fails, overflowPopup is left unchanged.
            if (menuView != null && menuView.getWindowToken() != null && this.popup.tryShow()) {
                ActionMenuPresenter.this.overflowPopup = this.popup;
            }
            // Always cleared, so a later showOverflowMenu can post again.
            ActionMenuPresenter.this.postedOpenRunnable = null;
        }
    }
    public class MenuCallback implements MenuPresenter.Callback {
        @Override
        public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
            // Closing a submenu closes its root menu as well.
            if (menu instanceof SubMenuBuilder) {
                menu.getRootMenu().close(false);
            }
            if (ActionMenuPresenter.this.callback != null) {
                ActionMenuPresenter.this.callback.onCloseMenu(menu, allMenusAreClosing);
            }
        }

        @Override
        public boolean onOpenSubMenu(MenuBuilder subMenu) {
            if (subMenu == null) {
                return false;
            }
            // Records the id for saved state; returns false when there is no outer callback.
            openSubMenuId = ((SubMenuBuilder) subMenu).item.getItemId();
            final MenuPresenter.Callback callback = ActionMenuPresenter.this.callback;
            return callback != null && callback.onOpenSubMenu(subMenu);
        }
    }
    public class OverflowPopup extends MenuPopupHelper {
        public OverflowPopup(final Context context, final MenuBuilder menu, final View anchorView, final boolean window) {
            super(context, menu, anchorView, window, attr.actionOverflowMenuStyle, 0);
            this.dropDownGravity = 8388613;
            this.setPresenterCallback(ActionMenuPresenter.this.menuCallback);
        }
        @Override
        public void onDismiss() {
            if (ActionMenuPresenter.this.menu != null) {
                ActionMenuPresenter.this.menu.close(true);
            }
            ActionMenuPresenter.this.overflowPopup = null;
            super.onDismiss();
        }
    }
    public class ActionButtonSubmenu extends MenuPopupHelper {
        public ActionButtonSubmenu(final Context context, final SubMenuBuilder subMenu, final View anchorView) {
            super(context, subMenu, anchorView, false, attr.actionOverflowMenuStyle, 0);
            // A submenu whose item isn't an action button has no button of its own, so it is
            // anchored to the overflow button, or to the menu view if there is none.
            if (!subMenu.item.isActionButton()) {
                this.anchorView = ((ActionMenuPresenter.this.overflowButton == null) ? ((View)ActionMenuPresenter.this.menuView) : ((View)ActionMenuPresenter.this.overflowButton));
            }
            this.setPresenterCallback(ActionMenuPresenter.this.menuCallback);
        }
        @Override
        public void onDismiss() {
            // Resetting the id keeps a dismissed submenu from being reopened on restore.
            ActionMenuPresenter.this.subMenuPopup = null;
            ActionMenuPresenter.this.openSubMenuId = 0;
            super.onDismiss();
        }
    }
    public class OverflowButton extends AppCompatImageView implements ActionMenuView.ActionMenuChildView {
        public OverflowButton(final Context context) {
            super(context, null, attr.actionOverflowButtonStyle);
            this.setClickable(true);
            this.setFocusable(true);
            this.setVisibility(View.VISIBLE);
            this.setEnabled(true);
            TooltipCompat.setTooltipText(this, this.getContentDescription());
            // Forwarding lets a touch that starts on the button open the overflow and continue
            // into its list.
            this.setOnTouchListener(new ForwardingListener(this) {
                @Override
                public ShowableListMenu getPopup() {
                    return (ActionMenuPresenter.this.overflowPopup == null) ? null : ActionMenuPresenter.this.overflowPopup.getPopup();
                }
                
                @Override
                public boolean onForwardingStarted() {
                    ActionMenuPresenter.this.showOverflowMenu();
                    return true;
                }
                
                @Override
                public boolean onForwardingStopped() {
                    // Reports false while an open is still posted, leaving that pending open in
                    // place.
                    if (ActionMenuPresenter.this.postedOpenRunnable != null) {
                        return false;
                    }
                    ActionMenuPresenter.this.hideOverflowMenu();
                    return true;
                }
            });
        }
        @Override
        public boolean performClick() {
            // A click handled by the base view returns at once; only an unhandled click plays a
            // sound effect and opens the overflow.
            if (super.performClick()) {
                return true;
            }
            this.playSoundEffect(0);
            ActionMenuPresenter.this.showOverflowMenu();
            return true;
        }
        
        @Override
        public boolean b() {
            return false;
        }
        
        @Override
        public boolean c() {
            return false;
        }
        
        @Override
        public boolean setFrame(final int l, final int t, final int r, final int b) {
            final boolean changed = super.setFrame(l, t, r, b);
            final Drawable d = this.getDrawable();
            final Drawable bg = this.getBackground();
            if (d != null && bg != null) {
                final int width = this.getWidth();
                final int height = this.getHeight();
                // The ripple hotspot is a square centred on the padded content area with a side of
                // max(width, height); e.g. 96 by 120 with no padding gives half 60 and centre (48,
                // 60), so bounds (-12, 0, 108, 120).
                final int halfMax = Math.max(width, height) / 2;
                final int centerX = (width + (this.getPaddingLeft() - this.getPaddingRight())) / 2;
                final int centerY = (height + (this.getPaddingTop() - this.getPaddingBottom())) / 2;
                int i = Build.VERSION.SDK_INT;
                bg.setHotspotBounds(centerX - halfMax, centerY - halfMax, centerX + halfMax, centerY + halfMax);
            }
            return changed;
        }
    }
}
