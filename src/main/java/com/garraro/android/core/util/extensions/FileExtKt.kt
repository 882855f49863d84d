@file:JvmName("FileExtKt")

package com.garraro.android.core.util.extensions

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.text.DecimalFormat

/**
 * Returns the file's content as a String.
 * @throws IOException
 */
@Throws(IOException::class)
fun File.getText(): String {
    val result = StringBuilder()
    BufferedReader(FileReader(this)).use { bufferedReader ->
        var line = bufferedReader.readLine()
        while (line != null) {
            // Every line gets '\n', so the result always ends with a newline, and an empty file
            // gives "".
            result.append(line).append('\n')
            line = bufferedReader.readLine()
        }
    }

    return result.toString()
}

/**
 * Copies this file to the given output [targetFile] file. If a file already exists with the same name,
 * appends a number at the end, such as "MyFile (1).pdf".
 *
 * @throws NoSuchFileException if the source file doesn't exist
 * @throws FileAlreadyExistsException if the destination file already exists
 *
 */
@Throws(IOException::class)
fun File.copyToWithRename(targetFile: File): File {
    var target = targetFile
    // Only try and rename the file if it already exists
    if (target.exists()) {
        val filename = target.nameWithoutExtension
        val fileExtension = target.extension
        var duplicateFileCounter = 1
        do {
            // Find a file name that doesn't already exist when appending a number
            val newFilename = "${filename} (${duplicateFileCounter}).${fileExtension}"
            val newParentDir = target.parent
            target = File("$newParentDir/$newFilename")
            duplicateFileCounter++
        } while (target.exists())
    }
    // copyTo does not overwrite, so it throws if the chosen name appears after the existence
    // check.
    return this.copyTo(target)
}

fun File.copyToUri(
    contentResolver: ContentResolver,
    targetUri: Uri
): Result<Unit> = runCatching {
    // A null descriptor writes nothing but still returns success. Any thrown exception becomes a
    // failed Result.
    contentResolver.openFileDescriptor(targetUri, "w")?.use {
        FileOutputStream(it.fileDescriptor).use {
            // Reads the whole file into memory before writing.
            it.write(readBytes())
        }
    }
}

fun File.getShareableUri(context: Context): Uri {
    return FileProvider.getUriForFile(context, "${context.packageName}.provider", this)
}

fun File.getMimeTypeFromExtension(): String {
    if (this.extension.isEmpty()) {
        return "application/octet-stream"
    }
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: MIME_TYPE_UNKNOWN
}

/**
 * Converts [sizeBytes] into a human-readable string.
 *
 * For example, 3185 would be 3.2 kB.
 */
fun formatFileSize(sizeBytes: Long): String {
    val kilo = KILO.toLong()
    var value = sizeBytes.toDouble()
    var suffix = BYTES
    // The check is strictly greater, so exactly 1000 bytes gives "1000 b". Units step by 1000, not
    // 1024.
    if (sizeBytes > kilo) {
        suffix = KILOBYTES
        value = value / KILO
        if (value > KILO) {
            suffix = MEGABYTES
            value /= KILO
            if (value > KILO) {
                suffix = GIGABYTES
                value /= KILO
            }
        }
    }

    // Keeps at most one decimal and drops ".0". 3185 gives "3.2 kB" and 2000000 gives "2 MB".
    val formatter = DecimalFormat("###.#")
    return "${formatter.format(value)} $suffix"
}

private const val MIME_TYPE_UNKNOWN = "application/octet-stream"
private const val KILO = 1000
private const val BYTES = "b"
private const val KILOBYTES = "kB"
private const val MEGABYTES = "MB"
private const val GIGABYTES = "GB"
