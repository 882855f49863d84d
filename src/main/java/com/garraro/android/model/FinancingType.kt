package com.garraro.android.model

import com.garraro.android.R

enum class FinancingType(
        val stringRes: Int) {
    DEFAULT(R.string.select_financing),
    FHA(R.string.fha_financing),
    VA(R.string.va_financing);

    /** Ordinals of the financing types, with null in place of DEFAULT */
    object Values {
        /**
         * Yields [null, 1, 2]. Adding or reordering entries shifts these ordinals.
         */
        @JvmStatic
        fun indexes() = FinancingType.values().map { value ->
            when (value) {
                DEFAULT -> null
                else -> value.ordinal
            }
        }.toTypedArray()
    }
}
