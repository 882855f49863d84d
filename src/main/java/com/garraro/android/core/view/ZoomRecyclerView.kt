/*
 * RecyclerView that adds pinch zoom and a one-finger pan on top of its normal scrolling. A scale
 * gesture detector updates the zoom factor and the pan limits from the size recorded in onMeasure.
 * Touch moves shift the pan offset within those limits. dispatchDraw then translates and scales
 * the canvas before drawing the children. When the zoom is exactly 1, the pan offset is reset.
 */
package com.garraro.android.core.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.core.graphics.withSave
import androidx.core.graphics.withTranslation
import androidx.recyclerview.widget.RecyclerView

class ZoomRecyclerView : RecyclerView {

    /**
     * Most negative pan offsets allowed, set on each scale as size times (1 - zoom); they stay 0
     * until the first scale gesture.
     */
    private var maxWidth: Float = 0.toFloat()
    private var maxHeight: Float = 0.toFloat()

    // scaleDetector is used to detect the Scale Gesture
    private val scaleDetector = ScaleListener().let { ScaleGestureDetector(context, it) }

    // posX and posY are the pan offsets of the content
    private var posX: Float = 0.toFloat()
    private var posY: Float = 0.toFloat()
    /**
     * Position of the previous event, used to turn each move into a delta.
     */
    private var lastTouchX: Float = 0.toFloat()
    private var lastTouchY: Float = 0.toFloat()

    // The active pointer is the one currently moving our object
    private var activePointerId = INVALID_POINTER_ID

    // the measured size of this view
    private var measureWidth: Int = 0
    private var measureHeight: Int = 0

    /**
     * Current zoom, kept between MIN_SCALE and MAX_SCALE; 1 means unzoomed.
     */
    private var scaleFactor = 1f


    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Sizes are stored before measuring so onScale can compute pan limits from the space the
        // parent offers.
        measureWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        measureHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // The base call runs first so normal list scrolling keeps working alongside pan and zoom.
        super.onTouchEvent(motionEvent)

        val action = motionEvent.action

        // Let the ScaleGestureDetector inspect all events.
        scaleDetector.onTouchEvent(motionEvent)

        when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                val x = motionEvent.x
                val y = motionEvent.y
                lastTouchX = x
                lastTouchY = y
                activePointerId = motionEvent.getPointerId(0)
            }
            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = (action and MotionEvent.ACTION_POINTER_INDEX_MASK) shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val x = motionEvent.getX(pointerIndex)
                val y = motionEvent.getY(pointerIndex)
                val dx = x - lastTouchX
                val dy = y - lastTouchY
                // Pan example: width 1000 and zoom 2 give maxWidth -1000, so posX is clamped into
                // -1000..0. The upper bound, MIN_SCALE - 1, is 0.
                posX += dx
                posY += dy

                // keep the pan within the bounds of the scaled content
                if (posX > MIN_SCALE - 1)
                    posX = MIN_SCALE - 1
                else if (posX < maxWidth) {
                    posX = maxWidth
                }

                if (posY > MIN_SCALE - 1) {
                    posY = MIN_SCALE - 1
                } else if (posY < maxHeight) {
                    posY = maxHeight
                }
                lastTouchX = x
                lastTouchY = y

                // Redraws so dispatchDraw applies the new offset.
                invalidate()
            }
            MotionEvent.ACTION_UP -> activePointerId = INVALID_POINTER_ID
            MotionEvent.ACTION_CANCEL -> activePointerId = INVALID_POINTER_ID
            // If the lifted finger was the tracked one, tracking moves to the other of the first
            // two pointers. Its position becomes the new reference so the pan does not jump.
            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = (action and MotionEvent.ACTION_POINTER_INDEX_MASK) shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val pointerId = motionEvent.getPointerId(pointerIndex)
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    lastTouchX = motionEvent.getX(newPointerIndex)
                    lastTouchY = motionEvent.getY(newPointerIndex)
                    activePointerId = motionEvent.getPointerId(newPointerIndex)
                }
            }
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true
    }

    /**
     * The scale listener, used for handling multi-finger scale gestures.
     */
    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        /**
         * Multiplies the zoom by this step's ratio and clamps it; for example, 2.5 × 1.4 = 3.5
         * becomes 3. In the layout editor nothing is scaled.
         */
        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            if (isInEditMode) {
                return false
            }

            scaleFactor *= scaleGestureDetector.scaleFactor
            scaleFactor = Math.max(MIN_SCALE, Math.min(scaleFactor, MAX_SCALE))
            // Pan limits depend on the zoom, so they are refreshed here; posX and posY are clamped
            // to them only on the next move.
            maxWidth = measureWidth * (1 - scaleFactor)
            maxHeight = measureHeight * (1 - scaleFactor)

            invalidate()
            return true
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.withTranslation(posX, posY){
            canvas.scale(scaleFactor, scaleFactor)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.withSave {
            // Content at exactly zoom 1 cannot pan, so any leftover offset is cleared.
            if (scaleFactor == 1F) {
                posX = 0f
                posY = 0f
            }

            // Translating and then scaling draws a child point (x, y) at (posX + zoom·x, posY +
            // zoom·y); withSave restores the canvas afterwards.
            canvas.translate(posX, posY)
            canvas.scale(scaleFactor, scaleFactor)

            super.dispatchDraw(canvas)
        }
        invalidate()
    }


    /**
     * True while any zoom other than exactly 1 is applied.
     */
    val isScaled: Boolean
        get() = scaleFactor != 1.0f

    companion object {

        private val DEFAULT_SCALE = 1.0f
        private val INVALID_POINTER_ID = -1

        // zoom limits
        private val MIN_SCALE = 1.0f
        private val MAX_SCALE = 3.0f
    }
}
