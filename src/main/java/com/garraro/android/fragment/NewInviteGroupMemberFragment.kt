/*
 * Shows a Compose screen for inviting someone to a group by email, driven by an
 * `InviteGroupMemberViewModel` that is built from the membership type stored in the fragment
 * arguments. `newInstance` puts the type into the arguments, and the view model factory reads it
 * back when the view model is first needed. `onCreateView` renders the view model's state and
 * wires each user action to a view model method, showing up to three dialogs according to state
 * fields. `onViewCreated` listens for one-off events and closes the hosting activity. All screen
 * state lives in the view model; the composables below only read it and report input back.
 */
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
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.navigationBarsWithImePadding
import com.google.accompanist.insets.rememberInsetsPaddingValues
import com.google.accompanist.insets.ui.Scaffold
import com.google.accompanist.insets.ui.TopAppBar
import com.garraro.android.R
import com.garraro.android.uikit.compose.component.PrimaryButton
import com.garraro.android.uikit.compose.component.RectangleOutlineTextField
import com.garraro.android.uikit.compose.redfinTypography

/**
 * Hilt injects `factory` when the fragment attaches, and `viewModel` is lazy, so the factory is
 * first used in `onCreateView`, after injection.
 */
@AndroidEntryPoint
class NewInviteGroupMemberFragment : Hilt_NewInviteGroupMemberFragment() {

    /**
     * Read only inside the `viewModel` factory producer below, so it must be injected before
     * `viewModel` is first accessed.
     */
    @Inject
    lateinit var factory: InviteGroupMemberViewModel.Factory

    /**
     * The `viewModels` delegate scopes the view model to this fragment and keeps it across
     * configuration changes. Because of that, `create` runs only when no view model exists yet for
     * this fragment. The fragment arguments become the default values of the `SavedStateHandle`.
     */
    private val viewModel: InviteGroupMemberViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras
    }, factoryProducer = {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                // Falls back to PRIMARY when the arguments are missing, lack the key, or hold a
                // value of another type. A fragment built without `newInstance` therefore behaves
                // as PRIMARY.
                val membershipType =
                    arguments?.get(MEMBERSHIP_TYPE_KEY) as? LoginGroupMembershipType ?: LoginGroupMembershipType.PRIMARY
                // The `SavedStateHandle` is not passed on. The built view model is cast to the
                // requested `T`, which here is always `InviteGroupMemberViewModel` because only
                // this delegate uses the factory.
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
        // The fragment's whole view is a single `ComposeView`; no XML layout is inflated.
        return ComposeView(context).apply {
            setContent {
                // `state` is read inside composition, so the screen and dialogs recompose with new
                // values only if the view model exposes it as Compose-observable state.
                val state = viewModel.state
                RedfinTheme {
                    ProvideWindowInsets {
                        // Material `AlertDialog`s open in their own window, so the dialogs appear
                        // over the screen even though they sit after it in this `Column`.
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            InviteGroupMemberScreen(
                                state = state,
                                onTextFieldChanged = viewModel::onTextFieldChanged,
                                onSendClicked = viewModel::onSendClicked,
                                onBackClicked = viewModel::onBackClicked
                            )
                            // The three checks are independent, so more than one dialog can be up
                            // at once. For example, `isLoading` true together with a non-null
                            // `errorDialog` shows both the loading and the error dialog.
                            if (state.warningDialogBody != null) {
                                SharingWarningDialog(state.warningDialogBody,
                                    onDialogDismissed = viewModel::onWarningDialogDismissed,
                                    onConfirmShareClicked = viewModel::onConfirmShareClicked)
                            }
                            // `LoadingDialog` ignores dismiss requests, so it goes away only when
                            // the view model sets `isLoading` back to false.
                            if (state.isLoading) {
                                LoadingDialog()
                            }
                            if (state.errorDialog != null) {
                                ErrorDialog(errorMessage = state.errorDialog,
                                    onDialogDismissed = viewModel::onErrorDialogDismissed)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with `viewLifecycleOwner` drops the observer when the view is destroyed.
        // `Finished` sets `RESULT_OK` before finishing so the caller sees success. `Back` finishes
        // without setting a result, and any other event is ignored.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            if (event == InviteGroupMemberViewModel.Event.Finished) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            } else if (event == InviteGroupMemberViewModel.Event.Back) {
                activity?.finish()
            }
        }
    }

    companion object {

        /**
         * The same key is used for writing in `newInstance` and for reading in the factory;
         * changing one without the other makes every fragment fall back to PRIMARY.
         */
        const val MEMBERSHIP_TYPE_KEY = "MEMBERSHIP_TYPE_KEY"

        @JvmStatic
        fun newInstance(membershipType: LoginGroupMembershipType?): NewInviteGroupMemberFragment =
            NewInviteGroupMemberFragment().apply {
                // A null type is replaced by PRIMARY here, so the arguments always hold a non-null
                // value when this method is used.
                arguments = bundleOf(Pair(MEMBERSHIP_TYPE_KEY, membershipType ?: LoginGroupMembershipType.PRIMARY))
            }
    }
}

/**
 * Stateless screen layout: an app bar with a back button, the send button pinned at the bottom,
 * and the form in between. Sending can be started both from the bottom button and from the
 * keyboard's Send action.
 */
@Composable
fun InviteGroupMemberScreen(
    state: InviteGroupMemberViewModel.State,
    onTextFieldChanged: (String) -> Unit,
    onSendClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    Scaffold(
        modifier = Modifier,
        topBar = {
            TopAppBar(
                title = {
                    Text(text = stringResource(id = R.string.app_name), style = redfinTypography.h6)
                },
                backgroundColor = MaterialTheme.colors.surface,
                navigationIcon = {
                    IconButton(onClick = onBackClicked) {
                        Icon(
                            imageVector = Icons.Rounded.ArrowBack,
                            contentDescription = stringResource(R.string.back)
                        )
                    }
                },
                contentPadding = rememberInsetsPaddingValues(
                    insets = LocalWindowInsets.current.statusBars,
                    applyBottom = false
                )
            )
        },
        bottomBar = {
            Surface(elevation = 1.dp) {
                // `navigationBarsWithImePadding` lifts the button above both the navigation bar
                // and the open keyboard so it stays reachable while typing. Its enabled state
                // comes straight from `sendInviteButtonEnabled`.
                PrimaryButton(
                    text = stringResource(id = R.string.invite_group_member_button_text),
                    onClick = onSendClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsWithImePadding(),
                    enabled = state.sendInviteButtonEnabled
                )
            }
        },
        content = { padding ->
            InviteGroupMemberContent(
                state = state,
                modifier = Modifier.padding(padding),
                onTextFieldChanged = onTextFieldChanged,
                onSendClicked = onSendClicked
            )
        }
    )
}

@Composable
private fun InviteGroupMemberContent(
    state: InviteGroupMemberViewModel.State,
    modifier: Modifier,
    onTextFieldChanged: (String) -> Unit,
    onSendClicked: () -> Unit
) {
    // `LocalWindowInsets` is supplied by the `ProvideWindowInsets` wrapper in the fragment;
    // without it the keyboard visibility would not be reported.
    val imeState = LocalWindowInsets.current.ime
    val focusManager = LocalFocusManager.current

    // On IME close, clear focus.
    LaunchedEffect(imeState.isVisible) {
        if (!imeState.isVisible) {
            focusManager.clearFocus()
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Vertical scrolling lets the title, body and field stay reachable when the keyboard
        // leaves little space.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = 16.dp,
                    vertical = 48.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // `title`, `body` and `textFieldHint` are string resource ids, resolved here, not
            // text.
            Text(
                text = stringResource(id = state.title),
                textAlign = TextAlign.Center,
                style = redfinTypography.h5
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(id = state.body),
                textAlign = TextAlign.Center,
                style = redfinTypography.body1
            )
            Spacer(modifier = Modifier.height(24.dp))
            // A controlled field: it shows `state.textField` and sends each edit to
            // `onTextFieldChanged`, so typed text appears only once the view model stores it back
            // into the state.
            RectangleOutlineTextField(
                value = state.textField,
                onValueChange = onTextFieldChanged,
                label = { Text(text = stringResource(id = state.textFieldHint)) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Send
                ),
                keyboardActions = KeyboardActions(
                    onSend = {
                        onSendClicked()
                    }
                )
            )
        }
    }
}

/**
 * Confirmation dialog whose body is the resource id from `warningDialogBody`. Tapping outside and
 * Cancel both call `onDialogDismissed`; only the confirm button calls `onConfirmShareClicked`.
 */
@Composable
internal fun SharingWarningDialog(
    @StringRes bodyText: Int,
    onDialogDismissed: () -> Unit,
    onConfirmShareClicked: () -> Unit
) {
    (AlertDialog(
        title = {
            Text(
                text = stringResource(R.string.create_favorites_sharing_warning_title),
                style = redfinTypography.subtitle2,
                fontWeight = FontWeight.Bold
            )
        },
        text = { Text(text = stringResource(id = bodyText)) },
        onDismissRequest = onDialogDismissed,
        dismissButton = {
            TextButton(onDialogDismissed) {
                Text(text = stringResource(R.string.sharing_warning_cancel))
            }
        },
        confirmButton = {
            TextButton(onConfirmShareClicked) {
                Text(text = stringResource(R.string.create_favorite_sharing_warning_confirm))
            }
        },
        modifier = Modifier.padding(16.dp)
    ))
}

/**
 * Progress dialog with no buttons and a no-op dismiss request, so neither outside taps nor back
 * close it.
 */
@Composable
internal fun LoadingDialog() {
    (AlertDialog(
        title = {
            Text(
                text = stringResource(R.string.creating_favorite_list_title),
                style = redfinTypography.subtitle1,
                fontWeight = FontWeight.Bold
            )
        },
        text = {
            LinearProgressIndicator()
        },
        onDismissRequest = { },
        dismissButton = null,
        confirmButton = { },
        modifier = Modifier.padding(16.dp)
    ))
}

/**
 * Untitled dialog that shows the error resource centered. Its only button and any outside tap both
 * call `onDialogDismissed`, which is how the view model learns to clear `errorDialog`.
 */
@Composable
internal fun ErrorDialog(
    @StringRes errorMessage: Int,
    onDialogDismissed: () -> Unit
) {
    (AlertDialog(
        title = null,
        text = {
            Text(
                text = stringResource(id = errorMessage),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = redfinTypography.subtitle2
            )
        },
        onDismissRequest = onDialogDismissed,
        dismissButton = null,
        confirmButton = {
            TextButton(onDialogDismissed) {
                Text(text = stringResource(R.string.dismiss))
            }
        },
        modifier = Modifier.padding(16.dp)
    ))
}

/**
 * Renders the screen with the view model's initial state and callbacks that do nothing, for the
 * design-time preview only.
 */
@Composable
@Preview
private fun InviteGroupMemberScreenPreview() {
    InviteGroupMemberScreen(
        state = InviteGroupMemberViewModel.State.initialState(),
        onTextFieldChanged = { },
        onSendClicked = { },
        onBackClicked = { }
    )
}
