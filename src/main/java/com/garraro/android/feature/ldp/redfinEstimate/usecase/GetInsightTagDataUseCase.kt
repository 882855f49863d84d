/*
 * Builds a tag request from the home's property ID and the given comparable IDs, then returns
 * whatever the repository gives back: a map of insight tag lists keyed by string, or null.
 */
package com.garraro.android.feature.ldp.redfinEstimate.usecase

import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.avm.ComparableHomeInsightTag
import com.garraro.android.repo.AvmRepository
import javax.inject.Inject

class GetInsightTagDataUseCase @Inject constructor(
    private val avmRepository: AvmRepository
) {

    suspend operator fun invoke(
        home: IHome,
        comparableHomeIds: List<Long>
    ): Map<String, List<ComparableHomeInsightTag>>? {

        val request = ComparableHomeTagRequest(
            propertyId = home.propertyId,
            comparableHomeIds = comparableHomeIds
        )

        return avmRepository.getCompHomeTags(request)
    }

}
