/*
 * Hosts a bottom-sheet drawer whose content comes from a serialized drawer item and a property id
 * stored in its arguments. Factory picks the concrete subclass from the item's variant and fills
 * those arguments. In onViewCreated, getCopWidget chooses a view model, reports the experiment
 * start to it, and builds a widget item through COPWidgetEmitter; that item goes to the subclass's
 * configureDisplay. If any required piece is missing, the drawer logs and closes itself. While the
 * view lives, view model events are observed: experiment starts are sent to tracking, and a saved
 * search closes the drawer.
 */
package com.garraro.android.fragment.copDrawer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.activity.CopDrawerDebugActivity
import com.garraro.android.cop.BaseCopViewModel
import com.garraro.android.cop.CopItem.CopDrawerItem
import com.garraro.android.cop.CopLDPDrawerDebugViewModel
import com.garraro.android.cop.CopLDPDrawerViewModel
import com.garraro.android.cop.CopTrackingController
import com.garraro.android.cop.widget.COPWidgetEmitter
import com.garraro.android.cop.widget.DrawerInLDPCopWidgetItem
import com.garraro.android.fragment.dialog.AbstractRedfinBottomSheetDialogFragment
import com.garraro.android.logging.Logger

/**
 * Factory writes both keys; propertyId and getCopWidget read them back.
 */
const val COP_DRAWER_PROPERTY_ID_ARG_KEY = "cop_drawer_property_id_arg_key"
const val COP_ITEM_ARG_KEY = "cop_drawer_item_arg_key"

abstract class AbstractCopDrawerFragment<T : DrawerInLDPCopWidgetItem> : AbstractRedfinBottomSheetDialogFragment() {

    abstract val logTag: String

    /**
     * Bundle.getLong returns 0 for a missing key, so -1 appears only when there are no arguments
     * at all.
     */
    protected val propertyId: Long by lazy {
        arguments?.getLong(COP_DRAWER_PROPERTY_ID_ARG_KEY) ?: -1L
    }

    /**
     * Null when the host has no trackingController, which makes getCopWidget return null and the
     * drawer dismiss itself.
     */
    private val copTrackingController by lazy {
        trackingController?.let { CopTrackingController(trackingController = it) }
    }

    /**
     * Inside the debug activity the view model is scoped to this fragment; otherwise it is shared
     * with the parent fragment, and it is null when there is no parent. requireActivity throws if
     * the fragment is not attached.
     */
    protected val viewModel: CopLDPDrawerViewModel? by lazy {
        if (requireActivity() is CopDrawerDebugActivity) {
            ViewModelProvider(this).get(CopLDPDrawerDebugViewModel::class.java)
        } else {
            parentFragment?.let {
                ViewModelProvider(it).get(CopLDPDrawerViewModel::class.java)
            }
        }
    }

    protected abstract fun configureDisplay(widgetItem: T)

    /**
     * Kept so that dismiss can track against the same item that was displayed.
     */
    private var shownCopWidget: DrawerInLDPCopWidgetItem? = null

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss(). It tracks with the item built in onViewCreated, so the
        // experiment is not started again.
        shownCopWidget?.trackDismissDrawerWithDismissButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = getCopWidget()
        shownCopWidget = item
        if (item != null) {
            observeCopEvents()
            // The cast is unchecked, so it is not verified here; it depends on Factory pairing
            // each subclass with its matching item type.
            @Suppress("UNCHECKED_CAST")
            configureDisplay(item as T)
        } else {
            // The item is always null in this branch, so the message reports whether the view
            // model was the missing piece.
            Logger.exception(
                logTag,
                "Dismissing Drawer. CopWidget Type Found: " +
                    "$item. Expected: Cop Drawer Item. " +
                    "Is ViewModel null?: ${viewModel == null}"
            )
            dismissAllowingStateLoss()
        }
    }

    /**
     * The guards run in order: view model, then drawer item, then tracking controller. The
     * experiment start is reported only when all three are present.
     */
    private fun getCopWidget(): DrawerInLDPCopWidgetItem? {
        val vm = viewModel ?: return null
        val drawerItem = arguments?.getSerializable(COP_ITEM_ARG_KEY) as? CopDrawerItem ?: return null
        val tracking = copTrackingController ?: return null
        vm.onLDPDrawerExperimentStart(drawerItem.copRiftParams, drawerItem.copREFExperimentFlag)
        return COPWidgetEmitter().getLDPDrawerWidgetItem(vm, drawerItem, tracking)
    }

    private fun observeCopEvents() {
        val vm = viewModel ?: return
        // Tied to viewLifecycleOwner, so observation stops when the drawer's view is destroyed.
        vm.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is CopLDPDrawerViewModel.LDPDrawerExperimentStarted -> {
                    copTrackingController?.trackDrawerInLDPExperimentStart(
                        copRiftParams = event.copRiftParams,
                        copREFExperimentFlag = event.copREFExperimentFlag
                    )
                }
                is BaseCopViewModel.CopEvent.SearchSaved -> {
                    dismissAllowingStateLoss()
                }
                else -> {}
            }
        }
    }

    object Factory {
        /**
         * Method to receive an implementation of [AbstractCopDrawerFragment] given
         * a [CopDrawerItem] and a given [propertyId]
         */
        fun newCopDrawerInstance(copDrawerItem: CopDrawerItem, propertyId: Long): AbstractCopDrawerFragment<*> {
            // The when has no else branch, so each new CopDrawerItem variant needs a branch here
            // before this compiles.
            @Suppress("USELESS_CAST")
            return when (copDrawerItem) {
                is CopDrawerItem.SimpleDrawerItem -> SimpleCopDrawerFragment() as AbstractCopDrawerFragment<*>
                is CopDrawerItem.SaveSearchDrawerItem -> SaveSearchCopDrawerFragment() as AbstractCopDrawerFragment<*>
                is CopDrawerItem.DetailedDrawerItem -> DetailedCopDrawerFragment() as AbstractCopDrawerFragment<*>
            }.apply {
                // Arguments are set before the fragment is returned, so propertyId and
                // getCopWidget can read them once it is shown.
                arguments = Bundle().apply {
                    putSerializable(COP_ITEM_ARG_KEY, copDrawerItem)
                    putLong(COP_DRAWER_PROPERTY_ID_ARG_KEY, propertyId)
                }
            }
        }
    }
}
