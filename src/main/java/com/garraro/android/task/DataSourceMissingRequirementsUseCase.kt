/*
 * Passes a data source id and a display level id to DataSourceMissingRequirementsRepository and
 * returns its Single of missing requirements.
 */
package com.garraro.android.task

import com.garraro.android.model.dataSourceRequirements.DataSourceMissingRequirements
import com.garraro.android.repo.DataSourceMissingRequirementsRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DataSourceMissingRequirementsUseCase @Inject constructor(
    private val dataSourceMissingRequirementsRepository: DataSourceMissingRequirementsRepository
) {
    /**
     * Both ids are forwarded unchanged, and neither is validated here.
     */
    fun dataSourceMissingRequirements(dataSourceId: Long, displayLevelId: Int): Single<DataSourceMissingRequirements> {
        return dataSourceMissingRequirementsRepository.dataSourceMissingRequirements(dataSourceId, displayLevelId)
    }
}
