/*
 * Turns drawer component objects (header, dividers, menu rows, dialogs, custom views) into Android
 * views, styled from one shared DrawerOptions instance. Each build method inflates or creates a
 * view, wraps it in the component's view holder, and applies options-based colors, padding, text
 * size and dimensions. It wires the caller's listeners and usually hands the holder back to the
 * component so the component can reach its views later. The dialog and about builders also read
 * and write SharedPrefHelper state, which decides visibility now and on later builds. Options can
 * be swapped at runtime, but only views built after the swap see the new values.
 */
package com.beltavio.android.drawer.ui;

import android.app.Activity;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.share.widget.LikeView;
import com.beltavio.android.drawer.R;
import com.beltavio.android.drawer.analytics.DrawerAnalytics;
import com.beltavio.android.drawer.config.DrawerOptions;
import com.beltavio.android.drawer.elements.DrawerImage;
import com.beltavio.android.drawer.ui.components.DrawerAboutMenuItem;
import com.beltavio.android.drawer.ui.components.DrawerAddItem;
import com.beltavio.android.drawer.ui.components.DrawerDivider;
import com.beltavio.android.drawer.ui.components.DrawerHeader;
import com.beltavio.android.drawer.ui.components.DrawerMenuDialog;
import com.beltavio.android.drawer.ui.components.DrawerMenuItem;
import com.beltavio.android.drawer.ui.components.DrawerMenuView;
import com.beltavio.android.drawer.ui.components.base.BaseItem;
import com.beltavio.android.drawer.ui.components.base.BaseItemView;
import com.beltavio.android.drawer.ui.components.features.Highlightable;
import com.beltavio.android.drawer.utils.SharedPrefHelper;

/**
 * This class represent the Builder Object to create the various views
 * used inside the navigation drawer
 */
public class DrawerViewBuilder {
    /**
     * Used for inflating layouts, resolving color and dimension resources, converting dp to pixels
     * and creating SharedPrefHelper instances.
     */
    private final Activity mContext;

    /**
     * Not final because setDrawerOptions can replace it; every build method reads it at call time,
     * so views built earlier keep the old styling.
     */
    private DrawerOptions mDrawerOptions;

    /**
     * Creates new drawer view builder
     *
     * @param context       {@link android.app.Activity}
     * @param drawerOptions {@link com.beltavio.android.drawer.config.DrawerOptions}
     */
    public DrawerViewBuilder(Activity context, DrawerOptions drawerOptions) {
        mContext = context;
        mDrawerOptions = drawerOptions;
    }

    /**
     * Highlight a given menu entry
     *
     * @param item       {@link com.beltavio.android.drawer.ui.components.features.Highlightable}
     * @param isSelected flag to mark the menu item as selected or not
     */
    public void highlightMenuItem(Highlightable item, boolean isSelected) {
        // Holds a color resource id, not a color value; getColor resolves it to an ARGB int at the
        // end.
        final int colorRes;

        if (isSelected) {
            colorRes = mDrawerOptions.getHighlightColor();
        } else {
            // Deselecting paints the platform transparent color rather than clearing the
            // background, so the highlight view keeps a background set but shows nothing.
            colorRes = android.R.color.transparent;
        }

        // Only the highlight view's background changes; text and icon colors are left untouched.
        item.getHighlightView().setBackgroundColor(getColor(colorRes));
    }

    /**
     * Builds the navigation header view
     *
     * @param root   root
     * @param header {@link DrawerHeader}
     */
    public void buildHeader(View root, DrawerHeader header) {
        // Forced visible because the header root may be hidden until a header is actually built.
        root.setVisibility(View.VISIBLE);

        DrawerHeader.HeaderView viewHolder = new DrawerHeader.HeaderView(root);
        // The placeholder is used only when both hold: the profile photo is EMPTY and a
        // placeholder exists; with no placeholder, the empty photo is still injected.
        if (header.getProfilePhoto().getCurrentType() == DrawerImage.Type.EMPTY && header.getProfilePlaceholder() != null) {
            // Store place holders of type circle, we use same here
            header.getProfilePlaceholder().injectCircleImage(viewHolder.profilePhoto, null, 0);
        } else {
            header.getProfilePhoto().injectCircleImage(viewHolder.profilePhoto, null, 0);
        }

        // Both branches set visibility explicitly, so a header rebuilt on a recycled root cannot
        // keep a stale star state.
        if (header.isPremium()) {
            viewHolder.mPremiumStar.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mPremiumStar.setVisibility(View.GONE);
        }

        // Order of checks matters: an empty image with a placeholder wins over blurring, so the
        // blur radius applies only to a real header image.
        if (header.getImage().getCurrentType() == DrawerImage.Type.EMPTY && header.getImagePlaceholder() != null) {
            header.getImagePlaceholder().injectImage(viewHolder.image);
        } else if(header.isBlurred()) {
            header.getImage().injectImage(viewHolder.image, header.getBlurRadius());
        } else {
            header.getImage().injectImage(viewHolder.image);
        }

        // The name text gets the header's own text color; the mail view is not recolored here.
        viewHolder.textView.setTextColor(getColor(header.getTextColor()));
        header.getText().injectText(viewHolder.textView);
        header.getMail().injectText(viewHolder.mailView);

        // Handing the holder back lets the header component update these views later without
        // rebuilding.
        header.setHeaderView(viewHolder);
    }

    /**
     * Creates a simple divider view
     *
     * @param component {@link DrawerDivider}
     * @return the created divider view
     */
    public View buildDivider(DrawerDivider component) {
        // Plain View with a background color; its thickness comes only from the layout params
        // below.
        View view = new View(mContext);

        // Thickness is in dp and converted to pixels, then truncated by the int cast: 2 dp at
        // density 1.5 gives 3 px, while 1 dp at 1.5 gives 1.5 and becomes 1.
        int dividerDimes = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, component.getDividerThickness(), mContext.getResources().getDisplayMetrics());
        // LinearLayout params assume the divider is added to a LinearLayout parent; width fills
        // the parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerDimes);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(mContext.getResources().getColor(component.getDividerColor()));

        return view;
    }

    /**
     * Create the dialog view
     *
     * @param dialog {@link DrawerMenuDialog}
     * @return the dialog view
     */
    public View buildDialog(final DrawerMenuDialog dialog) {

        // Preferences are keyed by the dialog id, so dialogs with different ids keep separate
        // counters and flags.
        final SharedPrefHelper sharedPrefHelper = new SharedPrefHelper(mContext);
        sharedPrefHelper.initDialog(dialog.getDialogId());

        // Any positive reminder interval turns the show-again flag back on at every build, so it
        // overrides an earlier setShowAgain(false) for this id.
        if (dialog.getRemindAfterDays() > 0) {
            sharedPrefHelper.setShowAgain(true, dialog.getDialogId());
        }

        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_drawer_dialog, null);
        final DrawerMenuDialog.DrawerDialogView itemView = new DrawerMenuDialog.DrawerDialogView(view);

        if (dialog.isWithDivider()) {
            itemView.divider.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = itemView.divider.getLayoutParams();
            // Uses the global divider settings from the options, not a per-dialog divider, with
            // the same dp-to-pixel truncation as buildDivider.
            int dividerDimens = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mDrawerOptions.getDivider().getDividerThickness(), mContext.getResources().getDisplayMetrics());
            params.height = dividerDimens;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.divider.setLayoutParams(params);
            itemView.divider.setBackgroundColor(getColor(mDrawerOptions.getDivider().getDividerColor()));
        }

        itemView.relativeLayout.setVisibility(View.VISIBLE);

        // The row's fixed height comes from a dimension resource in pixels, and the vertical
        // padding reuses the options padding resource.
        int height = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_drawer_menu_dialog_heigth);
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        itemView.relativeLayout.setLayoutParams(relativeLayoutParams);
        itemView.relativeLayout.setPadding(0, getDimension(mDrawerOptions.getPadding()), 0, getDimension(mDrawerOptions.getPadding()));
        itemView.relativeLayout.setBackgroundColor(getColor(mDrawerOptions.getBackgroundItem()));

        final DrawerMenuDialog.ShowCondition condition = dialog.getCondition();

        // All three checks must pass to show the row: the show-again flag, an opened count at or
        // above the condition threshold, and the predicate. With appOpenCount 5 and a stored count
        // of 3, the row is hidden, and the predicate is not even evaluated because &&
        // short-circuits.
        if (sharedPrefHelper.showAgain(dialog.getDialogId()) && sharedPrefHelper.getAppOpenedCount(dialog.getDialogId()) >= condition.appOpenCount && condition.predicate.call()) {
            // Both branches show the row; a rate dialog additionally hides the feedback view so
            // only one of the two is visible at a time.
            if (!dialog.isRateDialog()) {
                itemView.relativeLayout.setVisibility(View.VISIBLE);
            } else {
                itemView.relativeLayout.setVisibility(View.VISIBLE);
                if (dialog.getFeedbackDialogView() != null) {
                    dialog.getFeedbackDialogView().setVisibility(View.GONE);
                }
            }
        } else {
            // When hidden, the feedback view is hidden too, so neither prompt appears.
            itemView.relativeLayout.setVisibility(View.GONE);
            if (dialog.getFeedbackDialogView() != null) {
                dialog.getFeedbackDialogView().setVisibility(View.GONE);
            }
        }

        itemView.titleTv.setText(dialog.getMessage());

        // Button labels change only when custom text is given; otherwise the layout's default
        // texts stay.
        if (dialog.hasNegativeButtonText()) {
            itemView.cancelBtn.setText(dialog.getNegativeButtonText());
        }
        if (dialog.hasPositiveButtonText()) {
            itemView.okBtn.setText(dialog.getPositiveButtonText());
        }

        // Cancel reports 200 to the callback before acting. For a rate dialog it removes this view
        // and reveals the feedback view; for other dialogs it resets the opened counter, so the
        // row waits for appOpenCount more openings before it can show again.
        itemView.cancelBtn.setOnClickListener(v -> {
            dialog.getDialogCallback().dialogButtonClicked(200);

            if (dialog.isRateDialog()) {
                dialog.deleteView(view);
                if (dialog.getFeedbackDialogView() != null) {
                    dialog.getFeedbackDialogView().setVisibility(View.VISIBLE);
                }
            } else {
                sharedPrefHelper.resetAppOpenedCount(dialog.getDialogId());
            }
            itemView.relativeLayout.setVisibility(View.GONE);
        });

        itemView.okBtn.setOnClickListener(v -> {
            dialog.getDialogCallback().dialogButtonClicked(100);
            if (dialog.isRateDialog()) {
                sharedPrefHelper.setShowAgain(false, dialog.getDialogId());
                itemView.relativeLayout.setVisibility(View.GONE);
            } else {
                if (dialog.getFeedbackDialogView() != null) {
                    dialog.getFeedbackDialogView().setVisibility(View.GONE);
                }
                itemView.relativeLayout.setVisibility(View.GONE);
            }
        });
        // Stored on the dialog so it can reach the row, buttons and divider after this method
        // returns.
        dialog.setItemView(itemView);

        return view;
    }

    /**
     * Magic for fetching resources
     *
     * @param resource the resource to fetch
     * @return the color for the given resource
     */
    private int getColor(int resource) {
        // Resolves a color resource id to an ARGB int; callers pass resource ids from options or
        // components, never raw colors.
        return mContext.getResources().getColor(resource);
    }

    /**
     * Magic for fetching resources
     *
     * @param resource the resource to fetch
     * @return the dimension in pixels for the given resource
     */
    private int getDimension(int resource) {
        // getDimension returns pixels as a float and the cast truncates, e.g. 10.7 px becomes 10.
        return (int) mContext.getResources().getDimension(resource);
    }

    /**
     * Build the base menu item
     * @param viewHolder base menu item
     * @param component BaseItem
     */
    private void buildBaseItem(BaseItemView viewHolder, BaseItem component) {
        // Styling shared by menu, about and add rows: full width, height wrapping content, options
        // padding at top and bottom only, and the options background.
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewHolder.relativeLayout.setLayoutParams(relativeLayoutParams);
        viewHolder.relativeLayout.setPadding(0, getDimension(mDrawerOptions.getPadding()), 0, getDimension(mDrawerOptions.getPadding()));
        viewHolder.relativeLayout.setBackgroundColor(getColor(mDrawerOptions.getBackgroundItem()));

        // The text is injected before the options text size and item color, so the options styling
        // is applied last.
        component.getText().injectText(viewHolder.textView);
        mDrawerOptions.getTextSize().injectTextView(viewHolder.textView);
        viewHolder.textView.setTextColor(getColor(mDrawerOptions.getItemColor()));

        // Registers the holder on the component; the highlight and update paths use it later.
        component.setItemView(viewHolder);
    }

    /**
     * Builds a view for a given menu item
     *
     * @param component       {@link com.beltavio.android.drawer.ui.components.DrawerMenuItem}
     * @param clickListener   {@link android.view.View.OnClickListener}
     * @param batteryIconClickListener {@link android.view.View.OnClickListener}, also set on the info view
     * @param longClickListener {@link android.view.View.OnLongClickListener}
     * @param drawerClickedListener {@link android.view.View.OnClickListener}
     * @return the build view
     */
    public View buildMenuItem(DrawerMenuItem component, View.OnClickListener clickListener,
                              View.OnClickListener batteryIconClickListener, View.OnLongClickListener longClickListener,
                              View.OnClickListener drawerClickedListener) {

        // Each item supplies its own layout id, but the holder expects the views of a standard
        // menu-item layout to be present.
        View view = LayoutInflater.from(mContext).inflate(component.getLayoutId(), null);

        DrawerMenuItem.MenuItemView viewHolder = new DrawerMenuItem.MenuItemView(view);

        buildBaseItem(viewHolder, component);

        // Icon size comes from the options width and height converted for this context. The left
        // margin of 16 is in raw pixels, since setMargins takes pixels.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mDrawerOptions.getIconWidth().getPoints(mContext), mDrawerOptions.getIconHeight().getPoints(mContext));
        params.setMargins(16, 0, 0, 0);
        params.addRule(RelativeLayout.CENTER_VERTICAL);

        // A null icon type only logs a warning; no icon is injected and no icon view gets these
        // params.
        if (component.getIconType() != null) {
            switch (component.getIconType()) {

                case DEFAULT:
                    component.getIcon().injectImage(viewHolder.iconView);
                    viewHolder.iconView.setLayoutParams(params);
                    break;
                // Circle styles draw into iconCircleView instead of iconView and pass the
                // component's overlay resource id along.
                case CIRCLE:
                    component.getIcon().injectCircleImage(viewHolder.iconCircleView, mContext, component.overlayResourceId);
                    viewHolder.iconCircleView.setLayoutParams(params);
                    break;
                case CIRCLE_BORDER:
                    component.getIcon().injectBorderCircleImage(viewHolder.iconCircleView, mContext, component.overlayResourceId);
                    viewHolder.iconCircleView.setLayoutParams(params);
                    break;
            }
        } else {
            Log.w("DrawerMenuItem", "Icon type is not valid");
        }

        // The secondary image is injected for every icon type, including the null case.
        component.getImage().injectImage(viewHolder.imageView);

        viewHolder.relativeLayout.setOnClickListener(clickListener);
        viewHolder.relativeLayout.setOnLongClickListener(longClickListener);
        viewHolder.mBatteryLayout.setOnClickListener(batteryIconClickListener);
        // The info view shares the battery listener, so a tap on either area runs the same
        // handler.
        viewHolder.infoViewLayout.setOnClickListener(batteryIconClickListener);

        // A percentage of exactly -1.0F means no battery reading and hides the battery view; any
        // other value, including 0, shows it with that fill and the uncertain flag.
        if(component.mBatteryPercentage != -1.0F) {
            viewHolder.mBatteryLayout.setFillPercentage(component.mBatteryPercentage);
            viewHolder.mBatteryLayout.isBatteryUncertain(component.mIsBatteryUncertain);
            viewHolder.mBatteryLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mBatteryLayout.setVisibility(View.GONE);
        }

        // The tracker view is always hidden by this builder.
        viewHolder.mTrackerLayout.setVisibility(View.GONE);


        // The divider is only ever switched on here; when the flag is false its visibility is
        // whatever the layout declares.
        if(component.mShowBottomDivider) {
            viewHolder.mDivider.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Builds a view for the about menu item
     *
     * @param component       {@link DrawerAboutMenuItem}
     * @param clickListener   {@link android.view.View.OnClickListener}
     * @return the build view
     */
    public View buildAboutMenuItem(DrawerAboutMenuItem component, View.OnClickListener clickListener) {

        View view = LayoutInflater.from(mContext).inflate(component.getLayoutId(), null);
        DrawerAboutMenuItem.MenuItemView viewHolder = new DrawerAboutMenuItem.MenuItemView(view);

        buildBaseItem(viewHolder, component);
        // Same icon sizing and 16 px left margin as buildMenuItem, but the about item always uses
        // the default image injection.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mDrawerOptions.getIconWidth().getPoints(mContext), mDrawerOptions.getIconHeight().getPoints(mContext));
        params.setMargins(16, 0, 0, 0);
        params.addRule(RelativeLayout.CENTER_VERTICAL);

        component.getIcon().injectImage(viewHolder.iconView);
        viewHolder.iconView.setLayoutParams(params);

        final SharedPrefHelper prefs = new SharedPrefHelper(mContext);
        // The like button shows only while the stored preference allows it; otherwise the view is
        // hidden at once.
        if (prefs.showFacebookLikeButton()) {
            final LikeView likeView = viewHolder.fbLikeView.getLikeView();
            // Configures the like widget as a box with an inline count, aligned right, bound to a
            // fixed Open Graph object.
            likeView.setLikeViewStyle(LikeView.Style.BOX_COUNT);
            likeView.setAuxiliaryViewPosition(LikeView.AuxiliaryViewPosition.INLINE);
            likeView.setHorizontalAlignment(LikeView.HorizontalAlignment.RIGHT);
            likeView.setObjectIdAndType("https://www.facebook.com/ExampleCompany", LikeView.ObjectType.OPEN_GRAPH);

            // The wrapper's intercept listener runs on a tap: it records the click in preferences,
            // hides the like view and reports the event to analytics. Once stored, later builds
            // take the else branch and keep it hidden.
            viewHolder.frFbLikeViewWrapper.setInterceptListener(() -> {
                prefs.facebookLikeClicked();
                viewHolder.fbLikeView.setVisibility(View.GONE);
                DrawerAnalytics.getsInstance().likeButtonClicked();
            });
        } else {
            viewHolder.fbLikeView.setVisibility(View.GONE);
        }
        // The row click listener is set last; the like wrapper handles its own taps.
        viewHolder.relativeLayout.setOnClickListener(clickListener);

        return view;
    }

    /**
     * Affects only views built after this call; existing views and holders keep the styling they
     * were built with.
     */
    public void setDrawerOptions(final DrawerOptions drawerOptions) {
        mDrawerOptions = drawerOptions;
    }

    public DrawerOptions getDrawerOptions() {
        return mDrawerOptions;
    }

    /**
     * Builds a view for an add button
     *
     * @param component         {@link DrawerAddItem}
     * @param clickListener     {@link android.view.View.OnClickListener}
     * @param longClickListener {@link android.view.View.OnLongClickListener}
     * @return the build view
     */
    public View buildAddMenuItem(DrawerAddItem component, View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {

        // Always uses the fixed plus layout, unlike the other rows whose layout comes from the
        // component.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_drawer_plus, null);
        DrawerAddItem.MenuItemAddView viewHolder = new DrawerAddItem.MenuItemAddView(view);
        buildBaseItem(viewHolder, component);

        viewHolder.imageView.setColor(getColor(component.getCircleColor()));

        // The circle is square, with both sides taken from the component's dimension resource in
        // truncated pixels.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getDimension(component.getCircleSize()),
                getDimension(component.getCircleSize()));
        // Aligned to the parent's right edge with a 10 px right margin.
        params.setMargins(0, 0, 10, 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        viewHolder.imageView.setLayoutParams(params);

        viewHolder.relativeLayout.setOnClickListener(clickListener);
        viewHolder.relativeLayout.setOnLongClickListener(longClickListener);
        // Both the row and the circle get the same click listener, so either tap runs the same
        // action; only the row gets the long-click listener.
        viewHolder.imageView.setOnClickListener(clickListener);

        return view;
    }

    /**
     * Builds a view for a custom view
     *
     * @param component         {@link DrawerMenuView}
     * @return the build view
     */
    public View buildView(DrawerMenuView component) {
        // Inflates the component's container layout, then adds the component's own view into its
        // holder; nothing from the options is applied.
        View view = LayoutInflater.from(mContext).inflate(component.getLayoutId(), null);
        DrawerMenuView.View viewHolder = new DrawerMenuView.View(view);
        viewHolder.addView(component.getInjectedView());
        return view;
    }

}
