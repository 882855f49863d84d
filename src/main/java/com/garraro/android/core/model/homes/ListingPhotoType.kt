/*
 * Describes each listing photo size: the directory, file-name prefix and dirpyCode string for
 * brokerage and rental photos, plus a width and height in pixels. The companion picks a home-card
 * size for a HomeCardView.Size and Context by comparing a screen or dialog width and a card height
 * against those pixel sizes, falling back to FULL_SIZE. toString returns the readable name.
 */
package com.garraro.android.core.model.homes

import android.content.Context
import com.garraro.android.core.R
import com.garraro.android.core.view.HomeCardView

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
    THUMBNAIL("Thumbnail", "tmbphoto", "genTmb.", "tmbphoto", "genTmb.", 80, 60, "genLdpUgcThumb"),
    SMALL_SIZE("Small Size", "midphoto", "genMid.", "mbphoto", "genMid.", 150, 130, "genLdpUgcSmall"),
    MID_SIZE("Mid Size", "midphoto", "genMid.", "mbphoto", "genMid.", 200, 150, "genLdpUgcMid"),
    FULL_SIZE("Full Size", "bigphoto", "", "bigphoto", "", 400, 300, ""),
    HOMECARD_SMALL_SMALL("HC Small Small", "assphoto", "genAss.", "mbphoto", "genMid.", 720, 307, "genAndroidHomeCardSS"),
    HOMECARD_SMALL_MED("HC Small Med", "asmphoto", "genAsm.", "mbphoto", "genMid.", 720, 384, "genAndroidHomeCardSM"),
    HOMECARD_SMALL_LARGE("HC Small Large", "aslphoto", "genAsl.", "mbphoto", "genMid.", 720, 461, "genAndroidHomeCardSL"),
    HOMECARD_LARGE_SMALL("HC Large Small", "alsphoto", "genAls.", "mbmobile", "genMbmob.", 1080, 461, "genAndroidHomeCardLS"),
    HOMECARD_LARGE_MED("HC Large Med", "almphoto", "genAlm.", "mbmobile", "genMbmob.", 1080, 576, "genAndroidHomeCardLM"),
    HOMECARD_LARGE_LARGE("HC Large Large", "allphoto", "genAll.", "mbmobile", "genMbmob.", 1080, 691, "genAndroidHomeCardLL");

    companion object {
        private fun getLargeScreenHomeCardSizes() =
            arrayOf(
                HOMECARD_LARGE_SMALL,
                HOMECARD_LARGE_MED,
                HOMECARD_LARGE_LARGE
            )

        private fun getSmallScreenHomeCardSizes() =
            arrayOf(
                HOMECARD_SMALL_SMALL,
                HOMECARD_SMALL_MED,
                HOMECARD_SMALL_LARGE
            )

        /**
         * Static so Java code can call it on the class.
         */
        @JvmStatic
        fun getHomeCardListingPhotoType(size: HomeCardView.Size, context: Context): ListingPhotoType {
            var type = FULL_SIZE
            val isLargeScreen: Boolean

            // Tablet list rows choose by height: the list width picks the large or small set, then
            // the first card at least as tall as the row wins; e.g. width 1080 and a 500 px row
            // skip LARGE_SMALL (461) and return LARGE_MED (576).
            if (HomeCardView.Size.TABLET_LIST_VIEW == size) {
                val sizeConstraint = context.resources.getDimensionPixelSize(R.dimen.tablet_list_width)
                val desiredPixelSize = HomeCardView.Size.TABLET_LIST_VIEW.getHeightPx(context)
                val sizes = if (sizeConstraint >= HOMECARD_LARGE_LARGE.width) {
                    getLargeScreenHomeCardSizes()
                } else {
                    getSmallScreenHomeCardSizes()
                }
                // First card size tall enough for the list row
                for (homeCardSize in sizes) {
                    if (homeCardSize.height >= desiredPixelSize) {
                        return homeCardSize
                    }
                }
            } else {
                // Multi-unit dialogs are sized by the dialog width; other sizes use the full
                // display width in pixels.
                val width: Int = if (HomeCardView.Size.TABLET_MULTI_UNIT == size) {
                    context.resources.getDimensionPixelSize(R.dimen.tablet_listing_dialog_width)
                } else {
                    context.resources.displayMetrics.widthPixels
                }

                // Widths of 1080 px or more use the large-screen card set; e.g. a 720 px phone
                // gets the small variants.
                isLargeScreen = width >= HOMECARD_LARGE_LARGE.width

                when (size) {
                    HomeCardView.Size.LARGE -> {
                        type = if (isLargeScreen) HOMECARD_LARGE_LARGE else HOMECARD_SMALL_LARGE
                    }
                    // TABLET_MULTI_UNIT shares the medium card height.
                    HomeCardView.Size.MEDIUM, HomeCardView.Size.TABLET_MULTI_UNIT -> {
                        type = if (isLargeScreen) HOMECARD_LARGE_MED else HOMECARD_SMALL_MED
                    }
                    HomeCardView.Size.SMALL -> {
                        type = if (isLargeScreen) HOMECARD_LARGE_SMALL else HOMECARD_SMALL_SMALL
                    }
                    else -> {}
                }
            }

            // Reached with FULL_SIZE when no tablet card is tall enough (a row over 691 px on a
            // large list) or the size has no branch in the when.
            return type
        }
    }

    override fun toString(): String {
        return photoTypeName
    }
}
