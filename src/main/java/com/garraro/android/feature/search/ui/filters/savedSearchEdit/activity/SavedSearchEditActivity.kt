/*
 * Hosts the saved search edit screen in Compose under the app theme and turns the view model's
 * side effects into activity actions. A Finish effect sets RESULT_OK with a Result extra and
 * closes the activity. A ShowError effect shows a short toast. IntentBuilder starts the activity
 * with either a numeric brokerage id or a string rental id, each under a key that
 * SavedSearchEditViewModel defines.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.feature.search.ui.filters.savedSearchEdit.compose.SavedSearchEditScreen
import com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel.SavedSearchEditViewModel
import com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel.SideEffect
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.launch

/**
 * Edits a brokerage or rental saved search. On finishing, the result carries the saved search id
 * and whether it was deleted or edited under "EXTRA_RESULT".
 */
@AndroidEntryPoint
class SavedSearchEditActivity : Hilt_SavedSearchEditActivity() {

    override val trackingPageName = "saved_search_edit"

    private val viewModel: SavedSearchEditViewModel by viewModels()

    /**
     * Serializable so it can travel as an Intent extra. savedSearchId is a String even for
     * brokerage searches, which are started with a Long id. isEdited defaults to false when not
     * given.
     */
    data class Result(
        val savedSearchId: String,
        val isDeleted: Boolean,
        val isEdited: Boolean = false,
    ) : Serializable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BPRedfinTheme {
                SavedSearchEditScreen(viewModel)
            }
        }

        lifecycleScope.launch {
            // Collecting only while STARTED pauses the collector when the activity is stopped and
            // restarts it on return, so a stopped activity does not set results or show toasts.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.sideEffects.collect { sideEffect ->
                    when (sideEffect) {
                        is SideEffect.Finish -> {
                            // The result is set before finish() so the caller receives it together
                            // with RESULT_OK.
                            setResult(
                                RESULT_OK,
                                Intent().putExtra(
                                    "EXTRA_RESULT",
                                    Result(sideEffect.savedSearchId, sideEffect.isDeleted, sideEffect.isEdited),
                                ),
                            )
                            finish()
                        }

                        is SideEffect.ShowError ->
                            Toast.makeText(this@SavedSearchEditActivity, sideEffect.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    object IntentBuilder {
        /**
         * Each builder puts only its own extra, so a given intent carries exactly one of the two
         * id kinds.
         */
        fun forBrokerageSearch(context: Context, savedSearchId: Long): Intent =
            Intent(context, SavedSearchEditActivity::class.java)
                .putExtra(SavedSearchEditViewModel.EXTRA_BROKERAGE_SAVED_SEARCH_ID, savedSearchId)

        fun forRentalSearch(context: Context, savedSearchId: String): Intent =
            Intent(context, SavedSearchEditActivity::class.java)
                .putExtra(SavedSearchEditViewModel.EXTRA_RENTAL_SAVED_SEARCH_ID, savedSearchId)
    }
}
