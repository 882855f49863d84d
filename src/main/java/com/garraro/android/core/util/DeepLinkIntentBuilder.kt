/*
 * Builds intents that open links. The browser fallback prefers the default browser, then any other
 * capable app through a chooser, then the home screen. The deep-link intent is returned only when
 * some activity can handle it. Every package manager result is filtered to drop this app and the
 * system resolver, which is matched by the name suffix at the bottom of the file.
 */
package com.garraro.android.core.util

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Parcelable

import com.garraro.android.core.R

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeepLinkIntentBuilder @Inject constructor(
    private val navigationHelper: NavigationHelper,
    private val application: Application
) {

    fun getBrowserFallBackIntent(
        context: Context,
        uri: Uri
    ): Intent {
        // This fixed https URL is used only to probe which apps handle web links; the intents
        // returned below carry the caller's uri instead.
        val redfinUri = Uri.parse("https://www.listings.example")
        val browserIntent = Intent(Intent.ACTION_VIEW, redfinUri)
        val packageManager = application.getPackageManager()
        val browserResolveInfo = packageManager.resolveActivity(browserIntent, PackageManager.MATCH_DEFAULT_ONLY)
        val browserPackageInfo = browserResolveInfo?.activityInfo
        // With no default browser chosen, the match is the system resolver, so a name ending in
        // ResolverActivity means there is no real default to use.
        if (browserPackageInfo != null &&
            browserPackageInfo.name?.endsWith(RESOLVER_ACTIVITY) == false &&
            application.packageName != browserPackageInfo.packageName
        ) {
            // Only launch default browser if it can handle links and isn't Redfin.
            return Intent(Intent.ACTION_VIEW, uri)
                .setPackage(browserPackageInfo.packageName)
        }
        // query for actual packages, falling back to all matches when no default ones remain
        val packagesCanHandleNotDefault: List<ResolveInfo> = packageManager
            .queryIntentActivities(browserIntent, PackageManager.MATCH_DEFAULT_ONLY)
            .filterRedfinAndResolverActivity()
            .ifEmpty {
                // Runs only when every default-only match was filtered out; the wider MATCH_ALL
                // query is filtered the same way.
                packageManager
                    .queryIntentActivities(browserIntent, PackageManager.MATCH_ALL)
                    .filterRedfinAndResolverActivity()
            }
        if (packagesCanHandleNotDefault.isNotEmpty()) {
            // Only launch other apps if they can handle it.
            val activityIntents = packagesCanHandleNotDefault
                .map { info ->
                    Intent(Intent.ACTION_VIEW, uri)
                        .setPackage(info.activityInfo.packageName)
                }
            // The first match becomes the chooser target and the rest are added as initial
            // intents. For example, three matches give one target plus two extras, while one match
            // gives an empty extras array.
            return Intent.createChooser(
                activityIntents.first(),
                context.getString(R.string.deeplink_redirect_chooser_message)
            ).putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                activityIntents.subList(1, activityIntents.size).toTypedArray<Parcelable>()
            )
        }
        // Send them to the map screen.
        return getMapIntent(context = context)
    }

    fun getRedfinDeepLinkIntent(
        context: Context,
        deepLinkPath: String
    ): Intent? {
        val redfinDeepLinkPath = cleanDeepLinkPath(rawDeepLinkPath = deepLinkPath)
        // Null or blank paths become empty after cleaning, so no intent is built for them.
        if (redfinDeepLinkPath.isEmpty()) return null

        val uri = Uri.parse(redfinDeepLinkPath)
        return Intent(Intent.ACTION_VIEW, uri).takeIf { isIntentSafe(context, it) }
    }

    private fun isIntentSafe(context: Context, intent: Intent): Boolean {
        val activities: List<ResolveInfo> = context.packageManager.queryIntentActivities(
            intent, 0
        )
        // Any single matching activity is enough for the intent to be returned.
        return activities.size > 0
    }

    private fun cleanDeepLinkPath(rawDeepLinkPath: String?): String {
        if (rawDeepLinkPath.isNullOrBlank()) return ""

        // Strips only one leading slash: "/homes/1" becomes "homes/1", while "//x" keeps "/x".
        return rawDeepLinkPath.removePrefix("/")
    }

    private fun getMapIntent(context: Context): Intent {
        return navigationHelper.getHomeScreenIntent(context)
    }

    private fun List<ResolveInfo>.filterRedfinAndResolverActivity(): List<ResolveInfo> {
        return mapNotNull { resolveInfo ->
            // Keep only other apps that are not the system resolver.
            if (resolveInfo.activityInfo.packageName != application.packageName &&
                !resolveInfo.activityInfo.name.endsWith(RESOLVER_ACTIVITY)
            ) {
                resolveInfo
            } else {
                null
            }
        }
    }
}

private const val RESOLVER_ACTIVITY = "ResolverActivity"
