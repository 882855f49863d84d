/*
 * Pool choices, each tied to a display string resource. DEFAULT is the unselected prompt, and
 * Values.indexes gives Java callers the ordinals of the real choices.
 */
package com.garraro.android.core.model

import androidx.annotation.StringRes
import com.garraro.android.core.R

enum class PoolType(@StringRes val stringRes: Int) {
    DEFAULT(R.string.select_pool),
    PRIVATE_POOL(R.string.private_pool),
    COMMUNITY_POOL(R.string.community_pool),
    PRIVATE_OR_COMMUNITY_POOL(R.string.private_community_pool),
    NO_PRIVATE_POOL(R.string.no_private_pool);

    object Values {
        /**
         * One entry per constant in declaration order, with null in DEFAULT's slot, giving null,
         * 1, 2, 3, 4; reordering the constants changes these numbers.
         */
        @JvmStatic
        fun indexes(): Array<Int?> =
                PoolType.values().map { if (it == DEFAULT) null else it.ordinal }.toTypedArray()
    }
}
