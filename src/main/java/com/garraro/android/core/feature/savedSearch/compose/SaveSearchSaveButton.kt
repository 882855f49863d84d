/*
 * Wraps the shared primary button as a full-width save button whose label and click action come
 * from the caller. The two previews render it inside the app theme, once with the pill shape and
 * once without.
 */
package com.garraro.android.core.feature.savedSearch.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

/**
 * isRounded maps straight onto the button's pill flag. It defaults to true, so callers get the
 * pill shape unless they pass false.
 */
@Composable
fun SaveSearchSaveButton(
    text: String,
    onClick: () -> Unit,
    isRounded: Boolean = true
) {
    BPPrimaryButton(
        text = text,
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        isPill = isRounded
    )
}

@Preview(showBackground = true)
@Composable
private fun SaveSearchSaveButtonRoundedPreview() {
    BPRedfinTheme {
        SaveSearchSaveButton(
            text = "Save Search",
            onClick = {},
            isRounded = true
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SaveSearchSaveButtonNotRoundedPreview() {
    BPRedfinTheme {
        SaveSearchSaveButton(
            text = "Save Search",
            onClick = {},
            isRounded = false
        )
    }
}
