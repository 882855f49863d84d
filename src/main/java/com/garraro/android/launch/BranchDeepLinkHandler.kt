/*
 * Turns the referral parameters Branch reports for a launch into a ReferralDeepLink. getDeepLink
 * first decides from launch history and the intent's scheme whether Branch is worth asking. It
 * then waits for the bouncer's setup and checks the feature flag, wraps the callback-based
 * initSession in a Maybe, and parses the returned JSON. A property id gives a PropertyPage link,
 * and paired region ids and types give a RegionSearch link. Any other outcome, including errors,
 * ends as an empty Maybe rather than an error.
 */
package com.garraro.android.launch

import android.app.Activity
import com.garraro.android.domain.LaunchHistoryUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import io.branch.referral.BranchError
import io.reactivex.rxjava3.core.Maybe
import org.json.JSONException
import org.json.JSONObject

private const val LOG_TAG = "BranchDeepLinkHandler"

/**
 * A launch whose intent data has this scheme consults Branch even when the app has been launched
 * before.
 */
private const val BRANCH_INTENT_FILTER_SCHEME = "redfin-branch"

private const val BRANCH_PARAM_IS_FIRST_SESSION = "+is_first_session"
private const val BRANCH_PARAM_CAMPAIGN = "~campaign"
private const val PARAM_BROWSER_ID = "browserId"
private const val PARAM_UTM_PARAMETERS = "utmParameters"
private const val PARAM_PROPERTY_ID = "propertyId"
private const val PARAM_REGION_ID = "regionId"
private const val PARAM_REGION_TYPE = "regionType"

class BranchDeepLinkHandler(
    private val branch: DeeplinkWrapper,
    private val bouncer: Bouncer,
    private val launchHistoryUseCase: LaunchHistoryUseCase
) : ReferralDeepLinkHandler {

    /**
     * Defer delays the feature check until setup has completed and someone subscribes. When the
     * feature is off, the Maybe completes empty, which skips everything flatMapped after it.
     */
    private val isEnabled = bouncer.setupCompletable.andThen(
        Maybe.defer {
            if (bouncer.isOn(Feature.ANDROID_BRANCH_SDK)) Maybe.just(true) else Maybe.empty()
        }
    )

    override fun getDeepLink(launchActivity: Activity): Maybe<ReferralDeepLink> {
        // only consider Branch on the first app launch without link data,
        // or when the launch intent uses the Branch scheme.
        val data = launchActivity.intent.data
        // Example: launch count 0 and a null intent data gives true, while a later launch with no
        // data gives false.
        val shouldTryStandardLink = (launchHistoryUseCase.launchCount == 0 && data == null)
        val shouldTryDeferredDeepLink = data?.scheme == BRANCH_INTENT_FILTER_SCHEME
        val shouldTryBranch = shouldTryStandardLink || shouldTryDeferredDeepLink

        return if (shouldTryBranch) {
            // Each subscription repeats the flag check and starts a new initSession call.
            isEnabled.flatMap { getReferringParams(launchActivity) }
                .flatMap { extractDeepLink(it) }
        } else {
            Maybe.empty()
        }
    }

    private fun getReferringParams(launchActivity: Activity): Maybe<JSONObject> =
        Maybe.create { emitter ->
            branch.initSession(
                { referringParams: JSONObject?, error: BranchError? ->
                    if (error != null) {
                        // A Branch error is logged and the Maybe completes empty, so callers never
                        // see an error signal from this step.
                        Logger.exception(LOG_TAG, "Branch init error: ${error.message}")
                        emitter.onComplete()
                    } else if (referringParams != null) {
                        emitter.onSuccess(referringParams)
                    } else {
                        emitter.onComplete()
                    }
                },
                launchActivity.intent.data,
                launchActivity
            )
        }

    /**
     * A property id takes precedence over region data. The result is empty when neither a property
     * id nor both region lists are present.
     */
    private fun extractDeepLink(referringParams: JSONObject): Maybe<ReferralDeepLink> {
        val isFirstSession = extractIsFirstSession(referringParams)
        val campaign = extractCampaign(referringParams)
        val utmParameters = extractUtmParameters(referringParams)
        val browserId = getBrowserId(referringParams)
        var regionTypes: List<Int> = listOf()
        var regionIds: List<Long> = listOf()
        var propertyId: Long? = null

        // getLong throws when the property id is not numeric. That exception skips both region
        // extractions, so the lists stay empty and the result is empty even when region data is
        // present.
        try {
            if (referringParams.has(PARAM_PROPERTY_ID)) {
                propertyId = referringParams.getLong(PARAM_PROPERTY_ID)
            }
            regionTypes = extractRegionTypesIds(referringParams)
            regionIds = extractRegionIds(referringParams)
        } catch (e: JSONException) {
            Logger.exception(LOG_TAG, "Error extracting deferred deep link params", e)
        }

        return when {
            propertyId != null -> Maybe.just(
                ReferralDeepLink.PropertyPage(
                    isFirstSession,
                    campaign,
                    utmParameters,
                    browserId,
                    propertyId
                )
            )
            // Both lists must be non-empty, because a region search pairs each id with the type at
            // the same index.
            regionIds.isNotEmpty() && regionTypes.isNotEmpty() -> {
                // if there aren't matching counts of region IDs and types, equalize them
                if (regionIds.size != regionTypes.size) {
                    // Example: 3 ids and 2 types are both cut to their first 2 entries, and the
                    // extra id is dropped.
                    val minSize = Math.min(regionIds.size, regionTypes.size)
                    regionIds = regionIds.subList(0, minSize)
                    regionTypes = regionTypes.subList(0, minSize)
                }
                Maybe.just(
                    ReferralDeepLink.RegionSearch(
                        isFirstSession,
                        campaign,
                        utmParameters,
                        browserId,
                        regionTypes,
                        regionIds
                    )
                )
            }

            else -> Maybe.empty()
        }
    }

    /**
     * getBoolean throws when the key is missing or the value is not a boolean. Either case is
     * logged and yields false.
     */
    private fun extractIsFirstSession(referringParams: JSONObject) = kotlin.runCatching {
        referringParams.getBoolean(BRANCH_PARAM_IS_FIRST_SESSION)
    }.onFailure {
        // a missing or malformed param is logged and treated as false
        Logger.exception(LOG_TAG, "Error parsing Branch isFirstSession param", it)
    }.getOrDefault(false)

    /**
     * Returns null rather than an empty string when the key is absent.
     */
    private fun getBrowserId(referringParams: JSONObject): String? =
        referringParams.optString(PARAM_BROWSER_ID, null)

    private fun extractCampaign(referringParams: JSONObject): String? =
        referringParams.optString(BRANCH_PARAM_CAMPAIGN, null)

    private fun extractUtmParameters(referringParams: JSONObject): String? =
        referringParams.optString(PARAM_UTM_PARAMETERS, null)

    private fun extractRegionTypesIds(referringParams: JSONObject): List<Int> =
        extractJSONSingleOrArray(
            referringParams,
            PARAM_REGION_TYPE
        ) { it.toInt() }

    private fun extractRegionIds(referringParams: JSONObject): List<Long> =
        extractJSONSingleOrArray(
            referringParams,
            PARAM_REGION_ID
        ) { it.toLong() }

    /**
     * Returns an empty list when the key is absent. On a parse failure it logs and returns the
     * values converted so far. Example: the array ["1","x","3"] yields [1], because "x" throws
     * before "3" is read.
     */
    private fun <T> extractJSONSingleOrArray(
        jsonObject: JSONObject,
        name: String,
        converter: (String) -> T
    ): List<T> {
        val values = ArrayList<T>()

        if (jsonObject.has(name)) {
            try {
                // the value can be a single value or an array
                val jsonArray = jsonObject.optJSONArray(name)
                if (jsonArray != null) {
                    // JSON object is an array
                    val length = jsonArray.length()
                    for (i in 0 until length) {
                        // getString also returns numeric elements as text, so both 5 and "5"
                        // convert the same way.
                        val value = jsonArray.getString(i)
                        values.add(converter(value))
                    }
                } else {
                    // JSON object is a single value
                    val value = jsonObject.getString(name)
                    // A value such as "1.5" fails toInt or toLong and is caught below, leaving the
                    // list empty.
                    values.add(converter(value))
                }
            } catch (e: JSONException) {
                Logger.exception(LOG_TAG, "Error parsing JSONSingleOrArray", e)
            } catch (e: NumberFormatException) {
                Logger.exception(LOG_TAG, "Error parsing JSONSingleOrArray", e)
            }
        }

        return values
    }
}
