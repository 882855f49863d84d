/*
 * Reusable Compose building blocks for a form: titles, text-entry fields, read-only and HTML text,
 * a checkbox row and a single-choice radio group. The editable fields and choice controls keep no
 * state of their own; they show the text, checked flag or selected value the caller passes in and
 * report user input through callbacks. The caller must feed the new value back before anything
 * changes on screen. The text-entry variants all wrap FloatingHintTextField and differ only in
 * keyboard defaults, line mode, or, for phone numbers, the formatting between what is shown and
 * what is reported.
 */
package com.garraro.android.core.feature.fastforms.compose

import android.text.method.LinkMovementMethod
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
import com.garraro.android.core.feature.fastforms.models.FFOption
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.color400
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.subtext
import com.garraro.android.uikit.compose.component.BPBottomRedButtonLayoutHeader
import com.garraro.android.uikit.compose.component.BottomRedButtonLayoutSubHeader
import com.garraro.android.uikit.compose.component.Checkbox
import com.garraro.android.uikit.compose.component.FloatingHintTextField
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation

/**
 * Title for the questions
 */
@Composable
fun FFTitle(
    modifier: Modifier = Modifier,
    text: String,
    helpText: String? = null
) {
    // The caller's modifier is not applied to this Column. It is reused on both the header and the
    // subheader, so any size or padding the caller passes is applied to each of them separately,
    // on top of the 16dp horizontal inset.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BPBottomRedButtonLayoutHeader(
            modifier = modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            text = text
        )
        // A null, empty or whitespace-only helpText such as "  " skips the subheader completely.
        if (!helpText.isNullOrBlank()) {
            BottomRedButtonLayoutSubHeader(
                modifier = modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                text = helpText
            )
        }

        // The 12dp gap below the title is always added, even when there is no help text.
        Spacer(modifier = Modifier.size(12.dp))
    }
}

/**
 * FFAddressField is used for the address field
 */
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
    // onFocusChanged fires whenever the focus state changes. onFocus runs only on the change into
    // focus, not on losing it. The listener is chained after the caller's modifier.
    val modifierAll = modifier.onFocusChanged {
        if (it.isFocused) {
            onFocus()
        }
    }

    // The field always shows the caller's text. onTextChange receives the raw typed text
    // unchanged.
    FloatingHintTextField(
        modifierAll,
        text,
        hint,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onTextChange = onTextChange,
    )
}

/**
 * Email field
 */
@Composable
fun FFEmailField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
    keyboardActions: KeyboardActions = KeyboardActions(),
    onTextChange: (String) -> Unit,
    onFocus: () -> Unit = {}
) {
    val modifierAll = modifier.onFocusChanged {
        if (it.isFocused) {
            onFocus()
        }
    }
    // The email keyboard is only a default. If a caller passes its own KeyboardOptions without a
    // keyboardType, the email keyboard is lost.
    FloatingHintTextField(
        modifierAll,
        text,
        hint,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onTextChange = onTextChange,
    )
}

/**
 * Editable text field
 */
@Composable
fun FFTextField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onTextChange: (String) -> Unit,
    onFocus: () -> Unit = {}
) {
    // In this overload onTextChange has no default. A call that passes only modifier and text
    // therefore resolves to the read-only FFTextField overload below.
    val modifierAll = modifier.onFocusChanged {
        if (it.isFocused) {
            onFocus()
        }
    }
    FloatingHintTextField(
        modifierAll,
        text,
        hint,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onTextChange = onTextChange,
    )
}

/**
 * This is a simple text field only to be used for fields that are not editable
 */
@Composable
fun FFTextField(
    modifier: Modifier = Modifier,
    text: String
) {
    // Plain Text with no hint, no focus callback and no input handling.
    Text(
        text = text,
        modifier = modifier
    )
}

/**
 * Phone number field
 */
@Composable
fun FFPhoneNumberField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
    keyboardActions: KeyboardActions = KeyboardActions(),
    onTextChange: (String) -> Unit,
    onFocus: () -> Unit = {}
) {
    val modifierAll = modifier.onFocusChanged {
        if (it.isFocused) {
            onFocus()
        }
    }
    // The same instance formats the text for display and converts user input. The callback
    // receives getNonFormattedPhoneNumber applied to the field text, not the text itself, so the
    // caller stores the converted value while the transformation handles display formatting.
    val visualTransformation = PhoneNumberVisualTransformation()
    FloatingHintTextField(
        modifierAll,
        text,
        hint,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        onTextChange = {
            val nonFormattedPhoneNumber = visualTransformation.getNonFormattedPhoneNumber(it)
            onTextChange(nonFormattedPhoneNumber)
        }
    )
}

/**
 * Same focus and hoisting behaviour as FFTextField, but the text may span several lines.
 */
@Composable
fun FFMultiTextField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onTextChange: (String) -> Unit,
    onFocus: () -> Unit = {}
) {
    val modifierAll = modifier.onFocusChanged {
        if (it.isFocused) {
            onFocus()
        }
    }
    // singleLine = false lets the text wrap onto new lines instead of scrolling on one line.
    FloatingHintTextField(
        modifierAll,
        text,
        hint,
        singleLine = false,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onTextChange = onTextChange
    )
}

/**
 * FFDisplayTextField allows for HTML to be input. Text that uses the </a> tag will be clickable
 */
@Composable
fun FFDisplayTextField(
    modifier: Modifier = Modifier,
    text: String
) {
    // The factory runs once to create the TextView. update runs again on recomposition and
    // re-parses the HTML each time, using compact mode for block spacing.
    AndroidView(
        factory = {
            TextView(it).apply {
                // Without LinkMovementMethod, anchor tags still render as link spans but do not
                // respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        },
        modifier = modifier,
        update = {
            it.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    )
}

/**
 * FFDateField is a text field for entering a date
 */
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
    // No date parsing, validation or formatting happens here; the text passes through unchanged,
    // with a default keyboard.
    val modifierAll = modifier.onFocusChanged {
        if (it.isFocused) {
            onFocus()
        }
    }
    FloatingHintTextField(
        modifierAll,
        text,
        hint,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onTextChange = onTextChange
    )
}

/**
 * FFCheckboxField shows a checkbox with a label; clicking the row toggles it
 */
@Composable
fun FFCheckboxField(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    text: String,
    onCheckChange: (Boolean) -> Unit
) {
    // Tapping anywhere on the row reports the opposite of the current state. For example,
    // isChecked false sends true. The row does not flip anything itself, so the caller must update
    // isChecked.
    Row(
        modifier = modifier
            .clickable(
                onClick = {
                    onCheckChange(!isChecked)
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox reports its own new value through the same callback as the row.
        Checkbox(
            modifier = Modifier.padding(horizontal = 2.dp),
            checked = isChecked,
            onCheckedChange = onCheckChange
        )
        // Center alignment applies within the Text's own width, which is sized to its content
        // here, so the label still sits right after the checkbox.
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = redfinTypography.body1
        )
    }
}

/**
 * FFRadioGroup where only one option can be selected
 */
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
        // A blank title hides helpText too, because help text is shown only through FFTitle.
        if (!title.isNullOrBlank()) {
            FFTitle(text = title, helpText = helpText)
        }

        // Every option is inset 16dp horizontally by its Box, separately from the caller's
        // modifier on the column.
        ffOptions.forEachIndexed { index, ffOption ->
            Box(
                modifier = Modifier.padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Selection is a string match on FFOption.value. With value "b" and options valued
                // "a" and "b", only the second is selected. If nothing matches, none is selected.
                // If options share a value, all of them appear selected.
                FFRadioOption(
                    modifier = Modifier
                        .fillMaxWidth(),
                    option = ffOption,
                    isSelected = ffOption.value == value,
                    onOptionSelected = onOptionSelected
                )
            }

            // Gaps go only between options, so three options get two 12dp gaps. The trailing 12dp
            // spacer below is added as well.
            if (index != ffOptions.lastIndex) {
                Spacer(Modifier.size(12.dp))
            }
        }

        Spacer(modifier = Modifier.size(12.dp))
    }
}

/**
 * Draws one option as a bordered, selectable box showing its label.
 */
@Composable
private fun FFRadioOption(
    modifier: Modifier = Modifier,
    option: FFOption,
    isSelected: Boolean,
    onOptionSelected: (FFOption) -> Unit
) {
    // A selected option gets a thicker 2dp subtext border; unselected ones get 1dp color400. Both
    // use 4dp corners.
    val border = if (isSelected) {
        Modifier.border(2.dp, subtext, RoundedCornerShape(4.dp))
    } else {
        Modifier.border(1.dp, color400, RoundedCornerShape(4.dp))
    }

    // Modifier order matters here. The border comes first, so it is drawn around the whole area.
    // selectable comes before padding, so the 16dp inner padding is still part of the tap target.
    // Tapping an option that is already selected still calls onOptionSelected.
    Column(
        modifier =
        border
            .then(modifier)
            .selectable(
                selected = isSelected,
                onClick = { onOptionSelected(option) }
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the label is shown; the option's value is used just for matching and is never
        // displayed.
        Text(
            text = option.label,
            color = colorThemeNonBPinBP.blackLight,
            style = redfinTypography.body1
        )
    }
}

@Composable
private fun SampleFFComponents() {
    RedfinTheme {
        Row {
        }
    }
}
