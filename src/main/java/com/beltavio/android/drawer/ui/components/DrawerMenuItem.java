/*
 * Model for a standard drawer entry. It holds an icon, a side image, a tracker id and picture, an
 * overlay, a battery level and a divider flag, together with the view holder it is shown in. The
 * Builder fills one item made by createMenuItem, returns itself from each setter, and hands out
 * that same instance from build. Once a holder is attached, changeIcon, changeImage and
 * setBatteryLevel push new values into the bound views. Before that, getItemView throws
 * IllegalStateException.
 */
package com.beltavio.android.drawer.ui.components;

import android.support.annotation.DrawableRes;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.drawer.R;
import com.beltavio.android.drawer.elements.DrawerImage;
import com.beltavio.android.drawer.ui.components.base.BaseBuilder;
import com.beltavio.android.drawer.ui.components.base.BaseItem;
import com.beltavio.android.drawer.ui.components.base.BaseItemView;
import com.beltavio.android.drawer.ui.layouts.BatteryLayout;

/** Data model of the {@link MenuItemView item view} that represents a shown menu item */
public class DrawerMenuItem extends BaseItem<DrawerMenuItem.MenuItemView> {

  // Fields
  private DrawerImage mIcon = new DrawerImage();
  /**
   * Both images start as a no-argument DrawerImage, so getIcon and getImage are non-null unless a
   * builder passes a null DrawerImage.
   */
  private DrawerImage mImage = new DrawerImage();
  /**
   * Stays null unless an icon builder method runs; changeIcon then only logs a warning and
   * returns.
   */
  public IconType mIconType;
  public boolean mShowBottomDivider;
  public String mTrackerId;
  @DrawableRes
  public int mTrackerImageRes;
  /**
   * Only stored here; setBatteryLevel acts on its own argument rather than reading this field.
   */
  public float mBatteryPercentage = -1;  // negative hides the battery
  public boolean mIsBatteryUncertain = false;
  @DrawableRes
  public int overlayResourceId;

  /**
   * DEFAULT sends the icon to iconView; CIRCLE and CIRCLE_BORDER send it to iconCircleView, as a
   * plain or a bordered circle.
   */
  public enum IconType {
    DEFAULT, CIRCLE, CIRCLE_BORDER
  }

  /** Custom implementation for the view class */
  public static class MenuItemView extends BaseItemView {
    @BindView(R.id.rl_drawer_infoitemlayout)
    public View infoViewLayout;
    @BindView(R.id.item_drawer_iv_icon)
    public ImageView iconView;
    @BindView(R.id.item_drawer_iv_circle_icon)
    public ImageView iconCircleView;
    @BindView(R.id.item_drawer_iv_image)
    public ImageView imageView;
    @BindView(R.id.item_drawer_iv_device)
    public ImageView trackerImageView;
    @BindView(R.id.item_drawer_rl_icon_container)
    public View iconViewContainer;
    @BindView(R.id.item_drawer_iv_battery)
    public BatteryLayout mBatteryLayout;
    @BindView(R.id.rl_item_drawer_rl_secondrow_container)
    public RelativeLayout mTrackerLayout;
    @BindView(R.id.item_drawer_tv_text_trackerid)
    public TextView mTvTrackerId;
    @BindView(R.id.rl_battery_navigation_layout)
    public RelativeLayout mRlBatteryNavigationLayout;
    @BindView(R.id.view_bottomdivider)
    public View mDivider;

    /**
     * ButterKnife picks the generated binding from the runtime class, so this fills the fields
     * above along with the base text and main layout.
     */
    public MenuItemView(final View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

  }

  /** Custom builder for the enclosing class */
  public static class Builder extends BaseBuilder<DrawerMenuItem, Builder> {

    /**
     * The base constructor creates the item through createMenuItem, sets the id and wraps text in
     * a DrawerText.
     */
    public <T> Builder(final int id, final T text) {
      super(id, text);
    }

    /**
     * Add DrawerIcon
     *
     * @param icon Id of the menu item icon
     */
    public <T> Builder icon(final T icon) {
      // Same as the two-argument form with IconType.DEFAULT.
      return icon(icon, IconType.DEFAULT);
    }

    /** See {@link Builder#icon(T)} */
    @SuppressWarnings("WeakerAccess")
    public <T> Builder icon(final T icon, IconType iconType) {
      // Each call replaces both icon and type, so the last icon call wins.
      mMenuItem.mIcon = new DrawerImage<>(icon);
      mMenuItem.mIconType = iconType;
      return this;
    }

    /** See {@link Builder#icon(T)} */
    public <T> Builder icon(final DrawerImage<T> drawerImage) {
      // A prebuilt DrawerImage always gets DEFAULT; a round icon needs the two-argument overload.
      mMenuItem.mIcon = drawerImage;
      mMenuItem.mIconType = IconType.DEFAULT;
      return this;
    }

    /** Add tracker image overlay Resource ID */
    public Builder overlay(@DrawableRes final int overlayResourceId) {
      mMenuItem.overlayResourceId = overlayResourceId;
      return this;
    }

    /** Add the battery level */
    public Builder batteryLevel(final float batteryPercentage) {
      // Stored as given, with no range check.
      mMenuItem.mBatteryPercentage = batteryPercentage;
      return this;
    }

    /** Set if the battery level should be considered as uncertain */
    public Builder isBatteryUncertain(final boolean isUncertain) {
      mMenuItem.mIsBatteryUncertain = isUncertain;
      return this;
    }

    /** Add Tracker id as string */
    public Builder trackerId(final String trackerId) {
      mMenuItem.mTrackerId = trackerId;
      return this;
    }

    /** Add tracker image resource */
    public Builder trackerImageRes(@DrawableRes final int resource) {
      mMenuItem.mTrackerImageRes = resource;
      return this;
    }

    /** Add an image */
    public <T> Builder image(final T image) {
      mMenuItem.mImage = new DrawerImage<>(image);
      return this;
    }

    /** See {@link Builder#image(T)} */
    @SuppressWarnings("unused")
    public <T> Builder image(final DrawerImage<T> image) {
      mMenuItem.mImage = image;
      return this;
    }

    /** Add bottom divider to the item */
    public <T> Builder showBottomDivider() {
      // There is no matching call to clear the flag once it is set.
      mMenuItem.mShowBottomDivider = true;
      return this;
    }

    /**
     * Called from the BaseBuilder constructor, before this subclass is initialised, so it must not
     * depend on Builder state.
     */
    @Override
    protected DrawerMenuItem createMenuItem() {
      return new DrawerMenuItem();
    }

    /**
     * Also called during base construction; returning this gives base setters such as noHighlight
     * the concrete type for chaining.
     */
    @Override
    protected Builder getBuilder() {
      return this;
    }

  }

  /** Changes the icon of the item at runtime
   * @param drawerImage The new {@link DrawerImage<T>}
   */
  public void changeIcon(final DrawerImage drawerImage) {
    // The check runs before getItemView, so an item with no icon type returns quietly even when no
    // holder is attached, and mIcon stays unchanged.
    if (mIconType == null) {
      Log.w(DrawerMenuItem.class.getSimpleName(), "Icon type is not valid");
      return;
    }
    switch (mIconType) {
      case DEFAULT:
        // If no holder is attached, getItemView throws here, before mIcon is reassigned.
        drawerImage.injectImage(getItemView().iconView);
        break;
      case CIRCLE:
        drawerImage.injectCircleImage(getItemView().iconCircleView, null, 0);
        break;
      case CIRCLE_BORDER:
        drawerImage.injectBorderCircleImage(
                    getItemView().iconCircleView, null, 0);
        break;
      default:
        break;
    }
    // Recorded only after injection succeeds, so a failure leaves the old icon in the model.
    mIcon = drawerImage;
  }

  /** Changes the image of the item at runtime
   * @param drawerImage The new {@link DrawerImage<T>}
   */
  public void changeImage(final DrawerImage drawerImage) {
    drawerImage.injectImage(getItemView().imageView);
    // As in changeIcon, the field is updated only after the view accepts the image.
    mImage = drawerImage;
  }


  // Getters/setters

  @Override
  public int getLayoutId() {
    // Every id that MenuItemView binds as required must exist in this layout.
    return R.layout.item_drawer;
  }

  @Override
  public Type getType() {
    return Type.DEFAULT;
  }

  public IconType getIconType() {
    return mIconType;
  }

  public DrawerImage getImage() {
    return mImage;
  }

  public DrawerImage getIcon() {
    return mIcon;
  }

  public void setBatteryLevel(float percentage) {
    // The fill is set even for a negative value. For example, 0 stays visible as an empty battery,
    // while -1 turns INVISIBLE, which keeps its space in the layout, unlike GONE.
    getItemView().mBatteryLayout.setFillPercentage(percentage);
    if (percentage >= 0) {
      getItemView().mBatteryLayout.setVisibility(View.VISIBLE);
    } else {
      getItemView().mBatteryLayout.setVisibility(View.INVISIBLE);
    }
  }

}
