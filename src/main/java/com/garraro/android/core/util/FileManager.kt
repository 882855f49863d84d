/*
 * Saves objects as JSON files with Gson and reads them back through AtomicFile, so a write
 * replaces the file in one step and a reader sees either the old content or the new. writeJson
 * reports failure through its Boolean, and readJson returns null when the file is missing or
 * cannot be read or parsed.
 */
package com.garraro.android.core.util

import android.util.AtomicFile
import androidx.core.util.readText
import com.google.gson.Gson
import com.garraro.android.logging.exception
import java.io.File
import java.lang.reflect.Type
import javax.inject.Inject

private const val LOG_TAG = "FileWriter"

class FileManager @Inject constructor(private val gson: Gson) {

    fun writeJson(destinationFile: File, saveObject: Any?): Boolean {
        var success = false
        // AtomicFile writes to a separate stream, and finishWrite swaps it into place, so a crash
        // mid-write leaves the previous file intact.
        val atomicFile = AtomicFile(destinationFile)
        try {
            val outputStream = atomicFile.startWrite()
            try {
                // A null saveObject is serialized by Gson as the text "null".
                val json = gson.toJson(saveObject)
                outputStream.write(json.toByteArray())
                success = true
            } catch (e: Throwable) {
                // failWrite discards the partial output and keeps the old content; the rethrow
                // sends control to the outer catch.
                atomicFile.failWrite(outputStream)
                throw e
            }
            atomicFile.finishWrite(outputStream)
        } catch (e: Exception) {
            // Failure is reported through the return value
        }
        return success
    }

    fun <T> readJson(path: String, loggingDescription: String, type: Type): T? {
        // A missing file with no backup left by an interrupted write returns null without logging.
        if (!File(path).exists() && !File("$path.bak").exists()) {
            return null
        }
        // AtomicFile reads from the .bak backup when one was left behind, which is why its
        // presence passes the check above.
        val atomicFile = AtomicFile(File(path))

        try {
            val json = atomicFile.readText()
            return gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            // The log line carries only the description and the top stack frame, not the exception
            // message.
            exception(LOG_TAG, "$loggingDescription ${e.stackTrace.first()}")
        }
        return null
    }
}
