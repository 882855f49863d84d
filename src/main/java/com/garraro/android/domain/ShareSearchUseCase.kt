/*
 * Turns brokerage search parameters into a shareable https link. The repository returns a search
 * path, which is joined to the country's localized web server and tagged with query pairs;
 * processDeepLink passes a shared filter string back to the repository.
 */
package com.garraro.android.domain

import android.net.Uri
import com.garraro.android.model.CountryCode
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.repo.SearchRepository
import com.garraro.android.repo.SharedBrokerageSearchFilterInfo
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import javax.inject.Inject

class ShareSearchUseCase @Inject constructor(
    private val homeSearchUseCase: HomeSearchUseCase,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val searchRepository: SearchRepository) {

    /**
     * Uses the last searched country, or CountryCode.default when there is none, and adds fixed
     * utm tracking pairs.
     */
    fun getShareSearchUrl(params: BrokerageSearchParameters) : Single<Uri> =
        getShareLink(params,
            homeSearchUseCase.lastSearchedCountryCode ?: CountryCode.default,
            "utm_source" to "android_share",
            "utm_medium" to "share",
            "utm_nooverride" to "1",
            "utm_content" to "link"
        )

    fun processDeepLink(filtersApplied: String) : Single<SharedBrokerageSearchFilterInfo> =
        searchRepository.performShareSearchWithUrl(filtersApplied)

    fun getShareLink(searchParams : BrokerageSearchParameters, countryCode : CountryCode, vararg extras: Pair<String, String>) : Single<Uri> =
        searchRepository.performSharedSearch(searchParams)
            .map {searchUrl ->
                val shareUri = Uri.Builder()
                    .scheme("https")
                    .authority(redfinUrlUseCase.getLocalizedWebServer(countryCode))
                    .encodedPath(searchUrl)
                // Pairs are appended in the order given, with keys and values lowercased in the
                // default locale; the path was set with encodedPath, so it is used as returned,
                // without further escaping.
                extras.forEach {param ->
                    shareUri.appendQueryParameter(param.first.lowercase(Locale.getDefault()),
                        param.second.lowercase(Locale.getDefault()))
                }
                shareUri.build()
            }
}
