/*
 * Adapts two lists to DiffUtil.Callback, reading sizes from the lists and delegating the item and
 * content checks to two matchers.
 */
package com.garraro.android.core.view.list

import androidx.recyclerview.widget.DiffUtil

/**
 * Both matchers default to equals(), so item identity and content are judged the same way unless a
 * caller overrides them.
 */
open class ListDiffUtilCallback<T>(
    val oldList: List<T>,
    val newList: List<T>,
    val identityMatcher: (old: T, new: T) -> Boolean = { old, new -> old == new },
    val contentMatcher: (old: T, new: T) -> Boolean = { old, new -> old == new }
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        identityMatcher(oldList[oldItemPosition], newList[newItemPosition])

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        contentMatcher(oldList[oldItemPosition], newList[newItemPosition])
}
