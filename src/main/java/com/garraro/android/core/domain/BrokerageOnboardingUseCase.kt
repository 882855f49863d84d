/*
 * Loads, answers and submits the first-time tour request questionnaire, and submits tour forms. If
 * loading the questionnaire fails, the error is logged and a default questionnaire is parsed with
 * Gson from a bundled raw resource, so the caller receives a value instead of an error. Tour forms
 * are serialized to JSON for the repository. API failures are mapped to tour-specific exceptions:
 * a non-empty book-it-now-unavailable list becomes the time-selection error, any other API error
 * with a message becomes the generic error, and all other failures pass through unchanged.
 */
package com.garraro.android.core.domain

import android.content.Context
import com.google.gson.Gson
import com.garraro.android.core.R
import com.garraro.android.core.model.QuestionnaireRepository
import com.garraro.android.core.model.tours.CreateTourForm
import com.garraro.android.core.model.tours.CreateTourGenericException
import com.garraro.android.core.model.tours.CreateTourTimeSelectedException
import com.garraro.android.core.model.tours.CreateTourV4Result
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.retrofit.Question
import com.garraro.android.core.net.retrofit.QuestionOptions
import com.garraro.android.core.net.retrofit.Questionnaire
import com.garraro.android.core.net.retrofit.QuestionnaireType
import com.garraro.android.core.repo.TourRepository
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Single
import java.io.InputStreamReader
import javax.inject.Inject

private const val LOG_TAG = "BrokerageOnboardingUseCase"

class BrokerageOnboardingUseCase @Inject constructor(
    private val questionnaireRepository: QuestionnaireRepository,
    private val tourRepository: TourRepository,
    private val gson: Gson,
    private val context: Context
) {
    fun getSection(): Single<Questionnaire> {
        return questionnaireRepository.getSection(
            QuestionnaireType.FIRST_TIME_TOUR_REQUEST
        ).onErrorReturn {
            Logger.exception(
                TAG,
                "Error loading questionnaire data. Using default.",
                it
            )
            // The use block closes the reader and the resource stream after parsing. If parsing
            // throws here, the exception is raised inside onErrorReturn and reaches the subscriber
            // as an error.
            InputStreamReader(
                context.resources.openRawResource(R.raw.brokerage_onboarding),
                Charsets.UTF_8
            ).buffered().use { reader ->
                gson.fromJson(reader, Questionnaire::class.java)
            }
        }
    }

    fun getAnswer() =
        questionnaireRepository.getAnswer(QuestionnaireType.FIRST_TIME_TOUR_REQUEST)

    fun submitAnswer(question: Question, questionOptions: List<QuestionOptions>) =
        questionnaireRepository.submitAnswer(
            QuestionnaireType.FIRST_TIME_TOUR_REQUEST,
            question,
            questionOptions
        )

    fun submitTour(form: CreateTourForm): Single<CreateTourV4Result> =
        tourRepository.createTour(gson.toJson(form)).onErrorResumeNext {
            handleSubmitTourErrors(it)
        }

    private fun handleSubmitTourErrors(t: Throwable): Single<CreateTourV4Result> {
        return if (t is ApiException) {
            val payload = t.payload
            // The payload is used only when it is a CreateTourV4Result; a payload of any other
            // type is treated as absent.
            val createTourV4Result = if (payload is CreateTourV4Result) {
                payload
            } else {
                null
            }
            // handle alternate error types from payload
            val bookItNowNotAvailable = createTourV4Result?.errorMap?.bookItNowNotAvailable
            // A null payload, a null error map, a null list or an empty list all mean this is not
            // a book-it-now error.
            val isBookItNowNotAvailableError = bookItNowNotAvailable?.isNotEmpty() == true

            // handle server errors with generic message on the client
            val isGenericError = t.message != null

            // The book-it-now check takes priority. For example, an ApiException that has a
            // message and a non-empty unavailable list yields CreateTourTimeSelectedException, not
            // the generic exception.
            if (isBookItNowNotAvailableError) {
                Single.error(CreateTourTimeSelectedException)
            } else if (isGenericError) {
                Single.error(CreateTourGenericException)
            } else {
                // An ApiException with no message and no unavailable entries is passed on
                // unchanged.
                Single.error(t)
            }
        } else {
            Single.error(t)
        }
    }

    companion object {
        /**
         * This tag is passed to Logger when the fallback questionnaire is used.
         */
        private const val TAG = "BrokerageOnboardingUseCase"
    }
}
