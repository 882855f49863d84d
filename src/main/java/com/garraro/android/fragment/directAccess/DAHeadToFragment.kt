/*
 * Shows the screen that directs the user to the home. The title names the home's street address,
 * the body text has a tappable span that dials support, and a button opens maps at the home's
 * location. All state comes from the DAViewModel scoped to the activity, so this fragment reads
 * the same iHome and directAccessInfo as the host and any other fragment that uses that view
 * model. The binding is created in onCreateView and must exist before onViewCreated touches its
 * views.
 */
package com.garraro.android.fragment.directAccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garraro.android.R
import com.garraro.android.databinding.DaHeadToLayoutBinding
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.extensions.launchDialer
import com.garraro.android.util.extensions.launchMaps
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.extensions.setStyleableClickableSpan
import com.garraro.android.viewmodel.directAccess.DAViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DAHeadToFragment : Hilt_DAHeadToFragment() {
    /**
     * Activity scope gives this fragment the view model instance that the host activity holds,
     * rather than a new one of its own.
     */
    private val daViewModel: DAViewModel by activityViewModels()

    @Inject
    lateinit var visibilityHelper: VisibilityHelper

    var binding by nullOnDestroy<DaHeadToLayoutBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DaHeadToLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        daViewModel.showCloseButton()

        // With no iHome the title keeps whatever text the layout sets.
        daViewModel.iHome?.let {
            binding.titleText.text =
                getString(
                    R.string.head_to,
                    visibilityHelper.getStreetAddressForDisplay(it),
                )
        }

        // The dial action reads directAccessInfo at tap time, so nothing is dialed if it is still
        // null when the span is tapped.
        binding.bodyText.setStyleableClickableSpan(
            getString(R.string.once_you_arrive),
            getString(R.string.once_you_arrive_clickable_text),
            onClicked = {
                daViewModel.directAccessInfo?.let { directAccessInfo ->
                    launchDialer(directAccessInfo.supportPhoneNumber)
                }
            },
        )

        binding.directionsButton.setOnClickListener {
            // The address and geoPoint are read when the button is tapped, so the current iHome is
            // used.
            daViewModel.iHome?.let { property ->
                launchMaps(visibilityHelper.getStreetAddressForDisplay(property), property.geoPoint)
            }
        }
    }
}
