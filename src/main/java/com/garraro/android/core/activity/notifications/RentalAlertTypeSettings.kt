/*
 * Draws a single full-width row with 16dp padding on every side, holding a label and a switch
 * centered vertically beside it.
 */
package com.garraro.android.core.activity.notifications

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R

/** The rental saved-search alert types: one toggle, for alerts on new rentals ("NEW"). */
@Composable
fun RentalAlertTypeSettings(isNewRentalChecked: Boolean, onNewRentalCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The weight gives the label all the width the switch leaves, which pushes the switch to
        // the end of the row.
        Text(stringResource(R.string.rentals_alert_type_new_rental), Modifier.weight(1f))
        // The switch holds no state of its own: it shows isNewRentalChecked and only reports taps
        // through onNewRentalCheckedChange, so it does not move until the caller passes the new
        // value back in.
        Switch(checked = isNewRentalChecked, onCheckedChange = onNewRentalCheckedChange)
    }
}
