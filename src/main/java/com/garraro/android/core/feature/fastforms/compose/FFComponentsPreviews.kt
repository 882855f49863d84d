/*
 * Renders one instance of each fast-form field composable, stacked top to bottom in a white
 * column, so the fields can be compared side by side. Every field gets a fixed literal as its
 * content. The change handlers are empty lambdas, so edits are dropped and the literals stay the
 * only source of values. A uniform 12 dp spacer separates consecutive fields.
 */
package com.garraro.android.core.feature.fastforms.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.garraro.android.core.feature.fastforms.models.FFOption

/**
 * A composable lambda held in a private property rather than a declared composable function. It
 * builds the whole column each time it is invoked.
 */
private val ffComponentsPreview: @Composable () -> Unit =
    {
        Column(
            modifier = Modifier.background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The text fields take a modifier and two strings positionally, with the change
            // handler named. The first string is sample content and the second a short caption
            // naming the field type.
            FFAddressField(
                Modifier.fillMaxWidth(),
                "123 Somewhere, NoWhere NH",
                "Address field",
                onTextChange = {}
            )

            // The same 12 dp square spacer repeats between every pair of fields. In a vertical
            // column only its height affects the layout.
            Spacer(modifier = Modifier.size(12.dp))

            FFEmailField(
                Modifier.fillMaxWidth(),
                "jane.sample@mail.example",
                "Email field",
                onTextChange = {}
            )

            Spacer(modifier = Modifier.size(12.dp))

            FFTextField(
                Modifier.fillMaxWidth(),
                "I am looking for a corn field",
                "Text field",
                onTextChange = {}
            )

            Spacer(modifier = Modifier.size(12.dp))

            // The phone sample is ten bare digits with no separators.
            FFPhoneNumberField(
                Modifier.fillMaxWidth(),
                "5555555555",
                "PhoneNumber field",
                onTextChange = {}
            )

            Spacer(modifier = Modifier.size(12.dp))

            // Embedded newline characters produce a four-line sample, giving the multi-line field
            // more than one row to show.
            FFMultiTextField(
                Modifier.fillMaxWidth(),
                "Show casing a bunch of lines\n" +
                        "Here is another\n" +
                        "One more\n" +
                        "Just to be safe, have another",
                "MultiText field",
                onTextChange = {}
            )

            Spacer(modifier = Modifier.size(12.dp))

            // This is the only field given extra horizontal padding, 16 dp on each side. It also
            // takes no caption or change handler, only a modifier and a markup string.
            FFDisplayTextField(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                "<p style=\"margin-top:0px;margin-right:0px;margin-bottom:0px;margin-left:0px;" +
                        "padding-top:0px;padding-right:0px;padding-bottom:0px;padding-left:0px;margin:0;" +
                        "padding:0\">By joining you agree to our <a href=\"https://www.homes.example/about/terms-of-use\" " +
                        "linktext=\"Terms of Use\" target=\"_blank\" style=\"text-decoration-line:underline;" +
                        "text-decoration-thickness:initial;text-decoration-style:initial;text-decoration-color:initial\">" +
                        "Terms of Use</a> and " +
                        "<a href=\"https://www.homes.example/about/privacy-policy\" linktext=\"Privacy Policy\" " +
                        "target=\"_blank\" style=\"text-decoration-line:underline;text-decoration-thickness:initial;" +
                        "text-decoration-style:initial;text-decoration-color:initial\">Privacy Policy</a></p>"
            )

            Spacer(modifier = Modifier.size(12.dp))

            // The date is supplied as a preformatted string, not a date object.
            FFDateField(
                Modifier.fillMaxWidth(),
                "8/10/2022",
                "Date field",
                onTextChange = {}
            )

            Spacer(modifier = Modifier.size(12.dp))

            // The boolean literal and the label are positional. The empty trailing lambda fills
            // the final function parameter.
            FFCheckboxField(
                Modifier.fillMaxWidth(),
                true,
                "All of the pies"
            ) {}

            Spacer(modifier = Modifier.size(12.dp))

            // Named arguments are used here. The value "2" equals the second argument given to the
            // second FFOption.
            FFRadioGroup(
                title = "Select an option",
                helpText = "Some help text",
                value = "2",
                ffOptions = listOf(
                    FFOption("Test data", "1"),
                    FFOption("Another field", "2")
                ),
                onOptionSelected = {}
            )
        }
    }
