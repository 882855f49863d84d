/*
 * Adapts two list snapshots to DiffUtil, comparing items with caller-supplied lambdas at the
 * positions DiffUtil passes in.
 */
package com.garraro.android.view.list

import androidx.recyclerview.widget.DiffUtil

/**
 * Both matchers default to equals, so by default any pair that matches by identity also matches by
 * contents.
 */
open class ListDiffUtilCallback<T>(
    val oldList: List<T>,
    val newList: List<T>,
    val identityMatcher: (T, T) -> Boolean = { first, second -> first == second },
    val contentMatcher: (T, T) -> Boolean = { first, second -> first == second },
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        identityMatcher(oldList[oldItemPosition], newList[newItemPosition])

    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        contentMatcher(oldList[oldItemPosition], newList[newItemPosition])
}
