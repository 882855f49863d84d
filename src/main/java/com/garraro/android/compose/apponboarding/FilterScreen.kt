/*
 * Lays out a beds-then-baths filter form, each section being a bold label above a full-width
 * FilterSelector. The screen keeps no selection of its own. It hands each list, selected value and
 * change callback straight to its selector, so a new choice only shows once the caller passes it
 * back in as the selected value. Spacers of three sizes separate each label, selector and section.
 */
package com.garraro.android.compose.apponboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.R
import com.garraro.android.compose.home.FilterSelector
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.smallSpacerWidth
import com.garraro.android.uikit.compose.spacerWidth
import com.garraro.android.uikit.compose.RedfinTheme

@Composable
fun FilterScreen(
    bedsFilterValues: List<String>,
    bedsFilterSelectedValue: String,
    bedsFilterChange: (String) -> Unit,

    bathsFilterValues: List<String>,
    bathsFilterSelectedValue: String,
    bathsFilterChange: (String) -> Unit
) {
    RedfinTheme {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {

            // Padding on an empty Spacer gives it twice spacerWidth in each direction, since the
            // padding is applied on every side.
            Spacer(modifier = Modifier.padding(spacerWidth))

            // align(Start) overrides the column's centered alignment for this label only, and
            // IntrinsicSize.Max sizes it to its text laid out on one line.
            Text(
                text = stringResource(R.string.beds),
                style = redfinTypography.body2,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .align(Alignment.Start)
                    .width(IntrinsicSize.Max)
            )

            Spacer(modifier = Modifier.padding(smallSpacerWidth))

            FilterSelector(
                filterValues = bedsFilterValues,
                selectedValue = bedsFilterSelectedValue,
                onFilterChanged = bedsFilterChange,
                modifier = Modifier
                    .fillMaxWidth()
            )

            // The large gap marks the break between the beds and baths sections, while the small
            // gaps tie each label to its selector.
            Spacer(modifier = Modifier.padding(largeSpacerWidth))

            Text(
                text = stringResource(R.string.baths),
                style = redfinTypography.body2,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .align(Alignment.Start)
                    .width(IntrinsicSize.Max)
            )

            Spacer(modifier = Modifier.padding(smallSpacerWidth))

            // This selector is independent of the beds one, so its values and selection may
            // differ.
            FilterSelector(
                filterValues = bathsFilterValues,
                selectedValue = bathsFilterSelectedValue,
                onFilterChanged = bathsFilterChange,
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}

@Preview
@Composable
private fun FilterScreenExample() {
    // Baths starts at "1+" so the preview shows a non-default selection, and the empty callbacks
    // mean taps change nothing.
    FilterScreen(
        bedsFilterValues = listOf("Any", "1+", "2+", "3+"),
        bedsFilterSelectedValue = "Any",
        bedsFilterChange = {},
        bathsFilterValues = listOf("Any", "1+", "2+", "3+"),
        bathsFilterSelectedValue = "1+",
        bathsFilterChange = {}
    )
}
