/*
 * Shows a support screen for a known error in the direct-access flow. It reports each user step to
 * the injected DARiftController: support shown, support closed, and the contact tap. It reads the
 * home and support details from the DAViewModel that belongs to the activity, so the other
 * direct-access screens share that state. The contact button opens the dialer, and the tour button
 * hands control back to the view model.
 */
package com.garraro.android.core.fragment.directAccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garraro.android.core.databinding.DaKnownErrorLayoutBinding
import com.garraro.android.core.util.directAccess.DARiftController
import com.garraro.android.core.util.extensions.launchDialer
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.directAccess.DAViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class DAKnownErrorFragment : Hilt_DAKnownErrorFragment() {

    @Inject
    lateinit var daRiftController: DARiftController

    private val daViewModel by activityViewModels<DAViewModel>()
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    var binding by nullOnDestroy<DaKnownErrorLayoutBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before the view is created. If getIHome() or its listingId is null, toString()
        // on the nullable value passes the text "null".
        daRiftController.onSupportShown(daViewModel.getIHome()?.listingId.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DaKnownErrorLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        daViewModel.showCloseButton {
            daRiftController.onSupportClosed()
        }

        binding.contactSupportButton.setOnClickListener {
            daRiftController.onSupportContactCLick()

            // When directAccessInfo is null, the contact tap is still reported but no dialer
            // opens.
            daViewModel.directAccessInfo?.let {
                launchDialer(it.supportPhoneNumber)
            }
        }

        binding.tourButton.setOnClickListener {
            // The tour is requested first, then the bottom card is closed.
            daViewModel.showTourWithAgent()
            daViewModel.closeBottomCard()
        }
    }
}
