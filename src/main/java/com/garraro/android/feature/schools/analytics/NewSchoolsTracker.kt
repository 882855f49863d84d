/*
 * Reports click and impression events for the schools section through the tracking controller
 * inherited from SharedActivityTracker. Each public method goes through one of two private
 * helpers, which set the section and then run a block that sets a target from the companion
 * constants and, where present, string params. Subrating row impressions that arrive through
 * onSubratingRowViewed are filtered against a set of keys, so a key already seen is skipped. All
 * other calls report every time, and they need no particular call order.
 */
package com.garraro.android.feature.schools.analytics

import com.garraro.android.analytics.SharedActivityTracker
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.TrackingEventDataBuilder
import javax.inject.Inject

class NewSchoolsTracker @Inject constructor(
        trackingControllerFactory: TrackingController.Factory
) : SharedActivityTracker(trackingControllerFactory) {

    /**
     * Holds the keys already reported by onSubratingRowViewed. Nothing in this class removes
     * entries, so a key stays suppressed for as long as this instance keeps it.
     */
    val subratingRowViewed: HashSet<String> = hashSetOf()

    companion object {
        const val SCHOOL_SECTION = "schools"
        const val SCHOOL_MODAL_TARGET = "school_modal"
        const val SCHOOL_CARD_TARGET = "school_card"
        const val SCHOOL_MODAL_TYPE_UNDERLINE_FLYOUT_TARGET = "school_modal_type_underline_flyout"
        const val SCHOOL_SUMMARY_RATING_UNDERLINE_FLYOUT_TARGET = "list_summary_rating_underline_flyout"
        const val SCHOOL_SUBRATING_ROW__FLYOUT_TARGET = "school_modal_subrating_row_flyout"
        const val SCHOOL_SUBRATING_INFO_ICON_TARGET = "school_modal_subratings_info_flyout"
        const val SCHOOL_MODAL_SUMMARY_FLYOUT_TARGET = "school_modal_summary_flyout"
        const val SCHOOL_WEBSITE_LINK_TARGET = "school_modal_school_website_link"
        const val SCHOOL_DISTRICT_LINK_TARGET = "school_modal_district_website_link"
        const val SCHOOL_MODAL_GREATSCHOOLS_LINK_TARGET = "school_modal_greatschools_link"
        const val SCHOOL_REVIEW_SHOW_MORE_TARGET = "school_modal_ratings_show_more_link"
        const val SCHOOL_MODAL_CLOSE_TARGET = "school_modal_close"
        const val SCHOOL_MODAL_SUBRATING_ROW = "school_modal_subrating_row"
        // These are param keys rather than target values, and subrating row clicks and impressions
        // both use them.
        const val SCHOOL_MODAL_SUBRATING_TYPE = "subrating_type"
        const val SCHOOL_MODAL_SUBRATING_SCORE = "score"

        // The value sent under this key is the school id as a decimal string, so 42L becomes "42".
        const val SCHOOL_ID = "school_id"
    }

    /**
     * The section is set before the caller's block runs, so every click reported here carries
     * "schools" without each method repeating it.
     */
    private fun trackSchoolClick(scope: TrackingEventDataBuilder.() -> Unit) {
        trackingController.trackClick {
            setSection(SCHOOL_SECTION)
            scope()
        }
    }

    /**
     * This is the impression counterpart of trackSchoolClick, with the same section-first order.
     */
    private fun trackSchoolImpression(scope: TrackingEventDataBuilder.() -> Unit) {
        trackingController.trackImpression {
            setSection(SCHOOL_SECTION)
            scope()
        }
    }

    fun trackLDPSchoolSectionImpression() {
        // The empty block still records an impression, with the section as its only field.
        trackSchoolImpression {}
    }

    fun trackSchoolDetailsPageImpression(schoolID: Long?) {
        trackSchoolImpression {
            setTarget(SCHOOL_MODAL_TARGET)
            // A null id sends no params at all rather than an empty or "null" value.
            if (schoolID != null) {
                setParams(mapOf(SCHOOL_ID to schoolID.toString()))
            }
        }
    }

    /**
     * Each null argument is left out, so the map holds zero, one or both keys. For example,
     * ("math", "8") gives {subrating_type=math, score=8}, and (null, null) passes an empty map. No
     * duplicate check happens here.
     */
    fun trackSchoolSubratingRowImpression(schoolGranularRatingType: String?, schoolGranularRatingValue: String?) {
        val schoolGranularRatingParams = mutableMapOf<String, String>()
        if (schoolGranularRatingType != null) schoolGranularRatingParams.put(SCHOOL_MODAL_SUBRATING_TYPE, schoolGranularRatingType)
        if (schoolGranularRatingValue != null) schoolGranularRatingParams.put(SCHOOL_MODAL_SUBRATING_SCORE, schoolGranularRatingValue)
        trackSchoolImpression {
            setTarget(SCHOOL_MODAL_SUBRATING_ROW)
            setParams(schoolGranularRatingParams)
        }
    }

    /**
     * Deduplication uses only the key, not the type or value. A repeated key is skipped even if
     * its rating differs, and two distinct keys with the same rating are both reported.
     */
    fun onSubratingRowViewed(schoolGranularRatingType: String, schoolGranularRatingValue: String, key: String) {
        // Currently using a key and hashset to ensure we aren't tracking duplicates
        if (subratingRowViewed.contains(key)) {
            return
        }
        // The key is marked before the event is sent, so it stays marked even if tracking then
        // fails.
        subratingRowViewed.add(key)
        trackSchoolSubratingRowImpression(schoolGranularRatingType, schoolGranularRatingValue)
    }

    fun trackSchoolCardClick(schoolID: Long?) {
        trackSchoolClick {
            setTarget(SCHOOL_CARD_TARGET)
            if (schoolID != null) {
                setParams(mapOf(SCHOOL_ID to schoolID.toString()))
            }
        }
    }

    fun trackSchoolModalSubratingRowClick(schoolGranularRatingType: String, schoolGranularRatingValue: String) {
        // Both arguments are non-null, so both params are always present. Unlike impressions,
        // clicks are not deduplicated.
        trackSchoolClick {
            setTarget(SCHOOL_MODAL_SUBRATING_ROW)
            setParams(mapOf(
                SCHOOL_MODAL_SUBRATING_TYPE to schoolGranularRatingType,
                SCHOOL_MODAL_SUBRATING_SCORE to schoolGranularRatingValue
            ))
        }
    }

    fun trackHowItsMeasuredClick(schoolGranularRatingType: String) {
        trackSchoolClick {
            // Only the subrating type is sent here, without its score.
            setTarget(SCHOOL_SUBRATING_ROW__FLYOUT_TARGET)
            setParams(mapOf(SCHOOL_MODAL_SUBRATING_TYPE to schoolGranularRatingType))
        }
    }

    fun trackSubratingHeaderInfoIconClick() {
        // This method and the click methods below it send only a target, with no params.
        trackSchoolClick {
            setTarget(SCHOOL_SUBRATING_INFO_ICON_TARGET)
        }
    }

    fun trackSummaryRatingInfoIconClick() {
        trackSchoolClick {
            setTarget(SCHOOL_MODAL_SUMMARY_FLYOUT_TARGET)
        }
    }

    fun trackSchoolWebsiteLinkClick() {
        trackSchoolClick {
            setTarget(SCHOOL_WEBSITE_LINK_TARGET)
        }
    }

    fun trackSchoolDistrictLinkClick() {
        trackSchoolClick {
            setTarget(SCHOOL_DISTRICT_LINK_TARGET)
        }
    }

    fun trackSchoolDetailsPageCloseClick() {
        trackSchoolClick {
            setTarget(SCHOOL_MODAL_CLOSE_TARGET)
        }
    }

    fun trackFooterGreatSchoolsLinkClick() {
        trackSchoolClick {
            setTarget(SCHOOL_MODAL_GREATSCHOOLS_LINK_TARGET)
        }
    }

    fun trackSchoolInfoServesThisHomeClicked() {
        trackSchoolClick {
            setTarget(SCHOOL_MODAL_TYPE_UNDERLINE_FLYOUT_TARGET)
        }
    }

    fun trackLDPSectionSchoolSummaryRatingClicked() {
        trackSchoolClick {
            setTarget(SCHOOL_SUMMARY_RATING_UNDERLINE_FLYOUT_TARGET)
        }
    }

    fun trackShowMoreReviewsClicked() {
        trackSchoolClick {
            setTarget(SCHOOL_REVIEW_SHOW_MORE_TARGET)
        }
    }
}
