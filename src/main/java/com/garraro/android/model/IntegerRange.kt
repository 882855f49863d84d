/*
 * Integer Range that also counts as empty whenever min exceeds max, so EMPTY, built as (1, 0), is
 * empty.
 */
package com.garraro.android.model

class IntegerRange(min: Int, max: Int) : Range<Int>(min, max) {

    override fun isEmpty(): Boolean = super.isEmpty() || min > max

    companion object {

        val EMPTY = IntegerRange(1, 0)

        private const val serialVersionUID = 1L
    }
}
