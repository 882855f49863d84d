/*
 * Shared Compose pieces for the rental contact box screen: a top bar with an animated back arrow
 * and a close action, a footer button that animates in and out and comes in an inline secondary
 * form or a bottom-anchored primary form, and a host for the loading and email dialogs driven by
 * view model state. The toolbar and footer hold no state of their own; callers pass visibility
 * flags, text and click lambdas. The dialog host reads view model fields on each recomposition and
 * routes dialog clicks back to view model methods.
 */
package com.garraro.android.core.feature.rentalcontactbox.root

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign

import com.garraro.android.core.R
import com.garraro.android.core.feature.haveWeMet.compose.HaveWeMetEmailDialog
import com.garraro.android.core.feature.rentalcontactbox.RentalContactBoxViewModel
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.compose.component.LoadingDialog
import com.garraro.android.uikit.compose.minIconTouchTargetSize

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RentalContactToolbar(
    showBackArrow: Boolean,
    onBackArrowClicked: () -> Unit,
    onXButtonClicked: () -> Unit,
    isSubtle: Boolean = false,
) {
    // The subtle variant uses the subtle background; otherwise the bar takes the primary
    // background, the same colour the modifier below paints behind it.
    val containerColor = if (isSubtle) {
        colorTheme.colorBackgroundSubtle
    } else {
        colorTheme.colorBackgroundPrimary
    }

    // Built as a composable lambda because TopAppBar takes its title as a slot; fillMaxWidth with
    // centred alignment centres the text within the space between the navigation icon and the
    // actions.
    val title = @Composable {
        Text(
            modifier = Modifier.fillMaxWidth(),
            color = colorTheme.colorTextPrimary,
            text = stringResource(id = R.string.rentals_contact_box_header),
            textAlign = TextAlign.Center,
        )
    }

    // The non-subtle toolbar pads itself below the status bar instead of using window insets
    val displayModifier = if (isSubtle) {
        Modifier.fillMaxWidth()
    } else {
        Modifier
            .fillMaxWidth()
            .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
            .background(colorTheme.colorBackgroundPrimary)
    }

    // Exactly one path handles the status bar: subtle mode hands the statusBars insets to
    // TopAppBar, while the other mode zeroes them because its modifier already adds the top
    // padding, so both together would double the gap.
    val windowInsets = if (isSubtle) {
        WindowInsets.statusBars
    } else {
        WindowInsets(0, 0, 0, 0)
    }

    TopAppBar(
        title = title,
        modifier = displayModifier,
        navigationIcon = {
            AnimatedVisibility(
                visible = showBackArrow,
            ) {
                // Rendered only while showBackArrow is true, with an animated enter and exit, so
                // the title can shift as the slot appears or disappears.
                IconButton(
                    modifier = Modifier.testTag("rentals-contact-box-back-arrow-test-tag"),
                    onClick = onBackArrowClicked,
                ) {
                    Icon(
                        contentDescription = stringResource(id = R.string.back),
                        imageVector = ImageVector.vectorResource(id = R.drawable.bp_ic_arrow_back_24dp),
                        tint = colorTheme.colorBackgroundIndicatorBrand,
                    )
                }
            }
        },
        actions = {
            IconButton(
                modifier = Modifier.testTag("rentals-contact-box-close-button-test-tag"),
                onClick = onXButtonClicked,
            ) {
                Icon(
                    contentDescription = stringResource(id = R.string.close),
                    imageVector = ImageVector.vectorResource(id = R.drawable.bp_ic_close_24dp),
                    tint = colorTheme.colorBackgroundIndicatorBrand,
                )
            }
        },
        windowInsets = windowInsets,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = containerColor,
        ),
    )
}

@Composable
internal fun BPRentalContactFooterButton(
    visible: Boolean,
    footerText: String,
    enabled: Boolean,
    isInline: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = visible,
    ) {
        // The caller's modifier comes first in both branches, so whatever it adds sits outside the
        // padding and the fixed height set here.
        if (isInline) {
            // The inline form gets spacing300 on every side and a height forced to
            // minIconTouchTargetSize regardless of text size.
            val buttonModifier = modifier
                .padding(spacing300)
                .requiredHeight(minIconTouchTargetSize)
                .testTag("rentals-contact-box-footer-test-tag")

            BPSecondaryButton(
                text = footerText,
                onClick = onClick,
                modifier = buttonModifier,
                enabled = enabled,
            )
        } else {
            // Include test tag that spans both Button and navigation bar
            val buttonModifier = modifier
                .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
                .padding(spacing300)
                .requiredHeight(minIconTouchTargetSize)
                .testTag("rentals-contact-box-footer-test-tag")

            BPPrimaryButton(
                text = footerText,
                onClick = onClick,
                modifier = buttonModifier,
                enabled = enabled,
            )
        }
    }
}

@Composable
internal fun RentalContactDialogs(viewModel: RentalContactBoxViewModel) {
    // The loading dialog and the email dialog are checked independently, so both appear together
    // if isLoading is true while an email is set.
    if (viewModel.isLoading) {
        LoadingDialog()
    }
    // Shown only while showHaveWeMetDialogEmail is non-null, and that value is the email
    // displayed; sign-in, change-email and dismiss clicks each go to their own view model method.
    viewModel.showHaveWeMetDialogEmail?.let {
        HaveWeMetEmailDialog(
            email = it,
            signInClick = viewModel::onSignInClicked,
            diffClick = viewModel::onChangeEmailClicked,
            onDismiss = viewModel::onHaveWeMetCloseClicked,
        )
    }
}
