package com.garraro.android.core.model

import com.garraro.android.core.R

/**
 * Financing types, each with a display string resource. DEFAULT stands for no selection.
 */
enum class FinancingType(val stringRes: Int) {
    DEFAULT(R.string.select_financing),
    FHA(R.string.fha_financing),
    VA(R.string.va_financing);

    object Values {
        @JvmStatic
        fun indexes(): Array<Int?> {
            // One entry per constant in declaration order, with DEFAULT as null. For example,
            // DEFAULT, FHA and VA give [null, 1, 2].
            return values()
                .map { type -> if (type == DEFAULT) null else type.ordinal }
                .toTypedArray()
        }
    }
}
