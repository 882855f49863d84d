/*
 * Rounds corners of a Glide bitmap by painting the source, through a clamped bitmap shader, onto a
 * pooled ARGB_8888 bitmap of the same size, so only the drawn shapes show source pixels. With
 * LEFT, a rounded strip plus an overlapping plain rectangle give curved left corners and square
 * right ones. The cache key, equals and hashCode all use radius, margin and corners.
 */
package com.garraro.android.core.util.imageUtils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

private const val ID = "RoundedCornerTransformation"

/**
 * Glide transformation that rounds the given corners of the image with [radius], inset by
 * [margin] on every side.
 */
class RoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int,
    private val corners: CornerType,
) : BitmapTransformation() {

    enum class CornerType {
        LEFT,
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Marks the result as carrying transparency so the margin and cut corners are not treated
        // as opaque.
        bitmap.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val left = margin.toFloat()
        val top = margin.toFloat()
        val right = (width - margin).toFloat()
        val bottom = (height - margin).toFloat()
        val canvas = Canvas(bitmap)
        when (corners) {
            // A rounded strip two radii wide on the left, the rest drawn square.
            CornerType.LEFT -> {
                // With radius 8 and margin 2, the rounded strip spans x 2 to 18 and the square
                // rect starts at x 10, hiding the strip's right curves.
                canvas.drawRoundRect(RectF(left, top, left + radius * 2, bottom), radius.toFloat(), radius.toFloat(), paint)
                canvas.drawRect(RectF(left + radius, top, right, bottom), paint)
            }
        }
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID(radius=$radius, margin=$margin, corners=$corners)".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransformation && other.radius == radius && other.margin == margin && other.corners == corners

    /**
     * With radius 8, margin 2 and LEFT this is ID's hash plus 82000.
     */
    override fun hashCode(): Int = ID.hashCode() + radius * 10000 + margin * 1000 + corners.ordinal * 10
}
