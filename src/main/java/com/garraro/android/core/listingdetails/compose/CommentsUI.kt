/*
 * Shows a listing's comments section by embedding an inflated view binding in Compose, and draws
 * it only when the state is Loaded. The view-model overload forwards to the state overload, which
 * forwards to CommentsLoadedUI. That function wires click listeners, binds data, forces visibility
 * and sets the shared favorite status. It reports section and newest-comment impressions through
 * the handler.
 */
package com.garraro.android.core.listingdetails.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.databinding.SharedSearchContainerDpWrapperBinding
import com.garraro.android.core.listingdetails.viewmodel.CommentsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.CommentsState
import com.garraro.android.core.listingdetails.viewmodel.CommentsUiHandler
import com.garraro.android.core.listingdetails.viewmodel.trivialCommentsUiHandler
import com.garraro.android.core.util.SharedSearchHelper
import com.garraro.android.uikit.compose.ext.onFirstAppear

/**
 * Wrapper for CommentsUI that takes its state and handler from a [CommentsItemViewModel].
 */
@Composable
fun CommentsUI(model: CommentsItemViewModel = viewModel()) {
    // The model supplies both the state, through item, and the handler, so its callbacks receive
    // every click and impression.
    CommentsUI(model.item, model)
}

@Composable
fun CommentsUI(state: CommentsState, handler: CommentsUiHandler = trivialCommentsUiHandler) {
    // Any state other than Loaded emits nothing, so the section takes no space.
    when (state) {
        is CommentsState.Loaded -> {
            CommentsLoadedUI(state, handler)
        }
        else -> Unit
    }
}

@Composable
fun CommentsLoadedUI(state: CommentsState.Loaded, handler: CommentsUiHandler = trivialCommentsUiHandler) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val bindingHolder = remember { mutableStateOf<SharedSearchContainerDpWrapperBinding?>(null) }

    // The factory inflates the binding once, and the update block runs again on recomposition, so
    // listeners, data and status are reapplied from the current state each time.
    AndroidViewBinding(
        factory = SharedSearchContainerDpWrapperBinding::inflate,
        modifier = Modifier.onFirstAppear { handler.onSectionImpression() },
    ) {
        bindingHolder.value = this
        this.root.background = null
        ldpSharedSearchContainer.addCommentContainer.setOnClickListener { handler.onAddCommentClicked() }
        ldpSharedSearchContainer.newestCommentView.setOnClickListener { handler.onNewestCommentClicked() }
        ldpSharedSearchContainer.setData(
            lifecycleOwner,
            state.viewModel,
            state.bouncer
        )
        ldpSharedSearchLayoutContainer.visibility = View.VISIBLE
        ldpSharedSearchContainer.visibility = View.VISIBLE
        // This check runs after setData, so it reads the visibility left by the newly bound data.
        // Because it sits in the update block, the impression can fire on every update while the
        // view stays visible.
        if (ldpSharedSearchContainer.newestCommentView.visibility == View.VISIBLE) {
            handler.onNewestCommentImpression()
        }
        // The status text and heart icon both come from the same currentFaved and cobuyerFaved
        // flags, so they stay consistent.
        val favoriteStatusText = SharedSearchHelper.makeFavoriteStatusText(
            state.currentFaved,
            state.cobuyerFaved,
            state.cobuyerName,
            false
        )
        val redfinHearted = SharedSearchHelper.getHeartDrawableIcon(
            state.currentFaved,
            state.cobuyerFaved
        )
        ldpSharedSearchContainer.updateSharedFavoriteStatus(
            favoriteStatusText,
            redfinHearted
        )
    }
}
