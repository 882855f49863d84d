/*
 * Copies cookies from a legacy shared-preferences file into CookieRepository, but only when that
 * file's XML exists on disk. migrateIfNeeded checks the file first. It then reads every preference
 * entry as a JSON array of cookie objects, rebuilds each HttpCookie and inserts it under the
 * entry's key parsed as a URI. A failing entry is logged and skipped. The file is deleted once all
 * entries have been visited.
 */
package com.garraro.android.core.net.http

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.garraro.android.core.repo.CookieRepository
import com.garraro.android.logging.Logger
import java.io.File
import java.net.HttpCookie
import java.net.URI
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Migrates cookies stored in old shared preferences into the cookie repository,
 * then deletes the old preferences file.
 *
 * @property context For accessing the directory represent by applicationInfo.dataDir
 * @property repo For serializing HttpCookie to our repository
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
     * Resolved once at construction, so the existence check and the deletion act on the same path.
     */
    private val file = File(preferencesPath())

    suspend fun migrateIfNeeded() {
        if (preferencesExist()) {
            migratePreferencesToRepository()
        }
    }

    private suspend fun migratePreferencesToRepository() {
        val prefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
        val cookieType = object : TypeToken<Set<HttpCookie>>() {}.type
        // Each key is used as the cookie URL and each value must be a JSON string; any other value
        // type fails the cast, and that entry is logged and skipped.
        prefs.all.forEach { (url, value) ->
            try {
                val cookieJsonArray = gson.fromJson(value as String, JsonArray::class.java)
                // A missing field makes jsonObject[...] null, and the accessor then throws, so one
                // malformed cookie discards its whole array.
                val cookieList = cookieJsonArray.map { cookieJsonObject ->
                    val jsonObject = cookieJsonObject.asJsonObject
                    HttpCookie(
                        jsonObject["name"].asString,
                        jsonObject["value"].asString
                    ).apply {
                        domain = jsonObject["domain"].asString
                        isHttpOnly = jsonObject["httpOnly"].asBoolean
                        maxAge = jsonObject["maxAge"].asLong
                        path = jsonObject["path"].asString
                        secure = jsonObject["secure"].asBoolean
                        discard = jsonObject["toDiscard"].asBoolean
                        version = jsonObject["version"].asInt
                    }
                }
                // Inserts start only after the whole array has parsed; a failure during insertion
                // can still leave earlier cookies of the same key stored.
                cookieList.forEach { cookie ->
                    repo.insertCookie(URI(url), cookie)
                }
            } catch (ex: CancellationException) {
                // Rethrown so coroutine cancellation is not swallowed by the generic catch;
                // deletion is then skipped and the file stays for a later run.
                throw ex
            } catch (ex: Exception) {
                Logger.exception(LOG_TAG, "Unable to migrate cookies", ex)
            }
        }
        // Runs even when entries failed, so failed cookies are not retried on a later call.
        deletePreferencesFile()
    }

    /**
     * This is where Android stores the shared preferences named by prefsFileName, for example
     * dataDir/shared_prefs/CookiePrefsFile.xml.
     */
    private fun preferencesPath() =
        context.applicationInfo.dataDir + "/shared_prefs/${prefsFileName}.xml"

    private fun preferencesExist(): Boolean {
        return try {
            file.exists()
        } catch (e: Exception) {
            Logger.exception(LOG_TAG, "Unable to access preferences file", e)
            false
        }
    }

    /**
     * Returns delete's Boolean, or Unit after logging, hence Any.
     */
    private fun deletePreferencesFile(): Any {
        return try {
            file.delete()
        } catch (e: Exception) {
            Logger.exception(LOG_TAG, "Unable to delete preferences file", e)
        }
    }
}
