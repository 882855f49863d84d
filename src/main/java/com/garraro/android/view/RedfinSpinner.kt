/*
 * This spinner registers its own touch and item-selected listeners on the superclass and keeps any
 * listeners set by callers as delegates, so it can tell user selections from programmatic ones. A
 * touch sets isSelectionTriggeredByUser, and the next selection callback reads the flag and clears
 * it. When the caller asks for it, selections not caused by a touch are dropped. Click listeners
 * are called from the touch listener. A WRAP_CONTENT dropdown width is replaced by the width of
 * the widest measured dropdown item.
 */
package com.garraro.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.SpinnerAdapter
import androidx.appcompat.widget.AppCompatSpinner

open class RedfinSpinner : AppCompatSpinner {
    private val internalTouchListener = TouchListener()
    private val internalItemSelectedListener = ItemSelectedListener()
    /**
     * Set by every touch and cleared after each selection callback, whether or not that callback
     * was passed on.
     */
    private var isSelectionTriggeredByUser = false

    /**
     * Each constructor registers the internal listeners through super, because the overrides below
     * only store delegates.
     */
    constructor(context: Context) : super(context) {
        super.setOnTouchListener(internalTouchListener)
        super.setOnItemSelectedListener(internalItemSelectedListener)
    }

    constructor(context: Context, spinnerMode: Int) : super(context, spinnerMode) {
        super.setOnTouchListener(internalTouchListener)
        super.setOnItemSelectedListener(internalItemSelectedListener)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        super.setOnTouchListener(internalTouchListener)
        super.setOnItemSelectedListener(internalItemSelectedListener)
    }

    override fun setOnTouchListener(listener: OnTouchListener?) {
        // Set the delegate to be the external passed touch listener.
        // We set the internal touch listener to the super in the init/constructor.
        internalTouchListener.delegateTouchListener = listener
    }

    /**
     * When onlySendUserTriggeredEvents is true, a selection callback with no touch before it is
     * not passed to the listener.
     */
    fun setOnItemSelectedListener(listener: OnItemSelectedListener?, onlySendUserTriggeredEvents: Boolean) {
        // Set the delegate to be the external passed item selected listener.
        // We set the internal item selected listener to the super in the init/constructor.
        internalItemSelectedListener.delegateItemSelectedListener = listener
        internalItemSelectedListener.onlySendUserTriggeredEvents = onlySendUserTriggeredEvents
    }

    override fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        setOnItemSelectedListener(listener, onlySendUserTriggeredEvents = false)
    }

    /**
     * The click listener is never registered on the view itself. It runs from the touch listener
     * on ACTION_DOWN.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        // Set the delegate to be the external passed click listener.
        // We set the internal click listener to the super's touch in the init/constructor.
        internalTouchListener.delegateClickListener = listener
    }

    override fun setDropDownWidth(pixels: Int) {
        // Only WRAP_CONTENT with an adapter set is measured. For example, items measuring 120 and
        // 180 px give a dropdown width of 180.
        if (pixels == ViewGroup.LayoutParams.WRAP_CONTENT && adapter != null) {
            super.setDropDownWidth(getMaxDropdownViewWidth(adapter))
        } else {
            super.setDropDownWidth(pixels)
        }
    }

    private fun getMaxDropdownViewWidth(adapter: SpinnerAdapter): Int {
        // UNSPECIFIED specs let each item report its natural size, and the current measured size
        // serves only as a hint.
        val sizeAtMost = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.UNSPECIFIED)
        val heightAtMost = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.UNSPECIFIED)
        var maxWidth = -1
        var dropdownView: View? = null
        for (i in 0 until adapter.count) {
            // Passing the previous view back as convertView lets the adapter reuse one view for
            // every item.
            dropdownView = adapter.getDropDownView(i, dropdownView, this)
            dropdownView?.measure(sizeAtMost, heightAtMost)
            val width = dropdownView?.measuredWidth
            if (width != null) { maxWidth = maxOf(maxWidth, width) }
        }

        // -1 remains when the adapter is empty or returns no views, and WRAP_CONTENT is then
        // passed to super.
        return if (maxWidth == -1) ViewGroup.LayoutParams.WRAP_CONTENT else maxWidth
    }

    private inner class TouchListener : OnTouchListener {
        var delegateClickListener: OnClickListener? = null
        var delegateTouchListener: OnTouchListener? = null
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // Any touch action, not only a down, marks the next selection as user-triggered.
            isSelectionTriggeredByUser = true

            if (event?.action == MotionEvent.ACTION_DOWN) {
                // We grab the click event by overriding the touch event and then calling
                // performClick on the sender
                delegateClickListener?.onClick(v)
                // performClick runs the spinner's own click handling, which opens its dropdown.
                v?.performClick()
            }

            // Without a delegate this returns false, so the spinner still handles the touch
            // itself.
            return delegateTouchListener?.onTouch(v, event) ?: false
        }
    }

    private inner class ItemSelectedListener : OnItemSelectedListener {
        var delegateItemSelectedListener: OnItemSelectedListener? = null
        var onlySendUserTriggeredEvents = false

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Passed on unless filtering is on and no touch came first.
            if (!onlySendUserTriggeredEvents || isSelectionTriggeredByUser) {
                delegateItemSelectedListener?.onNothingSelected(parent)
            }
            isSelectionTriggeredByUser = false
        }

        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            if (!onlySendUserTriggeredEvents || isSelectionTriggeredByUser) {
                delegateItemSelectedListener?.onItemSelected(parent, view, position, id)
            }
            isSelectionTriggeredByUser = false
        }
    }
}
