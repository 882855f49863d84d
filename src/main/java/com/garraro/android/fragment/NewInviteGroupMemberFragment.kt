package com.garraro.android.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.accompanist.insets.ProvideWindowInsets
import com.garraro.android.model.sharedSearch.LoginGroupMembershipType
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.viewmodel.favorites.InviteGroupMemberTrackingController
import com.garraro.android.viewmodel.favorites.InviteGroupMemberViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewInviteGroupMemberFragment : Hilt_NewInviteGroupMemberFragment() {

    @Inject
    lateinit var factory: InviteGroupMemberViewModel.Factory

    private val viewModel: InviteGroupMemberViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras
    }, factoryProducer = {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                // Missing arguments or a value of another type fall back to PRIMARY, so a fragment
                // created without newInstance still gets a valid membership type.
                val membershipType =
                    arguments?.get(MEMBERSHIP_TYPE_KEY) as? LoginGroupMembershipType ?: LoginGroupMembershipType.PRIMARY
                // This runs lazily on the first viewModel access, in composition or onViewCreated,
                // which is after Hilt has injected factory. The cast is unchecked because the same
                // model is returned whatever modelClass is asked for.
                return factory.create(membershipType,
                    InviteGroupMemberTrackingController(
                        trackingController = trackingController)) as T
            }
        }
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = inflater.context
        return ComposeView(context).apply {
            setContent {
                val state = viewModel.state
                RedfinTheme {
                    ProvideWindowInsets {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            InviteGroupMemberScreen(
                                state = state,
                                onEmailChanged = viewModel::onTextFieldChanged,
                                onSendInviteClicked = viewModel::onSendClicked,
                                onBackClicked = viewModel::onBackClicked
                            )
                            // Each dialog is shown only while its state field is set. Loading,
                            // warning and error do not exclude each other.
                            if (state.warningDialogBody != null) {
                                SharingWarningDialog(state.warningDialogBody,
                                    onWarningDialogDismissed = viewModel::onWarningDialogDismissed,
                                    onShareAnyway = viewModel::onConfirmShareClicked)
                            }
                            if (state.isLoading) {
                                LoadingDialog()
                            }
                            if (state.errorDialog != null) {
                                ErrorDialog(dialogStrings = state.errorDialog,
                                    onErrorDialogDismissed = viewModel::onErrorDialogDismissed)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // finish is never sent to a stale view. Events other than Finished and Back are ignored.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            if (event == InviteGroupMemberViewModel.Event.Finished) {
                // RESULT_OK must be set before finish so the calling activity sees the invite as
                // sent.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            } else if (event == InviteGroupMemberViewModel.Event.Back) {
                // Back finishes without setting a result, so the caller keeps whatever result was
                // already set.
                activity?.finish()
            }
        }
    }

    companion object {

        const val MEMBERSHIP_TYPE_KEY = "MEMBERSHIP_TYPE_KEY"

        @JvmStatic
        fun newInstance(membershipType: LoginGroupMembershipType?): NewInviteGroupMemberFragment =
            NewInviteGroupMemberFragment().apply {
                // A null type is stored as PRIMARY.
                arguments = bundleOf(Pair(MEMBERSHIP_TYPE_KEY, membershipType ?: LoginGroupMembershipType.PRIMARY))
            }
    }
}
