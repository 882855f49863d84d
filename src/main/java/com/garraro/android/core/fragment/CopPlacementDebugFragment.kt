/*
 * A debug screen for COP placement that loads data from a demo config or the server and prints the
 * resulting state to a console text view. It reveals two widget buttons that open a preview. An
 * activity-scoped CopDebugViewModel is shared with the preview screen. The server button hides
 * both buttons and requests data with default BrokerageSearchParameters, and a Ready state then
 * reveals only the button matching the returned item. The demo button reveals both buttons at
 * once, and isLoadFromServer decides whether a widget click first asks the view model for a demo
 * item before showing the preview.
 */
package com.garraro.android.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garraro.android.core.cop.BaseCopViewModel.CopItemState
import com.garraro.android.core.cop.CopDebugViewModel
import com.garraro.android.core.cop.CopItem
import com.garraro.android.core.databinding.FragmentCopPlacementDebugBinding
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CopPlacementDebugFragment : Hilt_CopPlacementDebugFragment() {

    /**
     * This is scoped to the activity, so any fragment of the same activity that asks for
     * CopDebugViewModel the same way gets this instance and its state.
     */
    private val copDebugViewModel: CopDebugViewModel by activityViewModels()

    /**
     * This is assigned in onCreateView, so it must not be read before the view exists.
     */
    private var binding: FragmentCopPlacementDebugBinding by nullOnDestroy()

    /**
     * When this is true, the widget buttons skip the demo request and preview whatever the server
     * load put in the view model.
     */
    private var isLoadFromServer = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCopPlacementDebugBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupView()
    }

    private fun setupView() {
        binding.loadFromDemoConfigButton.setOnClickListener { onLoadFromDemoConfigClick() }
        binding.loadFromServerButton.setOnClickListener { onLoadFromServerClick() }
        // Both buttons start hidden and appear only after a demo load or a matching Ready item.
        binding.saveSearchWidgetDebugButton.visibility = View.GONE
        binding.imageLinkWidgetDebugButton.visibility = View.GONE
        binding.saveSearchWidgetDebugButton.setOnClickListener { onSaveSearchCopItemClick() }
        binding.imageLinkWidgetDebugButton.setOnClickListener { onImageLinkCopItemClick() }
    }

    private fun observeViewModel() {
        // The observer is tied to the view lifecycle, so its callbacks stop once the view, and
        // with it the binding, is destroyed.
        copDebugViewModel.state.observe(viewLifecycleOwner) { copItemState ->
            when (copItemState) {
                is CopItemState.Loading -> {}
                is CopItemState.ActionTaken -> {}
                is CopItemState.Ready -> onCopDataReady(copItemState.copItem)
                is CopItemState.CopDisabled -> {
                    // Each of the three disabled reasons writes its own message to the console.
                    when (copItemState) {
                        is CopItemState.CopDisabled.BouncerOff -> {
                            binding.consoleText.text = "Bouncer is off"
                        }
                        is CopItemState.CopDisabled.NoResults -> {
                            binding.consoleText.text = "No COP Results"
                        }
                        is CopItemState.CopDisabled.Error -> {
                            binding.consoleText.text =
                                "Oh no! There was an error!\n${copItemState.error.stackTraceToString()}"
                        }
                    }
                }
            }
        }
    }

    private fun onCopDataReady(copSearchResultItem: CopItem?) {
        // Only the matching button is revealed, and the other keeps its visibility. A null item or
        // any other subtype falls to the last branch, so a null prints the literal null.
        if (copSearchResultItem is CopItem.SaveYourSearch) {
            // Show the save search for debugging
            binding.saveSearchWidgetDebugButton.visibility = View.VISIBLE
            binding.consoleText.text = copSearchResultItem.toString()
        } else if (copSearchResultItem is CopItem.GenericUrl) {
            // Show the image link for debugging
            binding.imageLinkWidgetDebugButton.visibility = View.VISIBLE
            binding.consoleText.text = copSearchResultItem.toString()
        } else {
            binding.consoleText.text = "Oh no there was a problem. Here is your data.\n $copSearchResultItem"
        }
    }

    private fun onLoadFromDemoConfigClick() {
        isLoadFromServer = false
        binding.saveSearchWidgetDebugButton.visibility = View.VISIBLE
        binding.imageLinkWidgetDebugButton.visibility = View.VISIBLE
    }

    private fun onLoadFromServerClick() {
        isLoadFromServer = true
        // The buttons are hidden again so that after a server load only the button for the
        // returned item type shows.
        binding.saveSearchWidgetDebugButton.visibility = View.GONE
        binding.imageLinkWidgetDebugButton.visibility = View.GONE
        val searchParameters = BrokerageSearchParameters()
        copDebugViewModel.getCopDataForSearchList(searchParameters)
    }

    private fun onSaveSearchCopItemClick() {
        // In demo mode the view model must first produce the save-search item. The preview is
        // requested in both modes.
        if (!isLoadFromServer) {
            copDebugViewModel.getSaveSearchSearchResultItem()
        }

        copDebugViewModel.onShowCopWidgetPreview()
    }

    private fun onImageLinkCopItemClick() {
        if (!isLoadFromServer) {
            copDebugViewModel.getImageLinkDebugSearchResultItem()
        }

        copDebugViewModel.onShowCopWidgetPreview()
    }
}
