/*
 * Lays out two labelled selector groups, beds above baths, in a column on the primary background
 * colour, plus a preview. The caller owns all state: each group gets its value list, its current
 * selection and its change callback, and passes them straight to FilterSelector. The screen keeps
 * no selection of its own, so a new choice appears only after the caller passes back an updated
 * selected value.
 */
package com.garraro.android.core.compose.apponboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.core.compose.home.FilterSelector
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.smallSpacerWidth
import com.garraro.android.uikit.compose.spacerWidth
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Beds and baths filter screen
 */
@Composable
fun FilterScreen(
    bedsFilterValues: List<String>,
    bedsFilterSelectedValue: String,
    bedsFilterChange: (String) -> Unit,
    bathsFilterValues: List<String>,
    bathsFilterSelectedValue: String,
    bathsFilterChange: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .background(
                colorTheme.colorBackgroundPrimary
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding on a zero-size Spacer applies to all four sides, so in this column each spacer
        // adds twice its width value as vertical gap; the same holds for the small and large
        // spacers below.
        Spacer(modifier = Modifier.padding(spacerWidth))
        // Start alignment overrides the column's centred alignment, so the heading sits at the
        // left edge; the bold fontWeight argument takes precedence over the weight in the copied
        // bodyMedium style.
        Text(
            modifier = Modifier.align(Alignment.Start)
                .width(IntrinsicSize.Max),
            text = stringResource(R.string.beds),
            style = bpRedfinTypography().bodyMedium.copy(color = colorTheme.colorTextPrimary),
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.padding(smallSpacerWidth))

        // Beds selections go only to bedsFilterChange; the baths group below is wired separately,
        // so the two lists and selections may differ.
        FilterSelector(
            bedsFilterValues,
            bedsFilterSelectedValue,
            Modifier.fillMaxWidth(),
            bedsFilterChange
        )

        // The large gap separates the beds group from the baths heading.
        Spacer(modifier = Modifier.padding(largeSpacerWidth))
        Text(
            modifier = Modifier.align(Alignment.Start)
                .width(IntrinsicSize.Max),
            text = stringResource(R.string.baths),
            style = bpRedfinTypography().bodyMedium.copy(color = colorTheme.colorTextPrimary),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.padding(smallSpacerWidth))

        FilterSelector(
            bathsFilterValues,
            bathsFilterSelectedValue,
            Modifier.fillMaxWidth(),
            bathsFilterChange
        )
    }
}

@Preview(name = "Preferences Screen Example")
@Composable
private fun FilterScreenExample(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        // Both lists use the same four labels, and each selected value is one of them, such as 2+
        // for beds; the callbacks do nothing, so the selected values never change in the preview.
        FilterScreen(
            bedsFilterValues = listOf("No min", "1+", "2+", "3+"),
            bedsFilterSelectedValue = "2+",
            bedsFilterChange = {},
            bathsFilterValues = listOf("No min", "1+", "2+", "3+"),
            bathsFilterSelectedValue = "No min",
            bathsFilterChange = {}
        )
    }
}
