/*
 * Shows the ask-a-question confirmation screen as a Compose view and records an impression when
 * that view is built. The close action hands control back to the host activity's back handling.
 */
package com.garraro.android.core.feature.fastforms.configs.askaquestion.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.core.feature.fastforms.configs.askaquestion.compose.AAQConfirmationUI
import com.garraro.android.core.fragment.AbstractRedfinFragment
import com.garraro.android.uikit.compose.RedfinTheme

class AAQConfirmationFragment : AbstractRedfinFragment() {

    override val trackingPageName: String get() {
        return "partner_ask_a_question"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).also { composeView ->
            composeView.setContent {
                RedfinTheme {
                    AAQConfirmationUI(
                        onClose = {
                            activity?.onBackPressed()
                        },
                    )
                }
            }
            // The impression is sent on every onCreateView call, so a fragment whose view is
            // rebuilt, such as after a configuration change, logs the confirmation section again.
            trackingController.trackImpression {
                section = "confirmation"
            }
        }
    }
}
