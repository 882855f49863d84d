/*
 * Shows the search list header text from a nullable view model, drawing nothing when it is null.
 * The text sits in a stateless composable, which the preview fills with a fixed string.
 */
package com.garraro.android.core.feature.homesearch.noResultsModule

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography

@Composable
fun SearchListHeaderUI(model: NoResultsModuleViewModel?) {
    model ?: return

    SearchListHeaderContent(model.resultsHeaderText)
}

@Composable
fun SearchListHeaderContent(
    headerText: String,
) {
    // The 10 dp padding applies on every side, and the style is the blueprint small body text.
    Text(
        text = headerText,
        modifier = Modifier.padding(10.dp),
        style = bpRedfinTypography().bodySmall
    )
}

@Preview
@Composable
fun SearchListHeaderPreview() {
    BPRedfinTheme {
        // The preview wraps the content in the theme so the typography resolves.
        SearchListHeaderContent(headerText = "2343 results")
    }
}
