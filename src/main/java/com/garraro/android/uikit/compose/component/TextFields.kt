/*
 * Wraps Material and foundation text fields in styled composables that share one contract: the
 * caller owns the text and gets each edit through a callback. Four variants differ only in chrome:
 * outlined rectangle or rounded box with an optional header, a bare field over a divider, a
 * transparent floating-label field with its own drawn underline, and that floating field plus a
 * delayed error message. The only state kept here is focus tracking, used to recolor the line or
 * to decide when an error may appear. The preview functions at the end render samples inside
 * BPRedfinTheme for each dark-mode value.
 */
package com.garraro.android.uikit.compose.component

import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.compose.smallCornerRadius
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Stacks the optional header directly above an OutlinedTextField inside a Column.
 * `containerModifier` styles the Column while `modifier` goes to the field itself. The default
 * `colors` read `linkColor` and `subtextColor` for the indicator, so changing those two parameters
 * recolors the outline only while `colors` is left at its default.
 */
@Composable
fun RectangleOutlineTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChanged: (String) -> Unit,
    enabled: Boolean = true,
    header: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = false,
    shape: Shape = RectangleShape,
    containerModifier: Modifier = Modifier,
    subtextColor: Color = colorThemeNonBPinBP.subtext,
    linkColor: Color = colorThemeNonBPinBP.link,
    colors: TextFieldColors =
        TextFieldDefaults.colors(
            focusedTextColor = colorThemeNonBPinBP.body,
            unfocusedTextColor = colorThemeNonBPinBP.body,
            disabledTextColor = colorThemeNonBPinBP.subtext,
            cursorColor = colorThemeNonBPinBP.body,
            focusedIndicatorColor = linkColor,
            unfocusedIndicatorColor = subtextColor,
            focusedPlaceholderColor = colorThemeNonBPinBP.subtext,
            unfocusedPlaceholderColor = colorThemeNonBPinBP.subtext,
        )
) {
    // The header is invoked with no spacer, so any gap between header and field must come from the
    // header's own content.
    Column(modifier = containerModifier) {
        header?.invoke()
        OutlinedTextField(
            value = value,
            onValueChange = onValueChanged,
            modifier = modifier,
            enabled = enabled,
            placeholder = placeholder,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            shape = shape,
            colors = colors,
        )
    }
}

/**
 * Same layout as RectangleOutlineTextField, but it uses `colorTheme` tokens, a rounded
 * `borderRadius75` shape and the `bpFontBodyBase` text style. It has no container modifier, so
 * `modifier` applies only to the field.
 */
@Composable
fun RoundedRectangleOutlineTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChanged: (String) -> Unit,
    enabled: Boolean = true,
    header: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = false,
    shape: Shape = RoundedCornerShape(borderRadius75),
    style: TextStyle = bpFontBodyBase(),
    colors: TextFieldColors =
        TextFieldDefaults.colors(
            focusedContainerColor = colorTheme.colorSurfacePrimary,
            unfocusedContainerColor = colorTheme.colorSurfacePrimary,
            disabledContainerColor = colorTheme.colorSurfacePrimary,
            cursorColor = colorTheme.colorTextPrimary,
            focusedIndicatorColor = colorTheme.colorBorderAccent,
            unfocusedIndicatorColor = colorTheme.colorBorderPrimary,
            focusedPlaceholderColor = colorTheme.colorTextSecondary,
            unfocusedPlaceholderColor = colorTheme.colorTextSecondary,
        )
) {
    Column(modifier = Modifier) {
        // The spacing200 gap is added only when a header exists, so a field without a header
        // starts at the top of the Column.
        if (header != null) {
            header()
            Spacer(Modifier.height(spacing200))
        }
        OutlinedTextField(
            value = value,
            onValueChange = onValueChanged,
            modifier = modifier,
            enabled = enabled,
            textStyle = style,
            placeholder = placeholder,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            shape = shape,
            colors = colors,
        )
    }
}

/**
 * Draws a borderless BasicTextField with a HorizontalDivider underneath, and the divider color
 * follows focus. Both line colors default to the text style's color, so the line looks the same
 * focused and unfocused unless the caller passes distinct colors.
 */
@Composable
fun BottomOutlineTextField(
    modifier: Modifier = Modifier,
    value: String,
    style: TextStyle = bpRedfinTypography().bodyMedium,
    unfocusedColor: Color = style.color,
    focusedColor: Color = style.color,
    spacing: Dp = 6.dp,
    maxLines: Int = Int.MAX_VALUE,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    testTag: String = "",
    placeholder: @Composable () -> Unit,
    onValueChange: (String) -> Unit
) {
    // Held in rememberSaveable, so the focus flag is restored after activity recreation. It is
    // written only by the onFocusEvent callback below.
    val isFocused = rememberSaveable { mutableStateOf(false) }

    Column(modifier = modifier) {
        // The test tag is attached only for a non-blank `testTag`, so the default empty string
        // adds no semantics.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier =
                Modifier.onFocusEvent { isFocused.value = it.isFocused }
                    .then(if (testTag.isNotBlank()) Modifier.testTag(testTag) else Modifier),
            textStyle = style,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            cursorBrush = SolidColor(colorTheme.colorTextPrimary),
            decorationBox = { innerTextField ->
                // The placeholder is drawn in its own row, ahead of the text field itself
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The placeholder shows only while the text is empty. A single space already
                    // counts as content and hides it.
                    if (value.isEmpty()) {
                        placeholder()
                    }
                }
                innerTextField()
            }
        )
        // `spacing` is the vertical gap between the text and the divider, 6dp by default.
        Spacer(Modifier.size(spacing))
        // Reading `isFocused.value` here makes the divider recompose with the new color on each
        // focus change.
        HorizontalDivider(color = if (isFocused.value) focusedColor else unfocusedColor)
    }
}

/**
 * Shows a Material TextField whose `hint` is the floating label. Container and indicator colors
 * are all transparent, so the built-in underline is hidden and a line drawn with drawBehind
 * replaces it. Focus is read from the field's interaction source to color that line, and focus
 * changes are also passed to `onFocusChange` as a Boolean.
 */
@Composable
fun FloatingHintTextField(
    modifier: Modifier = Modifier,
    value: String = "",
    hint: String = "",
    style: TextStyle = bpRedfinTypography().bodyMedium,
    textColor: Color = colorThemeNonBPinBP.blackLight,
    hintColor: Color = colorThemeNonBPinBP.color400,
    focusedColor: Color = colorThemeNonBPinBP.link,
    focusedHintColor: Color = colorThemeNonBPinBP.color400,
    lineThickness: Dp = 1.dp,
    lineOffset: Dp = 6.dp,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit = {}
) {
    // The same source is handed to TextField, which makes `collectIsFocusedAsState` reflect that
    // field's focus.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused = interactionSource.collectIsFocusedAsState()

    // When the field is unfocused, the line takes `focusedHintColor` (color400 by default). It
    // switches to `focusedColor` only while the field has focus.
    val lineColor: Color = if (isFocused.value) focusedColor else focusedHintColor

    // Draws the underline below the field, inset 16dp on both sides
    val hintModifier =
        remember(lineThickness, lineOffset, lineColor) {
            // The `remember` keys include `lineColor`, so every focus toggle builds a new
            // drawBehind modifier with the new color.
            Modifier.drawBehind {
                // Equivalent to lineThickness.toPx(). For example, 1dp at density 2.0 gives a 2px
                // stroke.
                val width = lineThickness.value * density
                // The line sits `16dp - lineOffset` above the bottom edge. Example at density 2
                // with a 56dp (112px) field: 112 - 32 + 12 = 92px, which is 10dp above the bottom.
                val offsetY = size.height - 16.dp.toPx() + lineOffset.toPx()

                // The line runs from x = 16dp to width - 16dp. A field narrower than 32dp
                // therefore gets a reversed or zero-length line.
                drawLine(
                    color = lineColor,
                    start = Offset(x = 16.dp.toPx(), y = offsetY),
                    end = Offset(x = size.width - 16.dp.toPx(), y = offsetY),
                    strokeWidth = width
                )
            }
        }
    // Keyed on `onFocusChange`, so the adapter that turns FocusState into a Boolean is rebuilt
    // only when the caller passes a different callback.
    val onFocusChanged = remember(onFocusChange) { { it: FocusState -> onFocusChange(it.isFocused) } }

    // The caller's `modifier` comes before `hintModifier`, so any padding it adds shrinks the area
    // that drawBehind measures the line against. The label always uses `hintColor`, whether or not
    // the field has focus.
    TextField(
        value = value,
        onValueChange = onTextChange,
        modifier =
            modifier
                .then(hintModifier)
                .onFocusChanged(onFocusChanged),
        textStyle = style,
        label = {
            Text(
                text = hint,
                modifier = Modifier,
                color = hintColor,
                style = style
            )
        },
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        colors =
            TextFieldDefaults.colors(
                focusedTextColor = textColor,
                unfocusedTextColor = textColor,
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                cursorColor = textColor,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )
    )
}

/**
 * Renders a FloatingHintTextField and, beneath it, the `errorMessage` string resource once the
 * shown conditions allow it. Trace with a non-null message from the start: nothing shows at first,
 * focusing sets `initialFocused`, and leaving the field sets `error`, after which the text shows.
 * Passing `enabled = true` shows the message right away.
 */
@Composable
fun FloatingHintTextFieldWithFormValidation(
    modifier: Modifier = Modifier,
    value: String = "",
    hint: String = "",
    style: TextStyle = bpRedfinTypography().bodyMedium,
    textColor: Color = colorThemeNonBPinBP.blackLight,
    hintColor: Color = colorThemeNonBPinBP.color400,
    focusedColor: Color = colorThemeNonBPinBP.link,
    focusedHintColor: Color = colorThemeNonBPinBP.color400,
    @StringRes errorMessage: Int? = null,
    errorStyle: TextStyle = bpRedfinTypography().bodyMedium,
    errorColor: Color = colorThemeNonBPinBP.lightRed,
    enabled: Boolean = false,
    lineThickness: Dp = 1.dp,
    lineOffset: Dp = 6.dp,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextChange: (String) -> Unit,
) {
    // Both flags use plain remember, so unlike BottomOutlineTextField they are not restored after
    // activity recreation.
    var initialFocused by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf(false) }
    // The error becomes visible once the field has gained and then lost focus
    val lFocus =
        remember {
            { isFocused: Boolean ->
                if (!initialFocused && isFocused) initialFocused = true
                // Nothing shown here resets `error` to false. Once the field has been blurred
                // after its first focus, the message stays eligible for as long as this
                // composition lives.
                if (!error && initialFocused && !isFocused) error = true
            }
        }

    // The initial value is true when the first composition has no message. Together with the check
    // below, it becomes true whenever the message is null and is never set back to false. A
    // message that arrives after a null one is therefore shown immediately, without waiting for a
    // blur.
    var errorDisplay by remember { mutableStateOf(errorMessage == null) }
    if (!errorDisplay && errorMessage == null) {
        errorDisplay = true
    }

    Column(modifier = Modifier) {
        FloatingHintTextField(
            modifier = modifier,
            value = value,
            hint = hint,
            style = style,
            textColor = textColor,
            hintColor = hintColor,
            focusedColor = focusedColor,
            focusedHintColor = focusedHintColor,
            lineThickness = lineThickness,
            lineOffset = lineOffset,
            singleLine = singleLine,
            maxLines = maxLines,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            visualTransformation = visualTransformation,
            onTextChange = onTextChange,
            onFocusChange = lFocus
        )
        // A null `errorMessage` always hides the text. Otherwise any one of a blurred-after-focus
        // field, an earlier null message or `enabled` is enough to show it.
        if (errorMessage != null && (error || errorDisplay || enabled))
            // The error text starts from a plain Modifier, so the caller's `modifier` applies only
            // to the field. The 16dp start padding lines the text up with the underline
            // inset.
            Text(
                text = stringResource(errorMessage) ,
                modifier =
                    Modifier.padding(start = 16.dp)
                        .offset(y = (-8).dp),
                color = errorColor,
                style = errorStyle
            )
    }
}

/**
 * Shows `text` in an outlined, rounded field with secondary-colored titleMedium text. Its
 * onValueChange discards every edit, so the displayed value is always the one the caller passes
 * in.
 */
@Composable
fun TextInput(text: String, modifier: Modifier = Modifier) {
    val style =
        bpRedfinTypography().titleMedium.copy(color = colorTheme.colorTextSecondary)
    val shape = RoundedCornerShape(smallCornerRadius)
    val background = colorTheme.colorBackgroundPrimary
    OutlinedTextField(
        value = text,
        onValueChange = {},
        modifier = modifier,
        textStyle = style,
        shape = shape,
        colors =
            TextFieldDefaults.colors(
                focusedContainerColor = background,
                unfocusedContainerColor = background,
                cursorColor = colorTheme.colorTextPrimary,
                focusedIndicatorColor = colorTheme.colorBorderPrimary,
                unfocusedIndicatorColor = colorTheme.colorBorderSecondary
            )
    )
}

/**
 * Renders RoundedRectangleOutlineTextField with a placeholder, once for each value supplied by
 * DarkModeProvider.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun SampleRectangleOutlineTextField(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        RoundedRectangleOutlineTextField(
            value = "te value",
            placeholder = { Text(text = "Enter").toString() },
            onValueChanged = {}
        )
    }
}

/**
 * Renders BottomOutlineTextField with a short value, so the placeholder is hidden and the divider
 * uses the style color.
 */
@Preview
@Composable
fun SampleBottomOutlineTextField(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        BottomOutlineTextField(
            value = "te",
            placeholder = { Text(text = "Enter").toString() },
            onValueChange = {}
        )
    }
}

/**
 * Renders FloatingHintTextField with the default underline and label colors.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun SampleFloatingHintTextField(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        FloatingHintTextField(
            value = "te value",
            hint = "Hint",
            onTextChange = {}
        )
    }
}

/**
 * Renders the validation field with a message set. In the preview the field is never focused and
 * `enabled` is false, so the error text does not appear.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun FloatingHintTextFieldWithFormValidationPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        // The test tag is applied through `modifier`, which reaches only the inner field and not
        // the error text.
        FloatingHintTextFieldWithFormValidation(
            modifier = Modifier.testTag("TAG"),
            value = "ts",
            hint = "Hint",
            errorMessage = R.string.component_error,
            onTextChange = {}
        )
    }
}
