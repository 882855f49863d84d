/*
 * Draws the children of a saved-search card inside a ConstraintLayout scope. Each child is tagged
 * and attached to one of five refs, and each ref's constraint block is remembered and built from
 * earlier refs, so the label, name, summary and notifications parts are laid out relative to each
 * other. Writing contentTracker on each call is what lets the measure policy, which reads it,
 * re-measure after this content recomposes. After the children are emitted, a SideEffect hands the
 * scope, the start and end states and the channel to ConstraintLayoutSideEffect once every
 * composition succeeds.
 */
package com.garraro.android.core.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet

import com.garraro.android.core.R
import com.garraro.android.core.model.rentalsavesearch.SavedSearchData
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.fontSize100
import com.garraro.android.uikit.compose.component.AutoResizedText

import kotlinx.coroutines.channels.Channel

/**
 * Content of the saved-search card's ConstraintLayout: renders the search-type label,
 * search name, filter summary, notifications header and the notifications row with
 * edit/delete actions.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val savedSearchData: SavedSearchData,
    private val modifier: Modifier,
    private val editSearch: (SavedSearchData) -> Unit,
    private val deleteSearch: (String, Boolean) -> Unit
) {
    /**
     * Resets the layout scope and emits the card content.
     */
    @Composable
    operator fun invoke() {
        // The value written is always Unit. The write itself is the signal that the measure
        // policy's read picks up.
        contentTracker.value = Unit
        // Only the first call moves the source from Unknown to Content. Any other value is left as
        // it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before createRefs drops refs and helpers from the previous composition, so the
        // same five refs come back in the same order each time.
        scope.reset()
        // The refs are bound by position. Reordering these names would attach constraints to the
        // wrong children.
        val (searchType, name, filterSummary, notificationsHeader, notificationsRow) = scope.createRefs()

        // Resolved as a string resource, so the label follows the current locale.
        val searchTypeLabel = stringResource(id = savedSearchData.savedSearchType.label)
        Text(
            text = searchTypeLabel,
            color = colorTheme.colorTextPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            modifier = with(scope) {
                // The shared modifier is reused for every child, so anything it carries applies to
                // each of them. remember has no key here, so the constraint block is created once
                // per composition slot.
                modifier.testTag(tag = "savedSearchesSearchType")
                    .constrainAs(searchType, remember { SearchTypeConstraint })
            }
        )

        Text(
            text = savedSearchData.name,
            overflow = TextOverflow.Ellipsis,
            fontSize = 20.sp,
            color = colorTheme.colorTextAccent,
            maxLines = 1,
            modifier = with(scope) {
                // Keyed on the searchType ref, so NameConstraint is rebuilt only when that ref
                // object changes.
                modifier.testTag(tag = "savedSearchesSearchName")
                    .constrainAs(name, remember(searchType) { NameConstraint(searchType) })
            }
        )

        // The summary wraps to at most two lines, and anything longer ends in an ellipsis.
        Text(
            text = savedSearchData.filterSummaryText,
            style = bpFontBodyBase(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = with(scope) {
                modifier.testTag(tag = "savedSearchesFilterSummary")
                    .constrainAs(filterSummary, remember(name) { FilterSummaryConstraint(name) })
            }
        )

        Text(
            text = stringResource(id = R.string.saved_search_notifications_header),
            style = bpFontBodyBase().copy(
                color = colorThemeNonBPinBP.color600,
                fontSize = fontSize100
            ),
            modifier = with(scope) {
                // This constraint refers to notificationsRow before the Row is emitted. That works
                // because createRefs already produced all five refs above.
                modifier.constrainAs(
                    notificationsHeader,
                    remember(notificationsRow, filterSummary) {
                        // Rebuilt whenever either the notificationsRow ref or the filterSummary
                        // ref changes.
                        NotificationsConstraint(notificationsRow, filterSummary)
                    }
                )
            }
        )

        // The Row itself is placed through the notificationsRow ref, while its children use
        // ordinary Row layout.
        Row(
            modifier = with(scope) {
                modifier.constrainAs(
                    notificationsRow,
                    remember(filterSummary) { EditIconConstraint(filterSummary) }
                )
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both frequency labels are resolved from resource ids held on the data object.
            val emailNotificationFrequencyLabel = stringResource(
                id = savedSearchData.emailNotificationFrequencyLabel.label
            )
            val mobileNotificationFrequencyLabel = stringResource(
                id = savedSearchData.mobileNotificationFrequencyLabel.label
            )
            // weight(1f) lets the text take the width left after the two icon buttons, so the
            // buttons keep their size on narrow cards.
            AutoResizedText(
                modifier = modifier.weight(weight = 1f),
                text = "Email: $emailNotificationFrequencyLabel" +
                    ", Push: $mobileNotificationFrequencyLabel",
                style = bpFontBodyBase().copy(
                    fontSize = fontSize100,
                    fontWeight = FontWeight.W600
                )
            )

            // Edit receives the whole SavedSearchData, not just its id.
            IconButton(
                onClick = {
                    editSearch(savedSearchData)
                },
                content = ComposableSingletonsSavedSearchCardUI.lambda_1
            )

            // The id is read once here, so the delete lambda captures the String rather than
            // reading from the data object when clicked.
            val id = savedSearchData.id
            // Delete is always called with false as its second argument from this button.
            IconButton(
                onClick = {
                    deleteSearch(id, false)
                },
                content = ComposableSingletonsSavedSearchCardUI.lambda_2
            )
        }
        // Runs after each successful composition. The remembered effect object is reused until
        // scope or channel changes.
        SideEffect(
            effect = remember(scope, channel) {
                ConstraintLayoutSideEffect(
                    scope,
                    start,
                    end,
                    channel
                )
            }
        )
    }
}
