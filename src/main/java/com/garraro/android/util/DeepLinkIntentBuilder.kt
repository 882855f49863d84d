package com.garraro.android.util

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Parcelable
import com.garraro.android.R
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Class-name suffix of the system picker. A match means no single default handler is set.
 */
private const val RESOLVER_ACTIVITY = "ResolverActivity"

@Singleton
class DeepLinkIntentBuilder @Inject constructor(
    private val navigationHelper: NavigationHelper,
    private val application: Application,
) {

    /**
     * Returns an intent that opens [uri] outside of the Redfin app.
     *
     * If an app other than Redfin is the default handler of redfin.com links, the intent
     * targets that app's package and uses [uri].
     *
     * Otherwise, if there are matching browsers, a chooser over them is returned.
     *
     * If there is no matching browser, the intent returns to the home screen.
     */
    fun getBrowserFallBackIntent(context: Context, uri: Uri): Intent {
        // Check which app handles redfin.com links by default
        val redfinUrlIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.garraro.com"))
        // Package queries use the application, while the chooser text comes from [context].
        val packageManager = application.packageManager
        val redfinResolveInfo =
            packageManager.resolveActivity(redfinUrlIntent, PackageManager.MATCH_DEFAULT_ONLY)
        val redfinActivityInfo = redfinResolveInfo?.activityInfo
        // Used only when a real default exists (not the picker) and it isn't this app, which would
        // send the link back into Redfin.
        if (redfinActivityInfo != null && redfinActivityInfo.name?.endsWith(RESOLVER_ACTIVITY) == false &&
            application.packageName != redfinActivityInfo.packageName
        ) {
            // a specific app other than Redfin is the default, so open the uri in it
            return Intent(Intent.ACTION_VIEW, uri).setPackage(redfinActivityInfo.packageName)
        }

        // does the system have any web browsers on the device?
        val browserAppList =
            packageManager.queryIntentActivities(
                redfinUrlIntent,
                PackageManager.MATCH_DEFAULT_ONLY,
            ).filter {
                // Drops this app and the picker so only outside handlers are offered.
                it.activityInfo.packageName != application.packageName &&
                    !it.activityInfo.name.endsWith(RESOLVER_ACTIVITY)
            }
        // When no default-flagged activity qualified, MATCH_ALL widens the query to every matching
        // activity.
        val browserApps = if (browserAppList.isNotEmpty()) {
            browserAppList
        } else {
            // maybe this device doesn't have a default browser, so default to just all browser apps
            packageManager.queryIntentActivities(
                redfinUrlIntent,
                PackageManager.MATCH_ALL,
            ).filter {
                it.activityInfo.packageName != application.packageName &&
                    !it.activityInfo.name.endsWith(RESOLVER_ACTIVITY)
            }
        }

        if (browserApps.isNotEmpty()) {
            // The first intent becomes the chooser target and the rest go into
            // EXTRA_INITIAL_INTENTS. With one browser that extra is an empty array.
            val intents = browserApps.map {
                Intent(Intent.ACTION_VIEW, uri)
                    // use specific packageName so the system doesn't need to show a disamiguation picker
                    .setPackage(it.activityInfo.packageName)
            }

            // create a chooser intent over the browsers
            return Intent.createChooser(
                intents.first(),
                context.getString(R.string.deeplink_redirect_chooser_message),
            ).putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.subList(1, intents.size).toTypedArray<Parcelable>())
        }

        // Apparently there is no web browser on the device for some reason, so sending users to the home screen is the
        // best we can do
        return getMapIntent(context)
    }

    /**
     * Returns null for an empty path or when no installed activity can view it. A leading "/" is
     * dropped first, so "/home/1" is parsed as "home/1".
     */
    fun getRedfinDeepLinkIntent(
        context: Context,
        deepLinkPath: String,
    ): Intent? {
        val intentData = cleanDeepLinkPath(deepLinkPath)
        return if (deepLinkPath.isEmpty()) {
            null
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(intentData))
            if (isIntentSafe(context, intent)) intent else null
        }
    }

    private fun isIntentSafe(context: Context, intent: Intent): Boolean {
        val cm: PackageManager = context.packageManager
        val activities = cm.queryIntentActivities(intent, 0)
        return activities.size > 0
    }

    private fun cleanDeepLinkPath(rawDeepLinkPath: String): String {
        return when {
            rawDeepLinkPath.isBlank() -> ""
            rawDeepLinkPath.startsWith("/") -> rawDeepLinkPath.removePrefix("/")
            else -> rawDeepLinkPath
        }
    }

    private fun getMapIntent(context: Context): Intent =
        navigationHelper.getHomeScreenIntent(context)
}
