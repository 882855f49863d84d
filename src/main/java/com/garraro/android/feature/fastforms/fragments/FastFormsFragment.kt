/*
 * Hosts the Fast Forms Compose UI inside a Hilt-injected fragment, sharing one FFViewModel scoped
 * to the fast forms navigation graph. Compose asks for screen changes through a callback, and the
 * fragment carries them out with its NavController.
 */
package com.garraro.android.feature.fastforms.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.garraro.android.R
import com.garraro.android.feature.fastforms.FFViewModel
import com.garraro.android.feature.fastforms.compose.FFParentUI
import com.garraro.android.uikit.compose.RedfinTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Entry point for Fast Forms.
 * This fragment is basically a wrapper and passes off the navigation actions to compose.
 */
@AndroidEntryPoint
class FastFormsFragment: Hilt_FastFormsFragment() {

    /**
     * Scoped to fast_forms_nav_graph, so any fragment in that graph that requests it with the same
     * id gets this same instance, and its state lasts while the user moves between those screens.
     */
    val ffViewModel: FFViewModel by hiltNavGraphViewModels(R.id.fast_forms_nav_graph)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                RedfinTheme {
                    // Compose gets only this callback, not the NavController; each screenId it
                    // passes becomes a navigate call on the fragment's controller.
                    FFParentUI(ffViewModel,
                        navigateToScreen = { screenId ->
                            findNavController().navigate(screenId)
                        })
                }
            }
        }
    }

}
