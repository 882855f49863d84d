/*
 * Groupie section with a cookie editor row at the top and one section per URI of cookies below it.
 * populateEditFields forwards values into the editor, and displayCookies replaces all the URI
 * sections at once. The callbacks passed in are handed down: onApply goes to the editor and
 * onCookieSelected goes to every URI section.
 */
package com.garraro.android.groupie.debug

import com.xwray.groupie.Section
import java.net.HttpCookie
import java.net.URI

class CookiePage(onApply: (uri: String, domain: String, path: String, name: String, value: String) -> Unit,
                 private val onCookieSelected: (uri: String, cookie: HttpCookie) -> Unit)
    : Section() {

    private val editItem: CookieEditorItem = CookieEditorItem(onApply)
    /**
     * Tracks the sections added by displayCookies so the next call removes exactly those and
     * leaves the editor row in place.
     */
    private val uriSections = arrayListOf<CookieUriSetSection>()
    init {
        this.add(editItem)
    }

    fun populateEditFields(uri: String, domain: String, path: String, name: String, value: String){
        editItem.populateFields(uri, domain, path, name, value)
    }

    fun displayCookies(cookieMap: Map<URI, Set<HttpCookie>>){
        // Only tracked sections are removed, so editItem stays; an empty map leaves just the
        // editor.
        uriSections.forEach { this.remove(it) }
        uriSections.clear()
        cookieMap.forEach {
            val uri = it.key.toString()
            val cookies = it.value
            val section = CookieUriSetSection(uri, cookies, onCookieSelected)
            this.add(section)
            uriSections.add(section)
        }
    }
}
