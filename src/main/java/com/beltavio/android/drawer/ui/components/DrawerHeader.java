/*
 * Holds the configuration of the drawer header, built once by its Builder, and updates the
 * on-screen header later. Text, mail, profile photo and image can be swapped at runtime through
 * the change methods, which write into the HeaderView given by setHeaderView and throw
 * IllegalStateException while none is set. The header also serves as a Highlightable, exposing the
 * selector view and the highlight flag, and as a MenuTitle with an optional custom title.
 */
package com.beltavio.android.drawer.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.drawer.R;
import com.beltavio.android.drawer.elements.DrawerImage;
import com.beltavio.android.drawer.elements.DrawerText;
import com.beltavio.android.drawer.ui.components.features.Highlightable;
import com.beltavio.android.drawer.ui.components.features.MenuTitle;

/**
 * The Header of the drawer
 */
public final class DrawerHeader implements Highlightable, MenuTitle {

    /**
     * Inclusive upper bound checked in Builder.blur; 0 is the lower bound.
     */
    private static final float MAX_BLUR_RADIUS = 25f;

    /**
     * Profile photo, image, text and mail stay non-final because the change methods replace them
     * after construction.
     */
    private DrawerImage mProfilePhoto;

    private DrawerImage mImage;
    private DrawerText mText;
    private final boolean mBlur;
    private final float mBlurRadius;
    private final DrawerText mTitle;
    private final boolean mHasCustomTitle;
    private final DrawerImage mPlaceholder;
    private final boolean mHighlight;
    /**
     * Null until setHeaderView runs; checkView and getHighlightView read it.
     */
    private HeaderView mHeaderView;
    private final int mTextColor;
    private final DrawerImage mImagePlaceholder;
    private DrawerText mMail;
    private final boolean mIsPremium;

    /**
     * Copies every builder field; those the builder never set keep Java defaults, so the title and
     * both placeholders are null, mHasCustomTitle and mBlur are false and mBlurRadius is 0 unless
     * the matching builder call was made.
     */
    private DrawerHeader(Builder builder) {
        mProfilePhoto = builder.mProfilePhoto;
        mImage = builder.mImage;
        mText = builder.mText;
        mBlur = builder.mBlur;
        mBlurRadius = builder.mBlurRadius;
        mTitle = builder.mTitle;
        mHasCustomTitle = builder.mHasCustomTitle;
        mPlaceholder = builder.mPlaceholder;
        mHighlight = builder.mHighlight;
        mTextColor = builder.mTextColor;
        mImagePlaceholder = builder.mImagePlacholder;
        mMail = builder.mMail;
        mIsPremium = builder.mIsPremium;
    }

    public DrawerImage getImagePlaceholder() {
        return mImagePlaceholder;
    }

    @Override
    public DrawerText getTitle() {
        return mTitle;
    }

    @Override
    public boolean hasCustomTitle() {
        return mHasCustomTitle;
    }

    public DrawerImage getImage() {
        return mImage;
    }

    public DrawerImage getProfilePhoto() {
        return mProfilePhoto;
    }

    public DrawerText getText() {
        return mText;
    }

    /**
     * Replace the text of the Header at runtime.
     *
     * @param text the new text
     */
    public <T> void changeText(T text) {
        // Checked before assigning, so a failed call leaves the stored text unchanged.
        checkView();
        mText = new DrawerText<>(text);
        mText.injectText(mHeaderView.textView);
    }

    /**
     * Replace the mail of the Header at runtime.
     *
     * @param mail the new mail
     */
    public <T> void changeMail(T mail) {
        checkView();
        mMail = new DrawerText<>(mail);
        mMail.injectText(mHeaderView.mailView);
    }

    /**
     * Replace the photo of the Header at runtime.
     *
     * @param photo the new photo
     */
    public <T> void changePhoto(T photo) {
        checkView();
        mProfilePhoto = new DrawerImage<>(photo);
        // The profile photo goes through the circular injection path, unlike changeImage.
        mProfilePhoto.injectCircleImage(mHeaderView.profilePhoto, null, 0);
    }

    /**
     * Replace the image of the Header at runtime.
     *
     * @param image the new image
     */
    public <T> void changeImage(T image) {
        checkView();
        mImage = new DrawerImage<>(image);
        // Follows the blur choice made at build time; after blur(10f), for example, the new image
        // is injected with radius 10.
        if(mBlur) {
            mImage.injectImage(mHeaderView.image, mBlurRadius);
        } else {
            mImage.injectImage(mHeaderView.image);
        }
    }

    /**
     * Shared guard for all four change methods.
     */
    private void checkView() {
        if (mHeaderView == null) {
            throw new IllegalStateException("View has not been build. Be sure to add the MenuItem to the Drawer before making changes to it");
        }
    }

    /**
     * No check is made, so passing null puts the change methods back into the throwing state.
     */
    public void setHeaderView(HeaderView mHeaderView) {
        this.mHeaderView = mHeaderView;
    }

    public boolean isBlurred() {
        return mBlur;
    }

    public float getBlurRadius() {
        return mBlurRadius;
    }

    public DrawerImage getProfilePlaceholder() {
        return mPlaceholder;
    }

    public boolean isPremium() {
        return mIsPremium;
    }

    /**
     * The default View of the Header.
     */
    public static class HeaderView {

        @BindView(R.id.fragment_drawer_tv_header_text)
        public TextView textView;

        @BindView(R.id.fragment_drawer_iv_header_profile_photo)
        public ImageView profilePhoto;

        @BindView(R.id.fragment_drawer_iv_header_image)
        public ImageView image;

        @BindView(R.id.fragment_drawer_v_header_selection)
        public View selector;

        @BindView(R.id.fragment_drawer_tv_header_mail)
        public TextView mailView;

        @BindView(R.id.fragment_drawer_iv_header_premiumstar)
        public ImageView mPremiumStar;

        /**
         * No superclass binding here; ButterKnife.bind fills all six fields directly through the
         * generated HeaderView binding.
         */
        public HeaderView(View view) {
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public View getHighlightView() {
        // Does not call checkView, so it needs setHeaderView to have run first.
        return mHeaderView.selector;
    }

    @Override
    public boolean hasHighlight() {
        return mHighlight;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public DrawerText getMail() {
        return mMail;
    }

    /**
     * Use this Builder to create a new {@linkplain DrawerHeader}.
     */
    public static class Builder {

        private DrawerImage mProfilePhoto;
        private DrawerImage mImage;
        private boolean mBlur;
        private DrawerImage mPlaceholder;
        private int mTextColor;
        private DrawerImage mImagePlacholder;
        private DrawerText mMail;
        private boolean mIsPremium;

        private float mBlurRadius;
        private DrawerText mText;
        private DrawerText mTitle;

        private boolean mHasCustomTitle;
        private boolean mHighlight;

        /**
         * Defaults are an empty photo, image, text and mail, the platform white color resource id
         * for text, highlight on and blur off.
         */
        public Builder() {
            mProfilePhoto = new DrawerImage<>();
            mImage = new DrawerImage<>();
            mText = new DrawerText<>();
            mTextColor = android.R.color.white;
            mMail = new DrawerText<>();
            mHighlight = true;
        }

        public <T> Builder text(T text) {
            mText = new DrawerText<>(text);
            return this;
        }

        public Builder blur(float blurRadius) {
            // Accepts 0 to 25 inclusive; blur(30f) throws IllegalStateException, while blur(0f)
            // passes and still turns blurring on.
            if(blurRadius < 0f || blurRadius > MAX_BLUR_RADIUS) {
                throw new IllegalStateException("Blur Radius has to be between 0 and 25");
            }
            mBlurRadius = blurRadius;
            mBlur = true;
            return this;
        }

        public <T> Builder customTitle(T title) {
            // The flag is set whatever the title value is, so customTitle(null) still reports a
            // custom title.
            mHasCustomTitle = true;
            mTitle = new DrawerText<>(title);
            return this;
        }

        public <T> Builder mail(T mail) {
            mMail = new DrawerText<>(mail);
            return this;
        }

        public <T> Builder profilePhoto(T image) {
            mProfilePhoto = new DrawerImage<>(image);
            return this;
        }

        /**
         * Keeps the caller's DrawerImage instance rather than wrapping it; a DrawerImage argument
         * picks this overload over the generic one because it is more specific.
         */
        public <T> Builder profilePhoto(DrawerImage<T> drawerImage) {
            mProfilePhoto = drawerImage;
            return this;
        }

        public Builder profilePhotoColor(int image) {
            mProfilePhoto = new DrawerImage<>(image);
            return this;
        }

        public <T> Builder profilePlaceholder(T image) {
            mPlaceholder = new DrawerImage<>(image);
            return this;
        }

        public <T> Builder isPremium(boolean isPremium) {
            mIsPremium = isPremium;
            return this;
        }

        public <T> Builder image(T image) {
            mImage = new DrawerImage<>(image);
            return this;
        }

        public Builder imageColor(int color) {
            mImage = new DrawerImage<>(color);
            return this;
        }

        /**
         * Clears the flag that hasHighlight reports; no builder call turns it back on.
         */
        public Builder noHighlight() {
            mHighlight = false;
            return this;
        }

        /**
         * Each call makes a new header, but headers built from one builder share the same
         * DrawerImage and DrawerText instances until a change method replaces them.
         */
        public DrawerHeader build() {
            return new DrawerHeader(this);
        }

        public Builder textColor(int textColor) {
            mTextColor = textColor;
            return this;
        }

        public Builder imagePlaceholderColor(int color) {
            mImagePlacholder = new DrawerImage<>(color);
            return this;
        }

        public <T> Builder imagePlaceholder(T placeholder) {
            mImagePlacholder = new DrawerImage<>(placeholder);
            return this;
        }
    }

}
