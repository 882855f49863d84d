package com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.garraro.android.core.R
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.homes.SelectedAmenitiesDisplay
import com.garraro.android.core.util.time.DurationUtil
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall

// Lays out each amenity that has both a header and content as a line item.
@Composable
internal fun HomeFacts(amenities: List<SelectedAmenitiesDisplay>? = emptyList()) {
    // A null list draws nothing. Only amenities with both a header and content are kept.
    val nonNull = amenities?.filter { it.header != null && it.content != null } ?: return
    // If nothing is left, no Column is emitted at all.
    if (nonNull.isEmpty()) return

    Column {
        nonNull.forEach { amenity ->
            amenity.takeIf { it.header != null && it.content != null }?.run {
                // The spacer comes before each item, so even the first line item is pushed down by
                // spacingXSmall.
                Spacer(modifier = Modifier.size(spacingXSmall))
                LineItem(
                    header!!,
                    content!!
                )
            }
        }
    }
}

// Picks what to show for the time on Redfin from the display level.
@Composable
private fun TimeOnRedfinItem(timeOnRedfin: DisplayLevelValue<Long>, onClick: () -> Unit) {
    when (timeOnRedfin.level) {
        DisplayLevel.Basic, DisplayLevel.Full -> {
            // Basic and Full share the same formatting. A null result from formatDurationString
            // shows an em dash instead.
            val formatted = DurationUtil.formatDurationString(timeOnRedfin.value, true, LocalContext.current)
            LineItem(
                stringResource(R.string.ldp_on_redfin_header),
                formatted ?: "\u2014"
            )
        }
        // Logged-out users get a link-coloured prompt instead of the value, and tapping it calls
        // onClick.
        DisplayLevel.LoggedOut -> BasicText(
            text = buildAnnotatedString {
                withStyle(style = SpanStyle(color = colorTheme.colorTextLink)) {
                    append(stringResource(R.string.signin_to_view_tor))
                }
            },
            modifier = Modifier.clickable { onClick() }
        )
        // Unverified users get the same kind of prompt and the same onClick callback as logged-out
        // users.
        DisplayLevel.Unverified -> BasicText(
            text = buildAnnotatedString {
                withStyle(style = SpanStyle(color = colorTheme.colorTextLink)) {
                    append(stringResource(R.string.verify_to_view_tor))
                }
            },
            modifier = Modifier.clickable { onClick() }
        )
        // The unknown text is resolved but nothing is drawn for the other levels.
        else -> stringResource(R.string.ldp_unknown_time_on_redfin)
    }
}
