package com.garraro.android.core.model

/**
 * A Range<Integer> implementation that has extra functionality: checks for emptiness such that
 * min=100, max=0 means that this range is empty.
 */
class IntegerRange(min: Int, max: Int): Range<Int>(min, max) {

    companion object {
        private const val serialVersionUID: Long = 1

        val EMPTY = IntegerRange(1, 0)
    }

    /**
     * Also empty when min exceeds max. EMPTY uses min 1 and max 0.
     */
    override fun isEmpty(): Boolean {
        return if (super.isEmpty()) true else min > max
    }
}
