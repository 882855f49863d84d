/*
 * Lets the user edit or delete one rental saved search, whose id comes from the launching Intent,
 * and hands the outcome back to the caller as a Serializable Result. The edit view model loads the
 * search and publishes states, and the state observer uses them to switch the loading and error
 * panels, the update button's state and the delete item. Once the state reaches Finished, the
 * observer sets the activity result and finishes. Loaded data fills the name field, the filter
 * form and the alert frequencies, and the update button sends the edited values back through
 * onSave. Deleting from the menu calls onDelete(), and a ConfirmDelete event opens a dialog whose
 * OK button calls onDelete(true).
 */
package com.garraro.android.core.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.garraro.android.core.R
import com.garraro.android.core.analytics.notifications.NotificationsTracker
import com.garraro.android.core.dagger.assistedViewModel
import com.garraro.android.core.databinding.ActivityRentalSavedSearchEditBinding
import com.garraro.android.core.fragment.RentalAlertSettingsFragment
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.AlertSettingsViewModel
import com.garraro.android.core.viewmodel.RentalSavedSearchEditViewModel
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class RentalSavedSearchEditActivity : Hilt_RentalSavedSearchEditActivity() {
    @Inject lateinit var notificationsTracker: NotificationsTracker

    override val trackingPageName: String = TRACKING_PAGE_NAME

    @Inject lateinit var factory: RentalSavedSearchEditViewModel.Factory

    @VisibleForTesting
    internal val viewModel: RentalSavedSearchEditViewModel by assistedViewModel {
        // A missing extra becomes an empty id. The factory runs lazily, the first time viewModel
        // is read.
        factory.create(intent.getStringExtra("EXTRA_RENTAL_SAVED_SEARCH_ID") ?: "")
    }
    private val alertSettingsViewModel: AlertSettingsViewModel by viewModels()

    @VisibleForTesting
    internal val alertSettings: RentalAlertSettingsFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.rentalAlertSettingsFragment) as RentalAlertSettingsFragment
    }

    private var onScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    var binding: ActivityRentalSavedSearchEditBinding by nullOnDestroy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before setEdgeToEdge, which reads it. setContentView must also
        // come before the alertSettings lookup below.
        binding = ActivityRentalSavedSearchEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setEdgeToEdge()
        alertSettings.initializeFrequencySettings(null, null)
        binding.run {
            rentalSearchFilterForm.visibility = View.VISIBLE
            rentalSearchFilterForm.trackingController = trackingController
        }
        bindViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_saved_search_edit, menu)
        val deleteButton: MenuItem = menu.findItem(R.id.action_delete)
        // Delete is enabled only in the Ready state. The state observer calls
        // invalidateOptionsMenu, so this check runs again after every state change.
        deleteButton.isEnabled = viewModel.state.value is RentalSavedSearchEditViewModel.State.Ready
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            viewModel.onDelete()
            return true
        } else if (item.itemId == android.R.id.home) {
            viewModel.onExit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        viewModel.onExit()
    }

    override fun onDestroy() {
        onScrollChangedListener = null
        super.onDestroy()
    }

    private fun bindViewModel() {
        viewModel.state.observe(this) { state ->
            invalidateOptionsMenu()
            val isError = state is RentalSavedSearchEditViewModel.State.Error
            if (isError) {
                panelManager.showError {
                    titleText = getString(R.string.saved_search_edit_not_found)
                    messageText = null
                    setAction { viewModel.onRetry() }
                }
            } else if (state is RentalSavedSearchEditViewModel.State.Loading) {
                panelManager.showLoading()
            } else {
                panelManager.hidePanels()
            }
            // Each state maps to one of three button codes: Ready gets 0, Saving gets 1, and
            // Error, Loading, Deleting and Finished get 2.
            when (state) {
                is RentalSavedSearchEditViewModel.State.Error,
                is RentalSavedSearchEditViewModel.State.Loading,
                is RentalSavedSearchEditViewModel.State.Deleting,
                is RentalSavedSearchEditViewModel.State.Finished -> binding.updateButton.setState(2)
                is RentalSavedSearchEditViewModel.State.Ready -> binding.updateButton.setState(0)
                is RentalSavedSearchEditViewModel.State.Saving -> binding.updateButton.setState(1)
            }

            if (state is RentalSavedSearchEditViewModel.State.Finished) {
                // The result is RESULT_OK if the search was edited or deleted. For example,
                // Finished with isEdited false and isDeleted false gives RESULT_CANCELED, but the
                // Result extra is still attached.
                setResult(
                    if (state.isEdited || state.isDeleted) Activity.RESULT_OK else Activity.RESULT_CANCELED,
                    Intent().putExtra(
                        "EXTRA_RESULT",
                        Result(
                            state.savedSearchId,
                            state.isEdited,
                            state.isDeleted,
                            state.queryString,
                            state.savedSearchName
                        )
                    )
                )
                finish()
            }
        }

        viewModel.rentalSavedSearch.observe(this) { data ->
            if (data?.savedSearch == null) {
                Logger.d(LOG_TAG, "rentalSavedSearch is null")
                return@observe
            }
            binding.nameField.setText(data.savedSearch.name)
            binding.rentalSearchFilterForm.searchParameters = data.filters.toRentalSearchParameters()
            // The click listener is replaced on every emission. isBlank rejects names that are
            // only spaces, such as "   ", before anything reaches the view model.
            binding.updateButton.setOnClickListener {
                if (binding.nameField.text.toString().isBlank()) {
                    Toast.makeText(
                        this@RentalSavedSearchEditActivity,
                        "Saved search name can\'t be empty",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    saveSearch()
                }
            }
            // A null push frequency defaults to INSTANT. The email frequency goes through
            // unchanged, so both still pass through the string-to-enum mapping below.
            val pushFrequency = data.savedSearch.pushFrequency ?: INSTANT
            val emailFrequency = data.savedSearch.emailFrequency
            alertSettingsViewModel.initializeFrequencies(
                initializeFrequencySettings(pushFrequency),
                initializeFrequencySettings(emailFrequency)
            )
        }

        viewModel.events.observe(this) { event ->
            when (event) {
                RentalSavedSearchEditViewModel.Event.ConfirmDelete -> showDeleteConfirmation()
                RentalSavedSearchEditViewModel.Event.SaveError -> Toast.makeText(
                    this,
                    R.string.saved_search_update_error,
                    Toast.LENGTH_LONG
                ).show()
                RentalSavedSearchEditViewModel.Event.DeleteError -> Toast.makeText(
                    this,
                    R.string.saved_search_delete_error,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun saveSearch() {
        // If the form has no search parameters, the tap does nothing at all: no save call and no
        // message. The frequencies come from the fragment's current selections, not from the
        // loaded values.
        binding.rentalSearchFilterForm.searchParameters?.let {
            viewModel.onSave(
                binding.nameField.text.toString(),
                alertSettings.mobileFrequency,
                alertSettings.emailFrequency,
                it,
            )
        }
    }

    // Unknown frequency values fall back to instant alerts.
    private fun initializeFrequencySettings(frequency: String): AlertsFrequencyType {
        // Matching is exact and case-sensitive, so "daily" falls through to the else branch and
        // becomes INSTANT.
        return when(frequency) {
            INSTANT -> AlertsFrequencyType.INSTANT
            DAILY -> AlertsFrequencyType.DAILY
            NEVER -> AlertsFrequencyType.NEVER
            else -> AlertsFrequencyType.INSTANT
        }
    }

    private fun showDeleteConfirmation() {
        AlertDialog.Builder(this, R.style.DialogTheme)
            .setTitle(R.string.saved_search_delete_confirmation_title)
            .setMessage(R.string.saved_search_delete_confirmation_message)
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.onDelete(true)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    private fun setEdgeToEdge() {
        // Content is laid out under the system bars, and the insets listener below adds the space
        // back as padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The status and navigation bars are made transparent only below API 35. From API 35 on,
        // these window colors are left unchanged.
        if (Build.VERSION.SDK_INT < 35) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }
        supportActionBar?.elevation = resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge).toFloat()
        // The divider view only becomes visible here, and the insets listener pads it.
        if (binding != null) {
            JavaActionBarGradientHelper.showCompose(binding.actionbarDividerComposeView)
            binding.actionbarDividerComposeView.visibility = View.VISIBLE
        }
        // The top system-bar inset becomes the divider's top padding, and the bottom inset becomes
        // the submit frame's bottom padding. For example, a 63 px status bar gives paddingTop 63,
        // and the frame's other sides are kept. Returning CONSUMED stops the insets from being
        // passed on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            binding.actionbarDividerComposeView.setPadding(0, systemBars.top, 0, 0)
            binding.submitButtonFrame.setPadding(
                binding.submitButtonFrame.paddingLeft,
                binding.submitButtonFrame.paddingTop,
                binding.submitButtonFrame.paddingRight,
                systemBars.bottom
            )
            WindowInsetsCompat.CONSUMED
        }
        if (Build.VERSION.SDK_INT < 35) {
            // Navigation bar icons are drawn dark when the app is not in dark theme, again only
            // below API 35.
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
    }

    object IntentBuilder {
        @JvmStatic
        fun forRentalSearch(context: Context, searchId: String): Intent {
            // This uses the same extra key that the viewModel factory reads, so the two must stay
            // in sync.
            return Intent(context, RentalSavedSearchEditActivity::class.java)
                .putExtra("EXTRA_RENTAL_SAVED_SEARCH_ID", searchId)
        }
    }

    /**
     * Result is Serializable so it can travel as the EXTRA_RESULT Intent extra. savedSearchName
     * has no default and must always be given.
     */
    data class Result(
        val savedSearchId: String,
        val isEdited: Boolean = false,
        val isDeleted: Boolean = false,
        val queryString: String? = null,
        val savedSearchName: String?,
    ) : Serializable

    companion object {
        const val TRACKING_PAGE_NAME = "edit_rental_saved_search"
        const val LOG_TAG = "RentalSavedSearchEditActivity"
        /**
         * These strings are compared against the saved search's stored push and email frequency
         * values.
         */
        const val INSTANT = "INSTANT"
        const val NEVER = "NEVER"
        const val DAILY = "DAILY"
    }
}
