/*
 * Reads the app's version name and compares dotted version strings numerically. getAppVersionName
 * strips letters so that the result can be passed to compareVersionNames. The two boolean helpers
 * just test that comparison's result.
 */
package com.garraro.android.util.version

import android.content.Context
import android.content.pm.PackageManager
import com.garraro.android.logging.Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VersionUtil @Inject constructor(private val context: Context) {
    fun getAppVersionName(): String? {
        return try {
            val versionNumber = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            // Only letters are dropped, so "3.2.1b" becomes "3.2.1". Digits, dots and other
            // symbols stay.
            removeLetters(versionNumber)
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package is logged and reported as null instead of thrown.
            Logger.exception("VersionUtil", "Error getting version name", e)
            null
        }
    }

    private fun removeLetters(versionName: String?): String? {
        return versionName?.filterNot { it.isLetter() }
    }

    //compares semantic versions and returns -1 if currentVersion is less than targetVersion,
    //returns 0 if they are equal, and returns 1 if currentVersion is greater than targetVersion.
    fun compareVersionNames(currentVersion: String, targetVersion: String): Int {
        // Each dot-separated segment must parse as an Int, otherwise toInt throws
        // NumberFormatException.
        val currentMajMinBuild = currentVersion.split(".")
        val targetMajMinBuild = targetVersion.split(".")

        for (i in 0 until Integer.max(currentMajMinBuild.size, targetMajMinBuild.size)) {
            if (i < currentMajMinBuild.size && i < targetMajMinBuild.size) {
                // Segments are compared as numbers, not text, so "1.10" is greater than "1.9".
                if (currentMajMinBuild[i].toInt() < targetMajMinBuild[i].toInt()) return -1
                if (currentMajMinBuild[i].toInt() > targetMajMinBuild[i].toInt()) return 1
            } else if (i < currentMajMinBuild.size) {
                if (currentMajMinBuild[i].toInt() != 0) return 1
            } else if (i < targetMajMinBuild.size) {
                if (targetMajMinBuild[i].toInt() != 0) return -1
            }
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
