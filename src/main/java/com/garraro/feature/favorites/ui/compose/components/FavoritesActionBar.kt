@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garraro.feature.favorites.ui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontActionBar
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.favorites.ui.R

/**
 * TopBar with back navigation (optional) and action icons (optional).
 *
 * Layout:
 * - Navigation icon (optional): Back arrow positioned on the left
 * - First action: Profile icon positioned on the right
 * - Second action: Map icon positioned on the right
 *
 * @param modifier Modifier to apply to the component
 * @param title Title displayed in the top bar
 * @param onBackClick Callback for back button click (if null, back navigation section is hidden)
 * @param onAddProfileClick Callback for profile button click (if null, profile button is hidden)
 * @param onMapClick Callback for map button click (if null, map section is hidden)
 * @param cobuyerPhotoUrl Photo of cobuyer
 * @param hasCobuyer Boolean indicating if there is a cobuyer
 * @param hasPendingCobuyerInvite Boolean indicating if there is a pending cobuyer invite with no response
 * @param statusBarPadding Add status bar padding here (set to false if already handled in a parent container)
 * @param containerColor Background color of the top bar (defaults to transparent)
 */
@Composable
fun FavoritesActionBar(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.favorites_title),
    onBackClick: (() -> Unit)? = null,
    onAddProfileClick: (() -> Unit)? = null,
    onMapClick: (() -> Unit)? = null,
    cobuyerPhotoUrl: String? = null,
    hasCobuyer: Boolean = false,
    hasPendingCobuyerInvite: Boolean = false,
    statusBarPadding: Boolean = true,
    containerColor: Color = Color.Transparent
) {
    // With the default transparent containerColor, whatever is behind the bar shows through.
    TopAppBar(
        title = {
            Text(
                text = title,
                style = bpFontActionBar()
            )
        },
        modifier = modifier.then(
            if (statusBarPadding) {
                // The inset is applied only here when requested; a parent that already pads for
                // the status bar should pass false to avoid double padding.
                Modifier.statusBarsPadding()
            } else {
                // The empty Modifier leaves the caller's modifier unchanged.
                Modifier
            }
        ),
        navigationIcon = {
            if (onBackClick != null) {
                // A null callback removes the button entirely rather than showing it disabled.
                IconButton(onClick = onBackClick) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_yourprofile_back),
                        contentDescription = stringResource(R.string.favorites_action_bar_icons_back)
                    )
                }
            }
        },
        actions = {
            if (onAddProfileClick != null) {
                IconButton(onClick = onAddProfileClick) {
                    // The Box lets the pending-invite badge overlap the avatar instead of being
                    // laid out beside it.
                    Box {
                        if (hasCobuyer) {
                            // The same avatar drawable serves as placeholder and error image, so
                            // the slot shows the generic avatar while the photo loads and when it
                            // fails, including when hasCobuyer is true but no URL is given.
                            AsyncImage(
                                model = cobuyerPhotoUrl,
                                contentDescription = stringResource(R.string.favorites_action_bar_icons_add_profile),
                                modifier = Modifier
                                    .size(size700)
                                    .clip(CircleShape),
                                placeholder = painterResource(com.garraro.android.core.R.drawable.bp_chat_avatar),
                                error = painterResource(com.garraro.android.core.R.drawable.bp_chat_avatar),
                                contentScale = ContentScale.Crop
                            )
                        } else {
                            // Without a cobuyer, cobuyerPhotoUrl is ignored and the static
                            // add-profile icon is shown.
                            Image(
                                painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_profile_add),
                                contentDescription = stringResource(R.string.favorites_action_bar_icons_add_profile),
                                modifier = Modifier.size(size700)
                            )
                        }
                        // The badge is declared after the image so it draws on top, pinned to the
                        // top-right corner. It does not depend on hasCobuyer, so it can sit on
                        // either the photo or the add-profile icon.
                        if (hasPendingCobuyerInvite) {
                            Box(
                                modifier = Modifier
                                    .size(8.dp)
                                    .clip(CircleShape)
                                    .background(colorTheme.colorUiNegative)
                                    .align(Alignment.TopEnd)
                            )
                        }
                    }
                }
            }
            if (onMapClick != null) {
                // Actions lay out in declaration order, so the map button sits to the right of the
                // profile button.
                IconButton(onClick = onMapClick) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_actionbar_map),
                        contentDescription = stringResource(R.string.favorites_action_bar_icons_map)
                    )
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = containerColor
        )
    )
}

@Preview(showBackground = true, name = "Navigation and all actions")
@Composable
private fun FavoritesActionBarNavigationAndAllActionsPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    // DarkModeProvider supplies the isDarkMode values, so the preview renders once per value.
    BPRedfinTheme(darkTheme = isDarkMode) {
        FavoritesActionBar(
            title = "Favorites",
            onBackClick = {},
            onAddProfileClick = {},
            onMapClick = {}
        )
    }
}

@Preview(showBackground = true, name = "With first action")
@Composable
private fun FavoritesActionBarFirstActionPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        // Only the profile action is set, and with hasCobuyer false it shows the add-profile icon
        // with no badge.
        FavoritesActionBar(
            title = "Search options",
            onAddProfileClick = {}
        )
    }
}
