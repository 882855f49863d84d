/*
 * Reads details out of deep-link URL strings. Lazily built regexes test for numeric IDs in the
 * path or capture them, and Android's Uri parsing reads the path and query parameters. The
 * functions don't depend on each other, and the object keeps no other state.
 */
package com.garraro.android.launch.linkParsers

import android.net.Uri

object GenericDeepLinkParser {
    private val brokerageUrlRegex: Regex by lazy { Regex(".*/home/([0-9]+)", RegexOption.IGNORE_CASE) }
    private val rentalUrlRegex: Regex by lazy { Regex(".*/apartment/([0-9]+)", RegexOption.IGNORE_CASE) }

    private val dealRoomIdUrlRegex: Regex by lazy {
        Regex(
            ".*/myredfin/deal-room/([0-9]+)",
            RegexOption.IGNORE_CASE
        )
    }

    fun getPath(uriString: String): String? {
        return toUri(uriString).path
    }

    private fun getAnchor(uriString: String): String {
        return uriString.substringAfterLast("#", "")
    }

    fun getUtmMedium(uriString: String): String? {
        return toUri(uriString).getQueryParameter("utm_medium")
    }

    fun isFavorite(uriString: String): Boolean? {
        // toBoolean gives true only for "true" in any letter case, and any other value gives
        // false. A missing parameter gives null, whereas isAskAQuestion turns null into false.
        return toUri(uriString).getQueryParameter("favorite")?.toBoolean()
    }

    fun isAskAQuestion(uriString: String): Boolean {
        return toUri(uriString).getQueryParameter("ask_a_question")?.toBoolean() ?: false
    }

    fun isProperty(uriString: String): Boolean {
        return brokerageUrlRegex.containsMatchIn(uriString) || rentalUrlRegex.containsMatchIn(uriString)
    }

    fun getDealId(uriString: String): Long? {
        // runCatching turns a toLong overflow into null, so a 20-digit ID gives null instead of
        // throwing.
        return runCatching {
            dealRoomIdUrlRegex.find(uriString)?.groups?.get(1)?.value?.toLong()
        }.getOrNull()
    }

    fun isContactProperty(uriString: String): Boolean {
        return false
    }

    private fun toUri(uriString: String): Uri {
        return Uri.parse(uriString)
    }

    private const val SAVED_SEARCH_CONTACT = "saved-search-contact"
}
