/*
 * A Groupie section that forms a cookie debug page, with one editor row first and then one
 * sub-section per URI. displayCookies rebuilds the URI sections from a map and leaves the editor
 * in place. populateEditFields forwards values into that editor.
 */
package com.garraro.android.core.groupie.debug

import com.xwray.groupie.Section
import java.net.HttpCookie
import java.net.URI

class CookiePage(
    onApply: (String, String, String, String, String) -> Unit,
    private val onCookieSelected: (String, HttpCookie) -> Unit
) : Section() {

    private val editItem = CookieEditorItem(onApply)
    private val uriSections = mutableListOf<CookieUriSetSection>()

    init {
        add(editItem)
    }

    fun populateEditFields(uri: String, domain: String, path: String, name: String, value: String) {
        editItem.populateFields(uri, domain, path, name, value)
    }

    fun displayCookies(cookieMap: Map<URI, Set<HttpCookie>>) {
        // Only the sections added by the previous call are removed, so the editor stays at the
        // top. Clearing the list afterwards stops it from growing with sections that are no longer
        // shown.
        uriSections.forEach { remove(it) }
        uriSections.clear()

        for (entry in cookieMap.entries) {
            val uri = entry.key.toString()
            val cookies = entry.value
            val section = CookieUriSetSection(uri, cookies, onCookieSelected)
            add(section)
            uriSections.add(section)
        }
    }
}
