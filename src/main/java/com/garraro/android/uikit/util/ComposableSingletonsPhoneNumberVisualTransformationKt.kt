/*
 * Provides three composable lambdas, each showing a full-width TextField on a white background
 * that keeps a phone number in remembered state and draws it through a
 * PhoneNumberVisualTransformation. Every edit passes the typed text through
 * getNonFormattedPhoneNumber before it is stored, so the state holds the unformatted number while
 * the transformation only changes what is displayed. One transformation instance both formats the
 * value and strips each edit. The lambdas differ only in their starting number and constructor
 * argument.
 */
package com.garraro.android.uikit.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP

object `ComposableSingletons$PhoneNumberVisualTransformationKt` {
    /**
     * Starts from a ten-digit number, with the transformation built from its default constructor.
     */
    internal val lambda_1: @Composable () -> Unit = {
        var phoneNumber by remember { mutableStateOf("2223334444") }
        val phoneNumberVisualTransform = PhoneNumberVisualTransformation()
        TextField(
            value = phoneNumber,
            onValueChange = {
                val nonFormattedPhoneNumber = phoneNumberVisualTransform.getNonFormattedPhoneNumber(it)
                phoneNumber = nonFormattedPhoneNumber
            },
            modifier = Modifier.fillMaxWidth().background(colorThemeNonBPinBP.white),
            visualTransformation = phoneNumberVisualTransform,
        )
    }

    /**
     * Same setup as lambda_1 but starts from twelve digits, covering input longer than ten digits.
     */
    internal val lambda_2: @Composable () -> Unit = {
        var phoneNumber by remember { mutableStateOf("222333444455") }
        val phoneNumberVisualTransform = PhoneNumberVisualTransformation()
        TextField(
            value = phoneNumber,
            onValueChange = {
                val nonFormattedPhoneNumber = phoneNumberVisualTransform.getNonFormattedPhoneNumber(it)
                phoneNumber = nonFormattedPhoneNumber
            },
            modifier = Modifier.fillMaxWidth().background(colorThemeNonBPinBP.white),
            visualTransformation = phoneNumberVisualTransform,
        )
    }

    /**
     * Matches lambda_2 except the transformation is constructed with false, so both can be
     * compared on the same twelve-digit input.
     */
    internal val lambda_3: @Composable () -> Unit = {
        var phoneNumber by remember { mutableStateOf("222333444455") }
        val phoneNumberVisualTransform = PhoneNumberVisualTransformation(false)
        TextField(
            value = phoneNumber,
            onValueChange = {
                val nonFormattedPhoneNumber = phoneNumberVisualTransform.getNonFormattedPhoneNumber(it)
                phoneNumber = nonFormattedPhoneNumber
            },
            modifier = Modifier.fillMaxWidth().background(colorThemeNonBPinBP.white),
            visualTransformation = phoneNumberVisualTransform,
        )
    }
}
