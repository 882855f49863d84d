/*
 * Builds web URLs and Android Uris for the configured web server and exposes server settings held
 * in a URL repository. Properties are delegated to the repository or read through getters, so each
 * read sees the repository's current value. The exception is defaultWebServer, which is read on
 * first use and cached. The Uri builders share the https scheme and the webServer authority and
 * differ only in path and query parameters.
 */
package com.garraro.android.core.domain

import android.net.Uri
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.repo.RedfinUrlRepository
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import java.net.URI
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RedfinUrlUseCase @Inject constructor(
    private val redfinUrlRepository: RedfinUrlRepository
) {
    /**
     * Cached by lazy, so later changes to the repository's default server are not seen here,
     * including by getLocalizedWebServer.
     */
    private val defaultWebServer by lazy { redfinUrlRepository.defaultWebServer }

    var playStoreUrl: String by redfinUrlRepository::playStoreUrl

    val directOfferRedfinUrlPath: String by redfinUrlRepository::directOfferRedfinUrlPath

    val webServerUri: URI by redfinUrlRepository::webServerUri

    val webServer: String
        get() = redfinUrlRepository.webServer

    val domainPath: String
        get() = redfinUrlRepository.domainPath

    fun setCustomWebServer(customWebServer: String) {
        redfinUrlRepository.customWebServer = customWebServer
    }

    fun getLocalizedWebServer(countryCode: CountryCode): String {
        val customWebServer = redfinUrlRepository.customWebServer
        return customWebServer ?: if (countryCode == CountryCode.CANADA) {
            defaultWebServer.replace(".com", ".ca")
        } else {
            defaultWebServer
        }
    }

    fun buildUrlFromPath(path: String): String {
        return "$HTTPS://$webServer$path"
    }

    fun buildDirectOfferTwoWaysToBuyUri(listingId: Long, inquirySourceId: Int): Uri {
        return Uri.Builder()
            .scheme(HTTPS)
            .authority(webServer)
            .path("/buy-a-home/two-ways")
            .appendQueryParameter("listingId", listingId.toString())
            .appendQueryParameter("inquirySource", inquirySourceId.toString())
            .build()
    }

    /**
     * appendEncodedPath adds each segment without encoding and inserts the slash between them,
     * giving /buy-a-home/start-an-offer. The query values are encoded by appendQueryParameter.
     */
    fun buildStartAnOfferUri(listingId: Long, inquirySourceId: Int): Uri {
        return Uri.Builder()
            .scheme(HTTPS)
            .authority(webServer)
            .appendEncodedPath("buy-a-home")
            .appendEncodedPath("start-an-offer")
            .appendQueryParameter("listingId", listingId.toString())
            .appendQueryParameter(
                "inquirySource",
                inquirySourceId.toString()
            )
            .appendQueryParameter("fromAndroid", "true")
            .build()
    }

    fun buildDirectOfferStartAnOfferUri(
        listingId: Long,
        inquirySourceId: Int,
        triggeringEvent: TrackingEventData
    ): Uri {
        // The path comes from the repository on each call, and the epc parameter carries the
        // triggering event in colon-joined form.
        return Uri.Builder()
            .scheme(HTTPS)
            .authority(webServer)
            .path(redfinUrlRepository.directOfferRedfinUrlPath)
            .appendQueryParameter("listingId", listingId.toString())
            .appendQueryParameter("inquirySource", inquirySourceId.toString())
            .appendQueryParameter("epc", triggeringEvent.toEpcParam())
            .build()
    }

    /**
     * Joins four tracking fields with colons: page "home", section "hero", target "button" and
     * action "click" give "home:hero:button:click". A colon inside a field is not escaped.
     */
    private fun TrackingEventData.toEpcParam(): String {
        return "$page:$section:$target:$action"
    }

    companion object {
        const val HTTPS = "https"
    }
}
