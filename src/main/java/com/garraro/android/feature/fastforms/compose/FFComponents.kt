/*
 * Compose building blocks for a form screen: a title with optional help text, text inputs that
 * wrap FloatingHintTextField and report when they gain focus, a phone input that passes its text
 * through getNonFormattedPhoneNumber, an HTML display view, a checkbox row and a radio group of
 * bordered options. Data flows one way: callers pass the current value (text, isChecked or value)
 * and receive change callbacks. No composable here calls remember, so the caller must store each
 * new value and recompose before the UI changes. FFRadioGroup draws one FFRadioOption per option,
 * and SampleFFComponents places samples inside RedfinTheme.
 */
package com.garraro.android.feature.fastforms.compose

import android.widget.TextView
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.garraro.android.feature.fastforms.models.FFOption
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.blackLight
import com.garraro.android.uikit.compose.color400
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.subtext
import com.garraro.android.uikit.compose.component.BottomRedButtonLayoutHeader
import com.garraro.android.uikit.compose.component.BottomRedButtonLayoutSubHeader
import com.garraro.android.uikit.compose.component.Checkbox
import com.garraro.android.uikit.compose.component.FloatingHintTextField
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation

@Composable
fun FFTitle(modifier: Modifier = Modifier, text: String, helpText: String? = null) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The caller's modifier goes to the header and the subheader rather than to the Column, so
        // it is applied twice, each time with its own 16dp horizontal padding.
        BottomRedButtonLayoutHeader(modifier = modifier.padding(horizontal = 16.dp), text = text)
        if (!helpText.isNullOrBlank()) {
            BottomRedButtonLayoutSubHeader(
                modifier = modifier.padding(horizontal = 16.dp),
                text = helpText
            )
        }
        // The 12dp gap below is always added, even when helpText is absent.
        Spacer(modifier = Modifier.size(12.dp))
    }
}

@Composable
fun FFAddressField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onTextChange: (String) -> Unit,
    onFocus: () -> Unit = {}
) {
    // onFocusChanged is chained after the caller's modifier. onFocus runs again each time the
    // field regains focus, and nothing runs when focus is lost.
    FloatingHintTextField(
        modifier = modifier.onFocusChanged { focusState ->
            // Notify the caller when the field gains focus
            if (focusState.isFocused) onFocus()
        },
        text = text,
        hint = hint,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onTextChange = onTextChange
    )
}

/**
 * The email keyboard type is only the default. A caller passing its own keyboardOptions replaces
 * it and gets no email keyboard unless it sets keyboardType itself.
 */
@Composable
fun FFEmailField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
    keyboardActions: KeyboardActions = KeyboardActions(),
    onTextChange: (String) -> Unit,
    onFocus: () -> Unit = {},
) {
    FloatingHintTextField(
        modifier = modifier.onFocusChanged { focusState ->
            if (focusState.isFocused) onFocus()
        },
        text = text,
        hint = hint,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onTextChange = onTextChange
    )
}

@Composable
fun FFTextField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onTextChange: (String) -> Unit,
    onFocus: () -> Unit = {},
) {
    FloatingHintTextField(
        modifier = modifier.onFocusChanged { focusState ->
            if (focusState.isFocused) onFocus()
        },
        text = text,
        hint = hint,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onTextChange = onTextChange
    )
}

/**
 * This overload has no onTextChange and shows read-only text. Kotlin picks it when a call gives
 * only modifier and text, and the editable overload when onTextChange is given.
 */
@Composable
fun FFTextField(modifier: Modifier = Modifier, text: String) {
    Text(text = text, modifier = modifier)
}

@Composable
fun FFPhoneNumberField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
    keyboardActions: KeyboardActions = KeyboardActions(),
    onTextChange: (String) -> Unit,
    onFocus: () -> Unit = {},
) {
    // This is created anew on every recomposition because it is not remembered. Within one
    // composition, the same instance formats the display and strips the entered text.
    val phoneNumberVisualTransformation = PhoneNumberVisualTransformation()
    // The caller gets the result of getNonFormattedPhoneNumber rather than the field's raw text,
    // so the stored value and the displayed value can differ, and the display passes through the
    // visualTransformation.
    FloatingHintTextField(
        modifier = modifier.onFocusChanged { focusState ->
            if (focusState.isFocused) onFocus()
        },
        text = text,
        hint = hint,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = phoneNumberVisualTransformation,
        onTextChange = {
            val unformattedText =
                phoneNumberVisualTransformation.getNonFormattedPhoneNumber(it)
            onTextChange(unformattedText)
        }
    )
}

@Composable
fun FFMultiTextField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onTextChange: (String) -> Unit,
    onFocus: () -> Unit = {},
) {
    // singleLine is false, so the field can grow to several lines. This is the only difference
    // from FFTextField.
    FloatingHintTextField(
        modifier = modifier.onFocusChanged { focusState ->
            if (focusState.isFocused) onFocus()
        },
        text = text,
        hint = hint,
        singleLine = false,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onTextChange = onTextChange
    )
}

@Composable
fun FFDisplayTextField(modifier: Modifier = Modifier, text: String) {
    // The update lambda reads text, so it runs again when text changes and re-parses the HTML each
    // time. The TextView from factory is reused rather than rebuilt.
    AndroidView(
        // Creates our Android View
        factory = { context ->
            TextView(context)
        },

        // To update our [TextView]
        modifier = modifier,
        update = { view -> view.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)) }
    )
}

@Composable
fun FFDateField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onTextChange: (String) -> Unit,
    onFocus: () -> Unit = {}
) {
    // No date parsing or formatting is done here. The text reaches the caller exactly as typed,
    // under plain default keyboard options.
    FloatingHintTextField(
        modifier = modifier.onFocusChanged { focusState ->
            // Notify the caller when the field gains focus
            if (focusState.isFocused) onFocus()
        },
        text = text,
        hint = hint,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onTextChange = onTextChange
    )
}

@Composable
fun FFCheckboxField(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    text: String,
    onCheckChange: (Boolean) -> Unit
) {
    // Clicking on anywhere here makes the checkbox checked/unchecked
    Row(
        modifier = modifier.clickable(onClick = {
            onCheckChange(!isChecked)
        }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The box passes onCheckChange straight through, so its new value goes to the caller
        // unchanged, while the row click computes the value as !isChecked.
        Checkbox(
            checked = isChecked,
            onCheckedChange = onCheckChange,
            modifier = Modifier.padding(horizontal = 2.dp)
        )

        // The Text wraps its content, so Center alignment only affects how wrapped lines sit
        // against each other, not where the label sits in the row.
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = redfinTypography.body1
        )
    }
}

@Composable
fun FFRadioGroup(
    modifier: Modifier = Modifier,
    title: String? = null,
    helpText: String? = null,
    value: String,
    ffOptions: List<FFOption>,
    onOptionSelected: (FFOption) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // helpText is shown only together with a title. With a null or blank title it is ignored.
        if (!title.isNullOrBlank()) {
            FFTitle(text = title, helpText = helpText)
        }

        ffOptions.forEachIndexed { index, option ->
            Box(
                modifier = Modifier.padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Selection is decided by string equality alone. If no option matches, none is
                // selected, and if several options share the value, all of them are drawn as
                // selected.
                FFRadioOption(
                    modifier = Modifier.fillMaxWidth(),
                    option = option,
                    isSelected = option.value == value,
                    onOptionSelected = onOptionSelected
                )
            }

            // Gaps go only between options, so three options get two 12dp spacers.
            if (index != ffOptions.lastIndex) {
                Spacer(modifier = Modifier.size(12.dp))
            }
        }

        // This trailing gap is added even when ffOptions is empty.
        Spacer(modifier = Modifier.size(12.dp))
    }
}

@Composable
private fun FFRadioOption(
    modifier: Modifier = Modifier,
    option: FFOption,
    isSelected: Boolean,
    onOptionSelected: (FFOption) -> Unit
) {
    // A selected option gets a 2dp subtext border and the others a 1dp color400 border, both with
    // 4dp corners.
    val outlineModifier = if (isSelected) {
        Modifier.border(
            width = 2.dp,
            color = subtext,
            shape = RoundedCornerShape(4.dp)
        )
    } else {
        Modifier.border(
            width = 1.dp,
            color = color400,
            shape = RoundedCornerShape(4.dp)
        )
    }

    // The order of the chain matters. The border comes first, so it spans the width set by the
    // caller's fillMaxWidth. selectable comes before padding, so the touch target includes the
    // 16dp inset around the label.
    outlineModifier
        .then(modifier)
        .selectable(selected = isSelected, onClick = { onOptionSelected(option) })
        .padding(16.dp)
        .also { mod ->
            Column(
                modifier = mod,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = option.label,
                    color = blackLight,
                    style = redfinTypography.body1
                )
            }
        }
}

/**
 * The group's value "HELLO" matches none of the option values "1", "2" and "3", so all three
 * options appear unselected.
 */
@Composable
private fun SampleFFComponents() {
    RedfinTheme {
        Column {
            FFCheckboxField(text = "Field", isChecked = false, onCheckChange = {})

            FFCheckboxField(text = "Checked Field", isChecked = true, onCheckChange = {})

            FFRadioGroup(
                value = "HELLO",
                ffOptions = (1..3).map {
                    FFOption(label = "Option $it", value = it.toString())
                },
                onOptionSelected = {}
            )
        }
    }
}
