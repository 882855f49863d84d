/*
 * Shows the homes of a saved search in a Compose screen and turns the view model's one-off events
 * into navigation, sharing and action bar titles. The intent from IntentBuilder carries the saved
 * search id and the rental flag. These are read lazily and passed with getHomeCardData to the
 * injected assisted factory when the view model is first created. onCreate starts collecting
 * events, and each event is then handled by launchRdp, shareHome or setTitle.
 */
package com.garraro.android.feature.standaloneHomeList.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.garraro.android.activity.ListingDetailsActivity
import com.garraro.android.feature.standaloneHomeList.compose.StandaloneHomeListScreen
import com.garraro.android.feature.standaloneHomeList.viewModel.StandaloneHomeListViewModel
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.model.homes.IHome
import com.garraro.android.notifications.NotificationController
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.util.SearchResultDisplayHelperUtil
import com.garraro.android.util.SharingUtil
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StandaloneHomeListActivity : Hilt_StandaloneHomeListActivity() {
    companion object {
        const val SAVED_SEARCH_ID = "StandaloneHomeListActivity.savedSearchId"
        const val IS_RENTAL = "StandaloneHomeListActivity.isRental"
        const val NOTIFICATION_ID= "StandaloneHomeListActivity.NOTIFICATION_ID"
    }

    /**
     * Fills both extras that savedSearchId and isRental read back. An intent without them gives an
     * empty id and a non-rental list.
     */
    object IntentBuilder {
        fun fromSavedSearch(context: Context, savedSearchId: String, isRental: Boolean): Intent =
            Intent(context, StandaloneHomeListActivity::class.java).apply {
                putExtra(SAVED_SEARCH_ID, savedSearchId)
                putExtra(IS_RENTAL, isRental)
            }
    }

    @Inject
    lateinit var viewModelAssistedFactory: StandaloneHomeListViewModel.Factory

    @Inject
    lateinit var searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil

    @Inject
    lateinit var sharingUtil: SharingUtil

    @Inject
    lateinit var notificationController: NotificationController

    /**
     * Falls back to an empty string when either the extra or the whole extras bundle is missing.
     */
    private val savedSearchId: String by lazy {
        intent.extras?.getString(SAVED_SEARCH_ID)?.let {
            it
        } ?: ""
    }

    private val isRental: Boolean by lazy {
        intent.extras?.getBoolean(IS_RENTAL) ?: false
    }

    /**
     * The factory runs only when no retained instance exists. After that, viewModels returns the
     * same view model, so the extras and the card data mapper are handed over once per view model
     * lifetime.
     */
    private val viewModel: StandaloneHomeListViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, intent.extras) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = viewModelAssistedFactory.create(savedSearchId, isRental, ::getHomeCardData) as T
        }
    }

    override val trackingPageName: String = "StandaloneHomeListActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed,
        // and events emitted after that are not handled here.
        observeEvents()

        setContent {
            BPRedfinTheme {
                StandaloneHomeListScreen(viewModel)
            }

            // Only non-rental lists report the digest notification event, based on the intent that
            // opened this screen.
            if (!isRental) {
                notificationController.trackRIFTEventForDigestNotification(intent)
            }
        }
    }

    private fun observeEvents() {
        lifecycleScope.launch {
            viewModel.event.collect { event ->
                when (event) {
                    is StandaloneHomeListViewModel.Event.HomeCardClicked -> {
                        launchRdp(event.home)
                    }
                    is StandaloneHomeListViewModel.Event.HomeShared -> {
                        shareHome(event.home)
                    }
                    is StandaloneHomeListViewModel.Event.SavedSearchNameReceived -> {
                        setTitle(event.name)
                    }
                }
            }
        }
    }

    /**
     * Given to the view model as a function reference, so that card data is built with this
     * activity as the Context.
     */
    private fun getHomeCardData(home: IHome, config: MobileConfigV2): HomeCardData {
        return searchResultDisplayHelperUtil.createHomeCardData(this, home, config)
    }

    private fun setTitle(title: String) {
        // If the activity has no action bar, the saved search name is not shown.
        supportActionBar?.setTitle(title)
    }

    private fun launchRdp(home: IHome) {
        startActivity(ListingDetailsActivity.forHome(this, home))
    }

    private fun shareHome(home: IHome) {
        // The subscription goes through addDisposable so it is tracked with the activity's other
        // disposables. The share sheet opens only when getShareHomeIntent emits an intent.
        addDisposable(
            sharingUtil.getShareHomeIntent(home).subscribe(
                Consumer { shareIntent ->
                    startActivity(shareIntent)
                }
            )
        )
    }
}
