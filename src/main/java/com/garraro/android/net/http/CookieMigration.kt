/*
 * Moves cookies from a legacy SharedPreferences XML file into the CookieRepository, once. The XML
 * file's presence is the only signal that migration is pending. Each preference entry maps a URI
 * string key to a JSON array of cookie objects, which is rebuilt into HttpCookie instances and
 * inserted under that URI. Failures are logged per entry. The file is deleted afterwards, so later
 * calls find nothing to do.
 */
package com.garraro.android.net.http

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.garraro.android.logging.Logger
import com.garraro.android.repo.CookieRepository
import java.io.File
import java.net.HttpCookie
import java.net.URI
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Responsible for migrating any cookies found in the old shared preferences storage to the cookie repository.
 */
class CookieMigration @Inject constructor(
    private val context: Context,
    private val repo: CookieRepository,
    private val gson: Gson
) {
    companion object {
        private const val LOG_TAG = "CookieMigration"
        private const val prefsFileName = "CookiePrefsFile"
    }

    /**
     * Built once at construction; the existence check and the deletion both use this same File.
     */
    private val file = File(preferencesPath())

    /**
     * Does nothing when the file is absent, including after a completed migration has deleted it.
     */
    suspend fun migrateIfNeeded() {
        if (preferencesExist()) {
            migratePreferencesToRepository()
        }
    }

    private suspend fun migratePreferencesToRepository() {
        val prefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)

        // Store the type definition of the class we're parsing
        val cookieSetType = object : TypeToken<Set<HttpCookie>>() {}.type

        // A non-String value, malformed JSON, a missing cookie field or a key that is not a valid
        // URI throws here; it is logged, and the loop moves on to the next entry.
        prefs.all.forEach { entry ->
            try {
                val logPiece = entry.value as String

                val jsonArray = gson.fromJson(logPiece, JsonArray::class.java)
                // All cookies of an entry are parsed before any are inserted, so a bad cookie
                // anywhere in the array keeps the whole entry out of the repository.
                val httpCookies = mutableListOf<HttpCookie>()
                jsonArray.forEach { jsonElement ->
                    val jsonObj = jsonElement.asJsonObject

                    val httpCookie = HttpCookie(
                        jsonObj.get("name").asString,
                        jsonObj.get("value").asString
                    ).apply {
                        domain = jsonObj.get("domain").asString
                        isHttpOnly = jsonObj.get("httpOnly").asBoolean
                        maxAge = jsonObj.get("maxAge").asLong
                        path = jsonObj.get("path").asString
                        secure = jsonObj.get("secure").asBoolean
                        discard = jsonObj.get("toDiscard").asBoolean
                        version = jsonObj.get("version").asInt
                    }

                    httpCookies.add(httpCookie)
                }

                httpCookies.forEach { repo.insertCookie(URI(entry.key), it) }
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation is not swallowed by the generic catch;
                // deletion is then skipped, and the file stays for a later run.
                throw e
            } catch (e: Exception) {
                Logger.exception(LOG_TAG, "Unable to migrate cookies", e)
            }
        }
        // Runs even when some entries failed, so their cookies are dropped rather than retried.
        deletePreferencesFile()
    }

    private fun preferencesPath(): String {
        val appInfo = context.applicationInfo
        // Points at the file that getSharedPreferences uses for this name,
        // dataDir/shared_prefs/CookiePrefsFile.xml.
        return appInfo.dataDir + "/shared_prefs/$prefsFileName.xml"
    }

    private fun preferencesExist(): Boolean {
        // Don't kill us if our file operations fail and throw anything
        return try {
            file.exists()
        } catch (e: Exception) {
            Logger.exception(LOG_TAG, "Unable to access preferences file", e)
            false
        }
    }

    private fun deletePreferencesFile() {
        // Don't kill us if our file operations fail and throw anything
        try {
            file.delete()
        } catch (e: Exception) {
            Logger.exception(LOG_TAG, "Unable to delete preferences file", e)
        }
    }
}
