package com.garraro.android.core.view.homecard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpButtonTextStyle

// Label of the rental "call" outline button, centered vertically within the button's row.
internal val callButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.home_card_call),
        modifier = Modifier.align(Alignment.CenterVertically),
        style = bpButtonTextStyle(),
    )
}
