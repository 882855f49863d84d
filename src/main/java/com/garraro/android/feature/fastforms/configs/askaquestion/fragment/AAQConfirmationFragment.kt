/*
 * Shows the ask-a-question confirmation screen as Compose content inside a fragment and records
 * one impression for it. onCreateView builds a ComposeView, sets the themed confirmation UI whose
 * callback sends a back press to the host activity, and logs the impression under the page name
 * from getTrackingPageName.
 */
package com.garraro.android.feature.fastforms.configs.askaquestion.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.garraro.android.feature.fastforms.configs.askaquestion.compose.AAQConfirmationUI
import com.garraro.android.fragment.AbstractRedfinFragment
import com.garraro.android.uikit.compose.RedfinTheme

class AAQConfirmationFragment :
    AbstractRedfinFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                RedfinTheme {
                    AAQConfirmationUI {
                        // If the fragment is no longer attached, activity is null and the tap does
                        // nothing.
                        activity?.onBackPressed()
                    }
                }
            }
            trackingController.trackImpression {
                section = "confirmation"
            }
        }
    }

    override fun getTrackingPageName(): String? {
        return "partner_ask_a_question"
    }
}
