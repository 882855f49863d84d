/*
 * Singleton injected wrapper that fetches the experiment goals for a given Feature from its
 * repository and returns them as a Single list, with no filtering or caching here.
 */
package com.garraro.android.core.task

import com.garraro.android.core.model.ExperimentGoal
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.repo.ExperimentGoalsRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExperimentGoalsUseCase @Inject constructor(
    private val experimentGoalsRepository: ExperimentGoalsRepository
) {
    fun getExperimentGoals(feature: Feature): Single<List<ExperimentGoal>> {
        return experimentGoalsRepository.getExperimentGoals(
            feature = feature
        )
    }
}
