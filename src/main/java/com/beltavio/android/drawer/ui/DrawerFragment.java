/*
 * Hosts the drawer's UI: it inflates a layout with a header area and top and bottom item lists,
 * has DrawerViewBuilder turn item models into views, and wires each view's clicks to the listeners
 * in DrawerCallbacks. Calls must follow an order: onCreateView fills the view fields,
 * setDrawerBuilder must come next because every add method builds through it, and setCallbacks
 * must come before any click. mLastHighlight is shared by the click handlers and setActiveItem;
 * each highlighting path unhighlights it, then highlights and records the new item, so only the
 * latest one is recorded.
 */
package com.beltavio.android.drawer.ui;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lannovan.lib.fblike.widget.FBLikeView;
import com.beltavio.android.drawer.R;
import com.beltavio.android.drawer.config.DrawerConfig;
import com.beltavio.android.drawer.events.DrawerCallbacks;
import com.beltavio.android.drawer.ui.components.DrawerAboutMenuItem;
import com.beltavio.android.drawer.ui.components.DrawerAddItem;
import com.beltavio.android.drawer.ui.components.DrawerDivider;
import com.beltavio.android.drawer.ui.components.DrawerHeader;
import com.beltavio.android.drawer.ui.components.DrawerMenuDialog;
import com.beltavio.android.drawer.ui.components.DrawerMenuItem;
import com.beltavio.android.drawer.ui.components.DrawerMenuView;
import com.beltavio.android.drawer.ui.components.base.BaseItem;
import com.beltavio.android.drawer.ui.components.features.Highlightable;
import com.beltavio.android.drawer.ui.components.features.MenuTitle;

public class DrawerFragment extends Fragment {

    private static final String TAG = "DrawerFragment";

    private LinearLayout mLlMenuItems, mLlMenuItemsBottom;
    /**
     * The item most recently highlighted through this fragment, or null before the first
     * highlight.
     */
    private Highlightable mLastHighlight;
    private DrawerCallbacks mCallbacks;
    private DrawerViewBuilder mDrawerViewBuilder;
    private ActionBar mActionbar;
    private RelativeLayout mRlHeader, mRlMain;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are resolved only here, so every method that touches the layouts needs
        // onCreateView to have run first.
        View rootView = inflater.inflate(com.beltavio.android.drawer.R.layout.fragment_drawer, container, false);
        mLlMenuItems = ButterKnife.findById(rootView, R.id.fragment_drawer_ll_menuitems);
        mLlMenuItemsBottom = ButterKnife.findById(rootView, R.id.fragment_drawer_ll_menuitems_bottom);
        mRlHeader = ButterKnife.findById(rootView, R.id.fragment_drawer_rl_header);
        mRlMain = ButterKnife.findById(rootView, R.id.fragment_drawer_rl_main);
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to FBLikeView's static handler after the fragment's own
        // handling.
        FBLikeView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets the drawer builder for the fragment
     *
     * @param drawerViewBuilder {@link com.beltavio.android.drawer.ui.DrawerViewBuilder}
     */
    public void setDrawerBuilder(DrawerViewBuilder drawerViewBuilder) {
        this.mDrawerViewBuilder = drawerViewBuilder;
        // getBackgroundDrawer is treated as a color resource id and resolved through the
        // fragment's resources, so the fragment must be attached and its views created.
        mRlMain.setBackgroundColor(getResources().getColor(mDrawerViewBuilder.getDrawerOptions()
                .getBackgroundDrawer()));
    }

    /**
     * This method removes all the menuItems of the drawer
     * so you could change them for your needs
     */
    public void reset() {
        // Removes only the views in the two item lists; the header and the highlight record stay
        // as they are.
        mLlMenuItems.removeAllViews();
        mLlMenuItemsBottom.removeAllViews();
    }

    /**
     * Adds a menuItem to the drawer
     *
     * @param menuItem {@link com.beltavio.android.drawer.ui.components.DrawerMenuItem}
     */
    public void addItem(DrawerMenuItem menuItem) {
        addItem(menuItem, mLlMenuItems);
    }


    /**
     * Adds a about menuItem to the drawer
     *
     * @param menuItem {@link com.beltavio.android.drawer.ui.components.DrawerAboutMenuItem}
     */
    public void addItem(DrawerAboutMenuItem menuItem) {
        addItem(menuItem, mLlMenuItems);
    }

    /**
     * Adds a menuItem to the bottom of the drawer
     *
     * @param menuItem {@link com.beltavio.android.drawer.ui.components.DrawerMenuItem}
     */
    public void addItemBottom(DrawerMenuItem menuItem) {
        addItem(menuItem, mLlMenuItemsBottom);
    }

    private void addItem(DrawerMenuItem menuItem, LinearLayout linearLayout) {
        // A regular item gets four listeners: row click, image click, long click and second-row
        // click. The last three carry only the item's id.
        View itemLayout = mDrawerViewBuilder.buildMenuItem(menuItem, createItemClickListener(menuItem),
                createImageClickListener(menuItem.getId()), createLongItemClickListener(menuItem.getId()),
                createSecondRowClickListener(menuItem.getId()));
        linearLayout.addView(itemLayout);
    }

    private void addItem(DrawerAboutMenuItem menuItem, LinearLayout linearLayout) {
        // About items receive only the row click listener.
        View itemLayout = mDrawerViewBuilder.buildAboutMenuItem(menuItem, createItemClickListener(menuItem));
        linearLayout.addView(itemLayout);
    }

    /**
     * Adds a divider to the end of the menuItems
     *
     * @param divider {@link com.beltavio.android.drawer.ui.components.DrawerDivider}
     */
    public void addDivider(DrawerDivider divider) {
        View dividerView = mDrawerViewBuilder.buildDivider(divider);
        mLlMenuItems.addView(dividerView);
    }

    /**
     * @param actionbar {@link ActionBar}
     */
    public void setActionbar(ActionBar actionbar) {
        this.mActionbar = actionbar;
    }

    /**
     * Adds a divider to the bottom of the menuItems
     *
     * @param divider {@link com.beltavio.android.drawer.ui.components.DrawerDivider}
     */
    public void addDividerBottom(DrawerDivider divider) {
        View dividerView = mDrawerViewBuilder.buildDivider(divider);
        mLlMenuItemsBottom.addView(dividerView);
    }

    /**
     * Add the head of the menuItems
     *
     * @param header {@link com.beltavio.android.drawer.ui.components.DrawerHeader}
     */
    public void addHeader(DrawerHeader header) {
        // Follows the same highlight and title sequence as createItemClickListener, but finishes
        // by calling headerClickListener instead of the item listener.
        View.OnClickListener clickListener = (view) -> {
            if (header.hasHighlight()) {
                if (mLastHighlight != null) {
                    mDrawerViewBuilder.highlightMenuItem(mLastHighlight, false);
                }
                mLastHighlight = header;
                mDrawerViewBuilder.highlightMenuItem(header, true);

            }

            if (mActionbar != null && header.hasHighlight()) {
                if (header.hasCustomTitle()) {
                    header.getTitle().injectText(mActionbar);
                } else {
                    mDrawerViewBuilder.getDrawerOptions()
                            .getTitle()
                            .injectText(mActionbar);
                }
            }
            mCallbacks.headerClickListener.onHeaderClicked();
        };
        // The listener is attached before buildHeader, which receives the same header layout to
        // fill.
        mRlHeader.setOnClickListener(clickListener);
        mDrawerViewBuilder.buildHeader(mRlHeader, header);
    }


    public void addDialog(DrawerMenuDialog dialog) {
        // The dialog gets the top list as its root view before it is built, and its optional
        // feedback view is appended right after it.
        dialog.setRootView(mLlMenuItems);
        View drawerDialog = mDrawerViewBuilder.buildDialog(dialog);
        mLlMenuItems.addView(drawerDialog);
        if (dialog.getFeedbackDialogView() != null) {
            mLlMenuItems.addView(dialog.getFeedbackDialogView());
        }
    }

    public View.OnLongClickListener createLongItemClickListener(int mItemId) {
        return view -> {
            mCallbacks.menuItemLongCLickListener.onItemLongClicked(mItemId);
            // Returning true marks the long press as consumed, so Android does not also deliver a
            // click to the view.
            return true;
        };
    }

    public View.OnClickListener createImageClickListener(int mItemId) {
        return view -> mCallbacks.menuItemImageCLickListener.onMenuImageClicked(mItemId);
    }

    public View.OnClickListener createSecondRowClickListener(int mItemId) {
        return view -> mCallbacks.menuItemSecondRowCLickListener.onSecondRowClicked(mItemId);
    }

    /**
     * Creates a click listener that will handle click events
     *
     * @param menuItem {@link com.beltavio.android.drawer.ui.components.base.BaseItem}
     * @return {@link View.OnClickListener}
     */
    public View.OnClickListener createItemClickListener(BaseItem menuItem) {
        // The previous highlight is cleared before the new one is set, so clicking the item that
        // is already highlighted clears it and highlights it again. Items without highlight skip
        // both the highlight and the title change and only notify the listener.
        View.OnClickListener clickListener = (view) -> {
            if (menuItem.hasHighlight()) {
                if (mLastHighlight != null) {
                    mDrawerViewBuilder.highlightMenuItem(mLastHighlight, false);
                }
                mLastHighlight = menuItem;
                mDrawerViewBuilder.highlightMenuItem(menuItem, true);
            }

            if (menuItem.hasHighlight()) {
                changeMenuItemTitle(menuItem);
            }
            mCallbacks.menuItemCLickListener.onItemClicked(menuItem.getId());

        };
        return clickListener;
    }

    private void changeMenuItemTitle(MenuTitle menuTitle) {
        // With no action bar set, the title is left unchanged. Otherwise an item's custom title
        // wins, and items without one fall back to the title from the drawer options.
        if (mActionbar != null) {
            if (menuTitle.hasCustomTitle()) {
                menuTitle.getTitle().injectText(mActionbar);
            } else {
                mDrawerViewBuilder.getDrawerOptions()
                        .getTitle()
                        .injectText(mActionbar);
            }
        }
    }

    /**
     * Highlights an item from code without calling any listener in DrawerCallbacks.
     */
    public void setActiveItem(Highlightable menuItem) {
        // Items that cannot be highlighted are ignored, with a log line only in debug mode, so the
        // current highlight stays as it is.
        if (!menuItem.hasHighlight()) {
            if (DrawerConfig.isDebug()) {
                Log.i("beltavioDrawer" + TAG, "Can't highlight item because the item has the " +
                        "noHighlight property");
            }
            return;
        }
        // Only items that also implement MenuTitle change the action-bar title. Here the title
        // changes before the highlight swap, the reverse of the order on the click path.
        if (menuItem instanceof MenuTitle) {
            if (menuItem.hasHighlight()) {
                changeMenuItemTitle((MenuTitle) menuItem);
            }
        }
        if (mLastHighlight != null) {
            mDrawerViewBuilder.highlightMenuItem(mLastHighlight, false);
        }
        mLastHighlight = menuItem;
        mDrawerViewBuilder.highlightMenuItem(menuItem, true);
    }

    public void addPlusIcon(DrawerAddItem addItem) {
        View menuView = mDrawerViewBuilder.buildAddMenuItem(addItem, createItemClickListener(addItem),
                createLongItemClickListener(addItem.getId()));
        // Add items get row-click and long-click listeners, but none for image or second-row
        // clicks.
        mLlMenuItems.addView(menuView);
    }


    public void setCallbacks(DrawerCallbacks drawerCallbacks) {
        this.mCallbacks = drawerCallbacks;
    }

    public void addView(DrawerMenuView drawerMenuView) {
        mLlMenuItems.addView(mDrawerViewBuilder.buildView(drawerMenuView));

    }

    public void addView(View view) {
        mLlMenuItems.addView(view);
    }

    public View findViewByTag(String tag) {

        // Scans only the direct children of the top list and returns the first whose tag equals
        // tag, or null. Views in the bottom list or nested deeper are not found, and tag must be
        // non-null because equals is called on it.
        for (int i = 0; i < mLlMenuItems.getChildCount(); i++) {
            View childView = mLlMenuItems.getChildAt(i);
            if (tag.equals(childView.getTag())) {
                return childView;
            }
        }

        return null;
    }


}
