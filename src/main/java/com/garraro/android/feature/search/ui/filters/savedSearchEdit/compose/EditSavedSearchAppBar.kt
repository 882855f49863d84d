/*
 * Draws the top bar of the saved-search edit screen as one row, laid out below the status bar with
 * a shadow: a close icon, a title and a delete action. The system back gesture and the close icon
 * both call the same onCloseClick callback, so the caller handles leaving the screen in one place.
 * The bar holds no state of its own. Each tap goes straight to the caller's lambdas.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.feature.search.ui.R
import com.garraro.android.uikit.R as UikitR
import com.garraro.android.uikit.blueprint.bpFontActionBar
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun EditSavedSearchAppBar(
    onCloseClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // This handler is active while the bar is in composition, so a back press runs onCloseClick
    // instead of the default back handling.
    BackHandler { onCloseClick() }

    // statusBarsPadding comes before shadow and background in the chain, so the shadow and the
    // fill start below the status bar instead of behind it.
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .shadow(
                spacingXxSmall,
                ambientColor = editShadowColor,
                spotColor = editShadowColor
            )
            .background(colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacingXxSmall),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button is sized to size1300 and the icon inside it to size700, so the tap area
            // is larger than the drawn glyph.
            IconButton(onClick = onCloseClick, modifier = Modifier.size(size1300)) {
                Icon(
                    painterResource(id = UikitR.drawable.bp_close),
                    contentDescription = stringResource(R.string.filters_app_bar_close_icon_content_desc),
                    modifier = Modifier.size(size700),
                    tint = colorTheme.colorIconPrimary
                )
            }
            // weight(1f) gives the title all the width that the close button and the delete text
            // leave free, which pushes the delete text to the right end.
            Text(
                text = stringResource(R.string.saved_search_edit_title),
                modifier = Modifier
                    .weight(1f)
                    .testTag(EditSavedSearchAppBarTestTags.EDIT_SAVED_SEARCH_PAGE_TITLE),
                color = colorTheme.colorTextPrimary,
                style = bpFontActionBar()
            )
            // Padding comes after clickable in the chain, so the tap area includes the horizontal
            // padding around the label.
            Text(
                text = stringResource(R.string.saved_search_edit_delete),
                modifier = Modifier
                    .clickable { onDeleteClick() }
                    .padding(horizontal = spacingSmall),
                style = bpFontBodyBaseBold().copy(color = colorTheme.colorUiBrand)
            )
        }
    }
}

/**
 * The preview is rendered once for each Boolean that DarkModeProvider supplies, showing the bar in
 * each theme with no-op callbacks.
 */
@Preview
@Composable
private fun EditSavedSearchAppBarPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        EditSavedSearchAppBar(onCloseClick = { }, onDeleteClick = { })
    }
}
