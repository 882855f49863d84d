/*
 * Renders an onboarding screen where the user picks one search intent from a list. A headline sits
 * above one selectable row per intent, and each row is labelled from the intent's pair of string
 * resources. Selection is hoisted: the caller passes the current value, and receives the tapped
 * intent through a callback. A row shows its subtitle only while it is selected. A preview renders
 * the screen inside the theme, driven by a dark-mode preview parameter.
 */
package com.garraro.android.feature.onboarding.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.feature.onboarding.viewmodels.SearchIntent
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size400
import com.garraro.android.uikit.blueprint.spacing1300
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Stateless: tapping a row only reports that intent through intentValueChange, so the highlight
 * moves only when the caller passes back the new selectedIntentValue.
 */
@Composable
fun IntentScreenBp(
    intentValues: List<SearchIntent>,
    selectedIntentValue: SearchIntent,
    intentValueChange: (SearchIntent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = spacing700,
                top = spacing1300,
                end = spacing700
            )
    ) {
        Text(
            text = stringResource(id = R.string.app_onboarding_intent_header_bp),
            modifier = Modifier.padding(bottom = spacing900),
            style = bpFontHeadlineSmall()
        )

        // Rows appear in list order. If selectedIntentValue is not in the list, no row is
        // highlighted. A spacer follows every row, including the last.
        intentValues.forEach {
            // it.row.first is used as the title resource id and it.row.second as the subtitle
            // resource id.
            SelectableRow(
                title = stringResource(it.row.first),
                subtitle = stringResource(it.row.second),
                selected = it == selectedIntentValue,
                onClick = { intentValueChange(it) }
            )
            Spacer(modifier = Modifier.height(size400))
        }
    }
}


/**
 * Starts from the unselected styling and overrides background, border, text colour and border
 * width when selected is true.
 */
@Composable
private fun SelectableRow(
    title: String,
    subtitle: String?,
    selected: Boolean,
    onClick: () -> Unit
) {
    var background = colorTheme.colorSurfacePrimary
    var border = colorTheme.colorBorderSecondary
    var textColor = colorTheme.colorTextPrimary
    var borderWidth = 1.dp
    val borderRadius = borderRadius100
    val shape = RoundedCornerShape(borderRadius)

    if (selected) {
        // An 8% alpha accent keeps the selected row a light tint rather than a solid fill.
        background = colorTheme.colorUiAccent.copy(alpha = 0.08f)
        border = colorTheme.colorBorderAccent
        textColor = colorTheme.colorTextAction
        // The selected border grows from 1dp to 2dp, and its colour matches the radio button's
        // selected colour.
        borderWidth = 2.dp
    }

    // The whole row and the radio button share the same onClick, so tapping either one reports the
    // same intent.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .clip(shape = shape)
            .background(color = background, shape = shape)
            .border(borderWidth, color = border, shape = shape)
            .padding(
                horizontal = 0.dp,
                vertical = 0.dp
            )
    ) {
        // The radio button uses the same border colours as the row outline, so the two stay
        // visually matched in both states.
        RadioButton(
            selected = selected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(
                selectedColor = colorTheme.colorBorderAccent,
                unselectedColor = colorTheme.colorBorderSecondary
            )
        )
        Column (
            modifier = Modifier
                .padding(
                    top = 12.dp
                )
        ) {
            Text(
                text = title,
                style = bpFontBodyBaseBold().copy(
                    color = textColor
                )
            )
            // IntentScreenBp always supplies a subtitle string, so on this screen the selected
            // flag alone decides whether the second line shows.
            if (selected && subtitle != null) {
                Text(
                    modifier = Modifier
                        .padding(
                            end = spacing500,
                            top = spacing200,
                            bottom = spacing500
                        ),
                    text = subtitle,
                    style = bpFontBodyBase().copy(
                        color = textColor
                    )
                )
            }
        }
    }
}

/**
 * The callback ignores clicks, so Home stays selected in the preview whatever is tapped.
 */
@Preview(showBackground = true)
@Composable
private fun NotificationScreenExample(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = darkMode) {
        IntentScreenBp(
            intentValues = listOf(
                SearchIntent.Home,
                SearchIntent.Rental
            ),
            selectedIntentValue = SearchIntent.Home,
            intentValueChange = {}
        )
    }
}
