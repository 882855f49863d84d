/*
 * Renders the listing-details commute section by hosting a view-binding layout inside Compose and
 * driving it from two view models. The update callback stores the binding in remembered state,
 * attaches the RecyclerView adapter and starts the list view model on the first bind. Each change
 * to the observed commute list rewrites the add-commute link, the save-destination container and
 * the adapter data through that stored binding, so these view changes are skipped until the first
 * bind has run. Click events from the list view model go to tracking calls on the wrapper view
 * model, then to navigation or sign-in; a logged-in result sets a flag that triggers a reload on a
 * later recomposition.
 */
package com.garraro.android.core.listingdetails.compose

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.databinding.LdpCommuteTimeBinding
import com.garraro.android.core.listingdetails.viewmodel.CommuteItemWrapperViewModel
import com.garraro.android.core.model.commute.Commute
import com.garraro.android.core.util.extensions.getLifeCycleOwner
import com.garraro.android.core.util.extensions.observe
import com.garraro.android.core.util.ldp.styleLinkButton
import com.garraro.android.core.view.list.commute.CommuteListAdapter
import com.garraro.android.core.viewmodel.commute.CommuteItemViewModel
import com.garraro.android.core.viewmodel.commute.CommuteListViewModel
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton

private const val LOG_TAG = "CommuteUI"

@Composable
fun CommuteUI(
    wrapperViewModel: CommuteItemWrapperViewModel = viewModel(),
    listViewModel: CommuteListViewModel = viewModel(),
) {
    val emptyCommuteItem = wrapperViewModel.item.emptyCommuteItem
    val lifecycleOwner = LocalLifecycleOwner.current
    val commuteList = listOf(emptyCommuteItem)
    // The adapter starts with only the placeholder empty item, so the list shows that item before
    // any commute data arrives.
    val commuteListAdapter = CommuteListAdapter(
        lifecycleOwner,
        commuteList,
        false
    )
    // Holds the binding passed to the latest update call; it stays null until update first runs,
    // and every helper below skips its view changes while it is null.
    val bindingState = remember { mutableStateOf<LdpCommuteTimeBinding?>(null) }
    // Null means sign-in was never requested, true means sign-in reported logged in and a reload
    // is pending, and false means the reload was done or the callback reported false.
    val shouldLoadCommutes = remember { mutableStateOf<Boolean?>(null) }
    // Reload the commutes once the user has signed in from the flyout
    if (shouldLoadCommutes.value == true && bindingState.value != null) {
        // The flag is cleared before init so the next recomposition does not reload again, and the
        // binding check delays the reload until the layout has been bound.
        shouldLoadCommutes.value = false
        listViewModel.init()
    }

    AndroidViewBinding(
        factory = LdpCommuteTimeBinding::inflate,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        update = {
            bindedView(
                commuteListAdapter,
                listViewModel,
                bindingState
            )
        }
    )

    // observeAsState makes each list change recompose CommuteUI, which calls this helper again
    // with the new list.
    onCommuteListChanged(
        commuteListAdapter,
        emptyCommuteItem,
        listViewModel,
        wrapperViewModel,
        bindingState,
        listViewModel.commuteListLiveData.observeAsState().value,
    )

    listViewModel.onAddCommuteClickedEvent.observe { commute: Commute ->
        onAddCommuteClickEvent(wrapperViewModel, bindingState, commute)
    }
    listViewModel.onRemoveSaveYourCommutesFlyoutClickedEvent.observe { _: Unit ->
        onRemoveSaveCommutesFlyoutClicked(
            wrapperViewModel,
            listViewModel,
            bindingState
        )
    }
    listViewModel.onSaveYourCommutesClickedEvent.observe { _: Unit ->
        onSaveCommutesCommuteClicked(
            wrapperViewModel,
            shouldLoadCommutes
        )
    }
}

private fun LdpCommuteTimeBinding.bindedView(
    commuteListAdapter: CommuteListAdapter,
    listViewModel: CommuteListViewModel,
    bindingState: MutableState<LdpCommuteTimeBinding?>
) {
    // Compares by identity, so this is true on the first call (stored value null) and whenever a
    // new binding instance is inflated; init then runs once per binding rather than on every
    // update.
    val isFirstBind = bindingState.value !== this
    bindingState.value = this
    commuteTimeRecyclerView.apply {
        isNestedScrollingEnabled = false
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        isFocusable = false
        adapter = commuteListAdapter
    }

    if (isFirstBind) {
        listViewModel.init()
    }
    vm = listViewModel
    root.visibility = View.VISIBLE
    commuteTimeShimmer.visibility = View.GONE
    commuteTimeLayout.visibility = View.VISIBLE
    commuteTitle.visibility = View.GONE

    // Falls back to -1 when the view model or list value is missing, which hides the link; for
    // example, size 5 shows it and size 6 hides it, the same cap used in onCommuteListChanged.
    val commuteListSize = vm?.commuteListLiveData?.value?.size ?: -1
    addCommuteTextView.visibility =
        if (commuteListSize >= 0 && commuteListSize < 6) {
            View.VISIBLE
        } else {
            View.GONE
        }
    executePendingBindings()

    saveYourDestinationButton.setContent {
        BPRedfinTheme {
            BPSecondaryButton(
                text = root.context
                    .getString(R.string.save_your_destination_button_text),
                onClick = { listViewModel.onSaveYourCommutesClicked() }
            )
        }
    }
    styleLinkButton(addCommuteTextView)
}

/**
 * A null commute opens the add flow; otherwise the given commute is edited.
 */
private fun CommuteItemWrapperViewModel.navigateToAddCommuteActivity(
    commute: Commute? = null
) {
    if (commute == null) {
        addCommute()
    } else {
        editCommute(commute)
    }
}

private fun closeSaveCommutesFlyout(
    commuteTimeFlyoutState: MutableState<LdpCommuteTimeBinding?>
) {
    commuteTimeFlyoutState.value?.saveYourDestinationContainer?.visibility = View.GONE
}

private fun onCommuteListChanged(
    commuteListAdapter: CommuteListAdapter,
    emptyCommuteItem: CommuteItemViewModel,
    listViewModel: CommuteListViewModel,
    wrapperViewModel: CommuteItemWrapperViewModel,
    commuteTimeFlyoutState: MutableState<LdpCommuteTimeBinding?>,
    maybeCommuteList: List<CommuteItemViewModel>?,
) {
    // Null items reaching the list at runtime are logged here and then dropped by filterNotNull
    // below.
    if (maybeCommuteList?.any { it == null } == true) {
        Logger.exception(LOG_TAG, "maybeCommuteList contains a null item")
    }
    val commuteList = maybeCommuteList.orEmpty().filterNotNull()
    // With no commutes the link reads add-a-commute and is always visible, the adapter falls back
    // to the placeholder item, and the container and click observers are left untouched.
    if (commuteList.isEmpty()) {
        commuteTimeFlyoutState
            .value?.addCommuteTextView?.apply {
                text = context.getString(R.string.add_a_commute)
                typeface = Typeface.DEFAULT_BOLD
                visibility = View.VISIBLE
            }
        commuteListAdapter.updateDataSet(listOf(emptyCommuteItem))
        return
    }

    commuteTimeFlyoutState
        .value?.addCommuteTextView?.apply {
            text = context.getString(R.string.add_another_commute)
            typeface = Typeface.DEFAULT_BOLD
            visibility = if (commuteList.size < 6) View.VISIBLE else View.GONE
        }

    commuteTimeFlyoutState
        .value?.saveYourDestinationContainer?.apply {
            visibility =
                if (listViewModel.canShowCommuteRegistrationFlyout) {
                    // The impression flag lives on the list view model, so the impression is
                    // tracked only once per list view model even though this runs on every list
                    // change.
                    if (!listViewModel.hasTrackedCommuteFlyoutImpressions) {
                        wrapperViewModel.trackCommuteFlyoutImpression()
                        listViewModel.hasTrackedCommuteFlyoutImpressions = true
                    }
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

    commuteListAdapter.updateDataSet(commuteList)

    // Each list update removes earlier observers before adding a new one, so repeated updates do
    // not stack observers that would navigate several times per click; nothing is wired when the
    // binding or its lifecycle owner is null.
    commuteTimeFlyoutState.value?.root?.getLifeCycleOwner()?.let { lifecycleOwner ->
        commuteList.forEach {
            val observer =
                Observer<Commute> {
                    wrapperViewModel.navigateToAddCommuteActivity(it)
                }
            it.onCommuteAddressClickedEvent.removeObservers(lifecycleOwner)
            it.onCommuteAddressClickedEvent.observe(lifecycleOwner, observer)
        }
    }
}

private fun onAddCommuteClickEvent(
    wrapperViewModel: CommuteItemWrapperViewModel,
    commuteTimeFlyoutState: MutableState<LdpCommuteTimeBinding?>,
    commute: Commute?
) {
    // A null commute is an add click; the tracked flag is true when the link shows the
    // add-a-commute text (the empty-list case), and also when no binding exists yet, since both
    // sides are then null.
    if (commute == null) {
        wrapperViewModel.trackAddCommuteClick(
            commuteTimeFlyoutState.value?.addCommuteTextView?.text ==
                commuteTimeFlyoutState.value
                    ?.root
                    ?.context
                    ?.getString(R.string.add_a_commute)
        )
    } else {
        wrapperViewModel.trackEditCommuteClick()
    }
    wrapperViewModel.navigateToAddCommuteActivity(commute)
}

private fun onRemoveSaveCommutesFlyoutClicked(
    wrapperViewModel: CommuteItemWrapperViewModel,
    listViewModel: CommuteListViewModel,
    commuteTimeFlyoutState: MutableState<LdpCommuteTimeBinding?>
) {
    wrapperViewModel.trackCommuteFlyoutCloseButtonClicked()
    closeSaveCommutesFlyout(commuteTimeFlyoutState)
    // Clearing this flag keeps onCommuteListChanged from showing the container again on later list
    // changes.
    listViewModel.canShowCommuteRegistrationFlyout = false
}

private fun onSaveCommutesCommuteClicked(
    wrapperViewModel: CommuteItemWrapperViewModel,
    shouldLoadCommutesState: MutableState<Boolean?>
) {
    wrapperViewModel.trackCommuteFlyoutSaveButtonClicked()
    // The callback's value is stored directly; true lets the reload block in CommuteUI call init
    // on the next recomposition once a binding exists.
    wrapperViewModel.signInForCommuteTimes(
        loggedIn = {
            shouldLoadCommutesState.value = it
        }
    )
}
