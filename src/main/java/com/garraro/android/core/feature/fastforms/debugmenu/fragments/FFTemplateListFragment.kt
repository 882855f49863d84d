/*
 * Shows a Compose debug screen that lists form templates and lets the user sign in, open a
 * template preview, or view a template's data keys. onCreateView wraps FFDebugUI in the app theme
 * and passes it the shared view model plus three callbacks. Template clicks go through the
 * injected use case before navigating with the returned config. Data-key clicks navigate directly.
 * Sign-in posts an event on the event bus and then starts a login.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.garraro.android.core.R
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.feature.fastforms.debugmenu.FFDebugUseCase
import com.garraro.android.core.feature.fastforms.debugmenu.compose.FFDebugUI
import com.garraro.android.core.feature.fastforms.debugmenu.viewmodels.FFDebugViewModel
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.events.HaveWeMetResultEvent
import com.garraro.android.core.util.EventBusUtil
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.compose.RedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

@AndroidEntryPoint
class FFTemplateListFragment : Hilt_FFTemplateListFragment() {
    /**
     * Filled in by Hilt field injection. It is read only inside the template-click callback, which
     * runs after the fragment is attached and injected.
     */
    @Inject
    lateinit var ffDebugUseCase: FFDebugUseCase
    /**
     * The view model is scoped to the fast_forms_debug_nav_graph back-stack entry, so every
     * fragment in that graph shares one instance. The lazy lookup fails if this fragment is not
     * hosted inside that graph. Its showLoginFlow value is read when a template is clicked, not
     * when the screen is created.
     */
    private val ffDebugViewModel by hiltNavGraphViewModels<FFDebugViewModel>(R.id.fast_forms_debug_nav_graph)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext() throws when the fragment is detached, which cannot happen during
        // onCreateView.
        return ComposeView(requireContext()).apply {
            setContent {
                RedfinTheme {
                    // On template click, the demo config is fetched, observed on the main thread
                    // so navigation runs there, and only blank prefill values are dropped. For
                    // example, {"name":"Ann","phone":" "} becomes {"name":"Ann"}. Errors are
                    // ignored, so a failed fetch leaves the list shown.
                    FFDebugUI(
                        ffDebugViewModel,
                        onSignInClick = { handleLogin() },
                        onTemplateClick = {
                            addDisposable(
                                ffDebugUseCase.getDemoConfig(it.name)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeBy(
                                        onError = { },
                                        onSuccess = {
                                            findNavController().navigate(
                                                FFTemplateListFragmentDirections.toPreviewTemplate(
                                                    it.copy(
                                                        prePopulatedData = it.prePopulatedData.filter { (key, value) ->
                                                            value.isNotBlank()
                                                        }.toMutableMap(),
                                                        showLoginFlow = ffDebugViewModel.showLoginFlow
                                                    )
                                                )
                                            )
                                        }
                                    )
                            )
                        },
                        onDataKeysClick = {
                            findNavController().navigate(
                                FFTemplateListFragmentDirections.toDataKeys(it)
                            )
                        }
                    )
                }
            }
        }
    }

    private fun handleLogin() {
        // The LOGIN result event is posted before attemptLogin is called, so bus subscribers
        // receive it even before any login outcome arrives.
        EventBusUtil.postEvent(HaveWeMetResultEvent(HaveWeMetResultEvent.HaveWeMetResult.LOGIN))
        // The sign-in and registration reasons passed here tag this login as coming from the debug
        // menu.
        attemptLogin(SignInReason.DEBUG, RegistrationReason.VIEW_MY_REDFIN, "", "sign_in", object : LoginCallback() {
            override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
            }
        })
    }
}
