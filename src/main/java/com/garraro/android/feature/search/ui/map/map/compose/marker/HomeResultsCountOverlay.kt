/*
 * Shows a "N of M homes" count overlay on the map. The view-model overload reads
 * SearchResultsViewModel state and passes the Ready state's string, or null for any other state,
 * to the stateless overload. That overload draws nothing when given null.
 * getHomeResultsCountOverlayString builds the string with the shown count in bold and the rest in
 * regular body text.
 */
package com.garraro.android.feature.search.ui.map.map.compose.marker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.util.StringUtil
import com.garraro.android.feature.search.ui.map.map.viewModel.SearchResultsState
import com.garraro.android.feature.search.ui.map.map.viewModel.SearchResultsViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorGray1000
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold

@Composable
fun HomeResultsCountOverlay(modifier: Modifier = Modifier) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this reads
    // the same state as other composables in that scope.
    val searchResultsViewModel = viewModel<SearchResultsViewModel>()

    // Only a Ready state carries an overlay string
    val resultsCountOverlayString =
        searchResultsViewModel.state.collectAsState().value.takeIf { it is SearchResultsState.Ready }
            ?.let {
                (it as SearchResultsState.Ready).countOverlayString
            }

    HomeResultsCountOverlay(
        resultsCountOverlayString, modifier
    )
}

@Composable
fun HomeResultsCountOverlay(overlayString: AnnotatedString?, modifier: Modifier = Modifier) {
    // A null string hides the overlay completely instead of showing an empty box.
    if (overlayString != null) {
        SimpleOverlay(
            text = overlayString,
            textColor = colorTheme.colorTextStaticLight,
            backgroundColor = colorGray1000.copy(alpha = 0.75f),
            modifier = modifier
        )
    }
}

@Composable
fun getHomeResultsCountOverlayString(propertyCount: Int, totalCount: Int): AnnotatedString {

    return buildAnnotatedString {
        pushStyle(
            bpFontBodySmallBold()
                .copy(color = Color.Unspecified).toSpanStyle()
        )
        append(StringUtil.addCommasToLargeInts(propertyCount).toString())
        // The bold style is never popped, so both styles stay open over the trailing " of M homes"
        // text until the builder ends.
        pushStyle(
            bpFontBodySmall()
                .copy(color = Color.Unspecified).toSpanStyle()
        )
        append(
            " of %s homes".format(
                StringUtil.addCommasToLargeInts(totalCount)
            )
        )
    }
}


@Preview
@Composable
fun ResultCountOverlayPreview() {
    BPRedfinTheme {
        // The preview passes a fixed string in the format the builder produces, for example 1234
        // of 5678 rendered as "1,234 of 5,678 homes".
        HomeResultsCountOverlay(AnnotatedString("1,234 of 5,678 homes"))
    }
}
