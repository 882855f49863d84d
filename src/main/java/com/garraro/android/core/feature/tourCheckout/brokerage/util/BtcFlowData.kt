/*
 * Holds the tour-checkout state shared across the steps of one flow: the tour form being filled
 * in, the user's touring qualifications and a verification flag. Login data and notes are written
 * into the form. The should* methods read the form and the qualifications to decide which screens
 * come next. qualifications must be assigned before any method that reads it is called, or the
 * lateinit access throws.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.util

import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.tours.CreateTourForm
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * There is one instance per retained activity scope, so every screen in the flow edits the same
 * form.
 */
@ActivityRetainedScoped
class BtcFlowData @Inject constructor() {

    val createTourForm = CreateTourForm(inquirySource = InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE.id)
    lateinit var qualifications: CustomerTouringQualificationsResult
    var isWhitePagesVerified: Boolean? = null

    fun setTourLoginData(login: Login) {
        createTourForm.apply {
            phone = login.phoneNumber
            firstName = login.firstName
            lastName = login.lastName
            email = login.primaryEmail
            // Any non-null buyside agent counts as having an agent.
            hasAgent = login.buysideAgent != null
        }
    }

    fun setNotes(notes: String) {
        val currentNotes = createTourForm.notes
        // Notes accumulate: the first value is stored as is, and later ones are appended on a new
        // line, so "a" then "b" gives a, a line break, then b.
        if (currentNotes.isNullOrEmpty()) {
            createTourForm.notes = notes
            return
        }
        createTourForm.notes = "$currentNotes\n$notes"
    }

    // If any part of the user data is missing, or SMS verification or the agent
    // question is needed, we show the "About You" screen to the user
    fun shouldShowAboutYourselfScreen(): Boolean {
        val hasFirstName = !createTourForm.firstName.isNullOrBlank()
        val hasLastName = !createTourForm.lastName.isNullOrBlank()
        val hasPhone = !createTourForm.phone.isNullOrBlank()
        return if (hasFirstName && hasLastName && hasPhone &&
            !shouldShowSmsVerificationScreen() &&
            !shouldShowAgentQuestionInAboutYourselfScreen()
        ) {
            false
        } else {
            true
        }
    }

    fun shouldShowAgentQuestionInAboutYourselfScreen(): Boolean {
        return qualifications.shouldShowQualificationQuestion
    }

    fun shouldShowSmsVerificationScreen(): Boolean {
        return qualifications.shouldShowSmsVerification
    }

    fun shouldScheduleTourAfterPickDateTimeScreen(): Boolean {
        // Video tours are never scheduled at this step, even when no About You screen is needed.
        return shouldShowAboutYourselfScreen().not() && !createTourForm.isVideoTour
    }

    fun shouldScheduleTourAfterPickVideoAppScreen(): Boolean {
        return shouldShowAboutYourselfScreen().not()
    }

    fun shouldBlockFromTouring(): Boolean {
        return qualifications.shouldBlockFromTouring
    }
}
