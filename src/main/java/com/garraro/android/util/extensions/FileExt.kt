/*
 * Helpers for local files: reading a file as text, copying it without overwriting an existing
 * file, writing it to a content Uri, getting a FileProvider Uri and a MIME type for it, and
 * formatting a byte count for display. Each function stands alone and no state is shared between
 * them.
 */
package com.garraro.android.util.extensions

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.text.DecimalFormat

private const val KILO = 1000
private const val MEGABYTES = "MB"
private const val GIGABYTES = "GB"
private const val KILOBYTES = "kB"
private const val BYTES = "b"
private const val MIME_TYPE_UNKNOWN = "application/octet-stream"

/**
 * Reads the file line by line, ending every line with a newline.
 */
fun File.getText(): String {
    val text = StringBuilder()
    BufferedReader(FileReader(this)).use { br ->
        var line: String? = br.readLine()
        // readLine strips each line terminator, so CRLF or CR endings all come back as '\n'.
        while (line != null) {
            text.append(line)
            text.append('\n')
            line = br.readLine()
        }
    }
    return text.toString()
}

fun File.copyToWithRename(targetFile: File): File {
    // copyTo is called with its default of no overwrite, so a clash at this point would throw
    // rather than replace the file.
    if (!targetFile.exists()) return copyTo(targetFile)
    var fileNumber = 1
    val filename = targetFile.nameWithoutExtension
    val fileExtension = targetFile.extension
    var outputFile: File
    // Start with `fileNumber` of 1 but increment only if this file exists in target location
    do {
        val newFileName = "$filename ($fileNumber).$fileExtension"
        outputFile = File(targetFile.parent + "/" + newFileName)
        fileNumber++
    } while (outputFile.exists())

    return copyTo(outputFile)
}

fun File.copyToUri(contentResolver: ContentResolver, targetUri: Uri): Result<Unit> {
    // Reads the whole source file into memory, then writes it through a descriptor opened in "w"
    // mode. Any error, from reading or writing, is returned as a failure instead of being thrown.
    return try {
        contentResolver.openFileDescriptor(targetUri, "w")?.use { pfd ->
            FileOutputStream(pfd.fileDescriptor).use { outputStream ->
                outputStream.write(readBytes())
            }
        }
        Result.success(Unit)
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}

/**
 * The authority is the package name plus ".provider", so a FileProvider with that authority must
 * be declared, and the file must lie under one of its configured paths.
 */
fun File.getShareableUri(context: Context) =
    FileProvider.getUriForFile(context, context.packageName.plus(".provider"), this)

/**
 * Falls back to the generic binary type when there is no extension or the platform does not know
 * it.
 */
fun File.getMimeTypeFromExtension() =
    if (extension.isEmpty()) MIME_TYPE_UNKNOWN
    else MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: MIME_TYPE_UNKNOWN

fun formatFileSize(sizeBytes: Long): String {
    var size = sizeBytes.toDouble()
    val unit: String
    // Values are scaled only when strictly above 1000, so 1000 stays "1000 b". The first step
    // divides Longs and drops the remainder. For example, 1,500,000 becomes 1500, then 1.5, which
    // gives "1.5 MB".
    if (sizeBytes > KILO) {
        size = (sizeBytes / KILO).toDouble()
        if (size > KILO) {
            size /= KILO
            if (size > KILO) {
                size /= KILO
                unit = GIGABYTES
            } else unit = MEGABYTES
        } else unit = KILOBYTES
    } else unit = BYTES

    // The pattern shows at most one decimal and drops a trailing zero.
    return DecimalFormat("###.#").format(size) + " " + unit
}
