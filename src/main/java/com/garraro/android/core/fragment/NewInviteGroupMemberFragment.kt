package com.garraro.android.core.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garraro.android.core.model.sharedSearch.LoginGroupMembershipType
import com.garraro.android.core.viewmodel.favorites.InviteGroupMemberTrackingController
import com.garraro.android.core.viewmodel.favorites.InviteGroupMemberViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewInviteGroupMemberFragment : Hilt_NewInviteGroupMemberFragment() {

    companion object {
        const val MEMBERSHIP_TYPE_KEY = "MEMBERSHIP_TYPE_KEY"

        @JvmStatic
        fun newInstance(membershipType: LoginGroupMembershipType?): NewInviteGroupMemberFragment {
            return NewInviteGroupMemberFragment().apply {
                arguments = bundleOf(
                    MEMBERSHIP_TYPE_KEY to (membershipType ?: LoginGroupMembershipType.PRIMARY)
                )
            }
        }
    }

    @Inject
    lateinit var factory: InviteGroupMemberViewModel.Factory

    // Builds the view model through the assisted factory, using the membership type from the arguments
    private val viewModel: InviteGroupMemberViewModel by viewModels(
        factoryProducer = {
            val fragment = this
            object : AbstractSavedStateViewModelFactory(fragment, arguments) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // A missing or mistyped argument falls back to PRIMARY, the same default
                    // newInstance uses, so a fragment created without newInstance still gets a
                    // membership type.
                    val membershipType = (arguments?.get(MEMBERSHIP_TYPE_KEY) as? LoginGroupMembershipType)
                        ?: LoginGroupMembershipType.PRIMARY
                    // The key, model class and saved state handle are ignored, so this factory
                    // only ever builds InviteGroupMemberViewModel and the unchecked cast relies on
                    // that.
                    return factory.create(
                        membershipType,
                        InviteGroupMemberTrackingController(trackingController)
                    ) as T
                }
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                val state = viewModel.state
                BPRedfinTheme {
                    InviteGroupMemberFullScreen(
                        state = state,
                        onTextFieldChanged = viewModel::onTextFieldChanged,
                        onSendClicked = viewModel::onSendClicked,
                        onBackPressed = viewModel::onBackClicked,
                        onWarningDialogDismissed = viewModel::onWarningDialogDismissed,
                        onConfirmShareClick = viewModel::onConfirmShareClicked,
                        onErrorDialogDismissed = viewModel::onErrorDialogDismissed,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.events.observe(viewLifecycleOwner) { evt ->
            when (evt) {
                InviteGroupMemberViewModel.Event.Finished -> {
                    // The result must be set before finish so the caller receives RESULT_OK.
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
                // Back finishes without setting a result, so the caller sees whatever result was
                // set before, RESULT_CANCELED by default.
                InviteGroupMemberViewModel.Event.Back -> {
                    activity?.finish()
                }
            }
        }
    }
}
