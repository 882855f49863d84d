package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.LineHeightStyle
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.getColorTheme
import com.garraro.android.uikit.blueprint.spacing0
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing500
import java.time.ZonedDateTime

// Urgency message card: an icon beside a title and a body line, followed by the time tiles.
@Composable
fun UrgencyMessageUI(
    iconResId: Int,
    title: String,
    text: String,
    contentDescription: String,
    modifier: Modifier = Modifier,
    data: DatePickerData = DatePickerData(),
    onDateSelected: (ZonedDateTime) -> Unit = {},
    onMoreDatesClicked: () -> Unit,
    useSurfacePrimary: Boolean = false
) {
    // Background comes before padding so the inset area is also filled. The primary surface gets
    // zero padding so the card sits flush with its surroundings, while the accent colour gets
    // spacing500 on every side.
    Column(
        modifier = modifier
            .background(
                color = if (useSurfacePrimary) getColorTheme().colorSurfacePrimary else getColorTheme().colorSurfacePremierAccent1,
                shape = RoundedCornerShape(borderRadius75)
            )
            .fillMaxWidth()
            .padding(if (useSurfacePrimary) spacing0 else spacing500)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The supplied content description lets screen readers announce the icon.
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = contentDescription
            )

            Spacer(Modifier.width(spacing500))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = title, style = bpFontBodyBaseBold())
                Spacer(Modifier.height(spacing100))
                // Trimming both ends removes the extra line height above the first line and below
                // the last, so the spacing100 spacers alone set the gaps around this text.
                Text(
                    text = text,
                    style = bpFontBodySmallCompact().copy(
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.Both
                        )
                    )
                )
                // This trailing gap also separates the body text from the time tiles that follow
                // the row.
                Spacer(Modifier.height(spacing100))
            }
        }
        UrgencyMessagingTimeTiles(
            modifier,
            data,
            useSurfacePrimary,
            onDateSelected,
            onMoreDatesClicked
        )
    }
}
