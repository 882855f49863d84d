/*
 * Lets the user edit a shortlist of homes around a candidate property and returns the updated
 * shortlist to the caller. The view model is created from the candidate id in the intent, loads
 * home data and emits states that drive the panels and a single page group in the recycler view.
 * Add and remove presses from that page are tracked here and then forwarded to the view model.
 * Events from the view model open a home's details, show an invalid-update message, or set a
 * result and finish.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.garraro.android.R
import com.garraro.android.analytics.LDPOpenSource
import com.garraro.android.analytics.favorites.EditShortlistActivityTracker
import com.garraro.android.databinding.EditShortlistActivityBinding
import com.garraro.android.domain.favorites.FavoritesManager
import com.garraro.android.groupie.shortlist.EditShortlistPage
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.SearchResultDisplayHelperUtil
import com.garraro.android.util.SharedStorage
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.view.HomeCardView
import com.garraro.android.viewmodel.favorites.EditShortlistViewModel
import com.garraro.android.viewmodel.favorites.EditShortlistViewModel.Event
import com.garraro.android.viewmodel.favorites.EditShortlistViewModel.State
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

const val SHORTLIST_INTENT_KEY = "SHORTLIST"
const val RESULT_ERROR = -1
const val RESULT_CANCELLED = 0
const val RESULT_UPDATED = 1
private const val INVALID_CANDIDATE_PROPERTY = -1L
private const val EXTRA_TRACKED_PAGE_NAME_ID = "TRACKED_PAGE_NAME_ID"
private const val EXTRA_CANDIDATE_PROPERTY_ID = "SHORTLIST_CANDIDATE_ID"

@AndroidEntryPoint
class EditShortlistActivity : Hilt_EditShortlistActivity() {

    @Inject
    lateinit var factory: EditShortlistViewModel.Factory

    @Inject
    lateinit var favoritesManager: FavoritesManager

    @Inject
    lateinit var searchResultsDisplayHelperUtil: SearchResultDisplayHelperUtil

    @Inject
    lateinit var sharedStorage: SharedStorage

    /**
     * Read lazily from the intent, with a default when no name was passed.
     */
    override val trackingPageName: String by lazy { intent.trackedPageName }
    private val editShortlistTracker: EditShortlistActivityTracker by lazy { EditShortlistActivityTracker(trackingController) }

    private var maybeEditShortlistPage: EditShortlistPage? = null

    private val adapter = GroupAdapter<GroupieViewHolder<ViewBinding>>()

    // The view model is created through the assisted factory with the candidate id from the launching intent
    private val viewModel: EditShortlistViewModel by viewModels {
        // Holds the activity for the factory constructor, because inside the object expression
        // this refers to the factory.
        val that: EditShortlistActivity = this

        object : AbstractSavedStateViewModelFactory(that, intent.extras) {
            override fun <T : ViewModel?> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // The saved-state handle is not used; the view model gets only the candidate id,
                // and a missing id throws here on first access.
                return factory.create(intent.candidatePropertyId) as T
            }
        }
    }

    /**
     * Cleared on destroy, so the binding must not be used after onDestroy.
     */
    private var binding by nullOnDestroy<EditShortlistActivityBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EditShortlistActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Stable ids let the recycler view keep item views matched to their items across updates.
        adapter.setHasStableIds(true)
        binding.recyclerView.adapter = adapter
        binding.updateButton.setOnClickListener {
            viewModel.onUpdatePressed()
        }

        bindViewModel()
        // The observers are registered before loading so the first Loading state reaches them.
        viewModel.getHomeCardData()
        editShortlistTracker.trackEditShortlistActivityView()
    }

    /**
     * Back does not finish directly; the activity finishes only on a view model event that calls
     * finish.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun bindViewModel() {
        viewModel.state.observe(this) { state ->
            when (state) {
                is State.Loading -> panelManager.showLoading()
                is State.Error -> {
                    panelManager.showError {
                        // The error panel shows the shortlist-full message with the maximum
                        // shortlist size.
                        it.titleText = it.resources.getString(R.string.shortlist_full_description, favoritesManager.maxShortlistSize)
                    }
                }
                is State.Ready -> {
                    panelManager.hidePanels()
                    // Each Ready state adds the page group returned by getEditShortlistPage.
                    adapter.add(getEditShortlistPage(state.maxShortlistSize, state.homes, state.mobileConfigV2))
                }
            }
        }

        viewModel.events.observe(this) { event ->
            when (event) {
                is Event.ShowPropertyDetails -> {
                    startActivity(ListingDetailsActivity.forHome(this, sharedStorage, event.home, LDPOpenSource.OTHER, false))
                }
                is Event.Updated -> {
                    editShortlistTracker.trackEditShortlistActivityUpdateClick()
                    // The new shortlist ids go back to the caller as a long array under the
                    // SHORTLIST key.
                    setResult(RESULT_FIRST_USER, Intent().putExtra("SHORTLIST", event.shortlistPropertyIds.toLongArray()))
                    finish()
                }
                is Event.UpdateError -> {
                    setResult(RESULT_OK)
                    finish()
                }
                is Event.InvalidUpdate -> {
                    editShortlistTracker.trackEditShortlistActivityUpdateClick()
                    // An invalid update keeps the screen open and shows the maximum shortlist
                    // size.
                    Toast.makeText(this, resources
                            .getString(R.string.shortlist_invalid_update, favoritesManager.maxShortlistSize),
                            Toast.LENGTH_LONG)
                            .show()
                }
                is Event.Cancelled -> {
                    editShortlistTracker.trackEditShortlistActivityCancelClick()
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        }
    }

    private fun getEditShortlistPage(maxShortlistSize: Int, iHomes: List<IHome>, mobileConfigV2: MobileConfigV2): EditShortlistPage {
        // The page is built once from the first Ready state's values and then reused, so the size
        // and homes of later states are not passed to it.
        if (maybeEditShortlistPage == null) {
            maybeEditShortlistPage = EditShortlistPage(
                    this@EditShortlistActivity,
                    resources,
                    intent.candidatePropertyId,
                    maxShortlistSize,
                    iHomes,
                    { searchResultsDisplayHelperUtil.createHomeCardData(this, it, null, HomeCardView.Size.MEDIUM, mobileConfigV2) },
                    viewModel.editShortlistEvents,
                    this::onAddCandidateToShortlistPressed,
                    this::onRemoveShortlistCandidatePressed,
                    viewModel::onHomeCardPressed)
        }

        return maybeEditShortlistPage as EditShortlistPage
    }

    private fun onAddCandidateToShortlistPressed(propertyId: Long) {
        // Both add and remove are tracked before the view model is told.
        editShortlistTracker.trackEditShortlistActivityAddHomeClicked(propertyId)
        viewModel.onAddCandidateToShortlistPressed(propertyId)
    }

    private fun onRemoveShortlistCandidatePressed(propertyId: Long) {
        editShortlistTracker.trackEditShortlistActivityRemoveHomeClicked(propertyId)
        viewModel.onRemoveShortlistCandidatePressed(propertyId)
    }

    private val Intent.candidatePropertyId: Long
        get() {
            // -1 marks a missing id; the exception stops view model creation.
            val candidateId = getLongExtra(SHORTLIST_CANDIDATE_ID, -1)
            if (candidateId == -1L) {
                throw EditShortlistActivityInitException("candidatePropertyId is required")
            }
            return candidateId
        }

    /**
     * Falls back to edit_shortlist_page when no name was supplied.
     */
    private val Intent.trackedPageName: String
        get() = getStringExtra(TRACKED_PAGE_NAME_ID) ?: "edit_shortlist_page"

    private class EditShortlistActivityInitException(override val message: String) : IllegalArgumentException(message)

    companion object {
        private const val SHORTLIST_CANDIDATE_ID = "SHORTLIST_CANDIDATE_ID"
        private const val TRACKED_PAGE_NAME_ID = "TRACKED_PAGE_NAME_ID"
    }

    object IntentBuilder {
        /**
         * A null trackedPageName leaves the extra null, so the activity uses its default page
         * name.
         */
        fun createIntent(context: Context, trackedPageName: String?, candidatePropertyId: Long): Intent {
            return Intent(context, EditShortlistActivity::class.java)
                    .putExtra(SHORTLIST_CANDIDATE_ID, candidatePropertyId)
                    .putExtra(TRACKED_PAGE_NAME_ID, trackedPageName)
        }
    }
}
