/*
 * Shows the COP search-result widget on its own for debugging, with a text field that prints the
 * item the widget loads. The view model comes from the hosting activity's scope. The same instance
 * is handed to the widget in renderGenericCopSearchResultItem and observed in observeViewModel, so
 * the text follows whatever the widget's view model reports. Only the Ready state changes the
 * screen, and every other state is ignored.
 */
package com.garraro.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garraro.android.cop.BaseCopViewModel
import com.garraro.android.cop.CopItem
import com.garraro.android.cop.CopSearchListItemViewModel
import com.garraro.android.cop.CopTrackingController
import com.garraro.android.databinding.FragmentCopviewPreviewDebugBinding
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint

/**
 * FOR DEBUGGING PURPOSES ONLY
 */
@AndroidEntryPoint
class CopWidgetPreviewDebugFragment : Hilt_CopWidgetPreviewDebugFragment() {
    object Factory {
        fun newInstance(): CopWidgetPreviewDebugFragment {
            return CopWidgetPreviewDebugFragment()
        }
    }


    /**
     * Scoped to the hosting activity, so other fragments of that activity that also use
     * activityViewModels get this same instance.
     */
    private val copSearchListItemViewModel: CopSearchListItemViewModel by activityViewModels()

    private var binding: FragmentCopviewPreviewDebugBinding by nullOnDestroy(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCopviewPreviewDebugBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        renderGenericCopSearchResultItem()
    }

    private fun observeViewModel() {

        copSearchListItemViewModel.state.observe(
            viewLifecycleOwner
        ) { state: BaseCopViewModel.CopItemState ->
            when (state) {
                is BaseCopViewModel.CopItemState.Ready -> {
                    // Uses the item's debugString when the item is a CopItem and that string is
                    // non-null. Otherwise falls back to the item's toString(), for example for a
                    // different item type or a null debugString.
                    binding.widgetDetails.text =
                        (state.copItem as? CopItem)?.debugString ?: state.copItem.toString()
                }

                is BaseCopViewModel.CopItemState.ActionTaken -> {
                    // no-op
                }

                BaseCopViewModel.CopItemState.CopDisabled.BouncerOff -> {
                    // no-op
                }

                is BaseCopViewModel.CopItemState.CopDisabled.Error -> {
                    // no-op
                }

                BaseCopViewModel.CopItemState.CopDisabled.NoResults -> {
                    // no-op
                }

                BaseCopViewModel.CopItemState.Loading -> {
                    // no-op
                }
            }
        }
    }

    // Renders the search-result COP widget with default search parameters for inspection
    private fun renderGenericCopSearchResultItem() {

        // An empty BrokerageSearchParameters() gives the widget default search parameters.
        // Tracking goes through a CopTrackingController that wraps the fragment's
        // getTrackingController().
        binding.copView.initializeView(
            copViewModel = copSearchListItemViewModel,
            searchParameters = BrokerageSearchParameters(),
            copTrackingController = CopTrackingController(getTrackingController()),
        )
    }

}
