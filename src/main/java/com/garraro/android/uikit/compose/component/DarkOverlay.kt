package com.garraro.android.uikit.compose.component

import androidx.compose.ui.graphics.Color

/**
 * A sealed class that defines the behavior of a dark overlay to be drawn on top of a Modifier content.
 * Also, see the [addDarkOverlay] Modifier extension.
 *
 * @param coveragePercent the percentage of the content to be covered by the overlay.
 * */
public sealed class DarkOverlay(val coveragePercent: Float = 1F) {

    /**
     * Colors run in order from getStartY to getEndY.
     */
    public abstract val colors: List<Color>

    /**
     * @param height the height of the Modifier content to which the overlay will be applied.
     * @return the Y value to start the vertical gradient.
     * */
    public abstract fun getStartY(height: Float): Float

    /**
     * @param height the height of the Modifier content to which the overlay will be applied.
     * @return the Y value to end the vertical gradient.
     * */
    public abstract fun getEndY(height: Float): Float

    /**
     * A [DarkOverlay] implementation that draws a dark gradient from the bottom of the content to the top.
     * */
    public class BottomToTop(coveragePercent: Float = 1F, val darkColor: Color = Color.Black) :
        DarkOverlay(coveragePercent) {
        /**
         * coveragePercent is a fraction, not a percentage, and is not clamped. With height 100 and
         * coveragePercent 0.3, the gradient spans 70 to 100, covering the bottom 30%.
         */
        override fun getStartY(height: Float): Float = height - (coveragePercent * height)

        override fun getEndY(height: Float): Float = height

        /**
         * The gradient is transparent at the start and reaches darkColor at the bottom edge.
         */
        override val colors: List<Color>
            get() = listOf(Color.Transparent, darkColor)
    }

    /**
     * A [DarkOverlay] implementation that draws a dark gradient from top to bottom of the content.
     * */
    public class TopToBottom(coveragePercent: Float = 1F, val darkColor: Color = Color.Black) :
        DarkOverlay(coveragePercent) {
        override fun getStartY(height: Float): Float = 0f

        /**
         * With height 100 and coveragePercent 0.3, the gradient spans 0 to 30, covering the top
         * 30%.
         */
        override fun getEndY(height: Float): Float = height * coveragePercent

        override val colors: List<Color>
            get() = listOf(darkColor, Color.Transparent)
    }
}
