/*
 * Renders a tour time picker as a Material exposed dropdown: a bordered field showing the chosen
 * time in capitals, with an optional bolt badge and a rotating arrow, above a menu that lists
 * every entry of timeDisplayModels. The shown text and badge live in local state seeded from
 * selectedTime and the list. A menu pick updates that state, closes the menu and reports the entry
 * through onTimeClick, while a SideEffect ties the text back to selectedTime after each
 * composition. Opening the menu calls onDropDownClick. When enabled is false the field is greyed,
 * a progress indicator appears and no menu is composed.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenu
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.colorBorderAction
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.colorGray100
import com.garraro.android.uikit.blueprint.colorGray200
import com.garraro.android.uikit.blueprint.colorGray300
import com.garraro.android.uikit.blueprint.colorGray500
import com.garraro.android.uikit.blueprint.colorGray600
import com.garraro.android.uikit.blueprint.iconXsmall
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.blueprint.spacing500

/**
 * The caller owns the selection: it passes selectedTime in and learns of picks through
 * onTimeClick, while open or closed state stays inside this composable.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BtcDropdownTimeSelector(
    timeDisplayModels: List<BtcTourTimeDisplayModel>,
    selectedTime: BtcTourTimeDisplayModel? = null,
    onTimeClick: (BtcTourTimeDisplayModel) -> Unit,
    onDropDownClick: () -> Unit,
    enabled: Boolean
) {
    // Open state is local. It is toggled by onExpandedChange and set to false by a menu pick or a
    // dismiss.
    val expanded = remember { mutableStateOf(false) }
    // When enabled, timeDisplayModels must hold at least one entry, because index 0 is read
    // directly and an empty list would throw here.
    val initialValue = if (enabled) {
        timeDisplayModels[0].localTime
    } else {
        ""
    }
    // Remembered without keys, so it survives recomposition. The SideEffect below still overwrites
    // it after every composition.
    val selectedValue = remember {
        mutableStateOf(initialValue)
    }

    // Seeded from selectedTime, or the first entry when none is selected, and reseeded when either
    // changes. A menu pick also changes it.
    val isBin = remember(selectedTime, timeDisplayModels) {
        // Worked case: with selectedTime null and an empty list, both lookups yield null and the
        // badge flag falls back to false.
        mutableStateOf(
            selectedTime?.isBin ?: timeDisplayModels.firstOrNull()?.isBin ?: false
        )
    }

    // Keep the shown text in sync with the externally selected time
    SideEffect {
        // Runs after every successful composition, so selectedTime takes precedence over a local
        // pick. A pick shows only while the parent passes that entry back as selectedTime;
        // otherwise the text returns to initialValue.
        selectedValue.value = selectedTime?.localTime ?: initialValue
    }

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = spacing500)
        .background(colorGray0)) {
        // Animates the arrow between 0 and 180 degrees, so it points up while the menu is open.
        val dropDownRotation = animateFloatAsState(if (expanded.value) 180f else 0f)

        // Keyed on onDropDownClick, so a new callback rebuilds this lambda. It ignores the Boolean
        // the box passes in and simply toggles, calling onDropDownClick only on opening: closed,
        // then tap gives true and one call; a second tap gives false and no call.
        val onExpandedChange: (Boolean) -> Unit = remember(onDropDownClick) {
            {
                expanded.value = !expanded.value
                if(expanded.value) {
                    onDropDownClick.invoke()
                }
            }
        }

        // The border is gray500 when enabled and gray200 when disabled, drawn with the same
        // rounded corners on both.
        ExposedDropdownMenuBox(expanded = expanded.value,
            onExpandedChange = onExpandedChange,
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    1.dp,
                    if (enabled) colorGray500 else colorGray200,
                    RoundedCornerShape(borderRadius75)
                )
                .background(colorGray0)) {

            // Only the field area is tinted gray100 while disabled; the outer column and box stay
            // gray0.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (enabled) colorGray0 else colorGray100),
                contentAlignment = Alignment.TopStart
            ) {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing500),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {

                    // While disabled, the indicator sits before the time text in the same row,
                    // taking space ahead of it.
                    if (!enabled) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(size700),
                            color = colorBorderAction,
                        )
                    }

                    // Takes 85% of the width left in the row, which leaves the remainder to the
                    // arrow column.
                    Column(
                        modifier = Modifier.fillMaxWidth(.85f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {

                        Row(
                            modifier =
                            Modifier
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // The field shows the time in capitals, while menu items show
                            // localTime unchanged.
                            Text(
                                text = selectedValue.value.uppercase(),
                                style = bpFontBodyBase
                            )
                            Spacer(modifier = Modifier.width(spacing500))
                            // The bolt badge follows isBin, which a menu pick also sets, so it can
                            // differ from selectedTime until that value changes.
                            if (isBin.value) {
                                Box(
                                    modifier = Modifier
                                        .background(colorGray300, shape = CircleShape)
                                        .size(iconXsmall),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Image(
                                        painter = painterResource(id = R.drawable.bp_bolt),
                                        contentDescription = " "
                                    )
                                }
                            }
                        }

                    }

                    // fillMaxWidth here fills only what the 85% column leaves, and End alignment
                    // pins the arrow to the right edge.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.End
                    ) {
                        // The rotation is applied in the graphics layer, so it changes only
                        // drawing and not layout size.
                        Icon(
                            painter = painterResource(R.drawable.bp_dropdown),
                            modifier = Modifier
                                .size(24.dp)
                                .graphicsLayer(rotationZ = dropDownRotation.value),
                            tint = colorGray600, contentDescription = " "
                        )
                    }
                }
            }

            // No menu is composed while disabled. Taps still toggle expanded and can call
            // onDropDownClick, but nothing opens.
            if (enabled) {
                // A dismiss closes the menu without touching the selection, and the menu height is
                // capped at 30% of the space available.
                ExposedDropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = remember { { expanded.value = false } },
                    modifier = Modifier.fillMaxHeight(.3f),
                    content = {
                        timeDisplayModels.forEach { timeDisplayModel ->
                            DropdownMenuItem(onClick = {
                                selectedValue.value = timeDisplayModel.localTime
                                isBin.value = timeDisplayModel.isBin
                                expanded.value = false
                                onTimeClick(timeDisplayModel)
                            }) {
                                // Items appear in list order, and a duplicate localTime would show
                                // as a second identical row.
                                Text(
                                    text = timeDisplayModel.localTime,
                                    style = bpFontBodyBase
                                )
                            }
                        }
                    })
            }
        }
    }
}
