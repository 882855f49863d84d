/*
 * Shows a listing's schools section in Compose by hosting a SchoolsView. The parameterless
 * overload takes its data and callbacks from a SchoolsItemViewModel and forwards them to the
 * second overload. That overload observes the schools LiveData and switches the view between its
 * loading and loaded states as new values arrive.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.listingdetails.viewmodel.NoSchools
import com.garraro.android.listingdetails.viewmodel.SchoolsItem
import com.garraro.android.listingdetails.viewmodel.SchoolsItemViewModel
import com.garraro.android.listingdetails.viewmodel.ShowSchools
import com.garraro.android.model.homes.schools.SchoolsInfo
import com.garraro.android.view.SchoolsView
import com.garraro.android.viewmodel.home.HomeDetails

/**
 * Defaults to the view model from the current ViewModelStoreOwner, so callers usually pass
 * nothing.
 */
@Composable
fun SchoolsUI(
    model: SchoolsItemViewModel = viewModel()
) {
    SchoolsUI(
        schoolsItem = model.item,
        impressionListener = model::trackImpression,
        nativeSchoolsAttributionListener = model::onNativeSchoolsAttributionClicked,
        onTabClickedListener = model::onTabClicked,
        onNativeSchoolsShowMoreListener = model::onNativeSchoolsShowMoreClicked,
        trackRowClicked = model::trackRowClicked
    )
}

@Composable
fun SchoolsUI(
    schoolsItem: SchoolsItem,
    impressionListener: () -> Unit,
    nativeSchoolsAttributionListener: () -> Unit,
    onTabClickedListener: (Int) -> Unit,
    onNativeSchoolsShowMoreListener: (Boolean, Int) -> Unit,
    trackRowClicked: () -> Unit
) {
    // NoSchools draws nothing, and any item type other than ShowSchools throws.
    if (schoolsItem is NoSchools) {
        return
    } else if (schoolsItem !is ShowSchools) {
        throw IllegalArgumentException("Failed requirement.")
    }

    // Null while the LiveData holds no value, in which case nothing below is drawn.
    val details = schoolsItem.schoolsInfo.observeAsState().value

    // Any other HomeDetails state removes the view from composition.
    if (details is HomeDetails.Loading || details is HomeDetails.Some) {
        // The factory runs once. Update runs again on recomposition, so the listeners are set
        // again before the current state is applied.
        AndroidView(
            factory = { context -> SchoolsView(context) },
            modifier = Modifier.fillMaxSize(),
            update = { view ->
                view.impressionListener = impressionListener
                view.nativeSchoolsAttributionListener = nativeSchoolsAttributionListener
                view.tabClickListener = onTabClickedListener
                view.nativeSchoolsShowMoreListener = onNativeSchoolsShowMoreListener
                view.trackRowClicked = trackRowClicked

                when (details) {
                    is HomeDetails.Loading -> view.displayLoadingState()
                    is HomeDetails.Some -> {
                        // Hides the shimmers shown by the loading state before drawing the loaded
                        // data.
                        view.loadingShimmers.forEach { it.hide() }
                        view.displayLoadedState(details.value)
                    }
                    else -> {}
                }
            }
        )
    }
}
