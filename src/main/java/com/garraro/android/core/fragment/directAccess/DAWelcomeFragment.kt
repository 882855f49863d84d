/*
 * Shows the direct-access success screen and reports each user step to DARiftController: the
 * success view on creation, then close, safety-tips and contact taps. Listing id, close hook and
 * support phone number all come from the activity-scoped DAViewModel, so this screen depends on
 * state set earlier in the same activity.
 */
package com.garraro.android.core.fragment.directAccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garraro.android.core.R
import com.garraro.android.core.databinding.DaWelcomeLayoutBinding
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.directAccess.DARiftController
import com.garraro.android.core.util.extensions.launchDialer
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.directAccess.DAViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DAWelcomeFragment : Hilt_DAWelcomeFragment() {

    @Inject
    lateinit var daRiftController: DARiftController

    @Inject
    lateinit var webviewHelper: WebviewHelper

    private val daViewModel: DAViewModel by activityViewModels()
    var binding: DaWelcomeLayoutBinding by nullOnDestroy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Placed in onCreate rather than onViewCreated so the event is not resent when only the
        // view is rebuilt. If getIHome() returns null, toString() turns the null id into the text
        // "null".
        daRiftController.onSuccessShown(daViewModel.getIHome()?.listingId.toString(), "TODO")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DaWelcomeLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tracking call runs whenever the view model invokes this close handler.
        daViewModel.showCloseButton {
            daRiftController.onSuccessClosed()
        }

        binding.viewTipsButton.setOnClickListener { view ->
            daRiftController.onSuccessSafetyTipsClicked()
            // Tracking is recorded before the safety page opens, using the clicked view's context.
            webviewHelper.openUrl(
                view.context,
                getString(R.string.direct_access_safety_link)
            )
        }

        binding.needHelpButton.setOnClickListener {
            daRiftController.onSuccessContactClicked()
            // With no directAccessInfo no dialer opens, though the contact tap has already been
            // tracked.
            daViewModel.directAccessInfo?.let {
                launchDialer(it.supportPhoneNumber)
            }
        }
    }
}
