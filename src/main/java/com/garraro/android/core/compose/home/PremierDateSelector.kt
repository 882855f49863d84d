package com.garraro.android.core.compose.home

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.util.DarkModeProvider
import java.time.LocalDate

const val PREMIER_DATE_SELECTOR_TEST_TAG = "PremierDateRow"

@Composable
fun PremierDateSelector(
    modifier: Modifier = Modifier,
    days: List<LocalDate>,
    selectedDate: LocalDate,
    onDateClick: (LocalDate) -> Unit
) {
    // The initial offset is read only when this state is first created or restored, so a later
    // selectedDate change does not scroll the row.
    val scrollState = rememberScrollState(days.indexOf(selectedDate))
    Row(
        modifier = modifier
            .horizontalScroll(scrollState)
            .height(IntrinsicSize.Max)
            .semantics {
                // BuilderDateSelector sets the same tag, so a test finding it matches either
                // selector.
                testTag = PREMIER_DATE_SELECTOR_TEST_TAG
            },
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Gaps add up: 10dp spacing plus 8dp end padding gives 18dp between boxes, and 8dp after
        // the last one.
        days.forEach { day ->
            PremierDateBox(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(end = 8.dp),
                localDate = day,
                selectedDate = selectedDate,
                onDateClick = onDateClick
            )
        }
    }
}

@Composable
fun BuilderDateSelector(
    modifier: Modifier = Modifier,
    days: List<LocalDate>,
    selectedDate: LocalDate,
    onDateClick: (LocalDate) -> Unit
) {
    val scrollState = rememberScrollState(days.indexOf(selectedDate))
    Row(
        modifier = modifier
            .horizontalScroll(scrollState)
            .semantics {
                testTag = PREMIER_DATE_SELECTOR_TEST_TAG
            },
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        days.forEach { day ->
            BuilderDateBox(
                modifier = Modifier
                    .padding(end = 8.dp),
                localDate = day,
                selectedDate = selectedDate,
                onDateClick = onDateClick
            )
        }
    }
}

@Preview
@Composable
private fun DateSelectorSample(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // Thirty-one days, today through today plus 30, with today selected.
    val days = (0..30L).map {
        LocalDate.now().plusDays(it)
    }
    BPRedfinTheme(darkMode) {
        PremierDateSelector(
            days = days,
            selectedDate = LocalDate.now(),
            onDateClick = {}
        )
    }
}
