package com.garraro.android.net.http

import android.net.Uri
import android.webkit.CookieManager
import com.garraro.android.coroutines.RedfinDispatchers
import com.garraro.android.domain.RedfinUrlUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.CountryCode
import com.garraro.android.repo.CookieRepository
import com.garraro.android.service.HeaderService
import com.garraro.android.util.StringUtil
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Suppress("SwallowedException")
@Singleton
class PersistentCookieStore @Inject constructor(
    private val cookieRepository: CookieRepository,
    private val cookieMigration: CookieMigration,
    private val dispatchers: RedfinDispatchers,
    private val headerService: HeaderService,
    private val redfinUrlUseCase: RedfinUrlUseCase
) : CookieStore {
    companion object {
        private const val LOG_TAG = "redfin-cookieStore"
    }

    /**
     * Keys come from stripUriToDomain. Each value is a LinkedHashSet, which keeps insertion order
     * and holds no two equal cookies; HttpCookie equality compares name, domain and path, not
     * value. Changes that take several steps lock on this map.
     */
    private val cookies = ConcurrentHashMap<URI, MutableSet<HttpCookie?>>()

    init {
        try {
            // runBlocking makes construction wait for the disk work, so the map is complete before
            // the first request reads it. Any failure is logged and leaves the map empty, because
            // putAll is the last step.
            runBlocking {
                cookieMigration.migrateIfNeeded()
                var cookies = cookieRepository.getAllCookies()

                var needsRefresh = false
                // Each saved host with no X-RF-Android cookie (the name is compared ignoring case)
                // gets one holding the current header value, written straight to the repository.
                cookies.forEach { (key, httpCookies) ->
                    if (!httpCookies.any { it?.name.equals("X-RF-Android", ignoreCase = true) }) {
                        cookieRepository.insertCookie(
                            key,
                            HttpCookie(
                                "X-RF-Android",
                                headerService.getXRefHeader()
                            )
                        )
                        needsRefresh = true
                    }
                }

                if (needsRefresh) {
                    // Reads the repository again so the map holds the inserted cookies instead of
                    // the earlier snapshot.
                    cookies = cookieRepository.getAllCookies()
                }

                this@PersistentCookieStore.cookies.putAll(cookies)
            }
        } catch (e: Exception) {
            Logger.exception(e)
        }
    }

    override fun add(longUri: URI, cookie: HttpCookie) {
        // The path is kept before stripping because only the empty-value warning below uses it.
        val apiUrl = longUri.path

        val uri = try {
            var uri = stripUriToDomain(uri = longUri)
            // For RF_BROWSER_ID or RF_PARTY_ID on a host whose authority ends in the US tld, a
            // clone is stored under the Canadian host through a nested call to add.
            if (uri.authority.endsWith(CountryCode.UNITED_STATES.tld) && shouldCopyCookieForCanada(cookie)) {
                copyCookieToCanada(uri, cookie)
            }
            uri
        } catch (e: URISyntaxException) {
            Logger.w(LOG_TAG, "Error stripping URL to domain/scheme: " + e.message, false)
            // If the URI can't be parsed, the cookie is dropped and neither stored nor saved.
            return
        }

        Logger.d(LOG_TAG, "Adding cookie: $cookie to URI: $uri")

        // for thread safety
        synchronized(cookies) {
            var oldCookies = cookies[uri]
            if (oldCookies == null) {
                oldCookies = LinkedHashSet()
                cookies[uri] = oldCookies
            }
            // Replace an existing equal cookie with the new one
            if (oldCookies.contains(cookie)) {
                oldCookies.remove(cookie)
            }
            oldCookies.add(cookie)
        }

        // Saving runs on the IO dispatcher after the lock is released, so the caller doesn't wait;
        // errors go to errorHandler.
        launch {
            cookieRepository.insertCookie(uri, cookie)
        }

        // Log when a response sets an empty cookie value or an empty auth cookie
        if ((!apiUrl.contains("api-login") && cookie.value.isNullOrEmpty()) ||
            (cookie.value == "\"\"" && (cookie.name.equals("RF_W_AUTH", ignoreCase = true) || cookie.name.equals("RF_SECURE_AUTH", ignoreCase = true)))
        ) {
            Logger.w(LOG_TAG, "Response from $apiUrl set empty string for ${cookie.name} cookie!", false)
        }
    }

    override fun get(longUri: URI): List<HttpCookie?> {
        val uri = try {
            stripUriToDomain(uri = longUri)
        } catch (e: URISyntaxException) {
            Logger.w(
                LOG_TAG,
                "Error stripping URL to domain/scheme" +
                        StringUtil.nullToEmptyString(e.message),
                false
            )
            return ArrayList()
        }
        // Synchronize external access to the cookie map
        synchronized(cookies) {
            while (true) {
                try {
                    // Returns a copy, so callers can iterate it while other threads change the
                    // set; an unknown host gives an empty list.
                    return ArrayList(cookies[uri] ?: ArrayList())
                } catch (t: Throwable) {
                    Logger.exception(t)
                }
            }
        }
    }

    /**
     * Uses the web server URI from the argument, not from the injected field. The name match is
     * exact and case-sensitive. Returns null when there is no server URI or no matching cookie.
     */
    fun getCookieForCurrentServer(redfinUrlUseCase: RedfinUrlUseCase, cookieName: String): HttpCookie? {
        val uri = redfinUrlUseCase.getWebServerUri() ?: return null
        val cookies = get(uri)
        return cookies.firstOrNull { it?.name == cookieName }
    }

    /**
     * Flattens every host into one list, so a cookie copied to both hosts appears twice.
     */
    override fun getCookies(): List<HttpCookie?> {
        val cookies = ArrayList<HttpCookie?>()

        synchronized(this.cookies) {
            for (httpCookies in this.cookies.values) {
                cookies.addAll(httpCookies)
            }
        }

        return cookies
    }

    override fun getURIs(): List<URI> {
        synchronized(cookies) {
            return ArrayList(cookies.keys)
        }
    }

    override fun remove(longUri: URI, cookie: HttpCookie): Boolean {
        val uri: URI
        try {
            uri = stripUriToDomain(uri = longUri)
        } catch (e: URISyntaxException) {
            Logger.w(
                LOG_TAG,
                "Error stripping URL to domain/scheme" +
                        StringUtil.nullToEmptyString(e.message),
                false
            )
            return false
        }

        // Returns false without any repository call when the host has no set. If the set exists
        // but doesn't hold the cookie, the delete is still launched.
        val removed = synchronized(cookies) {
            val httpCookies = cookies[uri] ?: return false
            httpCookies.remove(cookie)
        }

        launch {
            cookieRepository.deleteCookie(uri, cookie)
        }

        return removed
    }

    /**
     * The result tells only whether the in-memory map held anything before it was cleared.
     */
    override fun removeAll(): Boolean {
        val existing = cookies.isNotEmpty()
        cookies.clear()
        launch {
            cookieRepository.deleteAllCookies()
        }
        return existing
    }

    private fun getCanadianUri(uri: URI): URI {
        val usCanonicalUri = uri.authority
        // String.replace swaps every occurrence of the US tld in the authority, not just the
        // suffix.
        val canadianCanonicalUri = usCanonicalUri.replace(CountryCode.UNITED_STATES.tld, CountryCode.CANADA.tld)
        return URI(Uri.Builder().scheme("http").authority(canadianCanonicalUri).build().toString())
    }

    private fun stripUriToDomain(uri: URI): URI {
        return URI(Uri.Builder().scheme("http").authority(uri.authority).build().toString())
    }

    private fun shouldCopyCookieForCanada(cookie: HttpCookie): Boolean {
        return cookie.name == "RF_BROWSER_ID" || cookie.name == "RF_PARTY_ID"
    }

    private fun copyCookieToCanada(uri: URI, cookie: HttpCookie) {
        // Cloning keeps the domain change below from altering the cookie stored for the US host.
        val cookieToAddToCa = cookie.clone() as HttpCookie
        val usCanonicalUri = cookie.domain
        cookieToAddToCa.domain =
            usCanonicalUri.replace(CountryCode.UNITED_STATES.tld, CountryCode.CANADA.tld)
        add(getCanadianUri(uri), cookieToAddToCa)
    }

    fun getCookieMap() : Map<URI, Set<HttpCookie?>> {
        synchronized(cookies) {
            return cookies
        }
    }

    /**
     * Logs failures from repository calls started through launch.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        Logger.exception(LOG_TAG, exception.message.orEmpty())
    }
    private val scope = CoroutineScope(dispatchers.io + errorHandler)

    /**
     * Lets through only cookies with a non-blank domain and name, which is why callers use
     * cookie?.domain!! after filtering.
     */
    private val invalidCookieFilter: (HttpCookie?) -> Boolean = {
        !it?.domain.isNullOrBlank() && !it?.name.isNullOrBlank()
    }

    private fun launch(block: suspend CoroutineScope.() -> Unit) {
        scope.launch(context = dispatchers.io + errorHandler) {
            block()
        }
    }

    // Clears all cookies but keeps the current server's RF_BROWSER_ID cookie,
    // then clears the WebView cookies
    fun clearCookies() {
        val domain = redfinUrlUseCase.getWebServer()
        // Across all hosts, keeps the last (host, cookie) pair whose RF_BROWSER_ID domain is a
        // suffix of the current server. For example, server "a.b.c" matches domain ".b.c".
        val temporalDomain = getURIs().map { uri ->
            val temporalCookie = get(uri).filter(invalidCookieFilter).firstOrNull { cookie ->
                domain.endsWith(cookie?.domain!!) && cookie.name.equals("RF_BROWSER_ID", ignoreCase = true)
            }
            if (temporalCookie != null) {
                Pair(uri, temporalCookie)
            } else {
                null
            }
        }.lastOrNull { it != null }

        // Memory is cleared at once. Inside one coroutine the repository wipe runs before the kept
        // cookie is added again, so that cookie is saved after the wipe.
        cookies.clear()
        launch {
            cookieRepository.deleteAllCookies()
            temporalDomain?.let { pair ->
                add(pair.first, pair.second)
            }
        }

        val webViewCookieManager = CookieManager.getInstance()
        webViewCookieManager?.removeAllCookies(null)
    }

    /**
     * Removes through remove, so the repository is updated for each RF_SECURE_AUTH cookie whose
     * domain is a suffix of the current server.
     */
    fun clearStrongAuthCookie() {
        getURIs().forEach { uri ->
            get(uri).filter(invalidCookieFilter).forEach { cookie ->
                if (redfinUrlUseCase.getWebServer().endsWith(cookie?.domain!!) &&
                    cookie.name.equals("RF_SECURE_AUTH", ignoreCase = true)
                ) {
                    remove(uri, cookie)
                }
            }
        }
    }

    /**
     * Returns true only if the server's cookies include RF_PARTY_ID equal to loingId as text and
     * an RF_W_AUTH that is neither empty nor the quoted empty string. For example, loingId 42
     * matches the value "42". A null loingId compares against "null". If a name appears twice, the
     * last cookie decides.
     */
    fun hasValidCookies(loingId: Long?): Boolean {
        val uri = redfinUrlUseCase.getWebServerUri()
        uri ?: return false
        var RF_PARTY_ID_IS_VALID = false
        var RF_W_AUTH_IS_VALID = false

        get(uri).filter(invalidCookieFilter).forEach { cookie ->
            when {
                cookie?.name.equals("RF_PARTY_ID", ignoreCase = true) -> {
                    RF_PARTY_ID_IS_VALID = cookie?.value == loingId.toString()
                    if (!RF_PARTY_ID_IS_VALID) {
                        Logger.exception(
                            "AppStateLogin",
                            "Logged in user's RF_PARTY_ID cookie differs from in memory loginId! Expected: $loingId Actual: ${cookie?.value}"
                        )
                    }
                }
                cookie?.name.equals("RF_W_AUTH", ignoreCase = true) -> {
                    RF_W_AUTH_IS_VALID =
                        !cookie?.value.isNullOrEmpty() && cookie?.value != "\"\""
                    if (!RF_W_AUTH_IS_VALID) {
                        Logger.exception(
                            "AppStateLogin",
                            "Logged in user has empty RF_W_AUTH cookie!"
                        )
                    }
                }
            }
        }
        return RF_PARTY_ID_IS_VALID && RF_W_AUTH_IS_VALID
    }

    fun getCookie(cookieName: String): String? {
        val domain = redfinUrlUseCase.getWebServer()
        // Searches every host, not only the server's own key; the first match in map order wins.
        return getCookies().filter(invalidCookieFilter).find { cookie ->
            cookie?.name.equals(cookieName, ignoreCase = true) && domain.endsWith(cookie?.domain!!)
        }?.value
    }

    //This method will add a cookie just for the store
    fun addRedfinCookie(name: String, value: String?) {
        val cookie = HttpCookie(name, value)
        cookie.path = "/"
        cookie.domain = redfinUrlUseCase.getDomainPath()
        val uri = URI.create("https://${redfinUrlUseCase.getWebServer()}")
        add(uri, cookie)
    }

}
