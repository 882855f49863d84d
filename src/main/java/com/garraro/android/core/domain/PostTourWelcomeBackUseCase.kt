/*
 * Sits between the welcome-back survey flow and the tour repository. It fetches the survey,
 * decides whether the survey has enough content to show, and submits the answers or a dismissal.
 * Fetch and submit hand back the repository's Rx types unchanged.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.net.retrofit.tour.PostTourWelcomeBackSurveyDTO
import com.garraro.android.core.repo.TourRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Use case for the Post Tour Welcome Back flow.
 */
class PostTourWelcomeBackUseCase @Inject constructor(
    private val tourRepository: TourRepository
) {

    fun getWelcomeBackSurveyData(): Single<PostTourWelcomeBackSurveyDTO> =
        tourRepository.getWelcomeBackSurveyData()

    /**
     * True only when the follow-up question and its title exist and both the filtered follow-up
     * options and the toured homes are non-empty. A null list counts as size 0, so null fails the
     * same way as empty.
     */
    fun surveyDataIsValid(surveyData: PostTourWelcomeBackSurveyDTO?): Boolean {
        return surveyData != null &&
            surveyData.followupQuestion != null &&
            surveyData.followupQuestionTitle != null &&
            (surveyData.getFollowupResponses()?.size ?: 0) > 0 &&
            (surveyData.getTouredHomeDataList()?.size ?: 0) > 0
    }

    /**
     * The answers arrive already serialized as JSON text and are sent on with the token and the
     * dismissed flag, unchanged.
     */
    fun submitWelcomeBackSurvey(
        surveyToken: String,
        surveyQuestionResponsesAsJsonString: String,
        isDismissed: Boolean
    ): Completable {
        return tourRepository.submitWelcomeBackSurvey(
            surveyToken,
            surveyQuestionResponsesAsJsonString,
            isDismissed
        )
    }
}
