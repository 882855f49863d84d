/*
 * Draws a rating as a row of star icons. It shows floor(rating) full stars, then at most one
 * partial star shaped by RatingType, then grey empty stars up to totalStars when showEmptyStars is
 * set. getNumberOfEmptyStars picks the empty count so it agrees with how the partial star was
 * rounded. The row merges its children for accessibility and exposes one description built from
 * the rating.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.compose.component.RatingType.FRACTIONAL_STARS
import com.garraro.android.uikit.compose.component.RatingType.ROUND_TO_CLOSEST_HALF
import com.garraro.android.uikit.compose.component.RatingType.WHOLE_STARS_ONLY
import com.garraro.android.uikit.compose.component.RatingType.WHOLE_STARS_ONLY_ROUNDED_DOWN
import com.garraro.android.uikit.compose.shapes.VisibilityShape
import com.garraro.android.uikit.util.DarkModeProvider

import kotlin.math.ceil
import kotlin.math.floor

private const val MAXIMUM_NUMBER_OF_STARS = 5

@Composable
fun RatingBar(
    rating: Float,
    type: RatingType = WHOLE_STARS_ONLY,
    color: Color = colorThemeNonBPinBP.nacho,
    showEmptyStars: Boolean = false,
    totalStars: Int = MAXIMUM_NUMBER_OF_STARS,
    starSize: Dp = 16.dp,
) {
    // The whole part becomes filled stars and the remainder the partial star, so 2.53 gives 2
    // filled stars and partialStar 0.53.
    val filledStars = floor(rating).toInt()
    val partialStar = rating - filledStars
    // For 2.53 with five stars this is 5 - 3 = 2 empty stars.
    val numberOfEmptyStars = getNumberOfEmptyStars(type, rating, totalStars)
    val accessibilityLabel = stringResource(
        id = R.string.rating_star_accessibility,
        rating.toString()
    )

    // Merging descendants while every icon passes a null description makes screen readers announce
    // one label for the whole bar.
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) {
            contentDescription = accessibilityLabel
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        repeat(filledStars) {
            Icon(
                Icons.Default.Star,
                contentDescription = null,
                modifier = Modifier.size(starSize),
                tint = color,
            )
        }

        // Rounded-down mode never draws the partial star, so 2.53 shows just 2 stars.
        if (type != WHOLE_STARS_ONLY_ROUNDED_DOWN && partialStar > 0) {
            val modifier = when (type) {
                // The star is drawn unclipped, so any fraction rounds up to a whole star and 2.2
                // shows 3 stars.
                WHOLE_STARS_ONLY -> Modifier
                FRACTIONAL_STARS -> Modifier.clip(VisibilityShape(visibilityPercent = partialStar))
                // A fraction up to 0.5 shows half a star and a larger one shows a full star, so
                // 3.2 shows 3.5 stars and 3.7 shows 4.
                ROUND_TO_CLOSEST_HALF ->
                    if (partialStar <= 0.5f) {
                        Modifier.clip(VisibilityShape(visibilityPercent = 0.5f))
                    } else {
                        Modifier
                    }
                else -> Modifier
            }
            Box {
                // The grey star sits under the coloured one in the Box, so the part clipped off
                // the partial star reads as empty.
                if (showEmptyStars) {
                    Icon(
                        Icons.Default.Star,
                        contentDescription = null,
                        modifier = Modifier.size(starSize),
                        tint = colorThemeNonBPinBP.color400,
                    )
                }
                Icon(
                    Icons.Default.Star,
                    contentDescription = null,
                    modifier = modifier.size(starSize),
                    tint = color,
                )
            }

        }

        if (showEmptyStars) {
            repeat(numberOfEmptyStars) {
                Icon(
                    Icons.Default.Star,
                    contentDescription = null,
                    modifier = Modifier.size(starSize),
                    tint = colorThemeNonBPinBP.color400,
                )
            }
        }
    }
}

private fun getNumberOfEmptyStars(ratingType: RatingType, rating: Float, totalStars: Int): Int {
    // Rounded-down mode drops the fraction, while the other modes count the partial star as used.
    // A rating above totalStars gives a negative count, and repeat then runs zero times.
    val i = if (ratingType == WHOLE_STARS_ONLY_ROUNDED_DOWN) floor(rating) else ceil(rating)
    return totalStars - i.toInt()
}

/**
 * Sample values that mix whole, fractional and half ratings, built on first access.
 */
internal val stubbedRatings by lazy {
    listOf(1F, 1.2F, 1.4F, 2F, 2.5F, 3F, 3.7F, 4F, 4.8F, 5F)
}


/**
 * Renders a fractional 2.53 rating with empty stars, themed light or dark by the provided
 * parameter.
 */
@Composable
fun SampleRatingBar(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkTheme = darkMode) {
        RatingBar(
            rating = 2.53F,
            FRACTIONAL_STARS,
            showEmptyStars = true
        )
    }
}
