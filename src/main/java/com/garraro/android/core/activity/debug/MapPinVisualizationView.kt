/*
 * Custom view that draws all pin rows once into a fixed 1000x1000 offscreen bitmap, then in onDraw
 * only copies that bitmap at the current pan offset. renderMapPins clears the bitmap, draws six
 * rows 100 px apart starting at y=10, and resets the pan. Touch drags change the offset and
 * trigger a redraw. destroy recycles the bitmap, so it must be the last call.
 */
package com.garraro.android.core.activity.debug

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.garraro.android.R
import com.garraro.android.core.activity.map.MapIconCache
import com.garraro.android.model.map.PushPinType
import com.garraro.android.core.util.Bouncer

class MapPinVisualizationView(
    context: Context,
    private val mapPinIconCache: MapIconCache,
    private val bouncer: Bouncer
) : View(context) {

    /**
     * Position of the last touch event, used to get the drag delta of the next move.
     */
    private var prevTouchX = 0f
    private var prevTouchY = 0f
    private var translateX = 0f
    private var translateY = 0f

    /**
     * Fixed size; anything drawn past 1000 px in x or y is clipped.
     */
    private val pinsBitmap = Bitmap.createBitmap(PinBitmapWidth, PinBitmapHeight, Bitmap.Config.ARGB_8888)
    private val pinsCanvas = Canvas(pinsBitmap)
    private val backgroundPaint: Paint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.redfin_gray_medium)
        }
    }

    fun resetTranslation() {
        translateX = 0f
        translateY = 0f
        // Also redraws after renderMapPins changes the bitmap content.
        postInvalidate()
    }

    fun renderMapPins(flair: PushpinFlair) {
        // The canvas keeps earlier pixels, so this fill erases the previous pins before new ones
        // are drawn.
        pinsCanvas.drawRect(0f, 0f, PinBitmapWidth.toFloat(), PinBitmapHeight.toFloat(), backgroundPaint)
        render(StandardForSalePushPins, 10f, flair, PushpinPriceTextMap)
        render(StandardMultiUnitForSalePushPins, 110f, flair, PushpinUnitTextMap)
        render(RedfinForSalePushPins, 210f, flair, PushpinPriceTextMap)
        render(RedfinMultiUnitForSalePushPins, 310f, flair, PushpinUnitTextMap)
        render(DirectAccessForSalePushPins, 410f, flair, PushpinPriceTextMap)
        render(PropertyForSalePushPins, 510f, flair, PropertyPinTextMap)
        resetTranslation()
    }

    fun destroy() {
        pinsBitmap.recycle()
    }

    // Draws one row of decorated pins at yOffset and returns the x position after the last pin
    private fun render(
        pins: List<PushPinType>,
        yOffset: Float,
        flair: PushpinFlair,
        pinTextMap: Map<Int, String>
    ): Float {
        // Decorations go on in a fixed order: badge, then hot home, open house, virtual tour; each
        // step's result is the receiver of the next.
        val decoratedPushPins = pins.map { pushPin ->
            pushPin
                .withPersonalizationType(flair.badgeType)
                .run {
                    if (flair.isHotHome) withHotHomeDecoration()
                    else this
                }
                .run {
                    if (flair.isOpenHouse) withOpenHouseDecoration()
                    else this
                }
                .run {
                    if (flair.isVirtualTour) withVirtualTourDecoration()
                    else this
                }
        }
        val decoratedPushPinBitmaps = decoratedPushPins
            .mapIndexed { index, pushPin ->
                pushPin.createModifiedScaledBitmap(
                    context,
                    mapPinIconCache,
                    pinTextMap[index],
                    bouncer
                )
            }

        // Local value that hides the pan field. It starts 50 px in and moves by each bitmap's
        // width plus a 5 px gap: widths 40 and 60 put pins at x=50 and x=95 and return 160.
        var translateX = 50f
        decoratedPushPinBitmaps.forEach { bmp ->
            pinsCanvas.drawBitmap(bmp, translateX, yOffset, null)
            translateX += bmp.width + 5
        }
        return translateX
    }

    /**
     * Consumes every event. The previous position is updated on each event, including the down
     * event, so the first move delta counts from the touch point: down at (100,100), then move to
     * (130,90), shifts the view by +30, -10.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_MOVE) {
            translateX += event.x - prevTouchX
            translateY += event.y - prevTouchY
            invalidate()
        }
        event?.let {
            prevTouchX = it.x
            prevTouchY = it.y
        }
        return true
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawBitmap(pinsBitmap, translateX, translateY, null)
    }

    companion object {
        private const val PinBitmapWidth: Int = 1000
        private const val PinBitmapHeight: Int = 1000
    }
}
