/*
 * Picks the listing-detail destination by the isTablet argument: on tablets it uses the Home
 * Search intent from HomeSearchActivityIntents with a one-element list, otherwise a
 * ListingDetailsActivity intent. Both listing builders pass their flags straight through, and the
 * settings builders read the package name from the application object instead of a context.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.garraro.android.BaseRedfinApplication
import com.garraro.android.analytics.LDPOpenSource
import com.garraro.android.model.InquiryData
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.tours.AddToTourDeepLinkData
import com.garraro.android.util.SharedStorage
import kotlin.jvm.JvmStatic

object IntentBuilder {
    /**
     * With only the required arguments this takes the phone path with isStartup and owner
     * verification false and no tour data; on tablets the same values reach intentForLdpDialog.
     */
    fun forXdp(
        context: Context,
        sharedStorage: SharedStorage,
        home: GISHome,
        ldpOpenSource: LDPOpenSource,
        isTablet: Boolean = false,
        isStartup: Boolean = false,
        isOwnerEmailVerification: Boolean = false,
        addToTourDeepLinkData: AddToTourDeepLinkData? = null
    ): Intent {
        return if (isTablet) {
            HomeSearchActivityIntents.intentForLdpDialog(
                context = context,
                sharedStorage = sharedStorage,
                homes = listOf(home),
                ldpOpenSource = ldpOpenSource,
                isStartup = isStartup,
                isOwnerEmailVerification = isOwnerEmailVerification,
                addToTourDeepLinkData = addToTourDeepLinkData
            )
        } else {
            // Arguments are positional, so their order must match forHome's parameter list.
            ListingDetailsActivity.forHome(
                context,
                sharedStorage,
                home,
                ldpOpenSource,
                isStartup,
                isOwnerEmailVerification,
                addToTourDeepLinkData
            )
        }
    }

    fun forDirectAccessAutoLaunch(
        context: Context,
        sharedStorage: SharedStorage,
        home: GISHome,
        ldpOpenSource: LDPOpenSource,
        directAccessInquiryData: InquiryData,
        isTablet: Boolean = false,
        isStartup: Boolean = false
    ): Intent {
        return if (isTablet) {
            // The tablet path cannot carry owner verification or tour data, since
            // intentForLdpDirectAccess fixes the first to false and passes no tour data.
            HomeSearchActivityIntents.intentForLdpDirectAccess(
                context,
                sharedStorage,
                listOf(home),
                ldpOpenSource,
                isStartup,
                directAccessInquiryData
            )
        } else {
            ListingDetailsActivity.forDirectAccessAutoLaunch(
                context,
                sharedStorage,
                home,
                ldpOpenSource,
                isStartup,
                directAccessInquiryData
            )
        }
    }

    @JvmStatic
    fun forAppSettings(): Intent {
        val application = BaseRedfinApplication.application
        // ACTION_APPLICATION_DETAILS_SETTINGS takes the target app from a Uri with the package:
        // scheme.
        return Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + application?.packageName)
        ).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
        }
    }

    @JvmStatic
    fun forAppNotificationSettings(): Intent {
        return Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            // Notification settings take the package through EXTRA_APP_PACKAGE rather than a data
            // Uri.
            putExtra(Settings.EXTRA_APP_PACKAGE, BaseRedfinApplication.application.packageName)
        }
    }
}
