/*
 * Supplies fixed composable content for the selectable row and column widgets, with no-op click
 * handlers throughout. Odd-numbered entries are slot bodies made of an icon, a spacer and a label.
 * Even-numbered entries render a whole widget. Each pair comes in two styles: one using
 * redfinTypography and an untinted icon, and one tinting the icon and text with colorTeal700 and
 * using fontBodyXsmall. lambda6 and lambda8 pull their column content from lambda5 and lambda7.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garraro.android.R
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.compose.gray2
import com.garraro.android.uikit.compose.redfinTypography

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsSelectableRowOrColumnUiKt {
    /**
     * Row slot body: a 16dp untinted icon, a 6dp horizontal gap, then the label in body2.
     */
    val lambda1: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_in_person),
            contentDescription = null,
            modifier = Modifier.width(16.dp).height(16.dp),
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(text = "Great Option", style = redfinTypography.body2)
    }

    /**
     * Both sides are enabled and split is off, but every click handler is empty, so tapping
     * changes nothing.
     */
    val lambda2: @Composable () -> Unit = {
        SelectableRow(
            splitEnabled = false,
            leftSideSelected = false,
            leftText = { Text("left") },
            leftEnabled = true,
            leftOnClick = {},
            rightText = { Text("right") },
            rightEnabled = true,
            rightOnClick = {},
        )
    }

    /**
     * The same tint goes on the icon and the text so the two stay one color.
     */
    val lambda3: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_in_person),
            contentDescription = null,
            modifier = Modifier.width(16.dp).height(16.dp),
            colorFilter = ColorFilter.tint(colorTeal700),
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(text = "Blue Print", color = colorTeal700, style = fontBodyXsmall)
    }

    /**
     * Unlike SelectableRow, this widget takes an image resource for each side, and both use
     * ic_in_person here.
     */
    val lambda4: @Composable () -> Unit = {
        BlueprintSelectableRow(
            splitEnabled = false,
            leftSideSelected = false,
            leftText = { Text("left") },
            leftImageResource = R.drawable.ic_in_person,
            leftEnabled = true,
            leftOnClick = {},
            rightText = { Text("right") },
            rightImageResource = R.drawable.ic_in_person,
            rightEnabled = true,
            rightOnClick = {},
        )
    }

    /**
     * Column slot body with a larger 20dp icon. Spacer.size sets both dimensions, so in a column
     * it adds a 10dp vertical gap. subtitle1 is copied with gray2 and 12sp overrides.
     */
    val lambda5: @Composable ColumnScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_in_person),
            contentDescription = null,
            modifier = Modifier.width(20.dp).height(20.dp),
        )
        Spacer(modifier = Modifier.size(10.dp))
        Text("Great Option", style = redfinTypography.subtitle1.copy(color = gray2, fontSize = 12.sp))
    }

    /**
     * lambda5 is read from the object each time this runs, so edits to lambda5 show up here.
     */
    val lambda6: @Composable () -> Unit = {
        SelectableColumn(
            enabled = true,
            onClick = {},
            content = lambda5,
        )
    }

    /**
     * Teal column slot body, matching the lambda5 layout but with tinted icon and text.
     */
    val lambda7: @Composable ColumnScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_in_person),
            contentDescription = null,
            modifier = Modifier.width(20.dp).height(20.dp),
            colorFilter = ColorFilter.tint(colorTeal700),
        )
        Spacer(modifier = Modifier.size(10.dp))
        Text(
            "Blue Print",
            color = colorTeal700,
            style = fontBodyXsmall,
        )
    }

    /**
     * Blueprint column counterpart of lambda6, taking lambda7 as its content.
     */
    val lambda8: @Composable () -> Unit = {
        BPSelectableColumn(
            enabled = true,
            onClick = {},
            content = lambda7,
        )
    }
}
