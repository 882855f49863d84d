/*
 * Keeps HTTP cookies in an in-memory map keyed by scheme-plus-authority URIs and mirrors each add,
 * remove and clear to CookieRepository in background coroutines. At construction a coroutine runs
 * the cookie migration, makes sure each stored URI has an X-RF-Android cookie, and loads the
 * result into memory. It then releases a latch that get waits on for up to five seconds. The
 * CookieStore methods reduce each incoming URI to http plus its authority before reading or
 * writing, so different paths and https requests share one entry. Sign-out clearing, auth-cookie
 * checks and mirroring of selected US cookies to the Canadian domain are built on getURIs, get,
 * add and remove.
 */
package com.garraro.android.core.net.http

import android.net.Uri
import android.webkit.CookieManager
import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.repo.CookieRepository
import com.garraro.android.core.service.HeaderService
import com.garraro.android.core.util.StringUtil
import com.garraro.android.logging.Logger
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Serves as the java.net CookieStore for HTTP calls and also exposes app-specific helpers. All map
 * mutations except removeAll and clearCookies hold the map's monitor, because the
 * check-then-modify steps on a set must happen together.
 */
@Singleton
class PersistentCookieStore @Inject constructor(
    private val cookieRepository: CookieRepository,
    private val cookieMigration: CookieMigration,
    private val dispatchers: RedfinDispatchers,
    private val headerService: HeaderService,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val buildConfigData: BuildConfigData,
) : CookieStore {

    companion object {
        private const val LOG_TAG = "redfin-cookieStore"
        /**
         * Upper bound on how long get blocks while the initial load has not finished.
         */
        private const val COOKIE_LOAD_TIMEOUT_SECONDS = 5L
    }

    /**
     * Keys are always the output of stripUriToDomain. Values are insertion-ordered sets. The
     * concurrent map alone does not make the compound updates atomic, so callers still synchronize
     * on it.
     */
    private val cookies: MutableMap<URI, MutableSet<HttpCookie>> = ConcurrentHashMap()
    /**
     * Counted down exactly once, in the init block's finally, so waiters are released even when
     * loading fails.
     */
    private val cookiesLoaded = CountDownLatch(1)
    /**
     * Logs uncaught coroutine failures by message only, with an empty message when the exception
     * has none.
     */
    private val errorHandler = CoroutineExceptionHandler { _, e ->
        Logger.exception(LOG_TAG, e.message ?: "")
    }
    private val scope = CoroutineScope(dispatchers.io + errorHandler)

    // Cookie filter to get only
    // http cookies that have a domain and name
    private val invalidCookieFilter: (HttpCookie) -> (Boolean) = { httpCookie ->
        !httpCookie.domain.isNullOrBlank() && !httpCookie.name.isNullOrBlank()
    }

    /**
     * Runs asynchronously. Cookies added in memory before this finishes survive the putAll below
     * unless the repository holds the same URI key, in which case the loaded set replaces them.
     */
    init {
        scope.launch {
            try {
                cookieMigration.migrateIfNeeded()

                // Set when any URI gets a new X-RF-Android cookie, so the repository is re-read
                // only when it actually changed.
                var shouldReNewCookies = false

                val cookies = cookieRepository.getAllCookies()
                // Each entry maps a URI to its stored cookies. The X-RF-Android name check ignores
                // case.
                cookies.forEach { cookie ->
                    val containsXrfAndroidCookie = cookie.value.any {
                        it.name.equals(
                            "X-RF-Android",
                            ignoreCase = true,
                        )
                    }

                    if (containsXrfAndroidCookie.not()) {
                        val xRfAndroidCookie = HttpCookie(
                            "X-RF-Android",
                            headerService.xRefHeader,
                        )
                        cookieRepository.insertCookie(cookie.key, xRfAndroidCookie)
                        shouldReNewCookies = true
                    }
                }

                // The local name shadows the field, which is why the field below is reached
                // through this@PersistentCookieStore.
                val newCookies = if (shouldReNewCookies) cookieRepository.getAllCookies() else cookies

                synchronized(this@PersistentCookieStore.cookies) {
                    this@PersistentCookieStore.cookies.putAll(newCookies.mapValues { it.value.toMutableSet() })
                }
            } catch (e: Exception) {
                Logger.exception(e)
            } finally {
                cookiesLoaded.countDown()
            }
        }
    }

    /**
     * Returns without storing anything when the authority cannot be turned into a valid URI.
     */
    override fun add(longUri: URI, cookie: HttpCookie) {
        // Captured before stripping, because the stripped URI has no path and the path is needed
        // for the empty-value warning below.
        val originalPath = longUri.path

        val uri: URI
        try {
            uri = stripUriToDomain(longUri)
            val domain = uri.authority
            // The Canadian copy is stored before the original, through a nested call to add with
            // the Canadian URI.
            if (domain.endsWith(CountryCode.UNITED_STATES.tld) && shouldCopyCookieForCanada(cookie)) {
                copyCookieToCanada(uri, cookie)
            }
        } catch (e: URISyntaxException) {
            Logger.w(LOG_TAG, "Error stripping URL to domain/scheme: ${e.message}", remote = false)
            return
        }

        Logger.d(LOG_TAG, "Adding cookie: ${cookie.name} to URI: $uri")

        synchronized(cookies) {
            val cookiesForUri: MutableSet<HttpCookie> =
                cookies.getOrPut(uri) { LinkedHashSet() }

            // HttpCookie equality ignores the value. LinkedHashSet.add keeps an existing equal
            // element, so the old cookie must be removed first or its stale value would remain.
            if (cookiesForUri.contains(cookie)) {
                cookiesForUri.remove(cookie)
            }

            cookiesForUri.add(cookie)
        }

        // Memory is updated first and synchronously, so later reads see the cookie without waiting
        // for the repository write.
        launch { cookieRepository.insertCookie(uri, cookie) }

        // Warn when a response sets an empty cookie value or clears an auth cookie
        if (!originalPath.contains("api-login") && cookie.value.isNullOrEmpty() || cookie.value == "\"\"" &&
            (cookie.name.equals("RF_W_AUTH", ignoreCase = true) || cookie.name.equals("RF_SECURE_AUTH", ignoreCase = true))
        ) {
            val errorMsg = "Response from $originalPath set empty string for ${cookie.name} cookie!"
            // Outside production the warning is also sent remotely. In production it stays local.
            if (!buildConfigData.isProduction) {
                Logger.w(LOG_TAG, errorMsg)
            } else {
                Logger.w(LOG_TAG, errorMsg, remote = false)
            }
        }
    }

    override fun getCookies(): MutableList<HttpCookie> {
        return synchronized(cookies) {
            // Flattens every URI's set into one new list, so callers cannot change the stored sets
            // through it.
            cookies.values.flatten().toMutableList() // take a defensive copy and flatten
        }
    }

    override fun getURIs(): MutableList<URI> {
        return synchronized(cookies) {
            cookies.keys.toMutableList() // defensive copy
        }
    }

    /**
     * Returns a copy of the cookies stored under the stripped URI, or an empty list if there are
     * none or stripping fails.
     */
    override fun get(longUri: URI): List<HttpCookie> {
        // The repository initializes cookies via side effect. If a caller reaches here before that finishes,
        // the in-memory map may be temporarily empty and a request can be sent without auth cookies.
        // Bounded wait prevents long hangs and still allows normal operation after initialization.
        val loaded = cookiesLoaded.await(COOKIE_LOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        // On timeout the lookup still proceeds with whatever has been loaded so far.
        if (!loaded) {
            Logger.w(LOG_TAG, "Cookie load timed out after ${COOKIE_LOAD_TIMEOUT_SECONDS}s")
        }

        val uri: URI
        try {
            uri = stripUriToDomain(longUri)
        } catch (e: URISyntaxException) {
            Logger.w(LOG_TAG, "Error stripping URL to domain/scheme" + StringUtil.nullToEmptyString(e.message), remote = false)
            return ArrayList()
        }

        synchronized(cookies) { // synchronize access to the cookies cache
            try {
                // Lookups use only the scheme and domain w/o the path; if there is an issue,
                // an empty cookie list is returned and the error is squashed.
                return cookies[uri]?.toMutableList() ?: ArrayList() // defensive copy
            } catch (t: Throwable) {
                Logger.exception(t)
            }
        }

        return ArrayList()
    }

    /**
     * Returns false without touching the repository when no set exists for the URI. Otherwise the
     * repository delete is launched whether or not the cookie was in the set.
     */
    override fun remove(longUri: URI, cookie: HttpCookie): Boolean {
        val uri: URI
        try {
            uri = stripUriToDomain(longUri)
        } catch (e: URISyntaxException) {
            Logger.w(LOG_TAG, "Error stripping URL to domain/scheme" + StringUtil.nullToEmptyString(e.message), remote = false)
            return false
        }

        val removed = synchronized(cookies) {
            val set = cookies[uri] ?: return false
            set.remove(cookie)
        }

        launch { cookieRepository.deleteCookie(uri, cookie) }

        return removed
    }

    override fun removeAll(): Boolean {
        // The result reports whether anything was in memory before clearing, not whether the
        // repository delete succeeded.
        val containedCookies = cookies.isNotEmpty()
        cookies.clear()

        launch { cookieRepository.deleteAllCookies() }

        return containedCookies
    }

    // Derive a Canadian version of a URI by swapping the US domain for Canada,
    // normalized to the http scheme.
    private fun getCanadianUri(uri: URI): URI {
        val domain = uri.authority
        val canadianHost = domain.replace(CountryCode.UNITED_STATES.tld, CountryCode.CANADA.tld)
        return URI(Uri.Builder().scheme("http").authority(canadianHost).build().toString())
    }

    // Strip a URL down to just the domain, normalized to the http scheme.
    private fun stripUriToDomain(uri: URI): URI {
        return URI(Uri.Builder().scheme("http").authority(uri.authority).build().toString())
    }

    // This filter defines the subset of cookies that should be mirrored to the Canadian
    // domain when a cookie is set on a U.S. domain.
    private fun shouldCopyCookieForCanada(cookie: HttpCookie): Boolean {
        return cookie.name == "RF_BROWSER_ID" ||
            cookie.name == "RF_PARTY_ID" ||
            cookie.name == "aws-waf-token"
    }

    // Writes a Canadian copy of the supplied cookie by swapping the domain suffix.
    private fun copyCookieToCanada(uri: URI, cookie: HttpCookie) {
        // Cloned so that changing the domain leaves the caller's US cookie untouched.
        val canadianCookie = cookie.clone() as HttpCookie
        canadianCookie.domain = cookie.domain.replace(CountryCode.UNITED_STATES.tld, CountryCode.CANADA.tld)
        add(getCanadianUri(uri), canadianCookie)
    }

    fun getCookieMap(): Map<URI, Set<HttpCookie>> {
        return synchronized(cookies) {
            cookies
        }
    }

    /**
     * Fire-and-forget persistence on the IO dispatcher. Failures go to errorHandler instead of
     * reaching the caller.
     */
    private fun launch(block: suspend CoroutineScope.() -> Unit) {
        scope.launch(dispatchers.io + errorHandler, block = block)
    }

    fun clearCookies() {
        val host = redfinUrlUseCase.webServer
        var browserIdCookieWithUri: Pair<URI, HttpCookie>? = null

        // Each get here may wait on the load latch.
        for (uri in getURIs()) {
            get(uri)
                .filter(invalidCookieFilter)
                .find { httpCookie ->
                    host.endsWith(httpCookie.domain) && httpCookie.name.equals("RF_BROWSER_ID", ignoreCase = true)
                }
                ?.let { browserIdCookieWithUri = uri to it }
        }

        cookies.clear()

        // The kept cookie is added back only after the repository delete, so it is not wiped.
        launch {
            cookieRepository.deleteAllCookies()
            browserIdCookieWithUri?.let { (uri, cookie) ->
                add(uri, cookie)
            }
        }

        // A null callback means completion of the WebView clear is not observed.
        CookieManager.getInstance()?.removeAllCookies(null)
    }

    /**
     * Removes through remove, so each matching RF_SECURE_AUTH cookie is dropped from both memory
     * and the repository.
     */
    fun clearStrongAuthCookie() {
        for (uri in getURIs()) {
            get(uri)
                .filter(invalidCookieFilter)
                .forEach { httpCookie ->
                    if (redfinUrlUseCase.webServer.endsWith(httpCookie.domain)) {
                        if (httpCookie.name.equals("RF_SECURE_AUTH", ignoreCase = true)) {
                            remove(uri, httpCookie)
                        }
                    }
                }
        }
    }

    /**
     * Returns true only when both cookies are present under webServerUri and valid. It returns
     * false when that URI is null.
     */
    fun hasValidCookies(loingId: Long?): Boolean {
        var hasValidWAuthCookie = false
        var hasValidPartyIdCookie = false

        val cookieUri: URI? = redfinUrlUseCase.webServerUri

        if (cookieUri != null) {
            get(cookieUri)
                .filter(invalidCookieFilter)
                .forEach { httpCookie ->
                    if (httpCookie.name.equals("RF_PARTY_ID", ignoreCase = true)) {
                        // For example, a loingId of 42 requires the value "42". A null loingId is
                        // compared as the text "null". If the cookie appears more than once, the
                        // last one decides the result.
                        hasValidPartyIdCookie = httpCookie.value == loingId.toString()
                        if (!hasValidPartyIdCookie) {
                            Logger.exception(
                                "AppStateLogin",
                                "Logged in user's RF_PARTY_ID cookie differs from in memory loginId! Expected: $loingId Actual: ${httpCookie.value}",
                            )
                        }
                    }
                    if (httpCookie.name.equals("RF_W_AUTH", ignoreCase = true)) {
                        // Treated as empty when the value is null, blank-length, or just a pair of
                        // quote marks.
                        hasValidWAuthCookie = !httpCookie.value.isNullOrEmpty() && httpCookie.value != "\"\""
                        if (!hasValidWAuthCookie) {
                            Logger.exception(
                                "AppStateLogin",
                                "Logged in user has empty RF_W_AUTH cookie!",
                            )
                        }
                    }
                }
        }

        return hasValidPartyIdCookie && hasValidWAuthCookie
    }

    /**
     * Searches every URI and returns the first match in map iteration order, or null when none
     * matches.
     */
    fun getCookie(cookieName: String): String? {
        return getCookies()
            .filter(invalidCookieFilter)
            .find { httpCookie -> httpCookie.name.equals(cookieName, ignoreCase = true) && redfinUrlUseCase.webServer.endsWith(httpCookie.domain) }
            ?.value
    }

    // Persist a Redfin cookie under the current Redfin domain
    fun addRedfinCookie(name: String, value: String?) {
        val cookie = HttpCookie(name, value).apply {
            path = "/"
            domain = redfinUrlUseCase.domainPath
        }
        // The https scheme is replaced by http in add, so this lands under the same key as other
        // cookies for the host.
        val uri = URI.create("https://${redfinUrlUseCase.webServer}")
        add(uri, cookie)
    }
}
