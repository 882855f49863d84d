/*
 * Shows the internet data page by taking the data and tracking page name from navigation
 * arguments, storing both in an activity-scoped view model, and rendering a themed Compose page
 * from that model. The page's two info actions each open a dialog destination and then report the
 * click through the view model. The action bar title is set once the view exists.
 */
package com.garraro.android.feature.internetData.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garraro.android.R
import com.garraro.android.feature.internetData.compose.InternetDataPageUI
import com.garraro.android.feature.internetData.viewModel.InternetDataViewModel
import com.garraro.android.uikit.compose.RedfinTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InternetDataFragment : Hilt_InternetDataFragment() {

    val args: InternetDataFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so the same instance outlives this fragment's view and can be
     * reached by other fragments of that activity.
     */
    private val internetDataViewModel: InternetDataViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val internetData = args.internetData
        // Runs on every view creation, so the navigation argument is written into the view model
        // again before the Compose page reads it, for example when returning from a dialog.
        internetDataViewModel.setInternetData(internetData)
        
        internetDataViewModel.setInternetDataPageTrackingName(args.trackingPageName)

        return ComposeView(requireContext()).apply {
            setContent {
                RedfinTheme {
                    InternetDataPageUI(
                        viewModel = internetDataViewModel,
                        onInternetSpeedsClick = ::onInternetSpeedsClick,
                        onConnectionTypesClick = ::onConnectionTypesClick
                    )
                }
            }
        }
    }

    private fun onConnectionTypesClick() {
        findNavController().navigate(InternetDataFragmentDirections.toConnectionTypesDialog())
        // Tracking comes after navigation, so if navigate throws, the click is not reported.
        internetDataViewModel.trackTypesInfoClick()
    }

    private fun onInternetSpeedsClick() {
        findNavController().navigate(InternetDataFragmentDirections.toInternetSpeedsDialog())
        internetDataViewModel.trackSpeedInfoClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.internet_providers_header)
    }

}
