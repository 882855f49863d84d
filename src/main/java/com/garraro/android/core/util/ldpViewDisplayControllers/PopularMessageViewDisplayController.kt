/*
 * Fills in and shows the home-popularity section of a listing detail screen from the popularity
 * view model's state. bindView must run first: it looks up the views and registers the only
 * observer. A Disabled state hides the section. An Active state renders one of two layouts, either
 * tour time tiles with a request-tour link or a direct-access button, and then shows the section
 * with fixed side padding and body styling. Taps go to the fragment's onTourButtonClicked or to
 * the directAccessOnClick callback, each alongside a tracking event, and one impression event is
 * sent per controller instance.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.fragment.homes.ADPFragment
import com.garraro.android.core.model.InquiryData
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.events.TourButtonClickEvent
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.extensions.toSpanBuilder
import com.garraro.android.core.util.extensions.withClickableAnnotations
import com.garraro.android.core.util.extensions.withTextReplacementAnnotations
import com.garraro.android.core.util.ldp.styleBody
import com.garraro.android.core.util.time.format
import com.garraro.android.core.view.LazyLoadingShimmer
import com.garraro.android.core.view.buildTourTimeString
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import com.garraro.android.core.viewmodel.home.PopularityMessagingViewModel
import com.garraro.android.domain.model.home.PopularityInfo
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.domain.model.tours.TourTime

import java.time.ZonedDateTime

/**
 * Section name attached to every impression and click event this controller sends.
 */
private const val TRACKING_SECTION = "popular_message"

class PopularMessageViewDisplayController(
    adpFragment: ADPFragment,
    homeDetailsViewModel: HomeDetailsViewModel,
    askAQuestionViewModel: AskAQuestionViewModel,
    private val popularityMessagingViewModel: PopularityMessagingViewModel,
    private val directAccessOnClick: (InquiryData) -> Unit,
) : BaseLDPViewDisplayController<Boolean, ADPFragment>(
    adpFragment,
    homeDetailsViewModel,
    askAQuestionViewModel,
) {

    /**
     * Set by the first trackImpression call and never cleared here, so later state emissions, even
     * ones switching layouts, send no further impression.
     */
    private var isImpressionTracked: Boolean = false
    /**
     * These view fields stay null until bindView fills them, and the null-safe calls below skip a
     * view whose id was not found in the layout.
     */
    var popularityTimes: TextView? = null
    var popularityDirectAccessButton: TextView? = null
    var popularityMessage: TextView? = null
    var title: TextView? = null
    var section: View? = null

    /**
     * Read again on each access, so it follows the current context; with no context it yields
     * color int 0, which Android treats as fully transparent.
     */
    private val linkColor: Int
        get() = context?.let { ContextCompat.getColor(it, R.color.redesign_link) } ?: 0

    override fun bindView(rootView: View) {
        section = rootView.findViewById(R.id.ldpPopularitySection)
        title = rootView.findViewById(R.id.popularityTitle)
        popularityMessage = rootView.findViewById(R.id.popularityMessage)
        popularityTimes = rootView.findViewById(R.id.popularityTimes)
        popularityDirectAccessButton = rootView.findViewById(R.id.popularityDirectAccessButton)
        super.bindView(rootView)

        // If the fragment reference is already empty, no observer is registered and the section
        // keeps whatever visibility the layout gave it; otherwise the fragment's lifecycle governs
        // when state callbacks arrive.
        val fragment = listingDetailsFragment.get() ?: return
        popularityMessagingViewModel.state.observe(fragment) { state ->
            when (state) {
                is PopularityMessagingViewModel.State.Disabled -> {
                    section?.visibility = View.GONE
                }
                is PopularityMessagingViewModel.State.Active -> {
                    when (state) {
                        is PopularityMessagingViewModel.State.Active.StandardTour -> {
                            renderStandardTour(state.home, state.popularityInfo, state.datePickerData)
                        }
                        is PopularityMessagingViewModel.State.Active.DirectAccess -> {
                            renderDirectAccess(state.home, state.popularityInfo, state.isAtTheHome)
                        }
                    }

                    // The section is made visible only after one of the render methods has set its
                    // texts and child visibilities.
                    section?.visibility = View.VISIBLE

                    // Only the horizontal padding is replaced with gap_large; top and bottom keep
                    // their current values, and nothing changes when resources are unavailable.
                    resources?.let {
                        val padding = it.getDimensionPixelOffset(R.dimen.gap_large)
                        section?.setPadding(
                            padding,
                            section?.paddingTop ?: 0,
                            padding,
                            section?.paddingBottom ?: 0,
                        )
                    }

                    // Styling is reapplied on every Active emission, not once at bind time.
                    title?.styleBody(useBold = true)
                    popularityMessage?.styleBody()
                }
            }
        }
    }

    private fun renderStandardTour(home: IHome, popularityInfo: PopularityInfo, datePickerData: DatePickerData) {
        val nextTourDisplayTimes: List<TourTime> = datePickerData.nextTourDisplayTimes
        // True when the next tour is neither today nor tomorrow, even if tour times exist.
        val noToursInNextTwoDays =
            (!datePickerData.isNextTourTimeToday && !datePickerData.isNextTourTimeTomorrow)

        popularityDirectAccessButton?.visibility = View.GONE

        // For example, three available times whose first is three days out still take this branch,
        // so the times are hidden and the impression reports 0 tiles.
        if (nextTourDisplayTimes.isEmpty() || noToursInNextTwoDays) {
            // No tours today or tomorrow - just show the view count message with a link to request a tour
            popularityMessage?.let {
                // Clickable spans only receive taps when the TextView uses LinkMovementMethod.
                it.movementMethod = LinkMovementMethod.getInstance()
                val message = buildPopularityMessageSpan(popularityInfo)
                // The "tourLink" annotation in the string resource becomes a tappable span with
                // this action; when the message could not be built the text is set to null.
                it.text = message?.withClickableAnnotations(
                    mapOf(
                        "tourLink" to {
                            listingDetailsFragment.get()?.onTourButtonClicked(TourButtonClickEvent(InquirySource.LDP_POPULARITY_TOUR_LINK))
                            trackingController?.get()?.legacyTrackEvent(
                                clickEventBuilder()
                                    .section(TRACKING_SECTION)
                                    .target("tour_before_its_gone")
                                    .build()
                            )
                        },
                    ),
                    linkColor = linkColor,
                )
            }
            // Hidden here because this state may follow one that showed the times.
            popularityTimes?.visibility = View.GONE
            trackImpression(home, numTimesShown = 0)
        } else {
            // Tours available today or tomorrow - show the times and the view count message above
            val nextTourZoneId = datePickerData.zoneId
            popularityMessage?.text = buildPopularityMessageSpan(popularityInfo)
            popularityTimes?.apply {
                styleBody()
                movementMethod = LinkMovementMethod.getInstance()
                // Each tile tap combines tourTime.date with the zone and passes the resulting
                // ZonedDateTime both to the tour request and to the click tracking; the "more"
                // link opens the tour flow with no preselected time.
                text = buildTourTimeString(
                    resources,
                    linkColor,
                    isToday = datePickerData.isNextTourTimeToday,
                    datePickerData.zoneId,
                    nextTourDisplayTimes,
                    timeSelectAction = { tourTime ->
                        val zonedDateTime: ZonedDateTime = tourTime.date.atZone(nextTourZoneId)

                        listingDetailsFragment.get()?.onTourButtonClicked(
                            TourButtonClickEvent(
                                InquirySource.LDP_POPULARITY_TOUR_LINK,
                                zonedDateTime,
                            ),
                        )
                        trackTourTimeClick(home, zonedDateTime)
                    },
                    moreAction = {
                        listingDetailsFragment.get()?.onTourButtonClicked(TourButtonClickEvent(InquirySource.LDP_POPULARITY_TOUR_LINK))
                        trackingController?.get()?.legacyTrackEvent(
                            clickEventBuilder()
                                .section(TRACKING_SECTION)
                                .target("more_times_link")
                                .params(
                                    mapOf(
                                        "property_id" to home.propertyId.toString(),
                                        "listing_id" to home.listingId.toString(),
                                    ),
                                )
                                .build(),
                        )
                    },
                )

                visibility = View.VISIBLE
            }
            // Reports how many tiles were offered, so four times gives "4".
            trackImpression(home, numTimesShown = nextTourDisplayTimes.size, isDirectAccess = false)
        }
    }

    /**
     * Direct-access layout: the view-count message plus one button, with the time tiles hidden.
     */
    private fun renderDirectAccess(home: IHome, popularityInfo: PopularityInfo, isAtTheHome: Boolean) {
        popularityMessage?.text = buildPopularityMessageSpan(popularityInfo)
        popularityTimes?.visibility = View.GONE

        popularityDirectAccessButton?.apply {
            // At the home the button offers to unlock the door; otherwise it offers a self tour.
            text = if (isAtTheHome) {
                resources.getString(R.string.directaccess_unlock_the_door)
            } else {
                resources.getString(R.string.directaccess_self_tour)
            }

            visibility = View.VISIBLE
            // The listener is replaced on each render, so it always captures the isAtTheHome value
            // of the latest state.
            setOnClickListener {
                trackingController?.get()?.legacyTrackEvent(
                    clickEventBuilder()
                        .section(TRACKING_SECTION)
                        .target("direct_access_button")
                        .params(mapOf("at_the_home" to isAtTheHome.toString()))
                        .build(),
                )

                // The inquiry carries a fixed platform string and the same source id used by the
                // tour links.
                directAccessOnClick(
                    InquiryData(
                        platform = "Android",
                        source = InquirySource.LDP_POPULARITY_TOUR_LINK.id,
                    ),
                )
            }
        }
        trackImpression(home, numTimesShown = 0, isDirectAccess = true, isAtTheHome = isAtTheHome)
    }

    /**
     * Loads the styled popularity_message text and fills its "viewCount" annotation with the
     * count; "%,d" groups digits per the default locale, so 12345 becomes "12,345" in a US locale,
     * and the result is null when resources are unavailable.
     */
    private fun buildPopularityMessageSpan(popularityInfo: PopularityInfo): SpannableStringBuilder? {
        val popularityMessage = resources
            ?.getText(R.string.popularity_message)
            ?.toSpanBuilder()

        return popularityMessage?.withTextReplacementAnnotations(mapOf("viewCount" to String.format("%,d", popularityInfo.viewCount)))
    }

    /**
     * isDirectAccess and isAtTheHome default to false, so the standard-tour calls report both as
     * false.
     */
    private fun trackImpression(
        home: IHome,
        numTimesShown: Int,
        isDirectAccess: Boolean = false,
        isAtTheHome: Boolean = false,
    ) {
        // Only the first call per controller sends an event; later calls with different counts are
        // ignored.
        if (isImpressionTracked) return
        trackingController?.get()?.legacyTrackEvent(
            impressionEventBuilder()
                .section(TRACKING_SECTION)
                .params(
                    mapOf(
                        "property_id" to home.propertyId.toString(),
                        "listing_id" to home.listingId.toString(),
                        "time_tile_displayed" to numTimesShown.toString(),
                        "is_direct_access" to isDirectAccess.toString(),
                        "at_the_home" to isAtTheHome.toString(),
                    ),
                )
                .build(),
        )
        isImpressionTracked = true
    }

    /**
     * Sends the tapped tile's time formatted with the pattern HH:mm together with its zone id,
     * e.g. 14:30 in America/New_York is sent as "14:30" and "America/New_York".
     */
    internal fun trackTourTimeClick(home: IHome, tourTime: ZonedDateTime) {
        trackingController?.get()?.legacyTrackEvent(
            impressionEventBuilder()
                .section(TRACKING_SECTION)
                .target("time_tile")
                .params(
                    mapOf(
                        "property_id" to home.propertyId.toString(),
                        "listing_id" to home.listingId.toString(),
                        "time_tile_selected" to tourTime.format("HH:mm"),
                        "time_tile_selected_time_zone" to tourTime.zone.toString(),
                    ),
                )
                .build(),
        )
    }

    /**
     * No shimmers and empty loading/loaded hooks: the section's content and visibility are driven
     * only by the observer set up in bindView.
     */
    override fun getLoadingShimmers(): List<LazyLoadingShimmer> {
        return emptyList()
    }

    override fun displayLoadingState() {
    }

    override fun displayLoadedState(data: Boolean) {
    }

    @Deprecated("Should be handled by setVisible()")
    override fun hideView() {
    }
}
