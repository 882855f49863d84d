/*
 * Shows a dialog whose content is a Compose region-disambiguation screen, driven by a
 * fragment-scoped view model that supplies the state and handles close and row clicks. newInstance
 * packs the search string and autocomplete data into the fragment arguments under the two
 * companion keys. The fragment closes itself when the view model emits a Dismiss event.
 */
package com.garraro.android.core.feature.solr.disambiguation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.garraro.android.core.R
import com.garraro.android.core.feature.solr.model.AutoCompleteData
import com.garraro.android.uikit.compose.RedfinTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DisambiguationRegionDialogFragment : Hilt_DisambiguationRegionDialogFragment() {

    val viewModel: DisambiguationRegionDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets keep the fragment's current theme, while other devices switch to R.style.Redfin;
        // neither shows a title.
        if (displayUtil.isTablet()) {
            setStyle(STYLE_NO_TITLE, theme)
        } else {
            setStyle(STYLE_NO_TITLE , R.style.Redfin)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                RedfinTheme {
                    DisambiguationRegionUI(
                        state = viewModel.getState(),
                        onCloseClicked = viewModel::onCloseClicked,
                        onRowClicked = viewModel::onAutoCompleteRowClicked,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; events
        // other than Dismiss are ignored.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            if (event == DisambiguationRegionDialogViewModel.Event.Dismiss) {
                dismiss()
            }
        }
    }

    companion object {
        const val DISAMBIGUATION_SEARCH_STRING_KEY = "DISAMBIGUATION_SEARCH_STRING_KEY"
        const val DISAMBIGUATION_DATA_KEY = "DISAMBIGUATION_DATA_KEY"

        fun newInstance(
            searchString: String,
            autoCompleteData: AutoCompleteData,
        ) = DisambiguationRegionDialogFragment().apply {
            // bundleOf throws IllegalArgumentException if AutoCompleteData cannot be stored in a
            // Bundle.
            arguments = bundleOf(
                DISAMBIGUATION_SEARCH_STRING_KEY to searchString,
                DISAMBIGUATION_DATA_KEY to autoCompleteData,
            )
        }
    }
}
