/*
 * Fetches the list of goals for one experiment, with its Int id placed in the path.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.ExperimentGoal

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface ExperimentGoalsService {
    @GET("/stingray/mobile/ref-goals/{experimentId}")
    fun getExperimentGoals(
        @Path("experimentId") experimentId: Int
    ): Single<List<ExperimentGoal>>
}
