/*
 * Serializes an object to JSON and writes it to a file through AtomicFile, so the destination is
 * replaced only after a successful write. A failure during serialization or writing discards the
 * partial output and returns false.
 */
package com.garraro.android.util

import androidx.core.util.AtomicFile
import com.google.gson.Gson
import com.garraro.android.logging.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.PrintWriter

private const val LOG_TAG = "FileWriter"

class FileWriter(private val gson: Gson) {

    fun writeJson(destinationFile: File, saveObject: Any?): Boolean {
        val atomicFile = AtomicFile(destinationFile)
        var fos: FileOutputStream? = null
        var writer: PrintWriter? = null
        try {
            fos = atomicFile.startWrite()
            writer = PrintWriter(fos)
            // A null object is written as the JSON literal null.
            gson.toJson(saveObject, writer)
            // PrintWriter swallows IOExceptions, so checkError is the only way to notice a failed
            // write and route it to failWrite.
            if (writer.checkError()) throw IOException("Error writing JSON output")
        } catch (e: Exception) {
            Logger.exception(LOG_TAG, "Error writing $saveObject to $destinationFile", e)
            atomicFile.failWrite(fos)
            // The failed write is already discarded, so it must not be finished below
            fos = null
            return false
        } finally {
            // This runs on both paths: after success it flushes and commits with finishWrite. An
            // error here is only logged, and the method still returns true.
            try {
                writer?.flush()
                fos?.let(atomicFile::finishWrite)
            } catch (closingError: Exception) {
                Logger.exception(
                    LOG_TAG,
                    "Error closing streams while writing $saveObject to $destinationFile",
                    closingError
                )
            }
        }

        return true
    }
}
