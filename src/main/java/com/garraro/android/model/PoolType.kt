/*
 * Lists pool options, each tied to a string resource for its display label.
 */
package com.garraro.android.model

import androidx.annotation.StringRes
import com.garraro.android.R

enum class PoolType(@StringRes val stringRes: Int) {
    DEFAULT(R.string.select_pool),
    PRIVATE_POOL(R.string.private_pool),
    COMMUNITY_POOL(R.string.community_pool),
    PRIVATE_OR_COMMUNITY_POOL(R.string.private_community_pool),
    NO_PRIVATE_POOL(R.string.no_private_pool);

    object Values {
        /**
         * Maps each constant to its ordinal, except DEFAULT, which maps to null. In declaration
         * order this gives [null, 1, 2, 3, 4].
         */
        @JvmStatic
        fun indexes(): Array<Int?> =
            values().map { if (it == DEFAULT) null else it.ordinal }.toTypedArray()
    }
}
