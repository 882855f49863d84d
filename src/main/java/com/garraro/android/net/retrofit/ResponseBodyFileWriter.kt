/*
 * Copies a response body's byte stream into a file in 1024-byte chunks, logging and rethrowing any
 * failure during the copy.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.logging.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody

private const val LOG_TAG = "ResponseBodyFileWriter"

/** Writes this ResponseBody to a file. */
fun ResponseBody.writeTo(file: File): File {
  writeFile(file, byteStream())
  close()
  return file
}

private fun writeFile(file: File, inputStream: InputStream) {
  Logger.d(LOG_TAG, "Writing ${file.absolutePath}")

  var outputStream: OutputStream? = null

  try {
    outputStream = FileOutputStream(file)

    val buffer = ByteArray(1024)
    var length = inputStream.read(buffer)
    // read returns -1 at end of stream, and a zero-length read writes nothing before looping
    // again.
    while (length != -1) {
      outputStream.write(buffer, 0, length)
      length = inputStream.read(buffer)
    }
  } catch (e: Exception) {
    Logger.exception(LOG_TAG, "Error writing file", e)
    throw e
  } finally {
    // Close failures are only logged, so they never replace an exception rethrown from the copy.
    try {
      outputStream?.close()
      inputStream.close()
    } catch (e: IOException) {
      Logger.exception(LOG_TAG, "Error closing file after write", e)
    }
  }
}
