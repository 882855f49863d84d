package com.garraro.android.uikit.blueprint

import androidx.annotation.DrawableRes
import com.garraro.android.uikit.R

/**
 * Blueprint icons by name, each with its drawable.
 */
enum class BPMIcon(@DrawableRes val iconRes: Int) {
    CaretLeft(R.drawable.bp_chevron_left),
}
