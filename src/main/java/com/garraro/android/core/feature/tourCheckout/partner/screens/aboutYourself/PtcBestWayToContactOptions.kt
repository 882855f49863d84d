/*
 * Renders the contact-preference part of a checkout form: a bold header and a regular subheader
 * joined in one text, then three labeled checkboxes side by side. Each checkbox keeps its checked
 * state inside this composable and passes every change to the matching callback on the given
 * handler. The handler is told about toggles but does not decide what is shown. The text
 * composable takes string resource ids, so the caller picks the wording.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPCheckboxWithLabel
import com.garraro.android.uikit.blueprint.compose.LabelPlacement
import com.garraro.android.uikit.blueprint.spacing500

@Composable
fun PtcBestWayToContactOptions(uiHandler: PtcAboutYourselfModel.UiHandler) {
    // Each remembered state keeps its value across recompositions. It starts unchecked whenever
    // the composable enters composition, because no starting value is read from the handler.
    var isCheckedCall: Boolean by remember {
        mutableStateOf(false)
    }
    var isCheckedText: Boolean by remember {
        mutableStateOf(false)
    }
    var isCheckedEmail: Boolean by remember {
        mutableStateOf(false)
    }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        BestWaysToContactYouText(
            header = R.string.ptc_partner_best_ways_to_contact_header,
            subHeader = R.string.ptc_partner_best_ways_to_contact_sub_header
        )

        Spacer(modifier = Modifier.height(spacing500))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The local state is set before the handler is called, so the box redraws with the new
            // value whatever the handler does. On a first tap the handler receives true, and on a
            // second tap it receives false.
            BPCheckboxWithLabel(
                label = stringResource(R.string.ptc_partner_contact_option_call),
                checked = isCheckedCall,
                onCheckedChange = {
                    isCheckedCall = it
                    uiHandler.onCallCheckboxChecked(isCheckedCall)
                },
                labelPlacement = LabelPlacement.End
            )
            // Spacers sit only between the boxes, so there is no trailing gap after the last one.
            Spacer(modifier = Modifier.width(spacing500))
            BPCheckboxWithLabel(
                label = stringResource(R.string.ptc_partner_contact_option_text),
                checked = isCheckedText,
                onCheckedChange = {
                    isCheckedText = it
                    uiHandler.onTextCheckboxChecked(isCheckedText)
                },
                labelPlacement = LabelPlacement.End
            )
            Spacer(modifier = Modifier.width(spacing500))
            BPCheckboxWithLabel(
                label = stringResource(R.string.ptc_partner_contact_option_email),
                checked = isCheckedEmail,
                onCheckedChange = {
                    isCheckedEmail = it
                    uiHandler.onEmailCheckboxChecked(isCheckedEmail)
                },
                labelPlacement = LabelPlacement.End
            )
        }
    }
}

/**
 * Putting the header and subheader in one annotated Text lets them wrap as a single paragraph.
 * Both use the primary text color at 16sp, and only the header is bold (weight 700).
 */
@Composable
fun BestWaysToContactYouText(@StringRes header: Int, @StringRes subHeader: Int) {
    Text(
        text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = colorTheme.colorTextPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W700
                )
            )
            {
                append(stringResource(header))
                // The header and subheader are appended into the same string, so this space keeps
                // their words from running together.
                append(" ")
            }
            withStyle(style = SpanStyle(color = colorTheme.colorTextPrimary, fontSize = 16.sp))
            {
                append(stringResource(subHeader))
            }
        }
    )
}
