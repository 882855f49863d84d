/*
 * Lets View-based or Java code fill a ComposeView with one of the agent profile footer buttons.
 * Each setter replaces the view's whole content with a single themed button. The call button is an
 * outlined button that shows only an icon. The other two are full-width primary buttons, and one
 * of them takes an optional sub-label. Java Runnables are turned into Compose click lambdas inside
 * the composition.
 */
package com.garraro.android.core.feature.agentProfile.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.util.DarkModeProvider

object AgentProfileFooterButtonCompose {

    /**
     * JvmStatic lets Java callers use these as static methods instead of going through INSTANCE.
     * Calling a setter again on the same view replaces the button it showed before.
     */
    @JvmStatic
    fun setCallContent(view: ComposeView, text: String, iconResId: Int, onClick: Runnable) {
        view.setContent {
            BPRedfinTheme {
                // remember keyed on onClick keeps the same lambda across recompositions and builds
                // a new one only when a different Runnable is passed. Without it, the button would
                // get a fresh lambda on every recomposition.
                val onClickRunnable = remember(onClick) { { onClick.run() } }
                AgentProfileCallButton(
                    text = text,
                    iconResId = iconResId,
                    onClick = onClickRunnable,
                    modifier = Modifier.wrapContentWidth()
                )
            }
        }
    }

    @JvmStatic
    fun setAaqContent(view: ComposeView, text: String, subLabel: String?, onClick: Runnable) {
        view.setContent {
            BPRedfinTheme {
                val onClickRunnable = remember(onClick) { { onClick.run() } }
                BPPrimaryButton(
                    text = text,
                    onClick = onClickRunnable,
                    modifier = Modifier.fillMaxWidth(),
                    subLabel = subLabel
                )
            }
        }
    }

    @JvmStatic
    fun setScfContent(view: ComposeView, text: String, onClick: Runnable) {
        view.setContent {
            BPRedfinTheme {
                val onClickRunnable = remember(onClick) { { onClick.run() } }
                BPPrimaryButton(
                    text = text,
                    onClick = onClickRunnable,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

@Composable
fun AgentProfileCallButton(text: String, @DrawableRes iconResId: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    BPSecondaryOutlineButton(
        onClick = onClick,
        modifier = modifier
    ) {
        // The icon is fixed at 20dp, centred vertically in the button content and tinted with the
        // theme's primary icon colour.
        Icon(
            painter = painterResource(iconResId),
            contentDescription = text,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(20.dp),
            tint = colorTheme.colorIconPrimary
        )
    }
}

/**
 * Each preview takes darkMode from DarkModeProvider and passes it to the theme.
 */
@Preview
@Composable
private fun AgentProfileCallButtonPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
    }
}

@Preview
@Composable
private fun AgentProfileAaqButtonPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
    }
}

@Preview
@Composable
private fun AgentProfileAaqButtonWithSubLabelPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
    }
}

@Preview
@Composable
private fun AgentProfileScfButtonPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
    }
}

@Preview
@Composable
private fun AgentProfileFooterCallAndAaqPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
    }
}

@Preview
@Composable
private fun AgentProfileFooterAaqOnlyPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
    }
}
