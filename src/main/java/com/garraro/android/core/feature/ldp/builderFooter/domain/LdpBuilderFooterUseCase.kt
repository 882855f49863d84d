/*
 * Turns the builder contact data fetched for a listing into a footer state that says which contact
 * buttons to show. getState asks BuilderUseCase for the on-market conversion info and maps it
 * through BusinessInfo.toState. That step checks takingBuilderLeads, then hands off to
 * BuilderContactPreferences.toState, which picks a State.Filled variant from the phone, email and
 * tour flags and from whether a usable phone number came back. StateResources supplies every text
 * and icon id the variants carry, and SecondaryButtonState pairs an icon with its content
 * description. Missing experience data, business info or preferences all yield State.Empty.
 */
package com.garraro.android.core.feature.ldp.builderFooter.domain

import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase
import com.garraro.android.core.feature.ldp.builder.service.BuilderContactPreferences
import com.garraro.android.core.feature.ldp.builder.service.BusinessInfo
import com.garraro.android.core.feature.ldp.builder.service.takingBuilderLeads
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import redfin.search.protos.DetailsPageType

@Singleton
class LdpBuilderFooterUseCase @Inject constructor(
    private val builderUseCase: BuilderUseCase
) {

    /**
     * Emits one State per subscription. The map only runs on success, so an error from
     * builderUseCase reaches the subscriber unchanged rather than becoming State.Empty.
     */
    fun getState(
        resources: StateResources,
        propertyId: Long,
        listingId: Long,
        pageType: DetailsPageType
    ): Single<State> {
        // The phone number is read from the enrichments, not from the business info, so it is
        // passed down to both toState steps as its own argument.
        return builderUseCase.getOnMarketCustomerConversionInfo(
            propertyId = propertyId, listingId = listingId, pageType = pageType
        ).map { builderEnrichments ->
            builderEnrichments.experienceData?.businessInfo?.let { businessInfo ->
                businessInfo.toState(
                    resources = resources,
                    listingId = listingId,
                    phoneNumber = builderEnrichments.phoneNumber
                )
            } ?: State.Empty
        }
    }

    private fun BusinessInfo.toState(
        resources: StateResources,
        listingId: Long,
        phoneNumber: String?
    ): State {
        // When the builder is not taking leads, no buttons are shown, whatever the contact
        // preferences say.
        return if (takingBuilderLeads) {
            this.contactPreferences.toState(
                resources, listingId, phoneNumber
            )
        } else {
            State.Empty
        }
    }

    /**
     * The receiver is nullable, and null preferences give State.Empty. Otherwise the phone flag
     * only counts when phoneNumber is non-blank, and the email and tour flags then choose among
     * the Filled variants.
     */
    private fun BuilderContactPreferences?.toState(
        resources: StateResources, listingId: Long, phoneNumber: String?
    ): State {
        // Used as the secondary button when the primary button requests a tour, so the user can
        // still ask a question.
        val aaqSecondaryBtnState = SecondaryButtonState(
            iconResId = resources.aaqIcon,
            iconContentDescription = resources.aaqIconContentDesc
        )

        // Used as the secondary button when the primary button contacts the builder and a number
        // exists.
        val phoneSecondaryButtonState = SecondaryButtonState(
            iconResId = resources.phoneIcon,
            iconContentDescription = resources.phoneIconContentDesc
        )
        val aaqTourState = State.Filled.AaqTour(
            primaryButtonText = resources.requestTourText,
            secondaryButtonState = aaqSecondaryBtnState,
            listingId = listingId
        )

        // The base case if there is a secondary tour option
        var builderFooterFilledState = if (phoneNumber != null) {
            State.Filled.PhoneAaqTour(
                primaryButtonText = resources.requestTourText,
                secondaryButtonState = aaqSecondaryBtnState,
                listingId = listingId,
                phoneNumber = phoneNumber
            )
        } else {
            aaqTourState
        }

        // A local function, so it can capture resources, listingId and phoneNumber. The primary
        // text is always contactBuilderText. A phone number adds the phone icon as the secondary
        // button.
        fun transformToAAQState(): State.Filled =
            if (phoneNumber != null) {
                State.Filled.PhoneAaq(
                    primaryButtonText = resources.contactBuilderText,
                    secondaryButtonState = phoneSecondaryButtonState,
                    listingId = listingId,
                    phoneNumber = phoneNumber
                )
            } else {
                State.Filled.Aaq(
                    primaryButtonText = resources.contactBuilderText,
                    listingId = listingId
                )
            }

        // Only called from the phone branch below, where phoneNumber is non-blank, so in practice
        // the PhoneTour path is taken.
        fun transformToTourState(): State.Filled {
            val tour = State.Filled.Tour(
                primaryButtonText = resources.requestTourText,
                listingId = listingId
            )
            // Transform Tour button to show phone
            return if (phoneNumber != null) {
                // Borrows the secondary button from transformToAAQState. With a non-null number
                // that is PhoneAaq's button, so the tour footer gets the phone icon, not the AAQ
                // icon.
                State.Filled.PhoneTour(
                    primaryButtonText = resources.requestTourText,
                    secondaryButtonState = transformToAAQState().secondaryButtonState,
                    listingId = listingId,
                    phoneNumber = phoneNumber
                )
            } else {
                tour
            }
        }

        // Example: phone=true, email=true, tour=false with a non-blank number goes to the second
        // branch, then email without tour, and gives PhoneAaq with contactBuilderText and the
        // phone icon.
        return when {
            this == null -> State.Empty
            // A blank number fails isNullOrBlank, so the flags fall through to the email and tour
            // branches. With only phone set and a blank number, the result is State.Empty.
            this.phone &&
                phoneNumber != null &&
                !phoneNumber.isNullOrBlank() -> {
                // The var is reassigned and then returned. Its initial value matters only when
                // both email and tour are set: here the number is non-null, so that value is
                // PhoneAaqTour with the AAQ icon.
                builderFooterFilledState = when {
                    email -> {
                        if (tour) {
                            builderFooterFilledState
                        } else {
                            transformToAAQState()
                        }
                    }
                    tour -> {
                        transformToTourState()
                    }
                    else -> {
                        // Phone is the only option, so the primary button calls and there is no
                        // secondary button.
                        State.Filled.Phone(
                            primaryButtonText = resources.callBuilderText,
                            listingId = listingId,
                            phoneNumber = phoneNumber
                        )
                    }
                }
                builderFooterFilledState
            }
            // Reached when phone is false or the number is unusable, so no variant from here on
            // carries a phone number.
            email -> {
                if (tour) {
                    aaqTourState
                } else {
                    // Same result as transformToAAQState gives without a number.
                    State.Filled.Aaq(
                        primaryButtonText = resources.contactBuilderText,
                        listingId = listingId
                    )
                }
            }
            // Tour alone gives a single button with no secondary action.
            tour -> {
                State.Filled.Tour(
                    primaryButtonText = resources.requestTourText,
                    listingId = listingId
                )
            }
            else -> {
                State.Empty
            }
        }
    }

    /**
     * Empty means no footer. Filled holds the fields every variant shares. The subclasses add no
     * fields, so only the type tells the button combinations apart.
     */
    sealed class State {
        object Empty : State()
        sealed class Filled(
            val primaryButtonText: String,
            val secondaryButtonState: SecondaryButtonState? = null,
            val listingId: Long,
            val phoneNumber: String? = null,
        ) : State() {

            class Aaq(
                primaryButtonText: String,
                secondaryButtonState: SecondaryButtonState? = null,
                listingId: Long,
            ) : Filled(
                primaryButtonText = primaryButtonText,
                secondaryButtonState = secondaryButtonState,
                listingId = listingId
            )

            class Tour(
                primaryButtonText: String,
                secondaryButtonState: SecondaryButtonState? = null,
                listingId: Long,
            ) : Filled(
                primaryButtonText = primaryButtonText,
                secondaryButtonState = secondaryButtonState,
                listingId = listingId
            )

            class AaqTour(
                primaryButtonText: String,
                secondaryButtonState: SecondaryButtonState? = null,
                listingId: Long,
            ) : Filled(
                primaryButtonText = primaryButtonText,
                secondaryButtonState = secondaryButtonState,
                listingId = listingId
            )

            /**
             * The phone variants take a non-null phoneNumber, although the base property is
             * nullable.
             */
            class Phone(
                primaryButtonText: String,
                secondaryButtonState: SecondaryButtonState? = null,
                listingId: Long,
                phoneNumber: String,
            ) : Filled(
                primaryButtonText = primaryButtonText,
                secondaryButtonState = secondaryButtonState,
                listingId = listingId,
                phoneNumber = phoneNumber
            )

            class PhoneAaq(
                primaryButtonText: String,
                secondaryButtonState: SecondaryButtonState? = null,
                listingId: Long,
                phoneNumber: String,
            ) : Filled(
                primaryButtonText = primaryButtonText,
                secondaryButtonState = secondaryButtonState,
                listingId = listingId,
                phoneNumber = phoneNumber
            )

            class PhoneAaqTour(
                primaryButtonText: String,
                secondaryButtonState: SecondaryButtonState? = null,
                listingId: Long,
                phoneNumber: String,
            ) : Filled(
                primaryButtonText = primaryButtonText,
                secondaryButtonState = secondaryButtonState,
                listingId = listingId,
                phoneNumber = phoneNumber
            )

            class PhoneTour(
                primaryButtonText: String,
                secondaryButtonState: SecondaryButtonState? = null,
                listingId: Long,
                phoneNumber: String,
            ) : Filled(
                primaryButtonText = primaryButtonText,
                secondaryButtonState = secondaryButtonState,
                listingId = listingId,
                phoneNumber = phoneNumber
            )
        }
    }

    /**
     * The caller supplies the display strings and icon ids. The use case only places them into
     * states, choosing which text goes with which variant.
     */
    data class StateResources(
        val aaqIconContentDesc: String,
        val phoneIconContentDesc: String,
        val requestTourText: String,
        val callBuilderText: String,
        val contactBuilderText: String,
        val aaqIcon: Int,
        val phoneIcon: Int,
    )

    /**
     * The icon id and its content description travel together, so every secondary icon has an
     * accessible label.
     */
    data class SecondaryButtonState(
        val iconResId: Int,
        val iconContentDescription: String,
    )
}
