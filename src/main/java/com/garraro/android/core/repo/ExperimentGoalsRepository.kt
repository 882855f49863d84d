/*
 * Passes a Feature's id to ExperimentGoalsService and hands back the service's Single of goals
 * unchanged, with no caching or mapping, from one injected singleton.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.ExperimentGoal
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.net.retrofit.ExperimentGoalsService
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExperimentGoalsRepository @Inject constructor(
    private val experimentGoalsService: ExperimentGoalsService
) {
    /**
     * Only feature.id reaches the service; other Feature fields are ignored.
     */
    fun getExperimentGoals(feature: Feature): Single<List<ExperimentGoal>> {
        return experimentGoalsService.getExperimentGoals(feature.id)
    }
}
