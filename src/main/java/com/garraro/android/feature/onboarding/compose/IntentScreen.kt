/*
 * Renders an onboarding step where the user picks one search intent from a list, with each choice
 * drawn as a card-like row with a radio button. IntentScreen keeps no state of its own. The caller
 * passes the options and the current selection, each row compares its intent to that selection,
 * and a tap sends the tapped intent back through intentValueChange so the caller can recompose
 * with a new selection. SelectableRow turns the selected flag into colors, border width and
 * whether the subtitle shows.
 */
package com.garraro.android.feature.onboarding.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.feature.onboarding.viewmodels.SearchIntent
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size400
import com.garraro.android.uikit.blueprint.spacing1300
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Rows appear in the order of intentValues, and an empty list shows only the header. If
 * selectedIntentValue is not in the list, no row is marked selected.
 */
@Composable
fun IntentScreen(
    intentValues: List<SearchIntent>,
    selectedIntentValue: SearchIntent,
    intentValueChange: (SearchIntent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = spacing700, top = spacing1300, end = spacing700)
            .semantics { testTagsAsResourceId = true },
    ) {
        Text(
            text = stringResource(R.string.app_onboarding_intent_header),
            modifier = Modifier.padding(bottom = spacing900),
            style = bpFontHeadlineSmall(),
        )
        // The first and second values of each intent's row are resolved as string resources for
        // the title and subtitle.
        intentValues.forEach { intent ->
            SelectableRow(
                title = stringResource(intent.row.first),
                subtitle =
                    stringResource(
                        intent.row.second,
                    ),
                selected = intent == selectedIntentValue,
                onClick = { intentValueChange(intent) },
                testTag =
                    when (intent) {
                        SearchIntent.Home -> "onboardingHomeIntentOption"
                        SearchIntent.Rental -> "onboardingRentalsIntentOption"
                    },
            )
            // A spacer follows every row, including the last one, so a gap is left after the final
            // option too.
            Spacer(modifier = Modifier.height(size400))
        }
    }
}

@Composable
private fun SelectableRow(
    title: String,
    subtitle: String?,
    selected: Boolean,
    onClick: () -> Unit,
    testTag: String = "",
) {
    // The unselected look is set first and then overwritten as a group when selected. A selected
    // row gets a 2dp accent border, action-colored text and the accent color at 8 percent alpha as
    // its background.
    var backgroundColor = colorTheme.colorSurfacePrimary
    var borderColor = colorTheme.colorBorderSecondary
    var textColor = colorTheme.colorTextPrimary
    var borderWidth = 1.dp
    val shape = RoundedCornerShape(borderRadius100)
    if (selected) {
        backgroundColor = colorTheme.colorUiAccent.copy(alpha = 0.08f)
        borderColor = colorTheme.colorBorderAccent
        borderWidth = 2.dp
        textColor = colorTheme.colorTextAction
    }

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .selectable(
                    selected = selected,
                    role = Role.RadioButton,
                    onClick = onClick,
                ).clip(shape)
                .background(backgroundColor, shape)
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = shape,
                ).padding()
                .testTag(testTag),
    ) {
        RadioButton(
            selected = selected,
            onClick = { onClick() },
            colors =
                RadioButtonDefaults.colors(
                    selectedColor = colorTheme.colorBorderAccent,
                    unselectedColor = colorTheme.colorBorderSecondary,
                ),
        )
        Column(modifier = Modifier.padding(top = 12.dp)) {
            Text(
                text = title,
                style = bpFontBodyBaseBold().copy(color = textColor),
            )
            // The subtitle is only shown for the selected option
            subtitle?.let { text ->
                if (selected) {
                    // A null subtitle shows nothing, and unselected rows show only the title, so
                    // row heights change as the selection moves.
                    Text(
                        text = text,
                        modifier = Modifier.padding(top = spacing200, bottom = spacing500, end = spacing500),
                        style = bpFontBodyBase().copy(color = textColor),
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun NotificationScreenExample(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    // Shows a single Home option already selected, rendered once for each dark-mode value that
    // DarkModeProvider supplies.
    BPRedfinTheme(isDarkMode) {
        IntentScreen(intentValues = listOf(SearchIntent.Home), selectedIntentValue = SearchIntent.Home, {})
    }
}
