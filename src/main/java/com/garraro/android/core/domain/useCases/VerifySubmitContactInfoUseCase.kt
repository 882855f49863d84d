/*
 * Decides whether submitted contact details should open a "have we met" dialog for an email or
 * phone already in use, or be sent as a contact request for a listing. execute checks the email
 * first, reusing a cached answer from State when the email matches the last one checked, and then
 * hands off to verifyPhoneNumberAndSubmit, which checks the phone and calls submit. Each dialog
 * result carries an updated State, which the caller passes into the next execute call so that
 * values already checked are not queried again. Remote work goes through verificationUseCase, is
 * awaited, and execute's result is wrapped in a Response by safeNetworkCall.
 */
package com.garraro.android.core.domain.useCases

import com.garraro.android.core.domain.VerificationUseCase
import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.base.network.safeNetworkCall
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.net.retrofit.BrokerageContactResponse
import com.garraro.android.domain.model.verification.VerificationContactInfo
import com.garraro.android.rx.util.await
import javax.inject.Inject

class VerifySubmitContactInfoUseCase @Inject constructor(
    internal val verificationUseCase: VerificationUseCase
) {
    /**
     * Remembers the last email and phone checked and whether each was unique; null means no answer
     * has been recorded yet.
     */
    data class State(
        val lastEmailVerified: String? = null,
        val isLastEmailUnique: Boolean? = null,
        val lastPhoneVerified: String? = null,
        val isLastPhoneUnique: Boolean? = null
    )

    sealed class Result {
        data class ShowEmailHaveWeMetDialog(val state: State) : Result()
        data class ShowPhoneHaveWeMetDialog(
            val maskedEmail: String? = null,
            val state: State
        ) : Result()
        data class ContactInfoSubmitted(val info: BrokerageContactResponse) : Result()
    }

    /**
     * Returns a response wrapping the result that can then be mapped and handled by the consumer.
     *
     * Returns [Result.ContactInfoSubmitted] once the contact info has been submitted.
     *
     * Returns [Result.ShowEmailHaveWeMetDialog] or [Result.ShowPhoneHaveWeMetDialog] if the
     * email or the phone is not unique; this will launch the have-we-met-dialog
     */
    suspend fun execute(
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        listingId: Long,
        inquirySource: InquirySource,
        state: State
    ): Response<Result> = safeNetworkCall {
        // Same email as last time, so the cached answer is used instead of calling
        // verifyLoggedOutEmailIsUnique again.
        if (state.lastEmailVerified == email) {
            if (state.isLastEmailUnique == false) {
                return@safeNetworkCall Result.ShowEmailHaveWeMetDialog(state = state)
            }
            // A new phone value invalidates the cached phone answer, so the phone is checked again
            // while the email fields in state stay unchanged.
            if (state.lastPhoneVerified != phone && state.isLastEmailUnique == true) {
                return@safeNetworkCall verifyPhoneNumberAndSubmit(
                    firstName,
                    lastName,
                    email,
                    phone,
                    listingId,
                    inquirySource,
                    state
                )
            }
            // Reuses the cached phone answer; maskedEmail stays null because State does not store
            // it.
            if (state.isLastPhoneUnique == false) {
                return@safeNetworkCall Result.ShowPhoneHaveWeMetDialog(state = state)
            }
            // Example: state(email "a", unique true, phone "p", unique true) with the same "a" and
            // "p" submits directly, with no uniqueness calls.
            return@safeNetworkCall Result.ContactInfoSubmitted(
                info = submit(firstName, lastName, email, phone, listingId, inquirySource)
            )
        } else {
            // Here we know that we haven't verified this email, so check it for uniqueness
            val isUniqueEmail =
                verificationUseCase.verifyLoggedOutEmailIsUnique(email).await()
            if (!isUniqueEmail) {
                return@safeNetworkCall Result.ShowEmailHaveWeMetDialog(
                    state = state.copy(lastEmailVerified = email, isLastEmailUnique = false)
                )
            }
            // Email is unique, check phone next
            return@safeNetworkCall verifyPhoneNumberAndSubmit(
                firstName,
                lastName,
                email,
                phone,
                listingId,
                inquirySource,
                state.copy(lastEmailVerified = email, isLastEmailUnique = true)
            )
        }
    }

    /**
     * Verifies the phone number is unique, then submits the contact info
     */
    internal suspend fun verifyPhoneNumberAndSubmit(
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        listingId: Long,
        inquirySource: InquirySource,
        state: State
    ): Result {
        // The reply carries both isUnique and maskedEmail; the phone check also receives the name
        // and email.
        val isUniquePhone = verificationUseCase.verifyPhoneNumberIsUnique(
            firstName,
            lastName,
            phone,
            email
        ).await()
        // Only the phone fields are updated here; the email fields keep whatever the incoming
        // state held.
        if (!isUniquePhone.isUnique) {
            return Result.ShowPhoneHaveWeMetDialog(
                state = state.copy(lastPhoneVerified = phone, isLastPhoneUnique = false),
                maskedEmail = isUniquePhone.maskedEmail
            )
        } else {
            // No State is returned after a successful submit, so the caller keeps its last state.
            val response = submit(firstName, lastName, email, phone, listingId, inquirySource)
            return Result.ContactInfoSubmitted(info = response)
        }
    }

    /** Submits the contact info */
    internal suspend fun submit(
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        listingId: Long,
        inquirySource: InquirySource
    ): BrokerageContactResponse {
        // The uniqueness flags in State are not sent; only these four fields, the listing and the
        // inquiry source are submitted.
        val verificationContactInfo =
            VerificationContactInfo(firstName, lastName, email, phone)
        return verificationUseCase.submitBrokerageContactInfo(
            verificationContactInfo = verificationContactInfo,
            listingId = listingId,
            inquirySource = inquirySource
        ).await()
    }
}
