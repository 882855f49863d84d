/*
 * Shows a modal dialog with a school type title above its explanatory flyout text, both in the
 * body typography. Closing is reported through the caller's onDismiss. The column scrolls
 * vertically, so long flyout text stays reachable inside the dialog's bounds.
 */
package com.garraro.android.core.feature.schools.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding

/**
 * The tag is set on the title Text only, so tests find the dialog by its first line of text rather
 * than by the dialog window.
 */
const val SCHOOL_TYPE_TEST_DIALOG_TAG = "school_type_test_dialog_tag"

@Composable
fun SchoolTypeDialog(
    schoolType : String,
    schoolTypeFlyout : String,
    onDismiss: () -> Unit
) {
    // Dialog calls onDismiss on back press or a tap outside, but stays shown until the caller
    // stops composing it.
    Dialog(onDismissRequest = onDismiss) {
        // verticalScroll comes before background and padding, so the padding scrolls together with
        // the text.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(colorTheme.colorBackgroundPrimary)
                .padding(start = largeHorizontalPadding,
                    top = 20.dp,
                    end = largeHorizontalPadding,
                    bottom = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(modifier = Modifier.testTag(SCHOOL_TYPE_TEST_DIALOG_TAG),
                text = schoolType,
                style = bpRedfinTypography().bodyMedium)
            Spacer(modifier = Modifier.size(mediumVerticalPadding))
            // The secondary text color sets the explanation apart from the title above it.
            Text(text = schoolTypeFlyout,
                style = bpRedfinTypography().bodyMedium,
                color = colorTheme.colorTextSecondary)
        }
    }
}
