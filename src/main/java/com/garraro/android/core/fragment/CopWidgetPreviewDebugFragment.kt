/*
 * A debug preview renders a COP widget bound to the activity-scoped CopSearchListItemViewModel and
 * prints the item details whenever that view model reaches Ready. onViewCreated registers the
 * observer first and then initializes copView with the view model, default search parameters and a
 * tracking controller. Loading, action and disabled states are ignored.
 */
package com.garraro.android.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garraro.android.core.cop.BaseCopViewModel.CopItemState
import com.garraro.android.core.cop.CopItem
import com.garraro.android.core.cop.CopSearchListItemViewModel
import com.garraro.android.core.cop.CopTrackingController
import com.garraro.android.core.databinding.FragmentCopviewPreviewDebugBinding
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CopWidgetPreviewDebugFragment: Hilt_CopWidgetPreviewDebugFragment() {

    /**
     * This instance is shared with other fragments of the same activity that request
     * CopSearchListItemViewModel this way.
     */
    private val copSearchListItemViewModel: CopSearchListItemViewModel by activityViewModels()

    private var binding: FragmentCopviewPreviewDebugBinding by nullOnDestroy()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCopviewPreviewDebugBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        renderGenericCopSearchResultItem()
    }

    private fun observeViewModel() {
        copSearchListItemViewModel.state.observe(viewLifecycleOwner) { copItemState ->
            when(copItemState) {
                is CopItemState.Loading -> {}
                is CopItemState.ActionTaken -> {}
                is CopItemState.Ready -> {
                    // A CopItem shows its debugString. Anything else, including a null item, falls
                    // back to toString, so null shows as null.
                    binding.widgetDetails.text =
                        (copItemState.copItem as? CopItem)?.debugString ?: copItemState.copItem.toString()
                }
                is CopItemState.CopDisabled.BouncerOff -> {}
                is CopItemState.CopDisabled.NoResults -> {}
                is CopItemState.CopDisabled.Error -> {}
            }
        }
    }

    private fun renderGenericCopSearchResultItem() {
        val copView = binding.copView
        // Default-constructed parameters are enough for the preview, since no real search is
        // behind it.
        val mockSearchParameters = BrokerageSearchParameters()
            // The widget gets this fragment's trackingController wrapped in a
            // CopTrackingController.
            copView.initializeView(
                copViewModel = copSearchListItemViewModel,
                brokerageSearchParameters = mockSearchParameters,
                trackingController = CopTrackingController(trackingController = trackingController),
            )
    }

    object Factory {
        /**
         * This creates the fragment with no arguments, because everything it shows comes from the
         * shared view model.
         */
        fun newInstance() = CopWidgetPreviewDebugFragment()
    }
}
