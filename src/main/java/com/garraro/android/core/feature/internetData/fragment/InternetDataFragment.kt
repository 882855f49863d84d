/*
 * Shows a listing's internet provider data as a Compose page. When the view is created, the
 * fragment copies its navigation arguments (the data and a tracking page name) into an
 * activity-scoped view model. It then passes that view model and two click callbacks to
 * InternetDataPageUI. Each callback opens an info dialog through the nav controller and then
 * records a tracking event on the same view model.
 */
package com.garraro.android.core.feature.internetData.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garraro.android.core.R
import com.garraro.android.core.feature.internetData.compose.InternetDataPageUI
import com.garraro.android.core.feature.internetData.viewModel.InternetDataViewModel
import com.garraro.android.uikit.compose.RedfinTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The internet providers page of a listing (internet_data_nav_graph's start), in the current core
 * form of the older com.garraro.android.feature.internetData copy.
 */
@AndroidEntryPoint
class InternetDataFragment : Hilt_InternetDataFragment() {

    val args: InternetDataFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so the instance outlives this fragment's view and is shared with any
     * screen of the activity that asks for the same type.
     */
    private val internetDataViewModel: InternetDataViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val internetData = args.internetData
        // This runs before the ComposeView is built, so the data is in place when
        // InternetDataPageUI first reads the view model.
        internetDataViewModel.setInternetData(internetData)
        
        internetDataViewModel.internetDataPageTrackingName = args.trackingPageName

        return ComposeView(requireContext()).apply {
            setContent {
                RedfinTheme {
                    InternetDataPageUI(
                        internetDataViewModel = internetDataViewModel,
                        onInternetSpeedsClick = ::onInternetSpeedsClick,
                        onConnectionTypesClick = ::onConnectionTypesClick
                    )
                }
            }
        }
    }

    /**
     * Navigation comes first and the tracking event second; both go through this fragment's nav
     * controller and view model.
     */
    private fun onConnectionTypesClick() {
        findNavController().navigate(InternetDataFragmentDirections.toConnectionTypesDialog())
        internetDataViewModel.trackTypesInfoClick()
    }

    private fun onInternetSpeedsClick() {
        findNavController().navigate(InternetDataFragmentDirections.toInternetSpeedsDialog())
        internetDataViewModel.trackSpeedInfoClick()
    }

    /**
     * The cast requires an AppCompatActivity host. The ?. leaves the title unset when there is no
     * support action bar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.internet_providers_header)
    }

}
