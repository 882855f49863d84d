package com.garraro.android.core.fragment

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.core.feature.schools.compose.NewSchoolsUI
import com.garraro.android.core.listingdetails.viewmodel.SchoolsItemViewModel
import com.garraro.android.uikit.compose.RedfinTheme

/**
 * Sets the schools Compose UI, wrapped in the app theme, as the content of a [ComposeView].
 */
object ListingDetailsComposeBridge {

    /**
     * Each call replaces any content previously set on the view.
     */
    fun setSchoolsContent(view: ComposeView, viewModel: SchoolsItemViewModel) {
        view.setContent {
            RedfinTheme {
                // The empty Modifier adds no size or layout constraints.
                NewSchoolsUI(schoolsItemViewModel = viewModel, modifier = Modifier)
            }
        }
    }
}
