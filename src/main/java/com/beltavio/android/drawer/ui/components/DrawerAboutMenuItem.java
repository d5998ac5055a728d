/*
 * Describes a drawer row that shows an icon plus a like widget in its own wrapper, rendered from
 * the item_drawer_about layout and reported as Type.DEFAULT. The nested Builder fills the icon and
 * its IconType, MenuItemView holds the bound views, and the two view getters reach them through
 * the item's current item view.
 */
package com.beltavio.android.drawer.ui.components;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovan.lib.fblike.widget.FBLikeView;
import com.beltavio.android.drawer.R;
import com.beltavio.android.drawer.elements.DrawerImage;
import com.beltavio.android.drawer.ui.components.base.BaseBuilder;
import com.beltavio.android.drawer.ui.components.base.BaseItem;
import com.beltavio.android.drawer.ui.components.base.BaseItemView;
import com.beltavio.android.drawer.utils.InterceptRelativeLayout;

public class DrawerAboutMenuItem extends BaseItem<DrawerAboutMenuItem.MenuItemView> {

    public IconType mIconType;
    /**
     * Starts as an empty DrawerImage, so getIcon returns null only if a null DrawerImage is passed
     * to Builder.icon(DrawerImage).
     */
    private DrawerImage mIcon = new DrawerImage<>();

    @Override
    public Type getType() {
        return Type.DEFAULT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_drawer_about;
    }

    public static class MenuItemView extends BaseItemView {

        @BindView(R.id.item_drawer_iv_icon)
        public ImageView iconView;
        @BindView(R.id.item_drawer_fbLikeView)
        public FBLikeView fbLikeView;
        @BindView(R.id.fl_drawer_fbLikeWrapper)
        public InterceptRelativeLayout frFbLikeViewWrapper;

        public MenuItemView(View view) {
            super(view);
            // ButterKnife.bind runs the generated MenuItemView binding, which fills the three
            // fields after the base view binding.
            ButterKnife.bind(this, view);
        }
    }

    public static class Builder extends BaseBuilder<DrawerAboutMenuItem, Builder> {

        /**
         * Constructor for the MenuItem Builder
         *
         * @param identifier the id of this MenuItem
         */
        public <T> Builder(int identifier, T text) {
            super(identifier, text);
        }

        public <T> Builder icon(T image) {
            // Shorthand that keeps the default icon shape.
            return icon(image, IconType.DEFAULT);
        }

        public <T> Builder icon(T image, IconType iconType) {
            mMenuItem.mIcon = new DrawerImage<>(image);
            mMenuItem.mIconType = iconType;
            return this;
        }

        /**
         * Stores the given DrawerImage as is instead of wrapping it, and always resets the shape
         * to IconType.DEFAULT.
         */
        public <T> Builder icon(DrawerImage<T> image) {
            mMenuItem.mIcon = image;
            mMenuItem.mIconType = IconType.DEFAULT;
            return this;
        }

        @Override
        protected DrawerAboutMenuItem createMenuItem() {
            return new DrawerAboutMenuItem();
        }

        @Override
        protected Builder getBuilder() {
            return this;
        }

    }

    public DrawerImage getIcon() {
        return mIcon;
    }

    public FBLikeView getFbLikeView() {
        // Casts whatever getItemView returns, so this works only once the item's view is a
        // MenuItemView.
        return ((MenuItemView) getItemView()).fbLikeView;
    }

    public InterceptRelativeLayout getFbLikeViewWrapper() {
        return ((MenuItemView) getItemView()).frFbLikeViewWrapper;
    }

    public enum IconType {
        DEFAULT, CIRCLE
    }

}
