/*
 * Shows the Premier benefits panel as a Compose screen inside a Hilt-injected fragment.
 * onCreateView builds a ComposeView that wraps the themed panel on a gray background. Dismiss goes
 * through the activity's back handling. Learn-more opens a web page, whose path and title come
 * from string resources, and then records a tracking event.
 */
package com.garraro.android.feature.ldp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.R
import com.garraro.android.feature.ldp.compose.PremierBenefitsDialogWithHeaderUI
import com.garraro.android.feature.ldp.rifttracker.PremierRiftTracker
import com.garraro.android.uikit.blueprint.getColorGray0
import com.garraro.android.uikit.compose.RedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PremierBenefitsDialogFragment : Hilt_PremierBenefitsDialogFragment() {

    /**
     * Hilt fills this field when the fragment attaches, before onCreateView runs. Reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var premierRiftTracker: PremierRiftTracker

    /**
     * No XML is inflated, so inflater and container are unused, and each call returns a new
     * ComposeView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            RedfinTheme {
                // Learn-more opens the page first and tracks the click after it. Dismiss relies on
                // the host activity's back behaviour rather than removing the fragment itself.
                PremierBenefitsDialogWithHeaderUI(
                    modifier = Modifier.background(
                        getColorGray0()
                    ),
                    onClickDismiss = { requireActivity().onBackPressed() },
                    onClickLearnMore = {
                        webviewHelper.openRedfinUrlInWebView(
                            requireContext(),
                            getString(R.string.premier_benefits_learn_more_redfin_uri_path),
                            getString(R.string.premier_full_name),
                        )
                        premierRiftTracker.trackBannerLearnMoreCtaClick()
                    },
                )
            }
        }
    }

    companion object {
        /**
         * The constant tag string is the fully qualified class name plus a suffix.
         */
        const val FRAGMENT_TAG = "com.garraro.android.feature.ldp.fragments.PremierBenefitsDialogFragment.FRAGMENT_TAG"

        /**
         * Takes no arguments and sets no Bundle.
         */
        fun newInstance() = PremierBenefitsDialogFragment()
    }
}
