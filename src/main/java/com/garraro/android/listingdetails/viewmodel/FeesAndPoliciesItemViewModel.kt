/*
 * Loads a rental listing's fees and policies as soon as the view model is built, and turns the
 * response into display sections for pets, parking and lease terms. The result is stored in
 * Compose state. That state starts as Loading and becomes Loaded when there is at least one
 * section. It becomes HideFeesAndPolicies when the fetch fails or the response yields nothing. The
 * pet-click and impression methods only forward to the tracker, passing the home's ids.
 */
package com.garraro.android.listingdetails.viewmodel

import androidx.compose.runtime.mutableStateOf

import com.garraro.android.R
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.listingdetails.rentals.RentalUseCase
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.StringResolver
import com.garraro.android.viewmodel.BaseViewModel

import javax.inject.Inject

import redfin.search.protos.FeesAndPolicies

class FeesAndPoliciesItemViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    override val home: IHome,
    private val useCase: RentalUseCase,
    private val stringResolver: StringResolver,
    private val tracker: ListingDetailsTracker
) : BaseViewModel(statsDUseCase),
    ListingDetailsItemViewModel<FeesAndPoliciesState> {

    /**
     * Compose state, so any composition that reads item recomposes when setItem replaces the
     * value. It holds Loading until the fetch reports back.
     */
    private val itemState = mutableStateOf<FeesAndPoliciesState>(FeesAndPoliciesState.Loading)

    override val item: FeesAndPoliciesState
        get() = itemState.value

    private fun setItem(feesAndPoliciesState: FeesAndPoliciesState) {
        itemState.value = feesAndPoliciesState
    }

    /**
     * Runs the fetch during construction. The home must already have rentalsInfo with a rentalsId,
     * or requireNotNull throws an IllegalArgumentException and construction fails.
     */
    init {
        fetchFeesAndPolicies()
    }

    private fun fetchFeesAndPolicies() {
        // An error maps to HideFeesAndPolicies, so a failed request hides the section instead of
        // leaving it in Loading.
        subscribeScoped(
            source = useCase.getFeesAndPolicies(
                rentalsId = requireNotNull(
                    value = home.rentalsInfo?.rentalsId
                )
            ),
            onError = {
                setItem(FeesAndPoliciesState.HideFeesAndPolicies)
            },
            onNext = ::onFeesAndPoliciesLoaded,
        )
    }

    /**
     * Builds one section per pet policy, then one per parking type, then at most one lease-terms
     * section, in that order. If none are produced, the section is hidden.
     */
    internal fun onFeesAndPoliciesLoaded(response: FeesAndPolicies) {
        val feesAndPoliciesList = mutableListOf<PolicyItem>()

        // Add pet policies list
        if (response.petPoliciesList.isNotEmpty()) {
            response.petPoliciesList.forEach { petPolicy ->
                val policiesList = mutableListOf<PetPolicyItem>()
                // All wrapped values are read up front, but each one is used only inside its
                // matching has-check below.
                val petDeposit = petPolicy.petDeposit.value
                val petFee = petPolicy.petFee.value
                val maxPetWeight = petPolicy.maxPetWeight.value
                val maxAllowedPets = petPolicy.allowedPetCount.value
                // The replacement is case-sensitive, so "Cats ok<BR>No dogs" becomes two lines
                // while "<br>" is left as it is.
                val petPolicyComment = petPolicy.petPolicyComment.value.replace(
                    oldValue = "<BR>",
                    newValue = "\n"
                )
                val petRent = petPolicy.petRent.value
                // Matches the response's policyName against each enum apiName. A missing or
                // unrecognised name falls back to NO_PETS_ALLOWED.
                val petPolicyName = PetPolicyType.values().find {
                    it.apiName == petPolicy.policyName.value
                } ?: PetPolicyType.NO_PETS_ALLOWED

                // Each present field adds one row, so rows keep the fixed order deposit, fee,
                // rent, count, weight, comment, and absent fields are skipped.
                if (petPolicy.hasPetDeposit()) {
                    policiesList.add(
                        PetPolicyItem(
                            policyType = R.string.pet_deposit,
                            details = stringResolver.getString(
                                R.string.pet_currency_string,
                                petDeposit
                            )
                        )
                    )
                }
                if (petPolicy.hasPetFee()) {
                    policiesList.add(
                        PetPolicyItem(
                            policyType = R.string.pet_fee,
                            details = stringResolver.getString(
                                R.string.pet_currency_string,
                                petFee
                            )
                        )
                    )
                }
                if (petPolicy.hasPetRent()) {
                    policiesList.add(
                        PetPolicyItem(
                            policyType = R.string.pet_rent,
                            details = stringResolver.getString(
                                R.string.pet_rent_string,
                                petRent
                            )
                        )
                    )
                }
                if (petPolicy.hasAllowedPetCount()) {
                    policiesList.add(
                        PetPolicyItem(
                            policyType = R.string.pets_allowed,
                            details = stringResolver.getString(
                                R.string.maximum_pets_allowed,
                                maxAllowedPets
                            )
                        )
                    )
                }
                if (petPolicy.hasMaxPetWeight()) {
                    policiesList.add(
                        PetPolicyItem(
                            policyType = R.string.pet_max_weight,
                            details = stringResolver.getString(
                                R.string.pet_max_weight_lbs,
                                maxPetWeight
                            )
                        )
                    )
                }
                if (petPolicy.hasPetPolicyComment()) {
                    policiesList.add(
                        PetPolicyItem(
                            policyType = R.string.pet_policy_comment,
                            details = petPolicyComment
                        )
                    )
                }

                // The pet section is added even when none of its fields were present, leaving an
                // empty row list under the policy name.
                feesAndPoliciesList.add(
                    PolicyItem(
                        PetPolicy(petPolicyName, policiesList)
                    )
                )
            }
        }

        // Add parking policies section
        if (response.parkingTypesList.isNotEmpty()) {
            response.parkingTypesList.forEach { parkingType ->
                val policyItems = mutableListOf<ParkingPolicyItem>()
                val parkingTypeName = parkingType.parkingTypeName.value
                val parkingFee = parkingType.parkingFee.value
                val parkingAssigned = parkingType.isAssigned.value
                val parkingSpaces = parkingType.parkingSpaces.value

                // Parking rows follow the same rule as pet rows, one row per field that is set, in
                // the order name, fee, assigned, spaces.
                if (parkingType.hasParkingTypeName()) {
                    policyItems.add(
                        ParkingPolicyItem(
                            policyType = R.string.parking_type,
                            details = parkingTypeName
                        )
                    )
                }
                if (parkingType.hasParkingFee()) {
                    policyItems.add(
                        ParkingPolicyItem(
                            policyType = R.string.parking_fee,
                            details = stringResolver.getString(
                                R.string.parking_fee_currency_string,
                                parkingFee
                            )
                        )
                    )
                }
                // The boolean is shown as the localized yes or no string. The row appears only
                // when the field is set, so an unset value does not show as "no".
                if (parkingType.hasIsAssigned()) {
                    policyItems.add(
                        ParkingPolicyItem(
                            policyType = R.string.assigned_parking_space,
                            details =
                            if (parkingAssigned) {
                                stringResolver.getString(R.string.yes)
                            } else {
                                stringResolver.getString(R.string.no)
                            }
                        )
                    )
                }
                if (parkingType.hasParkingSpaces()) {
                    policyItems.add(
                        ParkingPolicyItem(
                            policyType = R.string.number_of_parking_spaces,
                            details = parkingSpaces.toString()
                        )
                    )
                }
                // listOf(policyItems) wraps this parking type's rows in a one-element list, giving
                // one inner list per parking section.
                feesAndPoliciesList.add(
                    PolicyItem(
                        ParkingPolicy(
                            parkingPolicies = listOf(policyItems)
                        )
                    )
                )
            }
        }

        // Add available lease terms section
        if (response.availableLeaseTermsList.isNotEmpty()) {
            val termLengthList = mutableListOf<LeaseTermsPolicyItem>()
            val availableTerms = mutableListOf<String>()

            // Keeps the text before the first hyphen, so a term without a hyphen stays whole.
            response.availableLeaseTermsList.forEach { leaseTerm ->
                availableTerms.add(
                    leaseTerm.value.substringBefore("-")
                )
            }

            // Sorts the terms as strings and then reverses them. For example, ["3", "9", "6"]
            // sorts to ["3", "6", "9"] and joins as "9, 6, 3".
            val sortedTerms = availableTerms.sorted().reversed().joinToString(", ")

            // getLeaseTerms receives the unsorted list, which it uses only for the single-term
            // check, together with the joined text it uses for everything else.
            termLengthList.add(
                LeaseTermsPolicyItem(
                    policyType = R.string.term_type,
                    details = getLeaseTerms(availableTerms, sortedTerms)
                )
            )

            feesAndPoliciesList.add(
                PolicyItem(
                    LeaseTermsPolicy(termLengthList)
                )
            )
        }

        // Loaded carries the sections in the order they were built above.
        setItem(
            if (feesAndPoliciesList.isNotEmpty()) {
                FeesAndPoliciesState.Loaded(feesAndPoliciesList)
            } else {
                FeesAndPoliciesState.HideFeesAndPolicies
            }
        )
    }

    /**
     * A single term equal to "variable" or "monthly", compared case-insensitively, is returned
     * with its first letter capitalised. For example, ["monthly"] gives "Monthly". Any other list,
     * including one term of another kind, gives the formatted available-terms string.
     */
    private fun getLeaseTerms(listOfTermLengths: MutableList<String>, sortedListOfTerms: String): String {
        return when {
            listOfTermLengths.size == 1 && listOfTermLengths.first().lowercase() == VARIABLE -> {
                listOfTermLengths.first().replaceFirstChar {
                    it.uppercase()
                }
            }
            listOfTermLengths.size == 1 && listOfTermLengths.first().lowercase() == MONTHLY -> {
                listOfTermLengths.first().replaceFirstChar {
                    it.uppercase()
                }
            }
            else -> {
                stringResolver.getString(R.string.available_lease_terms, sortedListOfTerms)
            }
        }
    }

    /**
     * Only Dogs and Cats send a tracking event. Every other policy type does nothing.
     */
    fun onPetPolicyClicked(petPolicyName: PetPolicyType) {
        when (petPolicyName) {
            PetPolicyType.Dogs -> tracker.trackMoreDogDetails()
            PetPolicyType.Cats -> tracker.trackMoreCatDetails()
            else -> Unit
        }
    }

    /**
     * Unlike the fetch, this passes a null rentalsId through to the tracker rather than failing.
     */
    fun trackFeesAndPoliciesImpression() {
        tracker.trackFeesAndPoliciesImpression(
            rentalId = home.rentalsInfo?.rentalsId,
            homeId = home.propertyId
        )
    }

    /**
     * Lowercase so they match the lowercased term in getLeaseTerms.
     */
    companion object Constants {
        const val MONTHLY = "monthly"
        const val VARIABLE = "variable"
    }
}
