/*
 * Image helpers: menu icon dimming, sample-size choice for decoding, writing an image copy with
 * its EXIF rotation applied to the pixels, async Glide bitmap loading, and drawable-to-bitmap
 * conversion. The two Single-returning methods subscribe on the io scheduler, so their blocking
 * work stays off the caller's thread. Both getBitmap overloads work together: the resource version
 * hands vector drawables to the VectorDrawable version, which renders them.
 */
package com.garraro.android.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.io.copyTo
import kotlin.jvm.JvmStatic

object ImageUtil {

    private const val ICON_ENABLED_ALPHA = 255
    private const val ICON_DISABLED_ALPHA = 130
    private const val QUALITY = 95

    @JvmStatic
    fun setMenuItemEnabled(menuItem: MenuItem, enabled: Boolean) {
        menuItem.isEnabled = enabled
        // A missing icon is skipped; 255 is fully opaque and 130 dims the icon to about half.
        menuItem.icon?.alpha = if (enabled) ICON_ENABLED_ALPHA else ICON_DISABLED_ALPHA
    }

    @JvmStatic
    fun calculateScale(inStream: InputStream, width: Int, height: Int): Int {
        val options = BitmapFactory.Options()
        // Only the dimensions are read into outWidth/outHeight; no pixels are decoded, but the
        // stream is still consumed.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(inStream, null, options)

        // The longer side picks the target, and the exponent is round(log2(actual/target)).
        // Example: outHeight 2000, outWidth 1000, height 500 gives log(0.25)/log(0.5) = 2, so the
        // result is 4. An image smaller than the target gives a negative exponent, and 2^-1 = 0.5
        // truncates to 0.
        val scale = if (options.outHeight > options.outWidth) {
            Math.round(Math.log(height / options.outHeight.toDouble()) / Math.log(0.5)).toInt()
        } else {
            Math.round(Math.log(width / options.outWidth.toDouble()) / Math.log(0.5)).toInt()
        }
        return Math.pow(2.0, scale.toDouble()).toInt()
    }

    @JvmStatic
    fun makeScaleOptions(scale: Int, inPurgeable: Boolean) = BitmapFactory.Options().apply {
        // Meant to take the power-of-two value from calculateScale.
        inSampleSize = scale
        this.inPurgeable = inPurgeable
    }

    @Throws(IOException::class)
    fun getExifOrientation(imageFile: File): Int {
        // Returns 0 when the file has no orientation tag.
        return ExifInterface(imageFile.path)
            .getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
    }

    /**
     * Create a 1-time copy of an image file with the image data preserved, but with the exif
     * orientation correctly applied to the image data itself.
     */
    @JvmStatic
    fun saveImageAsCorrectOrientation(context: Context, imageFile: File): Single<File> {
        val subscription = Single.create<File> { emitter ->
            val tmpFile = File.createTempFile("reoriented-image", ".jpg", context.cacheDir)
            if (TransformationUtils.isExifOrientationRequired(getExifOrientation(imageFile))) {
                var bitmap: Bitmap? = null

                try {
                    // Caches are skipped so the bitmap is decoded from this file. The blocking
                    // get() runs on the io scheduler.
                    bitmap = Glide.with(context)
                        .asBitmap()
                        .load(imageFile)
                        .apply(RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .submit()
                        .get()

                    // Re-encodes as JPEG at QUALITY 95, so the pixels now carry the rotation.
                    FileOutputStream(tmpFile, false).use { outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, outputStream)
                    }
                    emitter.onSuccess(tmpFile)
                } catch (e: Exception) {
                    // Delete failed copy
                    tmpFile.delete()
                    emitter.onError(e)
                } finally {
                    // Runs after compression or failure, freeing the decoded pixels in both cases.
                    bitmap?.recycle()
                }
            } else {
                try {
                    // Overwrite must be true because createTempFile has already created the empty
                    // target.
                    imageFile.copyTo(tmpFile, true)
                    emitter.onSuccess(tmpFile)
                } catch (e: Exception) {
                    Logger.exception("saveImageAsCorrectOrientation", "Error copying image to tmp file!", e)
                    // Delete failed copy
                    tmpFile.delete()
                    emitter.onError(e)
                }
            }
        }.subscribeOn(Schedulers.io())
        return subscription
    }

    /**
     * Asynchronously loads a bitmap from a file and returns a [Single<Bitmap>]
     *
     * @param context context
     * @param imagePath the path of the image that the bitmap will load
     * @return [Single] that will emit the loaded [Bitmap]
     */
    @JvmStatic
    fun loadBitmapFromPath(context: Context, imagePath: String): Single<Bitmap> {
        return Single.create<Bitmap> { emitter ->
            Glide.with(context)
                    .asBitmap()
                    .load(imagePath)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            try {
                                emitter.onSuccess(resource)
                            } catch (e: Exception) {
                                emitter.onError(e)
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // Replaces Glide's error drawable with an exception so subscribers get
                            // onError.
                            emitter.onError(GlideException("Error loading bitmap"))
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Gets a bitmap from a drawable resource.
     *
     * @param context  Context
     * @param drawableRes resource int
     * @return null if the resource is wrong
     */
    @JvmStatic
    fun getBitmap(context: Context, drawableRes: Int) =
            when (val drawable = ContextCompat.getDrawable(context, drawableRes)) {
                is BitmapDrawable -> {
                    // A resource that resolves to neither type, or to no drawable at all, yields
                    // null.
                    drawable.bitmap
                }
                is VectorDrawable -> {
                    getBitmap(drawable)
                }
                else -> {
                    null
                }
            }

    @JvmStatic
    fun getBitmap(vectorDrawable: VectorDrawable): Bitmap {
        // Size comes from the intrinsic dimensions, and setting the bounds to the full canvas
        // makes the vector fill the bitmap.
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return bitmap
    }
}
