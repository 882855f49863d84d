/*
 * Renders a neighborhood score section from a view-model state. The stateful entry point reads the
 * state and impression callback from the view model and hands them to a stateless overload. That
 * overload draws nothing for the hidden state, a progress bar while loading, and a list of scored
 * items once loaded. When loaded it reports one impression, then shows the list either inside a
 * divider and collapsible section or under a plain headline. Each item becomes one row: an icon,
 * the score out of 100 over its title, and a short description on the right.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.NeighborhoodInfoItem
import com.garraro.android.listingdetails.viewmodel.NeighborhoodInfoItemType
import com.garraro.android.listingdetails.viewmodel.NeighborhoodInfoItemViewModel
import com.garraro.android.listingdetails.viewmodel.NeighborhoodInfoState
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorGray700
import com.garraro.android.uikit.blueprint.rdpTransitScoreDescription
import com.garraro.android.uikit.blueprint.rdpTransitScoreType
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.openHouse

/**
 * Resolves the view model from the nearest ViewModelStoreOwner by default, then delegates. The
 * stateless overload is kept separate so a preview or test can pass a state and callback directly.
 */
@Composable
fun NeighborhoodInfoUI(
    model: NeighborhoodInfoItemViewModel = viewModel(),
    expandableHeader: Boolean = true
) {
    NeighborhoodInfoUI(
        state = model.item,
        trackNeighborhoodInfoImpression = model::trackNeighborhoodInfoImpression,
        expandableHeader = expandableHeader
    )
}

@Composable
fun NeighborhoodInfoUI(
    modifier: Modifier = Modifier,
    state: NeighborhoodInfoState,
    trackNeighborhoodInfoImpression: () -> Unit,
    expandableHeader: Boolean = true
) {
    // Returns before emitting any composable, so the hidden state takes up no space in the layout.
    if (state is NeighborhoodInfoState.HideNeighborhoodInfo) return
    when (state) {
        is NeighborhoodInfoState.Loading -> BlueLinearProgressIndicator(
            Modifier
                .padding(
                    horizontal = largeHorizontalPadding,
                    vertical = largeVerticalPadding,
                )
                .fillMaxWidth()
        )
        NeighborhoodInfoState.HideNeighborhoodInfo -> Unit
        is NeighborhoodInfoState.Loaded -> {
            // Keying on Unit runs the callback once while this branch stays in composition. A new
            // Loaded state does not fire it again. Going to Loading and then back to Loaded
            // removes and re-adds the effect, so the impression is reported again.
            LaunchedEffect(key1 = Unit) {
                trackNeighborhoodInfoImpression.invoke()
            }
            BPLoadedNeighborhoodInfoUI(state.items, expandableHeader, modifier)
        }
    }
}

@Composable
fun BPLoadedNeighborhoodInfoUI(
    items: List<NeighborhoodInfoItem>,
    expandableHeader: Boolean,
    modifier: Modifier
) {
    // When true, the items sit under a divider and an expandable section with a header string.
    // Otherwise a plain headline and a spacer of spacing700 come before the same body.
    if (expandableHeader) {
        Divider()
        ExpandableSection(
            stringResource(R.string.bp_neighborhood_info_header),
            false
        ) {
            // The caller's modifier is reused by the body and every row inside it. Any padding or
            // size it carries is therefore applied again at each nesting level.
            Column(modifier.padding(vertical = spacing700)) {
                BPNeighborhoodInfoBodyUi(items, modifier)
            }
        }
    } else {
        Column {
            Text(
                text = stringResource(id = R.string.neighborhood_info_header),
                style = bpFontHeadlineSmall
            )
            Spacer(modifier = modifier.height(spacing700))
            BPNeighborhoodInfoBodyUi(items, modifier)

        }
    }
}

@Composable
fun BPNeighborhoodInfoItemUI(item: NeighborhoodInfoItem, modifier: Modifier) {
    // Builds a two-style string: the score in the item's color, bold at 16sp, then a gray "/100".
    // For example, a score of "90" displays as "90/100" with only "90" colored. The score is
    // appended as given, with no formatting.
    val annotated = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = item.color,
                fontSize = 16.sp,
                fontWeight = FontWeight.W700
            )
        ) {
            append(item.score)
        }

        withStyle(
            SpanStyle(
                color = colorGray700,
                fontSize = 16.sp
            )
        ) {
            append("/100")
        }
    }

    // Lays out three columns from the start edge: the icon, then score and title, then the
    // description, which takes whatever width is left.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it. Its 10dp top padding matches the description column's top offset.
            Image(
                painter = painterResource(item.dataType.iconRes),
                contentDescription = null,
                modifier = modifier.padding(
                    top = 10.dp
                )
            )
        }
        // Takes 40% of the width still free after the icon, which caps how wide the score and
        // title can grow.
        Column(
            modifier = modifier
                .fillMaxWidth(0.4f)
                .padding(start = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = annotated
            )
            Text(
                text = stringResource(id = item.dataType.titleRes),
                style = rdpTransitScoreType
            )

        }
        // Padding is applied before fillMaxSize, so the 10dp insets sit outside the filled area.
        // End alignment pushes the description toward the row's far edge.
        Column(
            modifier = modifier
                .padding(
                    start = 10.dp,
                    top = 10.dp
                )
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {

            Text(
                text = item.shortDescription,
                style = rdpTransitScoreDescription
            )
        }

    }
}

@Composable
fun BPNeighborhoodInfoBodyUi(
    data: List<NeighborhoodInfoItem>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Emits one row per item, in list order, each with 12dp of bottom spacing. An empty list
        // leaves an empty column.
        data.forEach { item ->
            Row {
                Box(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = 12.dp
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    BPNeighborhoodInfoItemUI(item, modifier)
                }
            }

        }

    }
}


/**
 * Previews only the body at 340x680dp with three items. The headers, loading state and impression
 * tracking are not shown here.
 */
@Preview(
    name = "NeighborhoodInfoUIPreview",
    showBackground = true,
    widthDp = 340,
    heightDp = 680
)
@Composable
private fun NeighborhoodInfoUIPreview() {
    val list = listOf(
        NeighborhoodInfoItem(
            NeighborhoodInfoItemType.WalkScore,
            "90",
            "Walkers Paradise",
            color = openHouse,
            null
        ),
        NeighborhoodInfoItem(
            NeighborhoodInfoItemType.TransitScore,
            "80",
            "Excellent Transit",
            color = openHouse,
            null
        ),
        NeighborhoodInfoItem(
            NeighborhoodInfoItemType.BikerScore,
            "70",
            "Excellent Transit",
            color = openHouse,
            null
        )
    )

    // Wraps the content in the app theme so theme-dependent values resolve the same way they do at
    // runtime.
    RedfinTheme {
        BPNeighborhoodInfoBodyUi(data = list)
    }
}
