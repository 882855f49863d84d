/*
 * Extension properties and functions that pull the follow-up question, its options, the toured
 * homes and the free-text question out of the welcome-back survey DTO. It also holds the string
 * keys and formats used to build answer text. The follow-up options leave out the home-selection
 * and free-text values, so the use case's validity check counts only the remaining options. A
 * private map turns option values into target names and is exposed through a getter.
 */
@file:JvmName("PostTourWelcomeBackUseCaseKt")

package com.garraro.android.core.domain

import com.garraro.android.core.model.survey.SurveyFreeformQuestion
import com.garraro.android.core.model.survey.SurveyOption
import com.garraro.android.core.model.survey.SurveySelectableQuestion
import com.garraro.android.core.net.retrofit.tour.PostTourWelcomeBackSurveyDTO
import com.garraro.android.core.net.retrofit.tour.WelcomeBackSurveyQuestions

/**
 * Takes one argument and ends with a trailing space, so more text can be appended directly after
 * it.
 */
const val freeformResponseAndTourTextDelimiterFormat = "%s. In addition, "
const val freeformResponseKey = "somethingElse"
const val helpMeGetPreApprovedKey = "helpMeGetPreApproved"
const val homesSelectedKey = "talkAboutHomes"
const val learnAboutBuyingInAreaKey = "learnAboutBuyingInArea"
const val suggestNewHomesKey = "suggestNewHomes"
const val tourAddressTextDelimiter = ", "
const val tourTextFormat = "I liked the following homes on tour and would like more information about them: %s"

/**
 * The keys match the option value constants above, but talkAboutHomes has no entry, so looking it
 * up gives null.
 */
private val followupOptionToRiftTargetMap: Map<String, String> =
    mapOf(
        "suggestNewHomes" to "find_new_homes",
        "learnAboutBuyingInArea" to "market_information",
        "helpMeGetPreApproved" to "lender_information",
        "somethingElse" to "something_else"
    )

// Option values left out of the follow-up responses
private val excludedFollowUpQuestions: List<String> =
    listOf(
        "talkAboutHomes",
        "somethingElse"
    )

val PostTourWelcomeBackSurveyDTO.followupQuestion: SurveySelectableQuestion?
    get() = welcomeBackQuestionsData?.howElseCanAgentHelpMultiselectQuestion

val PostTourWelcomeBackSurveyDTO.followupQuestionTitle: String?
    get() = followupQuestion?.title

/**
 * Returns null when the question or its options are missing. For example, options suggestNewHomes,
 * talkAboutHomes and somethingElse become just suggestNewHomes.
 */
fun PostTourWelcomeBackSurveyDTO.getFollowupResponses(): List<SurveyOption>? =
    followupQuestion?.options?.filter { it.value !in excludedFollowUpQuestions }

fun PostTourWelcomeBackSurveyDTO.getTouredHomeDataList(): List<WelcomeBackSurveyQuestions.TouredHomeData>? =
    welcomeBackQuestionsData?.touredHomeData

fun PostTourWelcomeBackSurveyDTO.getFreeformQuestion(): SurveyFreeformQuestion? {
    // apply changes the DTO's own question object, so its title is overwritten on every call. The
    // result is null when either level is missing.
    return this.welcomeBackQuestionsData?.howElseCanAgentHelpTextQuestion?.apply {
        title = "Anything else?"
    }
}

fun getFollowupOptionToRiftTargetMap(): Map<String, String> = followupOptionToRiftTargetMap
