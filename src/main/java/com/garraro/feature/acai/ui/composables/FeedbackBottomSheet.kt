/*
 * Shows a modal bottom sheet that collects free-text feedback, with title, label and subtitle
 * chosen by whether the feedback is positive or negative. FeedbackBottomSheet supplies the sheet's
 * shape, color and state, and passes every callback unchanged to FeedbackBottomSheetContent. The
 * content holds the typed text and the focus flag. It reports the text through onSubmit from
 * either the keyboard Send action or the submit button. Neither submit path closes the sheet; only
 * onDismiss, from the close icon or the sheet's own dismiss request, signals closing, and the
 * caller must act on it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garraro.feature.acai.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.uikit.compose.verticalPadding
import com.garraro.feature.acai.ui.R

@Composable
public fun FeedbackBottomSheet(
    isPositive: Boolean,
    onDismiss: () -> Unit,
    onCustomerSupportClick: (String) -> Unit,
    onSubmit: (String) -> Unit,
    initialText: String = "",
) {
    // With skipPartiallyExpanded set, the sheet has no half-height stop: it opens fully expanded
    // and a downward drag moves it toward dismissal.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The swipe or scrim dismissal and the close icon both call the same onDismiss, so the caller
    // sees one dismiss event whichever way the user closes the sheet.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = borderRadius150,
            topEnd = borderRadius150,
        ),
        containerColor = colorTheme.colorSurfacePrimary,
    ) {
        FeedbackBottomSheetContent(
            isPositive = isPositive,
            initialText = initialText,
            onDismiss = onDismiss,
            onCustomerSupportClick = onCustomerSupportClick,
            onSubmit = onSubmit,
        )
    }
}

@Composable
internal fun FeedbackBottomSheetContent(
    isPositive: Boolean = true,
    initialText: String = "",
    onDismiss: () -> Unit,
    onCustomerSupportClick: (String) -> Unit,
    onSubmit: (String) -> Unit,
) {
    // rememberSaveable keeps the typed text across configuration changes. initialText is read only
    // when the state is first created, so a later change to it does not reset the field.
    var feedbackText by rememberSaveable { mutableStateOf(initialText) }
    // Plain remember means this flag is not restored after recreation. It mirrors the latest focus
    // value reported by the field, not whether focus ever happened.
    var didFocus by remember { mutableStateOf(false) }

    // The label is resolved once to a plain string so the title expression below can switch
    // between it and an empty string.
    val definitiveFeedbackStringResource: Int = if (isPositive) {
        R.string.feedback_positive_label
    } else {
        R.string.feedback_negative_label
    }
    val definitiveFeedbackString = stringResource(id = definitiveFeedbackStringResource)

    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // requiredSize forces the minimum touch-target size even if the parent Column would
        // constrain it smaller.
        IconButton(
            onClick = onDismiss,
            modifier = Modifier
                .requiredSize(minIconTouchTargetSize)
                .padding(top = verticalPadding),
        ) {
            Icon(
                painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_close),
                contentDescription = stringResource(id = com.garraro.android.core.R.string.close),
                modifier = Modifier.size(size700),
                tint = colorTheme.colorIconPrimary,
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = mediumPadding,
                    end = mediumPadding,
                    bottom = mediumPadding,
                ),
        ) {
            Text(
                text = stringResource(
                    id =
                        if (isPositive) {
                            R.string.feedback_positive_title
                        } else {
                            R.string.feedback_negative_title
                        },
                ),
                style = bpFontBodySmallBold(),
            )
            // Only negative feedback shows the subtitle. Its customer-support phrase is the single
            // clickable span, and onCustomerSupportClick receives the clicked text.
            if (isPositive.not()) {
                HyperlinkText(
                    fullText = stringResource(R.string.feedback_negative_subtitle),
                    clickableTexts = listOf(stringResource(id = R.string.feedback_customer_support)),
                    style = bpFontBodySmall(),
                    clickableStyle = bpFontBodySmall().copy(color = colorTheme.colorTextLink),
                    onClicked = onCustomerSupportClick,
                )
            }
            // The title shows the label only while the field is unfocused and empty. Focusing the
            // field hides it. If the user types "ok" and then leaves the field, the title stays
            // hidden because the text is not empty.
            BPOutlinedTextField(
                text = feedbackText,
                title = (didFocus || feedbackText.isNotEmpty()).let { shouldHide ->
                    if (shouldHide) "" else definitiveFeedbackString
                },
                onValueChange = {
                    feedbackText = it
                },
                onFocusChanged = { didFocus = it },
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Send,
                ),
                keyboardActions =
                KeyboardActions(
                    onSend = {
                        if (feedbackText.isNotBlank()) {
                            // Send only submits when the text is not blank, the same rule that
                            // enables the button, so input such as "   " is ignored. Text that is
                            // not blank is passed with its surrounding spaces.
                            onSubmit(feedbackText)
                        }
                    },
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(feedbackTextFieldHeight)
                    .padding(top = verticalPadding),
                maxLines = 3,
            )
            // The button is disabled for blank text, so onClick only fires with text that is not
            // blank. Like Send, it does not clear the field after submitting.
            BPPrimaryButton(
                text = stringResource(com.garraro.android.core.R.string.submit),
                onClick = { onSubmit(feedbackText) },
                enabled = feedbackText.isNotBlank(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = mediumPadding),
            )
        }
    }
}

/**
 * A fixed height shared with maxLines = 3 in the field above, which keeps the sheet's layout from
 * growing as text is typed.
 */
private val feedbackTextFieldHeight = 104.dp

/**
 * Renders the content without the sheet, using empty callbacks and default empty initial text, so
 * only the positive layout without a subtitle is shown.
 */
@ThemePreview
@Composable
private fun FeedbackPositiveBottomSheetPreview() {
    BPRedfinTheme {
        FeedbackBottomSheetContent(
            isPositive = true,
            onDismiss = { },
            onSubmit = { },
            onCustomerSupportClick = { },
        )
    }
}

/**
 * Negative mode adds the customer-support subtitle between the title and the field.
 */
@ThemePreview
@Composable
private fun FeedbackNegativeBottomSheetPreview() {
    BPRedfinTheme {
        FeedbackBottomSheetContent(
            isPositive = false,
            onDismiss = { },
            onSubmit = { },
            onCustomerSupportClick = { },
        )
    }
}
