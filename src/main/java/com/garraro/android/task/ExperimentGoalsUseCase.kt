/*
 * Gets the experiment goals for a Feature from ExperimentGoalsRepository as an RxJava Single of a
 * list.
 */
package com.garraro.android.task

import com.garraro.android.model.ExperimentGoal
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.repo.ExperimentGoalsRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExperimentGoalsUseCase @Inject constructor(
    private val experimentGoalsRepository: ExperimentGoalsRepository
) {
    /**
     * The Feature is passed through as is, and the returned list is neither filtered nor cached
     * here.
     */
    fun getExperimentGoals(feature: Feature): Single<List<ExperimentGoal>> {
        return experimentGoalsRepository.getExperimentGoals(feature)
    }
}
