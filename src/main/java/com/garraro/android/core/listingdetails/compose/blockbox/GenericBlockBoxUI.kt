/*
 * Renders a block notice as one padded column: a header row with an info icon, an optional title,
 * a caller-supplied body, an optional contact-support link, and a footer slot, in that order.
 * Callers shape the box through the composable slot parameters and a BlockBoxUiHandler, which
 * receives only the contact-support click. A sample loaded state with bank-owned contact data is
 * also defined for previews.
 */
package com.garraro.android.core.listingdetails.compose.blockbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxUiHandler
import com.garraro.android.core.listingdetails.viewmodel.trivialBlockBoxUiHandler
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxData
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxType
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxState

/**
 * With only a header given, the defaults still show the header row and the contact-support link,
 * because showContactSupport defaults to true, while the title, body and footer add nothing.
 */
@Composable
fun GenericBlockBoxUI(
    header: String,
    title: String = "",
    showContactSupport: Boolean = true,
    bodyContent: @Composable () -> Unit = {},
    footer: @Composable (() -> Unit) = {},
    handler: BlockBoxUiHandler = trivialBlockBoxUiHandler
) {
    Column(
        modifier = Modifier.padding(horizontal = spacingMedium, vertical = spacingLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // spacedBy puts spacingSmall between the icon and the header text, and the bottom padding
        // sets the gap below the whole row before whatever follows.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = spacingSmall),
            horizontalArrangement = Arrangement.spacedBy(spacingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is always tinted with the accent icon color and has a fixed English content
            // description, so it does not follow the header text.
            Icon(
                painter = painterResource(id = R.drawable.bp_info),
                contentDescription = "Information icon",
                tint = colorTheme.colorIconAccent
            )
            Text(text = header, style = bpFontHeadlineSmall())
        }

        // isNotBlank also skips whitespace-only titles, so a title of "  " adds neither text nor
        // spacer.
        if (title.isNotBlank()) {
            // The spacer sits inside the branch so that no extra gap appears when there is no
            // title.
            Spacer(Modifier.height(spacingXxSmall))
            Text(
                text = title,
                style = bpFontBodySmall()
            )
        }

        // No spacing is added around the body here, so any gap between the header or title and the
        // body must come from the body content itself.
        bodyContent()

        // When this is false, the footer follows the body directly with no spacer in between.
        if (showContactSupport) {
            Spacer(modifier = Modifier.height(spacingMedium))
            val contactSupportText = stringResource(id = com.garraro.android.core.R.string.block_contact_support)
            // The click lambda is remembered per handler, so HyperlinkText gets the same
            // instance across recompositions until the handler changes. The clicked link text is
            // ignored, so any link only calls onContactSupportClicked.
            HyperlinkText(
                fullText = contactSupportText,
                clickableTexts = listOf("https://support.example"),
                clickableStyle = bpFontBodySmall().copy(color = colorTheme.colorTextAccent),
                style = bpFontBodySmall(),
                onClicked = remember(handler) {
                    { _: String ->
                        handler.onContactSupportClicked()
                    }
                }
            )
        }
        // The footer is drawn last, below the support link when it is shown, and gets no spacing
        // from this function.
        footer()
    }
}

// Sample loaded state shared by the block box previews.
internal val previewLoadedState = BlockBoxState.Loaded(
    data = BlockedContactBoxData(
        blockedType = BlockedContactBoxType.BANK_OWNED,
        ownerName = "Sample Owner",
        contactName = "Sample Agent",
        contactPhoneNumber = "222 222 2222",
        contactBrokerName = "Sample Broker",
    ),
    showContactSupport = true,
)
