package com.garraro.android.repo

import com.garraro.android.model.ExperimentGoal
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.net.retrofit.ExperimentGoalsService
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Only the feature's id reaches the service. The returned Single is passed through unchanged, with
 * no caching or scheduler applied here.
 */
@Singleton
class ExperimentGoalsRepository @Inject constructor(
    private val experimentGoalsService: ExperimentGoalsService
) {

    /**
     * Retrieves the experiment goals for the given feature.
     * @param feature The feature whose id is used for the lookup
     * @return The list of [ExperimentGoal]s for the feature
     */
    fun getExperimentGoals(feature: Feature): Single<List<ExperimentGoal>> = experimentGoalsService.getExperimentGoals(feature.id)
}
