/*
 * Shows a known-error screen that offers support by phone or a tour with an agent, and reports
 * support events to DARiftController. The shown event is reported in onCreate. The closed event is
 * handed to showCloseButton as its callback, and a contact click is reported before the dialer
 * opens. Data comes from the DAViewModel scoped to the activity.
 */
package com.garraro.android.fragment.directAccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garraro.android.databinding.DaKnownErrorLayoutBinding
import com.garraro.android.util.directAccess.DARiftController
import com.garraro.android.util.extensions.launchDialer
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.directAccess.DAViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DAKnownErrorFragment : Hilt_DAKnownErrorFragment() {

    private val daViewModel: DAViewModel by activityViewModels()

    @Inject
    lateinit var daRiftController: DARiftController

    var binding by nullOnDestroy<DaKnownErrorLayoutBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not each time the view is recreated. If iHome is null,
        // the safe call yields null and toString() passes the text "null".
        daRiftController.onSupportShown(daViewModel.iHome?.listingId.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DaKnownErrorLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unlike the head-to screen, this call gives showCloseButton a callback that reports
        // onSupportClosed.
        daViewModel.showCloseButton {
            daRiftController.onSupportClosed()
        }

        binding.contactSupportButton.setOnClickListener {
            // The click is reported even when directAccessInfo is null and no dialer opens.
            daRiftController.onSupportContactCLick()
            daViewModel.directAccessInfo?.let { directAccessInfo ->
                launchDialer(directAccessInfo.supportPhoneNumber)
            }
        }

        binding.tourButton.setOnClickListener {
            daViewModel.showTourWithAgent()
            daViewModel.closeBottomCard()
        }
    }
}
