/*
 * Compound view that inflates an article card and fills its title, text and image from its XML
 * attributes. Tapping the content area opens the article link with an ACTION_VIEW intent.
 */
package com.beltavio.android.ui.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.beltavio.android.motion.R
import com.beltavio.android.ui.util.find

class BlogArticleView : RelativeLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_blogarticle, this, true)
        // When created without attributes, the view keeps the layout's defaults.
        attrs?.let {
            context.theme.obtainStyledAttributes(it, R.styleable.BlogArticleView, 0, 0)?.let { safeArray ->
                // styleable indices: 0 image, 1 link, 2 text, 3 title
                rootView.find<LinearLayout>(R.id.ll_blogarticle_content).setOnClickListener({
                    // The link is read at click time, and when there is no link attribute a tap
                    // does nothing.
                    safeArray.getString(1)?.let { link ->
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    }
                })

                rootView.find<TextView>(R.id.tv_blogarticle_title).text = safeArray.getString(3)
                rootView.find<TextView>(R.id.tv_blogarticle_text).text = safeArray.getString(2)
                rootView
                        .find<ImageView>(R.id.iv_blogarticle_image)
                        .setImageResource(safeArray.getResourceId(0, 0))
            }
        }
    }
}
