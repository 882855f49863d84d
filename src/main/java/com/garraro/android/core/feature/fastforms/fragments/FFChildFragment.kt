/*
 * Shows one section of a fast form as Compose UI, reading the section's FFChildOrder from
 * navigation arguments and the FFViewModel from the enclosing FastFormsFragment. On start it
 * records the section id in that view model and, when the order has a next entry, navigates on at
 * once. The UI's next action navigates to whichever order it passes, and its sign-in action posts
 * an event before starting login.
 */
package com.garraro.android.core.feature.fastforms.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.feature.fastforms.FFRiftTracker
import com.garraro.android.core.feature.fastforms.FFViewModel
import com.garraro.android.core.feature.fastforms.compose.FastFormUI
import com.garraro.android.core.feature.fastforms.uimodels.FFChildOrder
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.events.HaveWeMetResultEvent
import com.garraro.android.core.util.EventBusUtil
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.compose.RedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FFChildFragment : Hilt_FFChildFragment() {

    @Inject
    lateinit var ffRiftTracker: FFRiftTracker

    // Shares the view model of the hosting FastFormsFragment (parent of the nav host fragment)
    private val ffViewModel: FFViewModel by lazy { (parentFragment?.parentFragment as FastFormsFragment).ffViewModel }
    private val ffChildFragmentArgs: FFChildFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                RedfinTheme {
                    FastFormUI(
                        ffViewModel,
                        ffRiftTracker,
                        onNextClick = { ffChildOrder: FFChildOrder -> navigateToFFChildOrder(ffChildOrder) },
                        signInClick = { handleLogin() }
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Set before any forwarding, so the shared view model names this section even when the
        // next step follows at once.
        ffViewModel.currentSectionId = ffChildFragmentArgs.ffChildOrder.id
        ffChildFragmentArgs.ffChildOrder.getNext()?.let {
            navigateToFFChildOrder(it)
        }
    }

    private fun navigateToFFChildOrder(ffChildOrder: FFChildOrder) {
        findNavController().navigate(FFChildFragmentDirections.toNextSection(ffChildOrder))
    }

    private fun handleLogin() {
        // The result event goes out before the login flow starts, and the FastForms reason is used
        // for both sign-in and registration.
        EventBusUtil.postEvent(HaveWeMetResultEvent(HaveWeMetResultEvent.HaveWeMetResult.FastForms))
        attemptLogin(
            SignInReason.FastForms, RegistrationReason.FastForms,
            "have_we_met_dialog",
            "fastForms",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                }
            }
        )
    }
}
