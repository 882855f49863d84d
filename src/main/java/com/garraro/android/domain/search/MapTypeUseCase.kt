/*
 * Reads and writes isLastMapTypeNormal straight through to SearchRepository's property of the same
 * name.
 */
package com.garraro.android.domain.search

import com.garraro.android.repo.SearchRepository

import javax.inject.Inject

class MapTypeUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) {

    var isLastMapTypeNormal: Boolean by searchRepository::isLastMapTypeNormal
}
