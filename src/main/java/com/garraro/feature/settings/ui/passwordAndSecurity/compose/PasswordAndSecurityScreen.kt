/*
 * Draws the password-and-security settings page from a PasswordAndSecurityScreenState and passes
 * user actions to a PasswordAndSecurityUiHandler. The top-level composable reports a page
 * impression and shows an alert dialog when the state asks for one. It then picks one of two
 * layouts: a social sign-in notice for Google or Facebook accounts, or a password section and a
 * multi-factor section separated by a divider. The sections keep no state of their own; they read
 * flags from the state and call handler methods on click, so the page changes only when a new
 * state is passed in.
 */
package com.garraro.feature.settings.ui.passwordAndSecurity.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garraro.android.uikit.blueprint.*
import com.garraro.android.uikit.blueprint.compose.*
import com.garraro.android.uikit.blueprint.themes.consumer.*
import com.garraro.android.uikit.compose.*
import com.garraro.feature.settings.ui.R
import com.garraro.feature.settings.ui.passwordAndSecurity.viewModel.*

@Composable
fun PasswordAndSecurityScreen(state: PasswordAndSecurityScreenState, uiHandler: PasswordAndSecurityUiHandler) {
    // LaunchedEffect keyed on Unit runs its block once when the screen enters composition, not on
    // each recomposition, so onPageImpression fires once per display; keying it on a state value
    // would fire it again whenever that value changed.
    LaunchedEffect(key1 = Unit) {
        uiHandler.onPageImpression()
    }
    // The dialog stays up for as long as showDialog is true. Both dismiss paths, the positional
    // callback and onDismissClick, go to onDismissDialog, so closing it depends on the handler
    // supplying a state with showDialog false.
    if (state.showDialog) {
            BPAlertDialog(
                    stringResource(id = state.dialogMessage) ,
                    uiHandler::onDismissDialog,
                    dismissText = stringResource(id = state.dialogTitle),
                    confirmText = stringResource(id = com.garraro.android.core.R.string.ok),
                    onDismissClick =uiHandler::onDismissDialog,
                    dismissColor = colorTheme.colorTextAction
            )
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        // Social login takes precedence: when either flag is set, the password and MFA sections
        // are not drawn at all, whatever hasPassword or the MFA flags hold.
        if (state.isFacebookLogin || state.isGoogleLogin) {
            SocialSignInSettingsScreen(state = state)
        } else {
            Spacer(modifier = Modifier.height(spacingXxLarge))
            PasswordSection(state = state, handler = uiHandler)
            Spacer(modifier = Modifier.height(spacingXxLarge))
            HorizontalDivider(color = colorTheme.colorBorderDivider)
            Spacer(modifier = Modifier.height(spacingXxLarge))
            MFASection(state = state, handler = uiHandler)
        }
    }
}

/**
 * Only reached when isGoogleLogin or isFacebookLogin is true. The outer column fills the screen
 * and the illustration is its last child. The inner column's weight(1f) gives it all the height
 * the illustration leaves free, so the text is centred in that space and the image sits at the
 * bottom.
 */
@Composable
private fun SocialSignInSettingsScreen(state: PasswordAndSecurityScreenState) {
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = spacingMedium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = stringResource(id = R.string.settings_social_sign_in), style = bpFontBodyBase())
            // The sign-in sentence is built from three texts in a row: a leading phrase, the
            // provider name in bold, and a closing phrase.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(
                        id = if (state.isGoogleLogin) {
                            com.garraro.android.core.R.drawable.ic_google_colored
                        } else {
                            com.garraro.android.core.R.drawable.ic_fb_rectangle_logo
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(iconMedium)
                )
                Spacer(modifier = Modifier.width(spacingXSmall))
                Text(
                    text = stringResource(
                        id = if (state.isGoogleLogin) {
                            R.string.settings_social_sign_in_with_google
                        } else {
                            R.string.settings_social_sign_in_with_facebook
                        }
                    ),
                    style = bpFontBodyBaseBold()
                )
                Spacer(modifier = Modifier.width(spacingXSmall))
                Text(text = stringResource(id = R.string.settings_social_sign_in_end), style = bpFontBodyBase())
            }

            Spacer(modifier = Modifier.height(spacingXxLarge))
            Text(
                text = stringResource(id = R.string.settings_social_sign_in_all_set),
                textAlign = TextAlign.Center,
                style = bpFontBodySmallSecondary()
            )
        }
        Image(
            painter = painterResource(id = R.drawable.password_security_third_party),
            contentDescription = null
        )
    }
}

/**
 * Setting isGoogleLogin to true sends the whole screen down the social branch, so this preview
 * shows the Google notice rather than the sections.
 */
@ThemePreviews
@Composable
private fun SocialSignInScreenPreview() {
    BPRedfinTheme {
        PasswordAndSecurityScreen(
            uiHandler = trivialPasswordAndSecurityUiHandler,
            state = PasswordAndSecurityScreenState(isGoogleLogin = true)
        )
    }
}

/**
 * The hasPassword flag decides the layout. With a password, the header shares its row with a
 * change-password button. Without one, the header stands alone, followed by an explanation and a
 * full-width add-password button.
 */
@Composable
private fun PasswordSection(
    state: PasswordAndSecurityScreenState,
    handler: PasswordAndSecurityUiHandler = trivialPasswordAndSecurityUiHandler
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = spacingMedium)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) lets the header take the width the button does not need, which pushes the
            // button to the row's end.
            Text(
                text = stringResource(id = R.string.settings_password_header),
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                style = bpFontHeadlineXS()
            )
            if (state.hasPassword) {
                // requiredHeight sets the button to the minimum touch-target height even if the
                // parent's constraints would make it shorter.
                BPSecondaryOutlineButton(
                        stringResource(R.string.settings_change_password_cta),
                        { handler.onChangePasswordClick() },
                    Modifier.requiredHeight(minIconTouchTargetSize),
                    bpFontBodyBaseBold()
                )
            }
        }

        if (!state.hasPassword) {
            Spacer(modifier = Modifier.height(spacingXSmall))
            Text(
                text = stringResource(id = R.string.settings_no_password_yet),
                style = bpFontBodyBase()
            )
            Spacer(modifier = Modifier.height(spacingLarge))
            BPSecondaryOutlineButton(
                stringResource(R.string.settings_add_a_password_cta),
                { handler.onAddPasswordClick() },
                Modifier
                    .requiredHeight(minIconTouchTargetSize)
                    .fillMaxWidth(),
                bpFontBodyBaseBold()
            )
        }
    }
}

/**
 * Uses the state's default values, so which password branch appears depends on those defaults.
 */
@ThemePreviews
@Composable
private fun PasswordSectionPreview() {
    BPRedfinTheme {
        Surface {
            PasswordSection(state = PasswordAndSecurityScreenState())
        }
    }
}

/**
 * Shows a header with an on/off badge, a description chosen from isMfaEnabled and isMfaRequired,
 * and at most one action button.
 */
@Composable
private fun MFASection(
    state: PasswordAndSecurityScreenState,
    handler: PasswordAndSecurityUiHandler = trivialPasswordAndSecurityUiHandler
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = spacingMedium)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(id = R.string.settings_mfa_header),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = bpFontHeadlineXS()
            )
            Spacer(modifier = Modifier.width(spacingSmall))
            // The badge background and text colour both follow isMfaEnabled: positive surface and
            // text when on, inset surface and secondary text when off.
            Box(
                modifier = Modifier
                    .background(
                        color = if (state.isMfaEnabled) {
                            colorTheme.colorSurfacePositive
                        } else {
                            colorTheme.colorSurfaceInset
                        },
                        shape = RoundedCornerShape(borderRadius75)
                    )
                    .align(Alignment.CenterVertically)
            ) {
                Text(
                    text = stringResource(
                        id = if (state.isMfaEnabled) {
                            R.string.settings_mfa_on
                        } else {
                            R.string.settings_mfa_off
                        }
                    ),
                    modifier = Modifier.padding(horizontal = spacingXSmall),
                    style = bpFontBodySmallBold().copy(
                        color = if (state.isMfaEnabled) {
                            colorTheme.colorTextPositive
                        } else {
                            colorTheme.colorTextSecondary
                        }
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(spacingXSmall))
        // Picks one of four descriptions: enabled and required gives required_enabled, enabled
        // only gives enabled, required only gives required, and neither gives optional.
        Text(
            text = stringResource(
                id = if (state.isMfaEnabled) {
                    if (state.isMfaRequired) {
                        R.string.settings_mfa_description_required_enabled
                    } else {
                        R.string.settings_mfa_description_enabled
                    }
                } else if (state.isMfaRequired) {
                    R.string.settings_mfa_description_required
                } else {
                    R.string.settings_mfa_description_optional
                }
            ),
            style = bpFontBodyBase()
        )
        // Only one button is shown at a time. If MFA is off, an enable button appears. If it is on
        // but not required, a ghost disable button appears. If it is on and required, there is no
        // button, so required MFA cannot be turned off from this screen.
        if (!state.isMfaEnabled) {
            Spacer(modifier = Modifier.height(spacingLarge))
            BPSecondaryOutlineButton(
                stringResource(R.string.settings_enable_mfa_cta),
                handler::onEnableMfa,
                Modifier
                    .requiredHeight(minIconTouchTargetSize)
                    .fillMaxWidth(),
                bpFontBodyBaseBold()
            )
        } else if (!state.isMfaRequired) {
            Spacer(modifier = Modifier.height(spacingLarge))
            // The ghost button's label uses the button text style with fontSize300 copied over its
            // size, so it differs from the bold body style used on the outline buttons.
            BPGhostButton(
                stringResource(R.string.settings_disable_mfa_cta),
                handler::onDisableMfa,
                Modifier
                    .fillMaxWidth()
                    .requiredHeight(minIconTouchTargetSize),
                bpButtonTextStyle().copy(fontSize = fontSize300)
            )
        }
    }
}

/**
 * With both flags false, this preview shows the Off badge, the optional description and the enable
 * button.
 */
@ThemePreviews
@Composable
private fun MFASectionPreview() {
    BPRedfinTheme {
        Surface {
            MFASection(
                state = PasswordAndSecurityScreenState(
                    isMfaRequired = false,
                    isMfaEnabled = false
                )
            )
        }
    }
}
