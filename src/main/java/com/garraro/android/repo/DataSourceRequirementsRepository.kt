/*
 * Combines remote calls about data-source requirements with a locally stored setting. Missing
 * requirements and term acceptance go through the network service, with the requirements context
 * passed as its id and only the missing-requirement ids kept from the response. The list of data
 * sources that need primary photo attribution is read from and written to the SPAO, converting
 * between List<Long> and the LongArray it stores.
 */
package com.garraro.android.repo

import com.garraro.android.domain.model.DataSourceRequirementsContext
import com.garraro.android.model.dataSourceRequirements.DataSourceMissingRequirementType
import com.garraro.android.net.retrofit.DataSourceRequirementsService
import com.garraro.android.persistence.room.spao.DataSourceRequirementsSPAO
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DataSourceRequirementsRepository @Inject constructor(
        private val dataSourceRequirementsService: DataSourceRequirementsService,
        private val dataSourceRequirementsSPAO: DataSourceRequirementsSPAO
) {

    fun getMissingRequirements(
            dataSourceId: Long,
            requirementsContext: DataSourceRequirementsContext
    ): Single<List<DataSourceMissingRequirementType>> =
            dataSourceRequirementsService.getMissingRequirements(dataSourceId, requirementsContext.id)
                    .map { missingRequirements -> missingRequirements.missingRequirementIds }

    fun acceptDataSourceTerms(dataSourceId: Long): Completable =
            dataSourceRequirementsService.acceptDataSourceTerms(dataSourceId)

    /**
     * Copies the stored array into a new list, so changing the returned list does not change what
     * is stored; use the setter for that.
     */
    fun getRequiredPrimaryPhotoAttributionDataSources(): List<Long> =
            dataSourceRequirementsSPAO.getRequiredPrimaryPhotoAttributionDataSources().toList()

    fun setRequiredPrimaryPhotoAttributionDataSources(value: List<Long>) =
            dataSourceRequirementsSPAO.setRequiredPrimaryPhotoAttributionDataSources(value.toLongArray())
}
