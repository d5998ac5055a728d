/*
 * Replaces each URLSpan in a TextView's text with a UrlSpanNoUnderline that has the same url and
 * covers the same range.
 */
package com.beltavio.android.ui.util

import android.text.SpannableString
import android.text.style.URLSpan
import android.widget.TextView

/**
 * Remove underline for links in a TextView
 */
fun TextView.stripLinkUnderlines() {
    val sSpan = SpannableString(text)

    // Start and end are stored in the triples before any span is removed, while they are still
    // defined.
    sSpan.getSpans(0, sSpan.length, URLSpan::class.java)
            .map { Triple(it, sSpan.getSpanStart(it), sSpan.getSpanEnd(it)) }
            .forEach { spanWithIndices ->

                val (span, start, end) = spanWithIndices
                sSpan.removeSpan(span)
                sSpan.setSpan(UrlSpanNoUnderline(span.url), start, end, 0)
            }

    text = sSpan
}
