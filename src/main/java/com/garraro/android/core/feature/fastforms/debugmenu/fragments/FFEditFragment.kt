/*
 * Hosts the Compose template editor. onCreateView returns a ComposeView whose RedfinTheme content
 * is FFDebugEditUI, given the fragment's view model and the template name from the navigation
 * arguments.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.garraro.android.core.feature.fastforms.debugmenu.compose.FFDebugEditUI
import com.garraro.android.core.feature.fastforms.debugmenu.viewmodels.FFDebugEditViewModel
import com.garraro.android.uikit.compose.RedfinTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The fast forms debug menu's template editor (fast_forms_debug_nav_graph's FFEditFragment, opened
 * from FFDataKeysFragment): FFDebugEditUI over FFDebugEditViewModel, which reads the template from
 * this fragment's FFEditFragmentArgs.
 */
@AndroidEntryPoint
class FFEditFragment : Hilt_FFEditFragment() {

    /**
     * Scoped to this fragment and built by the Hilt factory that Hilt_FFEditFragment installs, so
     * it outlives the fragment's views.
     */
    private val ffDebugEditViewModel: FFDebugEditViewModel by viewModels()
    /**
     * Read lazily from the fragment's arguments; the first read happens during composition, not at
     * construction.
     */
    private val args: FFEditFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext() gives the Hilt-wrapped context and throws if the fragment is not
        // attached.
        return ComposeView(requireContext()).apply {
            setContent {
                RedfinTheme {
                    FFDebugEditUI(
                        ffDebugEditViewModel = ffDebugEditViewModel,
                        templateName = args.ffTemplateInfo.name
                    )
                }
            }
        }
    }
}
