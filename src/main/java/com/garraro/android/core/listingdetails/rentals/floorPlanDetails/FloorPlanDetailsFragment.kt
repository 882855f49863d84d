/*
 * Shows a floor plan's details in a Compose screen and forwards events from two fragment-scoped
 * view models to handlers registered from outside. newInstance packs the arguments. onViewCreated
 * checks the property id and loads the home off the main thread. Only after that load succeeds
 * does it attach observers that pass each event to every handler in the list. A bad id or a failed
 * load closes the hosting dialog, or the activity if there is none.
 */
package com.garraro.android.core.listingdetails.rentals.floorPlanDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.rentals.floorPlanDetails.compose.FloorPlanDetailsScreen
import com.garraro.android.core.listingdetails.viewmodel.ContactBoxItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.FloorPlan
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@AndroidEntryPoint
class FloorPlanDetailsFragment : Hilt_FloorPlanDetailsFragment() {

    @Inject
    lateinit var homeUseCase: HomeUseCase

    private val floorPlanDetailsViewModel by viewModels<FloorPlanDetailsViewModel>()
    private val contactBoxItemViewModel by viewModels<ContactBoxItemViewModel>()

    /**
     * Handlers are read when each event arrives, so a handler added later misses earlier events.
     * The list outlives view recreation and is emptied only in onDestroy.
     */
    private val eventHandlerList = ArrayList<(ListingDetailsEventManager.Event) -> Unit>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                BPRedfinTheme {
                    FloorPlanDetailsScreen(
                        floorPlanDetailsViewModel,
                        contactBoxItemViewModel,
                        floorPlanDetailsViewModel,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null arguments give -1, and a missing key makes Bundle.getLong return 0, so both cases
        // fail the check below.
        val propertyId = arguments?.getLong("iHomePropertyIdTag") ?: -1

        if (propertyId <= 0) {
            Logger.exception(
                LOG_TAG,
                "Missing propertyId in FloorPlanDetailsFragment args",
                IllegalStateException("propertyId not set"),
            )
            // Close the hosting dialog, or the activity when not shown in one
            (parentFragment as? DialogFragment)?.dismiss() ?: requireActivity().finish()
            // Returning here means no load is started and no observers are attached.
            return
        }

        // The result only serves as a check, loaded off the main thread: a load error closes the
        // screen before any observer is registered.
        addDisposable(homeUseCase.getHome(propertyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Observers are tied to viewLifecycleOwner, so they detach when the view is
                // destroyed even though the handler list survives.
                floorPlanDetailsViewModel.event.observe(viewLifecycleOwner) { event ->
                    eventHandlerList.forEach { it(event) }
                }
                contactBoxItemViewModel.event.observe(viewLifecycleOwner) { event ->
                    eventHandlerList.forEach { it(event) }
                }

                // This is set only on the success path, after both observers exist.
                contactBoxItemViewModel.useAdHocEventHandler = true
            }, { e ->
                Logger.exception(
                    LOG_TAG,
                    "Failed to load IHome in FloorPlanDetailsFragment",
                    e,
                )
                (parentFragment as? DialogFragment)?.dismiss() ?: requireActivity().finish()
            }))
    }

    /**
     * Nothing stops duplicates, so a handler added twice runs twice per event.
     */
    fun addEventHandler(eventHandler: (ListingDetailsEventManager.Event) -> Unit) {
        eventHandlerList.add(eventHandler)
    }

    override fun onDestroy() {
        // The list is cleared before super so that no stale handler stays referenced past this
        // point.
        eventHandlerList.clear()
        super.onDestroy()
    }

    companion object {
        private const val LOG_TAG = "FloorPlanDetailsFragment"
        const val TAG = "FloorPlanDetailsFragment"
        /**
         * The keys are public so other code can read these arguments; this class itself reads only
         * the property id.
         */
        const val FLOOR_PLAN_KEY = "FloorPlanDetailsFragment.FLOOR_PLAN_KEY"
        const val PROPERTY_PHONE_NUMBER_KEY =
            "FloorPlanDetailsFragment.PROPERTY_PHONE_NUMBER_KEY"
        const val PROPERTY_SCHEDULE_KEY =
            "FloorPlanDetailsFragment.PROPERTY_SCHEDULE_KEY"

        @JvmStatic
        fun newInstance(
            home: IHome,
            floorPlan: FloorPlan,
            phoneNumber: String,
            schedule: String
        ): FloorPlanDetailsFragment {
            return FloorPlanDetailsFragment().apply {
                // The literal key must match the one read in onViewCreated, so rename both
                // together. bundleOf throws for value types a Bundle cannot hold, which constrains
                // FloorPlan.
                arguments = bundleOf(
                    "iHomePropertyIdTag" to home.propertyId,
                    FLOOR_PLAN_KEY to floorPlan,
                    PROPERTY_PHONE_NUMBER_KEY to phoneNumber,
                    PROPERTY_SCHEDULE_KEY to schedule,
                )
            }
        }
    }
}
