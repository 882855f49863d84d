package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.garraro.android.core.R
import com.garraro.android.core.compose.testTag as extTestTag
import com.garraro.android.uikit.compose.body
import com.garraro.android.uikit.compose.gold
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.spacerHeight
import com.garraro.android.uikit.compose.subtext

@Composable
fun AgentOnlyInfo() {
    // The spacer comes first, so the gold-highlighted text sits one spacerHeight below what
    // precedes it.
    Spacer(Modifier.size(spacerHeight))
    Text(
        text = stringResource(id = R.string.ldp_agent_only_info_desc),
        style = TextStyle(background = gold)
    )
}

@Composable
fun SectionHeader(label: String) {
    // The label text doubles as the test tag, so two headers with the same label share a tag.
    Text(
        text = label,
        modifier = Modifier.testTag(label),
        style = redfinTypography.body1.copy(fontSize = 26.sp, fontWeight = FontWeight.W700),
    )
}

@Composable
private fun Header(label: String) {
    Text(
        text = label,
        modifier = Modifier.testTag(label),
        style = redfinTypography.body1.copy(fontSize = 18.sp, fontWeight = FontWeight.W700),
    )
}

@Composable
private fun LineItem(
    label: String,
    value: String,
    valueTestTag: String? = null,
    showUnderLine: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    val underLineStyle = if (showUnderLine) TextDecoration.Underline else TextDecoration.None
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Only the label is clickable. The underline depends on showUnderLine alone, whether or
        // not onClick is set.
        Text(
            text = label,
            modifier = Modifier
                .weight(1f)
                .then(if (onClick != null) Modifier.clickable { onClick.invoke() } else Modifier),
            style = redfinTypography.body1.copy(color = subtext, fontSize = 16.sp, textDecoration = underLineStyle)
        )
        // Values carrying a link are rendered as HTML
        if (value.contains("a href")) {
            // HtmlText gets no weight or test tag here, so valueTestTag only applies to plain-text
            // values.
            HtmlText(value, R.color.redfin_gray_80)
        } else {
            // Label and value each take weight 1f, so each gets half the row, with the value
            // right-aligned in its half.
            Text(
                text = value,
                modifier = Modifier.weight(1f).extTestTag(valueTestTag),
                style = redfinTypography.body1.copy(color = body, fontSize = 16.sp),
                textAlign = TextAlign.End
            )
        }
    }
}
