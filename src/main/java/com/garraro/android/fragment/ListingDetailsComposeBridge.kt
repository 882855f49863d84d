package com.garraro.android.fragment

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.feature.schools.compose.NewSchoolsUI
import com.garraro.android.listingdetails.viewmodel.SchoolsItemViewModel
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
                NewSchoolsUI(viewModel = viewModel, modifier = Modifier)
            }
        }
    }
}
