/*
 * Fixed set of search engines, each carrying a lowercase string id that is used to look the engine
 * up.
 */
package com.garraro.android.domain.model.analytics

import com.garraro.android.domain.model.StringIdentifiable

enum class SearchEngine(override val id: String) : StringIdentifiable {
    AOL("aol"),
    ASK("ask"),
    BAIDU("baidu"),
    BING("bing"),
    DUCKDUCKGO("duckduckgo"),
    ECOSIA("ecosia"),
    GOOGLE("google"),
    YAHOO("yahoo"),
    YANDEX("yandex");

    object Deserializer {
        /**
         * Matches ids exactly and case-sensitively; a null or unrecognised id returns null instead
         * of throwing.
         */
        fun byId(id: String?): SearchEngine? = values().firstOrNull { it.id == id }
    }
}
