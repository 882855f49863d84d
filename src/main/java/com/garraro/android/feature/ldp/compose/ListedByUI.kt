/*
 * Renders a listing's "listed by" details as a column of text rows on a white background. The
 * view-model overload shows the section only when listedByState is UiState.DataLoaded, with a
 * spacer above it, and passes the loaded data to the ListedBy overload. Each row composable
 * returns early when its main string is blank, so missing fields leave no empty row. The rows
 * always appear in the same order: agent, additional info, last checked, last updated, source. The
 * source row can also load a logo image with Coil.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.garraro.android.R
import com.garraro.android.feature.ldp.uimodels.ListedBy
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.white
import com.garraro.android.viewmodel.UiState
import com.garraro.android.viewmodel.home.HomeDetailsViewModel

/**
 * Sample data used only by the preview at the end; lazy, so it is built on first access.
 * additionalInfo is not passed here, so its default value applies.
 */
private val stubbedListedBy by lazy {
    ListedBy(
        listedByName = "Jane Sample, Example Realty",
        lastChecked = "1 minute ago",
        lastUpdated = "Feb 14, 2022",
        source = "RMLS",
        iconUrl = "https://cdn.example/images/logos/sample_small.png",
        isStubbed = false
    )
}

@Composable
fun ListedByUI(homeDetailsViewModel: HomeDetailsViewModel) {
    // Any state other than DataLoaded, such as loading or error, renders nothing at all, not even
    // the spacer.
    val listedByState = homeDetailsViewModel.listedByState
    if (listedByState is UiState.DataLoaded) {
        Spacer(Modifier.size(largeVerticalPadding))
        // listedByState is a local val, so after the is-check it is smart-cast and .data can be
        // read.
        ListedByUI(listedByState.data)
    }
}

@Composable
fun ListedByUI(listedBy: ListedBy) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The order of these calls sets the top-to-bottom order of the rows.
        AgentRow(listedBy.listedByName)
        AdditionalInfoRow(listedBy.additionalInfo)
        LastCheckRow(listedBy.lastChecked)
        LastUpdatedRow(listedBy.lastUpdated)
        SourceRow(listedBy.source, listedBy.iconUrl)
    }
}

@Composable
private fun AgentRow(listedByName: String) {
    // A blank or whitespace-only name makes the row emit nothing.
    if (listedByName.isBlank()) return
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Text(
            text = stringResource(R.string.ldp_listed_by) + " $listedByName",
            style = redfinTypography.body1
        )
    }
}

@Composable
private fun AdditionalInfoRow(additionalInfo: String) {
    // Unlike the other rows, this one has no label; the string is shown as-is.
    if (additionalInfo.isBlank()) return
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Text(
            text = additionalInfo,
            style = redfinTypography.body1
        )
    }
}

@Composable
private fun LastCheckRow(lastChecked: String) {
    if (lastChecked.isBlank()) return
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Text(
            text = stringResource(R.string.ldp_listed_by_last_checked) + " ",
            style = redfinTypography.body1
        )
        Text(
            text = lastChecked,
            style = redfinTypography.body1.copy(textDecoration = TextDecoration.Underline)
        )
    }
}

@Composable
private fun LastUpdatedRow(lastUpdated: String) {
    if (lastUpdated.isBlank()) return
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Text(
            text = stringResource(R.string.ldp_listed_by_last_updated) + " ",
            style = redfinTypography.body1
        )
        Text(
            text = lastUpdated,
            style = redfinTypography.body1
        )
    }
}

@Composable
private fun SourceRow(source: String, iconUrl: String?) {
    // A blank source hides the whole row, including the logo even when iconUrl is set.
    if (source.isBlank()) return
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Text(
            text = stringResource(R.string.ldp_listed_by_source) + " ",
            style = redfinTypography.body1
        )
        Text(
            text = source + " ",
            style = redfinTypography.body1
        )
        // isNullOrBlank covers both null and blank URLs, so no image request is built for them.
        if (!iconUrl.isNullOrBlank()) {
            val context = LocalContext.current
            // Uses the loader from the composition local, so this image shares that loader's
            // configuration.
            val imageLoader = LocalImageLoader.current
            // rememberImagePainter keeps the painter across recompositions instead of starting a
            // new request each time.
            val painter = rememberImagePainter(
                request = ImageRequest.Builder(context)
                    .data(iconUrl)
                    .build(),
                imageLoader = imageLoader
            )
            Image(
                painter = painter,
                contentDescription = stringResource(R.string.ldp_listed_by_broker_logo),
                modifier = Modifier.testTag(iconUrl)
            )
        }
    }
}

@Composable
@Preview
private fun SampleListedByUI() {
    // The theme wrapper gives the preview the same theme the app's screens use.
    RedfinTheme {
        ListedByUI(stubbedListedBy)
    }
}
