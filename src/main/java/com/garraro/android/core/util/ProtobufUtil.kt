/*
 * Opens "<fileName>.bin" in the application's files directory and hands the stream to the
 * callback, which writes the data; use closes the stream afterward, even if the callback throws.
 */
package com.garraro.android.core.util

import com.garraro.android.core.dagger.dependency
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream

object ProtobufUtil {

    @Throws(FileNotFoundException::class)
    fun saveProtobufFileLocally(fileName: String, onOutput: (OutputStream) -> Unit) {
        FileOutputStream(File(dependency.application.filesDir, "$fileName.bin")).use {
            onOutput(it)
        }
    }
}
