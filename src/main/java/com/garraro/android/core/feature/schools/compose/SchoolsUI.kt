/*
 * Picks what the schools section shows from the view model's current item: nothing, a progress bar
 * while loading, or the schools content. The data fetch is started once when this composable first
 * enters composition.
 */
package com.garraro.android.core.feature.schools.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.listingdetails.viewmodel.Initializing
import com.garraro.android.core.listingdetails.viewmodel.NoSchools
import com.garraro.android.core.listingdetails.viewmodel.SchoolsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ShowNewSchools
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator

@Composable
fun SchoolsUI(
    model: SchoolsItemViewModel = viewModel()
) {
    // A Unit key means the fetch runs only on entering composition. It is not repeated on
    // recomposition, but it runs again if the composable leaves and re-enters.
    LaunchedEffect(Unit) {
        model.fetchSchoolsData()
    }
    when(model.item) {
        NoSchools -> {
            // Nothing is shown when there are no schools
        }
        is Initializing -> {
            BlueLinearProgressIndicator(
                modifier = Modifier
                    .padding(horizontal = spacing700, vertical = spacing700)
                    .fillMaxWidth()
            )
        }
        is ShowNewSchools -> {
            // The whole view model is passed down, so NewSchoolsUI reads the loaded data from it.
            NewSchoolsUI(schoolsItemViewModel = model)
        }
    }
}
