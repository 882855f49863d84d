/*
 * Filter predicate that passes only a present, non-empty set of ids; an empty Optional or an empty
 * set is dropped.
 */
package com.garraro.android.core.viewmodel.home

import io.reactivex.rxjava3.functions.Predicate
import java.util.Optional

object FavoriteIdsPresentPredicate : Predicate<Optional<MutableSet<Long>>> {
    override fun test(ids: Optional<MutableSet<Long>>): Boolean {
        return ids.isPresent && ids.get().isNotEmpty()
    }
}
