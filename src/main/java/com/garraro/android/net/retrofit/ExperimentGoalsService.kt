/*
 * Fetches one experiment's goal list by GET, the id filling the {experimentId} path segment,
 * emitted once.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.model.ExperimentGoal
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ExperimentGoalsService {

    @GET("/stingray/mobile/ref-goals/{experimentId}")
    fun getExperimentGoals(@Path("experimentId") experimentId: Int): Single<List<ExperimentGoal>>
}
