package com.garraro.android.core.util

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
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.round

object ImageUtil {
    @JvmStatic
    fun setMenuItemEnabled(menuItem: MenuItem, enabled: Boolean) {
        menuItem.isEnabled = enabled
        // A menu item without an icon only has its enabled state changed.
        menuItem.icon?.apply {
            alpha = if (enabled) ICON_ENABLED_ALPHA else ICON_DISABLED_ALPHA
        }
    }

    /**
     * Finds the power-of-2 scale (1, 2, 4, 8, ...) that can be used to sub-sample the image read from the stream.
     * The scale is computed based on the dimensions of the image and the required, user-specified, width and height.
     * Since we want to downsample the bitmap by only powers of 2, we are using log with a base of (1/2).
     *
     * @param inStream Reference to the stream from which the image bounds are read.
     * @param width Target width of the bitmap.
     * @param height Target height of the bitmap.
     *
     * @return Returns the scale that can be used to sub-sample the actual bitmap.
     */
    @JvmStatic
    fun calculateScale(inStream: InputStream, width: Int, height: Int): Int =
        BitmapFactory.Options().let { o ->
            o.inJustDecodeBounds = true
            // This only reads the header and fills outWidth/outHeight. The stream is advanced, so
            // decoding pixels later needs a fresh or reset stream.
            BitmapFactory.decodeStream(inStream, null, o)

            // The longer side decides the scale. For example, a 4000x3000 image with a target
            // width of 1000 gives ln(0.25)/ln(0.5) = 2, so the scale is 4.
            val scale = if (o.outHeight > o.outWidth) {
                round(ln(height.toDouble() / o.outHeight.toDouble()) / ln(0.5)).toInt()
            } else {
                // If the image is smaller than the target, the exponent is negative and this
                // yields 0, which inSampleSize treats as 1. Unreadable bounds are -1, the log is
                // NaN and the result is 1.
                round(ln(width.toDouble() / o.outWidth.toDouble()) / ln(0.5)).toInt()
            }
            // The exponent is rounded to the nearest power, so the result can undershoot the
            // target. A ratio of 3 gives log2(3) ≈ 1.58, which rounds to 2, so the scale is 4.
            2.0.pow(scale.toDouble()).toInt()
        }

    /**
     * Creates and return an object used as scale options for BitmapFactory.
     *
     * @param scale The scale that would be set to the scale object.
     * @param inPurgeable Specifies if the inPurgeable attribute has to be set in the scale object or not.
     *
     * @return Returns the new scale object.
     */
    @JvmStatic
    fun makeScaleOptions(scale: Int, inPurgeable: Boolean): BitmapFactory.Options =
        BitmapFactory.Options().apply {
            inSampleSize = scale
            this.inPurgeable = inPurgeable
        }

    /**
     * Throws IOException when the file can't be read. It returns ORIENTATION_UNDEFINED when the
     * tag is absent.
     */
    @Throws(IOException::class)
    fun getExifOrientation(imageFile: File): Int =
        ExifInterface(imageFile.path).getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )

    /**
     * The result is always a new temp file in the cache directory, and the caller owns it. Glide's
     * blocking get() is why this subscribes on the io scheduler.
     */
    @JvmStatic
    fun saveImageAsCorrectOrientation(context: Context, imageFile: File): Single<File> {
        return Single
            .create<File> { emitter ->
                val orientation = getExifOrientation(imageFile)
                with(File.createTempFile("reoriented-image", ".jpg", context.cacheDir)) {
                    if (!TransformationUtils.isExifOrientationRequired(orientation)) {
                        // We only want to try to apply exif info when it matters
                        try {
                            // Overwrite must be true because createTempFile has already created
                            // the target file. This path copies the bytes, so no JPEG re-encoding
                            // loss occurs.
                            imageFile.copyTo(this, true, 4096)
                            emitter.onSuccess(this)
                        } catch (exception: Exception) {
                            Logger.exception(
                                "saveImageAsCorrectOrientation",
                                "Error copying image to tmp file!",
                                exception
                            )
                            this.delete()
                            emitter.onError(exception)
                        }
                        return@with
                    }

                    // Caches are skipped so the decode reflects the file's current contents. The
                    // bitmap Glide returns is written back out as a JPEG below.
                    val imageBitmap: Bitmap = try {
                        Glide.with(context)
                            .asBitmap()
                            .load(imageFile)
                            .apply(
                                RequestOptions()
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                            ).submit().get()
                    } catch (exception: Exception) {
                        // Every failure path deletes the temp file so no empty file is left in the
                        // cache.
                        this.delete()
                        emitter.onError(exception)
                        return@with
                    }

                    try {
                        FileOutputStream(this, false).use { fos ->
                            imageBitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos)
                        }
                        emitter.onSuccess(this)
                    } catch (exception: Exception) {
                        this.delete()
                        emitter.onError(exception)
                    } finally {
                        imageBitmap.recycle()
                    }
                }
            }
            .subscribeOn(Schedulers.io())
    }

    @JvmStatic
    fun loadBitmapFromPath(context: Context, imagePath: String): Single<Bitmap> {
        return Single
            .create<Bitmap> { emitter ->
                Glide.with(context)
                    .asBitmap()
                    .load(imagePath)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            emitter.onError(GlideException("Error loading bitmap"))
                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            try {
                                emitter.onSuccess(resource)
                            } catch (exception: Exception) {
                                emitter.onError(exception)
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
            .subscribeOn(Schedulers.io())
    }

    @JvmStatic
    fun getBitmap(context: Context, drawableRes: Int): Bitmap? {
        // Drawable types other than these two give null.
        return when (val drawable = ContextCompat.getDrawable(context, drawableRes)) {
            is BitmapDrawable -> {
                drawable.bitmap
            }
            is VectorDrawable -> {
                getBitmap(drawable)
            }
            else -> null
        }
    }

    /**
     * createBitmap throws if the intrinsic width or height is not positive, as with drawables that
     * have no intrinsic size.
     */
    @JvmStatic
    fun getBitmap(vectorDrawable: VectorDrawable): Bitmap {
        return Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        ).also {
            val canvas = Canvas(it)
            // draw() renders into the bounds, not the intrinsic size, so without this nothing is
            // drawn.
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
        }
    }

    /**
     * JPEG quality on the 0–100 scale.
     */
    private const val QUALITY = 95
    private const val ICON_ENABLED_ALPHA = 255
    /**
     * 130 of 255 is about 51% opacity.
     */
    private const val ICON_DISABLED_ALPHA = 130
}
