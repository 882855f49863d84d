package com.garraro.android.core.util.animation

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation
import androidx.annotation.ColorInt
import java.lang.ref.WeakReference

/**
 * Utils class meant for common/re-usable animation functions.
 */
@Suppress("TooManyFunctions")
object AnimationHelper {
    /**
     * Collapses the given view.
     *
     * @param view The view to collapse.
     * @param duration The duration of the exit animation (in milliseconds).
     * @param listener An [Animation.AnimationListener] that listens for animation events.
     */
    @JvmStatic
    fun collapse(view: View, duration: Long, listener: Animation.AnimationListener?) {
        // Captured once before the animation starts, so each frame shrinks from this height rather
        // than from the view's current, already reduced height.
        val initialHeight = view.measuredHeight
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {

                // On the final frame the view is hidden instead of being set to height 0, so it
                // takes no layout space at all.
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    view.layoutParams.let {
                        // With initialHeight 200 and interpolatedTime 0.25, this sets the height
                        // to 200 - 50 = 150.
                        it.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                        view.requestLayout()
                    }
                }
            }

            // Returning true tells the framework that the animation changes layout bounds, not
            // only the drawn transform.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        listener?.let {
            a.setAnimationListener(it)
        }
        a.duration = duration
        // AccelerateInterpolator(0.2f) maps time t to t^0.4, so halfway through the duration about
        // 76% of the height change is done.
        a.interpolator = AccelerateInterpolator(0.2f)
        view.startAnimation(a)
    }

    /**
     * Expands the given view.
     *
     * @param view The view to expand.
     * @param duration The duration of the enter animation (in milliseconds).
     * @param listener An [Animation.AnimationListener] that listens for animation events.
     */
    @JvmStatic
    fun expand(view: View, duration: Long, listener: Animation.AnimationListener?) {
        val parent = view.parent as? View
        val widthSpec = if (parent != null) {
            View.MeasureSpec.makeMeasureSpec(parent.width - parent.paddingLeft - parent.paddingRight, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // The height just measured becomes the target the view grows to.
        expand(view, view.measuredHeight, duration, listener)
    }

    @JvmStatic
    fun expand(view: View, targetHeight: Int, duration: Long, listener: Animation.AnimationListener?) {
        // The view is shrunk to 1 pixel before it becomes visible, so the first frame does not
        // show it at full size.
        view.layoutParams.let {
            it.height = 1
        }
        view.visibility = View.VISIBLE
        val a = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {

                view.layoutParams.let {
                    // On the final frame the height returns to WRAP_CONTENT rather than staying
                    // fixed at targetHeight, so later content changes can resize the view. Midway,
                    // a targetHeight of 300 at interpolatedTime 0.5 gives 150.
                    it.height = if (interpolatedTime == 1f)
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    else
                        (targetHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        listener?.let {
            a.setAnimationListener(it)
        }
        a.duration = duration
        // This is the same curve as in collapse: halfway in time is about 76% of the height.
        a.interpolator = AccelerateInterpolator(0.2f)
        view.startAnimation(a)
    }

    /**
     * Builds an animation where a view fades in and slides up at the same time.
     *
     * @param duration The duration of animation (in milliseconds).
     * @param slideUpDistance The distance the view will slide up (in Pixels).
     */
    @JvmStatic
    fun buildFadeInAndSlideUpAnimation(duration: Long, slideUpDistance: Int): Animation {
        val fadeIn: Animation = AlphaAnimation(0f, 1f).apply {
            this.duration = duration
        }

        // A positive slideUpDistance starts the view that many pixels below its place and moves it
        // up to zero offset.
        val slideUp: Animation = TranslateAnimation(
            0f, // Start from current X
            0f, // End at current X
            slideUpDistance.toFloat(), // Start Y offset from current position
            0f // End at current Y
        ).apply {
            this.duration = duration
        }

        // Passing true makes both children share the set's interpolator. With equal durations, the
        // fade and the slide start and finish together.
        return AnimationSet(true).also {
            it.addAnimation(fadeIn)
            it.addAnimation(slideUp)
        }
    }

    /**
     * Builds an animation where a view fades out and slides down at the same time.
     *
     * @param duration The duration of animation (in milliseconds).
     * @param slideDownDistance The distance the view will slide down (in Pixels).
     */
    fun buildFadeOutAndSlideDownAnimation(duration: Long, slideDownDistance: Int): Animation {
        val fadeOut: Animation = AlphaAnimation(1f, 0f).apply {
            this.duration = duration
        }

        // The view starts at its place and ends slideDownDistance pixels below it.
        val slideDown: Animation = TranslateAnimation(
            0f, // Start from current X
            0f, // End at current X
            0f, // Start from current Y
            slideDownDistance.toFloat() // End Y offset from current position
        ).apply {
            this.duration = duration
        }

        return AnimationSet(true).also {
            it.addAnimation(fadeOut)
            it.addAnimation(slideDown)
        }
    }

    /**
     * Animates a view so that it slides below the screen.
     *
     * @param view The view to animate.
     * @param duration The duration of the view animation (in milliseconds).
     */
    @JvmStatic
    @JvmOverloads
    fun slideViewBelowScreen(view: View?, duration: Long, options: AnimationOptions = defaultAnimationOptions) {
        // The view moves by its own height, relative to its laid-out position. animate() returns
        // the same animator for a view, so the listener set in applyAnimationOptions replaces one
        // from an earlier call.
        view?.animate()?.translationY(view.height.toFloat())?.applyAnimationOptions(duration, options)?.start()
    }

    /**
     * Translates a view back to its original position (the position it was in before it was
     * animated off screen).
     *
     * Basically works in conjunction with [AnimationHelper.slideViewBelowScreen],
     * [AnimationHelper.slideViewUpOffScreen], or [AnimationHelper.slideViewLeftOffScreen].
     *
     * @param view The view to animate.
     * @param duration The duration of the view animation (in milliseconds).
     */
    @JvmStatic
    @JvmOverloads
    fun returnViewFromBelowScreen(
        view: View?,
        duration: Long,
        bottomOffset: Float = 0f,
        options: AnimationOptions = defaultAnimationOptions
    ) {
        // bottomOffset is an absolute translationY target, not a delta; 0 puts the view back at
        // its laid-out position.
        view?.animate()?.translationY(bottomOffset)?.applyAnimationOptions(duration, options)?.start()
    }

    /**
     * Animates a view so that it slides off towards the left of the screen.
     *
     * @param view The view to animate.
     * @param duration The duration of the view animation (in milliseconds).
     */
    @JvmStatic
    fun slideViewLeftOffScreen(view: View?, duration: Long, options: AnimationOptions = defaultAnimationOptions) {
        // The view moves 100 pixels beyond its own width, so a 300-pixel-wide view ends at
        // translationX -400.
        view?.animate()?.translationX(-(view.width) - 100f)?.applyAnimationOptions(duration, options)?.start()
    }

    /**
     * Animates a view so that it slides off towards the top of the screen.
     *
     * @param view The view to animate.
     * @param duration The duration of the view animation (in milliseconds).
     */
    fun slideViewUpOffScreen(view: View?, duration: Long, options: AnimationOptions = defaultAnimationOptions) {
        view?.animate()?.translationY(-(view.height).toFloat())?.applyAnimationOptions(duration, options)?.start()
    }

    /**
     * Slides a view animated off the screen in one of the other methods back to its original
     * position.
     *
     * @param view The view to animate.
     * @param duration The duration of the view animation (in milliseconds).
     */
    @JvmStatic
    fun slideViewBackToOriginalPosition(view: View?, duration: Long, options: AnimationOptions = defaultAnimationOptions) {
        // Both axes are reset, which undoes any of the slide methods above.
        view?.animate()?.translationX(0f)?.translationY(0f)?.applyAnimationOptions(duration, options)?.start()
    }

    /**
     * Fades out the given view in the given duration.
     *
     * @param view The view to animate.
     * @param duration The duration of the view animation (in milliseconds).
     */
    @JvmStatic
    fun fadeOutView(view: View?, duration: Long, options: AnimationOptions = defaultAnimationOptions) {
        // Only alpha changes, so the view keeps its visibility and layout space.
        view?.animate()?.alpha(0f)?.applyAnimationOptions(duration, options)?.start()
    }

    /**
     * Fades in the given view in the given duration.
     *
     * @param view The view to animate.
     * @param duration The duration of the view animation (in milliseconds).
     */
    @JvmStatic
    fun fadeInView(view: View?, duration: Long, options: AnimationOptions = defaultAnimationOptions) {
        view?.animate()?.alpha(1f)?.applyAnimationOptions(duration, options)?.start()
    }

    /**
     * Applies animation options to the given view.
     *
     * @param duration The duration of the view animation (in milliseconds).
     * @param options The animation options that govern this view transition.
     */
    private fun ViewPropertyAnimator.applyAnimationOptions(
        duration: Long,
        options: AnimationOptions
    ): ViewPropertyAnimator = this
        .setDuration(duration)
        .setInterpolator(options.interpolator)
        .setListener(AnimationCompletionListener(options.onCompleteRunnable, options.onAnimationStart))
        .setStartDelay(options.startDelayMillis)

    /**
     * Transitions a [View] from its starting background color to the
     * passed in background color. Transitions the color over the duration that is
     * passed in.
     *
     * @param view The view to animate.
     * @param endColor The color to transition to.
     * @param duration The duration of the transition animation.
     */
    @JvmStatic
    fun transitionBackgroundColor(view: View, @ColorInt endColor: Int, duration: Long) {
        val backgroundDrawable = view.background
        // Only a ColorDrawable has a readable color, so any other background, or none, starts from
        // transparent.
        val startColor = if (backgroundDrawable is ColorDrawable) backgroundDrawable.color else Color.TRANSPARENT
        // ofArgb interpolates each ARGB channel separately rather than the packed int as one
        // number.
        val colorValueAnimator = ValueAnimator.ofArgb(startColor, endColor)
        colorValueAnimator.run {
            this.duration = duration
            this.addUpdateListener {
                val animatedValue = it.animatedValue
                // Each frame replaces whatever background drawable the view had with a plain
                // color.
                view.setBackgroundColor(animatedValue as Int)
            }
            start()
        }
    }

    /**
     * Postpones the enter transition of the given activity and starts it once the given
     * timeout has passed.
     *
     * @param activity The activity whose enter transition is postponed.
     * @param timeoutDuration How long to wait before starting the postponed transition (in milliseconds).
     */
    @JvmStatic
    @JvmOverloads
    fun postponeEnterTransitionWithTimeout(activity: Activity, timeoutDuration: Long = ACTIVITY_TRANSITION_POSTPONE_TIMEOUT) {
        // The transition stays postponed until startPostponedEnterTransition is called. The
        // delayed runnable is the fallback in case nothing else calls it within timeoutDuration.
        activity.postponeEnterTransition()
        // Wait until the enter transition is ready, but don't wait longer than the timeout.
        Handler(Looper.getMainLooper()).postDelayed(StartEnterTransitionRunnable(activity), timeoutDuration)
    }

    /**
     * An [Animation.AnimationListener] that hides the view passed into the
     * constructor at the conclusion of the animation.
     *
     * @param view The view to hide when the animation has concluded.
     */
    class HideViewOnAnimationEndAnimationListener(val view: View) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
            // Do nothing for this event.
        }

        override fun onAnimationEnd(animation: Animation?) {
            // GONE rather than INVISIBLE, so the view gives up its layout space.
            view.visibility = View.GONE
        }

        override fun onAnimationStart(animation: Animation?) {
            // Do nothing for this event.
        }
    }

    /**
     * Runnable meant to run the call to [Activity.startPostponedEnterTransition] within a weak
     * context. It is a no-op when the activity reference is null (prevents leaking
     * the activity context).
     *
     * @param activity The activity whose postponed enter transition is started.
     */
    private class StartEnterTransitionRunnable(activity: Activity) : Runnable {
        /**
         * The runnable waits in the main queue for the whole timeout, and the weak reference lets
         * a finished activity be collected meanwhile.
         */
        private val activityRef: WeakReference<Activity?> = WeakReference(activity)

        override fun run() {
            // This is null once the activity has been collected, and then nothing runs.
            activityRef.get()?.startPostponedEnterTransition()
        }
    }
}
