/*
 * Renders a vertical list of collapsible FAQ sections. Each section has a tappable header with a
 * title and an up or down chevron. Expanding a section shows the item's body composable and calls
 * the item's onClick callback. The expanded flag belongs to each section and is kept with
 * rememberSaveable, so it survives activity recreation.
 */
package com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.compose.dividers.BpSectionDivider
import com.garraro.android.uikit.compose.RedfinTheme

/**
 * Each item becomes its own section, stacked in list order; an empty list draws an empty column.
 */
@Composable
fun ScfFaqList(
    faqItemList: List<ScfFaqItem>
) {
    Column(verticalArrangement = Arrangement.Top) {
        faqItemList.forEach { item ->
            ScfFaqSection(item)
        }
    }
}

@Composable
private fun ScfFaqSection(item: ScfFaqItem) {
    Column(verticalArrangement = Arrangement.Top) {
        Spacer(modifier = Modifier.height(spacing500))
        // Every section starts collapsed. No key is given, so the saved flag follows the item's
        // position in the list rather than the item itself.
        var isExpanded by rememberSaveable { mutableStateOf(false) }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.clickable {
                // The flag is flipped before it is checked, so onClick fires only when the section
                // goes from collapsed to expanded. Tap one fires it, tap two collapses without
                // firing, and tap three fires again.
                isExpanded = !isExpanded
                if (isExpanded) {
                    item.onClick()
                }
            }
        ) {
            // The weight lets the title take all the space the chevron leaves, which keeps the
            // chevron at the row's end.
            Text(
                text = item.title,
                style = bpFontBodyBaseBold,
                modifier = Modifier
                    .weight(1.0f)
            )
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .padding(start = spacing300, top = 0.dp, end = spacing300, bottom = 2.dp)
                    .align(Alignment.CenterVertically)
            ) {
                Icon(
                    painter = when {
                        isExpanded -> {
                            painterResource(id = R.drawable.bp_chevron_up)
                        }
                        else -> {
                            painterResource(R.drawable.bp_chevron_down)
                        }
                    },
                    contentDescription = null
                )
            }
        }
        Spacer(modifier = Modifier.height(spacing500))
        // The body and its trailing spacer are composed only while the section is expanded.
        if (isExpanded) {
            item.body()
            Spacer(modifier = Modifier.height(spacing500))
        }

        // A divider follows every section, including the last.
        BpSectionDivider()
    }
}

/**
 * Plain-text body in the regular body style, meant to be passed as an item's body lambda.
 */
@Composable
fun ScfFaqItemBody(text: String) {
    Text(
        text = text,
        style = bpFontBodyBase
    )
}

/**
 * Preview showing one section with placeholder text and a no-op click.
 */
@Composable
@Preview
private fun ScfFaqItemPreview() {
    RedfinTheme {
        Column {
            ScfFaqList(listOf(
                ScfFaqItem(title = "title", body = {
                    ScfFaqItemBody(text = "body")
                }, onClick = {})
            ))
        }
    }
}
