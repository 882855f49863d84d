/*
 * Shows a modal bottom sheet with an advertisement heading, a close icon, a divider and an HTML
 * advertiser disclosure drawn in a classic TextView. The sheet keeps no visibility state of its
 * own and appears whenever it is composed. A dismiss gesture and a tap on the icon both call
 * onCloseBottomSheet, so the caller must stop composing it to hide it.
 */
package com.garraro.android.core.feature.ldp.compose

import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.garraro.android.core.R
import com.garraro.android.core.util.extensions.removeUnderline
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontSize200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LdpMortgageCalculatorBottomSheet(
    onCloseBottomSheet: () -> Unit,
    advertiserDisclosure: String
) {
    val shapeTopRounded = RoundedCornerShape(topStart = borderRadius150, topEnd = borderRadius150)
    // Skipping the partially expanded state opens the sheet straight to full height. The content
    // column is capped at 90% of the available height, and because padding comes before
    // background, the surface colour is painted only inside the padding.
    ModalBottomSheet(
        onDismissRequest = onCloseBottomSheet,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = shapeTopRounded,
        content = {
            Column(
                modifier = Modifier
                    .padding(spacing700)
                    .fillMaxHeight(0.9f)
                    .background(colorTheme.colorSurfacePrimary)
            ) {
                // SpaceBetween pushes the title to the start and the close icon to the end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.interest_rate_paid_advertisement),
                        style = bpFontHeadlineSmall()
                    )
                    // Keeps a minimum gap between title and icon when the title fills the row.
                    Spacer(modifier = Modifier.width(spacing700))
                    // Padding comes before clickable, so the start padding is outside the touch
                    // target.
                    Icon(
                        modifier = Modifier
                            .padding(start = spacing300)
                            .clickable { onCloseBottomSheet() },
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                        tint = colorTheme.colorIconSecondary
                    )
                }
                Spacer(modifier = Modifier.height(spacing500))
                HorizontalDivider()
                Spacer(modifier = Modifier.height(spacing500))
                // The factory creates and styles the TextView once, while update reruns whenever
                // advertiserDisclosure changes and reparses it as HTML. LinkMovementMethod lets
                // the link spans react to taps. removeUnderline runs after the text is set, so it
                // acts on the new text.
                AndroidView(factory = { context ->
                    TextView(context).apply {
                        setLinkTextColor(context.getColor(R.color.redesign_link))
                        // Takes the raw number of the design font size and treats it as sp.
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize200.value)
                    }
                }, update = { textView ->
                    textView.text = HtmlCompat.fromHtml(advertiserDisclosure, 63)
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    textView.removeUnderline()
                })
                // Bottom space below the disclosure, equal to the outer padding.
                Spacer(modifier = Modifier.height(spacing700))
            }
        }
    )
}
