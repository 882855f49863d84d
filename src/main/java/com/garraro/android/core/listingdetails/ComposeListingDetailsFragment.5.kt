package com.garraro.android.core.listingdetails

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.ListingSummaryItemViewModel
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.view.favorites.HasFavoritables
import com.garraro.android.domain.model.tours.ExistingTour
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ComposeListingDetailsFragment : BaseListingDetailsFragment(), HasFavoritables {

    private lateinit var addToExistingTourConfirmationBroadcastReceiver: BroadcastReceiver
    private lateinit var addToExistingTourCancelBroadcastReceiver: BroadcastReceiver

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())

        composeView.setContent {
            BPRedfinTheme {
                ListingDetailsContent(
                    listingDetailsViewModel = listingDetailsViewModel,
                )
            }
        }

        return FrameLayout(requireContext()).apply {
            addView(
                composeView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An absent argument bundle becomes -1 and an absent key reads as 0, so both count as
        // missing. The screen is closed by dismissing the hosting dialog, or by finishing the
        // activity when there is no dialog parent.
        val propertyId = arguments?.getLong("iHomePropertyIdTag") ?: -1L
        if (propertyId <= 0) {
            Logger.exception(
                "ComposeListingDetailsFragment",
                "Missing propertyId in ComposeListingDetailsFragment args",
                IllegalStateException("propertyId not set")
            )
            (parentFragment as? DialogFragment)?.dismiss() ?: requireActivity().finish()
            return
        }

        try {
            // Reading home here brings a load failure to the surface before any observers or
            // transitions are set up.
            listingDetailsViewModel.home
        } catch (e: Exception) {
            Logger.exception(
                "ComposeListingDetailsFragment",
                "Failed to load IHome in ComposeListingDetailsFragment",
                e
            )
            (parentFragment as? DialogFragment)?.dismiss() ?: requireActivity().finish()
            return
        }

        // Hold the enter transition until the parent is about to draw
        postponeEnterTransition()
        (view.parent as? ViewGroup)?.doOnPreDraw {
            startPostponedEnterTransition()
        }

        // Favorites observation
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
            observeFavoriteBridge(view)
        } else {
            observeFavoriteEvents(view)
        }

        observeSchools()

        observeCentralizedFooterEvents()

        // Handle listing details events on the main thread
        eventManager.listingDetailsFlowable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleEvents(it)
            }
            .addTo(compositeDisposable)
    }

    // --- Lifecycle ---

    override fun onResume() {
        super.onResume()
        listingDetailsTracker.trackDPLoadedEndTime(listingDetailsViewModel.home.isRental)
        listingDetailsTracker.trackFirstVisiblePictureStartTime()
        // Registration is paired with the unregister calls in onPause, so tour broadcasts are
        // handled only while the fragment is resumed.
        registerLocalReceiver(
            addToExistingTourConfirmationBroadcastReceiver,
            IntentFilter("com.garraro.android.core.util.DatePickerUtil.ADD_TO_EXISTING_TOUR_CONFIRMATION")
        )
        registerLocalReceiver(
            addToExistingTourCancelBroadcastReceiver,
            IntentFilter("com.garraro.android.core.util.DatePickerUtil.ADD_TO_EXISTING_TOUR_CANCEL")
        )
        listingDetailsViewModel.determineTrackerPageName()
    }

    override fun onPause() {
        super.onPause()
        unregisterLocalReceiver(addToExistingTourConfirmationBroadcastReceiver)
        unregisterLocalReceiver(addToExistingTourCancelBroadcastReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the current subscriptions but keeps the container usable, so
        // subscriptions added when the view is recreated are not disposed immediately.
        compositeDisposable.clear()
    }

    private fun addToExistingTour(
        existingTourToAddTo: ExistingTour,
        listingId: Long
    ) {
        // Without a context the dialog cannot be built, so nothing is added.
        val context = context ?: return
        val loadingDialog = ProgressDialog(context).apply {
            setMessage(getString(R.string.ldp_adding_to_tour))
            setCanceledOnTouchOutside(false)
            show()
        }

        addDisposable(
            tourUseCase.addTours(
                existingTourToAddTo.tourId,
                setOf(listingId)
            ).subscribe(
                {
                    // The tour set changed, so sections that depend on tours are reloaded before
                    // the user is told.
                    refreshDpSectionsAfterToursChanged()
                    loadingDialog.dismiss()
                    // If the fragment has no activity by now, no toast is shown.
                    activity?.runOnUiThread {
                        Toast.makeText(
                            activity,
                            activity?.getString(R.string.ldp_added_to_existing_tour_toast),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    listingDetailsViewModel.scrollTo(ListingSummaryItemViewModel::class)
                },
                {
                    Logger.exception(
                        "ComposeListingDetailsFragment",
                        "Problem add tour home",
                        it
                    )
                    showTouringErrorDialog()
                    // The failure path also refreshes the sections, dismisses the dialog and
                    // scrolls, so the screen ends in the same state as on success.
                    refreshDpSectionsAfterToursChanged()
                    loadingDialog.dismiss()
                    listingDetailsViewModel.scrollTo(ListingSummaryItemViewModel::class)
                }
            )
        )
    }

    /**
     * Collects centralized footer events while the fragment is resumed.
     */
    private fun observeCentralizedFooterEvents() {
        lifecycleScope.launch {
            // Collection stops when the fragment leaves RESUMED and restarts on the next resume,
            // so events sent while paused are not collected here.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                centralizedFooterEventsCollector(this@ComposeListingDetailsFragment)
            }
        }
    }
}
