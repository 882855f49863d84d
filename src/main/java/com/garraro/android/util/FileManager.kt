package com.garraro.android.util

import android.util.AtomicFile
import androidx.core.util.readText
import com.google.gson.Gson
import com.garraro.android.logging.Logger
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Type
import javax.inject.Inject

private const val LOG_TAG = "FileWriter"

class FileManager @Inject constructor(private val gson: Gson){
    /**
     * Returns true on success and false on any Exception. AtomicFile means readers see either the
     * old content or the new, never a partial file.
     */
    fun writeJson(destinationFile: File, saveObject: Any?) = try {
        val fileWriter = AtomicFile(destinationFile)
        var out: FileOutputStream? = null
        try {
            out = fileWriter.startWrite()

            out.write(gson.toJson(saveObject).toByteArray())
            fileWriter.finishWrite(out)
            true
        } catch (ex: Throwable) {
            // out stays null if startWrite threw, so there is no write to abandon.
            if(out != null)
                fileWriter.failWrite(out)
            // Rethrown so the outer catch turns it into false. A Throwable that is not an
            // Exception propagates to the caller.
            throw ex
        }
    } catch (ex2: Exception) {
        false
    }

    /**
     * Reads JSON as the specified type if the file exists
     * @param path The file path to read from. Gets read with [AtomicFile]
     * @param loggingDescription If an exception occurs, this string will be logged with the
     * exception in addition to the top stacktrace entry.
     * @param type A type to be passed into [Gson.fromJson]
     *
     * @return an object of the specified type if the file exists and no error occurs during parsing,
     * or null otherwise.
     */
    fun readJson(path: String, loggingDescription: String, type: Type): Any? {
        val file = File(path)
        if(!file.exists() && !File(file.path + ".bak").exists())
            return null
        // Reading through AtomicFile restores the backup left by an interrupted write, if there is
        // one.
        val fileWriter = AtomicFile(file)
        return try {
            gson.fromJson(fileWriter.readText(), type)
        } catch (ex: Exception) {
            Logger.exception(LOG_TAG, "$loggingDescription ${ex.stackTrace.first()}")
            null
        }
    }
}
