/*
 * Sends the analytics events for the key-listing tour checkout date and time picker screen, all
 * through one tracking controller created with a fixed page name. Each event method builds a new
 * parameter map with the inquiry source id and a key-listing flag. It then adds values specific to
 * that event, such as time counts, the selected instant or the previous stage. The inquiry source
 * id is read once at construction and never reassigned afterwards.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcDateInfo
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcTrackerHelper
import com.garraro.android.core.feature.tourCheckout.keyListings.navigation.KtcScreen
import java.time.Instant
import javax.inject.Inject

class KtcDatePickerTracker
	@Inject
	constructor(
		factory: TrackingController.Factory,
		tourUseCase: TourUseCase,
		private val helper: KtcTrackerHelper,
	) {
		private val trackingController = factory.create(true) { PAGE_NAME }

		private var inquirySourceId: String = tourUseCase.lastUsedTourInquirySourceId.toString()

		// Returns a new map on every call, so keys one event adds with apply never leak into
		// another event's parameters.
		private fun getBaseParamsMap(): MutableMap<String, String> =
			mutableMapOf<String, String>().apply {
				set("inquiry_source_id", inquirySourceId)
				set("is_key_listing", "true")
			}

		fun onScreenViewed() {
			// A screen view sends two impressions: one at page level with no section, and one
			// scoped to the time_picker section.
			trackingController.trackImpression { params(getBaseParamsMap()) }
			trackingController.trackImpression {
				section("time_picker")
				params(getBaseParamsMap())
			}
		}

		fun onDataLoad(dateInfo: BtcDateInfo) {
			trackingController.trackImpression {
				section("time_picker")
				params(
					getBaseParamsMap().apply {
						set("num_classic_times", dateInfo.classicTimesCount.toString())
						set("first_available", dateInfo.firstAvailableTime.toString())
					},
				)
			}
		}

		fun onDateClick(dateInfo: BtcDateInfo) {
			trackingController.trackClick {
				section("time_picker")
				target("date")
				params(
					getBaseParamsMap().apply {
						set("num_classic_times", dateInfo.classicTimesCount.toString())
						set("first_available", dateInfo.firstAvailableTime.toString())
					},
				)
			}
		}

		fun onTimeClick(selectedTime: Instant) {
			trackingController.trackClick {
				section("time_picker")
				target("classic_time")
				params(
					getBaseParamsMap().apply {
						set("selected_time", selectedTime.toString())
					},
				)
			}
		}

		fun onDropdownClick() {
			// Unlike every other event here, the dropdown click carries no base parameters.
			trackingController.trackClick {
				section("time_picker")
				target("top_level_click")
			}
		}

		fun onNextClick() {
			trackingController.trackClick {
				section("sticky_footer")
				target("next_button")
				params(getBaseParamsMap())
			}
		}

		fun onBackClick(prevScreen: KtcScreen?) {
			trackingController.trackClick {
				section("header")
				target("back_button")
				params(
					getBaseParamsMap().apply {
						// When there is no previous screen, prev_stage is left out rather than
						// sent empty.
						if (prevScreen != null) {
							set("prev_stage", helper.getPageTrackerName(prevScreen))
						}
					},
				)
			}
		}

		companion object {
			/**
			 * The page name reported by every event this tracker sends.
			 */
			const val PAGE_NAME = "key_listing_tour_checkout_time_select"
		}
	}
