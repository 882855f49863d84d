/*
 * Lets only true values through by returning each Boolean unchanged.
 */
package com.garraro.android.viewmodel.home

import io.reactivex.rxjava3.functions.Predicate

private object TrueValuePredicate : Predicate<Boolean> {
    override fun test(t: Boolean): Boolean = t
}
