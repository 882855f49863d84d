/*
 * Draws the content of a selectable row: a 20dp in-person icon, a 10dp gap, then a gray 12sp
 * caption. Being a RowScope extension, it can only run inside a row.
 */
package com.garraro.android.core.feature.multisteptourcheckout.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP

@Composable
internal fun RowScope.SelectableRowOrColumnUiLambda1() {
    // A null content description leaves the icon unannounced to accessibility services, since the
    // caption beside it carries the text.
    Image(
        painter = painterResource(id = R.drawable.ic_in_person),
        contentDescription = null,
        modifier = Modifier
            .width(20.dp)
            .height(20.dp)
    )
    // Size sets both dimensions, but inside a row only the 10dp width adds visible spacing.
    Spacer(modifier = Modifier.size(10.dp))
    // Copies the medium title style so only its color and font size change.
    Text(
        text = "Great Option", style = bpRedfinTypography().titleMedium.copy(
            color = colorThemeNonBPinBP.gray2,
            fontSize = 12.sp
        )
    )
}
