/*
 * Renders an about page with Jetpack Compose. AboutScreen collects the view model's state and
 * passes it, with a back callback and a get-help callback, to a stateless content composable.
 * While the state is Loading, the content shows an empty padded box. Once the state is Content, it
 * shows a scrolling column of three sections, each opened by an uppercase header. Text that may
 * carry links is drawn by wrapping a platform TextView in AndroidView, so spans from resources and
 * HTML stay clickable. A preview feeds fixed sample state straight to the content composable.
 */
package com.garraro.feature.settings.ui.about

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.core.text.buildSpannedString
import androidx.hilt.navigation.compose.hiltViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBaseCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.compose.dividers.BpSectionDivider
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.feature.settings.ui.R
import com.garraro.feature.settings.ui.compose.SettingsScaffold
import com.garraro.android.core.R as CoreR

/**
 * Displays the About screen. This screen shows information about the app including the application
 * version and legal text.
 */
@Composable
fun AboutScreen(onBackClick: () -> Unit, model: AboutScreenViewModel = hiltViewModel()) {
    // collectAsState subscribes to the model's state flow and triggers recomposition on each new
    // value, and the delegate yields the current value.
    val state by model.state.collectAsState()
    // Keying remember on the model keeps one bound reference across recompositions while the model
    // is unchanged. A different model instance produces a fresh reference.
    val onGetHelpClick = remember(model) { model::onGetHelpClick }
    AboutScreenContent(
        state = state,
        onBackClick = onBackClick,
        onGetHelpClick = onGetHelpClick,
    )
}

@Composable
private fun AboutScreenContent(state: AboutState, onBackClick: () -> Unit, onGetHelpClick: () -> Unit) {
    // The scaffold's paddingValues are applied inside both state branches, so neither branch
    // ignores the insets the scaffold reserves.
    SettingsScaffold(stringResource(CoreR.string.about_redfin_title), onBackClick) { paddingValues ->
        when (state) {
            is AboutState.Loading -> {
                // Loading draws only an empty box that fills the padded area. Nothing else appears
                // until the state becomes Content.
                Box(modifier = Modifier.fillMaxSize().padding(paddingValues))
            }
            is AboutState.Content -> {
                // verticalScroll is applied after the size, padding and background modifiers, so
                // those describe the viewport and only the inner content moves when scrolling.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .background(colorTheme.colorSurfacePrimary)
                        .verticalScroll(rememberScrollState()),
                ) {
                    AboutSectionHeader(stringResource(R.string.about_application_details))
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .background(colorTheme.colorSurfacePrimary)
                            .padding(spacingXMedium),
                    ) {
                        Text(text = stringResource(R.string.about_app_title), style = bpFontBodyBaseCompact())
                        Text(
                            text = stringResource(R.string.about_version, state.appVersionName),
                            style = bpFontBodyBaseCompact(),
                        )
                        Text(
                            text = stringResource(R.string.about_version_code, state.appVersionCode),
                            style = bpFontBodyBaseCompact(),
                        )
                        // websiteText may be a plain string, as the preview passes, so linkify is
                        // turned on here to turn bare URLs into tappable links.
                        LinkedTextView(state.websiteText, linkify = true)
                        Spacer(Modifier.height(spacingMedium))
                        Text(text = stringResource(R.string.about_questions_or_feedback), style = bpFontBodyBaseCompact())
                        Spacer(Modifier.height(spacingXxSmall))
                        // The button calls onGetHelpClick, which AboutScreen remembered from the
                        // model's onGetHelpClick.
                        BPSecondaryButton(stringResource(CoreR.string.my_redfin_get_help), onGetHelpClick)
                    }

                    // This header and the next one pass showDivider so a divider separates them
                    // from the section above. The first header omits it.
                    AboutSectionHeader(stringResource(R.string.about_redfin), showDivider = true)
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorTheme.colorSurfacePrimary)
                            .padding(
                                start = spacingXMedium,
                                top = spacingMedium,
                                end = spacingXMedium,
                                bottom = spacingXMedium,
                            ),
                    ) {
                        Image(
                            painter = painterResource(CoreR.drawable.redfin_logo_default),
                            contentDescription = stringResource(CoreR.string.about_redfin_logo_content_description),
                        )
                        Spacer(Modifier.height(spacingSmall))
                        LinkedTextView(state.readMoreText, centered = true)
                        Spacer(Modifier.height(spacingSmall))
                        LinkedTextView(state.checkOutBlogText, centered = true)
                        Spacer(Modifier.height(spacingSmall))
                        // Resources.getText returns a CharSequence that keeps the resource's
                        // styling spans, such as links. stringResource would flatten it to a plain
                        // String.
                        LinkedTextView(LocalResources.current.getText(R.string.follow_us_twitter_link), centered = true)
                    }
                    AboutSectionHeader(stringResource(R.string.about_open_source_acknowledgements), showDivider = true)
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorTheme.colorSurfacePrimary)
                            .padding(
                                start = spacingXMedium,
                                top = spacingMedium,
                                end = spacingXMedium,
                                bottom = spacingXMedium,
                            ),
                    ) {
                        // fromHtml with flag 0 parses the resource in legacy mode into a Spanned,
                        // so anchors become URLSpans that LinkedTextView can make clickable.
                        val text = HtmlCompat.fromHtml(stringResource(state.termsTextResId), 0)
                        LinkedTextView(text = text)
                    }
                }
            }
        }
    }
}

@Composable
private fun AboutSectionHeader(title: String, showDivider: Boolean = false) {
    Column {
        // The divider above the title is optional, while the one below is always drawn. A header
        // therefore sits between two dividers only when showDivider is true.
        if (showDivider) {
            BpSectionDivider()
        }
        Box(
            Modifier
                .fillMaxWidth()
                .background(colorTheme.colorSurfacePrimary)
                .padding(horizontal = spacingXMedium, vertical = spacingSmall),
        ) {
            // Titles are uppercased at display time, so the string resources can stay in normal
            // case.
            Text(
                text = title.uppercase(),
                style = bpFontBodySmall().copy(color = colorTheme.colorTextSecondary),
            )
        }
        BpSectionDivider()
    }
}

@Composable
private fun LinkedTextView(
    text: CharSequence,
    modifier: Modifier = Modifier,
    centered: Boolean = false,
    linkify: Boolean = false,
) {
    // The color is read during composition because the factory lambda runs outside it. Since the
    // factory runs once per view, the color is fixed when the TextView is created.
    val linkColor = colorTheme.colorTextPrimary
    AndroidView(
        modifier = modifier.fillMaxWidth(),
        factory = { context ->
            TextView(context).apply {
                // Without LinkMovementMethod, URLSpans would render as links but taps on them
                // would do nothing.
                movementMethod = LinkMovementMethod.getInstance()
                gravity = if (centered) {
                    Gravity.CENTER
                } else {
                    Gravity.START
                }
                // The size is given in SP so the text follows the user's font-scale setting.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setTextColor(linkColor.toArgb())
            }
        },
        update = {
            it.text = text
            if (linkify) {
                // Linkify runs in update, after the text is set, so links are rebuilt whenever new
                // text arrives. Only web URLs are matched, not emails or phone numbers.
                Linkify.addLinks(it, Linkify.WEB_URLS)
            }
        },
    )
}

/**
 * The sample texts pass through buildSpannedString and then toString, so they reach the screen as
 * plain strings with no spans. Only the website line gets links, through linkify.
 */
@Preview
@Composable
private fun AboutScreenPreview() {
    BPRedfinTheme {
        AboutScreenContent(
            state = AboutState.Content(
                appVersionName = "1.2.3",
                appVersionCode = 1234,
                websiteText = buildSpannedString { append("https://example.com") }.toString(),
                readMoreText = buildSpannedString { append("Example blog link") }.toString(),
                checkOutBlogText = buildSpannedString { append("Example follow us") }.toString(),
                termsTextResId = R.string.user_terms_text,
            ),
            onBackClick = {},
            onGetHelpClick = {},
        )
    }
}
