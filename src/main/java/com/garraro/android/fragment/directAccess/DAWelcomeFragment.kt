/*
 * Shows the direct-access welcome screen and reports each user action on it to the injected rift
 * controller. The view model is scoped to the host activity, so the listing and support details it
 * holds from earlier in the flow are read here. The controller hears that the screen was shown
 * once, in onCreate, before any view exists. The close, tips and help handlers are wired in
 * onViewCreated, after the binding has been inflated.
 */
package com.garraro.android.fragment.directAccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garraro.android.R
import com.garraro.android.databinding.DaWelcomeLayoutBinding
import com.garraro.android.util.WebviewHelper
import com.garraro.android.util.directAccess.DARiftController
import com.garraro.android.util.extensions.launchDialer
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.directAccess.DAViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DAWelcomeFragment : Hilt_DAWelcomeFragment() {

    @Inject lateinit var daRiftController: DARiftController
    @Inject lateinit var webviewHelper: WebviewHelper

    /**
     * Assigned in onCreateView and read in onViewCreated, which runs after it, so the click
     * handlers never see it unset.
     */
    var binding: DaWelcomeLayoutBinding by nullOnDestroy()
    private val daViewModel: DAViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        daRiftController.onSuccessShown(daViewModel.iHome?.listingId.toString(), "TODO")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DaWelcomeLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close action is registered on the shared view model, not on a view in this layout,
        // so whatever shows that button runs this callback.
        daViewModel.showCloseButton {
            // TODO: Should we check here if successfully logged event
            daRiftController.onSuccessClosed()
        }

        binding.viewTipsButton.setOnClickListener {
            daRiftController.onSuccessSafetyTipsClicked()
            webviewHelper.openUrl(it.context, getString(R.string.direct_access_safety_link))
        }

        binding.needHelpButton.setOnClickListener {
            daRiftController.onSuccessContactClicked()
            // If no direct-access info is loaded, the tap is still logged but no dialer opens.
            daViewModel.directAccessInfo?.let {
                launchDialer(it.supportPhoneNumber)
            }
        }
    }
}
