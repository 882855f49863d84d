/*
 * Shows or hides the video open house widget on a listing details screen, driven by the open house
 * view model's state. On construction it hides the recycler and observes the state for as long as
 * the fragment's view lives. A VideoOpenHouse state with its isRedfinListing flag set rebuilds the
 * widget, marks it as seen in the view model and logs an impression. Other handled states clear
 * and hide it. The section's callbacks open the event URL or scroll the page, and log clicks under
 * the same section name.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.garraro.android.core.R
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.fragment.ListingDetailsFragment
import com.garraro.android.core.groupie.ldp.videoOpenHouse.LdpVideoOpenHouseSection
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackImpression
import com.garraro.android.core.view.WebScrollView
import com.garraro.android.core.viewmodel.home.OpenHouseViewModel
import com.garraro.android.domain.model.VideoOpenHouseDisplay
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * Section name shared by the impression and by both click events.
 */
private const val TRACKING_SECTION = "video_open_houses"

class VideoOpenHouseViewDisplayController(
  private val listingDetailsFragment: ListingDetailsFragment,
  private val rootView: View,
  private val openHouseViewModel: OpenHouseViewModel,
  private val bouncer: Bouncer,
) {
  private val groupAdapter = GroupAdapter<GroupieViewHolder<ViewBinding>>()

  /**
   * The when has no else branch, so any state not matched leaves the widget as it is.
   */
  private val stateObserver = Observer<OpenHouseViewModel.State> { state ->
    when {
      state is OpenHouseViewModel.State.TraditionalOpenHouse || state is OpenHouseViewModel.State.NoOpenHouse || state == OpenHouseViewModel.State.Loading -> hide()
      state is OpenHouseViewModel.State.VideoOpenHouse -> if (state.isRedfinListing) setupView(state) else hide()
    }
  }

  private val trackingController: TrackingController
    get() = listingDetailsFragment.trackingController

  init {
    // Hiding first keeps the recycler gone until a showing state arrives; observing with
    // viewLifecycleOwner ties the subscription to the fragment's view, so the view must exist when
    // this is built.
    hide()
    openHouseViewModel.state.observe(listingDetailsFragment.viewLifecycleOwner, stateObserver)
  }

  fun hide() {
    // Clearing as well as hiding drops the old section, so a later setup starts empty.
    groupAdapter.clear()
    rootView.findViewById<RecyclerView>(R.id.ldp_video_open_house_recycler).visibility = View.GONE
  }

  private fun setupView(openHouses: OpenHouseViewModel.State.VideoOpenHouse) {
    val recyclerView  = rootView.findViewById<RecyclerView>(R.id.ldp_video_open_house_recycler)
    // The adapter and layout manager are set again on every showing state, which is harmless but
    // means this method can run many times.
    recyclerView.visibility = View.VISIBLE
    recyclerView.adapter = groupAdapter
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)

    // Clearing before adding keeps exactly one section however often the state repeats.
    groupAdapter.clear()
    groupAdapter.add(
      LdpVideoOpenHouseSection(
        openHouses.upcomingOpenHouses,
        openHouses.liveOpenHouse,
        openHouses.timeZoneToDisplay,
        !openHouseViewModel.hasSeenVideoOpenHouseLdpWidget,
        openHouses.traditionalOpenHouses.isNotEmpty(),
        listingDetailsFragment.resources,
        bouncer, this::onJoinNowClicked,
        this::onSignUpClicked,
        this::onInPersonClicked
      )
    )

    // The section above read the negation of this flag before it is set here, so only the first
    // setup on this view model gets true.
    openHouseViewModel.hasSeenVideoOpenHouseLdpWidget = true

    // When there is no current hosted home, property_id and listing_id are sent as empty strings.
    trackingController.legacyTrackImpression {
      section(TRACKING_SECTION)
      params(
        mapOf(
          "has_live_now" to hasLiveNow(openHouses).toString(),
          "start_times" to getStartTimesRiftParam(openHouses),
          "property_id" to (listingDetailsFragment.currentHostedHome?.propertyId?.toString() ?: ""),
          "listing_id" to (listingDetailsFragment.currentHostedHome?.listingId?.toString() ?: "")
        )
      )
    }
  }

  private fun onJoinNowClicked(videoOpenHouseDisplay: VideoOpenHouseDisplay) {
    // Join now and sign up open the same URL and differ only in the tracked target.
    listingDetailsFragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoOpenHouseDisplay.url)))
    trackingController.legacyTrackClick {
      section(TRACKING_SECTION)
      target("join_now")
      params(getTrackingParams(videoOpenHouseDisplay))
    }
  }

  private fun onSignUpClicked(videoOpenHouseDisplay: VideoOpenHouseDisplay) {
    listingDetailsFragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoOpenHouseDisplay.url)))
    trackingController.legacyTrackClick {
      section(TRACKING_SECTION)
      target("sign_up")
      params(getTrackingParams(videoOpenHouseDisplay))
    }
  }

  // Scrolls the listing page down to the in-person open house section.
  private fun onInPersonClicked() {
    val layout = rootView.findViewById<WebScrollView>(R.id.ldp_layout)
    // Posting defers the lookup until the layout pass, so the container's bottom is measured.
    layout.post {
      // If the fragment's view or the container is missing, it scrolls to 10 instead.
      val bottom = listingDetailsFragment.view?.findViewById<LinearLayout>(R.id.ldp_ohs_container)?.bottom ?: 10
      layout.smoothScrollTo(0, bottom)
    }
  }

  /**
   * is_live_now is true only when the current state is VideoOpenHouse and its live open house
   * equals this item.
   */
  private fun getTrackingParams(displayItem: VideoOpenHouseDisplay): Map<String, String> {
    return mapOf(
      "start_time" to displayItem.startTime.toInstant().toEpochMilli().toString(),
      "property_id" to (listingDetailsFragment.currentHostedHome?.propertyId?.toString() ?: ""),
      "listing_id" to (listingDetailsFragment.currentHostedHome?.listingId?.toString() ?: ""),
      "url" to displayItem.url,
      "is_live_now" to (openHouseViewModel.state.value is OpenHouseViewModel.State.VideoOpenHouse && (openHouseViewModel.state.value as OpenHouseViewModel.State.VideoOpenHouse).liveOpenHouse == displayItem).toString()
    )
  }

  private fun hasLiveNow(openHouses: OpenHouseViewModel.State.VideoOpenHouse): Boolean {
    return openHouses.liveOpenHouse != null
  }

  /**
   * The live start comes first, then the upcoming starts. For example, live 1000 with upcoming
   * 2000 and 3000 gives "1000,2000,3000", live 1000 alone gives "1000", and nothing at all gives
   * an empty string.
   */
  private fun getStartTimesRiftParam(openHouses: OpenHouseViewModel.State.VideoOpenHouse): String {
    val sb = StringBuilder()
    val upcomingOpenHouses = openHouses.upcomingOpenHouses.joinToString(
      separator = ","
    ) { oh -> oh.startTime.toInstant().toEpochMilli().toString() }
    val liveOpenHouse = openHouses.liveOpenHouse
    if (liveOpenHouse != null) {
      if (upcomingOpenHouses.isNotEmpty()) {
        sb.append("${liveOpenHouse.startTime.toInstant().toEpochMilli()},")
      } else {
        sb.append(liveOpenHouse.startTime.toInstant().toEpochMilli().toString())
      }
    }

    return sb.append(upcomingOpenHouses).toString()
  }
}
