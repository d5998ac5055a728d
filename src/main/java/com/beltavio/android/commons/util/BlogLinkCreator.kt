/*
 * Builds an https blog URL whose path comes from the language and whose utm query parameters carry
 * the source and campaign names.
 */
package com.beltavio.android.commons.util

import android.net.Uri

open class BlogLinkCreator(private val sourceName: String, private val language: String) {

    fun generateBlogLink(campaignName: String): String {

        val languagePath = createLanguagePath()
        return Uri.Builder()
                .scheme("https")
                .authority("petblog.example")
                .path(String.format("blog/%s", languagePath))
                .appendQueryParameter("utm_medium", "link")
                .appendQueryParameter("utm_source", sourceName)
                .appendQueryParameter("utm_campaign", campaignName)
                .build().toString()
    }

    private fun createLanguagePath(): String {

        // Only en and de have paths of their own; any other code, for example fr, falls back to
        // blog/en.
        return when(language) {
            "en" -> "en"
            "de" -> "de"
            else -> "en"
        }
    }
}
