/*
 * Stateless helpers that pull facts out of deep-link URL strings. Query flags are read by parsing
 * the string with android.net.Uri. Property and deal-room detection instead runs case-insensitive
 * regexes against the raw string, and each regex is compiled lazily on its first use.
 */
package com.garraro.android.core.launch.linkParsers

import android.net.Uri

object GenericDeepLinkParser {

    private val brokerageUrlRegex by lazy {
        Regex(".*/home/([0-9]+)", RegexOption.IGNORE_CASE)
    }

    private val rentalUrlRegex by lazy {
        Regex(".*/apartment/([0-9]+)", RegexOption.IGNORE_CASE)
    }
    private const val SAVED_SEARCH_CONTACT = "saved-search-contact"

    private val dealRoomIdUrlRegex by lazy {
        Regex(".*/myredfin/deal-room/([0-9]+)", RegexOption.IGNORE_CASE)
    }

    fun getPath(uriString: String): String? = toUri(uriString).path

    /**
     * Returns the text after the last '#', or an empty string when there is none.
     */
    private fun getAnchor(uriString: String) = uriString.substringAfterLast("#", "")

    fun getUtmMedium(uriString: String): String? {
        return toUri(uriString).getQueryParameter("utm_medium")
    }

    /**
     * Returns null when "favorite" is absent. toBoolean is true only for "true" in any case, so
     * "1" or "yes" yields false.
     */
    fun isFavorite(uriString: String): Boolean? {
        val value = toUri(uriString).getQueryParameter("favorite")
        return value?.toBoolean()
    }

    fun isAskAQuestion(uriString: String): Boolean {
        val value = toUri(uriString).getQueryParameter("ask_a_question")
        return value?.toBoolean() ?: false
    }

    fun isProperty(uriString: String): Boolean {
        // Both patterns are searched in the whole string, query and fragment included, not only
        // the path.
        return (brokerageUrlRegex.containsMatchIn(uriString) || rentalUrlRegex.containsMatchIn(uriString))
    }

    fun isContactProperty(uriString: String) = false

    /**
     * "/myredfin/deal-room/42" gives 42, and no match gives null. A digit run too long for Long
     * makes toLong throw, and runCatching turns that into null.
     */
    fun getDealId(uriString: String): Long? {
        return runCatching {
            val matchResult = dealRoomIdUrlRegex.find(uriString)
            matchResult?.groups?.get(1)?.value?.toLong()
        }.getOrNull()
    }

    private fun toUri(uriString: String) = Uri.parse(uriString)

}
