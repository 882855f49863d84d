package com.garraro.android.core.launch

import android.app.Activity
import com.garraro.android.core.domain.LaunchHistoryUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Maybe
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.min

class BranchDeepLinkHandler(
    private val branch: DeeplinkWrapper,
    private val bouncer: Bouncer,
    private val launchHistoryUseCase: LaunchHistoryUseCase,
) : ReferralDeepLinkHandler {

    /**
     * Waits for Bouncer setup, then emits true only when the feature is on. Otherwise it completes
     * empty, so the flatMap steps in getDeepLink never run.
     */
    private val isEnabled: Maybe<Boolean> =
        bouncer.setupCompletable
            .andThen(
                Maybe.defer {
                    if (bouncer.isOn(Feature.ANDROID_BRANCH_SDK)) {
                        Maybe.just(true)
                    } else {
                        Maybe.empty()
                    }
                },
            )

    override fun getDeepLink(launchActivity: Activity): Maybe<ReferralDeepLink> {
        val data = launchActivity.intent.data

        // Deferred Branch data is used only on the very first launch (count 0) when the launch
        // intent carries no URI.
        val shouldUseDeferredData =
            launchHistoryUseCase.getLaunchCount() == 0 && data == null

        // A null intent URI gives a null scheme, which never matches.
        val isDataFromBranch = data?.scheme == BRANCH_INTENT_FILTER_SCHEME

        return if (shouldUseDeferredData || isDataFromBranch) {
            isEnabled
                .flatMap { getReferringParams(launchActivity) }
                .flatMap { extractDeepLink(it) }
        } else {
            // Links outside these cases are left to the other handlers.
            Maybe.empty()
        }
    }

    /**
     * Init errors and missing params complete empty rather than signalling an error, so a Branch
     * failure yields no link instead of failing the stream.
     */
    private fun getReferringParams(launchActivity: Activity): Maybe<JSONObject> =
        Maybe.create { emitter ->
            branch.initSession(
                { referringParams, error ->
                    when {
                        error != null -> {
                            Logger.exception(
                                LOG_TAG,
                                "Branch init error: ${error.message}"
                            )
                            emitter.onComplete()
                        }

                        referringParams != null -> emitter.onSuccess(referringParams)

                        else -> {
                            emitter.onComplete()
                        }
                    }
                },
                launchActivity.intent.data,
                launchActivity
            )
        }

    private fun extractDeepLink(referringParams: JSONObject): Maybe<ReferralDeepLink> {
        // extract "special" optional params
        val isFirstSession = extractIsFirstSession(referringParams)
        val campaign = extractCampaign(referringParams)
        val utmParameters = extractUtmParameters(referringParams)
        val browserId = getBrowserId(referringParams)

        // extract the deep link i.e., referral, params
        var regionTypeIds: List<Int> = emptyList()
        var regionIds: List<Long> = emptyList()
        var propertyId: Long? = null
        // If propertyId throws, the region lists are never read and stay empty.
        try {
            if (referringParams.has(PARAM_PROPERTY_ID)) {
                propertyId = referringParams.getLong(PARAM_PROPERTY_ID)
            }
            regionTypeIds = extractRegionTypesIds(referringParams)
            regionIds = extractRegionIds(referringParams)
        } catch (exc: JSONException) {
            Logger.exception(
                LOG_TAG,
                "Error extracting deferred deep link params",
                exc,
            )
        }
        // A property ID takes precedence. Region params are only used when it is absent.
        return if (propertyId != null) {
            Maybe.just(
                ReferralDeepLink.PropertyPage(
                    isFirstSession,
                    campaign,
                    utmParameters,
                    browserId,
                    propertyId,
                )
            )
        } else {
            // When the counts of regionIds and regionTypeIds differ, both lists are
            // truncated to the shorter length.
            if (regionIds.isNotEmpty() && regionTypeIds.isNotEmpty()) {
                // Region search needs both lists to be non-empty, otherwise the result is empty.
                // Mismatched lengths are cut to the shorter: 3 regionIds and 2 regionTypes keep
                // the first 2 of each.
                if (regionIds.size != regionTypeIds.size) {
                    val size = min(regionIds.size, regionTypeIds.size)
                    regionIds = regionIds.subList(0, size)
                    regionTypeIds = regionTypeIds.subList(0, size)
                }
                Maybe.just(
                    ReferralDeepLink.RegionSearch(
                        isFirstSession,
                        campaign,
                        utmParameters,
                        browserId,
                        regionTypeIds,
                        regionIds,
                    )
                )
            } else Maybe.empty()
        }
    }

    /**
     * Extract `+is_first_session` JSON param.
     *
     * Falls back to false if the param can't be read.
     */
    private fun extractIsFirstSession(referringParams: JSONObject): Boolean {
        // A missing or non-boolean value throws JSONException, which is logged and read as false.
        return runCatching { referringParams.getBoolean(BRANCH_PARAM_IS_FIRST_SESSION) }.getOrElse {
            Logger.exception(
                LOG_TAG,
                "Error parsing Branch isFirstSession param",
                it,
            )
            false
        }
    }

    /**
     * Extract `browserId` JSON param.
     *
     * This is an optional param.
     */
    private fun getBrowserId(referringParams: JSONObject): String? =
        referringParams.optString(PARAM_BROWSER_ID, null)

    /**
     * Extract `~campaign` JSON param.
     *
     * This is an optional key.
     */
    private fun extractCampaign(referringParams: JSONObject): String? =
        referringParams.optString(BRANCH_PARAM_CAMPAIGN, null)

    /**
     * Extract `utmParameters` JSON param.
     *
     * This is an optional key holding a serialized string of UTM parameters.
     */
    private fun extractUtmParameters(referringParams: JSONObject): String? =
        referringParams.optString(PARAM_UTM_PARAMETERS, null)

    /**
     * Extract `regionType` JSON param.
     *
     * This is a **required** key for search deep links. This key can be:
     * - A string
     * - An array of strings
     */
    private fun extractRegionTypesIds(referringParams: JSONObject): List<Int> {
        val regionTypes = extractJSONSingleOrArray(referringParams, PARAM_REGION_TYPE) {
            it.toInt()
        }
        return regionTypes
    }

    /**
     * Extract `regionId` JSON param.
     *
     * This is a **required** key for search deep links. This key can be:
     * - A string
     * - An array of strings
     */
    private fun extractRegionIds(referringParams: JSONObject): List<Long> {
        return extractJSONSingleOrArray(referringParams, PARAM_REGION_ID) {
            it.toLong()
        }
    }

    /**
     * Helper method to extract JSON params that are either a string or an array
     * of strings. The values of the string/array should be able to convert to
     * the designated type of the JSON param key.
     */
    private fun<T> extractJSONSingleOrArray(
        jsonObject: JSONObject,
        key: String,
        converter: (String) -> T,
    ): List<T> {
        val values = mutableListOf<T>()
        if (jsonObject.has(key)) {
            try {
                // optJSONArray returns null when the value is not an array, so a single value
                // takes the getString branch. For example "12" gives [12], and ["1","2"] gives [1,
                // 2].
                val valuesArray = jsonObject.optJSONArray(key)
                if (valuesArray != null) {
                    for (idx in 0 until valuesArray.length()) {
                        val type = valuesArray.getString(idx)
                        values.add(converter(type))
                    }
                } else {
                    val idType = jsonObject.getString(key)
                    values.add(converter(idType))
                }
            } catch (exc: JSONException) {
                // Values converted before the failing element are kept and returned.
                Logger.exception(
                    LOG_TAG,
                    "Error parsing JSONSingleOrArray",
                    exc
                )
            } catch (exc: NumberFormatException) {
                Logger.exception(
                    LOG_TAG,
                    "Error parsing JSONSingleOrArray",
                    exc
                )
            }
        }
        return values
    }
}

private const val LOG_TAG = "BranchDeepLinkHandler"

// Branch API params
private const val BRANCH_PARAM_IS_FIRST_SESSION = "+is_first_session"
private const val BRANCH_PARAM_CAMPAIGN = "~campaign"
/**
 * Matched against the scheme of the launch intent's URI.
 */
private const val BRANCH_INTENT_FILTER_SCHEME = "redfin-branch"
private const val PARAM_REGION_TYPE = "regionType"
private const val PARAM_REGION_ID = "regionId"
private const val PARAM_PROPERTY_ID = "propertyId"
private const val PARAM_BROWSER_ID = "browserId"
private const val PARAM_UTM_PARAMETERS = "utmParameters"
