/*
 * Renders a full-width primary button as a form's bottom action, placed inside TabletOrPhoneFrame
 * with showFrame passed as its isTablet flag. The button's label comes from a string resource, and
 * isEnabled and isBusy map to its enabled and loading flags. Clicks go straight to onClick.
 */
package com.garraro.android.core.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame

/**
 * Only isEnabled and onClick lack defaults. Keeping onClick last lets callers pass it as a
 * trailing lambda.
 */
@Composable
fun FormFooter(
    isEnabled: Boolean,
    @StringRes buttonTextId: Int = R.string.syh_button_continue,
    isBusy: Boolean = false,
    showFrame: Boolean = false,
    onClick: () -> Unit,
) {
    TabletOrPhoneFrame(isTablet = showFrame) {
        // The top inset uses spacing300, while the start, end and bottom insets use spacing500.
        BPPrimaryButton(
            text = stringResource(buttonTextId),
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing500, top = spacing300, end = spacing500, bottom = spacing500),
            enabled = isEnabled,
            isLoading = isBusy,
        )
    }
}

@Preview
@Composable
fun FormFooterPreview() {
    // Shows only the enabled, not-busy case with the default label and showFrame false.
    FormFooter(isEnabled = true, onClick = {})
}
