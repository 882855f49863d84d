/*
 * Hosts the screen for inviting a person into a login group, as a Compose UI inside a
 * Hilt-injected fragment. The fragment builds an InviteGroupMemberViewModel from an injected
 * assisted factory, passing in the membership type from its arguments. It renders the view model's
 * state through InviteGroupMemberFullScreen and wires each user action back to a view model
 * method. The view model's one-off events come back through LiveData, and the fragment answers
 * them by finishing the host activity. Dialogs for warning, loading and error are driven only by
 * fields of that state.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.viewmodel.favorites.InviteGroupMemberViewModel.State
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.redfinTypographyBP
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.compose.component.RoundedRectangleOutlineTextField3
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Must be created through newInstance so the arguments bundle carries a membership type for the
 * view model factory.
 */
@AndroidEntryPoint
class NewInviteGroupMemberFragment : Hilt_NewInviteGroupMemberFragment() {

    companion object {
        /**
         * Single key shared by newInstance, which writes the bundle, and the view model factory,
         * which reads it.
         */
        const val MEMBERSHIP_TYPE_KEY = "MEMBERSHIP_TYPE_KEY"

        /**
         * A null membership type is stored as PRIMARY, so newInstance(null) yields a bundle
         * holding PRIMARY rather than an empty one.
         */
        @JvmStatic
        fun newInstance(membershipType: LoginGroupMembershipType?): NewInviteGroupMemberFragment {
            return NewInviteGroupMemberFragment().apply {
                arguments = bundleOf(
                    MEMBERSHIP_TYPE_KEY to (membershipType ?: LoginGroupMembershipType.PRIMARY)
                )
            }
        }
    }

    /**
     * Hilt injects this before the lazy viewModel delegate first runs in onCreateView, which is
     * why the factory producer can use it without a null check.
     */
    @Inject
    lateinit var factory: InviteGroupMemberViewModel.Factory

    // Builds the view model through the assisted factory, using the membership type from the arguments
    private val viewModel: InviteGroupMemberViewModel by viewModels(
        factoryProducer = {
            val fragment = this
            object : AbstractSavedStateViewModelFactory(fragment, arguments) {
                /**
                 * The key and SavedStateHandle are ignored; the view model is built only from the
                 * membership type and a tracking wrapper.
                 */
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // The cast is safe-checked, so a missing key or a value of another type both
                    // fall back to PRIMARY, matching the default newInstance already applies.
                    val membershipType = (arguments?.get(MEMBERSHIP_TYPE_KEY) as? LoginGroupMembershipType)
                        ?: LoginGroupMembershipType.PRIMARY
                    // Wraps the fragment's trackingController in an
                    // InviteGroupMemberTrackingController. The unchecked cast to T relies on this
                    // factory only ever being asked for InviteGroupMemberViewModel.
                    return factory.create(
                        membershipType,
                        InviteGroupMemberTrackingController(trackingController)
                    ) as T
                }
            }
        }
    )

    /**
     * Returns a ComposeView rather than inflating XML, so the whole screen lives in composables
     * and the view model is first touched here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                // Read inside the content lambda so each composition works from the view model's
                // current state object.
                val state = viewModel.state
                BPRedfinTheme {
                    // Passes method references, so the composables never hold the view model and
                    // stay previewable with plain lambdas.
                    InviteGroupMemberFullScreen(
                        state = state,
                        onTextFieldChanged = viewModel::onTextFieldChanged,
                        onSendClicked = viewModel::onSendClicked,
                        onBackClicked = viewModel::onBackClicked,
                        onWarningDialogDismissed = viewModel::onWarningDialogDismissed,
                        onConfirmShareClicked = viewModel::onConfirmShareClicked,
                        onErrorDialogDismissed = viewModel::onErrorDialogDismissed,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed and re-registered if it is recreated.
        viewModel.events.observe(viewLifecycleOwner) { evt ->
            when (evt) {
                // RESULT_OK is set before finish so the launching caller sees the invite as
                // completed.
                InviteGroupMemberViewModel.Event.Finished -> {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
                // Finishes without setting a result, so the caller gets the activity's default
                // cancelled result.
                InviteGroupMemberViewModel.Event.Back -> {
                    activity?.finish()
                }
            }
        }
    }
}

/**
 * Stacks the main screen and up to three state-driven dialogs in one column. Each dialog's
 * visibility depends only on its own state field, so several can be requested at once.
 */
@Composable
fun InviteGroupMemberFullScreen(
    state: State,
    onTextFieldChanged: (String) -> Unit,
    onSendClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onWarningDialogDismissed: () -> Unit,
    onConfirmShareClicked: () -> Unit,
    onErrorDialogDismissed: () -> Unit,
) {
    // safeDrawingPadding keeps the column clear of system bars and the on-screen keyboard; the
    // background fills the area those insets leave.
    Column(
        Modifier
            .background(colorTheme.colorBackgroundPrimary)
            .safeDrawingPadding()
    ) {
        InviteGroupMemberScreen(
            state = state,
            onTextFieldChanged = onTextFieldChanged,
            onSendClicked = onSendClicked,
            onBackClicked = onBackClicked
        )

        // The warning field holds a string resource id; null means no warning is pending.
        if (state.warningDialogBody != null) {
            SharingWarningDialog(
                bodyText = state.warningDialogBody,
                onDialogDismissed = onWarningDialogDismissed,
                onConfirmShareClicked = onConfirmShareClicked
            )
        }

        // Shown for as long as isLoading stays true, because the dialog itself cannot be
        // dismissed.
        if (state.isLoading) {
            LoadingDialog()
        }

        // Like the warning, errorDialog is a string resource id, and null hides the dialog.
        if (state.errorDialog != null) {
            ErrorDialog(
                errorMessage = state.errorDialog,
                onDialogDismissed = onErrorDialogDismissed
            )
        }
    }
}

/**
 * Lays out a top bar with a back button, a bottom bar holding the send button, and scrollable
 * content between them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InviteGroupMemberScreen(
    state: State,
    onTextFieldChanged: (String) -> Unit,
    onSendClicked: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // The Scaffold's content padding is forwarded to InviteGroupMemberContent so the body is not
    // drawn under either bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                modifier = Modifier.statusBarsPadding(),
                navigationIcon = {
                    IconButton(onBackClicked) {
                        // The auto-mirrored arrow flips in right-to-left layouts, so back points
                        // the right way in every locale.
                        Icon(
                            Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(id = R.string.button_desc_back)
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = colorTheme.colorBackgroundPrimary)
            )
        },
        bottomBar = {
            Surface(
                color = colorTheme.colorBackgroundPrimary,
                shadowElevation = 1.dp
            ) {
                // Enabled only by state.sendInviteButtonEnabled. The keyboard's Send action in
                // InviteGroupMemberContent calls the same callback without reading this flag.
                BPPrimaryButton(
                    text = stringResource(R.string.invite_group_member_button_text),
                    onClick = onSendClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(horizontal = spacing500, vertical = spacing300),
                    enabled = state.sendInviteButtonEnabled
                )
            }
        }
    ) { contentPadding ->
        InviteGroupMemberContent(
            modifier = Modifier.padding(contentPadding),
            state = state,
            onTextFieldChanged = onTextFieldChanged,
            onSendClicked = onSendClicked
        )
    }
}

/**
 * Shows the title, the body text and a single email field, all taken from state; title, body and
 * hint are string resource ids.
 */
@Composable
private fun InviteGroupMemberContent(
    state: State,
    modifier: Modifier,
    onTextFieldChanged: (String) -> Unit,
    onSendClicked: () -> Unit,
) {
    // The Box takes the caller's modifier, which carries the Scaffold padding, so that padding
    // stays outside the scrolling column.
    Box(
        modifier = modifier.background(colorTheme.colorBackgroundPrimary)
    ) {
        // verticalScroll comes before padding, so the 16 dp side and 48 dp top and bottom padding
        // scroll with the content instead of staying fixed.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = 16.dp,
                    vertical = 48.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // stringResource resolves the id on each composition, so a state change that swaps the
            // id changes the headline.
            Text(
                text = stringResource(state.title),
                color = colorTheme.colorTextPrimary,
                textAlign = TextAlign.Center,
                style = redfinTypographyBP().headlineMedium
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(state.body),
                color = colorTheme.colorTextSecondary,
                textAlign = TextAlign.Center,
                style = redfinTypographyBP().bodyLarge
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The field is controlled: it shows state.textField and reports each edit through
            // onTextFieldChanged, so typed text only appears once the view model updates state.
            RoundedRectangleOutlineTextField3(
                value = state.textField,
                onValueChanged = onTextFieldChanged,
                placeholder = {
                    Text(
                        text = stringResource(state.textFieldHint),
                        color = colorTheme.colorTextSecondary,
                        style = redfinTypographyBP().bodyLarge
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Send
                ),
                keyboardActions = KeyboardActions(onSend = {
                    onSendClicked()
                }),
                textStyle = redfinTypographyBP().bodyLarge.copy(color = colorTheme.colorTextPrimary)
            )
        }
    }
}

/**
 * Asks the user to confirm sharing. Cancel, tapping outside and the back key all go through
 * onDialogDismissed, and only the confirm button calls onConfirmShareClicked.
 */
@Composable
private fun SharingWarningDialog(
    bodyText: Int,
    onDialogDismissed: () -> Unit,
    onConfirmShareClicked: () -> Unit,
) {
    // The title and button labels are literal strings, while the body comes from the resource id
    // in bodyText.
    AlertDialog(
        title = {
            Text("Warning")
        },
        text = {
            Text(
                text = stringResource(id = bodyText),
                style = redfinTypographyBP().bodyLarge.copy(color = colorTheme.colorTextPrimary)
            )
        },
        confirmButton = {
            TextButton(onClick = onConfirmShareClicked) {
                Text("Yes, Share")
            }
        },
        modifier = Modifier.padding(16.dp),
        onDismissRequest = onDialogDismissed,
        dismissButton = {
            TextButton(onClick = onDialogDismissed) {
                Text("Cancel")
            }
        },
        containerColor = colorTheme.colorBackgroundPrimary,
    )
}

/**
 * Shows a spinner with no buttons. The empty onDismissRequest ignores tapping outside and the back
 * key, so only state can remove it.
 */
@Composable
private fun LoadingDialog() {
    AlertDialog(
        confirmButton = { },
        title = { },
        text = {
            CircularProgressIndicator(Modifier.size(32.dp))
        },
        modifier = Modifier.padding(16.dp),
        onDismissRequest = {},
        containerColor = colorTheme.colorBackgroundPrimary,
    )
}

/**
 * Shows one centred message from a string resource id. The OK button and any dismiss request both
 * call the same callback.
 */
@Composable
private fun ErrorDialog(
    errorMessage: Int,
    onDialogDismissed: () -> Unit,
) {
    AlertDialog(
        text = {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(errorMessage),
                textAlign = TextAlign.Center,
                style = redfinTypographyBP().titleMedium.copy(color = colorTheme.colorTextPrimary)
            )
        },
        confirmButton = {
            TextButton(onClick = onDialogDismissed) {
                Text("OK")
            }
        },
        modifier = Modifier.padding(16.dp),
        onDismissRequest = onDialogDismissed,
        containerColor = colorTheme.colorBackgroundPrimary,
    )
}

/**
 * DarkModeProvider supplies the isDarkMode values, so each preview renders once per value. This
 * one uses the initial state with sending disabled.
 */
@Preview
@Composable
private fun InviteGroupMemberScreenPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        InviteGroupMemberScreen(
            state = State.initialState().copy(sendInviteButtonEnabled = false),
            onTextFieldChanged = {},
            onSendClicked = {},
            onBackClicked = {}
        )
    }
}

/**
 * Renders the warning dialog alone, with the real share-warning string resource.
 */
@Preview
@Composable
private fun InviteGroupMemberScreenWarningPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        SharingWarningDialog(
            bodyText = R.string.invite_group_member_warning_share,
            onDialogDismissed = {},
            onConfirmShareClicked = {}
        )
    }
}

/**
 * Renders the error dialog alone, with the generic email error string.
 */
@Preview
@Composable
private fun InviteGroupMemberScreenErrorPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        ErrorDialog(
            errorMessage = com.garraro.android.core.R.string.generic_email_error,
            onDialogDismissed = {}
        )
    }
}

/**
 * Renders the loading dialog alone; its dismiss handler is empty, so nothing needs wiring here.
 */
@Preview
@Composable
private fun InviteGroupMemberScreenLoadingPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        LoadingDialog()
    }
}
