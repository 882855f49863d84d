/*
 * Renders a home card's more-options dropdown with two items: one opens the comments and one adds
 * the card to or removes it from the shortlist. Both item labels come from HomeCardData. The menu
 * shows while expanded is true and reports dismiss requests through onDismiss. The caller owns
 * that flag and must set it to false to close the menu. Item clicks go straight to their
 * callbacks, and nothing in this code closes the menu on a click.
 */
package com.garraro.feature.favorites.ui.compose.homecard

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.feature.favorites.ui.R
import com.garraro.android.uikit.R as UikitR

@Composable
fun MoreOptionsDropdownMenu(
    expanded: Boolean,
    yOffset: Float,
    density: Density,
    homeCardData: HomeCardData,
    onDismiss: () -> Unit,
    onViewCommentsClick: () -> Unit,
    onShortlistClick: () -> Unit,
) {
    // Clip comes before background in the modifier chain, so the surface color is painted inside
    // the rounded shape rather than as a square.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier =
            Modifier
                .clip(RoundedCornerShape(borderRadius150))
                .background(colorTheme.colorSurfaceSecondary),
        offset = DpOffset(x = 0.dp, y = with(density) { yOffset.toDp() }),
        containerColor = colorTheme.colorBorderSecondary,
    ) {
        ViewCommentsMenuItem(
            numComments = homeCardData.numComments,
            onClick = onViewCommentsClick,
        )
        ShortlistMenuItem(
            isShortlisted = homeCardData.isShortlisted,
            onClick = onShortlistClick,
        )
    }
}

/**
 * The icon has a null content description, so accessibility services read only the label text for
 * this item.
 */
@Composable
private fun ViewCommentsMenuItem(
    numComments: Int,
    onClick: () -> Unit,
) {
    DropdownMenuItem(
        text = {
            val text = if (numComments > 0) {
                // A count above zero picks the label with the number formatted in; for example, 3
                // fills that string with 3. A count of zero or less falls back to the plain label.
                stringResource(R.string.favorites_view_comments_with_count, numComments)
            } else {
                stringResource(R.string.favorites_more_options_view_comments)
            }
            Text(text = text, style = bpFontBodyBase())
        },
        onClick = onClick,
        leadingIcon = {
            Icon(
                painter = painterResource(id = UikitR.drawable.bp_comment),
                contentDescription = null,
                tint = colorTheme.colorIconPrimary,
            )
        },
    )
}

/**
 * The label and the icon both follow isShortlisted: remove with a filled star when shortlisted,
 * add with a plain star otherwise. onClick gets no flag, so the caller must decide whether to add
 * or remove.
 */
@Composable
private fun ShortlistMenuItem(
    isShortlisted: Boolean,
    onClick: () -> Unit,
) {
    DropdownMenuItem(
        text = {
            val text = if (isShortlisted) {
                stringResource(R.string.favorites_more_options_remove_shortlist)
            } else {
                stringResource(R.string.favorites_more_options_add_shortlist)
            }
            Text(text = text, style = bpFontBodyBase())
        },
        onClick = onClick,
        leadingIcon = {
            Icon(
                painter = if (isShortlisted) {
                    painterResource(id = UikitR.drawable.bp_star_filled)
                } else {
                    painterResource(id = UikitR.drawable.bp_star)
                },
                contentDescription = null,
                tint = colorTheme.colorIconPrimary,
            )
        },
    )
}
