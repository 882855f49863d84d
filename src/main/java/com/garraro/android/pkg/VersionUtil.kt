/*
 * Reads this app's version information from the package manager and compares dotted version
 * strings numerically. Each lookup queries package info for the app's own package, but they return
 * different things and handle failure in different ways: a fallback string, a wrapped runtime
 * exception, or null. The two boolean helpers build on compareVersionNames, which walks both
 * strings one part at a time.
 */
package com.garraro.android.pkg

import android.content.Context
import android.content.pm.PackageManager
import com.garraro.android.logging.Logger
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "VersionUtil"

@Singleton
class VersionUtil @Inject constructor(private val context: Context) {

    fun getAppVersion(): String {
        var version: String

        version = try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Joins the package versionName and the revision string resource with a dot; any
            // exception yields "unknown".
            String.format("%s.%s", packageInfo.versionName, context.resources.getString(R.string.revision))
        } catch (e: Exception) {
            Logger.exception("redfin-Util", "Error getting version")
            "unknown"
        }

        return version
    }

    fun getAppVersionCode(): Int {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing entry for the app's own package is treated as unrecoverable and rethrown
            // as an unchecked exception.
            throw RuntimeException(e)
        }
    }

    @Throws(IOException::class)
    fun getAppVersionName(): String? {
        return try {
            val versionNumber = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            // Strips every letter, so "5.2.1b" becomes "5.2.1"; a null versionName passes through
            // as null.
            removeLetters(versionNumber)
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.exception(LOG_TAG, "Error getting version name", e)
            null
        }
    }

    @Throws(IOException::class)
    private fun removeLetters(versionName: String?): String? {
        return versionName?.let {
            it.filterNot { n -> n.isLetter() }
        }
    }

    /**
     * Returns -1, 0 or 1, and every part must parse as an Int or toInt throws. For example,
     * "1.2.1" against "1.2" returns 1 because the extra part is nonzero, while "1.2" against
     * "1.2.0" returns 0.
     */
    fun compareVersionNames(currentVersion: String, targetVersion: String): Int {
        val currentVersions = currentVersion.split(".")
        val targetVersions = targetVersion.split(".")
        var i = 0
        // Missing trailing parts count as zero
        while (i < currentVersions.size || i < targetVersions.size) {
            if (i < currentVersions.size && i < targetVersions.size) {
                if (currentVersions[i].toInt() < targetVersions[i].toInt()) {
                    return -1
                }
                if (currentVersions[i].toInt() > targetVersions[i].toInt()) {
                    return 1
                }
            } else if (i < currentVersions.size) {
                if (currentVersions[i].toInt() != 0) {
                    return 1
                }
            } else if (i < targetVersions.size && targetVersions[i].toInt() != 0) {
                return -1
            }
            i++
        }
        return 0
    }

    fun isVersionNameBelow(currentVersion: String, targetVersion: String): Boolean {
        return compareVersionNames(currentVersion, targetVersion) == -1
    }

    fun isVersionNameEquals(currentVersion: String, targetVersion: String): Boolean {
        return compareVersionNames(currentVersion, targetVersion) == 0
    }
}
