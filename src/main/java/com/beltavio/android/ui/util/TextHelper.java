package com.beltavio.android.ui.util;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.text.HtmlCompat;
import android.text.Spanned;

/**
 * Helpers for texts kept as HTML in the string resources.
 */
public final class TextHelper {

	/**
	 * This class holds only static helpers and is never instantiated.
	 */
	private TextHelper() {
	}

	/**
	 * Reads the string resource and parses its HTML markup (e.g. bold parts and links) into a
	 * styled text for a TextView.
	 */
	public static Spanned convertToHTML(Context context, @StringRes int resId) {
		// LEGACY mode separates block elements such as paragraphs with blank lines.
		return HtmlCompat.fromHtml(context.getString(resId), HtmlCompat.FROM_HTML_MODE_LEGACY);
	}
}
