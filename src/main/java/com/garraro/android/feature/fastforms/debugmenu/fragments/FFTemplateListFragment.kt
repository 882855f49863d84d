/*
 * Shows a debug list of fast-forms templates as Compose UI and turns its three callbacks into
 * actions: starting a login, previewing a template and opening a template's data keys. Previewing
 * goes through an Rx fetch whose subscription is handed to addDisposable. The other two callbacks
 * act at once. Login and preview both depend on state shared through a view model that is scoped
 * to the debug navigation graph.
 */
package com.garraro.android.feature.fastforms.debugmenu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.garraro.android.R
import com.garraro.android.analytics.SignInReason
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.fastforms.debugmenu.FFDebugUseCase
import com.garraro.android.feature.fastforms.debugmenu.compose.FFDebugUI
import com.garraro.android.feature.fastforms.debugmenu.viewmodels.FFDebugViewModel
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.events.HaveWeMetResultEvent
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.util.EventBusUtil
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

/**
 * Hilt injects through the generated Hilt_ base class, which sets ffDebugUseCase when the fragment
 * attaches, before onCreateView runs.
 */
@AndroidEntryPoint
class FFTemplateListFragment : Hilt_FFTemplateListFragment() {
    /**
     * This is lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var ffDebugUseCase: FFDebugUseCase

    /**
     * The view model is scoped to the fast_forms_debug_nav_graph back stack entry, so fragments in
     * that graph share one instance. This is why showLoginFlow set elsewhere in the graph is
     * visible here. The graph must already be on the back stack when the view model is first read.
     */
    private val ffDebugViewModel: FFDebugViewModel by hiltNavGraphViewModels(R.id.fast_forms_debug_nav_graph)

    /**
     * No XML layout is inflated here. The whole screen is a ComposeView whose content recomposes
     * from ffDebugViewModel.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                RedfinTheme {
                    // Previewing fetches the template's demo config and hands the preview a copy
                    // with blank prePopulatedData entries dropped and showLoginFlow taken from the
                    // view model at tap time. Results are observed on the main thread because
                    // navigation must run there. Failed fetches are ignored, so no navigation
                    // happens.
                    FFDebugUI(
                        viewModel = ffDebugViewModel,
                        attemptLoginCallback = { handleLogin() },
                        previewTemplateCallback = { ffTemplateInfo ->
                            val disposable = ffDebugUseCase
                                .getDemoConfig(ffTemplateInfo.name)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeBy(
                                    onError = { },
                                    onSuccess = { demoConfig ->
                                        findNavController().navigate(
                                            FFTemplateListFragmentDirections.toPreviewTemplate(
                                                demoConfig.copy(
                                                    prePopulatedData = demoConfig.prePopulatedData.filterValues { it.isNotBlank() }
                                                        .toMutableMap(),
                                                    showLoginFlow = ffDebugViewModel.showLoginFlow
                                                )
                                            )
                                        )
                                    }
                                )
                            addDisposable(disposable)
                        },
                        inputDataCallback = {
                            findNavController().navigate(
                                FFTemplateListFragmentDirections.toDataKeys(it)
                            )
                        }
                    )
                }
            }
        }

    /**
     * Starts the debug login and ignores its outcome inside this fragment.
     */
    private fun handleLogin() {
        // The event is posted before attemptLogin is called, so bus subscribers receive LOGIN even
        // if the login later fails or is cancelled.
        EventBusUtil.postEvent(HaveWeMetResultEvent(HaveWeMetResultEvent.HaveWeMetResult.LOGIN))
        attemptLogin(
            SignInReason.DEBUG,
            RegistrationReason.VIEW_MY_REDFIN,
            "",
            "sign_in",
            object : LoginCallback() {
                // The empty callback means a new or failed login changes nothing in this fragment.
                override fun onLoginResult(isNewLogin: Boolean, login: Login?) {}
            }
        )
    }
}
