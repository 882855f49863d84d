/*
 * Draws one saved-search card's content into a ConstraintLayout scope supplied by the caller,
 * rather than owning a layout itself. Five elements are stacked top to bottom: the type label, the
 * name, the filter summary, a notifications header, and a bottom row. The row holds notification
 * frequencies plus edit and delete buttons that forward to the caller's callbacks. Each
 * composition first writes the shared tracker state, then resets the scope and rebuilds the
 * references. After the children are declared, the scope's helper hash is compared with its value
 * before the reset, and onHelpersChanged is reported if it changed.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.garraro.android.core.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.garraro.android.core.R
import com.garraro.android.core.model.rentalsavesearch.SavedSearchData
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.fontSize100
import com.garraro.android.uikit.compose.component.AutoResizedText

/**
 * Bundles the scope, data and callbacks so that invoke can be called like a composable with no
 * arguments.
 */
private class SavedSearchCardContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val savedSearchData: SavedSearchData,
    private val modifier: Modifier,
    private val editSearch: (SavedSearchData) -> Unit,
    private val deleteSearch: (String, Boolean) -> Unit
) {
    @Composable
    operator fun invoke() {
        with(scope) {
            // Written before the scope is touched, so each recomposition of this content writes
            // the tracker first.
            contentTracker.value = Unit
            // Captured before reset so it can be compared with the hash after this composition's
            // constraints are built.
            val resolvedCount = scope.helpersHashCode
            // Clears previously created references so that createRefs below starts from an empty
            // scope.
            scope.reset()
            // Destructuring order matters: the five refs map to type, name, summary, notifications
            // header and bottom row.
            val (searchType, searchName, searchSummary, adjust, bottomBar) = scope.createRefs()
            // Every child chains onto the same caller modifier, so anything in it applies to each
            // element.
            Text(
                text = stringResource(id = savedSearchData.savedSearchType.label),
                fontWeight = FontWeight.Bold,
                color = colorTheme.colorTextPrimary,
                fontSize = 14.sp,
                modifier = modifier
                    .testTag("savedSearchesSearchType")
                    .constrainAs(ref = searchType) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            )
            Text(
                text = savedSearchData.name,
                overflow = TextOverflow.Ellipsis,
                color = colorTheme.colorTextAccent,
                fontSize = 20.sp,
                maxLines = 1,
                modifier = modifier
                    .testTag("savedSearchesSearchName")
                    .constrainAs(ref = searchName) {
                        // The name sits directly below the type label and keeps to one line,
                        // ellipsized when too long.
                        top.linkTo(searchType.bottom)
                        start.linkTo(parent.start)
                    }
            )
            Text(
                text = savedSearchData.filterSummaryText,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = bpFontBodyBase(),
                modifier = modifier
                    .testTag("savedSearchesFilterSummary")
                    .constrainAs(ref = searchSummary) {
                        top.linkTo(searchName.bottom)
                        start.linkTo(parent.start)
                    }
            )
            Text(
                text = stringResource(id = R.string.saved_search_notifications_header),
                style = bpFontBodyBase().copy(
                    fontSize = fontSize100,
                    color = colorThemeNonBPinBP.color600
                ),
                modifier = modifier
                    .constrainAs(ref = adjust) {
                        top.linkTo(searchSummary.bottom)
                        // Linked at both top and bottom, so this header sits between the summary
                        // and the bottom row.
                        bottom.linkTo(bottomBar.top)
                        start.linkTo(parent.start)
                    }
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = modifier
                    .constrainAs(ref = bottomBar) {
                        // The row spans parent start to end, giving the weighted text a fixed
                        // width to fill.
                        top.linkTo(adjust.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            ) {
                // Weight 1f lets the text take whatever width the two icon buttons leave,
                // producing text such as "Email: X, Push: Y".
                AutoResizedText(
                    text = "Email: ${stringResource(savedSearchData.emailNotificationFrequencyLabel.label)}, Push: ${
                        stringResource(savedSearchData.mobileNotificationFrequencyLabel.label)
                    }",
                    style = bpFontBodyBase().copy(
                        fontSize = fontSize100,
                        fontWeight = FontWeight.W600
                    ),
                    modifier = modifier.weight(1f)
                )
                IconButton(
                    onClick = remember(editSearch, savedSearchData) {
                        { editSearch(savedSearchData) }
                    },
                    content = {
                        Icon(imageVector = Icons.Filled.Edit, contentDescription = "Edit")
                    }
                )
                // Read once so the remember key below is just the id, not the whole data object.
                val id = savedSearchData.id
                IconButton(
                    onClick = remember(deleteSearch, id) {
                        { deleteSearch(id, false) }
                    },
                    content = {
                        Icon(imageVector = Icons.Filled.Delete, contentDescription = "Delete")
                    }
                )
            }
            // A differing hash means helpers changed during this composition; SideEffect defers
            // the callback until the composition is applied.
            if (scope.helpersHashCode != resolvedCount) {
                SideEffect(onHelpersChanged)
            }
        }
    }
}
