/*
 * Persists HttpCookie objects against the URI they were set for, converting them to and from the
 * UriCookie rows the DAO stores. Inserts copy every cookie attribute into a row, and reads rebuild
 * an HttpCookie from those columns through the private httpCookie extension. Deletion is keyed by
 * the URI string and cookie name alone, so cookies for one URI that differ only in domain or path
 * are matched together. Every call is a suspend function that delegates to the DAO.
 */
package com.garraro.android.repo

import com.garraro.android.persistence.room.dao.CookieDao
import com.garraro.android.persistence.room.dao.UriCookie
import java.net.HttpCookie
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CookieRepository @Inject constructor(private val dao: CookieDao) {

    suspend fun getCookiesByUri(uri: URI): List<HttpCookie> =
        dao.getCookiesByUri(uri.toString()).map { uriCookie ->
            uriCookie.httpCookie
        }

    /**
     * Groups rows by URI. For example, two rows for one URI yield one map entry whose set holds
     * both cookies, unless HttpCookie equality on name, domain and path makes them one element.
     */
    suspend fun getAllCookies(): MutableMap<URI, MutableSet<HttpCookie>> =
        dao.getAllCookies().fold(ConcurrentHashMap()) { map, uriCookie ->
            map.getOrPut(URI(uriCookie.uri)) { mutableSetOf() }
                .add(uriCookie.httpCookie)
            map
        }

    suspend fun deleteCookie(uri: URI, cookie: HttpCookie) {
        dao.deleteCookie(uri.toString(), cookie.name)
    }

    suspend fun insertCookie(uri: URI, cookie: HttpCookie) {
        dao.insertCookie(
            UriCookie(
                uri = uri.toString(),
                name = cookie.name,
                value = cookie.value,
                comment = cookie.comment,
                domain = cookie.domain,
                maxAge = cookie.maxAge,
                path = cookie.path,
                portList = cookie.portlist,
                version = cookie.version,
                secure = cookie.secure,
                discard = cookie.discard,
                httpOnly = cookie.isHttpOnly
            )
        )
    }

    suspend fun deleteAllCookies() {
        dao.deleteAllCookies()
    }

    private val UriCookie.httpCookie: HttpCookie
        get() = HttpCookie(name, value).also {
            it.comment = comment
            it.domain = domain
            it.maxAge = maxAge
            it.path = path
            it.portlist = portList
            it.version = version
            it.secure = secure
            it.discard = discard
            it.isHttpOnly = httpOnly
        }
}
