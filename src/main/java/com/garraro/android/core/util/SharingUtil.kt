/*
 * Builds share links for a home and wraps them in a share chooser intent. A long link is assembled
 * from the localized web server, the home's path and tracking query parameters. The link is then
 * shortened, either via a suspend call or an Rx stream with a timeout. Both paths fall back to
 * sharing the long link if shortening fails. Every intent comes from createSharingLinkIntent, so
 * callers always receive a chooser.
 */
package com.garraro.android.core.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garraro.android.core.R
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.domain.ShortUrlUseCase
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles the logic for sharing a property outside of the app.
 */
@Singleton
class SharingUtil @Inject constructor(
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val shortUrlUseCase: ShortUrlUseCase,
    private val context: Context
) {

    fun getPropertyLink(home: IHome, vararg extras: Pair<String, String>): Uri {
        return getPropertyLink(home.countryCode, home.url, *extras)
    }

    /**
     * Returns a chooser for the short URL when shortening succeeds. On any other failure, the full
     * link built first is shared instead.
     */
    suspend fun getSharingLinkIntent(home: IHome, vararg extras: Pair<String, String>): Intent {
        var urlToShare = getPropertyLink(home, *extras).toString()
        try {
            urlToShare = shortUrlUseCase.getShortUrlSuspend(urlToShare).shortUrl
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Logger.d(LOG_TAG, "failed to shorten URL; will share full URL: $urlToShare")
        }

        return createSharingLinkIntent(urlToShare)
    }

    /**
     * Waits up to SHORT_URL_RETRIEVAL_TIMEOUT_MILLISECONDS for the short URL. A timeout is logged
     * as a warning and any other error as an exception. Either way, onErrorResumeNext emits a
     * chooser for the long URL, so subscribers receive an intent rather than an error.
     */
    @Deprecated("Use getSharingLinkIntent")
    fun getSharingLinkIntentObservable(home: IHome, vararg extras: Pair<String, String>): Observable<Intent> {
        val longUrl = getPropertyLink(home, *extras).toString()

        return shortUrlUseCase.getShortUrl(longUrl)
            .timeout(SHORT_URL_RETRIEVAL_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
            .flatMap { result -> Single.just(createSharingLinkIntent(result.shortUrl)) }
            .toObservable()
            .doOnError { t ->
                if (t is TimeoutException) {
                    Logger.w(LOG_TAG, "Short URL was not returned before the ${SHORT_URL_RETRIEVAL_TIMEOUT_MILLISECONDS} millisecond timeout.")
                } else {
                    Logger.exception(LOG_TAG, "Error fetching short url.", t)
                }
            }
            .onErrorResumeNext { t ->
                return@onErrorResumeNext Observable.just(createSharingLinkIntent(longUrl))
            }
    }

    /**
     * Tags the link with utm_campaign=homecard_share, then uses the Rx path with its timeout and
     * fallback.
     */
    fun getShareHomeIntent(home: IHome): Observable<Intent> {
        val extras: MutableList<Pair<String, String>> = mutableListOf(
            Pair(URL_PARAM_KEY_UTM_CAMPAIGN, URL_PARAM_VALUE_HOMECARD_SHARE)
        )
        return getSharingLinkIntentObservable(home, *extras.toTypedArray())
    }

    /**
     * Wraps a plain-text ACTION_SEND carrying the URL in a chooser titled from share_dialog_title.
     */
    private fun createSharingLinkIntent(url: String): Intent {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, url)
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        return Intent.createChooser(shareIntent, context.getString(R.string.share_dialog_title))
    }

    /**
     * Builds the share link from a uri
     *
     * @param countryCode - the countryCode of the region
     * @param url - the uri of a property
     * @param extras - key value pairs added as query parameters
     * @return the full property link
     */
    private fun getPropertyLink(countryCode: CountryCode?, url: String?, vararg extras: Pair<String, String>): Uri {
        val builder = Uri.Builder()

        builder.scheme("https")
        // A null country defaults to the United States web server.
        builder.authority(redfinUrlUseCase.getLocalizedWebServer(countryCode ?: CountryCode.UNITED_STATES))
        builder.path(url)

        // These four fixed parameters always come first. appendQueryParameter adds rather than
        // replaces, so an extra reusing one of these keys produces a second value.
        builder.appendQueryParameter("utm_source", "android_share")
        builder.appendQueryParameter("utm_medium", "share")
        builder.appendQueryParameter("utm_nooverride", "1")
        builder.appendQueryParameter("utm_content", "link")

        // Example: the pair ("UTM_Campaign", "Homecard_Share") is appended as
        // utm_campaign=homecard_share.
        for (kvp in extras) {
            // keys and values are added lower cased
            builder.appendQueryParameter(kvp.first.lowercase(Locale.getDefault()), kvp.second.lowercase(Locale.getDefault()))
        }

        return builder.build()
    }

    companion object {
        private const val LOG_TAG = "SharingUtil"
        const val URL_PARAM_KEY_UTM_CAMPAIGN = "utm_campaign"
        const val URL_PARAM_VALUE_HOMECARD_SHARE = "homecard_share"
        /**
         * Applies only to the Rx path; the suspend path sets no timeout of its own.
         */
        private const val SHORT_URL_RETRIEVAL_TIMEOUT_MILLISECONDS = 500L
    }
}
