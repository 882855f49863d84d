/*
 * Writes <fileName>.bin in the application's files directory through the onOutput callback; use
 * closes the stream afterwards, even when the callback throws.
 */
package com.garraro.android.util

import com.garraro.android.dagger.dependency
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
