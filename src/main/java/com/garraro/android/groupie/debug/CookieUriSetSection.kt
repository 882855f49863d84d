/*
 * Section with a header for one URI, followed by one entry row per cookie. Tapping a row calls
 * onCookieSelected with this URI and that row's cookie.
 */
package com.garraro.android.groupie.debug

import com.garraro.android.groupie.HeaderItem
import com.xwray.groupie.Section
import java.net.HttpCookie

class CookieUriSetSection(uri: String, cookies: Set<HttpCookie>, private val onCookieSelected: (uri: String, cookie: HttpCookie) -> Unit) : Section() {

    init {
        this.add(HeaderItem(uri))
        cookies.forEach{
            // The action lambda takes no parameter, so it here still refers to the cookie from
            // forEach.
            this.add(CookieEntryItem(it){ onCookieSelected(uri, it)})
        }
    }
}
