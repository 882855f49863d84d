/*
 * Turns an email deep link into campaign info, returning null unless every required part is
 * present and consistent. The query must carry property ids, scores and rift info. Ids and scores
 * are parsed as comma lists capped at fifteen entries. The rift info is parsed into a map that
 * supplies the email id and the campaign.
 */
package com.garraro.android.launch.linkParsers

import android.net.Uri
import arrow.core.Try
import arrow.core.fix
import com.garraro.android.analytics.RiftInfoParser
import com.garraro.android.domain.model.EmailRecommendationsCampaignInfo
import com.garraro.android.logging.Logger

private const val PROPERTY_IDS_KEY = "property_ids"
private const val LILR_SCORES_KEY = "lilr_scores"
private const val RIFT_INFO_KEY = "riftinfo"
private const val LOG_TAG = "EmailRecInfoParser"
private const val EMAIL_RECOMMENDATION_MAX_SIZE = 15

object EmailRecommendationsCampaignInfoParser {

    fun parseUriString(uriString: String): EmailRecommendationsCampaignInfo? {
        val uri = Uri.parse(uriString)
        return if (!isValidUri(uri)) {
            null
        } else {
            val properties = getProperties(uri)
            val lilrScores = getLilrScores(uri)
            val riftInfoMap = getRiftInfoMap(uri)
            val emailCampaign = getEmailCampaign(riftInfoMap)
            val emailId = getEmailId(riftInfoMap)

            // Lists are compared after truncation, so 20 ids and 17 scores both shrink to 15 and
            // pass, while 3 ids and 2 scores fail.
            if (properties.isEmpty() || lilrScores.isEmpty() || emailCampaign.isBlank() ||
                emailId.isBlank() || properties.size != lilrScores.size) {
                null
            } else {
                EmailRecommendationsCampaignInfo(
                    properties,
                    lilrScores,
                    emailId,
                    emailCampaign
                )
            }
        }
    }

    /**
     * A link missing any one of the three keys is rejected before any parsing.
     */
    private fun isValidUri(uri: Uri): Boolean =
        uri.queryParameterNames.containsAll(listOf(PROPERTY_IDS_KEY, LILR_SCORES_KEY, RIFT_INFO_KEY))

    private fun getProperties(uri: Uri): List<Long> {
        val propertyIds = uri.getQueryParameter(PROPERTY_IDS_KEY) ?: ""

        // An empty value splits into one empty string. A malformed id gives an empty list, so
        // parseUriString returns null.
        return propertyIds.split(",").take(EMAIL_RECOMMENDATION_MAX_SIZE).map { it.toLongOrNull() ?: return emptyList() }
    }

    private fun getLilrScores(uri: Uri): List<Float> {
        val scores: String = uri.getQueryParameter(LILR_SCORES_KEY) ?: ""

        // As with ids, one bad score such as "1.5,x" empties the whole list, and an empty value
        // fails as well.
        return scores.split(",").take(EMAIL_RECOMMENDATION_MAX_SIZE).map { it.toFloatOrNull() ?: return emptyList() }
    }

    private fun getEmailId(riftInfoMap: Map<String, String>): String = riftInfoMap["email_id"] ?: ""

    private fun getEmailCampaign(riftInfoMap: Map<String, String>): String = riftInfoMap["p"] ?: ""

    private fun getRiftInfoMap(uri: Uri): Map<String, String> {
        val riftInfo = uri.getQueryParameter(RIFT_INFO_KEY) ?: ""
        // A parse failure is logged and yields an empty map, which leaves the email id and
        // campaign blank so the link is rejected.
        return when (val riftInfoResult = RiftInfoParser.parseRiftInfoToMap(riftInfo).fix()) {
            is Try.Success -> riftInfoResult.value
            is Try.Failure -> {
                Logger.exception(LOG_TAG, "Error parsing rift info to map: $uri", riftInfoResult.exception)
                emptyMap()
            }
        }
    }
}
