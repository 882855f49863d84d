/*
 * Compose building blocks for a rental contact box screen: a top bar with an animated back arrow
 * and a close button, a footer button whose style changes with layout, and dialogs driven by view
 * model state. The toolbar and footer take their state and click callbacks from the caller.
 * RentalContactDialogs reads isLoading and showHaveWeMetDialogEmail from the view model and sends
 * dialog actions back to its handlers. Test tags mark the arrow, the close button and the footer
 * for UI tests.
 */
package com.garraro.android.feature.rentalcontactbox.root

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.garraro.android.feature.haveWeMet.compose.HaveWeMetEmailDialog
import com.garraro.android.feature.rentalcontactbox.RentalContactBoxViewModel
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.LoadingDialog
import com.garraro.android.uikit.compose.minIconTouchTargetSize

@Composable
fun RentalContactToolbar(
    showBackArrow: Boolean,
    onBackArrowClicked: () -> Unit,
    onXButtonClicked: () -> Unit
) {
    // MaterialTheme.colors.surface below is read inside this wrapper, so the bar takes its
    // background from the colors the wrapper provides.
    RedfinTheme {
        TopAppBar(
            title = { },
            modifier = Modifier.fillMaxWidth(),
            navigationIcon = {
                AnimatedVisibility(visible = showBackArrow) {
                    IconButton(
                        onClick = onBackArrowClicked,
                        modifier = Modifier.testTag("rentals-contact-box-back-arrow-test-tag")
                    ) { Icon(Icons.Default.ArrowBack, contentDescription = null) }
                }
            },
            actions = {
                IconButton(
                    onClick = onXButtonClicked,
                    modifier = Modifier.testTag("rentals-contact-box-close-button-test-tag")
                ) { Icon(Icons.Default.Close, contentDescription = null) }
            },
            backgroundColor = MaterialTheme.colors.surface
        )
    }
}

@Composable
fun BPRentalContactFooterButton(
    showFooterButton: Boolean,
    footerText: String,
    enabled: Boolean,
    isInline: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    AnimatedVisibility(visible = showFooterButton) {
        // The caller's modifier comes first, then the padding, and the button keeps a fixed
        // minIconTouchTargetSize height inside that padding.
        val buttonModifier = modifier
            .padding(spacing300)
            .requiredHeight(minIconTouchTargetSize)
            .testTag("rentals-contact-box-footer-test-tag")
        // Inline layouts get the secondary style and others the primary one, with the same text,
        // callback, modifier and enabled flag.
        if (isInline) {
            BPSecondaryButton(
                footerText,
                onClick,
                buttonModifier,
                enabled = enabled
            )
        } else {
            BPPrimaryButton(footerText, onClick, buttonModifier, enabled = enabled)
        }
    }
}

@Composable
fun RentalContactDialogs(viewModel: RentalContactBoxViewModel) {
    // The loading dialog is checked separately from the email dialog, so both can be on screen at
    // once.
    if (viewModel.isLoading) {
        LoadingDialog()
    }

    // A non-null email opens the dialog with that address, and setting it back to null in the view
    // model closes the dialog.
    viewModel.showHaveWeMetDialogEmail?.let {
        HaveWeMetEmailDialog(
            email = it,
            onSignInClicked = viewModel::onSignInClicked,
            onChangeEmailClicked = viewModel::onChangeEmailClicked,
            onCloseClicked = viewModel::onHaveWeMetCloseClicked
        )
    }
}
