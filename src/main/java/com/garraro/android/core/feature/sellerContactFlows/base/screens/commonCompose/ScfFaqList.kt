/*
 * Renders a vertical list of collapsible FAQ sections from ScfFaqItem values, each giving a title,
 * a composable body and an onClick callback. ScfFaqList lays out one ScfFaqSection per item in
 * list order. Each section keeps its own expanded flag, toggles it when its title row is tapped,
 * swaps the chevron to match, and composes the body only while expanded. ScfFaqItemBody is a
 * plain-text body, and the preview draws sample items inside the theme in light and dark mode.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.dividers.BpSectionDivider
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun ScfFaqList(faqItemList: List<ScfFaqItem>) {
    Column(
        modifier = Modifier,

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list renders an empty column. Sections carry no key, so each saved expansion
        // flag follows a position in the list rather than a particular item.
        faqItemList.forEach { item ->
            ScfFaqSection(item)
        }
    }
}

@Composable
private fun ScfFaqSection(item: ScfFaqItem) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(spacing500))
        // Saveable, so a section stays open across configuration changes. It starts collapsed.
        val faqExpansionState = rememberSaveable { mutableStateOf(false) }
        Row(
            modifier = Modifier.clickable {
                faqExpansionState.value = !faqExpansionState.value
                // Only report the click when the section is being expanded
                if (faqExpansionState.value) {
                    item.onClick()
                }
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight gives the title all width the chevron leaves, which keeps the chevron at
            // the row's end and lets long titles wrap.
            Text(
                text = item.title,
                modifier = Modifier.weight(1f),
                style = bpFontBodyBaseBold()
            )
            Box(
                modifier = Modifier
                    .padding(start = spacing300, end = spacing300, bottom = 2.dp)
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart
            ) {
                // The null description means screen readers announce only the title text, not the
                // chevron.
                Icon(
                    painter = painterResource(
                        id = if (faqExpansionState.value) {
                            R.drawable.bp_chevron_up
                        } else {
                            R.drawable.bp_chevron_down
                        }
                    ),
                    contentDescription = null,
                    tint = colorTheme.colorIconPrimary
                )
            }
        }
        Spacer(modifier = Modifier.height(spacing500))
        // Collapsed, the section is spacer, title row and spacer. Expanded, it adds the body and
        // one more spacer before the divider.
        if (faqExpansionState.value) {
            item.body()
            Spacer(modifier = Modifier.height(spacing500))
        }
        // Drawn after every section, including the last.
        BpSectionDivider()
    }
}

/**
 * Text body in the base style, for items whose answer is a single string.
 */
@Composable
fun ScfFaqItemBody(text: String) {
    Text(
        text = text,
        style = bpFontBodyBase()
    )
}

@Preview
@Composable
private fun ScfFaqItemPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        ScfFaqList(scfFaqItemList)
    }
}

/**
 * Sample questions for the preview.
 */
private val scfFaqItemList = listOf(
    ScfFaqItem(title = "How long does it take?", body = { ScfFaqItemBody("About a week.") }),
    ScfFaqItem(title = "Is there a fee?", body = { ScfFaqItemBody("No.") }),
)
