/*
 * Records the add-homes step of tour checkout: impressions, clicks, tab changes, page views and
 * the back action. Each public method builds an event builder and hands it to track, which builds
 * it and passes it through appendStandardParameters before the legacy send on the
 * TrackingController. Several methods fill two maps: params, sent with the event, and gaParams,
 * given to faParamsOverride. gaParams is copied from params before the counts are added, so it
 * holds only the shared keys plus any yes/no flags.
 */
package com.garraro.android.analytics

import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutRiftEvents
import com.garraro.android.util.RiftUtil

class AddHomesTracker(
  private val trackingController: TrackingController,
  private val inquirySourceId: Int
) {

  fun trackHomeCardImpression(propertyId: Long) {
    val params = RiftUtil.getParamMap(
      "prominent_photo", "true",
      "property_id", propertyId.toString()
    )

    track(
      impressionEventBuilder()
        .section("home_card")
        .params(params)
        .shouldSendToFA(false)
    )

  }

  fun trackViewDetailsClicked(isChecked : Boolean) {
    track(
      TourCheckoutRiftEvents.TrackingEvents.ADD_HOMES_VIEW_DETAILS.params(
        mapOf("is_selected" to  isChecked.toString())
      )
    )
  }

  fun trackHomeCardClicked(
    riftDescription: String,
    isSelected: Boolean,
    totalHomesSelected : Int,
  ) {

    // The event depends on the state passed in: isSelected true sends the deselect event, and
    // false sends the select event.
    val event = if (isSelected) TourCheckoutRiftEvents.TrackingEvents.ADD_HOMES_DESELECT_HOME else TourCheckoutRiftEvents.TrackingEvents.ADD_HOMES_SELECT_HOME
    val params = mutableMapOf(
      "tab" to riftDescription
    )
    // The copy is taken before num_total_homes_selected is added, so gaParams carries only "tab".
    val gaParams = HashMap(params)
    params["num_total_homes_selected"] = totalHomesSelected.toString()
    track(
      event.params(params).faParamsOverride(gaParams)
    )
  }

  /**
   * Sends the exact count in params and only whether it is non-zero in gaParams; size 3 gives
   * {paramName:"3"} and {gaLabelName:"true"}.
   */
  fun trackTabSelected(dataBuilder: TrackingEventDataBuilder, paramName: String, gaLabelName : String,  size : Int) {
    val params = mapOf(paramName to size.toString())
    val gaParams = mapOf(gaLabelName to (size > 0).toString())
    track(dataBuilder.params(params).faParamsOverride(gaParams))
  }

  fun trackOnStop(homesInTour : Int, selectedListingIdsSize : Int) {
    val params = HashMap<String, String>()
    params["prev_stage"] = "tour_checkout_time_select"
    // homesInTour 1 and selectedListingIdsSize 0 give num_homes_on_tour "1" and num_homes_selected
    // "0" in params, and num_homes_type "false" and has_homes_selected "false" in gaParams.
    val gaParams = HashMap(params)
    params["num_homes_on_tour"] = homesInTour.toString()
    gaParams["num_homes_type"] = (homesInTour > 1).toString()
    params["num_homes_selected"] = selectedListingIdsSize.toString()
    gaParams["has_homes_selected"] = (selectedListingIdsSize != 0).toString()

    track(
      TourCheckoutRiftEvents.TrackingEvents.ADD_HOMES_BACK_CLICK.params(params).faParamsOverride(gaParams)
    )
  }

  fun trackPageSeen(nearbyHomesSize : Int) {
    val params = mapOf(
      "prev_stage" to "tour_checkout_time_select",
      "num_nearby_homes" to nearbyHomesSize.toString()
    )
    track(
      TourCheckoutRiftEvents.TrackingEvents.ADD_HOMES_DIALOG_IMPRESSION.params(params)
    )
  }

  fun trackAddHomesCallbackClicked(selectedListingIdsSize : Int) {
    val params = mapOf(
      "num_homes_added" to selectedListingIdsSize.toString()
    )
    track(
      TourCheckoutRiftEvents.TrackingEvents.ADD_HOMES_ADD_BUTTON_CLICK.params(params)
    )
  }

  /**
   * Copies any existing params, or starts from an empty map when they are null, and then sets
   * inquiry_source last, so it replaces any earlier value under that key.
   */
  private fun appendStandardParameters(event: TrackingEventData): TrackingEventData {
    val params = HashMap<String, String>()
    event.params?.let {
      params.putAll(it)
    }
    params["inquiry_source"] = inquirySourceId.toString()
    return buildUpon(event).params(params).build()
  }

  private fun track(event: TrackingEventDataBuilder) {
    trackingController.legacyTrackEvent(appendStandardParameters(event.build()))
  }

}
