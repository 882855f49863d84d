/*
 * Describes listing photo sizes with their pixel dimensions and the folder, file-name prefix and
 * code strings for brokerage and rental photos, and picks which home-card size to load.
 * getHomeCardListingPhotoType takes the width from a dimension resource or the display, uses the
 * large variants when that width reaches 1080 px, then maps the card size to small, medium or
 * large. Tablet list view instead takes the first variant tall enough for the card. FULL_SIZE is
 * the fallback.
 */
package com.garraro.android.model.homes

import android.content.Context
import com.garraro.android.R
import com.garraro.android.view.HomeCardView
import kotlin.jvm.JvmStatic

enum class ListingPhotoType(
    private val photoTypeName: String,
    val brokeragePhotoDir: String,
    val brokerageFileNamePrefix: String,
    val rentalPhotoDir: String,
    val rentalFileNamePrefix: String,
    val width: Int,
    val height: Int,
    val dirpyCode: String
) {
    THUMBNAIL("Thumbnail", "tmbphoto", "genTmb.", "tmbphoto", "genTmb.", 80, 60, "genLdpUgcThumb"), // 4:3
    SMALL_SIZE("Small Size", "midphoto", "genMid.", "mbphoto", "genMid.", 150, 130, "genLdpUgcSmall"),
    MID_SIZE("Mid Size", "midphoto", "genMid.", "mbphoto", "genMid.", 200, 150, "genLdpUgcMid"), // 4:3
    FULL_SIZE("Full Size", "bigphoto", "", "bigphoto", "", 400, 300, ""), // 4:3
    HOMECARD_SMALL_SMALL("HC Small Small", "assphoto", "genAss.", "mbphoto", "genMid.", 720, 307, "genAndroidHomeCardSS"), // TAM size 720 x 307
    HOMECARD_SMALL_MED("HC Small Med", "asmphoto", "genAsm.", "mbphoto", "genMid.", 720, 384, "genAndroidHomeCardSM"), // TAM size 720 x 384
    HOMECARD_SMALL_LARGE("HC Small Large", "aslphoto", "genAsl.", "mbphoto", "genMid.", 720, 461, "genAndroidHomeCardSL"), // TAM size 720 x 461
    HOMECARD_LARGE_SMALL("HC Large Small", "alsphoto", "genAls.", "mbmobile", "genMbmob.", 1080, 461, "genAndroidHomeCardLS"), // TAM size 1080 x 461
    HOMECARD_LARGE_MED("HC Large Med", "almphoto", "genAlm.", "mbmobile", "genMbmob.", 1080, 576, "genAndroidHomeCardLM"), // TAM size 1080 x 576
    HOMECARD_LARGE_LARGE("HC Large Large", "allphoto", "genAll.", "mbmobile", "genMbmob.", 1080, 691, "genAndroidHomeCardLL"); // TAM size 1080 x 691

    companion object {
        /**
         * Kept in ascending height order (461, 576, 691) because the tablet list loop returns the
         * first entry that is tall enough; the getter builds a new array on each access.
         */
        private val largeScreenHomeCardSizes: Array<ListingPhotoType>
            get() = arrayOf(
                HOMECARD_LARGE_SMALL,
                HOMECARD_LARGE_MED,
                HOMECARD_LARGE_LARGE
            )

        /**
         * Same ascending height order: 307, 384, 461.
         */
        private val smallScreenHomeCardSizes: Array<ListingPhotoType>
            get() = arrayOf(
                HOMECARD_SMALL_SMALL,
                HOMECARD_SMALL_MED,
                HOMECARD_SMALL_LARGE
            )

        @JvmStatic
        fun getHomeCardListingPhotoType(size: HomeCardView.Size, context: Context): ListingPhotoType {
            // Default if not found
            var photoType = FULL_SIZE

            // Tablet list view
            if (HomeCardView.Size.TABLET_LIST_VIEW == size) {
                val width = context.resources.getDimensionPixelSize(
                    R.dimen.tablet_list_width
                )
                val height = HomeCardView.Size.TABLET_LIST_VIEW.getHeightPx(
                    context
                )
                // Example: a 1200 px tablet list width picks the large set; for a 500 px tall
                // card, 461 is too short, so HOMECARD_LARGE_MED (576) is returned.
                val photoTypes = if (width >= HOMECARD_LARGE_LARGE.width) largeScreenHomeCardSizes else smallScreenHomeCardSizes
                for (photoTypeTemp in photoTypes) {
                    if (photoTypeTemp.height >= height) {
                        return photoTypeTemp
                    }
                }
                // Reached when the card is taller than every entry, e.g. 700 px against the 691 px
                // maximum.
                return photoType
            }

            // Heuristic for large screen vs small screen.
            val width: Int
            width = if (HomeCardView.Size.TABLET_MULTI_UNIT == size) {
                context.resources.getDimensionPixelSize(R.dimen.tablet_listing_dialog_width)
            } else {
                context.resources.displayMetrics.widthPixels
            }
            // A width of exactly 1080 px qualifies; 1079 px falls back to the small variants.
            val shouldUseLargePhotos = width >= HOMECARD_LARGE_LARGE.width
            when (size) {
                HomeCardView.Size.SMALL -> photoType = if (shouldUseLargePhotos) HOMECARD_LARGE_SMALL else HOMECARD_SMALL_SMALL

                HomeCardView.Size.TABLET_MULTI_UNIT, HomeCardView.Size.MEDIUM -> photoType = if (shouldUseLargePhotos) HOMECARD_LARGE_MED else HOMECARD_SMALL_MED

                HomeCardView.Size.LARGE -> photoType = if (shouldUseLargePhotos) HOMECARD_LARGE_LARGE else HOMECARD_SMALL_LARGE

                else -> {}
            }
            // Sizes the when leaves unhandled keep the FULL_SIZE default.
            return photoType
        }
    }

    /**
     * Gives the readable name, e.g. "Mid Size", not the constant name.
     */
    override fun toString(): String {
        return photoTypeName
    }
}
