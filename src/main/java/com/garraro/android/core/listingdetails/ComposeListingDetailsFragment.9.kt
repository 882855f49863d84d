package com.garraro.android.core.listingdetails

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garraro.android.core.R
import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.BrokerageTourCheckoutSpan
import com.garraro.android.core.feature.ldp.tour.domain.CanUserStartBrokerageTourResult
import com.garraro.android.core.feature.ldp.tour.domain.LegacyStartBrokerageTourUseCase
import com.garraro.android.core.feature.ldp.tour.domain.StartBrokerageTourResult
import com.garraro.android.core.feature.ldp.tour.domain.StartBrokerageTourUseCase
import com.garraro.android.core.feature.ldp.tour.domain.TourCheckoutKnownException
import com.garraro.android.core.feature.ldp.tour.domain.isKnownTourCheckoutError
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.BrokerageTourType
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfo
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoBrokerage
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder
import com.garraro.android.core.feature.tourCheckout.brokerage.activity.BrokerageTourCheckoutActivity
import com.garraro.android.core.fragment.ErrorDialogFragment
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.blockBoxes.BlockedFromTouringException
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.core.model.tours.DialogErrorOpeningTourData
import com.garraro.android.core.util.time.DateTimeFormat
import com.garraro.android.core.view.favorites.HasFavoritables
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ComposeListingDetailsFragment : Hilt_ComposeListingDetailsFragment(), HasFavoritables {

    private lateinit var progressDialog: ProgressDialog

    @Inject
    lateinit var startBrokerageTourUseCase: StartBrokerageTourUseCase

    @Inject
    lateinit var legacyStartBrokerageTourUseCase: LegacyStartBrokerageTourUseCase

    private val fetchTourCheckoutDataSpan = AvailabilityTrace.WithChild(
        AvailabilityTrace.BrokerageTourCheckout,
        BrokerageTourCheckoutSpan.FETCH_TOUR_CHECKOUT_DATA,
    )

    private fun configureDataForBrokerageTour(event: ListingDetailsEventManager.Event.LaunchTourHome) {
        // A home without a listing id is sent as 0 rather than skipping the tour start.
        val listingId = event.home.listingId ?: 0L
        lifecycleScope.launch {
            val ti = ddTracer.sharedTracer()
            val canUserStartResult = startBrokerageTourCheckoutTrace(listingId).run {
                experimentTracker.startRiftExperiment(
                    Experiment.RemoveAgentAvailabilityOnTcfTimeSelect
                )
                // When the variant is off, the legacy use case runs right away. When it is on,
                // checkout waits until the listing state carries date picker data, because the
                // newer use case needs it.
                if (!bouncer.isOnAndOfVariant(
                        Feature.ANDROID_REMOVE_AGENT_AVAILABILITY_ON_TCF_TIME_SELECT_Q2_2025
                    )
                ) {
                    canUserStartBrokerageTour(
                        legacyStartBrokerageTourUseCase(listingId)
                    )
                } else {
                    // Waits for a state that carries date picker data
                    val ldpState = ldpStateHolder.state.filter { it.datePickerData != null }.first()
                    canUserStartBrokerageTour(
                        startBrokerageTourUseCase(listingId, ldpState.datePickerData)
                    )
                }
            }
            // The view model sees every result before this fragment reacts to it.
            listingDetailsViewModel.onStartCheckoutResult(canUserStartResult)
            when (canUserStartResult) {
                is CanUserStartBrokerageTourResult.ErrorServiceError -> {
                    val cause = canUserStartResult.error
                    val exception = if (cause.isKnownTourCheckoutError()) {
                        // Known checkout errors keep their own message, or an empty one if it is
                        // null. Other errors get the "Error starting tour:" prefix.
                        TourCheckoutKnownException(cause.message ?: "", cause)
                    } else {
                        Exception("Error starting tour: ${cause.message}", cause)
                    }
                    // The error is attached to the fetch span before the trace is finished.
                    // Finishing first would drop it from the trace.
                    ti.addChildError(exception, fetchTourCheckoutDataSpan)
                    ti.finish()
                    progressDialog.dismiss()
                    showTouringErrorDialog()
                }

                is CanUserStartBrokerageTourResult.SuccessUserCanTour -> {
                    // Only the child span ends here. The whole trace finishes in
                    // startScheduleTourActivity, or is cancelled there if no activity is
                    // available.
                    ti.finishChild(fetchTourCheckoutDataSpan)
                    updateTcInfoToStartBrokerageTour(canUserStartResult.result, event)
                    startScheduleTourActivity()
                    progressDialog.dismiss()
                    // This only dismisses the dialog if it is still showing, so after the dismiss
                    // above it does nothing.
                    onCreateRedfinTourComplete()
                }

                is CanUserStartBrokerageTourResult.ErrorHomeAlreadyAddedToTour -> {
                    ti.addChildError(BlockedFromTouringException("Home already added to tour"), fetchTourCheckoutDataSpan)
                    ti.finish()
                    progressDialog.dismiss()
                    showTouringErrorDialog()
                }
            }
        }
    }

    private fun updateTcInfoToStartBrokerageTour(
        results: StartBrokerageTourResult.Success,
        event: ListingDetailsEventManager.Event.LaunchTourHome
    ) = results.run {
        val selectedDay = event.selectedDay?.toInstant()
        val selectedTime = event.selectedTime?.toInstant()
        val requireManualDateByInquiry = requireManualDateByInquiry(tourUseCase.getLastUsedTourInquirySourceId())
        val (selectedDayInstant, selectedTimeInstant) = if (requireManualDateByInquiry) {
            event.selectedDay?.toInstant() to event.selectedTime?.toInstant()
        } else {
            selectedDay to selectedTime
        }
        val selectedMonthInstant = event.selectedDay?.toInstant() ?: selectedDayInstant
        // Missing response fields fall back to defaults: empty qualifications, no cart items and
        // an empty team phone.
        this.startTourResponse.let { res ->
            tcInfoStateHolder.reduce(
                TcInfoStateHolder.Mutation.SetLdpConfiguration(
                    res.customerTourQualificationsResult ?: CustomerTouringQualificationsResult(),
                    selectedMonthInstant,
                    selectedTimeInstant,
                    res.addedCartItemIds ?: listOf(),
                    res.tourHomeDataResult?.teamPhone ?: "",
                    "",
                    event.isLikelyUnderContractType,
                    if (event.isVideoTour) BrokerageTourType.VideoChat else BrokerageTourType.InPerson,
                    availableBinTourDays
                )
            )

            // The inquiry source is set after the LDP configuration, as a separate mutation.
            tcInfoStateHolder.reduce(TcInfoStateHolder.Mutation.SetInquirySource(event.inquirySource.id))
        }
    }

    /**
     * True only when the id matches one of these LDP tour links or banners. Any other id,
     * including an unknown one, gives false.
     */
    private fun requireManualDateByInquiry(inquiryId: Int): Boolean {
        return listOf(
            InquirySource.LDP_OPEN_HOUSE_SECTION_TOUR_CTA,
            InquirySource.LDP_OFFER_DEADLINE_BANNER,
            InquirySource.LDP_HOT_HOMES_TOUR_LINK,
            InquirySource.LDP_POPULARITY_TOUR_LINK,
            InquirySource.LDP_PRICE_DROP_TOUR_LINK,
            InquirySource.LDP_HOT_MARKET_BANNER,
            InquirySource.LDP_RATES_DROP_TOUR_LINK
        ).any { it.id == inquiryId }
    }

    private fun startScheduleTourActivity() {
        val ti = ddTracer.sharedTracer()
        ti.addChildSpan(openBrokerageTourCheckoutActivitySpan)
        val activity = redfinActivity
        // Without an attached activity, the trace is cancelled and no checkout starts. The tour
        // type is also left unchanged.
        if (activity == null) {
            ti.cancel(AvailabilityTrace.BrokerageTourCheckout)
            return
        }

        // The tour type is set before tcInfo is read. The cast below throws ClassCastException if
        // the state holder does not hold a TcInfoBrokerage.
        tcInfoStateHolder.reduce(TcInfoStateHolder.Mutation.SetTourType(TcInfo.TourType.BROKERAGE))
        ti.finishChild(openBrokerageTourCheckoutActivitySpan)
        ti.finish()
        startTourCheckoutV3(activity, tcInfoStateHolder.tcInfo.value as TcInfoBrokerage)
    }

    private fun onCreateRedfinTourComplete() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    private fun startTourCheckoutV3(context: Context, tcInfo: TcInfoBrokerage) {
        // Request code 7 identifies the brokerage tour checkout result
        startActivityForResult(BrokerageTourCheckoutActivity.newIntent(context, tcInfo), 7)
    }

    private fun showTouringErrorDialog() {
        // The error dialog is only shown while the fragment has an activity.
        redfinActivity?.let {
            val title = getString(R.string.error_tour_title)
            val message = getString(R.string.error_tour_body)
            showErrorDialog(title, message, "scheduleTaskError")
        }
    }

    private fun showTourDataErrorDialog(data: DialogErrorOpeningTourData) {
        showErrorDialog(data.title, data.message, "tourDataErrorDialog")
    }

    private fun showErrorDialog(title: String, message: String, tag: String) {
        val errorDialogFragment = ErrorDialogFragment.newInstance(title, message)
        parentFragmentManager.beginTransaction().let {
            it.add(errorDialogFragment, tag)
            // commitAllowingStateLoss lets the dialog be added after state is saved, but the
            // dialog may not come back after a restore.
            it.commitAllowingStateLoss()
        }
    }

    private fun launchAddToExistingTour(event: ListingDetailsEventManager.Event.LaunchAddToExistingTour) {
        context?.let { ctx ->
            AlertDialog.Builder(context, R.style.DialogTheme).apply {
                val message = StringBuilder()

                // A null showWarningMessage counts as false, so no warning is added.
                if (event.existingTour.showWarningMessage == true) {
                    // The plural form follows numHomesToAdd.
                    message.append(ctx.resources.getQuantityString(R.plurals.add_to_tour_warning_message, event.numHomesToAdd))
                    message.append("\n\n")
                }

                val addToTourText = ctx.resources.getQuantityString(R.plurals.tour_scheduling_existing_tours_are_you_sure, event.numHomesToAdd)
                // The existing tour's start is shown as a day in the event's time zone, not the
                // device's.
                val zoneDateTime = ZonedDateTime.ofInstant(event.existingTour.tourStartTime, event.timeZoneId)
                message.append(String.format(addToTourText, DateTimeFormat.asDay(zoneDateTime)))

                setMessage(message.toString())
                // Confirming sends the existing tour and the listing id as a local, in-process
                // broadcast.
                setPositiveButton(R.string.yes) { _, _ ->
                    Intent("com.garraro.android.core.util.DatePickerUtil.ADD_TO_EXISTING_TOUR_CONFIRMATION").let {
                        it.putExtra("com.garraro.android.core.util.DatePickerUtil.EXISTING_TOUR", event.existingTour)
                        it.putExtra("com.garraro.android.core.util.DatePickerUtil.LISTING_ID", event.listingId)
                        LocalBroadcastManager.getInstance(ctx).sendBroadcast(it)
                    }
                }
                // Cancelling also sends a broadcast, so listeners hear about both outcomes.
                setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                    Intent("com.garraro.android.core.util.DatePickerUtil.ADD_TO_EXISTING_TOUR_CANCEL").let {
                        LocalBroadcastManager.getInstance(ctx).sendBroadcast(it)
                    }
                }
                create().show()
            }
        }
    }
}
