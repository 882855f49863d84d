/*
 * Renders a bordered, full-width dropdown that shows one tour time label and, when enabled, opens
 * a menu listing every given time model. The label text and the bolt-badge flag live in remembered
 * state that is seeded from the first model, overwritten after each composition by `selectedTime`
 * (or the seed when it is null), and updated on a menu click before `onTimeClick` is reported.
 * Expanding the box calls `onDropDownClick`, and the arrow icon rotates with the expanded state.
 * While disabled the field draws gray, shows a progress spinner and renders no menu.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime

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
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.borderRadius75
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
import java.util.Locale

// Composable function for dropdown time selector
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BtcDropdownTimeSelector(
    timeDisplayModels: List<BtcTourTimeDisplayModel>,
    selectedTime: BtcTourTimeDisplayModel? = null,
    onTimeClick: (BtcTourTimeDisplayModel) -> Unit,
    onDropDownClick: (() -> Unit),
    enabled: Boolean,
) {
    // Open state of the menu; it starts closed, is toggled by the box, and is closed by a dismiss
    // request or by picking an item.
    var expanded by remember { mutableStateOf(false) }
    // With `enabled` true the list must hold at least one model, because index 0 is read; when
    // disabled the label starts empty.
    val initialValue = if (enabled) timeDisplayModels[0].localTime else ""
    // `remember` has no keys, so this seed is used only once; later changes to `initialValue`
    // reach the label only through the side effect below.
    var text by remember { mutableStateOf(initialValue) }
    // Seeded from the first model (false for an empty list) and changed by a menu click or by
    // `selectedTime`, following the label.
    var isBin by remember { mutableStateOf(timeDisplayModels.firstOrNull()?.isBin ?: false) }

    // Runs after every successful composition, so the label and flag are pushed back to
    // `selectedTime`, or to `initialValue` and the first model's flag when it is null; a value set
    // by a menu click therefore lasts only until the next composition unless the caller passes it
    // back as `selectedTime`.
    SideEffect {
        selectedTime?.let {
            text = it.localTime
            isBin = it.isBin
        } ?: run {
            text = initialValue
            isBin = timeDisplayModels.firstOrNull()?.isBin ?: false
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing500)
            .background(colorGray0),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Animates the arrow between 0 and 180 degrees, so it points the other way while the menu
        // is open; the value feeds the `graphicsLayer` rotation below.
        val rotation by animateFloatAsState(targetValue = if (expanded) 180f else 0f)

        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = {
                expanded = !expanded
                if (expanded) {
                    // Called only on the closed-to-open transition, after `expanded` has been
                    // flipped; closing through the box does not call it. The toggle is not gated
                    // by `enabled`, so this also fires while disabled.
                    onDropDownClick()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = if (enabled) colorGray500 else colorGray200,
                    shape = RoundedCornerShape(borderRadius75),
                )
                .background(colorGray0),
        ) {
            // The background turns gray while disabled, matching the lighter border chosen on the
            // box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (enabled) colorGray0 else colorGray100),
                contentAlignment = Alignment.TopStart,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(spacing500),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The spinner appears only while disabled and sits before the label in the
                    // row.
                    if (!enabled) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(size700),
                            color = colorBorderAction,
                        )
                    }
                    // Takes 85% of the row width for the label; the arrow column after it fills
                    // whatever width remains.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(0.85f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Uppercasing with `Locale.ROOT` keeps the casing the same on every
                            // device locale, e.g. "10:30 am" shows as "10:30 AM"; the menu items
                            // below do the same.
                            Text(
                                text = text.uppercase(Locale.ROOT),
                                style = bpFontBodyBase,
                            )
                            Spacer(modifier = Modifier.width(spacing500))
                            // The bolt badge follows the `isBin` flag of the selected or last
                            // clicked item.
                            if (isBin) {
                                Box(
                                    modifier = Modifier
                                        .background(colorGray300, CircleShape)
                                        .size(iconXsmall),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Image(
                                        painter = painterResource(id = R.drawable.bp_bolt),
                                        contentDescription = " ",
                                    )
                                }
                            }
                        }
                    }

                    // Fills the remaining 15% of the row and right-aligns the arrow icon inside
                    // it.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.End,
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.bp_dropdown),
                            contentDescription = " ",
                            modifier = Modifier
                                .size(24.dp)
                                .graphicsLayer(rotationZ = rotation),
                            tint = colorGray600,
                        )
                    }
                }
            }

            // No menu is composed while disabled, so even when `expanded` turns true nothing opens
            // and no item can be picked.
            if (enabled) {
                // The menu's height is limited to 30% of the available height.
                ExposedDropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier.fillMaxHeight(0.3f),
                ) {
                    // Each click sets the local label and flag first, closes the menu, and then
                    // reports the model through `onTimeClick`; duplicate times in the list appear
                    // as separate items.
                    timeDisplayModels.forEach { timeDisplayModel ->
                        DropdownMenuItem(
                            onClick = {
                                text = timeDisplayModel.localTime
                                isBin = timeDisplayModel.isBin
                                expanded = false
                                onTimeClick(timeDisplayModel)
                            },
                        ) {
                            Text(
                                text = timeDisplayModel.localTime.uppercase(Locale.ROOT),
                                style = bpFontBodyBase,
                            )
                        }
                    }
                }
            }
        }
    }
}
