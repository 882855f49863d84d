/*
 * Appends a list of commented homes, fixed at construction, after each emitted favorites list and
 * wraps the result in a Single for flatMap use.
 */
package com.garraro.android.viewmodel.favorites

import com.garraro.android.core.model.homes.GISHome

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class CommentedHomesMerger(
    private val commentedHomes: List<GISHome>
) : Function<List<GISHome>, SingleSource<out List<GISHome>>> {

    override fun apply(favorites: List<GISHome>): SingleSource<out List<GISHome>> {
        // This is plain concatenation with favorites first. Homes that appear in both lists are
        // kept twice.
        return Single.just(favorites + commentedHomes)
    }
}
