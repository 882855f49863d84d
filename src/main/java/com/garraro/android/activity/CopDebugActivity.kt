/*
 * Hosts two debug fragments in one container and swaps between them. onCreate sets the layout,
 * starts observing the view model and then shows the placement fragment. A ShowCopWidgetPreview
 * event from debugEvents later replaces it with the widget preview fragment.
 */
package com.garraro.android.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.garraro.android.R
import com.garraro.android.cop.CopDebugViewModel
import com.garraro.android.cop.CopUseCase
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.fragment.CopPlacementDebugFragment
import com.garraro.android.fragment.CopWidgetPreviewDebugFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CopDebugActivity : Hilt_CopDebugActivity() {

    @Inject
    lateinit var copUseCase: CopUseCase

    @Inject
    lateinit var savedSearchUseCase: SavedSearchUseCase

    private val copDebugViewModel: CopDebugViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment)

        observeViewModel()

        showCopPlacementFrag()
    }

    private fun observeViewModel() {
        // Observation is bound to this activity's lifecycle. Any event other than
        // ShowCopWidgetPreview is ignored.
        copDebugViewModel.debugEvents.observe(
            this,
            Observer { event ->
                if (event is CopDebugViewModel.CopDebugEvent.ShowCopWidgetPreview) {
                    showCopPreviewFrag()
                }
            }
        )
    }

    private fun showCopPlacementFrag() {
        // replace removes whatever fragment is in fragmentContainer. No back stack entry is added,
        // so Back does not return to a previous fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, CopPlacementDebugFragment())
            .commit()
    }

    private fun showCopPreviewFrag() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, CopWidgetPreviewDebugFragment())
            .commit()
    }

    /**
     * Used as the page name for tracking.
     */
    override fun getTrackingPageName() = "CopDebugActivity"
}
