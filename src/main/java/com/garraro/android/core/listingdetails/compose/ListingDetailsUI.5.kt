package com.garraro.android.core.listingdetails.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import kotlin.reflect.KClass

// Reads the boolean toolbar state held by ListingDetailsToolbar.
private fun getToolbarFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

// Writes the boolean toolbar state held by ListingDetailsToolbar.
private fun setToolbarFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@Composable
fun ListingDetailToolbarActionButton(
    @StringRes label: Int,
    @DrawableRes icon: Int,
    onClick: () -> Unit
) {
    // Padding is applied before clip and size, so the 4dp margin sits outside the circular 44dp
    // button, giving a 52dp footprint.
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .padding(4.dp)
            .clip(CircleShape)
            .background(Color.Transparent)
            .size(44.dp)
    ) {
        // The 11dp padding on each side leaves the icon 22dp inside the 44dp button (44 - 2 × 11).
        Image(
            painter = painterResource(id = icon),
            contentDescription = stringResource(id = label),
            modifier = Modifier.padding(11.dp)
        )
    }
}

/**
 * This getter reads the delegate's value on every access instead of storing it.
 */
private val stubbedListOfUIs: List<KClass<*>> get() = stubbedListOfUIsDelegate.value
