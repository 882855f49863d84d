package com.garraro.android.core.groupie.debug

import com.garraro.android.core.groupie.HeaderItem
import com.xwray.groupie.Section
import java.net.HttpCookie

/**
 * A Groupie section that lists the cookies stored for one URI: a header with the URI text, then
 * one entry row per cookie in the set's iteration order.
 */
class CookieUriSetSection(
    uri: String,
    cookies: Set<HttpCookie>,
    private val onCookieSelected: (String, HttpCookie) -> Unit
) : Section() {

    init {
        add(HeaderItem(uri))
        for (cookie in cookies) {
            // Each row's lambda captures its own uri and cookie, so a tap reports which entry was
            // chosen.
            add(CookieEntryItem(cookie) {
                onCookieSelected(uri, cookie)
            })
        }
    }
}
