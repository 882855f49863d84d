/*
 * Sends analytics events for the add-homes step of a multi-stage tour checkout. Each public method
 * starts from a builder, which is a TrackingEvents preset, impressionEventBuilder or one passed in
 * by the caller, and adds its own parameters. It then hands the builder to the private track.
 * track builds the event, appendStandardParameters copies its params and adds inquiry_source from
 * the constructor, and the result goes to trackingController.legacyTrackEvent. Several methods
 * also set faParamsOverride, a second, coarser parameter set that carries booleans or fewer keys
 * in place of counts.
 */
package com.garraro.android.core.analytics

import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.analytics.buildUpon
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.fragment.multiStageTourCheckout.TourCheckoutRiftEvents.TrackingEvents
import com.garraro.android.core.util.RiftUtil

class AddHomesTracker(
  private val trackingController: TrackingController,
  private val inquirySourceId: Int
) {

  fun trackHomeCardImpression(propertyId: Long) {
    track(
      impressionEventBuilder()
        .section("home_card")
        .params(
          RiftUtil.getParamMap(
            "prominent_photo", "true",
            "property_id", propertyId.toString()
          )
        )
        .shouldSendToFA(false)
    )
  }

  fun trackViewDetailsClicked(isChecked: Boolean) {
    track(
      TrackingEvents.ADD_HOMES_VIEW_DETAILS
        .params(
          mapOf(
            "is_selected" to isChecked.toString()
          )
        )
    )
  }

  fun trackHomeCardClicked(riftDescription: String, isSelected: Boolean, totalHomesSelected: Int) {
    // isSelected true maps to the deselect event and false to the select event.
    val builder = if (isSelected) TrackingEvents.ADD_HOMES_DESELECT_HOME else TrackingEvents.ADD_HOMES_SELECT_HOME
    val params = mutableMapOf("tab" to riftDescription)
    // FA only gets the tab, the regular params also get the selection count
    val faParams = HashMap(params)
    // The count is added only after faParams was copied, so the copy keeps just the tab; moving
    // this line above the copy would put the count in both maps.
    params["num_total_homes_selected"] = totalHomesSelected.toString()
    track(
      builder
        .params(params)
        .faParamsOverride(faParams)
    )
  }

  /**
   * The regular params get the exact size under paramName, while the override only says whether it
   * is non-zero under gaLabelName; size 3 gives "3" and "true", size 0 gives "0" and "false".
   */
  fun trackTabSelected(dataBuilder: TrackingEventDataBuilder, paramName: String, gaLabelName: String, size: Int) {
    track(
      dataBuilder
        .params(
          mapOf(paramName to size.toString())
        )
        .faParamsOverride(
          mapOf(gaLabelName to (size > 0).toString())
        )
    )
  }

  /**
   * Both maps carry the same prev_stage, but the override turns counts into flags: homesInTour 1
   * and 2 selected give "1"/"2" in params and "false"/"true" in the override.
   */
  fun trackOnStop(homesInTour: Int, selectedListingIdsSize: Int) {
    track(
      TrackingEvents.ADD_HOMES_BACK_CLICK
        .params(
          mutableMapOf<String, String>().apply {
            set("prev_stage", "tour_checkout_time_select")
            set("num_homes_on_tour", homesInTour.toString())
            set("num_homes_selected", selectedListingIdsSize.toString())
          }
        )
        .faParamsOverride(
          mutableMapOf<String, String>().apply {
            set("prev_stage", "tour_checkout_time_select")
            set("num_homes_type", (homesInTour > 1).toString())
            set("has_homes_selected", (selectedListingIdsSize != 0).toString())
          }
        )
    )
  }

  fun trackPageSeen(nearbyHomesSize: Int) {
    track(
      TrackingEvents.ADD_HOMES_DIALOG_IMPRESSION
        .params(
          mapOf(
            "prev_stage" to "tour_checkout_time_select",
            "num_nearby_homes" to nearbyHomesSize.toString()
          )
        )
    )
  }

  fun trackAddHomesCallbackClicked(selectedListingIdsSize: Int) {
    track(
      TrackingEvents.ADD_HOMES_ADD_BUTTON_CLICK
        .params(
          mapOf("num_homes_added" to selectedListingIdsSize.toString())
        )
    )
  }

  /**
   * Append a common set of parameters to every event
   */
  private fun appendStandardParameters(event: TrackingEventData): TrackingEventData {
    // If the event has no params the map holds only inquiry_source; because it is set after
    // putAll, it replaces any inquiry_source the caller supplied.
    val params = mutableMapOf<String, String>().apply {
      event.params?.let { putAll(it) }
      set("inquiry_source", inquirySourceId.toString())
    }
    // buildUpon starts from the built event, and only params is replaced here.
    return event.buildUpon().params(params).build()
  }

  private fun track(builder: TrackingEventDataBuilder) {
    val data = appendStandardParameters(builder.build())
    trackingController.legacyTrackEvent(data)
  }
}
