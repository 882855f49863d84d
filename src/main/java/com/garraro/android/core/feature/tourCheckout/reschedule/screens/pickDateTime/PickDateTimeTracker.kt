/*
 * Sends analytics events for the reschedule time-selection page through a TrackingController
 * created for that page name. Each public method maps one UI event to a fixed section and target
 * pair. Two private helpers then fill the page, section and target fields of a click or impression
 * event.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class PickDateTimeTracker @Inject constructor(factory: TrackingController.Factory) {

    private companion object {
        const val PAGE_NAME = "reschedule_time_select"
        const val SECTION_TIME_PICKER = "time_picker"
        const val TARGET_NORMAL_TIME = "normal_time"
        const val TARGET_BOOK_IT_NOW_TIME = "book_it_now_time"
        const val TARGET_NEXT_BUTTON = "next_button"
        const val TARGET_NORMAL_FORCE_ADD_TIME = "normal_force_add_time"
        const val SECTION_HEADER = "header"
        const val TARGET_BACK_BUTTON = "back_button"
        const val SECTION_STICKY_FOOTER = "sticky_footer"
    }

    /**
     * The controller is built once per tracker instance from a lambda that returns PAGE_NAME.
     */
    private val trackingController = factory.create {
        PAGE_NAME
    }

    /**
     * Page-level impression: the helper's defaults leave section and target null.
     */
    fun trackStageImpression() {
        trackImpression()
    }

    fun trackNormalTimeImpression() {
        trackImpression(section = SECTION_TIME_PICKER, target = TARGET_NORMAL_TIME)
    }

    fun trackNormalTimeClick() {
        trackClick(section = SECTION_TIME_PICKER, target = TARGET_NORMAL_TIME)
    }

    fun trackBinTimeImpression() {
        trackImpression(section = SECTION_TIME_PICKER, target = TARGET_BOOK_IT_NOW_TIME)
    }

    fun trackBinTimeClick() {
        trackClick(section = SECTION_TIME_PICKER, target = TARGET_BOOK_IT_NOW_TIME)
    }

    fun trackForceAddImpression() {
        trackImpression(section = SECTION_TIME_PICKER, target = TARGET_NORMAL_FORCE_ADD_TIME)
    }

    fun trackForceAddClick() {
        trackClick(section = SECTION_TIME_PICKER, target = TARGET_NORMAL_FORCE_ADD_TIME)
    }

    fun trackNextClick() {
        trackClick(section = SECTION_STICKY_FOOTER, target = TARGET_NEXT_BUTTON)
    }

    fun trackBackClick() {
        trackClick(section = SECTION_HEADER, target = TARGET_BACK_BUTTON)
    }

    /**
     * Unlike trackImpression, this helper has no defaults, so each click call must name a section
     * and a target, while impressions may omit them for the page itself.
     */
    private fun trackClick(section: String?, target: String?) =
        trackingController.trackClick {
            // page is set explicitly on every event, in addition to the page lambda given to the
            // controller.
            page = PAGE_NAME
            this.section = section
            this.target = target
        }

    private fun trackImpression(section: String? = null, target: String? = null) =
        trackingController.trackImpression {
            page = PAGE_NAME
            this.section = section
            this.target = target
        }
}
