/*
 * Shows where to go for a direct-access visit: a title naming the home's street address, body text
 * whose link dials support, and a button that opens maps. It reads the home and direct-access info
 * from the activity-wide view model. It also switches that model's close button on, which the
 * bottom card fragment observes.
 */
package com.garraro.android.core.fragment.directAccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garraro.android.core.R
import com.garraro.android.core.databinding.DaHeadToLayoutBinding
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.extensions.launchDialer
import com.garraro.android.core.util.extensions.launchMaps
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.extensions.setStyleableClickableSpan
import com.garraro.android.core.viewmodel.directAccess.DAViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DAHeadToFragment : Hilt_DAHeadToFragment() {

    private val daViewModel: DAViewModel by activityViewModels()

    @Inject
    lateinit var visibilityHelper: VisibilityHelper

    var binding by nullOnDestroy<DaHeadToLayoutBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DaHeadToLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        daViewModel.showCloseButton()
        // Without a home, the title keeps the text set in its layout.
        daViewModel.getIHome()?.let { iHome ->
            binding.titleText.text = getString(
                R.string.head_to,
                visibilityHelper.getStreetAddressForDisplay(iHome)
            )
        }
        binding.bodyText.setStyleableClickableSpan(
            getString(R.string.once_you_arrive),
            getString(R.string.once_you_arrive_clickable_text)
        ) {
            // The info is read when the link is tapped, not when the view is built, so later
            // updates are used; with no info the tap does nothing.
            daViewModel.directAccessInfo?.let { directAccessInfo ->
                launchDialer(directAccessInfo.supportPhoneNumber)
            }
        }
        binding.directionsButton.setOnClickListener {
            daViewModel.getIHome()?.let { iHome ->
                val streetAddressForDisplay = visibilityHelper.getStreetAddressForDisplay(iHome)
                // Passes both the display address and the geo point, using the same formatted
                // address as the title.
                launchMaps(streetAddressForDisplay, iHome.geoPoint)
            }
        }
    }
}
