package com.garraro.android.uikit.blueprint.compose.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.dividers.BpDividerWithDownShadow
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame

/**
 * A [Column] with a background and the given [modifier] contains a divider and a [BPPrimaryButton]
 * with the given [buttonText] that calls the given [onClick] and respects [isEnabled] and [isBusy].
 *
 * The button is placed in a [TabletOrPhoneFrame] that receives [isTablet], which defaults to false.
 */
@Composable
fun BpStickyButtonFooter(
    buttonText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isTablet: Boolean = false,
    isEnabled: Boolean = true,
    isBusy: Boolean = false
) {
    Column {
        // The background is chained before the caller's modifier, so it fills the whole footer,
        // including any padding the caller adds. A background passed in the modifier draws over it
        // rather than replacing it.
        Column(
            modifier = Modifier.background(color = colorTheme.colorBackgroundPrimary).then(modifier)
        ) {
            // The divider comes first so its down shadow sits on the footer's top edge, above the
            // button.
            BpDividerWithDownShadow()
            TabletOrPhoneFrame(isTablet = isTablet) {
                // The button fills the frame's width, with a smaller top inset than its side and
                // bottom insets.
                BPPrimaryButton(
                    text = buttonText,
                    onClick = onClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = spacing500,
                            top = spacing300,
                            end = spacing500,
                            bottom = spacing500
                        ),
                    enabled = isEnabled,
                    isLoading = isBusy
                )
            }
        }
    }
}
