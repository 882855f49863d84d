/*
 * Hosts a Compose screen that lists the data keys of one form template, taking the template info
 * from navigation arguments. Clicking edit navigates to the edit screen with the same template
 * info, and each pause asks the view model to cache the demo config.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garraro.android.core.feature.fastforms.debugmenu.compose.FFDebugDataKeysUI
import com.garraro.android.core.feature.fastforms.debugmenu.viewmodels.FFDebugDataKeysViewModel
import com.garraro.android.uikit.compose.RedfinTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FFDataKeysFragment : Hilt_FFDataKeysFragment() {

    /**
     * Fragment-scoped view model, so it outlives configuration changes and is shared by the UI and
     * onPause.
     */
    private val ffDebugDataKeysViewModel: FFDebugDataKeysViewModel by viewModels()
    /**
     * Read lazily; ffTemplateInfo must be present in the navigation arguments or access throws.
     */
    private val args: FFDataKeysFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                RedfinTheme {
                    // The label on findNavController selects the fragment's version rather than
                    // the ComposeView receiver of apply.
                    FFDebugDataKeysUI(
                        ffDebugDataKeysViewModel = ffDebugDataKeysViewModel,
                        templateName = args.ffTemplateInfo.name,
                        onEditClick = {
                            this@FFDataKeysFragment.findNavController().navigate(FFDataKeysFragmentDirections.toFFEditFragment(args.ffTemplateInfo))
                        }
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Navigating to the edit screen also pauses this fragment, so the cache runs before that
        // screen opens.
        ffDebugDataKeysViewModel.cacheDemoConfig()
    }
}
