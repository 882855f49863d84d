/*
 * Shows a Compose floor plan details screen backed by two fragment-scoped view models, and passes
 * every event from either model to the handlers added through addEventHandler. newInstance puts
 * the home and floor plan into the arguments bundle. The handler list outlives any recreation of
 * the view and is emptied only in onDestroy. Events are observed against the view lifecycle, so
 * delivery stops whenever the view is destroyed.
 */
package com.garraro.android.listingdetails.rentals.floorPlanDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garraro.android.listingdetails.ListingDetailsEventManager
import com.garraro.android.listingdetails.rentals.floorPlanDetails.compose.FloorPlanDetailsScreen
import com.garraro.android.listingdetails.viewmodel.ContactBoxItemViewModel
import com.garraro.android.listingdetails.viewmodel.FloorPlan
import com.garraro.android.model.homes.IHome
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment that renders the details screen of a single rental floor plan
 * and forwards the events of its view models to the registered handlers.
 */
@AndroidEntryPoint
class FloorPlanDetailsFragment : Fragment() {
  companion object {
    const val FLOOR_PLAN_KEY = "FloorPlanDetailsFragment.FLOOR_PLAN_KEY"
    const val TAG = "FloorPlanDetailsFragment"

    @JvmStatic
    fun newInstance(home: IHome, floorPlan: FloorPlan): FloorPlanDetailsFragment =
        FloorPlanDetailsFragment().apply {
            // The home uses a literal key while the floor plan uses FLOOR_PLAN_KEY; anything
            // reading these arguments must use the same strings.
            arguments = bundleOf(
                "com.garraro.android.savedHomeKey" to home,
                FLOOR_PLAN_KEY to floorPlan
            )
        }
  }

  private val floorPlanDetailsViewModel: FloorPlanDetailsViewModel by viewModels()
  private val contactBoxItemViewModel: ContactBoxItemViewModel by viewModels()

  /**
   * Handlers added before the view exists are kept. Each event reaches every handler in the order
   * they were added, and a handler added twice runs twice.
   */
  private val eventHandlerList = mutableListOf<(ListingDetailsEventManager.Event) -> Unit>()

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    return ComposeView(inflater.context).apply {
      setContent {
        FloorPlanDetailsScreen(
            floorPlanDetailsViewModel,
            contactBoxItemViewModel
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Tying the observers to viewLifecycleOwner removes them with the view, so a view rebuilt from
    // the back stack does not deliver each event twice.
    floorPlanDetailsViewModel.event.observe(viewLifecycleOwner) { event ->
      eventHandlerList.forEach { handler -> handler(event) }
    }
    contactBoxItemViewModel.event.observe(viewLifecycleOwner) { event ->
      eventHandlerList.forEach { handler -> handler(event) }
    }
    contactBoxItemViewModel.useAdHocEventHandler = true
  }

  fun addEventHandler(eventHandler: (ListingDetailsEventManager.Event) -> Unit) {
    eventHandlerList.add(eventHandler)
  }

  override fun onDestroy() {
    // A fragment recreated by the system starts with an empty list, so handlers must be added
    // again.
    eventHandlerList.clear()
    super.onDestroy()
  }
}
