/*
 * Collects the drawer's appearance in one mutable object built by chaining. The constructor fills
 * every field with a default, and each setter overwrites one or two fields and returns the same
 * instance, so calls can be strung together in any order. The getters hand the stored values back
 * to rendering code. The int fields hold Android resource ids for colors and dimensions, not
 * resolved values. Sizes use DrawerDimension, so each can be either a dimension resource or a raw
 * dp number.
 */
package com.beltavio.android.drawer.config;

import com.beltavio.android.drawer.DrawerAnimation;
import com.beltavio.android.drawer.R;
import com.beltavio.android.drawer.elements.DrawerDimension;
import com.beltavio.android.drawer.elements.DrawerText;
import com.beltavio.android.drawer.ui.components.DrawerDivider;

public class DrawerOptions {

    // Components
    private DrawerDimension mIconWidth;
    private DrawerDimension mIconHeight;
    private DrawerDimension mImageHeight;
    private DrawerDimension mImageWidth;
    private DrawerDivider mDivider;
    private DrawerDimension mTextDistance;
    private DrawerDimension mTextSize;
    private DrawerAnimation mDrawerAnimation;
    private DrawerText mTitle;
    /**
     * These ints store resource ids such as android.R.color.white or
     * R.dimen.drawer_default_padding, not packed colors or pixel counts, so readers must resolve
     * them through a Context.
     */
    private int mBackgroundDrawer;
    private int mBackgroundItem;
    private int mTextColor;
    private int mHighlightColor;
    private int mPadding;

    // Default values
    private static final int DEFAULT_IMAGE_SIZE = 32;
    private static final int DEFAULT_TEXT_MARGIN_LEFT = 72;
    private static final int DEFAULT_ICON_SIZE = 32;
    private static final int DEFAULT_DIVIDER_THICKNESS = 3;

    /**
     * The defaults are black text on white drawer and item backgrounds, an accent highlight, a 72
     * dp text offset and 32 dp icons and images. The title starts empty, which makes
     * DrawerText.injectText clear the target text.
     */
    public DrawerOptions() {
        mTextColor = android.R.color.black;
        mTextSize = new DrawerDimension(R.dimen.drawer_default_textsize, DrawerDimension.Type.RESOURCE);
        mBackgroundDrawer = android.R.color.white;
        mBackgroundItem = android.R.color.white;
        mHighlightColor = R.color.color_accent;
        // The divider gets a color resource id plus the plain int thickness of 3.
        mDivider = new DrawerDivider(android.R.color.black, DEFAULT_DIVIDER_THICKNESS);
        mPadding = R.dimen.drawer_default_padding;
        mTextDistance = new DrawerDimension(DEFAULT_TEXT_MARGIN_LEFT, DrawerDimension.Type.POINT);
        mTitle = new DrawerText<>();
        mIconWidth = new DrawerDimension(DEFAULT_ICON_SIZE, DrawerDimension.Type.POINT);
        mIconHeight = new DrawerDimension(DEFAULT_ICON_SIZE, DrawerDimension.Type.POINT);
        mImageHeight = new DrawerDimension(DEFAULT_IMAGE_SIZE, DrawerDimension.Type.POINT);
        mImageWidth = new DrawerDimension(DEFAULT_IMAGE_SIZE, DrawerDimension.Type.POINT);
        // Starts with value 0 and Type.NONE; drawerAnimation() builds a fresh DrawerAnimation
        // instead of editing this one, so getDrawerAnimation returns a different object after each
        // call.
        mDrawerAnimation = new DrawerAnimation(0, DrawerAnimation.Type.NONE);
    }

    public DrawerOptions textColor(int textColor) {
        mTextColor = textColor;
        return this;
    }

    public DrawerOptions divider(DrawerDivider divider) {
        mDivider = divider;
        return this;
    }

    public DrawerOptions padding(int padding) {
        mPadding = padding;
        return this;
    }

    public DrawerOptions textSize(DrawerDimension textSize) {
        mTextSize = textSize;
        return this;
    }

    public DrawerOptions textDistance(DrawerDimension distance) {
        mTextDistance = distance;
        return this;
    }

    public DrawerOptions title(DrawerText title) {
        mTitle = title;
        return this;
    }

    public DrawerOptions backgroundDrawer(int background) {
        mBackgroundDrawer = background;
        return this;
    }

    public DrawerOptions backgroundItem(int background) {
        mBackgroundItem = background;
        return this;
    }

    public DrawerOptions highlightColor(int color) {
        mHighlightColor = color;
        return this;
    }

    public DrawerDimension getIconWidth() {
        return mIconWidth;
    }

    public DrawerDimension getIconHeight() {
        return mIconHeight;
    }

    public DrawerDimension getImageHeight() {
        return mImageHeight;
    }

    public DrawerDimension getImageWidth() {
        return mImageWidth;
    }

    public DrawerDivider getDivider() {
        return mDivider;
    }

    /**
     * Returns the value set by textColor(), which is a color resource id.
     */
    public int getItemColor() {
        return mTextColor;
    }

    public DrawerDimension getTextSize() {
        return mTextSize;
    }

    public int getBackgroundDrawer() {
        return mBackgroundDrawer;
    }

    public int getBackgroundItem() {
        return mBackgroundItem;
    }

    public int getHighlightColor() {
        return mHighlightColor;
    }

    public int getPadding() {
        return mPadding;
    }

    public DrawerText getTitle() {
        return mTitle;
    }

    public DrawerDimension getTextDistance() {
        return mTextDistance;
    }

    /**
     * Both sides are replaced at once, so a caller changing only the width must pass the current
     * height back, for example getIconHeight().
     */
    public DrawerOptions iconSize(DrawerDimension width, DrawerDimension height) {
        mIconWidth = width;
        mIconHeight = height;
        return this;
    }

    /**
     * Works like iconSize: width and height are always overwritten together.
     */
    public DrawerOptions imageSize(DrawerDimension width, DrawerDimension height) {
        mImageWidth = width;
        mImageHeight = height;
        return this;
    }

    public DrawerOptions drawerAnimation(int animationValue, DrawerAnimation.Type type) {
        mDrawerAnimation = new DrawerAnimation(animationValue, type);
        return this;
    }

    public DrawerAnimation getDrawerAnimation() {
        return mDrawerAnimation;
    }
}
