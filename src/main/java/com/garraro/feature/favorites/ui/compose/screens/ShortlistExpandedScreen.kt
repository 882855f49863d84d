/*
 * Renders the expanded shortlist from a FavoritesState.ShortlistExpanded. When its homeCardList is
 * empty, a placeholder with an illustration, headline and instructions is shown; otherwise each
 * entry becomes a FavoritesHomeCard in a scrolling lazy list. The same uiHandler is passed to
 * every card, and the file keeps no state of its own.
 */
package com.garraro.feature.favorites.ui.compose.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.feature.favorites.ui.FavoritesState
import com.garraro.feature.favorites.ui.compose.FavoritesUiHandler
import com.garraro.feature.favorites.ui.compose.homecard.FavoritesHomeCard

@Composable
public fun ShortlistExpandedScreen(
    state: FavoritesState.ShortlistExpanded,
    uiHandler: FavoritesUiHandler,
) {
    // The only branch is on emptiness, so an empty list never builds a LazyColumn.
    if (state.homeCardList.isEmpty()) {
        EmptyShortlistMessage()
    } else {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Keying by propertyId lets Compose keep each card's state when entries are reordered
            // or removed. Keys must be unique, so two cards with the same propertyId make
            // LazyColumn throw.
            items(
                items = state.homeCardList,
                key = { it.propertyId },
            ) { data ->
                FavoritesHomeCard(data, uiHandler)
            }
        }
    }
}

@Composable
private fun EmptyShortlistMessage() {
    // The full-size Box with TopCenter alignment keeps the padded column pinned to the top of the
    // screen.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        Column(
            modifier = Modifier.padding(mediumPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(spacingLarge))
            Image(
                painter = painterResource(id = R.drawable.favorites_shortlist_empty),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(spacingXxSmall))
            Text(
                text = stringResource(id = com.garraro.feature.favorites.ui.R.string.shortlist_empty_headline),
                style = bpFontHeadlineSmall(),
            )
            Spacer(Modifier.height(spacingXxSmall))
            Text(
                text = stringResource(id = com.garraro.feature.favorites.ui.R.string.shortlist_empty_instructions),
                style = bpFontBodyBase(),
            )
        }
    }
}
