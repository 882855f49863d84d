package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.SpinnerAdapter
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A Spinner subclass that offers improved click-handling functionality
 * and a two-param overload of setOnItemSelectedListener allowing the caller to specify
 * whether calls to the OnItemSelectedListener callbacks should be suppressed for selection
 * events that result from the spinner being initialized or reset programmatically, and not
 * by a user.
 */
open class RedfinSpinner : AppCompatSpinner {

    /**
     * These are initialized before any constructor body runs, so they exist when the constructors
     * register them.
     */
    private val internalTouchListener = TouchListener()
    private val internalItemSelectedListener = ItemSelectedListener()
    /**
     * Set by any touch and cleared after every selection callback. One touch lets only the next
     * selection callback through.
     */
    private var isSelectionTriggeredByUser: Boolean = false

    constructor(context: Context) : super(context) {
        // Calls super to bypass the overrides below, so the internal listeners stay installed.
        // Later calls only swap delegates.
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

    /**
     * Keeps the internal touch listener in place and only stores the given listener
     * as its delegate.
     */
    override fun setOnTouchListener(listener: OnTouchListener?) {
        internalTouchListener.delegateTouchListener = listener
    }

    /**
     * Our listener will capture all item selected listener requests, and delegate to the listener
     * param but only fire the callback methods if the passed in property
     * "onlySendUserTriggeredEvents" is false OR the user has actually touched the
     * [RedfinSpinner].
     * We can always pass in setOnItemSelectedListener(listener, false) if we have
     * no need for this behavior.
     */
    fun setOnItemSelectedListener(
        listener: OnItemSelectedListener?,
        onlySendUserTriggeredEvents: Boolean
    ) {
        internalItemSelectedListener.delegateItemSelectedListener = listener
        internalItemSelectedListener.onlySendUserTriggeredEvents = onlySendUserTriggeredEvents
    }

    /**
     * Leave the overriding implementation of [setOnItemSelectedListener] (with two params)
     * default to assume that we always want the [ItemSelectedListener] methods to fire
     * regardless.
     */
    override fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        setOnItemSelectedListener(listener, false)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        internalTouchListener.delegateClickListener = listener
    }

    override fun setDropDownWidth(pixels: Int) {

        // For WRAP_CONTENT with an adapter set, the widest measured item becomes the width.
        // Without an adapter the value passes through unchanged.
        if (pixels == ViewGroup.LayoutParams.WRAP_CONTENT && adapter != null) {
            val maxWidth = getMaxDropdownViewWidth(adapter)
            super.setDropDownWidth(maxWidth)
        } else {
            super.setDropDownWidth(pixels)
        }
    }

    private fun getMaxDropdownViewWidth(adapter: SpinnerAdapter): Int {
        // With UNSPECIFIED the size is ignored, so each item measures to its natural width.
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(this.measuredWidth, MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(this.measuredHeight, MeasureSpec.UNSPECIFIED)

        // The same view is reused as convertView while measuring each item
        var convertView: View? = null
        return (0 until adapter.count)
            .mapNotNull { position ->
                convertView = adapter.getDropDownView(position, convertView, this)
                convertView?.measure(widthMeasureSpec, heightMeasureSpec)
                convertView?.measuredWidth
            }
            .maxOrNull() ?: ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Marks selections as user-triggered on touch and forwards events to the delegates.
     */
    private inner class TouchListener : OnTouchListener {

        var delegateClickListener: OnClickListener? = null
        var delegateTouchListener: OnTouchListener? = null

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // Every touch action sets the flag, including move and up, not only down.
            isSelectionTriggeredByUser = true
            if (event?.action == MotionEvent.ACTION_DOWN) {
                // The click delegate fires on the down event rather than on release, and
                // performClick also runs on down.
                delegateClickListener?.onClick(v)
                v?.performClick()
            }
            // Returns the delegate's result, or false when there is none, so the spinner's own
            // touch handling still runs.
            return delegateTouchListener?.onTouch(v, event) ?: false
        }
    }

    private inner class ItemSelectedListener : OnItemSelectedListener {

        var delegateItemSelectedListener: OnItemSelectedListener? = null
        var onlySendUserTriggeredEvents: Boolean = false

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Forwards when the user touched the spinner or filtering is off. The flag is reset
            // either way, so a later programmatic selection is filtered again.
            if (isSelectionTriggeredByUser || !onlySendUserTriggeredEvents) {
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
            if (isSelectionTriggeredByUser || !onlySendUserTriggeredEvents) {
                delegateItemSelectedListener?.onItemSelected(parent, view, position, id)
            }
            isSelectionTriggeredByUser = false
        }
    }
}
