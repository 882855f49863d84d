/*
 * Builds intents that open a home's details and the system settings pages for this app, its
 * notifications and location. forXdp picks a dialog on tablets and the details activity otherwise.
 * The settings builders read the package name from the application object and are static so Java
 * callers can use them.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.net.toUri
import com.garraro.android.core.BaseRedfinApplication
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.tours.DialogErrorOpeningTourData
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.SharedStorage
import kotlin.jvm.JvmStatic

object IntentBuilder {
    fun forXdp(
        context: Context,
        sharedStorage: SharedStorage,
        home: GISHome,
        ldpOpenSource: LDPOpenSource,
        isTablet: Boolean = false,
        isStartup: Boolean = false,
        isOwnerEmailVerification: Boolean = false,
        errorDialogData: DialogErrorOpeningTourData? = null,
        bouncer: Bouncer,
    ): Intent {
        // On tablets the home is wrapped in a one-item list for the dialog intent; the phone path
        // passes null and false for two further arguments of forHome.
        return if (isTablet) {
            HomeSearchActivityIntents.intentForLdpDialog(
                context, sharedStorage, listOf(home), ldpOpenSource, isStartup,
                isOwnerEmailVerification, errorDialogData, bouncer,
            )
        } else {
            ListingDetailsActivity.forHome(
                context, home, ldpOpenSource,
                isStartup, isOwnerEmailVerification, null, false, errorDialogData,
            )
        }
    }

    @JvmStatic
    fun forAppSettings(): Intent {
        // The package: scheme makes the settings screen open this app's details page.
        val uri = "package:${BaseRedfinApplication.application?.packageName}".toUri()

        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
            .addCategory(Intent.CATEGORY_DEFAULT)
    }

    @JvmStatic
    fun forSystemLocationSettings(): Intent {
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a non-activity context, and
        // NO_ANIMATION suppresses the transition.
        return Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    }

    @JvmStatic
    fun forAppNotificationSettings(): Intent {
        return Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            // EXTRA_APP_PACKAGE tells the notification settings screen which app to show.
            putExtra(Settings.EXTRA_APP_PACKAGE, BaseRedfinApplication.application?.packageName)
        }
    }
}
