/*
 * Models the drawer's add row: a circle button rendered from the item_drawer_plus layout and
 * reported as Type.ADD. Its Builder takes only an id, with optional text, circle color and size.
 * The item starts without highlight until the builder's highlight() is called.
 */
package com.beltavio.android.drawer.ui.components;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.drawer.R;
import com.beltavio.android.drawer.elements.DrawerText;
import com.beltavio.android.drawer.ui.components.base.BaseBuilder;
import com.beltavio.android.drawer.ui.components.base.BaseItem;
import com.beltavio.android.drawer.ui.components.base.BaseItemView;
import com.beltavio.android.drawer.vendor.CircleButton;

public class DrawerAddItem extends BaseItem<DrawerAddItem.MenuItemAddView> {

    /**
     * Both defaults are resource ids, a color and a dimension, not resolved values; getCircleColor
     * and getCircleSize hand back whatever int was last stored.
     */
    private int mCircleColor = R.color.color_accent;
    private int mCircleSize = R.dimen.drawer_default_circle_size;

    public DrawerAddItem() {
        // Set here, so highlighting is off for every add row unless the builder's highlight()
        // turns it back on.
        mNoHighlight = true;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    public int getCircleSize() {
        return mCircleSize;
    }

    @Override
    public Type getType() {
        return Type.ADD;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_drawer_plus;
    }

    public static class MenuItemAddView extends BaseItemView {

        @BindView(R.id.item_drawer_plus_cb)
        public CircleButton imageView;

        public MenuItemAddView(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class Builder extends BaseBuilder<DrawerAddItem, Builder> {

        public Builder(int identifier) {
            // No text is given here; text() sets it later.
            super(identifier);
        }

        @Override
        protected DrawerAddItem createMenuItem() {
            return new DrawerAddItem();
        }

        @Override
        protected Builder getBuilder() {
            return this;
        }

        public Builder circleColor(int color) {
            mMenuItem.mCircleColor = color;
            return this;
        }

        public Builder circleSize(int circleSize) {
            mMenuItem.mCircleSize = circleSize;
            return this;
        }

        public Builder highlight() {
            mMenuItem.mNoHighlight = false;
            return this;
        }

        /**
         * Sets the text of this item
         *
         * @param text the text
         * @return this Builder for chaining
         */
        public <T> Builder text(T text) {
            // Wraps the value in a new DrawerText on each call, replacing any earlier text.
            mMenuItem.mText = new DrawerText<>(text);
            return this;
        }
    }

}
