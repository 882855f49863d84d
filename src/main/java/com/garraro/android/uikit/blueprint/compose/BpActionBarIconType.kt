package com.garraro.android.uikit.blueprint.compose

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.R

/**
 * The icons an action bar can show. internalPadding is the empty margin inside the drawable, which
 * BpActionBar subtracts from its 16dp inset so the visible gap stays 16dp.
 */
enum class BpActionBarIconType(
    @DrawableRes val drawableId: Int,
    val size: Dp,
    val internalPadding: Dp,
) {
    Back(R.drawable.bp_arrow_left, 24.dp, 0.dp),
    Close(R.drawable.bp_close, 24.dp, 0.dp),
    Options(R.drawable.bp_more, 24.dp, 0.dp),
}
