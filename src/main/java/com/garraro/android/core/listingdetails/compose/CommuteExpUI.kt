/*
 * Renders the listing's commute-time section by hosting a data-binding layout inside Compose and
 * keeping its views and list adapter in step with a commute list view model. A lifecycle observer
 * calls the list model's init on every resume, and a LiveData observer bumps a counter whose
 * change restarts a LaunchedEffect. That effect reads the latest list, switches between the empty
 * and populated views, shows or hides the flyout, and feeds the adapter. The inflated binding is
 * kept in state so the effect and the click handlers can reach it, and the effect does nothing
 * until the binding exists. Click and flyout events from the list model lead to tracking calls and
 * to the wrapper model's add, edit or sign-in actions.
 */
package com.garraro.android.core.listingdetails.compose

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.databinding.LdpCommuteTimeExpBinding
import com.garraro.android.core.listingdetails.viewmodel.CommuteItemWrapperViewModel
import com.garraro.android.core.model.commute.Commute
import com.garraro.android.core.util.extensions.getLifeCycleOwner
import com.garraro.android.core.util.extensions.observe
import com.garraro.android.core.util.ldp.styleLinkButton
import com.garraro.android.core.view.list.commute.CommuteListAdapter
import com.garraro.android.core.viewmodel.commute.CommuteItemViewModel
import com.garraro.android.core.viewmodel.commute.CommuteListViewModel
import com.garraro.android.logging.Logger

private const val LOG_TAG = "CommuteUI"
@Composable
fun CommuteExpUI(
    model: CommuteItemWrapperViewModel = viewModel(),
    listModel: CommuteListViewModel = viewModel(),
) {
    // The adapter starts with one placeholder item from the wrapper model, and the effect below
    // later replaces it through updateDataSet. Because of remember, the adapter is built only
    // once, so later lifecycle owners are not passed to it.
    val mockCommuteEntities = listOf(model.item.emptyCommuteItem)
    val lifecycleOwner = LocalLifecycleOwner.current
    val adapter = remember { CommuteListAdapter(lifecycleOwner, mockCommuteEntities, true) }

    val databindingBinding = remember { mutableStateOf<LdpCommuteTimeExpBinding?>(null) }
    // Stays null until the sign-in callback reports. After that it holds the boolean result the
    // callback passes.
    val shouldInitCommutes = remember { mutableStateOf<Boolean?>(null) }
    // Bumped on every commute list emission so that the LaunchedEffect below runs again
    val updatingAdapterState: MutableIntState = remember { mutableIntStateOf(0) }

    // A null commute means a new commute is added, and a non-null one is edited. This function is
    // also the observer for each item's address-click event.
    fun navigateToAddCommuteActivity(commute: Commute? = null) {
        if(commute == null){ model.addCommute() }else { model.editCommute(commute) }
    }

    fun closeSaveCommutesFlyout() {
        databindingBinding.value?.saveYourDestinationContainer?.visibility = View.GONE
    }

    fun onAddCommuteClickEvent(commute: Commute?) {
        commute?.let {
            model.trackEditCommuteClick()
        } ?: run {
            // The flag tells whether the add link currently shows the add_commute string. If the
            // binding is still null, both sides are null and Kotlin's equality yields true.
            model.trackAddCommuteClick(
                databindingBinding.value?.addCommuteTextView?.text ==
                        databindingBinding.value?.root?.context?.getString(R.string.add_commute)
            )
        }

        navigateToAddCommuteActivity(commute)
    }

    fun onRemoveSaveCommutesFlyoutClicked() {
        model.trackCommuteFlyoutCloseButtonClicked()
        closeSaveCommutesFlyout()
        // Once this is false, later runs of the effect keep the flyout hidden.
        listModel.canShowCommuteRegistrationFlyout = false
    }

    fun onSaveCommutesCommuteClicked() {
        model.trackCommuteFlyoutSaveButtonClicked()
        model.signInForCommuteTimes {
            shouldInitCommutes.value = it
        }
    }

    // The effect is keyed on the owner and the list model, so both observers are registered again
    // if either changes. onDispose removes them so they do not outlive this composition.
    DisposableEffect(lifecycleOwner, listModel) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                listModel.init()
            }
        }
        val commuteListObserver = Observer<List<CommuteItemViewModel>> {
            // The counter's value is never read. It exists only as an effect key, so any change
            // restarts the effect below.
            updatingAdapterState.intValue++
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        listModel.commuteListLiveData.observe(lifecycleOwner, commuteListObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            listModel.commuteListLiveData.removeObserver(commuteListObserver)
        }
    }

    // Runs once when the sign-in callback has set the flag to true and the
    // binding has already been inflated.
    if(shouldInitCommutes.value == true && databindingBinding.value != null){
        // With Unit as the key, later recompositions inside this branch do not launch init again.
        // If the condition turns false and then true again, init is launched anew.
        LaunchedEffect(Unit) { listModel.init() }
    }

    // update stores the binding in state. Since the binding is a key of the effect below, the
    // effect runs once it is set. The visibilities set here are only defaults, and the effect
    // overrides them.
    AndroidViewBinding(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        factory = LdpCommuteTimeExpBinding::inflate,
        update = {
            databindingBinding.value = this
            commuteTimeRecyclerView.isNestedScrollingEnabled = false
            commuteTimeRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
            commuteTimeRecyclerView.setFocusable(false)
            // setup adapter and viewmodel for databinding
            commuteTimeRecyclerView.adapter = adapter
            vm = listModel

            // initially show everything except shimmer
            root.visibility = View.VISIBLE
            commuteTimeShimmer.visibility = View.GONE
            commuteTimeLayout.visibility = View.VISIBLE

            executePendingBindings()

            // styleLinkButton() is applied only after the pending bindings have been executed
            styleLinkButton(addCommuteTextView)
        }
    )


    LaunchedEffect(
        updatingAdapterState.intValue,
        databindingBinding.value,
    ) {
        // Returning early is harmless, because setting the binding state restarts this effect.
        val binding = databindingBinding.value ?: return@LaunchedEffect
        val maybeCommuteList: List<CommuteItemViewModel?>? =
            listModel.commuteListLiveData.value
        if(maybeCommuteList != null && maybeCommuteList.any{it == null}){
            Logger.exception(LOG_TAG, "maybeCommuteList contains a null item")
        }
        // Null items are logged and dropped, and a null list counts as empty, so the empty views
        // are shown.
        val commuteList = maybeCommuteList?.filterNotNull() ?: listOf()
        if (commuteList.isEmpty()) {
            binding.commuteTitle.visibility = View.GONE
            binding.commuteTimeRecyclerView.visibility = View.GONE
            binding.saveYourDestinationContainer.visibility = View.GONE
            binding.addCommuteTextView.visibility = View.GONE
            binding.emptyCommuteTitle.visibility = View.VISIBLE
            binding.emptyAddCommuteTextView.visibility = View.VISIBLE
            styleLinkButton(binding.emptyAddCommuteTextView)
            adapter.updateDataSet(listOf())
            return@LaunchedEffect
        }
        // For example, with 5 commutes the add link stays visible, and with 6 or more it is
        // hidden.
        val canAddOne = commuteList.size < 6
        binding.emptyCommuteTitle.visibility = View.GONE
        binding.emptyAddCommuteTextView.visibility = View.GONE
        binding.commuteTitle.visibility = View.VISIBLE
        binding.commuteTimeRecyclerView.visibility = View.VISIBLE
        binding.addCommuteTextView.visibility =
            if(canAddOne){ View.VISIBLE }else{ View.GONE }

        binding.saveYourDestinationContainer.visibility =
            if (listModel.canShowCommuteRegistrationFlyout) {
                // The effect runs again on every list emission, but this flag limits impression
                // tracking to one call until something resets it.
                if (!listModel.hasTrackedCommuteFlyoutImpressions) {
                    model.trackCommuteFlyoutImpression()
                    listModel.hasTrackedCommuteFlyoutImpressions = true
                }
                View.VISIBLE
            } else {
                View.GONE
            }
        adapter.updateDataSet(commuteList)
        val lifeCycleOwner = binding.root.getLifeCycleOwner()
        // Each run registers address-click observers for every item in the current list, using the
        // root view's lifecycle owner.
        for (commuteItemViewModel in commuteList) {
            commuteItemViewModel.onCommuteAddressClickedEvent.observe(lifeCycleOwner,
                ::navigateToAddCommuteActivity
            )
        }
    }

    // An add click goes to tracking first and then to navigation. A null commute counts as an add,
    // and a non-null one as an edit.
    listModel.onAddCommuteClickedEvent.observe(::onAddCommuteClickEvent)

    // Commute registration flyout events
    listModel.onRemoveSaveYourCommutesFlyoutClickedEvent.observe{
        onRemoveSaveCommutesFlyoutClicked()
    }
    // Saving starts sign-in, and the callback's result can trigger the one-off init above.
    listModel.onSaveYourCommutesClickedEvent.observe{
        onSaveCommutesCommuteClicked()
    }
}
