/*
 * Builds share links for a home and wraps them in a system chooser intent. getPropertyLink builds
 * an https URL on the country's web host, adds fixed UTM parameters, then appends the caller's
 * extra pairs. getSharingLinkIntentObservable asks ShortUrlUseCase to shorten that URL and waits
 * at most 500 ms. On a timeout or any other error it falls back to the long URL, so the Observable
 * emits an intent instead of an error. getShareHomeIntent is the entry point that tags the link
 * with the homecard campaign.
 */
package com.garraro.android.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garraro.android.R
import com.garraro.android.domain.RedfinUrlUseCase
import com.garraro.android.domain.ShortUrlUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.CountryCode
import com.garraro.android.model.homes.IHome
import com.garraro.android.net.retrofit.ShortUrlResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharingUtil @Inject constructor(
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val shortUrlUseCase: ShortUrlUseCase,
    private val context: Context,
) {

    private fun getPropertyLink(
        countryCode: CountryCode?,
        url: String?,
        vararg extraKeyValues: Pair<String, String>
    ): Uri {
        // A null country code falls back to the United States host.
        val builder = Uri.Builder()
            .scheme("https")
            .authority(
                redfinUrlUseCase.getLocalizedWebServer(countryCode ?: CountryCode.UNITED_STATES)
            )
            .path(url)
            // Add UTM params
            .appendQueryParameter("utm_source", "android_share")
            .appendQueryParameter("utm_medium", "share")
            .appendQueryParameter("utm_nooverride", "1")
            .appendQueryParameter("utm_content", "link")
        // Extra keys and values are lowercased in the default locale. For example,
        // ("UTM_Campaign", "HomeCard") becomes utm_campaign=homecard.
        for (extraKeyValue in extraKeyValues) {
            builder.appendQueryParameter(
                extraKeyValue.first.lowercase(Locale.getDefault()),
                extraKeyValue.second.lowercase(Locale.getDefault())
            )
        }
        return builder.build()
    }

    fun getPropertyLink(home: IHome, vararg extraKeyValues: Pair<String, String>): Uri {
        return getPropertyLink(
            home.countryCode,
            home.url,
            *extraKeyValues
        )
    }

    fun getSharingLinkIntentObservable(
        home: IHome,
        vararg extraKeyValues: Pair<String, String>
    ): Observable<Intent> {
        // The long URL is also kept as the fallback text to share.
        val longUrl = getPropertyLink(home, *extraKeyValues).toString()
        // If shortening does not finish within SHORT_URL_RETRIEVAL_TIMEOUT_MILLISECONDS, the
        // stream errors with TimeoutException. doOnError logs it, and onErrorResumeNext swaps in
        // the long-URL intent.
        return shortUrlUseCase
            .getShortUrl(longUrl)
            .timeout(
                SHORT_URL_RETRIEVAL_TIMEOUT_MILLISECONDS,
                TimeUnit.MILLISECONDS
            )
            .flatMap { shortUrlResponse: ShortUrlResponse ->
                Single.just(
                    createSharingLinkIntent(shortUrlResponse.shortUrl)
                )
            }
            .toObservable()
            .doOnError { throwable: Throwable ->
                if (throwable is TimeoutException) {
                    // A timeout is only logged as a warning. Other failures are reported through
                    // Logger.exception.
                    Logger.w(
                        LOG_TAG,
                        "Short URL was not returned before the $SHORT_URL_RETRIEVAL_TIMEOUT_MILLISECONDS millisecond timeout."
                    )
                } else {
                    Logger.exception(
                        LOG_TAG,
                        "Error fetching short url.",
                        throwable
                    )
                }
            }
            .onErrorResumeNext { throwable: Throwable ->
                // In the case we hit the timeout threshold, or if any
                // errors occur, then instead of sharing the short URL
                // we will just share the long URL when the share
                // action is triggered.
                Observable.just(createSharingLinkIntent(longUrl))
            }
    }

    fun getShareHomeIntent(home: IHome): Observable<Intent> {
        val utmCampaignPair = Pair(
            URL_PARAM_KEY_UTM_CAMPAIGN,
            URL_PARAM_VALUE_HOMECARD_SHARE
        )
        return getSharingLinkIntentObservable(home, utmCampaignPair)
    }

    /**
     * The send intent carries the URL as plain text with FLAG_ACTIVITY_NEW_TASK. createChooser
     * then wraps it under the share dialog title.
     */
    private fun createSharingLinkIntent(url: String): Intent {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        return Intent.createChooser(
            sendIntent,
            context.getString(R.string.share_dialog_title)
        )
    }

    companion object {
        private const val LOG_TAG = "SharingUtil"
        /**
         * If no short URL arrives within 500 ms, the long URL is shared instead.
         */
        private const val SHORT_URL_RETRIEVAL_TIMEOUT_MILLISECONDS: Long = 500
        /**
         * getShareHomeIntent passes this key and the value below as its utm_campaign pair.
         */
        const val URL_PARAM_KEY_UTM_CAMPAIGN = "utm_campaign"
        const val URL_PARAM_VALUE_HOMECARD_SHARE = "homecard_share"
    }
}
