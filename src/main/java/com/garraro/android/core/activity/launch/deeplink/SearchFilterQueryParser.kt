/*
 * Works out a search deep link's filter part once, at construction, into filterQuery. A
 * "/filter/", "?" or "!" suffix is returned as it stands. Failing that, a map filter page segment
 * is translated by MapFilterPageURITranslator. Otherwise the result is the empty string.
 */
package com.garraro.android.core.activity.launch.deeplink

import com.garraro.android.core.domain.MapFilterPageDeepLinkUseCase
import java.util.regex.Pattern
import javax.inject.Inject

class SearchFilterQueryParser @Inject constructor(path: String) {
    val filterQuery: String = getFilterQueryString(path)

    private fun getFilterQueryString(path: String): String {
        val patternMatcher = Pattern.compile(FILTER_PATTERN).matcher(path)
        val mfpPatternMatcher = Pattern.compile(MFP_FILTER_PATTERN).matcher(path)
        return if (patternMatcher.find()) {
            val matchedPattern = patternMatcher.group()
            // The first match runs to the end of the path and is kept whole. For example,
            // "/x/filter/beds=2" gives "/filter/beds=2", and "/x?a=b" gives "?a=b".
            matchedPattern
        } else if (mfpPatternMatcher.find()) {
            val matchedPattern: String = mfpPatternMatcher.group()
            // Drops everything up to and including the first slash, so "/abc" becomes "abc". A
            // match with no slash is passed unchanged.
            val mfpPath: String = matchedPattern.substringAfter("/")
            MapFilterPageDeepLinkUseCase.MapFilterPageURITranslator.getSearchFilterQueryForMapFilterPage(mfpPath)
        } else {
             ""
        }
    }

    private companion object {
        private val MFP_FILTER_PATTERN = MapFilterPageDeepLinkUseCase.MapFilterPageURITranslator.getMFPPattern()
        /**
         * find() takes the earliest match, so "/a?x=1/filter/y" gives "?x=1/filter/y" and not the
         * later "/filter/" part.
         */
        private const val FILTER_PATTERN = "(/filter/.*|\\?.*|!.*)"
    }
}
