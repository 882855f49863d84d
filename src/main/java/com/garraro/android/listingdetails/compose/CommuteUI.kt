/*
 * Shows the listing's commute section by inflating a view-binding layout inside Compose and
 * feeding it from a CommuteListViewModel. The remembered binding is shared state: the update block
 * stores it, and the list-change and event handlers below read it to set the add-commute label,
 * the save-commutes flyout and the address-click observers, doing nothing while it is still null.
 * Commute list changes arrive through observeAsState and are pushed into the RecyclerView adapter,
 * which shows a single empty card when there are no commutes. Add, edit, flyout-close and
 * flyout-save events go to the wrapper view model for tracking, navigation or sign-in.
 */
package com.garraro.android.listingdetails.compose

import android.graphics.Typeface
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.R
import com.garraro.android.databinding.LdpCommuteTimeBinding
import com.garraro.android.listingdetails.viewmodel.CommuteItemWrapperViewModel
import com.garraro.android.logging.Logger
import com.garraro.android.model.commute.Commute
import com.garraro.android.util.extensions.lifeCycleOwner
import com.garraro.android.util.extensions.observe
import com.garraro.android.view.list.commute.CommuteListAdapter
import com.garraro.android.viewmodel.commute.CommuteItemViewModel
import com.garraro.android.viewmodel.commute.CommuteListViewModel

private const val LOG_TAG = "CommuteUI"

@Composable
fun CommuteUI(
    wrapperViewModel: CommuteItemWrapperViewModel = viewModel(),
    commuteListViewModel: CommuteListViewModel = viewModel(),
) {
    val emptyCommuteItem = wrapperViewModel.item.emptyCommuteItem
    val lifecycleOwner = LocalLifecycleOwner.current
    val commuteListAdapter = CommuteListAdapter(lifecycleOwner, listOf(emptyCommuteItem))

    val bindingState = remember { mutableStateOf<LdpCommuteTimeBinding?>(null) }
    // Null until a sign-in result arrives. The sign-in callback writes it, and a true value
    // together with a bound layout triggers one reload below.
    val signedInState = remember { mutableStateOf<Boolean?>(null) }

    // Reading this state during composition makes the callback's write recompose this function.
    // Resetting it to false before init keeps later recompositions from reloading again.
    if (signedInState.value == true && bindingState.value != null) {
        signedInState.value = false
        commuteListViewModel.init()
    }

    // The update block runs after the first inflation and again whenever state it reads changes.
    // Comparing the binding by identity with the stored one detects a fresh inflation, so init
    // runs once per binding rather than on every update.
    AndroidViewBinding(
        factory = LdpCommuteTimeBinding::inflate,
        update = {
            val isFirstBind = bindingState.value !== this
            bindingState.value = this

            commuteTimeRecyclerView.adapter = commuteListAdapter
            if (isFirstBind) {
                commuteListViewModel.init()
            }
            vm = commuteListViewModel

            root.visibility = View.VISIBLE
            commuteTimeShimmer.visibility = View.GONE
            commuteTimeLayout.visibility = View.VISIBLE

            val innerCommuteListViewModel = vm
            val commuteSize = innerCommuteListViewModel?.commuteListLiveData?.value?.size ?: -1
            addCommuteTextView.visibility = if (commuteSize >= 0 && commuteSize < 6) {
                // The add label shows only for 0 to 5 commutes. A size of 3 shows it and a size of
                // 6 hides it. A list not yet loaded maps to -1, which also hides it.
                View.VISIBLE
            } else {
                View.GONE
            }

            executePendingBindings()
        },
    )

    val commuteList = commuteListViewModel.commuteListLiveData.observeAsState()

    // This call runs on every recomposition, not only when the list changes, so everything it does
    // must tolerate repeating.
    onCommuteListChanged(
        commuteListAdapter,
        emptyCommuteItem,
        commuteListViewModel,
        wrapperViewModel,
        bindingState,
        commuteList.value
    )

    commuteListViewModel.onAddCommuteClickedEvent.observe { commute ->
        onAddCommuteClickEvent(
            wrapperViewModel,
            bindingState,
            commute
        )
    }

    commuteListViewModel.onRemoveSaveYourCommutesFlyoutClickedEvent.observe {
        onRemoveSaveCommutesFlyoutClicked(
            wrapperViewModel,
            commuteListViewModel,
            bindingState
        )
    }

    commuteListViewModel.onSaveYourCommutesClickedEvent.observe {
        onSaveCommutesCommuteClicked(
            wrapperViewModel,
            signedInState
        )
    }
}

private fun navigateToAddCommuteActivity(
    wrapperViewModel: CommuteItemWrapperViewModel,
    commute: Commute? = null
) {
    // A null commute means a new one is being added, and a non-null one is opened for editing.
    if (commute == null) {
        wrapperViewModel.addCommute()
    } else {
        wrapperViewModel.editCommute(commute)
    }
}

private fun closeSaveCommutesFlyout(
    bindingState: MutableState<LdpCommuteTimeBinding?>,
) {
    val binding = bindingState.value
    binding?.saveYourDestinationContainer?.visibility = View.GONE
}

private fun onCommuteListChanged(
    commuteListAdapter: CommuteListAdapter,
    emptyCommuteItem: CommuteItemViewModel,
    commuteListViewModel: CommuteListViewModel,
    wrapperViewModel: CommuteItemWrapperViewModel,
    bindingState: MutableState<LdpCommuteTimeBinding?>,
    maybeCommuteList: List<CommuteItemViewModel?>?
) {
    // Null entries are reported and then dropped, so the adapter and the size checks count only
    // real items.
    if (maybeCommuteList.orEmpty().any { it == null }) {
        Logger.exception(LOG_TAG, "maybeCommuteList contains a null item")
    }

    val commuteList = maybeCommuteList.orEmpty().filterNotNull()

    // The label text set in each branch is what onAddCommuteClickEvent later compares to decide
    // whether a click adds the first commute.
    if (commuteList.isEmpty()) {
        bindingState.value?.addCommuteTextView?.apply {
            text = context.getString(R.string.add_a_commute)
            typeface = Typeface.DEFAULT_BOLD
            visibility = View.VISIBLE
        }

        // Empty list, show the empty commute card
        commuteListAdapter.updateDataSet(listOf(emptyCommuteItem))
    } else {
        bindingState.value?.addCommuteTextView?.apply {
            text = context.getString(R.string.add_another_commute)
            typeface = Typeface.DEFAULT_BOLD
            // This repeats the limit in the update block, so six or more commutes hide the label.
            visibility = if (commuteList.size >= 6) View.GONE else View.VISIBLE
        }

        bindingState.value?.saveYourDestinationContainer?.let {
            if (commuteListViewModel.canShowCommuteRegistrationFlyout) {
                it.visibility = View.VISIBLE
                // The flag lives on the list view model, so the impression is tracked once per
                // view model even though this code reruns on each recomposition.
                if (!commuteListViewModel.hasTrackedCommuteFlyoutImpressions) {
                    wrapperViewModel.trackCommuteFlyoutImpression()
                    commuteListViewModel.hasTrackedCommuteFlyoutImpressions = true
                }
            } else {
                it.visibility = View.GONE
            }
        }

        // Valid list, show as is
        commuteListAdapter.updateDataSet(commuteList)

        // LiveData keeps every observer added for an owner, so without removeObservers each rerun
        // would stack another observer and one address click would navigate several times.
        bindingState.value?.root?.lifeCycleOwner?.let { lifeCycleOwner ->
            commuteList.forEach {
                it.onCommuteAddressClickedEvent.removeObservers(lifeCycleOwner)
                it.onCommuteAddressClickedEvent.observe(lifeCycleOwner) { commute ->
                    navigateToAddCommuteActivity(wrapperViewModel, commute)
                }
            }
        }
    }
}

private fun onAddCommuteClickEvent(
    wrapperViewModel: CommuteItemWrapperViewModel,
    bindingState: MutableState<LdpCommuteTimeBinding?>,
    commute: Commute?,
) {
    if (commute == null) {
        val context = bindingState.value?.root?.context
        // True when the label still reads the add_a_commute text, which onCommuteListChanged sets
        // only for an empty list.
        val isCommuteFirst =
            bindingState.value?.addCommuteTextView?.text == context?.getString(R.string.add_a_commute)

        wrapperViewModel.trackAddCommuteClick(isCommuteFirst)
    } else {
        wrapperViewModel.trackEditCommuteClick()
    }

    navigateToAddCommuteActivity(wrapperViewModel, commute)
}

private fun onRemoveSaveCommutesFlyoutClicked(
    wrapperViewModel: CommuteItemWrapperViewModel,
    commuteListViewModel: CommuteListViewModel,
    bindingState: MutableState<LdpCommuteTimeBinding?>,
) {
    wrapperViewModel.trackCommuteFlyoutCloseButtonClicked()
    closeSaveCommutesFlyout(bindingState)
    // Clearing this flag makes later list updates keep the flyout hidden too, not only the current
    // view.
    commuteListViewModel.canShowCommuteRegistrationFlyout = false
}

private fun onSaveCommutesCommuteClicked(
    wrapperViewModel: CommuteItemWrapperViewModel,
    signedInState: MutableState<Boolean?>,
) {
    wrapperViewModel.trackCommuteFlyoutSaveButtonClicked()
    // The sign-in result lands in signedInState, which CommuteUI watches so that it can
    // reinitialize the commute list once the user is signed in.
    wrapperViewModel.signInForCommuteTimes { signedInState.value = it }
}
