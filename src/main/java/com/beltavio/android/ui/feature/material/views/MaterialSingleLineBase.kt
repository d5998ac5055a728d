/*
 * Inflates a shared single-line field layout into this RelativeLayout and reads its custom XML
 * attributes, so subclasses start with a hint, a value and a left and right icon already set up.
 * The constructor saves the edit field's original background before making it transparent and
 * disabled, so a subclass can bring the underline back later. XML icons and icons set from code
 * both go through setImageIcon, which always leaves the icon visible. Subclasses decide whether
 * the field can be edited through setIsReadOnly.
 */
package com.beltavio.android.ui.feature.material.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.annotation.ColorInt
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v7.content.res.AppCompatResources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner

import com.beltavio.android.ui.R
import com.beltavio.android.ui.util.find

/**
 * This view is a base class which can later be extended for other required editable fields.
 */

abstract class MaterialSingleLineBase @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Read when the right icon is tapped rather than at construction, so it can be assigned at any
     * time; the click listener that calls it is only attached when the view was built with XML
     * attributes.
     */
    var rightIconAction: (() -> Unit)? = null
    /**
     * Holds the key attribute, which also becomes the hint; stays empty when there are no
     * attributes or no key.
     */
    protected var key = ""
    private val leftIcon: ImageView
    protected val rightIcon: ImageView
    public val valueEditView: TextInputEditText
    public val valueTextInputLayout: TextInputLayout
    protected val unitSpinner: Spinner
    /**
     * The edit field's background from the layout, kept so a subclass can put the underline back
     * after it is made transparent.
     */
    protected val defaultBackground: Drawable

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.material_singlelineedittext, this, true)
        leftIcon = view.find(R.id.iv_singlelineedittext_lefticon)
        rightIcon = view.find(R.id.iv_singlelineedittext_righticon)
        valueEditView = view.find(R.id.et_singlelineedittext_value)
        valueTextInputLayout = view.find(R.id.til_singlelineedittext_value)
        unitSpinner = view.find(R.id.spinner_petdetails_unit)
        // Must be read before the next line replaces the background with a transparent color.
        defaultBackground = valueEditView.background
        valueEditView.setBackgroundColor(Color.TRANSPARENT)
        valueEditView.isEnabled = false
        // Neither the field nor its layout saves or restores its own instance state, so the
        // content comes only from code or XML.
        valueEditView.isSaveEnabled = false
        valueTextInputLayout.isSaveEnabled = false

        if (attrs != null) {
            val attributeSet = context.theme.obtainStyledAttributes(attrs, R.styleable.MaterialSingleLineEditText, 0, 0)
            if (attributeSet != null) {
                attributeSet.getString(R.styleable.MaterialSingleLineEditText_key)?.let {
                    valueTextInputLayout.hint = it
                    key = it
                }

                valueEditView.setText(attributeSet.getString(R.styleable.MaterialSingleLineEditText_value))

                // An icon id of 0 becomes null and clears the image, and a white tint becomes
                // null, so an icon is never tinted white and keeps its own colors instead.
                val fillImageView: (ImageView, Int, Int) -> Unit = { imageView, resourceIdentifier, colorIdentifier ->
                    setImageIcon(
                            image = imageView,
                            icon = attributeSet.getResourceId(resourceIdentifier, 0).takeIf { it != 0 },
                            tint = attributeSet.getColor(colorIdentifier, Color.WHITE).takeIf { it != Color.WHITE }
                    )
                }


                if (attributeSet.getBoolean(R.styleable.MaterialSingleLineEditText_leftIconSpace, false)) {
                    leftIcon.visibility = View.INVISIBLE
                }

                fillImageView(rightIcon, R.styleable.MaterialSingleLineEditText_rightIcon, R.styleable.MaterialSingleLineEditText_rightIconTint)
                fillImageView(leftIcon, R.styleable.MaterialSingleLineEditText_leftIcon, R.styleable.MaterialSingleLineEditText_leftIconTint)

                rightIcon.setOnClickListener { rightIconAction?.invoke() }
            }
        }
    }

    /**
     * Resolves the drawable through AppCompatResources and mutates it, so tinting does not change
     * other users of the same drawable. A null icon clears the image, and the view is always made
     * visible again, which undoes an earlier hide call.
     */
    internal fun setImageIcon(image: ImageView, @DrawableRes icon: Int?, @ColorInt tint: Int?) {
        image.setImageDrawable(
                icon?.let {
                    AppCompatResources.getDrawable(context, it)?.mutate()?.apply {
                        tint?.let {
                            DrawableCompat.setTint(this, it)
                        }
                    }
                }
        )
        image.visibility = View.VISIBLE
    }

    /**
     * The tint is a color resource and is turned into a color value here, because setImageIcon
     * expects a color that is already resolved.
     */
    fun setLeftIcon(@DrawableRes icon: Int, @ColorRes tint: Int? = null) {
        setImageIcon(leftIcon, icon, tint?.let { ContextCompat.getColor(context, it) })
    }

    /**
     * GONE removes the icon's space from the layout as well as hiding it.
     */
    fun hideLeftIcon() {
        leftIcon.visibility = View.GONE
    }

    fun hideRightIcon() {
        rightIcon.visibility = View.GONE
    }

    /**
     * Each subclass decides how the read-only state maps onto the field and its layout.
     */
    abstract fun setIsReadOnly(isReadOnly: Boolean)
}
