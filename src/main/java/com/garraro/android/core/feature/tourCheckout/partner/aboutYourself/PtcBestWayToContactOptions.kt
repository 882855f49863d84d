/*
 * Shows a bold header with a regular-weight subheader, then three checkboxes in one row for call,
 * text and email. Each checkbox keeps its own checked flag locally in this composable. On every
 * toggle the flag is updated first, and the new value is then passed to the matching callback on
 * the view contract. The contract is only told about changes; it never sets the initial state.
 */
package com.garraro.android.core.feature.tourCheckout.partner.aboutYourself

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.colorTextPrimary
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPCheckboxWithLabel
import com.garraro.android.uikit.blueprint.compose.LabelPlacement

@Composable
fun PtcBestWayToContactOptions(
    viewContract: PtcAboutYourselfContract.ViewContract,
) {

    // All three flags start unchecked and are never seeded from viewContract. remember keeps them
    // across recompositions, but once this composable leaves the composition and comes back, all
    // boxes show cleared even if the contract recorded earlier choices.
    var isCallChecked by remember {
        mutableStateOf(false)
    }

    var isTextChecked by remember {
        mutableStateOf(false)
    }

    var isEmailChecked by remember {
        mutableStateOf(false)
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        BestWaysToContactYouText(R.string.ptc_partner_best_ways_to_contact_header, R.string.ptc_partner_best_ways_to_contact_sub_header)
        Spacer(Modifier.height(spacing500))
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            // Each callback writes the local flag before notifying the contract, so the box
            // redraws with the value just reported. The three flags are independent, so any
            // combination can be checked, including none.
            BPCheckboxWithLabel(
                label = stringResource(id = R.string.ptc_partner_contact_option_call),
                isSelected = isCallChecked,
                onSelectedChanged = { isSelected ->
                    isCallChecked = isSelected
                    viewContract.onCallCheckboxChecked(isCallChecked)
                }, labelPlacement = LabelPlacement.End
            )
            Spacer(Modifier.width(spacing500))
            BPCheckboxWithLabel(
                label = stringResource(id = R.string.ptc_partner_contact_option_text),
                isSelected = isTextChecked,
                onSelectedChanged = { isSelected ->
                    isTextChecked = isSelected
                    viewContract.onTextCheckboxChecked(isTextChecked)
                }, labelPlacement = LabelPlacement.End
            )
            Spacer(Modifier.width(spacing500))
            BPCheckboxWithLabel(
                label = stringResource(id = R.string.ptc_partner_contact_option_email),
                isSelected = isEmailChecked,
                onSelectedChanged = { isSelected ->
                    isEmailChecked = isSelected
                    viewContract.onEmailCheckboxChecked(isEmailChecked)
                }, labelPlacement = LabelPlacement.End
            )
        }
    }
}

/**
 * Joins two string resources into a single Text. Both use 16sp and the primary text color; only
 * the first span adds weight 700.
 */
@Composable
fun BestWaysToContactYouText(
    boldTextResourceId: Int,
    textResourceId: Int
) {
    Text(
        text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = colorTextPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W700
                )
            ) {
                append(stringResource(id = boldTextResourceId))
                // The space sits inside the bold span so the header and subheader don't run
                // together. Removing it would join the last header word to the first subheader
                // word.
                append(" ")
            }
            withStyle(
                style = SpanStyle(
                    color = colorTextPrimary,
                    fontSize = 16.sp,
                )
            ) {
                // This span is plain weight, so the subheader reads as normal text right after the
                // bold header.
                append(stringResource(id = textResourceId))
            }
        }
    )
}
