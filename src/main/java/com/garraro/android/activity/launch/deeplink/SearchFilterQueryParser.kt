/*
 * Extracts a search filter query from a deep-link path once, when the parser is built. It tries
 * the plain filter pattern first and the map-filter-page pattern only if that finds nothing. A
 * map-filter-page match is translated into a filter query.
 */
package com.garraro.android.activity.launch.deeplink

import com.garraro.android.domain.MapFilterPageDeepLinkUseCase
import java.util.regex.Pattern
import javax.inject.Inject

class SearchFilterQueryParser @Inject constructor (path: String) {

    companion object {
        @Deprecated("")
        private const val FILTER_PATTERN = "(/filter/.*|\\?.*|!.*)"
        @Deprecated("Use KMM Map Filter Page utility")
        private val MFP_FILTER_PATTERN = MapFilterPageDeepLinkUseCase.MapFilterPageURITranslator.getMFPPattern()
    }

    /**
     * Fixed at construction; empty when neither pattern matches.
     */
    val filterQuery = getFilterQueryString(path)

    private fun getFilterQueryString (path: String) = path.let { uri ->
        val matcher = Pattern.compile(FILTER_PATTERN).matcher(uri)
        val mfpMatcher = Pattern.compile(MFP_FILTER_PATTERN).matcher(uri)

        when {
            matcher.find() -> {
                // Kept whole, e.g. "/filter/beds=2" gives "/filter/beds=2"; a match starting with
                // "?" keeps its query string.
                matcher.group()
            }
            mfpMatcher.find() -> {
                val group = mfpMatcher.group()
                // Drops everything up to and including the first slash; a match with no slash is
                // kept whole.
                val mfpUri = group.substringAfter("/")
                val filterQueryConvertedFromMFPUri = MapFilterPageDeepLinkUseCase.MapFilterPageURITranslator.getSearchFilterQueryForMapFilterPage(mfpUri)
                filterQueryConvertedFromMFPUri
            }
            else -> ""
        }

    }
}
