/*
 * Holds fixed composable lambdas that draw selectable rows and date and time pickers from the
 * sampleDateList and sampleTimeList values. Each row lambda lays out a 20 dp icon, a 10 dp spacer
 * and a label. The second and fourth lambdas pass the first and third as the content of a selected
 * row with an empty trailing callback. The date picker lambdas feed the sample lists into row and
 * grid selectors with no-op selection handlers.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.foundation.Image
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

// Shared composable lambda instances, one holder object per source file.
internal object ComposableSingletons {
    object SelectableRowOrColumnUiKt {
        /**
         * Untinted icon with gray2 text at 12 sp taken from subtitle1, while lambda_3 is the
         * teal-tinted counterpart drawn with fontBodyXsmall.
         */
        internal val lambda_1: @Composable RowScope.() -> Unit = {
            Image(
                painterResource(R.drawable.ic_in_person),
                contentDescription = null,
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp))
            Spacer(modifier = Modifier.size(10.dp))
            Text(
                text = "Great Option",
                style = redfinTypography.subtitle1.copy(color = gray2, fontSize = 12.sp)
            )
        }

        /**
         * Each read of this property returns the same lambda_1 instance as the row content.
         */
        internal val lambda_2: @Composable () -> Unit = {
            SelectableRow(isSelected = true, content = lambda_1) {}
        }

        internal val lambda_3: @Composable RowScope.() -> Unit = {
            Image(
                painterResource(R.drawable.ic_in_person),
                contentDescription = null,
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp),
                colorFilter = ColorFilter.tint(colorTeal700))
            Spacer(modifier = Modifier.size(10.dp))
            Text(
                text = "Blue Print",
                color = colorTeal700,
                style = fontBodyXsmall,
            )
        }

        internal val lambda_4: @Composable () -> Unit = {
            BPSelectableRow(isSelected = true, content = lambda_3) {}
        }
    }

    object DatePickerUiKt {
        /**
         * Reads index 2 of sampleDateList, so that list needs at least three entries or this
         * throws IndexOutOfBoundsException.
         */
        internal val lambda_1: @Composable () -> Unit = {
            DateSelectionRow(sampleDateList, true, listOf(sampleDateList[2]), false, onDateSelected = {})
        }

        /**
         * Index 1 requires sampleTimeList to hold at least two times, and the grid below gets the
         * same entry as its selection.
         */
        internal val lambda_2: @Composable () -> Unit = {
            TimeSelectionRow(sampleTimeList, sampleTimeList[1], onTimeSelected = {})
        }

        internal val lambda_3: @Composable () -> Unit = {
            TimeSelectionGrid(sampleTimeList, sampleTimeList[1], onTimeSelected = {})
        }
    }
}
