/*
 * Bitmap helpers. One writes a bitmap to a JPEG temp file as a Single that runs on the IO
 * scheduler. The other turns a drawable resource into a map BitmapDescriptor inside Compose,
 * cached per resource id.
 */
package com.garraro.android.core.util.extensions

import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Saves bitmap to temporary file. The file IO operation is performed in the IO thread
 * pool and method resolves with File object upon completion.
 * The operation errors if bitmap could not be compressed into target file.
 */
fun Bitmap.saveToTempFile(
    fileNamePrefix: String,
    directory: File,
    compressionQuality: Int = 95,
): Single<File> = Single
    .create { emitter ->
        File.createTempFile(fileNamePrefix, ".jpg", directory)
            .also { tempFile ->
                FileOutputStream(tempFile, false).use { outputStream ->
                    compress(Bitmap.CompressFormat.JPEG, compressionQuality, outputStream)
                }.let { success ->
                    when (success) {
                        // The boolean from compress decides success or failure, and an exception
                        // thrown while creating or writing the file inside Single.create is
                        // delivered as an error.
                        true -> emitter.onSuccess(tempFile)
                        false -> emitter.onError(IOException("Unknown error compressing bitmap into file"))
                    }
                }
            }
    }
    .subscribeOn(Schedulers.io())

@Composable
fun drawableBitmapDescriptor(@DrawableRes drawableRes: Int): BitmapDescriptor {
    val context = LocalContext.current
    // Keyed on drawableRes, so the bitmap is rebuilt only when the resource id changes, not on
    // every recomposition.
    val bitmapDescriptor = remember(drawableRes) {
        val drawable = context.getDrawable(drawableRes)
        // Bounds are set before drawing and match the bitmap size below, so the drawable fills the
        // bitmap exactly.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            drawable?.intrinsicWidth ?: 0,
            drawable?.intrinsicHeight ?: 0,
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)
        drawable?.draw(canvas)
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }
    return bitmapDescriptor
}
