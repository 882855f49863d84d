/*
 * Produces the app's web server host names and HTTPS links, with every server value coming from
 * RedfinUrlRepository. A custom server stored through setCustomWebServer wins in
 * getLocalizedWebServer; otherwise the default server is used, changed to a ".ca" host for Canada.
 * The URL and URI builders all use webServer from the repository with the https scheme.
 */
package com.garraro.android.domain

import android.net.Uri
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.model.CountryCode
import com.garraro.android.repo.RedfinUrlRepository
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import java.net.URI
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RedfinUrlUseCase @Inject constructor(private val redfinUrlRepository: RedfinUrlRepository) {

    /**
     * Read from the repository once, on first use, and cached for the life of this singleton.
     */
    private val defaultWebServer: String by lazy {
        redfinUrlRepository.defaultWebServer
    }

    /**
     * Delegated to the repository property through the imported getValue/setValue extensions.
     */
    var playStoreUrl: String by redfinUrlRepository::playStoreUrl

    val directOfferRedfinUrlPath: String by redfinUrlRepository::directOfferRedfinUrlPath

    val webServerUri: URI by redfinUrlRepository::webServerUri

    fun setCustomWebServer(customWebServer: String) {
        redfinUrlRepository.setCustomWebServer(customWebServer)
    }

    fun getLocalizedWebServer(countryCode: CountryCode): String {
        val customWebServer = redfinUrlRepository.customWebServer
        return when {
            customWebServer != null -> customWebServer
            countryCode == CountryCode.CANADA
            -> defaultWebServer.replace(".com", ".ca")
            else -> defaultWebServer
        }
    }

    val webServer: String
        get() = redfinUrlRepository.webServer

    val domainPath: String
        get() = redfinUrlRepository.domainPath

    fun buildUrlFromPath(path: String): String = "$HTTPS://$webServer$path"

    fun buildDirectOfferTwoWaysToBuyUri(
        listingId: Long,
        inquirySourceId: Int
    ): Uri {
        return Uri.Builder()
            .scheme(HTTPS)
            .authority(webServer)
            .path("/buy-a-home/two-ways")
            .appendQueryParameter("listingId", listingId.toString())
            .appendQueryParameter("inquirySource", inquirySourceId.toString())
            .build()
    }

    fun buildDirectOfferStartAnOfferUri(
        listingId: Long,
        inquirySourceId: Int,
        triggeringEvent: TrackingEventData
    ): Uri {
        // The epc value joins the event's page, section, target and action with colons, for
        // example "home:banner:offer:click".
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
     * Build the epc param value which is of the format "page:section:target:action".
     */
    private fun TrackingEventData.toEpcParam() =
        "${getPage()}:${getSection()}:${getTarget()}:${getAction()}"

    companion object {
        const val HTTPS = "https"
    }

}
