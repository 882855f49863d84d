/*
 * Extensions that decorate TextViews and observe Views, with sizes taken from line height or
 * display metrics. The seen detector links scroll, layout and attach-state listeners through
 * shared local state. Both tree-observer listeners run one full-visibility check that starts or
 * cancels a single main-thread coroutine. Either that coroutine finishing or a detach unregisters
 * the listeners.
 */
package com.garraro.android.core.util.extensions

import android.content.ContextWrapper
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.core.R
import com.garraro.android.core.util.animation.AnimationCompletionListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Add an info icon to the end of the TextView.
 */
fun TextView.appendToolTipIcon(): Drawable? {
    // Icon side is 70% of lineHeight, so a 40px line gives 28px; setCompoundDrawables uses bounds
    // exactly as set, hence setBounds.
    val iconFactor = 0.7
    return context.getDrawable(R.drawable.ic_info)?.apply {
        val iconSize = (lineHeight * iconFactor).toInt()
        setBounds(0, 0, iconSize, iconSize)
        setTint(ContextCompat.getColor(context, R.color.redfin_gray_medium))
    }.also {
        // Runs even if the drawable is null, which clears the end slot while still setting
        // padding.
        compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.gap_default)
        setCompoundDrawables(null, null, it, null)
    }
}

/**
 * Used to decorate a TextView text with annotations that trigger actions when clicked.
 */
fun TextView.setTextWithClickableAnnotations(
    @StringRes textRes: Int,
    linkMap: Map<String, () -> Unit>,
    @ColorInt linkColor: Int? = null
) {
    // LinkMovementMethod routes taps to clickable spans; without it the spans would draw but not
    // respond.
    isClickable = true
    isFocusable = true
    movementMethod = LinkMovementMethod.getInstance()
    text = SpannableStringBuilder(context.getText(textRes))
        .withClickableAnnotations(linkMap, linkColor)
}

/**
 * Same as above, but for a raw string rather than a string resource
 */
fun TextView.setTextWithClickableAnnotations(
    copy: String,
    linkMap: Map<String, () -> Unit>,
    @ColorInt linkColor: Int? = null
) {
    isClickable = true
    isFocusable = true
    movementMethod = LinkMovementMethod.getInstance()
    text = SpannableStringBuilder(copy)
        .withClickableAnnotations(linkMap, linkColor)
}


/**
 * Splits durationMillis into two equal phases, shrink-and-fade then grow-and-show, with the text
 * swapped between them: 600ms gives 300ms each.
 */
fun TextView.animateTextChange(@StringRes newText: Int, durationMillis: Long) {
    animate()
        .setDuration(durationMillis / 2)
        .alpha(0f)
        .scaleX(.5f)
        .scaleY(.5f)
        .setListener(
            AnimationCompletionListener({
                setText(newText)
                // ViewPropertyAnimator keeps its listener for later animations, so clearing it
                // stops the end of this phase from swapping the text again.
                animate().setDuration(durationMillis / 2).alpha(1f).scaleX(1f).scaleY(1f).setListener(null).start()
            }))
        .start()
}

fun TextView.showTextIfAble(textToShow: String, canShow: Boolean = true) {
    // Blank text or a false canShow hides the view with GONE; text is assigned either way.
    this.visibility = if (textToShow.isNotBlank() && canShow) View.VISIBLE else View.GONE
    text = textToShow
}

fun View.getLifeCycleOwner(): LifecycleOwner {
    var context = context
    // Unwrap context wrappers until the owning lifecycle is found
    while (context !is LifecycleOwner) {
        // A context that is neither a LifecycleOwner nor a ContextWrapper makes this cast throw
        // ClassCastException.
        context = (context as ContextWrapper).baseContext
    }
    return context as LifecycleOwner
}

private fun isVisibleOnScreen(view: View, tempRect: Rect): Boolean {
    if (!view.isShown) return false
    // Requires the view's full height on screen: a 100px view with 60px visible returns false.
    return view.getLocalVisibleRect(tempRect) && tempRect.height() == view.height
}

/**
 * Fire the given action once a view is scrolled into view and stays visible for a given time frame.
 *
 * @param delay - time in seconds before a view is considered "seen"
 * @param action - listener to call when view is seen
 */
fun View.onViewSeen(delay: Long, action: () -> Unit) {
    val tempRect = Rect()
    var job: Job? = null
    var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    // Layout passes reuse the scroll check, catching views that become visible without any
    // scrolling.
    val listener = ViewTreeObserver.OnGlobalLayoutListener { scrollChangedListener?.onScrollChanged() }
    val attachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) {
            this@onViewSeen.rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            this@onViewSeen.rootView.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
            job?.cancel()
        }

        override fun onViewAttachedToWindow(v: View) = Unit
    }

    scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        if (isVisibleOnScreen(this@onViewSeen, tempRect)) {
            // Only the first visible event starts a countdown; later events while still visible
            // are ignored.
            if (job == null) {
                job = GlobalScope.launch(Dispatchers.Main) {
                    // delay is in seconds: 2 waits 2000ms.
                    kotlinx.coroutines.delay(delay * 1000)
                    action()
                    // Removing all three listeners makes action fire at most once per call.
                    this@onViewSeen.rootView.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
                    this@onViewSeen.rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                    this@onViewSeen.removeOnAttachStateChangeListener(attachStateChangeListener)
                }
            }
        } else {
            // Losing full visibility cancels and resets the job, so the countdown restarts from
            // zero next time.
            job?.cancel()
            job = null
        }
    }

    rootView.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    this.addOnAttachStateChangeListener(attachStateChangeListener)
}

/**
 * Converts density-independent units to pixels via display metrics: at density 2.0, 8 becomes 16f.
 */
val View.getDp: (Int) -> Float get() = { value ->
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value.toFloat(),
        resources.displayMetrics
    )
}

fun View.dp(value: Int): Float =  this.getDp(value)

val View.getSp: (Int) -> Float get() = { value ->
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        value.toFloat(),
        resources.displayMetrics
    )
}

fun View.sp(value: Int): Float =  this.getSp(value)

fun List<View>.isVisible(isVisible: Boolean) {
    forEach { it.visibility = if (isVisible) View.VISIBLE else View.GONE }
}
