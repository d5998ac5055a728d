/*
 * A button paired with a progress spinner that switches between an active look, an inactive look
 * and a loading state in which the spinner takes the button's place. Colors and labels for both
 * looks are read once from XML attributes at construction. They fall back to the app's primary and
 * disabled colors, white text and the system unknownName string. Nothing is applied until setState
 * is called, and clicks and the enabled flag go to the inner button rather than this layout.
 */
package com.beltavio.android.ui.feature.material.views

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.beltavio.android.ui.R

class ProgressButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    private val view: View
    private val button: Button
    private val progress: ProgressBar
    private var textActive: String
    private var textInactive: String
    private var textColorActive: Int
    private var textColorInactive: Int
    /**
     * Stays 0, a fully transparent color, when the view is built without XML attributes.
     */
    private var buttonColorActive: Int = 0
    private var buttonColorInactive: Int = 0

    init {
        // Inflating with this as the root attaches the layout and returns the root, so view is
        // this ProgressButton itself.
        view = LayoutInflater.from(context).inflate(R.layout.view_progressbutton, this)
        button = view.findViewById(R.id.btn_progressbutton_button)
        progress = view.findViewById(R.id.btn_progressbutton_progressspinner)
        textActive = ""
        textInactive = ""
        textColorActive = Color.WHITE
        textColorInactive = Color.WHITE
        if (attrs != null) {
            val attributeSet = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton, 0, 0)
            if (attributeSet != null) {
                // getResourceId returns the fallback when the attribute is missing or is a literal
                // color rather than a reference, so a hex value written directly in XML gives the
                // default color.
                buttonColorActive = ContextCompat.getColor(context, attributeSet.getResourceId(R.styleable.ProgressButton_activeButtonColor, R.color.color_primary))
                buttonColorInactive = ContextCompat.getColor(context, attributeSet.getResourceId(R.styleable.ProgressButton_inactiveButtonColor, R.color.color_disabled))
                textColorActive = ContextCompat.getColor(context, attributeSet.getResourceId(R.styleable.ProgressButton_activeTextColor, android.R.color.white))
                textColorInactive = ContextCompat.getColor(context, attributeSet.getResourceId(R.styleable.ProgressButton_inactiveTextColor, android.R.color.white))
                textActive = resources.getText(attributeSet.getResourceId(R.styleable.ProgressButton_activeButtonText, android.R.string.unknownName)).toString()
                textInactive = resources.getText(attributeSet.getResourceId(R.styleable.ProgressButton_inactiveButtonText, android.R.string.unknownName)).toString()

                // Returns the TypedArray for reuse, so it must come after the last attribute read.
                attributeSet.recycle()
            }
        }
    }

    /**
     * Changes only the label shown now; the next ACTIVE or INACTIVE state overwrites it with the
     * stored text.
     */
    fun setText(text: String) {
        button.text = text
    }

    /**
     * Sends the listener to the inner button, so the layout itself never receives one.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        button.setOnClickListener(listener)
    }

    /**
     * Every branch sets the visibility of the button and the spinner, so leaving PROGRESS shows
     * the button again. PROGRESS leaves the text and colors alone, and the other two states
     * reapply them.
     */
    fun setState(state: State) {
        when (state) {
            State.ACTIVE -> {
                button.visibility = View.VISIBLE
                button.text = textActive
                button.setTextColor(textColorActive)
                button.setBackgroundColor(buttonColorActive)
                progress.visibility = View.GONE
            }

            State.INACTIVE -> {
                button.visibility = View.VISIBLE
                button.text = textInactive
                button.setTextColor(textColorInactive)
                button.setBackgroundColor(buttonColorInactive)
                progress.visibility = View.GONE
            }

            State.PROGRESS -> {
                button.visibility = View.GONE
                progress.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only the inner button changes; super is not called, so this layout's own enabled flag stays
     * the same.
     */
    override fun setEnabled(enable: Boolean) {
        button.isEnabled = enable
    }

    enum class State {
        ACTIVE, INACTIVE, PROGRESS
    }
}
