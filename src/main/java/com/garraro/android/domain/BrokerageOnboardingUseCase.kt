/*
 * Loads, reads and submits answers for the first-time tour request questionnaire and creates
 * tours, all through RxJava. Loading the section does not pass on a repository error: the error is
 * logged and a questionnaire parsed from a bundled raw JSON resource is emitted instead. Tour
 * submission serializes the form to JSON with the shared Gson instance and maps API failures to
 * tour-specific exceptions.
 */
package com.garraro.android.domain

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garraro.android.R
import com.garraro.android.logging.Logger
import com.garraro.android.model.QuestionnaireRepository
import com.garraro.android.model.tours.CreateTourForm
import com.garraro.android.model.tours.CreateTourGenericException
import com.garraro.android.model.tours.CreateTourTimeSelectedException
import com.garraro.android.model.tours.CreateTourV4Result
import com.garraro.android.net.ApiException
import com.garraro.android.net.retrofit.Question
import com.garraro.android.net.retrofit.QuestionOptions
import com.garraro.android.net.retrofit.Questionnaire
import com.garraro.android.net.retrofit.QuestionnaireType
import com.garraro.android.repo.TourRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class BrokerageOnboardingUseCase @Inject constructor(
    private val questionnaireRepository: QuestionnaireRepository,
    private val tourRepository: TourRepository,
    private val gson: Gson,
    private val context: Context
) {

    fun getSection(): Single<Questionnaire> {
        return questionnaireRepository
            .getSection(QuestionnaireType.FIRST_TIME_TOUR_REQUEST)
            .onErrorReturn {
                // The repository error is logged and not passed on; if reading or parsing the raw
                // resource throws, that exception is what the Single emits.
                Logger.exception(
                    LOG_TAG,
                    "Error loading questionnaire data. Using default.",
                    it
                )
                // Fall back to the bundled default questionnaire
                context.resources.openRawResource(R.raw.brokerage_onboarding).bufferedReader(Charsets.UTF_8).use { reader ->
                    gson.fromJson(reader, Questionnaire::class.java)
                }
            }
    }

    fun getAnswer(): Single<JsonObject> {
        return questionnaireRepository
            .getAnswer(QuestionnaireType.FIRST_TIME_TOUR_REQUEST)
    }

    fun submitAnswer(question: Question, questionOptions: List<QuestionOptions>): Completable {
        return questionnaireRepository
            .submitAnswer(QuestionnaireType.FIRST_TIME_TOUR_REQUEST, question, questionOptions)
    }

    fun submitTour(form: CreateTourForm): Single<CreateTourV4Result> {
        return tourRepository
            .createTour(gson.toJson(form))
            .onErrorResumeNext { handleSubmitTourErrors(it) }
    }

    /**
     * Only an ApiException is translated; its payload is cast to CreateTourV4Result, and a payload
     * of another type leaves errorMap null.
     */
    private fun handleSubmitTourErrors(t: Throwable): Single<CreateTourV4Result> {
        return when (t) {
            is ApiException -> {
                val payload = t.payload as? CreateTourV4Result
                val errorMap = payload?.errorMap
                when {
                    // A non-empty bookItNowNotAvailable list takes priority, reporting that the
                    // selected time is unavailable even when the exception also has a message.
                    errorMap?.bookItNowNotAvailable?.isNotEmpty() == true -> Single.error(
                        CreateTourTimeSelectedException
                    )
                    // Any other ApiException with a message becomes the generic tour error; one
                    // without a message is re-emitted unchanged.
                    t.message != null -> Single.error(CreateTourGenericException)
                    else -> Single.error(t)
                }
            }
            else -> Single.error(t)
        }
    }
}
