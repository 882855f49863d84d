/*
 * Hosts the fast form flow as Compose UI and owns the FFViewModel that its child section fragments
 * reach through their parent fragments. When FFParentUI reports submission complete, it navigates
 * to the destination that the UI supplies.
 */
package com.garraro.android.core.feature.fastforms.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.garraro.android.core.R
import com.garraro.android.core.feature.fastforms.FFViewModel
import com.garraro.android.core.feature.fastforms.compose.FFParentUI
import com.garraro.android.uikit.compose.RedfinTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FastFormsFragment : Hilt_FastFormsFragment() {

    /**
     * Scoped to the fast_forms_nav_graph back stack entry, so it lives as long as that graph stays
     * on the back stack, and every user of this property shares one instance.
     */
    val ffViewModel: FFViewModel by hiltNavGraphViewModels(R.id.fast_forms_nav_graph)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                RedfinTheme {
                    FFParentUI(ffViewModel, onSubmissionComplete = { findNavController().navigate(it) })
                }
            }
        }
    }
}
