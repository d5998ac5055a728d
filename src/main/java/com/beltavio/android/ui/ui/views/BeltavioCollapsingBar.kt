/*
 * Wraps a collapsing-toolbar header inside a given view and exposes setters for its title, a
 * circular portrait and a blurred background. The views are looked up once in init. The image
 * setters check their argument against the last value applied to one of two slots, portrait or
 * background, and skip the work when it is unchanged. Repeated calls with the same path or
 * resource therefore do not reload. File paths are loaded through Glide with a dark blur or a
 * circle-crop transformation, while resources and colors are set directly.
 */
package com.beltavio.android.ui.ui.views

import android.content.Context
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.FloatingActionButton
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.request.RequestOptions
import com.beltavio.android.ui.R
import com.beltavio.android.ui.util.GlideDarkBlurTransformation
import com.beltavio.android.ui.util.find

import jp.wasabeef.glide.transformations.CropCircleTransformation

class BeltavioCollapsingBar(val context: Context, val view: View) {

    private val bitmapPool: BitmapPool

    val toolbar: Toolbar
    val collapsingToolbar: CollapsingToolbarLayout
    private val appbar: AppBarLayout
    private val headerImageView: ImageView
    private val headerImageViewBlurred: ImageView

    /**
     * Last values applied to each slot, typed Any so that string paths and Int resource ids share
     * one slot. They are compared with equals, so a path and an Int never match each other.
     */
    private var headerPortraitCache: Any? = null
    private var headerImageCache: Any? = null

    /**
     * The cache is updated before the action runs. For example, calling it twice with "a.jpg" runs
     * the action once, and calling it with "a.jpg", "b.jpg", "a.jpg" runs it three times.
     */
    private fun unlessPortraitCached(newItem: Any?, notCachedAction: () -> Unit) {
        if (newItem != headerPortraitCache) {
            headerPortraitCache = newItem
            notCachedAction()
        }
    }

    private fun unlessImageCached(newItem: Any?, notCachedAction: () -> Unit) {
        if (newItem != headerImageCache) {
            headerImageCache = newItem
            notCachedAction()
        }
    }

    init {
        // Glide's shared bitmap pool, which is handed to the blur transformation.
        bitmapPool = Glide.get(context).bitmapPool

        toolbar = view.find(R.id.tb_tractivecollapsing)
        collapsingToolbar = view.find(R.id.ctb_tractivecollapsing)
        appbar = view.find(R.id.appbar_tractivecollapsing)
        headerImageView = view.find(R.id.iv_tractivecollapsing_header)
        headerImageViewBlurred = view.find(R.id.iv_tractivecollapsing_headerblurred)
    }

    /**
     * Anchors the FAB to the app bar. The params are assigned back to the button so the change
     * takes effect.
     */
    fun anchorFloatingActionButton(fabButton: FloatingActionButton) {
        (fabButton.layoutParams as CoordinatorLayout.LayoutParams).run {
            anchorId = appbar.id
            (fabButton.layoutParams) = this
        }
    }

    fun setHeaderImageBlurred(filePath: String) {
        unlessImageCached(filePath) {
            injectBlur { it.load(filePath) }
        }
    }

    /**
     * Uses the same background cache as the blurred-image setters, so moving from a file to a
     * color, or back, always applies.
     */
    fun setHeaderImageBlurredColor(@ColorRes color: Int) {
        unlessImageCached(color) {
            headerImageViewBlurred.setBackgroundColor(ContextCompat.getColor(context, color))
        }
    }

    fun setHeaderImageBlurred(@DrawableRes drawable: Int) {
        unlessImageCached(drawable) {
            headerImageViewBlurred.setImageResource(drawable)
        }
    }

    fun setHeaderImage(filePath: String) {
        unlessPortraitCached(filePath) {
            injectCircle { it.load(filePath) }
        }
    }

    fun setHeaderImage(@DrawableRes drawableResource: Int) {
        unlessPortraitCached(drawableResource) {
            headerImageView.setImageResource(drawableResource)
        }
    }

    /**
     * Sets the title on both the plain toolbar and the collapsing layout.
     */
    fun setTitle(title: String) {
        toolbar.title = title
        collapsingToolbar.title = title
    }

    fun setTitle(@StringRes title: Int) {
        setTitle(context.resources.getString(title))
    }

    /**
     * The caller picks the source by passing a function of the RequestManager, such as {
     * it.load(path) }. The result is then transformed with GlideDarkBlurTransformation(bitmapPool,
     * 10). This call does not touch the background cache.
     */
    fun <T> injectBlur(load: (RequestManager) -> RequestBuilder<T>) {
        Glide.with(context)
                .run { load(this) }
                .apply(RequestOptions.bitmapTransform(GlideDarkBlurTransformation(bitmapPool, 10)))
                .into(headerImageViewBlurred)
    }

    /**
     * Setting scrollFlags to 0 clears every flag, so the bar no longer collapses on scroll. The
     * params are reassigned so the layout picks up the change.
     */
    fun disableScroll() {
        collapsingToolbar.layoutParams = (collapsingToolbar.layoutParams as AppBarLayout.LayoutParams).apply {
            scrollFlags = 0
        }
    }

    /**
     * Same pattern as injectBlur but with a circle crop into the portrait view. It bypasses the
     * portrait cache, which only setHeaderImage consults.
     */
    fun <T> injectCircle(load: (RequestManager) -> RequestBuilder<T>) {
        Glide.with(context)
                .run { load(this) }
                .apply(RequestOptions.bitmapTransform(CropCircleTransformation()))
                .into(headerImageView)
    }

    fun centerExpandedTitle() {
        collapsingToolbar.run {
            setExpandedTitleTextAppearance(R.style.TextAppearance_AppCompat_Subhead)
            expandedTitleGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            // Copies the start margin to the end margin so the centered expanded title sits
            // symmetrically.
            expandedTitleMarginEnd = collapsingToolbar.expandedTitleMarginStart
        }
    }
}
