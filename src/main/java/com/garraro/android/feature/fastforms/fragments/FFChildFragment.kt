/*
 * Shows one fast-form section as Compose UI backed by the view model of an enclosing
 * FastFormsFragment, and moves along the chain of FFChildOrder sections by navigation. On start it
 * records this section's id in the view model and, when the argument already links a next section,
 * navigates straight on. A section completed in the UI navigates to the order the UI reports. A
 * login request posts a result event, then starts a login attempt tagged with fast-forms reasons.
 */
package com.garraro.android.feature.fastforms.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.garraro.android.analytics.SignInReason
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.fastforms.FFRiftTracker
import com.garraro.android.feature.fastforms.FFViewModel
import com.garraro.android.feature.fastforms.compose.FastFormUI
import com.garraro.android.feature.fastforms.uimodels.FFChildOrder
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.events.HaveWeMetResultEvent
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.util.EventBusUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class FFChildFragment : Hilt_FFChildFragment() {

    private val ffChildFragmentArgs: FFChildFragmentArgs by navArgs()

    /**
     * The cast assumes the grandparent is a FastFormsFragment; any other host, or a missing
     * parent, throws on first access.
     */
    internal val ffViewModel: FFViewModel by lazy {
        (parentFragment?.parentFragment as FastFormsFragment).ffViewModel
    }

    @Inject
    lateinit var ffRiftTracker: FFRiftTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            RedfinTheme {
                FastFormUI(
                    viewModel = ffViewModel,
                    tracker = ffRiftTracker,
                    onSectionCompleted = { ffChildOrder -> navigateToFFChildOrder(ffChildOrder) },
                    onLoginRequest = { handleLogin() }
                )
            }
        }
    }

    /**
     * Because onStart runs every time the fragment starts, a child order with next forwards past
     * this section each time it is shown.
     */
    override fun onStart() {
        super.onStart()
        // The section id is set before any forward navigation, so the view model has seen every
        // section in the chain.
        ffViewModel.setCurrentSectionId(ffChildFragmentArgs.ffChildOrder.id)
        ffChildFragmentArgs.ffChildOrder.next?.let { nextChildOrder ->
            navigateToFFChildOrder(nextChildOrder)
        }
    }

    private fun navigateToFFChildOrder(ffChildOrder: FFChildOrder) {
        findNavController().navigate(
            FFChildFragmentDirections.toNextSection(ffChildOrder)
        )
    }

    private fun handleLogin() {
        EventBusUtil.postEvent(HaveWeMetResultEvent(HaveWeMetResultEvent.HaveWeMetResult.FastForms))
        // Takes sign-in and registration reasons, then two string labels and a callback.
        attemptLogin(
            SignInReason.FastForms,
            RegistrationReason.FastForms,
            "have_we_met_dialog",
            "fastForms",
            object : LoginCallback() {
                // The login outcome is ignored here.
                override fun onLoginResult(
                    isNewLogin: Boolean,
                    login: Login?,
                ) = Unit
            }
        )
    }
}
