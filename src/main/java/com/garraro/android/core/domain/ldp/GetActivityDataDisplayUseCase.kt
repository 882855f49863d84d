/*
 * Decides whether activity data is displayed and builds its text. invoke first checks isActivish
 * and the time value's display level. It then picks a placement from the variant string that
 * bouncer returns for the feature. formatActivityData and formatDuration turn the time, views and
 * favorites into UiText resources. Each failed check returns Hide rather than throwing.
 */
package com.garraro.android.core.domain.ldp

import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.uimodels.ActivityData
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.uikit.common.UiText
import java.text.NumberFormat
import javax.inject.Inject
import kotlin.math.ceil

/**
 * These are the variant strings compared with the bouncer result; an unrecognized string hides the
 * data just as Control does.
 */
private const val VARIANT_CONTROL = "Control"
private const val VARIANT_1 = "Variant_1"
private const val VARIANT_2 = "Variant_2"

class GetActivityDataDisplayUseCase @Inject constructor(
    private val bouncer: Bouncer,
) {
    operator fun invoke(
        timeOnRedfin: DisplayLevelValue<Long>?,
        favoriteCount: Int?,
        totalViews: Int?,
        isActivish: Boolean,
    ): ActivityDataResult {
        if (!isActivish) return ActivityDataResult.Hide
        // Only shown when the time on Redfin is accessible to the viewer
        if (timeOnRedfin == null ||
            !(timeOnRedfin.level == DisplayLevel.ACCESSIBLE || timeOnRedfin.level == DisplayLevel.AGENT_ACCESSIBLE)
        ) return ActivityDataResult.Hide

        val variant = bouncer.getVariantForExperiment(
            feature = Feature.ANDROID_ACTIVITY_DATA_ON_LDP
        )
        // Variant_1 and Variant_2 differ only in which of the two placement flags is true, and
        // both flags pass unchanged into ActivityData.
        return when (variant) {
            VARIANT_CONTROL -> ActivityDataResult.Hide
            VARIANT_1 -> formatActivityData(
                timeOnRedfin = timeOnRedfin,
                favoriteCount = favoriteCount,
                totalViews = totalViews,
                showInUrgencyMessage = true,
                showInAboutThisHome = false
            )

            VARIANT_2 -> formatActivityData(
                timeOnRedfin = timeOnRedfin,
                favoriteCount = favoriteCount,
                totalViews = totalViews,
                showInUrgencyMessage = false,
                showInAboutThisHome = true
            )

            else -> ActivityDataResult.Hide
        }
    }

    private fun formatActivityData(
        timeOnRedfin: DisplayLevelValue<Long>,
        favoriteCount: Int?,
        totalViews: Int?,
        showInUrgencyMessage: Boolean,
        showInAboutThisHome: Boolean,
    ): ActivityDataResult {
        // A null value counts as zero and so hides the data, even though the level check passed.
        val durationMs = timeOnRedfin.value ?: 0L
        // Hide the feature if time on Redfin is zero
        if (durationMs <= 0) {
            return ActivityDataResult.Hide
        }

        val durationText = formatDuration(durationMs)
        val timeOnRedfinText = UiText.StringResource(
            id = R.string.activity_data_time_on_redfin,
            args = listOf(durationText)
        )
        // Null, zero or negative counts give null text rather than a zero count, and the !! only
        // runs after the check has shown the value is non-null.
        val viewsText = if ((totalViews ?: 0) > 0) {
            // The count selects the plural form, while the argument uses default-locale grouping,
            // so 12345 becomes 12,345 in a US locale.
            UiText.PluralResource(
                id = R.plurals.ldp_activity_data_views,
                count = totalViews!!,
                args = listOf(NumberFormat.getInstance().format(totalViews))
            )
        } else {
            null
        }

        // Favorites follow the same rule as views: null or non-positive counts are left out.
        val favoritesText = if ((favoriteCount ?: 0) > 0) {
            UiText.PluralResource(
                id = R.plurals.ldp_activity_data_favorites,
                count = favoriteCount!!,
                args = listOf(NumberFormat.getInstance().format(favoriteCount))
            )
        } else {
            null
        }

        return ActivityDataResult.Show(
            ActivityData(
                daysOnRedfin = timeOnRedfinText,
                viewCount = viewsText,
                favoriteCount = favoritesText,
                showInUrgencyMessage = showInUrgencyMessage,
                showInAboutThisHome = showInAboutThisHome
            )
        )
    }

    /**
     * Every unit is rounded up. For example, 130,000,000 ms is about 36.1 h, so the days branch
     * gives ceil(1.505) = 2 days, while 90,000,000 ms is 25 h, below 36, so it shows 25 hours.
     */
    private fun formatDuration(durationMs: Long): UiText {
        // Integer division drops leftover milliseconds, so inputs under 1000 ms give 0 minutes.
        val allSeconds = durationMs / 1000
        val allMinutes = allSeconds / 60.0
        val allHours = allMinutes / 60.0
        val days = ceil(allHours / 24.0).toInt()
        val hours = ceil(allHours).toInt()
        val minutes = ceil(allMinutes).toInt()
        return when {
            allHours >= 36 -> UiText.PluralResource(
                id = R.plurals.duration_days,
                count = days,
                args = listOf(days)
            )

            // From just over 59 minutes up to under 36 hours, hours are rounded up, so 59.5
            // minutes shows as 1 hour.
            allMinutes > 59 && hours >= 1 -> UiText.PluralResource(
                id = R.plurals.duration_hours,
                count = hours,
                args = listOf(hours)
            )

            else -> UiText.PluralResource(
                id = R.plurals.duration_minutes,
                count = minutes,
                args = listOf(minutes)
            )
        }
    }
}
