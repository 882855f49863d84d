/*
 * Shows the internet speeds information as a dialog whose entire content is one Compose page with
 * no arguments, so every opening renders the same content. The internet data page opens it through
 * its speeds info action.
 */
package com.garraro.android.feature.internetData.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.core.feature.internetData.compose.InternetSpeedsPageUI
import com.garraro.android.core.fragment.dialog.AbstractRedfinDialogFragment

class InternetSpeedsDialogFragment : AbstractRedfinDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                InternetSpeedsPageUI()
            }
        }
    }

}
