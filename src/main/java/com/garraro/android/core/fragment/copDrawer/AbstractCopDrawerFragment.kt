/*
 * Base bottom-sheet drawer that, once its view exists, builds a drawer widget from the serialized
 * drawer item in its arguments and hands it to the subclass's configureDisplay. The view model,
 * the tracking controller and the item must all be present. If any is missing, no widget is built
 * and the drawer logs and dismisses itself. Factory picks the subclass from the item's type and
 * fills the arguments that getCopWidget and propertyId read later.
 */
package com.garraro.android.core.fragment.copDrawer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.activity.CopDrawerDebugActivity
import com.garraro.android.core.cop.BaseCopViewModel
import com.garraro.android.core.cop.CopItem
import com.garraro.android.core.cop.CopItem.CopDrawerItem
import com.garraro.android.core.cop.CopLDPDrawerDebugViewModel
import com.garraro.android.core.cop.CopLDPDrawerViewModel
import com.garraro.android.core.cop.CopTrackingController
import com.garraro.android.core.cop.widget.COPWidgetEmitter
import com.garraro.android.core.cop.widget.DrawerInLDPCopWidgetItem
import com.garraro.android.core.fragment.dialog.AbstractRedfinBottomSheetDialogFragment
import com.garraro.android.logging.Logger

const val COP_ITEM_ARG_KEY = "cop_drawer_item_arg_key"
const val COP_DRAWER_PROPERTY_ID_ARG_KEY = "cop_drawer_property_id_arg_key"

abstract class AbstractCopDrawerFragment<T : DrawerInLDPCopWidgetItem> : AbstractRedfinBottomSheetDialogFragment() {

    abstract val logTag: String

    /**
     * Debug hosts get a view model scoped to this fragment; otherwise it is shared through the
     * parent fragment, and it is null when there is no parent, which stops the widget from being
     * built.
     */
    protected val viewModel by lazy {
        if (requireActivity() is CopDrawerDebugActivity) {
            ViewModelProvider(this).get(CopLDPDrawerDebugViewModel::class.java)
        } else {
            parentFragment?.let { ViewModelProvider(it).get(CopLDPDrawerViewModel::class.java) }
        }
    }
    /**
     * Falls back to -1 only when arguments are null; Bundle.getLong returns 0 for a missing key.
     */
    protected val propertyId by lazy { arguments?.getLong(COP_DRAWER_PROPERTY_ID_ARG_KEY) ?: -1L }
    /**
     * Null when the inherited trackingController is null, which also makes getCopWidget return
     * null.
     */
    private val copTrackingController by lazy {
        trackingController?.let { CopTrackingController(it) }
    }
    private var shownCopWidget: DrawerInLDPCopWidgetItem? = null

    /**
     * Only dismissals through dismiss() are tracked here; the dismissAllowingStateLoss calls in
     * this class do not pass through this override.
     */
    override fun dismiss() {
        super.dismiss()
        shownCopWidget?.trackDismissDrawerWithDismissButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val copWidget = getCopWidget()
        shownCopWidget = copWidget
        // Events are observed before configureDisplay runs; the unchecked cast assumes the widget
        // built for the item matches this subclass's T, as paired by Factory.
        copWidget?.let {
            observeCopEvents()
            @Suppress("UNCHECKED_CAST")
            configureDisplay(it as T)
        } ?: run {
            // No drawer widget could be built: log it and dismiss the drawer.
            Logger.exception(
                logTag,
                "Dismissing Drawer. CopWidget Type Found: $copWidget. Expected: Cop Drawer Item. " +
                    "Is ViewModel null?: ${viewModel == null}"
            )

            dismissAllowingStateLoss()
        }
    }

    protected abstract fun configureDisplay(widgetItem: T)

    private fun getCopWidget(): DrawerInLDPCopWidgetItem? {
        val localViewModel: CopLDPDrawerViewModel = viewModel ?: return null
        val localCopItem = (arguments?.getSerializable(COP_ITEM_ARG_KEY) as? CopItem.CopDrawerItem) ?: return null
        val localCopTrackingController = copTrackingController ?: return null

        // The experiment start is reported to the view model before the widget is emitted, once
        // each time the view is created.
        localViewModel.onLDPDrawerExperimentStart(
            localCopItem.copRiftParams,
            localCopItem.copREFExperimentFlag
        )

        return COPWidgetEmitter().getLDPDrawerWidgetItem(
            localViewModel,
            localCopItem,
            localCopTrackingController
        )
    }

    private fun observeCopEvents() {
        // Saved-search events close the drawer, and experiment-start events are forwarded to the
        // tracking controller.
        viewModel?.event?.observe(viewLifecycleOwner) {
            when (it) {
                is CopLDPDrawerViewModel.LDPDrawerExperimentStarted -> {
                    copTrackingController?.trackDrawerInLDPExperimentStart(
                        copRiftParams = it.copRiftParams,
                        refExperimentFlag = it.copREFExperimentFlag
                    )
                }
                is BaseCopViewModel.CopEvent.SearchSaved -> {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    object Factory {
        fun newCopDrawerInstance(copDrawerItem: CopDrawerItem, propertyId: Long): AbstractCopDrawerFragment<*> {
            // The when has no else branch, so it must cover every CopDrawerItem subtype; the item
            // and property id go into the arguments that onViewCreated and propertyId read back.
            val fragment = when (copDrawerItem) {
                is CopDrawerItem.SimpleDrawerItem -> {
                    SimpleCopDrawerFragment()
                }
                is CopDrawerItem.SaveSearchDrawerItem -> {
                    SaveSearchCopDrawerFragment()
                }
                is CopDrawerItem.DetailedDrawerItem -> DetailedCopDrawerFragment()
            }
            fragment.arguments = Bundle().apply {
                putSerializable(COP_ITEM_ARG_KEY, copDrawerItem)
                putLong(COP_DRAWER_PROPERTY_ID_ARG_KEY, propertyId)
            }
            return fragment
        }
    }
}
