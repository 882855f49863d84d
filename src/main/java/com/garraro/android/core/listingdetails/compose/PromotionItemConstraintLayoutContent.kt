/*
 * Lays out one promotion row inside a ConstraintLayout scope: a text column that fills the space
 * left of a fixed-size tag icon, with both children vertically centered in the parent. Each
 * invocation marks the tracker and composition source, then resets the scope and recreates its
 * references before any child is constrained. After every composition, a side effect takes a copy
 * of the scope's constraints. The first copy goes into both start and end, and each later copy is
 * sent through the channel.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.Promotion
import com.garraro.android.uikit.blueprint.rdpPromotionsHeader
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import kotlinx.coroutines.channels.Channel

internal class PromotionItemConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val promotion: Promotion,
) {

    @Composable
    operator fun invoke() {
        // Assigns the shared tracker state on every invocation, so anything observing it is tied
        // to each run of this content.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source already set elsewhere is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resets the scope before createRefs so that references and constraints from an earlier
        // composition do not carry into this one.
        scope.reset()
        val (primaryContent, promoTag) = scope.createRefs()
        val timeStampsModifier = with(scope) {
            Modifier.constrainAs(primaryContent) {
                start.linkTo(parent.start)
                end.linkTo(promoTag.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // fillToConstraints makes the column span exactly from the parent's start to the
                // tag's start, so long text wraps instead of running under the icon.
                width = Dimension.fillToConstraints
            }
        }
        Column(
            modifier = timeStampsModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty category omits the header and its bottom padding entirely.
            if (promotion.category.isNotEmpty()) {
                Text(
                    text = promotion.category,
                    modifier = Modifier.padding(bottom = spacingXxSmall),
                    style = rdpPromotionsHeader(),
                )
            }
            ExpandableDescription(
                { Text(text = "Read more") },
                { Text(text = "Read less") },
                fullDescription = promotion.text,
                maxLines = 150,
            )
        }
        val promoIconModifier = with(scope) {
            // The size is fixed before constraining, so the icon stays 40dp, is pinned to the
            // parent's end and is centered vertically.
            Modifier.size(40.dp).constrainAs(promoTag) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        }
        Image(
            painter = painterResource(id = R.drawable.ic_price_tag),
            contentDescription = null,
            modifier = promoIconModifier,
            alignment = Alignment.Center,
        )

        // Stores the first constraint set, later ones are sent through the channel.
        SideEffect(
            remember(scope, channel) {
                {
                    // Clones the container so that later resets of the scope do not change the
                    // stored set.
                    val craw = RawConstraintSet(scope.containerObject.clone())
                    // Both states are set only after the first run, so from then on every new set
                    // is passed on with the non-suspending trySend.
                    if (start.value != null && end.value != null) {
                        channel.trySend(craw)
                    } else {
                        // On the first run, start and end hold the same set.
                        start.value = craw
                        end.value = start.value
                    }
                }
            },
        )
    }
}
