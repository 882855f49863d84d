/*
 * Filters Optional id sets, letting through only present sets with at least one id.
 */
package com.garraro.android.viewmodel.home

import io.reactivex.rxjava3.functions.Predicate
import java.util.Optional

private object NonEmptyIdSetPredicate : Predicate<Optional<Set<Long>>> {
    /**
     * isPresent is checked first, so get() never runs on an empty Optional.
     */
    override fun test(t: Optional<Set<Long>>): Boolean = t.isPresent && t.get().isNotEmpty()
}
