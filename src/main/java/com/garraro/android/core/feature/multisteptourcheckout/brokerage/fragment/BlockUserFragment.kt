/*
 * Shows the block-user screen as a fragment whose whole view is a ComposeView drawing BlockUserUi
 * inside the app's RedfinTheme.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.core.feature.multisteptourcheckout.brokerage.compose.BlockUserUi
import com.garraro.android.uikit.compose.RedfinTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlockUserFragment : Hilt_BlockUserFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The content is set on a fresh ComposeView on each onCreateView, so the UI is rebuilt
        // whenever the fragment's view is.
        setContent {
            RedfinTheme {
                BlockUserUi()
            }
        }
    }
}
