/*
 * Draws a top navigation bar below the status bar, with an optional icon button at each end. Each
 * side shows its button only when its TcAppBarIconType is not NONE, drawing that type's icon in
 * the primary text color and calling its click lambda when tapped. A preview renders the default
 * bar inside the app theme.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1700

/**
 * These tags let UI tests find the bar row and its icons.
 */
const val TEST_TAG_BTC_TOP_NAV_BAR = "btc_top_nav_bar"
const val TEST_TAG_BTC_TOP_NAV_BACK_BUTTON = "btc_back_button"

/**
 * By default the bar has a back icon on the left whose tap does nothing and no right icon; the
 * outer column's status bar padding keeps the bar from drawing under the status bar.
 */
@Composable
fun BtcAppBar(
    leftIconType: TcAppBarIconType = TcAppBarIconType.BACK,
    onLeftClick: () -> Unit = {},
    rightIconType: TcAppBarIconType = TcAppBarIconType.NONE,
    onRightClick: () -> Unit = {}

) =
    Column(modifier = Modifier.statusBarsPadding()) {
        // The row has a fixed height of size1700 and centers both buttons vertically.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(size1700)
                .testTag(TEST_TAG_BTC_TOP_NAV_BAR),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // NONE removes the left button entirely, so no empty touch target is left behind.
            if (leftIconType != TcAppBarIconType.NONE) {
                IconButton(onClick = onLeftClick) {
                    Icon(
                        painter = painterResource(id = leftIconType.icon),
                        contentDescription = null,
                        modifier = Modifier.testTag(TEST_TAG_BTC_TOP_NAV_BACK_BUTTON),
                        tint = colorTheme.colorTextPrimary
                    )
                }
            }
            // The weighted spacer takes all free width, so the right button stays at the far end
            // even when the left one is hidden.
            Spacer(modifier = Modifier.weight(1f))
            if (rightIconType != TcAppBarIconType.NONE) {
                IconButton(onClick = onRightClick) {
                    Icon(
                        painter = painterResource(id = rightIconType.icon),
                        contentDescription = null,
                        modifier = Modifier.testTag(TEST_TAG_BTC_TOP_NAV_BACK_BUTTON),
                        tint = colorTheme.colorTextPrimary
                    )
                }
            }
        }
    }


/**
 * With default arguments, the preview shows only the left back icon.
 */
@Composable
private fun BtcAppBarPreview() {
    BPRedfinTheme {
        BtcAppBar()
    }
}
