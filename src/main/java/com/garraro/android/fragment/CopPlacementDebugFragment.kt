/*
 * Debug screen that prints COP placement results from the activity-scoped CopDebugViewModel into a
 * console text view. Two load buttons choose the source. Demo mode shows both widget buttons at
 * once. Server mode hides them and requests data for default BrokerageSearchParameters, then shows
 * the button matching the item type when a Ready state arrives. The isLoadFromServer flag, set by
 * the load buttons, decides whether a widget button click first asks the view model for a demo
 * item before it requests the preview.
 */
package com.garraro.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garraro.android.cop.BaseCopViewModel.CopItemState
import com.garraro.android.cop.CopDebugViewModel
import com.garraro.android.cop.CopItem
import com.garraro.android.databinding.FragmentCopPlacementDebugBinding
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CopPlacementDebugFragment : Hilt_CopPlacementDebugFragment() {

    /**
     * activityViewModels shares one instance with the hosting activity and its other fragments, so
     * the state outlives this fragment's view.
     */
    private val copDebugViewModel: CopDebugViewModel by activityViewModels()

    private var binding: FragmentCopPlacementDebugBinding by nullOnDestroy()

    /**
     * Stays false until a load button is pressed, so widget clicks before then behave as in demo
     * mode.
     */
    private var isLoadFromServer = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return FragmentCopPlacementDebugBinding.inflate(inflater, container, false)
                .also { debugBinding ->
                    binding = debugBinding
                }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls need binding, which onCreateView has already set.
        observeViewModel()
        setupView()
    }

    private fun setupView() {
        binding.loadFromDemoConfigButton.setOnClickListener { onLoadFromDemoConfigClick() }
        binding.loadFromServerButton.setOnClickListener { onLoadFromServerClick() }
        // The widget buttons start hidden until a load mode or a Ready state reveals them.
        binding.saveSearchWidgetDebugButton.visibility = View.GONE
        binding.imageLinkWidgetDebugButton.visibility = View.GONE
        binding.saveSearchWidgetDebugButton.setOnClickListener {
            onSaveSearchCopItemClick()
        }
        binding.imageLinkWidgetDebugButton.setOnClickListener { onImageLinkCopItemClick() }
    }

    private fun observeViewModel() {
        // LiveData delivers the latest state on observation and then each change. Tying it to
        // viewLifecycleOwner stops delivery after the view is destroyed, when binding is no longer
        // valid.
        copDebugViewModel.state.observe(viewLifecycleOwner) { copItemState ->
            when (copItemState) {
                is CopItemState.Ready -> {
                    onCopDataReady(copItemState.copItem)
                }
                is CopItemState.CopDisabled -> {
                    when (copItemState) {
                        is CopItemState.CopDisabled.Error -> {
                            // Prints each stack frame on its own line under the banner, rather
                            // than the exception message.
                            binding.consoleText.text = "Oh no! There was an error!\n" + copItemState.error.stackTrace.joinToString("\n")
                        }
                        is CopItemState.CopDisabled.BouncerOff -> {
                            binding.consoleText.text = "Bouncer is off"
                        }
                        is CopItemState.CopDisabled.NoResults -> {
                            binding.consoleText.text = "No COP Results"
                        }
                        // empty else branch to make "when" exhaustive
                        else -> {}
                    }
                }
                is CopItemState.ActionTaken -> {
                }

                // Loading, like ActionTaken above it, leaves the console text and the buttons
                // unchanged.
                CopItemState.Loading -> Unit
            }
        }
    }

    private fun onCopDataReady(copSearchResultItem: CopItem) {
        // Only the button matching the item type is revealed, and the other keeps its current
        // visibility. Any other CopItem subtype is printed with a problem banner.
        when (copSearchResultItem) {
            is CopItem.SaveYourSearch -> {
                binding.saveSearchWidgetDebugButton.visibility = View.VISIBLE
                binding.consoleText.text = copSearchResultItem.toString()
            }
            is CopItem.GenericUrl -> {
                binding.imageLinkWidgetDebugButton.visibility = View.VISIBLE
                binding.consoleText.text = copSearchResultItem.toString()
            }
            else -> {
                binding.consoleText.text = "Oh no there was a problem. Here is your data.\n $copSearchResultItem"
            }
        }
    }

    private fun onLoadFromDemoConfigClick() {
        isLoadFromServer = false
        binding.saveSearchWidgetDebugButton.visibility = View.VISIBLE
        binding.imageLinkWidgetDebugButton.visibility = View.VISIBLE
    }

    private fun onLoadFromServerClick() {
        isLoadFromServer = true
        binding.saveSearchWidgetDebugButton.visibility = View.GONE
        binding.imageLinkWidgetDebugButton.visibility = View.GONE
        // The result arrives later through the state observer, not as a return value here.
        copDebugViewModel.getCopDataForSearchList(BrokerageSearchParameters())
    }

    private fun onSaveSearchCopItemClick() {
        // In demo mode a demo item is requested first. In server mode no item is requested, and
        // the preview is asked for directly.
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
