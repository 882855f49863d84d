package com.garraro.android.util.extensions

import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.IOException

/**
 * Saves the bitmap into a File of JPEG with a certain prefix and a random suffix, in a given directory.
 *
 * The compression level should be between 0 and 100. 0 compresses for small size, 100 compresses for maximum quality.
 */
fun Bitmap.saveToTempFile(fileNamePrefix: String, directory: File, compressionQuality: Int = 95): Single<File> {
    // Nothing is written until subscription. Because of subscribeOn, both file creation and
    // compression run on the I/O scheduler. An IOException thrown by createTempFile reaches the
    // subscriber as an error.
    return Single.create<File> { emitter ->
        val file = File.createTempFile(fileNamePrefix, ".jpg", directory)
        // use closes the stream once the bitmap has been compressed into it
        val compressed = file.outputStream().use { fout ->
            compress(Bitmap.CompressFormat.JPEG, compressionQuality, fout)
        }
        // compress returns false when the bitmap could not be encoded, and that becomes an
        // IOException error.
        if (compressed) {
            emitter.onSuccess(file)
        } else {
            emitter.onError(IOException("Unknown error compressing bitmap into file"))
        }
    }.subscribeOn(Schedulers.io())
}


/**
 * Returns a BitmapDescriptor from a Drawable Id
 */
@Composable
fun drawableBitmapDescriptor(@DrawableRes resourceId: Int): BitmapDescriptor {
    val context = LocalContext.current
    val drawable = context.getDrawable(resourceId)
    // Bounds must be set before draw, or the drawable paints into an empty rectangle.
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    // The bitmap matches the drawable's intrinsic size, so the marker keeps the resource's natural
    // dimensions.
    val bitmap = Bitmap.createBitmap(
        drawable?.intrinsicWidth ?: 0,
        drawable?.intrinsicHeight ?: 0,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // Drawing onto this canvas fills the bitmap above.
    drawable?.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
