/*
 * Provides the design system's Compose buttons: primary, primary outline, secondary, ghost,
 * secondary outline and icon buttons, most offered both as a text overload and as a slot overload
 * that takes `RowScope` content. Text overloads build a `Text` (plus an optional `Icon`) and pass
 * it to the matching slot overload. The content-based primary, secondary and ghost buttons all end
 * in the private `BPButton`, which wraps a `TextButton` and shows a spinner in place of the
 * content while busy. Outline variants use `OutlinedButton` with a 1dp border instead. Every
 * variant picks its shape the same way: a fully rounded pill by default, or `borderRadius75`
 * corners when `isPill` is false. Colors come from `colorTheme`, and preview functions at the end
 * render each variant inside the theme wrapper.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.RippleDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.BlueprintVariation
import com.garraro.android.uikit.blueprint.borderRadius100Percent
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpDefaultButtonPadding
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.bpPrimaryButtonColors
import com.garraro.android.uikit.blueprint.bpPrimaryOutlineButtonColors
import com.garraro.android.uikit.blueprint.bpSecondaryButtonColors
import com.garraro.android.uikit.blueprint.bpSecondaryOutlineButtonButtonColorsOnBackgroundColor
import com.garraro.android.uikit.blueprint.bpSecondaryOutlineButtonColors
import com.garraro.android.uikit.blueprint.bpGhostButtonColors
import com.garraro.android.uikit.blueprint.bpButtonTextStyle
import com.garraro.android.uikit.blueprint.bpFontBodySmallBoldWhite
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.compose.horizontalPadding

/**
 * Text-only primary button; the trailing lambda makes this resolve to the slot overload, so it
 * renders through `BPButton` and `bpPrimaryButtonColors` rather than the `Button`-based overload
 * below.
 */
@Composable
fun BPPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = bpButtonTextStyle(),
    enabled: Boolean = true,
    isLoading: Boolean = false,
    isPill: Boolean = true
) {
    // Arguments are positional and must stay in the slot overload's order (onClick, modifier,
    // enabled, isLoading, isPill); reordering parameters there would silently mismatch these
    // booleans.
    BPPrimaryButton(onClick, modifier, enabled, isLoading, isPill) {
        Text(text = text, style = style)
    }
}

/**
 * Primary button drawn with a filled `Button`, supporting an optional second line of text; `text`
 * follows several defaulted parameters, so callers pass it by name.
 */
@Composable
fun BPPrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    isCompact: Boolean = true,
    text: String,
    subLabel: String? = null,
    isPill: Boolean = true
) {


    // Pill uses fully rounded corners; otherwise the smaller fixed radius.
    val shape =
        if (isPill) RoundedCornerShape(borderRadius100Percent) else RoundedCornerShape(
            borderRadius75
        )

    // Disabling while loading both blocks clicks and applies the 40% alpha brand color, so a
    // loading button looks dimmed behind its spinner.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !isLoading,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = colorTheme.colorUiBrand,
            disabledContainerColor = colorTheme.colorUiBrand.copy(alpha = 0.4f)
        ),
        contentPadding = bpDefaultButtonPadding
    ) {

        // Centers whichever child is present, so the spinner sits where the label would be.
        Box(contentAlignment = Alignment.Center) {

            // Exactly one of this block and the spinner below is composed, since the two
            // conditions are complementary.
            if (!isLoading) {
                // Stacks the main label over the optional sub-label, both centered across the full
                // width.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The color is set both on the call and in the copied style, so the label
                    // stays static light whichever one `Text` resolves.
                    Text(
                        text = text,
                        color = colorTheme.colorTextStaticLight,
                        textAlign = TextAlign.Center,
                        style = if (isCompact) {
                            bpFontBodySmallBoldWhite().copy(color = colorTheme.colorTextStaticLight)
                        } else {
                            bpFontBodyBaseBold().copy(color = colorTheme.colorTextStaticLight)
                        }
                    )

                    // A null sub-label leaves a single-line button; an empty string would still
                    // add a (blank) second `Text`.
                    subLabel?.let { label ->
                        Text(
                            text = label,
                            color = colorTheme.colorTextStaticLight,
                            textAlign = TextAlign.Center,
                            style = if (isCompact) {
                                bpFontBodyXSmallCompact()
                            } else {
                                bpFontBodySmall()
                            }
                        )
                    }
                }
            }

            if (isLoading) {
                // Spinner keeps the fixed `size700` size regardless of the button's own size.
                CircularProgressIndicator(
                    modifier = Modifier.size(size700),
                    color = colorTheme.colorUiStaticLight
                )
            }
        }
    }
}

/**
 * Slot-based primary button; `isLoading` is forwarded as `BPButton`'s `isBusy`, which suppresses
 * clicks and swaps the content for a spinner.
 */
@Composable
fun BPPrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    isPill: Boolean = true,
    content: @Composable RowScope.() -> Unit
) = BPButton(
    onClick = onClick,
    modifier = modifier,
    colors = bpPrimaryButtonColors(),
    enabled = enabled,
    isBusy = isLoading,
    isPill = isPill,
    content = content
)

/**
 * Records that pressed feedback is the default ripple rather than the color inversion described in
 * the annotation.
 */
@BlueprintVariation("The pressed state of this button varies from that on web and iOS. " +
        "We will use the default material ripple effect instead of inverting the colors of " +
        "the button when pressed")
/**
 * Outlined primary button; unlike the filled primary variants it has no loading state and accepts
 * a caller-supplied interaction source.
 */
@Composable
fun BPPrimaryOutlineButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = bpButtonTextStyle(),
    enabled: Boolean = true,
    source: MutableInteractionSource = remember(::MutableInteractionSource),
    isPill: Boolean = true
) {

    // Only the pill shape gets an explicit primary background fill; the rounded-rectangle shape
    // keeps the container color from `bpPrimaryOutlineButtonColors`.
    val colors = if (isPill) {
        bpPrimaryOutlineButtonColors().copy(containerColor = colorTheme.colorBackgroundPrimary)
    } else {
        bpPrimaryOutlineButtonColors()
    }


    // 1dp brand border, faded to 70% alpha when disabled so the outline dims along with the text.
    val stroke = BorderStroke(
        width = 1.dp,
        color = if (enabled) colorTheme.colorUiBrand else colorTheme.colorUiBrand.copy(alpha = 0.7f)
    )

    // Text color is computed here and passed straight to `Text`, so the disabled fade does not
    // depend on the colors object's content colors.
    val textColor = if (enabled) {
        colorTheme.colorTextBrand
    } else {
        colorTheme.colorTextBrand.copy(alpha = 0.7f)
    }

    val shape =
        if (isPill) RoundedCornerShape(borderRadius100Percent) else RoundedCornerShape(
            borderRadius75
        )

    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = stroke,
        contentPadding = bpDefaultButtonPadding,
        interactionSource = source
    ) {
        // `textColor` is passed explicitly so the enabled/disabled choice above applies to the
        // label.
        Text(text = text, color = textColor, style = style)
    }
}

/**
 * Secondary button with an optional leading icon; `iconTint` defaults to the theme's primary icon
 * color.
 */
@Composable
fun BPSecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = bpButtonTextStyle(),
    enabled: Boolean = true,
    @DrawableRes iconResId: Int? = null,
    iconContentDescription: String? = null,
    isPill: Boolean = true,
    iconTint: Color = colorTheme.colorIconPrimary,
) = BPSecondaryButton(onClick, modifier, enabled, isPill) {
    // No icon when `iconResId` is null; the content description falls back to the button text when
    // none is given.
    iconResId?.let { resId ->
        Icon(
            painter = painterResource(resId),
            contentDescription = iconContentDescription ?: text,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = horizontalPadding)
                .size(20.dp),
            tint = iconTint
        )
    }

    // Uses the inverse text color, drawn over the secondary container color from
    // `bpSecondaryButtonColors`.
    Text(
        text = text,
        modifier = Modifier.align(Alignment.CenterVertically),
        color = colorTheme.colorTextInverse,
        style = style,
    )
}

/**
 * Secondary slot button; `isBusy` is fixed to false, so it never shows a spinner.
 */
@Composable
fun BPSecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isPill: Boolean = true,
    content: @Composable RowScope.() -> Unit
) = BPButton(
    onClick = onClick,
    modifier = modifier,
    colors = bpSecondaryButtonColors(),
    enabled = enabled,
    isBusy = false,
    isPill = isPill,
    content = content
)

/**
 * Text ghost button; only this overload supplies the action-colored ripple, while the slot
 * overload keeps whatever ripple configuration is ambient.
 */
@Composable
fun BPGhostButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = bpButtonTextStyle(),
    enabled: Boolean = true,
    isPill: Boolean = true
) {
    // Overrides the ripple for everything composed inside, tinting press feedback with the action
    // text color at the default ripple alpha.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(
            color = colorTheme.colorTextAction,
            rippleAlpha = RippleDefaults.RippleAlpha
        )
    ) {
        BPGhostButton(onClick, modifier, enabled, isPill) {
            Text(text = text, style = style)
        }
    }
}

/**
 * Slot ghost button using `bpGhostButtonColors`, with no busy state.
 */
@Composable
fun BPGhostButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isPill: Boolean = true,
    content: @Composable RowScope.() -> Unit
) = BPButton(
    onClick = onClick,
    modifier = modifier,
    colors = bpGhostButtonColors(),
    enabled = enabled,
    isBusy = false,
    isPill = isPill,
    content = content
)

/**
 * Same pressed-state note as the primary outline button.
 */
@BlueprintVariation("The pressed state of this button varies from that on web and iOS. " +
        "We will use the default material ripple effect instead of inverting the colors of " +
        "the button when pressed")
/**
 * Text secondary outline button with an optional trailing icon; text and border colors can be
 * overridden and `padding` replaces the default content padding.
 */
@Composable
fun BPSecondaryOutlineButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = bpButtonTextStyle(),
    textColor: Color = colorTheme.colorTextPrimary,
    borderColor: Color = colorTheme.colorBorderPrimary,
    enabled: Boolean = true,
    source: MutableInteractionSource? = remember(::MutableInteractionSource),
    isOnBackground: Boolean = false,
    @DrawableRes iconResId: Int? = null,
    iconContentDescription: String? = null,
    padding: PaddingValues = bpDefaultButtonPadding,
    isPill: Boolean = true
) = BPSecondaryOutlineButton(onClick, modifier, enabled, padding, source, isOnBackground, borderColor = borderColor, isPill = isPill) {
    // Label comes first, so any icon is placed after the text.
    Text(
        text = text,
        color = textColor,
        style = style,
    )

    // Trailing icon gets start padding and a 16dp height with no explicit tint, unlike the 20dp
    // tinted leading icons elsewhere.
    iconResId?.let { resId ->
        Icon(
            painter = painterResource(resId),
            contentDescription = iconContentDescription ?: text,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = horizontalPadding)
                .height(16.dp),
        )
    }
}



/**
 * Base outlined secondary button that the text, leading-icon and icon-only variants delegate to;
 * it has no busy state.
 */
@Composable
fun BPSecondaryOutlineButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    padding: PaddingValues = bpDefaultButtonPadding,
    source: MutableInteractionSource? = remember(::MutableInteractionSource),
    isOnBackground: Boolean = false,
    borderColor: Color = colorTheme.colorBorderPrimary,
    isPill: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {

    // `isOnBackground` switches to the colors set meant for placement over a background color;
    // otherwise the standard outline colors.
    val colors = if (isOnBackground) {
        bpSecondaryOutlineButtonButtonColorsOnBackgroundColor()
    } else {
        bpSecondaryOutlineButtonColors()
    }

    val shape =
        if (isPill) RoundedCornerShape(borderRadius100Percent) else RoundedCornerShape(
            borderRadius75
        )

    // Border color is the caller's `borderColor` and does not change with `enabled`; only the
    // colors object reacts to the disabled state.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = BorderStroke(1.dp, borderColor),
        contentPadding = padding,
        interactionSource = source,
    ) {
        content()
    }
}


/**
 * Secondary outline variant with the icon before the label; mirrors `BPSecondaryButton`'s icon
 * layout but uses the outline styling and caller text color.
 */
@Composable
fun BPSecondaryOutlineButtonWithLeadingIcon(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = bpButtonTextStyle(),
    textColor: Color = colorTheme.colorTextPrimary,
    borderColor: Color = colorTheme.colorBorderPrimary,
    enabled: Boolean = true,
    source: MutableInteractionSource? = remember(::MutableInteractionSource),
    isOnBackground: Boolean = false,
    @DrawableRes iconResId: Int? = null,
    iconContentDescription: String? = null,
    iconTint: Color = colorTheme.colorIconPrimary,
    padding: PaddingValues = bpDefaultButtonPadding,
    isPill: Boolean = true
) = BPSecondaryOutlineButton(onClick, modifier, enabled, padding, source, isOnBackground, borderColor = borderColor, isPill = isPill) {
    // Null `iconResId` gives a text-only button; the content description defaults to the text.
    iconResId?.let { resId ->
        Icon(
            painter = painterResource(resId),
            contentDescription = iconContentDescription ?: text,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = horizontalPadding)
                .size(20.dp),
            tint = iconTint
        )
    }

    Text(
        text = text,
        modifier = Modifier.align(Alignment.CenterVertically),
        color = textColor,
        style = style,
    )
}


/**
 * Circular filled icon button; `size` sets both width and height through the modifier.
 */
@Composable
fun BPPrimaryIconButton(
    onClick: () -> Unit,
    @DrawableRes iconResId: Int,
    iconContentDescription: String,
    modifier: Modifier = Modifier,
    size: Dp = size700,
    enabled: Boolean = true,
    isBusy: Boolean = false,
) {
    // Clicks are ignored twice while busy: the lambda guard and `enabled = false`, so the busy
    // state also shows the 40% alpha disabled color.
    Button(
        onClick = { if (!isBusy) onClick() },
        modifier = modifier.size(size),
        enabled = enabled && !isBusy,
        shape = RoundedCornerShape(borderRadius100Percent),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorTheme.colorUiBrand,
            disabledContainerColor = colorTheme.colorUiBrand.copy(alpha = 0.4f)
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        // While busy the icon is replaced by a `size700` spinner; that can overflow a button
        // smaller than `size700`.
        if (isBusy) {
            CircularProgressIndicator(
                modifier = Modifier.size(size700),
                color = colorTheme.colorUiStaticLight
            )
        } else {

            Icon(
                painter = painterResource(iconResId),
                contentDescription = iconContentDescription,
                tint = colorTheme.colorUiStaticLight
            )
        }
    }

}

/**
 * Icon-only secondary outline button; `size` is applied to the modifier and the padding is zeroed
 * so the icon is centered in the square area.
 */
@Composable
fun BPSecondaryOutlineIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp,
    @DrawableRes iconResId: Int,
    iconContentDescription: String,
) = BPSecondaryOutlineButton(
    onClick,
    modifier = modifier.size(size),
    padding = PaddingValues(),
) {

    // Icon has no tint argument, so it takes the default content color supplied by the outlined
    // button colors.
    Icon(
        painter = painterResource(iconResId),
        contentDescription = iconContentDescription,
    )
}

/**
 * Shared implementation for the content-based primary, secondary and ghost buttons.
 */
@Composable
private fun BPButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors,
    enabled: Boolean = true,
    isBusy: Boolean = false,
    isPill: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {

    val shape =
        if (isPill) RoundedCornerShape(borderRadius100Percent) else RoundedCornerShape(
            borderRadius75
        )

    // Outer Box lets the spinner be layered on top of the `TextButton` at the same position.
    Box(
        contentAlignment = Alignment.Center
    ) {
        // `enabled` does not include `isBusy`, so a busy button keeps its enabled colors; the
        // `onClick` guard is what stops clicks while busy.
        TextButton(
            onClick = { if (!isBusy) onClick() },
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = colors,
            contentPadding = bpDefaultButtonPadding
        ) {
            // Omitting the row while busy leaves the button at its padding and minimum size,
            // giving the spinner an empty surface to sit over.
            if (!isBusy) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    content = content
                )
            }
        }
        if (isBusy) {
            // Reuses the caller's modifier so the spinner layer matches the button's size and
            // placement, then centers the `size700` spinner inside it.
            Box(modifier, contentAlignment = Alignment.Center) {
                CircularProgressIndicator(
                    modifier = Modifier.size(size700),
                    color = colorTheme.colorUiStaticLight
                )
            }
        }
    }
}

/**
 * Previews below render each variant with placeholder text inside the theme wrapper.
 */
@Preview
@Composable
fun SampleBPPrimaryButton() = BPRedfinTheme {
    BPPrimaryButton(
        onClick = { },
        modifier = Modifier.padding(horizontal = horizontalPadding),
        text = "BP Primary Button"
    )
}

@Preview
@Composable
fun SampleBPPrimaryButtonIsBusy() = BPRedfinTheme {
    // Shows the loading state: spinner in place of the label on the dimmed, disabled brand
    // container.
    BPPrimaryButton(
        onClick = { },
        modifier = Modifier.padding(horizontal = horizontalPadding),
        text = "BP Primary Button",
        isLoading = true
    )
}

@Preview
@Composable
fun SampleBPPrimaryOutlineButton() = BPRedfinTheme {
    BPPrimaryOutlineButton(
        onClick = { },
        modifier = Modifier.padding(horizontal = horizontalPadding),
        text = "BP Primary Outline Button"
    )
}

@Preview
@Composable
fun SampleBPSecondaryButton() = BPRedfinTheme {
    BPSecondaryButton(
        onClick = { },
        modifier = Modifier.padding(horizontal = horizontalPadding),
        text = "BP Secondary Button"
    )
}

@Preview
@Composable
fun SampleBPSecondaryOutlineButton() = BPRedfinTheme {
    BPSecondaryOutlineButton(
        onClick = { },
        modifier = Modifier.padding(horizontal = horizontalPadding),
        text = "BP Secondary Outline Button"
    )
}

@Preview
@Composable
fun SampleBPGhostButton() = BPRedfinTheme {
    BPGhostButton(
        onClick = { },
        modifier = Modifier.padding(horizontal = horizontalPadding),
        text = "BP Ghost Button",
    )
}

@Preview
@Composable
fun SampleBPPrimaryIconButton() = BPRedfinTheme {
    // `isBusy = false` renders the forward-arrow icon rather than the spinner.
    BPPrimaryIconButton(
        onClick = { },
        modifier = Modifier.padding(horizontal = horizontalPadding),
        iconResId = R.drawable.ic_arrow_forward,
        iconContentDescription = "saved",
        size = size700,
        isBusy = false
    )
}

@Preview
@Composable
fun SampleBPSubLabelButton() = BPRedfinTheme {
    // Exercises the compact two-line layout with a sub-label.
    BPPrimaryButton(
        onClick = { },
        modifier = Modifier.padding(horizontal = horizontalPadding),
        enabled = true,
        isLoading = false,
        isCompact = true,
        text = "View tour request",
        subLabel = "From $19",
    )
}
