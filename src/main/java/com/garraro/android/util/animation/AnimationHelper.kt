package com.garraro.android.util.animation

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
 * Helper library for dealing with animations - using [android.animation.Animator], [android.view.animation.Animation], etc.
 */
object AnimationHelper {
    /**
     * Animate the collapse of a view.
     * @param view the target view
     * @param listener An optional listener for reacting to events from the collapse animation
     */
    @JvmStatic fun collapse(view: View, duration: Long, listener: Animation.AnimationListener?) {
        // Height is read once, before animating; an unmeasured view reports 0 and the collapse has
        // nothing to shrink.
        val initialHeight = view.measuredHeight

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The last frame hides the view instead of writing height 0, so
                // layoutParams.height keeps its last partial value.
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    // With initialHeight 200 and interpolatedTime 0.25 the height becomes 200 - 50
                    // = 150.
                    view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            // Tells the framework the view's size changes during the animation.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        listener?.let {
            animation.setAnimationListener(it)
        }

        animation.duration = duration
        // A factor of 0.2 gives only a slight ease-in, compared with the default factor of 1.
        animation.interpolator = AccelerateInterpolator(0.2f)
        view.startAnimation(animation)
    }

    /**
     * Animate the expansion of a view.
     * @param view the target view
     * @param listener An optional listener for reacting to events from the expand animation
     */
    @JvmStatic fun expand(view: View, duration: Long, listener: Animation.AnimationListener?) {
        // hack to get the real height
        val parent = view.parent as? View
        val widthSpec = if (parent != null) {
            View.MeasureSpec.makeMeasureSpec(parent.width - parent.paddingLeft - parent.paddingRight, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        expand(view, view.measuredHeight, duration, listener)
    }

    /**
     * Animate the expansion of a view.
     * @param view the target view
     * @param targetHeight The intended height the view should expand to.
     *                     This should probably be the height a hidden view used to take up before being initially collapsed.
     * @param listener An optional listener for reacting to events from the expand animation
     */
    @JvmStatic fun expand(view: View, targetHeight: Int, duration: Long, listener: Animation.AnimationListener?) {
        // Shrinking to 1 pixel before making the view visible keeps it from showing at its old
        // height before the first frame.
        view.layoutParams.height = 1
        view.visibility = View.VISIBLE

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The last frame switches to WRAP_CONTENT so the view can follow later content
                // changes; targetHeight 300 at time 0.5 gives 150.
                view.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                view.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        listener?.let {
            animation.setAnimationListener(it)
        }

        animation.duration = duration

        animation.interpolator = AccelerateInterpolator(0.2f)
        view.startAnimation(animation)
    }

    /**
     * Return an animation that fades in and slides up.
     */
    @JvmStatic fun buildFadeInAndSlideUpAnimation(duration: Long, slideUpDistance: Int): Animation {
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = duration

        // Starts slideUpDistance pixels below its resting place and moves up to it; 40 means
        // starting 40 pixels lower.
        val slideUpAnimation = TranslateAnimation(0.0f, 0.0f, slideUpDistance.toFloat(), 0.0f)
        slideUpAnimation.duration = duration

        // Passing true makes both children share the set's interpolator; equal durations make fade
        // and slide finish together.
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(animation)
        animationSet.addAnimation(slideUpAnimation)

        return animationSet
    }

    /**
     * Return an animation that fades out and slides down.
     */
    fun buildFadeOutAndSlideDownAnimation(duration: Long, slideDownDistance: Int): Animation {
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = duration

        // Moves from the resting place down by slideDownDistance pixels.
        val slideDownAnimation = TranslateAnimation(0.0f, 0.0f, 0.0f, slideDownDistance.toFloat())
        slideDownAnimation.duration = duration

        val animationSet = AnimationSet(true)
        animationSet.addAnimation(animation)
        animationSet.addAnimation(slideDownAnimation)

        return animationSet
    }

    /**
     * Slide a view down to below the screen
     */
    @JvmStatic @JvmOverloads fun slideViewBelowScreen(view: View?, duration: Long, options: AnimationOptions = defaultAnimationOptions) {
        // Each call sets a new listener on the view's shared ViewPropertyAnimator, replacing one
        // left by an earlier animation. Shifting by the view's own height clears the screen only
        // if the view sits at the bottom.
        view?.animate()
            ?.translationY(view.height.toFloat())
            ?.applyAnimationOptions(duration, options)
            ?.start()
    }

    /**
     * Slide a view up from below the screen. This is useful for getting the view back to its pre-[**AnimationHelper.slideViewBelowScreen**] state.
     */
    @JvmStatic @JvmOverloads fun returnViewFromBelowScreen(view: View?, duration: Long, bottomOffset: Float = 0f, options: AnimationOptions = defaultAnimationOptions) {
        // bottomOffset lets the view settle off its laid-out position; 0 restores it exactly.
        view?.animate()
            ?.translationY(bottomOffset)
            ?.applyAnimationOptions(duration, options)
            ?.start()
    }

    /**
     * Slide the view to the left off screen.
     */
    @JvmStatic fun slideViewLeftOffScreen(view: View?, duration: Long, options: AnimationOptions = defaultAnimationOptions) {
        // Moves 100 pixels beyond the view's width; width 300 gives translationX -400.
        view?.animate()
            ?.translationX(-view.width - 100f)
            ?.applyAnimationOptions(duration, options)
            ?.start()
    }

    /**
     * Slide the view up off the screen.
     */
    fun slideViewUpOffScreen(view: View?, duration: Long, options: AnimationOptions = defaultAnimationOptions) {
        view?.animate()
            ?.translationY(-view.height.toFloat())
            ?.applyAnimationOptions(duration, options)
            ?.start()
    }

    /**
     * Return an animated view to its pre-animated translation of 0, 0.
     */
    @JvmStatic fun slideViewBackToOriginalPosition(view: View?, duration: Long, options: AnimationOptions = defaultAnimationOptions) {
        // Resets both axes, so it undoes slides in either direction.
        view?.animate()
            ?.translationX(0f)
            ?.translationY(0f)
            ?.applyAnimationOptions(duration, options)
            ?.start()
    }

    /**
     * Basic animation to fade a view out (animate its alpha to 0)
     */
    @JvmStatic fun fadeOutView(view: View?, duration: Long, options: AnimationOptions = defaultAnimationOptions) {
        view?.animate()
            ?.alpha(0f)
            ?.applyAnimationOptions(duration, options)
            ?.start()
    }

    /**
     * Basic animation to fade a view in (animate its alpha to 1)
     */
    @JvmStatic fun fadeInView(view: View?, duration: Long, options: AnimationOptions = defaultAnimationOptions) {
        view?.animate()
            ?.alpha(1f)
            ?.applyAnimationOptions(duration, options)
            ?.start()
    }

    /**
     * Apply customized options to the property animator.
     */
    private fun ViewPropertyAnimator.applyAnimationOptions(
        duration: Long,
        options: AnimationOptions
    ): ViewPropertyAnimator =
        setDuration(duration).setInterpolator(options.interpolator)
            .setListener(
                AnimationCompletionListener(
                    onCompleteRunnable = options.onCompleteRunnable,
                    onAnimationStart = options.onAnimationStart
                )
            )
            .setStartDelay(options.startDelayMillis)

    /**
     * Transition smoothly from the view's current background color to [endColor], interpolating the ARGB values.
     */
    @JvmStatic fun transitionBackgroundColor(view: View, @ColorInt endColor: Int, duration: Long) {
        // Note: background could be a resource, drawable, or an actual color integer
        // We only need to retrieve the color value; we don't use drawables or otherwise
        // in this animation, so we do our best to get the ARGB color int of the
        // view's background.
        val background = view.background
        // Only a ColorDrawable yields a color; any other background, or none, starts the
        // transition from transparent.
        @ColorInt val oldColor = if (background is ColorDrawable) {
            background.color
        } else {
            Color.TRANSPARENT
        }

        // ofArgb blends each channel separately; interpolating the packed int would pass through
        // unrelated colors.
        ValueAnimator.ofArgb(oldColor, endColor).apply {
            this.duration = duration
            // setBackgroundColor replaces a non-color background with a color on the first update.
            addUpdateListener { view.setBackgroundColor(it.animatedValue as Int) }
        }.start()
    }

    /**
     * Postpone this [activity]'s transition from exiting the previous [Activity] with a provided
     * safety timeout for the transition to begin.
     */
    @JvmStatic @JvmOverloads fun postponeEnterTransitionWithTimeout(
        activity: Activity,
        timeoutDuration: Long = ACTIVITY_TRANSITION_POSTPONE_TIMEOUT
    ) {
        activity.postponeEnterTransition()

        // The timeout keeps the activity from staying postponed if no caller ever starts the
        // transition; the default is 750 ms.
        Handler(Looper.getMainLooper()).postDelayed(
            StartEnterTransitionRunnable(activity),
            timeoutDuration
        )
    }

    /**
     * Runnable used to kick off a postponed [Activity] transition after a timeout.
     */
    private class StartEnterTransitionRunnable(activity: Activity) : Runnable {
        /**
         * A weak reference stops the pending timeout from keeping a finished activity alive for
         * the delay.
         */
        private val activityRef = WeakReference(activity)

        override fun run() {
            // Does nothing if the activity has already been collected.
            activityRef.get()?.startPostponedEnterTransition()
        }
    }

    class HideViewOnAnimationEndAnimationListener(val view: View) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {
            // GONE rather than INVISIBLE, so the view also gives up its layout space.
            view.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {

        }
    }
}
