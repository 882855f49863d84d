/*
 * Streams a response body into a file through a private copy loop, then closes the body and
 * returns the same file for chaining.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.logging.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.ResponseBody

private const val LOG_TAG = "ResponseBodyFileWriter"

fun ResponseBody.writeTo(file: File): File {
    writeFile(file, this.byteStream())
    this.close()

    return file
}

@Throws(Exception::class)
private fun writeFile(file: File, inputStream: InputStream) {
    Logger.d(LOG_TAG, "Writing ${file.absolutePath}")
    var outputStream: FileOutputStream? = null
    try {
        outputStream = FileOutputStream(file)
        val buffer = ByteArray(1024)
        var numBytesRead = inputStream.read(buffer)
        // Reads 1024-byte chunks until -1 marks end of stream; writing only numBytesRead keeps a
        // short last chunk, e.g. 300 bytes, free of stale buffer bytes.
        while (numBytesRead != -1) {
            outputStream.write(buffer, 0, numBytesRead)
            numBytesRead = inputStream.read(buffer)
        }
    } catch (e: Exception) {
        Logger.exception(LOG_TAG, "Error writing file", e)
        // Logs, then rethrows so the caller sees the failure; close errors in finally are only
        // logged.
        throw e
    } finally {
        try {
            outputStream?.close()
            inputStream.close()
        } catch (e: IOException) {
            Logger.exception(LOG_TAG, "Error closing file after write", e)
        }
    }
}
