/*
 * Shows a premier benefits dialog drawn entirely in Jetpack Compose inside a ComposeView. Hilt
 * injects a tracker before the view is built. The close action goes through the activity's back
 * handling. The learn-more action opens a web page whose path and title come from string
 * resources, then records the click with the tracker. Two preview functions render the same UI
 * with empty callbacks for Compose tooling.
 */
package com.garraro.android.core.feature.ldp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.compose.PremierBenefitsDialogWithHeaderUI
import com.garraro.android.core.feature.ldp.rifttracker.PremierRiftTracker
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.uikit.util.DarkModeProvider

@AndroidEntryPoint
class PremierBenefitsDialogFragment : Hilt_PremierBenefitsDialogFragment() {

    companion object {
        /**
         * Tag for adding this fragment to a FragmentManager and finding it again; the fully
         * qualified name keeps it distinct from other tags.
         */
        const val FRAGMENT_TAG =
            "com.garraro.android.core.feature.ldp.fragments.PremierBenefitsDialogFragment.FRAGMENT_TAG"

        /**
         * Creates the fragment with no arguments, so nothing has to be read back from a Bundle
         * after recreation.
         */
        fun newInstance(): PremierBenefitsDialogFragment {
            return PremierBenefitsDialogFragment()
        }
    }

    /**
     * Hilt fills this during onAttach through the generated base class, so it is ready in
     * onCreateView and in the click lambdas but not in a constructor.
     */
    @Inject
    lateinit var premierRiftTracker: PremierRiftTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached; the returned ComposeView becomes
        // the fragment's whole root view.
        return ComposeView(requireContext()).apply {
            setContent {
                BPRedfinTheme {
                    // Close sends a back press to the activity rather than dismissing directly.
                    // Learn more opens the page first and tracks afterwards, so the click is
                    // recorded only if the open call returns without throwing.
                    PremierBenefitsDialogWithHeaderUI(
                        modifier = Modifier.background(colorTheme.colorBackgroundPrimary),
                        onCloseClick = { requireActivity().onBackPressed() },
                        onLearnMoreClick = {
                            webviewHelper.openRedfinUrlInWebView(
                                requireContext(),
                                getString(R.string.premier_benefits_learn_more_redfin_uri_path),
                                getString(R.string.premier_full_name)
                            )
                            premierRiftTracker.trackBannerLearnMoreCtaClick()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Entry point for exploring in Compose Preview.
 */
@Composable
@Preview
private fun PremierBenefitsDialogFragmentLambda() {
    // Uses the same background modifier as the fragment, but with empty callbacks so the preview
    // has no side effects.
    BPRedfinTheme {
        PremierBenefitsDialogWithHeaderUI(
            modifier = Modifier.background(colorTheme.colorBackgroundPrimary),
            onCloseClick = {},
            onLearnMoreClick = {}
        )
    }
}

/**
 * Renders once for each value DarkModeProvider supplies and passes it to the theme. Unlike the
 * fragment, it leaves out the background modifier.
 */
@Preview
@Composable
fun PremierBenefitsDialogFragmentPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    // Preview the composable with different themes
    BPRedfinTheme(darkMode) {
        PremierBenefitsDialogWithHeaderUI(
            onCloseClick = {},
            onLearnMoreClick = {},
        )
    }
}
