/*
 * Renders insight tags for a comparable home as rounded chips that each pair an icon with a label.
 * InsightTagSection picks the tag list for one home and lays the chips out in a wrapping row. For
 * each tag it maps the integer type to a drawable through calculateInsightTagIcon and draws an
 * InsightTag chip only when an icon exists. MainHomeInsightTag is a separate chip that fills the
 * full width at a fixed height and shows its label with AutoResizedText instead of Text. All chips
 * share the gray-100 rounded background, the gray-700 icon tint and a 12sp body-small label style.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.core.model.homes.avm.ComparableHomeInsightTag
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.colorGray100
import com.garraro.android.uikit.blueprint.colorGray700
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.compose.component.AutoResizedText
import com.garraro.android.core.R
import com.garraro.android.uikit.R as UikitR

/**
 * The height argument is in pixels, not dp, and sets only a minimum, so extra rows of tags make
 * the section taller. maxTagsInEachRow caps the chips on each line before FlowRow wraps to the
 * next.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun InsightTagSection(
    compHomeId: Long,
    insightTags: Map<String, List<ComparableHomeInsightTag>>,
    maxTagsInEachRow: Int,
    height: Int
) {
    // Converts using the current screen density, so 300 px at density 2.0 gives 150.dp.
    val heightDp = with(LocalDensity.current) { height.toDp() }
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = heightDp),
        horizontalArrangement = Arrangement.spacedBy(spacing200),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = maxTagsInEachRow,
    ) {
        // Tags are keyed by home id as a string. Only the list whose key equals
        // compHomeId.toString() is drawn, and all other entries are ignored. If no key matches,
        // the row stays empty at its minimum height.
        insightTags.forEach { (homeId, tags) ->
            if (homeId == compHomeId.toString()) {
                // Chips keep the list order. Only emitted chips count toward maxItemsInEachRow, so
                // a skipped tag frees its slot for the next one.
                tags.forEach { tag ->
                    val icon = calculateInsightTagIcon(tag.type)?.let {
                        painterResource(
                            id = it
                        )
                    }
                    // A tag whose type has no mapped icon is dropped entirely rather than shown as
                    // text alone.
                    if (icon != null) {
                        InsightTag(
                            label = tag.text,
                            icon = icon,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The container fills the full width at a fixed 24dp height with its content centered. The
 * caller's modifier goes to the icon, not the container, so it only affects the 16dp icon.
 */
@Composable
fun MainHomeInsightTag(
    modifier: Modifier = Modifier,
    label: String,
    icon: Painter,
    iconTint: Color = colorGray700
) {
    Box(
        modifier = Modifier
            .background(colorGray100, shape = RoundedCornerShape(borderRadius75))
            .height(24.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The content description is the same fixed string whatever the label says.
            Icon(
                painter = icon,
                contentDescription = stringResource(R.string.estimate_section_this_home_text),
                modifier = modifier.size(size = 16.dp),
                tint = iconTint
            )
            Spacer(modifier = Modifier.width(spacing200))
            AutoResizedText(
                text = label,
                style = bpFontBodySmall().copy(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    lineHeight = 16.sp
                )
            )
        }
    }
}

@Composable
fun InsightTag(
    modifier: Modifier = Modifier,
    label: String,
    icon: Painter,
    iconSize: Dp = 12.dp,
    iconTint: Color = colorGray700
) {
    // This outer box adds spacing100 above and below each chip. It is the only vertical gap
    // between wrapped rows, because the section uses Top arrangement with no spacing.
    Box(
        modifier = modifier.padding(vertical = spacing100),
        contentAlignment = Alignment.TopStart
    ) {
        // The chip height is fixed at spacing900. The row fills that height and is inset by
        // spacing300 on every side, which centers the icon and label vertically.
        Box(
            modifier = Modifier
                .background(colorGray100, shape = RoundedCornerShape(borderRadius75))
                .height(spacing900),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(spacing300),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // iconSize defaults to 12dp, smaller than the 16dp icon in MainHomeInsightTag.
                Icon(
                    painter = icon,
                    contentDescription = stringResource(R.string.estimate_section_insight_tag_text),
                    modifier = modifier.size(size = iconSize),
                    tint = iconTint
                )
                Spacer(modifier = Modifier.width(spacing200))
                Text(
                    text = label,
                    style = bpFontBodySmall().copy(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        lineHeight = 16.sp
                    )
                )
            }
        }
    }
}

/**
 * Maps a tag type to a drawable id: 1 gives an up arrow, 2 a down arrow, 3 add and 4 minus. Any
 * other value, such as 0 or 5, returns null, which callers must treat as having no icon.
 */
@DrawableRes
@Composable
fun calculateInsightTagIcon(type: Int): Int? {
    return when (type) {
        1 -> UikitR.drawable.bp_arrow_up
        2 -> UikitR.drawable.bp_arrow_down
        3 -> UikitR.drawable.bp_add
        4 -> UikitR.drawable.bp_minus
        else -> {
            null
        }
    }
}
