/*
 * Stores and restores HttpCookie objects through the cookie DAO, keyed by the string form of a
 * URI. Writes flatten each cookie into a UriCookie row, and reads rebuild an HttpCookie through
 * the private getHttpCookie extension, so the two field lists must stay matched.
 */
package com.garraro.android.core.repo

import com.garraro.android.persistence.room.dao.CookieDao
import com.garraro.android.persistence.room.dao.UriCookie
import java.net.HttpCookie
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CookieRepository @Inject constructor(
    private val dao: CookieDao
) {
    suspend fun getCookiesByUri(uri: URI): List<HttpCookie> = dao.getCookiesByUri(uri.toString()).map { it.getHttpCookie() }

    suspend fun getAllCookies(): Map<URI, Set<HttpCookie>> {
        // getOrPut creates one set per URI the first time it appears, so rows sharing a URI end up
        // grouped together.
        val cookieMap: MutableMap<URI, MutableSet<HttpCookie>> = ConcurrentHashMap()
        return cookieMap.apply {
            dao.getAllCookies().forEach { uriCookie ->
                val uri = URI(uriCookie.uri)
                val cookies = getOrPut(uri) { mutableSetOf() }
                cookies.add(uriCookie.getHttpCookie())
            }
        }
    }

    /**
     * Only the URI string and cookie name select the row to delete.
     */
    suspend fun deleteCookie(uri: URI, cookie: HttpCookie) = dao.deleteCookie(uri.toString(), cookie.name)

    suspend fun insertCookie(uri: URI, cookie: HttpCookie) = dao.insertCookie(
        with(cookie) {
            UriCookie(
                uri.toString(),
                name,
                value,
                comment,
                domain,
                maxAge,
                path,
                portlist,
                version,
                secure,
                discard,
                isHttpOnly
            )
        }
    )

    suspend fun deleteAllCookies() = dao.deleteAllCookies()

    /**
     * HttpCookie's constructor takes only name and value, so the other fields are copied
     * afterwards; the labelled this reads the row, not the new cookie.
     */
    private fun UriCookie.getHttpCookie() = HttpCookie(name, value).apply {
        comment = this@getHttpCookie.comment
        domain = this@getHttpCookie.domain
        maxAge = this@getHttpCookie.maxAge
        path = this@getHttpCookie.path
        portlist = portList
        version = this@getHttpCookie.version
        secure = this@getHttpCookie.secure
        discard = this@getHttpCookie.discard
        this.isHttpOnly = this@getHttpCookie.httpOnly
    }
}
