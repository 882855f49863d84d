package com.garraro.android.uikit.util

import android.content.Context
import android.provider.Settings
import android.util.TypedValue
import androidx.annotation.DimenRes

/**
 * Class for providing access to display details and methods for conversions using the Context
 */
class DisplayUtil(private val context: Context) {
    /**
     * Is this shown on a Tablet sized device?
     */
    fun isTablet(): Boolean {
        // The tablet cutoff is a smallest width of 600dp. smallestScreenWidthDp ignores
        // orientation, so rotating never switches a device between tablet and phone.
        return context.resources.configuration.smallestScreenWidthDp >= 600
    }

    /**
     * Is this shown on a Phone sized device?
     */
    fun isPhone() = !isTablet()

    /**
     * Get a dimen pixel value from resources file
     *
     * @param resourceId - Resource Id for dimen from resources file
     */
    fun getPixelsFromResource(@DimenRes resourceId: Int): Int =
        getPixelsFromResourceFloat(resourceId).toInt()

    /**
     * Get a dimen pixel value from resources file
     *
     * @param resourceId - Resource Id for dimen from resources file
     */
    fun getPixelsFromResourceFloat(@DimenRes resourceId: Int): Float =
        context.resources.getDimension(resourceId)

    /**
     * Convert from DP to pixel value
     *
     * @param dp - Value in DP that will be converted
     */
    fun convertDpToPixel(dp: Int): Int =
        convertDpToPixelFloat(dp).toInt()

    /**
     * Convert from DP to pixel value
     *
     * @param dp - Value in DP that will be converted
     */
    fun convertDpToPixelFloat(dp: Int): Float {
        // Scales by displayMetrics.density. At density 1.5, 10dp gives 15f and 3dp gives 4.5f,
        // which convertDpToPixel truncates to 4.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        )
    }

    /**
     * Convert from DP to pixel value
     *
     * @param dp - Value in DP that will be converted
     */
    fun convertDpToPixelFloat(dp: Float): Float {
        // Same scaling without converting from Int, so fractional dp such as 0.5 are kept.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        )
    }

    /**
     * check to see if animations are enabled in the user settings
     */
    fun isAnimationsEnabled() =
        Settings.System.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0.0f) != 0.0f
}
