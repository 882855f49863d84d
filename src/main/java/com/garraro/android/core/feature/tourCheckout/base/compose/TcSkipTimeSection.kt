/*
 * Renders a checkout section below an "or" divider where the user marks the date as flexible with
 * a checkbox, then shows either a notes field or a tinted reach-out message. Every shown value is
 * read from TcSkipTimeSectionModel.State, and every user change goes to UiHandler. The composable
 * keeps no state of its own, so the checkbox and text field change only when the caller passes in
 * a new State.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.colorGray500
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPCheckbox
import com.garraro.android.uikit.compose.component.BPTextField

import java.util.Locale

@Composable
fun TcSkipTimeSection(
    state: TcSkipTimeSectionModel.State,
    uiHandler: TcSkipTimeSectionModel.UiHandler
) = Column {
    // The divider always comes first, above the checkbox row.
    OrDivider()
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The checkbox is fully controlled: toggling only calls the handler, and the tick changes
        // only once state.isDateFlexible does.
        BPCheckbox(
            checked = state.isDateFlexible,
            onCheckedChange = uiHandler::onFlexibleCheckboxChange,
            modifier = Modifier.padding(start = spacing500)
        )
        Text(
            text = stringResource(id = state.flexibleDateCheckboxLabelId),
            modifier = Modifier.padding(start = spacing300),
            style = bpFontBodyBase
        )
    }
    // The notes field wins over the reach-out box. If both flags are true, only the field shows.
    // If neither is true, nothing appears below the checkbox row.
    if (state.shouldDisplayFlexibleDateNotes) {
        Box(
            modifier = Modifier.padding(
                start = spacing500,
                top = spacing300,
                end = spacing500
            )
        ) {
            // The field shows state.flexibleDateNotes and reports each edit through
            // onDateNotesChange. The keyboard capitalizes sentences and offers a Done action.
            BPTextField(
                value = state.flexibleDateNotes,
                hint = stringResource(id = R.string.tc_flexible_dates_hint),
                onValueChange = uiHandler::onDateNotesChange,
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Done
                ),
            )
        }
    } else if (state.shouldDisplayReachOutBox) {
        // Modifier order matters here. The first padding acts as an outer margin, the background
        // is drawn inside it with rounded corners, and the second padding insets the two texts
        // within the tinted area.
        Column(
            modifier = Modifier
                .padding(
                    start = spacing500,
                    top = spacing300,
                    end = spacing500
                )
                .background(
                    color = colorTheme.colorSurfaceInset,
                    shape = RoundedCornerShape(borderRadius100)
                )
                .padding(all = spacing500)
                .fillMaxWidth(),
        ) {
            Text(
                text = stringResource(id = R.string.tc_no_problem),
                modifier = Modifier.padding(bottom = spacing200),
                style = bpFontBodySmallBold
            )
            Text(
                text = stringResource(id = R.string.tc_reach_out_shortly),
                style = bpFontBodySmall
            )
        }
    }
}

@Composable
private fun OrDivider() = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(all = spacing500),
    verticalAlignment = Alignment.CenterVertically
) {
    // Both dividers use weight 1f, so they split the width the label leaves equally and keep the
    // label centred.
    Divider(
        modifier = Modifier.weight(1f),
        thickness = 1.dp,
        color = colorGray500
    )
    // Uppercasing with Locale.ROOT keeps the result the same on any device locale.
    Text(
        text = stringResource(id = R.string.tc_divider_or).uppercase(Locale.ROOT),
        modifier = Modifier.padding(horizontal = 8.dp),
        style = bpFontBodySmall.copy(color = colorTextSecondary)
    )
    Divider(
        modifier = Modifier.weight(1f),
        thickness = 1.dp,
        color = colorGray500
    )
}
