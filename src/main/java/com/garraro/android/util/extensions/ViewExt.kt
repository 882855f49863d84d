/*
 * Extension helpers for TextView and View: a tinted info icon, text with clickable links, a
 * shrink-and-fade text swap, visibility toggles, lifecycle owner lookup, dp/sp conversion, and a
 * one-shot callback that runs once a view has stayed fully visible for a delay. The visibility
 * callback puts scroll and layout listeners on the root view's tree observer and a detach listener
 * on the view. All three share one coroutine job. After the action runs, all three listeners are
 * removed, and detaching removes the tree listeners and cancels the job.
 */
package com.garraro.android.util.extensions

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
import com.garraro.android.R
import com.garraro.android.util.animation.AnimationCompletionListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun TextView.appendToolTipIcon(): Drawable? {
    val toolTipIcon = context.getDrawable(R.drawable.ic_info)
    toolTipIcon?.apply {
        // The icon is 70% of the line height, so a 40px line gives a 28px square. Bounds must be
        // set here because setCompoundDrawables uses the drawable's bounds as they are.
        val size = (lineHeight * 0.7).toInt()
        setBounds(0, 0, size, size)
        setTint(ContextCompat.getColor(context, R.color.redfin_gray_medium))
    }
    compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.gap_default)
    setCompoundDrawables(null, null, toolTipIcon, null)
    return toolTipIcon
}

fun TextView.setTextWithClickableAnnotations(
    @StringRes textRes: Int,
    linkMap: Map<String, () -> Unit>,
    @ColorInt linkColor: Int? = null
) {
    isClickable = true
    isFocusable = true
    // LinkMovementMethod sends taps to clickable spans, so links in the text would not respond
    // without it.
    movementMethod = LinkMovementMethod.getInstance()
    text = SpannableStringBuilder(context.getText(textRes))
        .withClickableAnnotations(linkMap, linkColor)
}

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

fun TextView.animateTextChange(@StringRes newText: Int, durationMillis: Long) {
    // Each half gets half the duration. A 400ms call shrinks the view to 50% and fades it out over
    // 200ms, swaps the text, then restores it over 200ms.
    animate().setDuration(durationMillis / 2)
        .setListener(AnimationCompletionListener({
            setText(newText)
            // The listener is cleared first, so the end of the restoring animation does not swap
            // the text again and restart the cycle.
            animate().setListener(null).setDuration(durationMillis / 2)
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .start()
        })).alpha(0f).scaleX(0.5f).scaleY(0.5f).start()
}

/**
 * hides or shows the textView without requiring the visibility
 * flag to be set by the caller.
 * Using this function for show/hide roles
 * removes the opportunity for unintentionally leaving View.INVISIBLE on
 * a TextView.
 */
fun TextView.showTextIfAble(textToShow: String, canShow: Boolean = true) {
    // Text that is blank or whitespace-only, or a false canShow, hides the view with GONE. The
    // text is assigned either way.
    visibility = if (textToShow.isBlank() || !canShow) {
        View.GONE
    } else {
        View.VISIBLE
    }
    text = textToShow
}

/**
 * sequences the variety of contexts in view hierarchy to find
 * and fetch the lifecycleOwner that exists in that branch.
 */
fun View.getLifeCycleOwner(): LifecycleOwner {
    var context = this.context
    // Unwraps ContextWrapper layers until one implements LifecycleOwner. A non-wrapper context
    // that is not an owner throws ClassCastException.
    while (context !is LifecycleOwner)
        context = (context as ContextWrapper).baseContext
    return (context as LifecycleOwner)
}

private fun View.isVisibleOnScreen(rect: Rect): Boolean = when {
    // Counts as visible only when the clipped visible rect covers the full height, so a partly
    // scrolled-off view fails.
    !isShown -> false
    else -> getLocalVisibleRect(rect) && rect.height() == height
}

fun View.onViewSeen(delay: Long, action: () -> Unit) {
    var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    val rect = Rect()
    var job: Job? = null
    // Layout changes can move the view without any scroll, so they rerun the same visibility
    // check.
    val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        scrollChangedListener?.onScrollChanged()
    }

    val attachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(
                globalLayoutListener
            )
            rootView.viewTreeObserver.removeOnScrollChangedListener(
                scrollChangedListener
            )
            job?.cancel()
        }

        override fun onViewAttachedToWindow(v: View) {
            // noop
        }
    }

    scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        // Only one delayed job starts while the view stays fully visible. Leaving visibility
        // cancels the job and nulls it, so the next appearance waits the whole delay again.
        if (isVisibleOnScreen(rect)) {
            if (job == null) {
                job = GlobalScope.launch(Dispatchers.Main) {
                    // delay is given in seconds
                    delay(delay * 1000)
                    action.invoke()
                    // Removing every listener after the action makes it fire at most once per
                    // onViewSeen call.
                    rootView.viewTreeObserver.removeOnScrollChangedListener(
                        scrollChangedListener
                    )
                    rootView.viewTreeObserver.removeOnGlobalLayoutListener(
                        globalLayoutListener
                    )
                    removeOnAttachStateChangeListener(attachStateChangeListener)
                }
            }
        } else {
            job?.cancel()
            job = null
        }
    }

    rootView.viewTreeObserver.addOnScrollChangedListener(
        scrollChangedListener
    )
    rootView.viewTreeObserver.addOnGlobalLayoutListener(
        globalLayoutListener
    )
    addOnAttachStateChangeListener(attachStateChangeListener)
}

/**
 * Returns a lambda that converts dp to pixels with the screen density; 8 at density 2.0 gives 16f.
 */
val View.dp: (Int) -> Float
    get() = { dp: Int ->
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics
        )
    }

fun View.dp(value: Int): Float = dp.invoke(value)

/**
 * Uses the scaled density, so the result follows the user's font size setting.
 */
val View.sp: (Int) -> Float
    get() = { dp: Int ->
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, dp.toFloat(), resources.displayMetrics
        )
    }

fun View.sp(value: Int): Float = sp.invoke(value)

/**
 * Hidden views get GONE, so they take no layout space.
 */
fun List<View>.isVisible(isVisible: Boolean) {
    forEach { view ->
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
