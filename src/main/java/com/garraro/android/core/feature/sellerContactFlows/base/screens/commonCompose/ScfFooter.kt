/*
 * Draws a footer holding one primary button, and exposes padding values shared by screens in this
 * flow. The outer Column's weighted Spacer takes up the leftover height, so the footer sits at the
 * bottom when the parent gives it bounded room. With showSpacer false, the footer stacks directly
 * after the preceding content. isEnabled and isBusy pass straight to the button's enabled and
 * loading states.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.dividers.BpDividerWithDownShadow
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame

public val scfContentHorizontalPadding = spacing500

public val scfContentTopPadding = spacing700

/**
 * This is a fixed 92.dp that does not follow changes to the footer's button height or padding, so
 * update it together with them.
 */
public val scfPaddingBelowContentThatGoesBehindFooter = 92.dp

@Composable
public fun ScfFooter(
    isEnabled: Boolean,
    buttonTextId: Int = R.string.syh_button_continue,
    isBusy: Boolean = false,
    showSpacer: Boolean = true,
    isTabletLayout: Boolean = false,
    onClick: () -> Unit
) {
    Column {
        // Pushes the footer to the bottom of the available space
        if (showSpacer) Spacer(Modifier.weight(1f))
        Column(
            modifier = Modifier.background(
                color = colorTheme.colorBackgroundPrimary
            )
        ) {
            BpDividerWithDownShadow()
            // The frame wraps only the button, so isTabletLayout changes the button's layout but
            // not the divider or background.
            TabletOrPhoneFrame(
                isTablet = isTabletLayout
            ) {
                // This resolves during composition, so buttonTextId must be an existing string
                // resource or composition throws.
                val text = stringResource(id = buttonTextId)
                BPPrimaryButton(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = spacing500,
                            top = spacing300,
                            end = spacing500,
                            bottom = spacing500
                        ),
                    enabled = isEnabled,
                    isLoading = isBusy,
                    onClick = onClick
                )
            }
        }
    }
}
