/*
 * Lets the user edit a shortlist of homes around one candidate property, then returns the new
 * shortlist to the caller as an activity result. The candidate id is required in the launching
 * intent and feeds both the view model factory and the page. onCreate binds the layout, insets and
 * update button, subscribes to the view model and only then asks it to load home card data. A
 * Ready state adds a page that is built once and then reused; add and remove presses are tracked
 * before being forwarded to the view model. View model events open listing details, show a toast
 * for an invalid update, or set a result and finish.
 */
package com.garraro.android.core.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.garraro.android.core.R
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.analytics.favorites.EditShortlistActivityTracker
import com.garraro.android.core.databinding.EditShortlistActivityBinding
import com.garraro.android.core.domain.favorites.FavoritesManager
import com.garraro.android.core.groupie.shortlist.EditShortlistPage
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.viewmodel.favorites.EditShortlistViewModel
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The updated shortlist ids are returned under this key; the Updated handler writes the same
 * literal.
 */
const val SHORTLIST_INTENT_KEY = "SHORTLIST"
/**
 * These match the codes set below: RESULT_UPDATED is RESULT_FIRST_USER (1), RESULT_CANCELLED is
 * RESULT_CANCELED (0), and RESULT_ERROR is RESULT_OK (-1), which the UpdateError path sets.
 */
const val RESULT_UPDATED = 1
const val RESULT_CANCELLED = 0
const val RESULT_ERROR = -1

// Intent extra keys
private const val EXTRA_CANDIDATE_PROPERTY_ID = "SHORTLIST_CANDIDATE_ID"
private const val EXTRA_TRACKED_PAGE_NAME_ID = "TRACKED_PAGE_NAME_ID"
/**
 * -1 marks a missing candidate id, the same value getCandidatePropertyId checks.
 */
private const val INVALID_CANDIDATE_PROPERTY = -1L

@AndroidEntryPoint
class EditShortlistActivity : Hilt_EditShortlistActivity() {

    /**
     * Read lazily from the intent, with "edit_shortlist_page" used when no name was passed.
     */
    override val trackingPageName by lazy {
        getTrackedPageName(intent)
    }

    private val editShortlistTracker by lazy {
        EditShortlistActivityTracker(trackingController)
    }

    @Inject lateinit var searchResultsDisplayHelperUtil: SearchResultDisplayHelperUtil
    @Inject lateinit var factory: EditShortlistViewModel.Factory
    @Inject lateinit var favoritesManager: FavoritesManager

    private val adapter = GroupAdapter<GroupieViewHolder<ViewBinding>>()
    /**
     * Holds the page built on the first Ready state, so later states reuse it instead of building
     * a new one.
     */
    private var maybeEditShortlistPage: EditShortlistPage? = null

    /**
     * The saved-state factory ignores key and handle and delegates to the injected factory with
     * the candidate id. getCandidatePropertyId throws on first access of viewModel if the extra is
     * missing.
     */
    internal val viewModel: EditShortlistViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras
        },
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, intent.extras) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    @Suppress("UNCHECKED_CAST")
                    return factory.create(getCandidatePropertyId(intent)) as T
                }
            }
        }
    )

    private var binding: EditShortlistActivityBinding by nullOnDestroy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EditShortlistActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setEdgeToEdge()

        // Stable ids let RecyclerView keep item views across data changes.
        adapter.setHasStableIds(true)
        binding.recyclerView.adapter = adapter
        // The update button is Compose content inside the view-based layout; a click goes to the
        // view model, which answers with an event.
        binding.updateButton.setContent {
            BPRedfinTheme {
                BPPrimaryButton(
                    text = getString(R.string.update_shortlist),
                    onClick = { viewModel.onUpdatePressed() },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        bindViewModel()

        // Loading starts only after bindViewModel has attached the observers.
        viewModel.getHomeCardData()

        editShortlistTracker.trackEditShortlistActivityView()
    }

    private fun setEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        supportActionBar?.elevation =
            resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge).toFloat()
        val gradientView = findViewById<ComposeView?>(R.id.actionBarGradient)
        if (gradientView != null) {
            gradientView.visibility = View.VISIBLE
            JavaActionBarGradientHelper.showCompose(gradientView)
        }
        // Handle insetting regions of the view to avoid being clipped
        // by status and navigation bars
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(R.id.root_container)
        ) { contentView: View, windowInsets: WindowInsetsCompat ->
            val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The top inset pads the root, while the bottom inset pads only the button wrapper, so
            // the button sits above the navigation bar. For a 63px status bar and a 126px
            // navigation bar, the root gets top 63 and bottom 0, and the wrapper gets bottom 126.
            contentView.setPadding(contentView.paddingLeft, insets.top, contentView.paddingRight, 0)
            binding.buttonWrapper.setPadding(
                binding.buttonWrapper.paddingLeft,
                binding.buttonWrapper.paddingTop,
                binding.buttonWrapper.paddingRight,
                insets.bottom
            )
            WindowInsetsCompat.CONSUMED
        }
        // Below SDK 35, pick light or dark navigation bar icons from the app theme
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.isAppearanceLightNavigationBars = !ThemeManager(this)
                .isAppDarkThemeForNonComposable()
        }
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun bindViewModel() {
        viewModel.state.observe(this) { state ->
            when (state) {
                is EditShortlistViewModel.State.Loading -> panelManager.showLoading()
                is EditShortlistViewModel.State.Error -> panelManager.showError {
                    titleText = resources.getString(R.string.error_panel_default_title)
                    messageText = resources.getString(R.string.error_panel_default_message)
                    setAction {
                        viewModel.onRetry()
                    }
                }
                is EditShortlistViewModel.State.Ready -> {
                    panelManager.hidePanels()
                    // The view model's maxShortlistSize, homes and config matter only on the first
                    // Ready state; getEditShortlistPage returns the cached page after that.
                    val page = getEditShortlistPage(
                        state.maxShortlistSize,
                        state.homes,
                        state.mobileConfigV2,
                    )
                    // Each Ready state appends the page returned above to the adapter.
                    adapter.add(page)
                }
            }
        }

        viewModel.events.observe(this) { event ->
            when (event) {
                is EditShortlistViewModel.Event.ShowPropertyDetails -> {
                    startActivity(
                        ListingDetailsActivity.forHome(this, event.home, LDPOpenSource.OTHER, false)
                    )
                }
                is EditShortlistViewModel.Event.Updated -> {
                    editShortlistTracker.trackEditShortlistActivityUpdateClick()
                    // Returns RESULT_FIRST_USER (RESULT_UPDATED) with the new property ids as a
                    // long array under "SHORTLIST".
                    setResult(
                        Activity.RESULT_FIRST_USER,
                        Intent().putExtra(
                            "SHORTLIST",
                            event.shortlistPropertyIds.toLongArray()
                        )
                    )
                    finish()
                }
                // An invalid update keeps the screen open and only shows a toast. The limit in the
                // message comes from favoritesManager, not from the Ready state.
                EditShortlistViewModel.Event.InvalidUpdate -> {
                    editShortlistTracker.trackEditShortlistActivityUpdateClick()
                    Toast.makeText(
                        this,
                        resources.getString(
                            R.string.shortlist_invalid_update,
                            favoritesManager.maxShortlistSize
                        ),
                        Toast.LENGTH_LONG
                    ).show()
                }
                EditShortlistViewModel.Event.UpdateError -> {
                    // An update error reports RESULT_OK (-1), the value of RESULT_ERROR, with no
                    // data.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                EditShortlistViewModel.Event.Cancelled -> {
                    editShortlistTracker.trackEditShortlistActivityCancelClick()
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }
    }

    /**
     * Builds the page on the first call and caches it. Later calls ignore their arguments and
     * return the same instance. Add and remove callbacks go through this activity so they are
     * tracked; card presses go straight to the view model.
     */
    private fun getEditShortlistPage(
        maxShortlistSize: Int,
        iHomes: List<IHome>,
        mobileConfigV2: MobileConfigV2
    ): EditShortlistPage {
        if (maybeEditShortlistPage == null) {
            maybeEditShortlistPage = EditShortlistPage(
                this,
                resources,
                getCandidatePropertyId(intent),
                maxShortlistSize,
                iHomes,
                { iHome: IHome ->
                    searchResultsDisplayHelperUtil.createHomeCardData(
                        this,
                        iHome,
                        null,
                        HomeCardView.Size.MEDIUM,
                        mobileConfigV2,
                        false,
                        false
                    )
                },
                viewModel.editShortlistEvents,
                ::onAddCandidateToShortlistPressed,
                ::onRemoveShortlistCandidatePressed,
                viewModel::onHomeCardPressed,
            )
        }

        // Non-null here, because the branch above assigns it whenever it was null.
        return maybeEditShortlistPage as EditShortlistPage
    }

    internal fun onAddCandidateToShortlistPressed(propertyId: Long) {
        // Tracking happens before the press is forwarded, even if the view model later rejects the
        // change.
        editShortlistTracker.trackEditShortlistActivityAddHomeClicked(propertyId)
        viewModel.onAddCandidateToShortlistPressed(propertyId)
    }

    internal fun onRemoveShortlistCandidatePressed(propertyId: Long) {
        editShortlistTracker.trackEditShortlistActivityRemoveHomeClicked(propertyId)
        viewModel.onRemoveShortlistCandidatePressed(propertyId)
    }

    /**
     * Used by both the view model factory and the page. An absent extra reads as -1 and throws
     * EditShortlistActivityInitException, an IllegalArgumentException.
     */
    internal fun getCandidatePropertyId(intent: Intent): Long {
        val candidatePropertyId = intent.getLongExtra("SHORTLIST_CANDIDATE_ID", -1)
        if (candidatePropertyId == -1L) {
            throw EditShortlistActivityInitException("candidatePropertyId is required")
        }
        return candidatePropertyId
    }

    private fun getTrackedPageName(intent: Intent) =
        intent.getStringExtra("TRACKED_PAGE_NAME_ID") ?: "edit_shortlist_page"

    /**
     * Gives the failure its own type while remaining catchable as IllegalArgumentException.
     */
    private class EditShortlistActivityInitException(override val message: String) :
        IllegalArgumentException(message)

    object IntentBuilder {
        /**
         * @param trackedPageName the page name used for tracking
         * @param candidatePropertyId the property to add to or remove from the shortlist
         */
        fun createIntent(
            context: Context,
            trackedPageName: String?,
            candidatePropertyId: Long
        ): Intent =
            Intent(context, EditShortlistActivity::class.java)
                .putExtra("SHORTLIST_CANDIDATE_ID", candidatePropertyId)
                .putExtra("TRACKED_PAGE_NAME_ID", trackedPageName)
    }
}
