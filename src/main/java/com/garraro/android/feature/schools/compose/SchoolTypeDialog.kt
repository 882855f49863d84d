/*
 * Shows a school type title and its flyout text in a modal dialog whose content scrolls
 * vertically. Dismissal is reported through onDismiss, and a constant test tag marks the title
 * text.
 */
package com.garraro.android.feature.schools.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.subtext

/**
 * This tag is applied to the title Text so UI tests can locate the dialog's content.
 */
const val SCHOOL_TYPE_TEST_DIALOG_TAG = "school_type_test_dialog_tag"

@Composable
fun SchoolTypeDialog(
    schoolType: String,
    schoolTypeFlyout: String,
    onDismiss: () -> Unit
) {
    // The dialog stays shown until the caller stops composing it, so onDismiss must update the
    // caller's state.
    Dialog(
        onDismissRequest = onDismiss
    ) {
        // Scroll comes before background and padding in the chain, so the background and the
        // padding scroll together with the texts.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(background)
                .padding(
                    start = largeHorizontalPadding,
                    top = 20.dp,
                    end = largeHorizontalPadding,
                    bottom = 14.dp
                )
        ) {
            Text(
                modifier = Modifier.testTag(SCHOOL_TYPE_TEST_DIALOG_TAG),
                text = schoolType,
                style = redfinTypography.body1,
            )
            // The gap between title and flyout is sized by mediumVerticalPadding in both width and
            // height.
            Spacer(Modifier.size(mediumVerticalPadding))
            // This text uses the same typography as the title but is drawn in the subtext color.
            Text(
                color = subtext,
                text = schoolTypeFlyout,
                style = redfinTypography.body1,
            )
        }
    }
}
