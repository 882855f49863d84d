/*
 * Sends analytics events for the schools section and its school details modal. Every public method
 * goes through trackSchoolClick or trackSchoolImpression, which tag the event with the schools
 * section and then apply the caller's target and params through the inherited trackingController.
 * Subrating row impressions are deduplicated by key in subratingRowViewed, so onSubratingRowViewed
 * can be called on every redraw and still send at most one event per key for the life of this
 * tracker instance.
 */
package com.garraro.android.core.feature.schools.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.core.analytics.SharedActivityTracker
import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class NewSchoolsTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory
) : SharedActivityTracker(trackingControllerFactory) {

    /**
     * Keys of subrating rows already reported; this class adds entries but never removes them. It
     * is public and mutable, so outside code can change it.
     */
    val subratingRowViewed: HashSet<String> = HashSet()

    /**
     * The key alone decides duplication: calling twice with key "math" sends one impression, while
     * two different keys with the same type and value send two.
     */
    fun onSubratingRowViewed(
        schoolGranularRatingType: String,
        schoolGranularRatingValue: String,
        key: String
    ) {
        if (subratingRowViewed.contains(key)) {
            return
        }

        subratingRowViewed.add(key)
        trackSchoolSubratingRowImpression(schoolGranularRatingType, schoolGranularRatingValue)
    }

    /**
     * The section is set before the caller's scope runs, so each click carries the schools section
     * and the scope adds the target and params.
     */
    private fun trackSchoolClick(scope: TrackingEventDataBuilder.() -> Unit) {
        trackingController.trackClick {
            section(SCHOOL_SECTION)
            scope(this)
        }
    }

    /**
     * The impression counterpart of trackSchoolClick, with the same section set first.
     */
    private fun trackSchoolImpression(scope: TrackingEventDataBuilder.() -> Unit) {
        trackingController.trackImpression {
            section(SCHOOL_SECTION)
            scope(this)
        }
    }

    /**
     * The empty scope means the event carries only the section, with no target or params.
     */
    fun trackLDPSchoolSectionImpression() {
        trackSchoolImpression {}
    }

    /**
     * A null schoolID sends the modal target with no params; an ID of 42 sends params
     * {"school_id": "42"}.
     */
    fun trackSchoolDetailsPageImpression(schoolID: Long?) {
        trackSchoolImpression {
            target(SCHOOL_MODAL_TARGET)
            schoolID?.let {
                params(
                    mapOf(
                        SCHOOL_ID to schoolID.toString()
                    )
                )
            }
        }
    }

    /**
     * A null argument drops its key rather than sending a null; if both are null, an empty params
     * map is still passed.
     */
    fun trackSchoolSubratingRowImpression(
        schoolGranularRatingType: String?,
        schoolGranularRatingValue: String?
    ) {
        val params: MutableMap<String, String> = LinkedHashMap() // insertion order
        schoolGranularRatingType?.let {
            params[SCHOOL_MODAL_SUBRATING_TYPE] = schoolGranularRatingType
        }
        schoolGranularRatingValue?.let {
            params[SCHOOL_MODAL_SUBRATING_SCORE] = schoolGranularRatingValue
        }

        trackSchoolImpression {
            target(SCHOOL_MODAL_SUBRATING_ROW)
            params(params)
        }
    }

    /**
     * Handles null the same way as the details page impression, but as a click on the card target.
     */
    fun trackSchoolCardClick(schoolID: Long?) {
        trackSchoolClick {
            target(SCHOOL_CARD_TARGET)
            if (schoolID != null) {
                params(
                    mapOf(
                        SCHOOL_ID to schoolID.toString()
                    )
                )
            }
        }
    }

    /**
     * Uses the same target as the row impression, so click and impression for a row differ only in
     * event kind; both params are always sent.
     */
    fun trackSchoolModalSubratingRowClick(
        schoolGranularRatingType: String,
        schoolGranularRatingValue: String
    ) {
        trackSchoolClick {
            target(SCHOOL_MODAL_SUBRATING_ROW)
            params(
                mapOf(
                    SCHOOL_MODAL_SUBRATING_TYPE to schoolGranularRatingType,
                    SCHOOL_MODAL_SUBRATING_SCORE to schoolGranularRatingValue
                )
            )
        }
    }

    /**
     * Only the subrating type is sent; no score goes with this flyout click.
     */
    fun trackHowItsMeasuredClick(schoolGranularRatingType: String) {
        trackSchoolClick {
            target(SCHOOL_SUBRATING_ROW__FLYOUT_TARGET)
            params(
                mapOf(
                    SCHOOL_MODAL_SUBRATING_TYPE to schoolGranularRatingType
                )
            )
        }
    }

    fun trackSubratingHeaderInfoIconClick() {
        trackSchoolClick {
            target(SCHOOL_SUBRATING_INFO_ICON_TARGET)
        }
    }

    fun trackSummaryRatingInfoIconClick() {
        trackSchoolClick {
            target(SCHOOL_MODAL_SUMMARY_FLYOUT_TARGET)
        }
    }

    fun trackSchoolWebsiteLinkClick() {
        trackSchoolClick {
            target(SCHOOL_WEBSITE_LINK_TARGET)
        }
    }

    fun trackSchoolDistrictLinkClick() {
        trackSchoolClick {
            target(SCHOOL_DISTRICT_LINK_TARGET)
        }
    }

    fun trackSchoolDetailsPageCloseClick() {
        trackSchoolClick {
            target(SCHOOL_MODAL_CLOSE_TARGET)
        }
    }

    fun trackFooterGreatSchoolsLinkClick() {
        trackSchoolClick {
            target(SCHOOL_MODAL_GREATSCHOOLS_LINK_TARGET)
        }
    }

    fun trackSchoolInfoServesThisHomeClicked() {
        trackSchoolClick {
            target(SCHOOL_MODAL_TYPE_UNDERLINE_FLYOUT_TARGET)
        }
    }

    fun trackLDPSectionSchoolSummaryRatingClicked() {
        trackSchoolClick {
            target(SCHOOL_SUMMARY_RATING_UNDERLINE_FLYOUT_TARGET)
        }
    }

    fun trackShowMoreReviewsClicked() {
        trackSchoolClick {
            target(SCHOOL_REVIEW_SHOW_MORE_TARGET)
        }
    }

    /**
     * SCHOOL_SECTION is the section on every event, the target constants name what was clicked or
     * seen, and SCHOOL_ID, SCHOOL_MODAL_SUBRATING_TYPE and SCHOOL_MODAL_SUBRATING_SCORE are param
     * keys.
     */
    companion object {
        const val SCHOOL_SECTION = "schools"
        const val SCHOOL_MODAL_TARGET = "school_modal"
        const val SCHOOL_REVIEW_SHOW_MORE_TARGET = "school_modal_ratings_show_more_link"
        const val SCHOOL_SUMMARY_RATING_UNDERLINE_FLYOUT_TARGET =
            "list_summary_rating_underline_flyout"
        const val SCHOOL_SUBRATING_INFO_ICON_TARGET =
            "school_modal_subratings_info_flyout"
        const val SCHOOL_MODAL_TYPE_UNDERLINE_FLYOUT_TARGET =
            "school_modal_type_underline_flyout"
        const val SCHOOL_MODAL_SUMMARY_FLYOUT_TARGET = "school_modal_summary_flyout"
        const val SCHOOL_SUBRATING_ROW__FLYOUT_TARGET =
            "school_modal_subrating_row_flyout"
        const val SCHOOL_CARD_TARGET = "school_card"
        const val SCHOOL_MODAL_SUBRATING_ROW = "school_modal_subrating_row"
        const val SCHOOL_WEBSITE_LINK_TARGET = "school_modal_school_website_link"
        const val SCHOOL_DISTRICT_LINK_TARGET = "school_modal_district_website_link"
        const val SCHOOL_MODAL_GREATSCHOOLS_LINK_TARGET =
            "school_modal_greatschools_link"
        const val SCHOOL_MODAL_CLOSE_TARGET = "school_modal_close"
        const val SCHOOL_ID = "school_id"
        const val SCHOOL_MODAL_SUBRATING_TYPE = "subrating_type"
        const val SCHOOL_MODAL_SUBRATING_SCORE = "score"
    }
}
