package com.beltavio.android.ui.util

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A link span that opens its url like [URLSpan] but draws the link text without an underline.
 */
class UrlSpanNoUnderline(url: String) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        // super sets the link colour and the underline, so the underline must be turned off after
        // it.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
