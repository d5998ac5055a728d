/*
 * Wraps an inflated collapsing-bar layout: it looks up the toolbar, header image, circular
 * portrait, a central action button and left and right buttons with labels, and exposes methods
 * that fill, show, hide and wire up these views. Header and portrait setters go through two
 * single-value caches, so repeating the same source does no work, while a different source
 * replaces the previous one. Each new portrait first clears the circle, border and background
 * state left by the previous one, and only the setters that need a circle or border turn them back
 * on.
 */
package com.beltavio.android.ui.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.design.widget.FloatingActionButton
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.request.RequestOptions
import com.beltavio.android.ui.R
import com.beltavio.android.ui.util.GlideDarkBlurTransformation
import de.hdodenhof.circleimageview.CircleImageView

class BeltavioCompactCollapsingBar(val context : Context, val view: View) {

    /**
     * Fetched once from Glide and handed to the blur transformation, so the blurred header can
     * reuse pooled bitmaps.
     */
    private val bitmapPool : BitmapPool = Glide.get(context).bitmapPool
    val toolbar : Toolbar = view.findViewById(R.id.tb_tractivecompactcollapsing)

    val collapsingToolbar : CollapsingToolbarLayout =
            view.findViewById(R.id.ctb_tractivecompactcollapsing)
    private val appbar : AppBarLayout? = view.findViewById(R.id.appbar_tractivecompactcollapsing)
    private val portraitView : CircleImageView = view.findViewById(R.id.iv_tractivecompactcollapsing_header)
    private val headerView  : ImageView = view.findViewById(R.id.iv_tractivecompactcollapsing_headerblurred)
    private val actionIcon : FloatingActionButton = view.findViewById((R.id.fab_tractivcecompactcollapsing_action))
    private val leftIcon : FloatingActionButton = view.findViewById((R.id.fab_tractivcecompactcollapsing_left))
    private val rightIcon : FloatingActionButton = view.findViewById((R.id.fab_tractivcecompactcollapsing_right))
    private val leftTextView : TextView = view.findViewById((R.id.tv_tractivecompactcollapsing_left))
    private val rightTextView : TextView = view.findViewById((R.id.tv_tractivecompactcollapsing_right))
    /**
     * Assigned in the init block and used by resetPortrait as the neutral circle background.
     */
    private val transparentColor : Int

    /**
     * Runs the action only when newItem is not equal to the last portrait source. When it runs, it
     * stores the new source and calls resetPortrait before the action, so the action starts from a
     * plain image view.
     */
    private fun <T : Any> unlessPortraitCached(newItem : T, notCachedAction : (T) -> Unit) {

        if (newItem != headerPortraitCache) {

            headerPortraitCache = newItem
            resetPortrait()
            notCachedAction(newItem)
        }
    }

    /**
     * Same equality check against the header cache. There is no reset step, because each header
     * setter overwrites what it needs.
     */
    private fun <T : Any> unlessHeaderCached(newItem: T, notCachedAction: (T) -> Unit) {

        if (newItem != headerImageCache) {
            headerImageCache = newItem
            notCachedAction(newItem)
        }
    }


    /**
     * Clears circular transformation, border and circle background before a new portrait is applied.
     */
    private fun resetPortrait() {
        portraitView.run {
            isDisableCircularTransformation = true
            borderWidth = 0
            setCircleBackgroundColor(transparentColor)
        }
    }

    fun showLeftIcon(@DrawableRes icon : Int,
                     @ColorRes background: Int? = null, @ColorRes iconColor: Int? = null, text: String? = null) {
        showIcon(leftIcon, leftTextView, icon, background,
                iconColor, text)

    }
    fun hideLeftIcon() {

        leftIcon.visibility = View.GONE
        leftTextView.visibility = View.GONE
    }

    fun showRightIcon(@DrawableRes icon : Int,
                      @ColorRes background: Int? = null,
                      @ColorRes iconColor: Int? = null,
                      text: String? = null) {
        showIcon(rightIcon, rightTextView, icon, background,iconColor, text)
    }

    fun hideRightIcon() {
        rightIcon.visibility = View.GONE
        rightTextView.visibility = View.GONE
    }

    /**
     * Shared by both side buttons. The drawable is set before tinting, because the color filter
     * acts on whatever drawable the button currently holds. mutate() keeps the SRC_IN filter off
     * other users of the same drawable resource. A null background keeps the previous tint, and a
     * null text shows the label with an empty string.
     */
    private fun showIcon(
        iconView : FloatingActionButton,
        textView : TextView,
        @DrawableRes icon: Int,
        @ColorRes background: Int?,
        @ColorRes iconColor: Int?,
        text: String?) {

        iconView.run {
            visibility =  View.VISIBLE
            setImageResource(icon)
            iconColor?.let{
                drawable?.mutate()?.setColorFilter(ContextCompat.getColor(context, it),
                        PorterDuff.Mode.SRC_IN)
            }
            background?.let{
                backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, background)
                )
            }
        }

        textView.apply {
            visibility = View.VISIBLE
            setText(text ?: "")
        }
    }

    fun setRightIconAction(action: (() -> Unit)?) {
       setIconAction(rightIcon, rightTextView, action)
    }

    fun setLeftIconAction(action: (() -> Unit)?) {
       setIconAction(leftIcon, leftTextView, action)
    }

    /**
     * Icon and label get the same listener, so either one triggers the action. Passing null still
     * installs a listener, but a click on either view then does nothing.
     */
    private fun setIconAction(iconView: FloatingActionButton, textView: TextView, action: (() -> Unit)?) {
        listOf<View>(iconView, textView).forEach {
            it.setOnClickListener {action?.invoke()}
        }
    }

    fun setPortraitAction(action: (() -> Unit)?) {
        portraitView.setOnClickListener {action?.invoke()}
    }

    /**
     * Holds one value for all three header setters: a file path, a resolved color int or a
     * drawable id. Calling any setter twice with equal values skips the second call.
     */
    private var headerImageCache : Any? = null
    
    fun setHeaderBlurred(filePath: String) {
        unlessHeaderCached(filePath) {
            Glide.with(context).load(filePath)
                    .apply(RequestOptions.bitmapTransform(GlideDarkBlurTransformation(bitmapPool,10)))
                    .into(headerView)
        }
    }

    fun setHeaderColor(@ColorRes background : Int) {
        // The cache key is the resolved color, not the resource id. Two different resources that
        // resolve to the same color therefore count as cached.
        unlessHeaderCached(ContextCompat.getColor(context, background)) {
            headerView.run {
                // Clears any image still shown from a file or drawable, so the background color is
                // visible.
                setImageDrawable(null)
                setBackgroundColor(it)
            }
        }
    }

    fun setHeaderDrawable(@DrawableRes drawable: Int) {
        unlessHeaderCached(drawable, headerView::setImageResource)
    }

    private var headerPortraitCache : Any? = null

    fun setPortrait(filePath: String) {
        unlessPortraitCached(filePath) {
            // Turns the circle back on, because resetPortrait has just disabled it.
            portraitView.isDisableCircularTransformation = false
            Glide.with(context).load(it).into(portraitView)
        }
    }

    data class BorderOption(val borderColor: Int, val backgroundColor : Int? = null)

    /**
     * BorderOption values go through ContextCompat.getColor, so they must be color resource ids.
     * Without a BorderOption, the portrait keeps the zero border and transparent background set by
     * the reset.
     */
    fun setPortraitPng(@DrawableRes drawableResource: Int, borderOption: BorderOption? = null) {
        unlessPortraitCached(drawableResource) {
            portraitView.apply {
                isDisableCircularTransformation = false
                borderOption?.let {
                    borderColor = ContextCompat.getColor(context, it.borderColor)
                    borderWidth = resources.getDimensionPixelSize(R.dimen.compacttoolbar_borderwidth)
                    it.backgroundColor?.let {background ->
                        setCircleBackgroundColor(ContextCompat.getColor(context, background))
                    }
                }
            }

            Glide.with(context).load(drawableResource).into(portraitView)
        }
    }

    /**
     * Unlike the other portrait setters, this one leaves the circular transformation disabled
     * after the reset and sets the resource directly instead of going through Glide.
     */
    fun setPortrait(@DrawableRes drawableResource: Int){
        unlessPortraitCached(drawableResource, portraitView::setImageResource)
    }


    fun setTitle(title : String) { collapsingToolbar.title = title }

    fun setTitle(@StringRes title : Int) { setTitle(context.resources.getString(title)) }

    /**
     * The cast requires the collapsing toolbar's parent to be an AppBarLayout. Setting the flags
     * to 0 stops it from scrolling, and assigning layoutParams back applies the change.
     */
    fun disableScroll() {

        collapsingToolbar.layoutParams  = (collapsingToolbar.layoutParams as AppBarLayout.LayoutParams).apply{
            scrollFlags = 0
        }
    }

    fun setActionIconAction(action: (() -> Unit)?){
        actionIcon.setOnClickListener {
            action?.invoke()
        }
    }

    /**
     * As in showIcon, the tint is applied after setImageResource so it reaches the new drawable. A
     * null iconColor or background leaves the earlier filter or tint in place.
     */
    fun showActionIcon(@DrawableRes icon: Int, @ColorRes iconColor: Int? = null,
                       @ColorRes background: Int? = null) {
        actionIcon.apply {

            visibility = View.VISIBLE
            background?.let {
                backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, background)
                )
            }
            setImageResource(icon)
            iconColor?.let {
                drawable?.mutate()?.setColorFilter(ContextCompat.getColor(context, it),
                        PorterDuff.Mode.SRC_IN)
            }

        }
    }

    fun showEditIcon() {
        // Positional arguments: white is the icon color and the accent color is the button
        // background.
        showActionIcon(R.drawable.ic_edit_grey_24dp, R.color.white, R.color.color_accent)
    }

    fun showPhotoIcon() {
        showActionIcon(R.drawable.ic_camera_white_24dp, R.color.white, R.color.color_accent)
    }

    fun hideActionIcon() { actionIcon.visibility = View.GONE }

    init {
        // Runs after the property initializers above it, which are declared earlier in the class,
        // and before any public method can call resetPortrait.
        transparentColor = ContextCompat.getColor(context, R.color.transparent)
    }

}
