/*
 * Filter predicate that lets true values through and drops every false one.
 */
package com.garraro.android.core.viewmodel.home

import io.reactivex.rxjava3.functions.Predicate

object BooleanPassThroughPredicate : Predicate<Boolean>{
    override fun test(t: Boolean): Boolean {
        return t
    }
}
