/*
 * Shows the search filters screen in Compose and closes or redirects it based on events from
 * GetMapFiltersDialogEvents. CloseFiltersDialog finishes the activity. OpenSearchAssistant
 * navigates to the search assistant. OpenFiltersDialog is ignored. IntentBuilder gives the plain
 * intent that opens the screen.
 */
package com.garraro.android.feature.search.ui.filters.screen.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.core.modules.acai.navigateToSearchAssistant
import com.garraro.android.feature.search.data.map.filters.logic.GetMapFiltersDialogEvents
import com.garraro.android.feature.search.data.map.filters.repo.FiltersDialogRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The search filters screen. It closes when the filters dialog is closed, and opens the search
 * assistant when asked to.
 */
@AndroidEntryPoint
class SearchFiltersActivity : Hilt_SearchFiltersActivity() {

    override val trackingPageName = "search_filters"

    /**
     * Filled by Hilt during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var getMapFiltersDialogEvents: GetMapFiltersDialogEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = ComposableSingletons.SearchFiltersActivityKt.`lambda-2`)

        lifecycleScope.launch {
            // Collection stays active while the lifecycle is at least CREATED, so it keeps running
            // while the activity is stopped in the background and a close event still finishes it
            // then.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Invoking the use case returns the event flow. A new collection starts each time
                // the lifecycle re-enters CREATED.
                getMapFiltersDialogEvents().collect { event ->
                    when (event) {
                        is FiltersDialogRepository.Event.CloseFiltersDialog -> finish()
                        is FiltersDialogRepository.Event.OpenSearchAssistant -> navigateToSearchAssistant()
                        is FiltersDialogRepository.Event.OpenFiltersDialog -> Unit
                    }
                }
            }
        }
    }

    object IntentBuilder {
        fun getDefault(context: Context): Intent = Intent(context, SearchFiltersActivity::class.java)
    }
}
