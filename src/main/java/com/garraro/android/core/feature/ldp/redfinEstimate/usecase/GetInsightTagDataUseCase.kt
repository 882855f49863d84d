/*
 * Builds a tag request from the home's property id and the given comparable ids, then returns the
 * repository's map of string keys to tag lists as is.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.usecase

import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.avm.ComparableHomeInsightTag
import com.garraro.android.core.repo.AvmRepository

import javax.inject.Inject

class GetInsightTagDataUseCase @Inject constructor(
    private val avmRepository: AvmRepository
) {
    suspend operator fun invoke(
        home: IHome,
        comparableHomeIds: List<Long>
    ): Map<String, List<ComparableHomeInsightTag>> {
        val requestBody = ComparableHomeTagRequest(
            propertyId = home.propertyId,
            comparableHomeIds = comparableHomeIds
        )
        // Nothing is caught here, so a failure in the repository call reaches the caller.
        return avmRepository.getCompHomeTags(requestBody)
    }
}
