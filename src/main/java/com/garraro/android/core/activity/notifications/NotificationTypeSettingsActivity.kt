/*
 * Shows one toggle row per notification type for a single alert channel and listing-update
 * category, and hands the edited choices back to the launching activity as its result. onCreate
 * reads NotificationTypeSettingsData from the intent, turns it into row entities with getEntities
 * and gives them to NotificationTypeSettingsAdapter, which holds the rows the user edits.
 * onBackPressed, reached from system back or the toolbar home arrow, folds those rows back into a
 * new NotificationTypeSettingsData and sets it as the result before finishing. The channelType and
 * category fields are set in onCreate and read later by shouldShowSharedFavTypeSettings and
 * onBackPressed.
 */
package com.garraro.android.core.activity.notifications

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R
import com.garraro.android.core.analytics.notifications.NotificationsTracker
import com.garraro.android.core.databinding.NotificationTypeSettingsBinding
import com.garraro.android.core.model.AlertsChannelType
import com.garraro.android.core.model.SharedFavoriteTypeSettingType
import com.garraro.android.core.model.SharedFavoriteTypeSettings
import com.garraro.android.core.model.UpdateTypeSettingType
import com.garraro.android.core.model.UpdateTypeSettings
import com.garraro.android.core.model.notifications.NotificationTypeSettingsData
import com.garraro.android.core.model.notifications.rowentity.NotificationTypeSettingRowEntity
import com.garraro.android.core.notifications.ListingUpdateCategory
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.NotificationTypeSettingsAdapter
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationTypeSettingsActivity : Hilt_NotificationTypeSettingsActivity() {
    @Inject
    lateinit var notificationsTracker: NotificationsTracker

    @Inject
    lateinit var bouncer: Bouncer

    override val trackingPageName = MOBILE_GA_PAGE_NAME

    private lateinit var binding: NotificationTypeSettingsBinding
    /**
     * Set once from the intent data; it decides which rows are built and is copied unchanged into
     * the returned data.
     */
    private lateinit var channelType: AlertsChannelType
    private lateinit var category: ListingUpdateCategory
    private lateinit var settingsAdapter: NotificationTypeSettingsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotificationTypeSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setEdgeToEdge()

        // The caller must put a NotificationTypeSettingsData under
        // NOTIFICATION_TYPE_SETTINGS_DATA, because the cast to a non-null type throws if the extra
        // is missing.
        val notificationTypeSettingsData =
            intent.getSerializableExtra(NOTIFICATION_TYPE_SETTINGS_DATA) as NotificationTypeSettingsData
        // Must be assigned before getEntities runs, because shouldShowSharedFavTypeSettings reads
        // this field rather than the data passed in.
        channelType = notificationTypeSettingsData.channelType
        category = notificationTypeSettingsData.category

        settingsAdapter =
            NotificationTypeSettingsAdapter(
                this,
                notificationsTracker,
                notificationTypeSettingsData.channelType,
            )
        val data = getEntities(notificationTypeSettingsData)
        settingsAdapter.setData(data)

        binding.notificationTypeSettingsList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.notificationTypeSettingsList.adapter = settingsAdapter
    }

    /**
     * Builds the rows in display order, with shared-favorite rows before update-type rows. For
     * example, MOBILE data with both settings gives 5 rows (no shared rows, no open house), while
     * another channel gives 2 + 6 = 8 rows. Null settings groups add nothing, so the list can be
     * empty.
     */
    private fun getEntities(settingsData: NotificationTypeSettingsData): List<NotificationTypeSettingRowEntity> {
        val entities: MutableList<NotificationTypeSettingRowEntity> = mutableListOf()
        settingsData.sharedFavTypeSettings?.let { data ->
            if (shouldShowSharedFavTypeSettings()) {
                entities.add(
                    NotificationTypeSettingRowEntity(
                        SharedFavoriteTypeSettingType.SHARED_SEARCH_FAVORITE,
                        data.includeSharedSearchFavorite(),
                    ),
                )
                entities.add(
                    NotificationTypeSettingRowEntity(
                        SharedFavoriteTypeSettingType.SHARED_SEARCH_COMMENT,
                        data.includeSharedSearchComment(),
                    ),
                )
            }
        }
        settingsData.updateTypeSettings?.let { data ->
            val channelType = settingsData.channelType
            val category = settingsData.category
            entities.add(
                NotificationTypeSettingRowEntity(
                    category,
                    UpdateTypeSettingType.NEW_LISTING,
                    data.includeNewListings(),
                ),
            )
            entities.add(
                NotificationTypeSettingRowEntity(
                    category,
                    UpdateTypeSettingType.PRICE_CHANGE,
                    data.includePriceChanges(),
                ),
            )
            entities.add(
                NotificationTypeSettingRowEntity(
                    category,
                    UpdateTypeSettingType.TOUR_INSIGHT,
                    data.includeTourInsights(),
                ),
            )
            entities.add(
                NotificationTypeSettingRowEntity(
                    category,
                    UpdateTypeSettingType.STATUS_CHANGE,
                    data.includeStatusChanges(),
                ),
            )
            // Open house changes get no toggle on the MOBILE channel, so MOBILE results never
            // contain an OPEN_HOUSE entry.
            if (channelType != AlertsChannelType.MOBILE) {
                entities.add(
                    NotificationTypeSettingRowEntity(
                        category,
                        UpdateTypeSettingType.OPEN_HOUSE,
                        data.includeOpenHouses(),
                    ),
                )
            }
            entities.add(
                NotificationTypeSettingRowEntity(
                    category,
                    UpdateTypeSettingType.SOLD_LISTING,
                    data.includeSoldListings(),
                ),
            )
        }
        return entities
    }

    private fun setEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Pads the root by the system-bar heights so content clears the status and navigation
        // bars. It returns CONSUMED so child views do not apply the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view: View, windowInsets: WindowInsetsCompat ->
            val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            view.updatePadding(top = insets.top, bottom = insets.bottom)
            WindowInsetsCompat.CONSUMED
        }
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        val appThemeForNonCompose = ThemeManager(this).isAppDarkThemeForNonComposable()
        // Uses dark navigation-bar icons when the app is not in its dark theme, so the icons stay
        // readable.
        insetsController.isAppearanceLightNavigationBars = !appThemeForNonCompose
        supportActionBar?.elevation =
            resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge).toFloat()
        val actionbarDividerComposeView = binding.actionbarDividerComposeView
        JavaActionBarGradientHelper.showCompose(actionbarDividerComposeView)
    }


    /**
     * Shared-favorite rows appear only on channels other than MOBILE.
     */
    private fun shouldShowSharedFavTypeSettings(): Boolean {
        return channelType != AlertsChannelType.MOBILE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Routes the toolbar home arrow through onBackPressed so it returns the same result as
            // system back.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // Hands the edited settings back to the calling activity
    override fun onBackPressed() {
        // Each row goes into at most one map, and the shared-favorite type is checked first. Later
        // duplicate keys overwrite earlier ones.
        val sharedFavSettings = mutableMapOf<SharedFavoriteTypeSettingType, Boolean>()
        val updateTypeSettings = mutableMapOf<UpdateTypeSettingType, Boolean>()
        settingsAdapter.data.forEach {
            if (it.sharedFavSettingType != null) {
                sharedFavSettings[it.sharedFavSettingType] = it.includeNotificationType()
            } else if (it.updateSettingType != null) {
                updateTypeSettings[it.updateSettingType] = it.includeNotificationType()
            }
        }
        // Always built, even when its map is empty. Shared settings instead become null when there
        // are no shared rows, which is always the case for MOBILE.
        val updateSettings = UpdateTypeSettings(updateTypeSettings)
        val sharedSettings =
            if (sharedFavSettings.isEmpty()) null else SharedFavoriteTypeSettings(sharedFavSettings)

        val data =
            NotificationTypeSettingsData(
                channelType,
                category,
                updateSettings,
                sharedSettings,
            )

        val returnIntent = Intent()
        // The caller must read the result with this exact key string.
        returnIntent.putExtra(
            "com.garraro.android.core.activity.AbstractNotificationSettingsActivity.NOTIFICATION_TYPE_SETTINGS_UPDATE_DATA",
            data,
        )
        // The caller must check for this result code to pick up the data.
        setResult(201, returnIntent)
        // setResult has to come before this call, because the default back handling finishes the
        // activity and delivers the result set at that point.
        super.onBackPressed()
    }

    companion object {
        private const val MOBILE_GA_PAGE_NAME = "types_of_notifications"
        /**
         * Intent extra key under which the launcher passes the initial settings.
         */
        const val NOTIFICATION_TYPE_SETTINGS_DATA = "com.garraro.android.core.activity.NotificationTypeSettingsActivity.NOTIFICATION_TYPE_SETTINGS_DATA"
    }
}
