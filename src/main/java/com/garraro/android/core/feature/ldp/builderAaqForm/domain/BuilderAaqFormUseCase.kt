/*
 * Builds the screen state for a form that sends a question about a listing to its builder, and
 * forwards the filled-in lead to the repository. Every label, hint and error text is resolved
 * through the injected getString function, so text resolution stays outside this class.
 * getStateDetails starts from one of two shared companion templates, chosen by sign-in status. It
 * pre-fills the four contact fields and validates each one through BuilderFormUseCase, giving a
 * Details state. getSubmittedState gives the confirmation content shown after sending, and
 * submitBuilderLead passes the form values straight to BuilderRepository.
 */
package com.garraro.android.core.feature.ldp.builderAaqForm.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.builder.domain.BuilderFormUseCase
import com.garraro.android.core.feature.ldp.builder.repository.BuilderRepository
import com.garraro.android.uikit.R as UikitR
import com.garraro.android.uikit.blueprint.colorGreen700
import com.garraro.android.uikit.compose.component.textfields.MessageSuggestion
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Completable

/**
 * The string lookup comes in at creation through the assisted Factory, while Dagger supplies the
 * repository.
 */
class BuilderAaqFormUseCase @AssistedInject constructor(
    @Assisted private val getString: (id: Int) ->  String,
    private val builderRepository: BuilderRepository,
) {

    data class BuilderAaqFormResources(
        val messageHint: String,
        val messageSuggestions: List<MessageSuggestion>,
        val createAccountDisclaimer: Int,
        val redfinTermsOfUseTag: String,
        val redfinTermsOfUseUrl: String,
        val redfinPrivacyTag: String,
        val redfinPrivacyUrl: String,
        val shareDataDisclaimer: Int,
        val zillowPrivacyTag: String,
        val zillowPrivacyUrl: String,
        val contactDisclaimer: Int,
        val formTitle: String,
        val sendQuestion: String,
        val firstName: String,
        val firstNameErrorText: String,
        val lastName: String,
        val lastNameErrorText: String,
        val email: String,
        val emailErrorText: String,
        val phone: String,
        val phoneErrorText: String,
        val howCanTheBuilderHelp: String,
    )

    /**
     * Content for the confirmation screen, where the icon is a drawable resource id and its tint
     * is a Compose Color.
     */
    data class BuilderAaqFormSubmittedResources(
        val title: String,
        @DrawableRes val headlineIcon: Int,
        val headlineIconContentDescription: String,
        val headlineIconColor: Color,
        val headline: String,
        val body: String,
    )

    /**
     * The form shows exactly one of these two cases: the editable form (Details) or the
     * confirmation (Submitted).
     */
    sealed class State {
        data class Details(
            val formState: FormState,
            val resources: BuilderAaqFormResources,
        ) : State()

        data class Submitted(
            val resources: BuilderAaqFormSubmittedResources,
        ) : State()

    }

    /**
     * Immutable snapshot of the form. Updates are made with copy, which is also how the companion
     * templates are reused.
     */
    data class FormState(
        val signedIn: Boolean,
        val userInfo: UserInfoState,
        val message: String,
    )

    /**
     * One state per contact field. The required flag differs by sign-in status, as set up by the
     * companion templates.
     */
    data class UserInfoState(
        val firstName: TextFieldState,
        val lastName: TextFieldState,
        val email: TextFieldState,
        val phone: TextFieldState,
    ) {
        /**
         * True only when none of the four fields has error text. It looks at neither required nor
         * hasFocused, so an empty optional field still counts as invalid if its error text was
         * set.
         */
        val valid: Boolean
            get() = listOf(
                firstName,
                lastName,
                email,
                phone,
            ).all { it.errorText == null }
    }

    /**
     * A null errorText means the field currently passes validation. hasFocused starts false, and
     * nothing in this class changes it.
     */
    data class TextFieldState(
        val required: Boolean,
        val value: String = "",
        val errorText: String? = null,
        val hasFocused: Boolean = false,
    )

    @AssistedFactory
    interface Factory {
        fun create(getString: (id: Int) -> String): BuilderAaqFormUseCase
    }

    /**
     * Calls to String(id) inside this class resolve to this helper, which hands the id to the
     * injected getString.
     */
    private fun String(@StringRes stringId: Int): String = getString(stringId)

    /**
     * Resolves every label fresh on each call, through the injected lookup.
     */
    fun getResources(): BuilderAaqFormResources {
        val messageHint = String(R.string.ldp_footer_contact_builder_message_hint)

        // Each suggestion uses the same resolved text for its chip label, the message it inserts,
        // and its accessibility text.
        val messageSuggestions = listOf(
            MessageSuggestion(
                suggestionText = String(R.string.ldp_footer_contact_builder_suggestion_more_details),
                messageText = String(R.string.ldp_footer_contact_builder_suggestion_more_details),
                accessibilityText = String(R.string.ldp_footer_contact_builder_suggestion_more_details),
            ),
            MessageSuggestion(
                suggestionText = String(R.string.ldp_footer_contact_builder_suggestion_interested),
                messageText = String(R.string.ldp_footer_contact_builder_suggestion_interested),
                accessibilityText = String(R.string.ldp_footer_contact_builder_suggestion_interested),
            ),
            MessageSuggestion(
                suggestionText = String(R.string.ldp_footer_contact_builder_suggestion_still_available),
                messageText = String(R.string.ldp_footer_contact_builder_suggestion_still_available),
                accessibilityText = String(R.string.ldp_footer_contact_builder_suggestion_still_available),
            ),
        )

        val formTitle = String(R.string.ldp_footer_contact_builder_title)

        // The three disclaimers are kept as raw resource ids, not resolved text, unlike the tag
        // and URL strings next to them. The consumer must resolve them itself and match the tags
        // inside that text.
        val createAccountDisclaimer = R.string.ldp_footer_contact_builder_create_account_disclaimer
        val redfinTermsOfUseTag = String(R.string.ldp_footer_contact_builder_create_account_disclaimer_redfin_terms_of_use_tag)
        val redfinTermsOfUseUrl = String(R.string.ldp_footer_contact_builder_redfin_tos_url)
        val redfinPrivacyTag = String(R.string.ldp_footer_contact_builder_create_account_disclaimer_redfin_privacy_tag)
        val redfinPrivacyUrl = String(R.string.ldp_footer_contact_builder_redfin_privacy_url)

        val shareDataDisclaimer = R.string.ldp_footer_contact_aaq_builder_share_data_disclaimer
        val zillowPrivacyTag = String(R.string.ldp_footer_contact_builder_share_data_disclaimer_zillow_privacy_tag)
        val zillowPrivacyUrl = String(R.string.ldp_footer_contact_builder_zillow_privacy_url)
        val contactDisclaimer = R.string.ldp_footer_contact_builder_contact_disclaimer_question
        val sendQuestion = String(R.string.ldp_footer_contact_builder_send_question)

        val firstName = String(R.string.ldp_footer_contact_builder_first_name)
        val firstNameErrorText = String(R.string.ldp_footer_contact_builder_first_name_error_text)

        val lastName = String(R.string.ldp_footer_contact_builder_last_name)
        val lastNameErrorText = String(R.string.ldp_footer_contact_builder_last_name_error_text)

        val email = String(R.string.ldp_footer_contact_builder_email)
        val emailErrorText = String(R.string.ldp_footer_contact_builder_email_error_text)

        val phone = String(R.string.ldp_footer_contact_builder_phone)
        val phoneErrorText = String(R.string.ldp_footer_contact_builder_phone_error_text)

        val howCanTheBuilderHelp = String(R.string.ldp_footer_contact_builder_how_can_the_builder_help)

        return BuilderAaqFormResources(
            messageHint = messageHint,
            messageSuggestions = messageSuggestions,
            createAccountDisclaimer = createAccountDisclaimer,
            redfinTermsOfUseTag = redfinTermsOfUseTag,
            redfinTermsOfUseUrl = redfinTermsOfUseUrl,
            redfinPrivacyTag = redfinPrivacyTag,
            redfinPrivacyUrl = redfinPrivacyUrl,
            shareDataDisclaimer = shareDataDisclaimer,
            zillowPrivacyTag = zillowPrivacyTag,
            zillowPrivacyUrl = zillowPrivacyUrl,
            contactDisclaimer = contactDisclaimer,
            formTitle = formTitle,
            sendQuestion = sendQuestion,
            firstName = firstName,
            firstNameErrorText = firstNameErrorText,
            lastName = lastName,
            lastNameErrorText = lastNameErrorText,
            email = email,
            emailErrorText = emailErrorText,
            phone = phone,
            phoneErrorText = phoneErrorText,
            howCanTheBuilderHelp = howCanTheBuilderHelp,
        )
    }

    fun getSubmittedState(): State.Submitted {
        return State.Submitted(
            resources = BuilderAaqFormSubmittedResources(
                title = String(R.string.ldp_footer_contact_builder_submitted_title),
                headlineIcon = UikitR.drawable.bp_confirm,
                headlineIconContentDescription = String(R.string.ldp_footer_contact_builder_submitted_headline_icon_content_description),
                headlineIconColor = colorGreen700,
                headline = String(R.string.ldp_footer_contact_builder_submitted_headline),
                body = String(R.string.ldp_footer_contact_builder_submitted_body),
            )
        )
    }

    /**
     * Null profile values become empty strings, and each field's error text is set at build time.
     * For example, with signedIn = false and firstName = null, the first-name value becomes "". If
     * BuilderFormUseCase.firstNameValid("") returns false, the error becomes
     * resources.firstNameErrorText, which makes userInfo.valid false.
     */
    fun getStateDetails(
        signedIn: Boolean,
        firstName: String?,
        lastName: String?,
        emailAddress: String?,
        phoneNumber: String?,
    ): State.Details {
        // The template decides whether email is required: it is optional when signed in and
        // required when signed out.
        val baseFormState = if (signedIn) signedInFormState else signedOutFormState
        // Fetched before building the fields, because the error texts come from this bundle.
        val resources = getResources()

        val firstNameDefault = firstName.orEmpty()
        val lastNameDefault = lastName.orEmpty()
        val emailDefault = emailAddress.orEmpty()
        val phoneDefault = phoneNumber.orEmpty()

        // Every field is validated whatever its required flag, so an optional field can still get
        // error text if its validator rejects the value. Only value and errorText are replaced, so
        // each field keeps the template's required and hasFocused values.
        val formState = baseFormState.copy(
            userInfo = baseFormState.userInfo.copy(
                firstName = baseFormState.userInfo.firstName.copy(
                    value = firstNameDefault,
                    errorText = if (!BuilderFormUseCase.firstNameValid(firstNameDefault)) resources.firstNameErrorText else null,
                ),
                lastName = baseFormState.userInfo.lastName.copy(
                    value = lastNameDefault,
                    errorText = if (!BuilderFormUseCase.lastNameValid(lastNameDefault)) resources.lastNameErrorText else null,
                ),
                email = baseFormState.userInfo.email.copy(
                    value = emailDefault,
                    errorText = if (!BuilderFormUseCase.emailValid(emailDefault)) resources.emailErrorText else null,
                ),
                phone = baseFormState.userInfo.phone.copy(
                    value = phoneDefault,
                    errorText = if (!BuilderFormUseCase.phoneNumberValid(phoneDefault)) resources.phoneErrorText else null,
                ),
            ),
        )

        return State.Details(
            formState = formState,
            resources = resources,
        )
    }

    /**
     * Optional phone, notes and community id are passed on as given, including null.
     * communitySourceInternalId defaults to null when the caller leaves it out.
     */
    fun submitBuilderLead(
        firstName: String,
        lastName: String,
        emailAddress: String,
        phoneNumber: String?,
        notesForAgent: String?,
        inquiryChannel: Int,
        inquirySource: Int,
        listingId: Long,
        communitySourceInternalId: Long? = null,
    ): Completable {
        // Returns the repository's Completable unchanged, so any subscription, threading and error
        // handling belong to the caller.
        return builderRepository.submitBuilderLead(
            firstName,
            lastName,
            emailAddress,
            phoneNumber,
            notesForAgent,
            inquiryChannel,
            inquirySource,
            listingId,
            communitySourceInternalId,
        )
    }


    companion object {

        private const val firstNameDefault = ""
        private const val lastNameDefault = ""
        private const val emailDefault = ""
        private const val phoneDefault = ""

        /**
         * Shared base template. It is only read and copied, never changed, because the data
         * classes are immutable. Values start empty with no errors, and all fields except email
         * are required.
         */
        val signedInFormState = FormState(
            signedIn = true,
            userInfo = UserInfoState(
                firstName = TextFieldState(
                    required = true,
                ),
                lastName = TextFieldState(
                    required = true,
                ),
                email = TextFieldState(
                    required = false,
                ),
                phone = TextFieldState(
                    required = true,
                ),
            ),
            message = "",
        )

        /**
         * Differs from the signed-in template only in signedIn and in email becoming required. The
         * new email TextFieldState takes the default value, errorText and hasFocused.
         */
        val signedOutFormState = signedInFormState.copy(
            signedIn = false,
            userInfo = signedInFormState.userInfo.copy(
                email = TextFieldState(
                    required = true,
                )
            )
        )
    }
}
