package com.beltavio.android.drawer;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.beltavio.android.drawer.config.DrawerConfig;
import com.beltavio.android.drawer.config.DrawerOptions;
import com.beltavio.android.drawer.events.DrawerCallbacks;
import com.beltavio.android.drawer.ui.AnimatedDrawerToggle;
import com.beltavio.android.drawer.ui.DrawerFragment;
import com.beltavio.android.drawer.ui.DrawerViewBuilder;
import com.beltavio.android.drawer.ui.components.DrawerAboutMenuItem;
import com.beltavio.android.drawer.ui.components.DrawerAddItem;
import com.beltavio.android.drawer.ui.components.DrawerDivider;
import com.beltavio.android.drawer.ui.components.DrawerHeader;
import com.beltavio.android.drawer.ui.components.DrawerMenuDialog;
import com.beltavio.android.drawer.ui.components.DrawerMenuItem;
import com.beltavio.android.drawer.ui.components.DrawerMenuView;
import com.beltavio.android.drawer.ui.components.base.BaseItem;
import com.beltavio.android.drawer.utils.DrawerMenuDialogCallback;
import com.beltavio.android.drawer.utils.MenuItemManager;
import com.beltavio.android.drawer.utils.SharedPrefHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Front end for a drawer: it pushes items to the DrawerFragment and also records them in
 * MenuItemManager so findItemById and setActiveItem can find them by id.
 */
public class DrawerMenu {
    private static final String TAG = "DrawerMenu";


    private final List<Toolbar> mToolbars;
    private DrawerFragment mDrawerFragment;
    private DrawerLayout mDrawerLayout;
    private DrawerViewBuilder mDrawerViewBuilder;
    private Activity mActivity;
    private List<ActionBarDrawerToggle> mDrawerToggles = new ArrayList<>();
    private DrawerOptions mDrawerOptions = new DrawerOptions();
    private DrawerHeader mHeader;
    private final MenuItemManager mMenuItemManager = new MenuItemManager();
    /**
     * setCallbacks replaces this later; the listeners of this default are called directly without
     * null checks.
     */
    private DrawerCallbacks mDrawerCallbacks = new DrawerCallbacks.Builder().build(); //Empty callback builder to avoid null checks


    /**
     *
     * @param activity
     * @param autoSetDisplayHomeAsUp true if you want to set up the home as up button or false -> you'll ave to do it your own
     * @param toolbars toolbars that should have a drawer
     */
    public DrawerMenu(AppCompatActivity activity, boolean autoSetDisplayHomeAsUp, Toolbar... toolbars) {
        mDrawerViewBuilder = new DrawerViewBuilder(activity, mDrawerOptions);
        mActivity = activity;
        // Every toolbar given gets its own toggle once setDrawerOptions runs.
        mToolbars = Arrays.asList(toolbars);
        // The activity layout must contain drawer_layout and drawer_fragment, otherwise later
        // calls hit null.
        mDrawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        mDrawerFragment = (DrawerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.drawer_fragment);
        // The fragment gets callbacks before any item is added, so it never sees null listeners.
        mDrawerFragment.setCallbacks(mDrawerCallbacks); //avoid nullpointers with the empty callback builder

        // Only the platform action bar is checked; with a support toolbar this may be null and
        // then nothing is set here.
        if (autoSetDisplayHomeAsUp && activity.getActionBar() != null) {
            mDrawerFragment.setActionbar(activity.getActionBar());

            activity.getActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getActionBar().setHomeButtonEnabled(true);
        }

        mDrawerFragment.setDrawerBuilder(mDrawerViewBuilder);

        //Clear the fragment menu item list, if a new drawer is created
        reset();
    }

    public DrawerMenu(AppCompatActivity activity, boolean autoSetDisplayHomeAsUp, List<Toolbar> toolbars) {
        // Converts to an array so all constructors share the varargs path.
        this(activity, autoSetDisplayHomeAsUp, toolbars.toArray(new Toolbar[toolbars.size()]));
    }

    public DrawerMenu(AppCompatActivity activity, Toolbar toolbar) {
        this(activity, true, toolbar);
    }

    /**
     * Toggles are only created here, so syncState and onConfigurationChanged do nothing until
     * setDrawerOptions has been called. Each call adds a further toggle per toolbar.
     */
    private void createToggle() {
        for (Toolbar toolbar : mToolbars) {
            // Built with the animation of the current options, so options must be set before
            // toggles exist.
            AnimatedDrawerToggle mDrawerToggle = new AnimatedDrawerToggle(mActivity, mDrawerLayout, toolbar, mDrawerOptions.getDrawerAnimation()) {

                @Override
                public void onDrawerClosed(View drawerView) {
                    // Reads mDrawerCallbacks at event time, so callbacks set later via
                    // setCallbacks still take effect.
                    DrawerMenu.this.mDrawerCallbacks.drawerClosedListener.drawerClosed();
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    DrawerMenu.this.mDrawerCallbacks.drawerOpenedListener.drawerOpened();
                }
            };
            mDrawerLayout.addDrawerListener(mDrawerToggle);
            mDrawerToggles.add(mDrawerToggle);
        }
    }

    public void toggleMenu() {
        // Acts only on the drawer at the start edge, as do openDrawer and closeDrawer.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            mDrawerLayout.openDrawer(Gravity.START);
        }
    }

    public static void appOpened(Context context) {
        new SharedPrefHelper(context).appOpened();
    }

    /***************************************************************
     * Public api
     ***************************************************************/

    public void closeDrawer() {
        mDrawerLayout.closeDrawer(Gravity.START);
    }

    /**
     * Returns the coresponding menu item
     *
     * @param id
     */
    public BaseItem findItemById(int id) {
        // Returns null for an unknown id; the log line is written only in debug mode.
        BaseItem menuItem = mMenuItemManager.findById(id);
        if (menuItem == null && DrawerConfig.isDebug())
            Log.i("beltavioDrawer" + TAG, "Menu item with the id " + id + " was not found. Returning null.");
        return menuItem;
    }

    public void syncState() {
        for (ActionBarDrawerToggle mDrawerToggle : mDrawerToggles) {
            mDrawerToggle.syncState();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        for (ActionBarDrawerToggle mDrawerToggle : mDrawerToggles) {
            mDrawerToggle.onConfigurationChanged(newConfig);
        }
    }

    public void addItem(DrawerMenuItem menuItem) {
        // The fragment shows the item while the manager records it; skipping either breaks display
        // or lookup by id.
        mDrawerFragment.addItem(menuItem);
        //Notice the menu item
        mMenuItemManager.addMenuItem(menuItem);
    }

    public void addView(DrawerMenuView menuView) {
        mDrawerFragment.addView(menuView);
        //Handle this like a drawer menu item
        mMenuItemManager.addMenuItem(menuView);
    }

    public void addItem(DrawerAboutMenuItem aboutItem) {
        mDrawerFragment.addItem(aboutItem);
        //Notice the menu item
        mMenuItemManager.addMenuItem(aboutItem);
    }

    /**
     * Adds a styled divider between entries
     */
    public void addDivider() {
        addDivider(mDrawerOptions.getDivider());
    }

    public void addDivider(DrawerDivider divider) {
        mDrawerFragment.addDivider(divider);
    }

    public void setCallbacks(DrawerCallbacks callback) {
        // Both the toggles and the fragment must see the new callbacks, so both are updated.
        mDrawerCallbacks = callback;
        mDrawerFragment.setCallbacks(callback);
    }

    /**
     * This adds a floating plus icon on the drawer
     *
     * @param addItem
     */
    public void addPlusIcon(DrawerAddItem addItem) {
        mDrawerFragment.addPlusIcon(addItem);
        //Notice plus icon
        mMenuItemManager.addMenuItem(addItem);
    }

    /**
     * Adds a menu item in the bottom area of the drawer (sticky position). This should be used sparsely,
     * because this is wasting screen estate. e.g. Logout button
     */
    public void addItemBottom(DrawerMenuItem menuItem) {
        mDrawerFragment.addItemBottom(menuItem);
        //Notice item
        mMenuItemManager.addMenuItem(menuItem);
    }

    /**
     * Adds a styled divider between entries in the bottom area.
     * This should be used sparsely, because this is wasting screen estate.
     */
    public void addDividerBottom() {
        addDividerBottom(mDrawerOptions.getDivider());
    }

    private void addDividerBottom(DrawerDivider divider) {
        mDrawerFragment.addDividerBottom(divider);
    }

    /**
     * Adds a menu item that opens a dialog
     *
     * @param dialogTitle
     * @param dialogText
     * @param menuItemCallback
     * @param dialogCallback
     * @param showCondition
     * @param id
     */
    public void addDialog(String dialogTitle, String dialogText, DrawerMenuDialogCallback menuItemCallback, DrawerMenuDialogCallback dialogCallback, int showCondition, int id) {
        addDialog(dialogTitle, dialogText, menuItemCallback, dialogCallback, new DrawerMenuDialog.ShowCondition(showCondition), id);
    }

    public void addDialog(String dialogTitle, String dialogText, DrawerMenuDialogCallback menuItemCallback, DrawerMenuDialogCallback dialogCallback, DrawerMenuDialog.ShowCondition condition, int id) {
        addDialog(dialogTitle, dialogText, menuItemCallback, dialogCallback, condition, id, false);
    }

    /**
     * @param dialogTitle           The menu text displayed inside the drawer
     * @param dialogText            The dialog text when the dialog is clicked
     * @param menuItemCallback      Click callback for the menu item
     * @param dialogCallback        Click callback for the dialog
     * @param condition             Determines if the dialog is visible
     * @param id                    An id to identify the drawer menu item
     * @param isSubscriptionBarrier Determines if the dialog is is a subscription barrier
     */
    public void addDialog(String dialogTitle, String dialogText, DrawerMenuDialogCallback menuItemCallback, DrawerMenuDialogCallback dialogCallback, DrawerMenuDialog.ShowCondition condition, int id, boolean isSubscriptionBarrier) {
        // The inner dialog content is built first because its view is passed to the outer menu
        // entry.
        DrawerMenuDialog viewDialogItem = new DrawerMenuDialog(dialogText, dialogCallback, id, isSubscriptionBarrier);
        View view = mDrawerViewBuilder.buildDialog(viewDialogItem);
        DrawerMenuDialog drawerMenuDialog = new DrawerMenuDialog(dialogTitle, menuItemCallback, view, condition, id, isSubscriptionBarrier);
        mDrawerFragment.addDialog(drawerMenuDialog);

        //Notice menu items
        mMenuItemManager.addMenuItem(drawerMenuDialog);
        // The inner dialog shares the id of the menu entry, so both are registered under that id.
        mMenuItemManager.addMenuItem(viewDialogItem); //TRICKY: also add subelement
    }

    /**
     * View items are lost on recreation, but tags are needed if you want to add custom views on start because the layout is not rebuild,
     * but the fragment is still retained. So you can not identify the view.
     *
     * @param tag  tag that can be used to identify the view after rotation
     * @param view view that needs to be added
     */
    public void addView(@NonNull String tag, @NonNull View view) {
        // Custom views are looked up by tag via findViewByTag after the activity is recreated.
        view.setTag(tag);
        mDrawerFragment.addView(view);
    }

    /**
     * A simpler dialog with title and subtext. Can also be visible on app start.
     *
     * @param menuTitle
     * @param dialogText
     * @param dialogIcon
     * @param callback
     * @param showCondition
     * @param bottomMargin
     * @param id
     */
    public void addSimpleDialog(String menuTitle, String dialogText, String dialogIcon, DrawerMenuDialogCallback callback, int showCondition, int bottomMargin, int id) {
        addSimpleDialog(menuTitle, dialogText, dialogIcon, callback, new DrawerMenuDialog.ShowCondition(showCondition), bottomMargin, id);
    }

    /**
     * A simpler dialog with title and subtext. Can also be visible on app start.
     *
     * @param menuTitle
     * @param dialogText
     * @param dialogIcon
     * @param callback
     * @param showCondition
     * @param bottomMargin
     * @param id
     * @param shouldDisplayOnAppStart
     */
    public void addSimpleDialog(String menuTitle, String dialogText, String dialogIcon, DrawerMenuDialogCallback callback, int showCondition, int bottomMargin, int id, boolean shouldDisplayOnAppStart) {
        addSimpleDialog(menuTitle, dialogText, dialogIcon, callback, new DrawerMenuDialog.ShowCondition(showCondition), bottomMargin, id, shouldDisplayOnAppStart);
    }

    /**
     * A simpler dialog with title and subtext. Can also be visible on app start.
     *
     * @param menuTitle
     * @param dialogText
     * @param dialogIcon
     * @param callback
     * @param condition
     * @param bottomMargin
     * @param id
     */
    public void addSimpleDialog(String menuTitle, String dialogText, String dialogIcon, DrawerMenuDialogCallback callback, DrawerMenuDialog.ShowCondition condition, int bottomMargin, int id) {
        addSimpleDialog(menuTitle, dialogText, dialogIcon, callback, condition, bottomMargin, id, false);
    }

    /**
     * A simpler dialog with title and subtext.
     *
     * @param menuTitle          The menu text displayed inside the drawer
     * @param dialogText         The dialog text when the dialog is clicked
     * @param dialogIcon         The icon to display
     * @param menuItemCallback   Callback for the menu item
     * @param condition          Tells you if the dialog should be shown or not
     * @param bottomMargin
     * @param id                 An id to identify the menu item
     * @param shoAppOpen         To show dialog if the app starts or if its invisible on the start of the app.
     */
    public void addSimpleDialog(String menuTitle, String dialogText, String dialogIcon, DrawerMenuDialogCallback menuItemCallback, DrawerMenuDialog.ShowCondition condition, int bottomMargin, int id, boolean shoAppOpen) {
        // Unlike addDialog, no separate content view is built; text and icon go straight into the
        // item.
        DrawerMenuDialog drawerMenuDialog = new DrawerMenuDialog(menuTitle, menuItemCallback, dialogText, dialogIcon, condition, id, bottomMargin, shoAppOpen);
        mDrawerFragment.addDialog(drawerMenuDialog);
        //Notice menu items
        mMenuItemManager.addMenuItem(drawerMenuDialog);
    }

    /**
     * Explicitly removes all drawer fragment items and resets the menu item manager
     */
    public final void reset() {
        if (DrawerConfig.isDebug())
            Log.i("beltavioDrawer" + TAG, "Drawer was reset. Clearing drawer fragment menu items and menu items in the menu item manager.");
        // Fragment and manager are cleared together so lookups and displayed items stay in step.
        mDrawerFragment.reset();
        mMenuItemManager.reset();
    }

    /**
     * sets the options for the drawer using the builder pattern
     *
     * @param drawerOptions
     */
    public void setDrawerOptions(DrawerOptions drawerOptions) {
        // The view builder and fragment are given the new options before toggles are created, so
        // new items and toggles use them.
        this.mDrawerOptions = drawerOptions;
        mDrawerViewBuilder.setDrawerOptions(drawerOptions);
        mDrawerFragment.setDrawerBuilder(mDrawerViewBuilder);
        createToggle();
    }


    /**
     * Get the drawer header instance
     *
     * @return
     */
    public DrawerHeader getHeader() {
        return mHeader;
    }

    /**
     * Adds a header to the drawer. This needs to be done like this, because we can not cache the header. It can be changed later.
     *
     * @param header
     */
    public void addHeader(DrawerHeader header) {
        // Kept here so getHeader returns the header last added; it is null until addHeader is
        // called.
        mHeader = header;
        mDrawerFragment.addHeader(header);
    }

    public void setActiveItem(int menuId) {
        // Unknown ids are ignored rather than passed to the fragment as null.
        if (findItemById(menuId) == null) {
            if (DrawerConfig.isDebug())
                Log.i("beltavioDrawer" + TAG, "Can't set active item because id was not found");
            return;
        }

        mDrawerFragment.setActiveItem(findItemById(menuId));
    }

    public void openDrawer() {
        mDrawerLayout.openDrawer(Gravity.START);
    }


    public View findViewByTag(String tag) {
        return mDrawerFragment.findViewByTag(tag);
    }
}
