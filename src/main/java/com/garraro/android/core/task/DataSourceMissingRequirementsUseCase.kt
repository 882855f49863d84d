/*
 * Singleton use case that passes a data source id and display level id straight to its repository
 * and returns the missing-requirements result as an RxJava Single. It adds no logic of its own.
 */
package com.garraro.android.core.task

import com.garraro.android.core.model.dataSourceRequirements.DataSourceMissingRequirements
import com.garraro.android.core.repo.DataSourceMissingRequirementsRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DataSourceMissingRequirementsUseCase @Inject constructor(
    private val dataSourceMissingRequirementsRepository: DataSourceMissingRequirementsRepository
) {
    fun dataSourceMissingRequirements(
        dataSourceId: Long,
        displayLevelId: Int
    ): Single<DataSourceMissingRequirements> =
        dataSourceMissingRequirementsRepository.dataSourceMissingRequirements(
            dataSourceId = dataSourceId,
            displayLevelId = displayLevelId
        )
}
