/*
 * Shows the search list header text from a NoResultsModuleViewModel through a stateless content
 * composable, which a themed preview also calls.
 */
package com.garraro.android.feature.homesearch.noResultsModule

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.redfinTypography

@Composable
fun SearchListHeaderUI(model: NoResultsModuleViewModel?) {
    // A null model renders nothing, so no header is shown.
    model?.let {
        SearchListHeaderContent(it.resultsHeaderText)
    }
}

/**
 * Because it takes a plain string, the preview below can call it without any view model.
 */
@Composable
fun SearchListHeaderContent(
    headerText: String,
) {
    Text(
        text = headerText,
        modifier = Modifier.padding(10.dp),
        style = redfinTypography.body2,
    )
}

@Preview
@Composable
fun SearchListHeaderPreview() {
    RedfinTheme {
        SearchListHeaderContent(headerText = "0 Homes")
    }
}
