/*
 * Full-width primary button for updating a saved search, with its label fixed to a string resource
 * so callers supply only state, click action and shape. Three previews show the active, busy and
 * disabled states.
 */
package com.garraro.android.core.feature.savedSearch.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

/**
 * isEnabled and isBusy pass through separately as the button's enabled and loading flags. The busy
 * preview keeps enabled true, so how the two flags combine is left to the shared button.
 */
@Composable
fun SavedSearchUpdateButton(
    isEnabled: Boolean,
    isBusy: Boolean,
    onClick: () -> Unit,
    isRounded: Boolean = true
) {
    BPPrimaryButton(
        text = stringResource(R.string.saved_search_update),
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = isEnabled,
        isLoading = isBusy,
        isPill = isRounded
    )
}

@Preview(showBackground = true)
@Composable
private fun SavedSearchUpdateButtonActivePreview() {
    BPRedfinTheme {
        SavedSearchUpdateButton(
            isEnabled = true,
            isBusy = false,
            onClick = {},
            isRounded = true
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SavedSearchUpdateButtonBusyPreview() {
    BPRedfinTheme {
        SavedSearchUpdateButton(
            isEnabled = true,
            isBusy = true,
            onClick = {},
            isRounded = true
        )
    }
}

/**
 * Disabled state, with enabled false and no loading indicator.
 */
@Preview(showBackground = true)
@Composable
private fun SavedSearchUpdateButtonDisabledPreview() {
    BPRedfinTheme {
        SavedSearchUpdateButton(
            isEnabled = false,
            isBusy = false,
            onClick = {},
            isRounded = true
        )
    }
}
