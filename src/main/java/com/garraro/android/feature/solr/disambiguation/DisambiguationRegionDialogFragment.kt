/*
 * Shows a dialog whose content is a Compose disambiguation list built from the view model's state,
 * and closes itself when the view model emits a dismiss event. newInstance stores the search
 * string and autocomplete data in the fragment arguments under the companion's two keys. Close and
 * row clicks go to the view model, which answers through its event stream.
 */
package com.garraro.android.feature.solr.disambiguation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DisambiguationRegionDialogFragment : Hilt_DisambiguationRegionDialogFragment() {
    private val viewModel: DisambiguationRegionDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones get a fixed style from the core module; tablets keep the dialog's current theme
        // and only drop the title. setStyle must run here, before the dialog is built.
        if (!displayUtil.isTablet()) {
            setStyle(STYLE_NO_TITLE, com.garraro.android.core.R.style.RedfinOptOutEdgeToEdge)
        } else {
            setStyle(STYLE_NO_TITLE, theme)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            BPRedfinTheme {
                DisambiguationRegionUI(
                    autoCompleteData = viewModel.getState(),
                    onCloseClick = viewModel::onCloseClicked,
                    onRowClick = viewModel::onAutoCompleteRowClicked
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // dismiss() never runs against a torn-down view.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                DisambiguationRegionDialogViewModel.Event.Dismiss -> dismiss()
            }
        }
    }

    companion object {
        const val DISAMBIGUATION_SEARCH_STRING_KEY = "DISAMBIGUATION_SEARCH_STRING_KEY"
        const val DISAMBIGUATION_DATA_KEY = "DISAMBIGUATION_DATA_KEY"

        /**
         * bundleOf throws IllegalArgumentException at runtime if autoCompleteData is not a type a
         * Bundle can hold.
         */
        fun newInstance(searchString: String, autoCompleteData: AutoCompleteLegacyData) = DisambiguationRegionDialogFragment().apply {
            arguments = bundleOf(
                DISAMBIGUATION_SEARCH_STRING_KEY to searchString,
                DISAMBIGUATION_DATA_KEY to autoCompleteData
            )
        }
    }
}
