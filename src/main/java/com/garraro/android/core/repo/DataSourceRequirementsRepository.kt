/*
 * Brings together remote calls about data source requirements and two lists of data source ids
 * stored on the device. Missing requirements and terms acceptance go through the network service.
 * The two list properties read and write through the SPAO store and convert between List<Long> and
 * LongArray.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.dataSourceRequirements.DataSourceMissingRequirementType
import com.garraro.android.core.net.retrofit.DataSourceRequirementsService
import com.garraro.android.domain.model.DataSourceRequirementsContext
import com.garraro.android.persistence.room.spao.DataSourceRequirementsSPAO
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DataSourceRequirementsRepository @Inject constructor(
    private val dataSourceRequirementsService: DataSourceRequirementsService,
    private val dataSourceRequirementsSPAO: DataSourceRequirementsSPAO,
) {

    fun getMissingRequirements(
        dataSourceId: Long,
        requirementsContext: DataSourceRequirementsContext
    ): Single<List<DataSourceMissingRequirementType>> {
        // From the response only the missing requirement ids are kept, and the context is sent as
        // its id.
        return dataSourceRequirementsService.getMissingRequirements(dataSourceId, requirementsContext.id)
            .map { mr -> mr.missingRequirementIds }
    }

    fun acceptDataSourceTerms(dataSourceId: Long): Completable {
        return dataSourceRequirementsService.acceptDataSourceTerms(dataSourceId)
    }

    /**
     * Each read builds a new list from the stored array, so a change only sticks if the whole list
     * is assigned back, which replaces the stored array.
     */
    var requiredPrimaryPhotoAttributionDataSources: List<Long>
        get() = dataSourceRequirementsSPAO.requiredPrimaryPhotoAttributionDataSources.toList()
        set(value) {
            dataSourceRequirementsSPAO.requiredPrimaryPhotoAttributionDataSources = value.toLongArray()
        }

    /**
     * Uses the same read and write pattern as above, but for a separate stored list.
     */
    var earlyAccessDataSources: List<Long>
        get() = dataSourceRequirementsSPAO.earlyAccessDataSources.toList()
        set(value) {
            dataSourceRequirementsSPAO.earlyAccessDataSources = value.toLongArray()
        }
}
