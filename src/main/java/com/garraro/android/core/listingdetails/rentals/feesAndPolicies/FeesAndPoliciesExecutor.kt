/*
 * Turns a rental's fees-and-policies response into the UI state for the listing details screen,
 * and handles that section's load, impression and pet-policy click intents. The public execute
 * sends each Intent to a private overload. Only the load path can return a Mutation, which the
 * caller applies to FeesAndPoliciesStateHolder; the tracking intents only call
 * ListingDetailsTracker and return null. Loading fetches through RentalUseCase using the rental id
 * of the home held in RDPStateHolder, and maps pet, parking and lease-term data into PolicyItem
 * rows. When the redesign flag was on at construction, those rows are also reordered and marked
 * for grouped display.
 */
package com.garraro.android.core.listingdetails.rentals.feesAndPolicies

import android.content.res.Resources
import com.garraro.android.core.R
import com.garraro.android.core.feature.rdp.RDPStateHolder
import com.garraro.android.core.feature.rdp.RdpState
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.rentals.RentalUseCase
import com.garraro.android.core.listingdetails.viewmodel.FeesAndPoliciesState
import com.garraro.android.core.listingdetails.viewmodel.LeaseTermsPolicy
import com.garraro.android.core.listingdetails.viewmodel.LeaseTermsPolicyItem
import com.garraro.android.core.listingdetails.viewmodel.ParkingPolicy
import com.garraro.android.core.listingdetails.viewmodel.ParkingPolicyItem
import com.garraro.android.core.listingdetails.viewmodel.PetPolicy
import com.garraro.android.core.listingdetails.viewmodel.PetPolicyItem
import com.garraro.android.core.listingdetails.viewmodel.PetPolicyType
import com.garraro.android.core.listingdetails.viewmodel.PolicyItem
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import redfin.search.protos.FeesAndPolicies

/**
 * Holds no mutable state of its own; the current home and the loaded section state are read from
 * the two state holders on every call.
 */
public class FeesAndPoliciesExecutor
    @Inject
    constructor(
        private val rdpStateHolder: RDPStateHolder,
        private val useCase: RentalUseCase,
        private val resources: Resources,
        private val tracker: ListingDetailsTracker,
        private val stateHolder: FeesAndPoliciesStateHolder,
        bouncer: Bouncer,
    ) {
        // Read once at construction, so the executor keeps this value for its whole life; it
        // decides whether rows get redesign processing and is also copied into the Loaded state.
        private val isRdpRedesign = bouncer.isOn(Feature.ANDROID_RDP_REDESIGN)

        // Every intent the section can send; the when in the public execute is exhaustive over
        // these subclasses, so a new subclass needs its own branch and overload.
        sealed class Intent {
            sealed class Load : Intent() {
                data object FeesAndPolicies : Load()
            }

            sealed class Track : Intent() {
                data object FeesAndPoliciesImpression : Track()
            }

            sealed class Click : Intent() {
                data class PetPolicy(val petPolicyName: PetPolicyType) : Click()
            }
        }

        // Recomputed on every access from the RDP state; it throws when no home is set, and the
        // cast throws if the state value is not an RdpState.
        private val home: IHome
            get() {
                return (rdpStateHolder.state.value as RdpState).home
                    ?: throw IllegalArgumentException("Home is not initialized in RdpStateHolder")
            }

        private val propertyId get() = home.propertyId

        // Throws when the home has no rentals info or id; the load path catches this and hides the
        // section, but the impression path lets it reach the caller.
        private val rentalId get() = home.rentalsInfo?.rentalsId ?: throw IllegalArgumentException("rentalsId is null for current home")

        public suspend fun execute(transaction: Intent): FeesAndPoliciesStateHolder.Mutation? =
            when (transaction) {
                is Intent.Load.FeesAndPolicies -> execute(transaction)
                is Intent.Track.FeesAndPoliciesImpression -> execute(transaction)
                is Intent.Click.PetPolicy -> execute(transaction)
            }

        // Returns null without fetching once the state is Loaded, so repeated load intents make no
        // further request and leave the state untouched.
        private suspend fun execute(transaction: Intent.Load.FeesAndPolicies): FeesAndPoliciesStateHolder.Mutation? {
            val state = stateHolder.state.value.feesAndPoliciesState
            return if (state is FeesAndPoliciesState.Loaded) null else
                try {
                    val feesAndPolicies = useCase.getFeesAndPolicies(rentalId)
                    val feesAndPoliciesState = mapToFeesAndPoliciesState(feesAndPolicies)
                    FeesAndPoliciesStateHolder.Mutation.SetFeesAndPoliciesState(feesAndPoliciesState)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    FeesAndPoliciesStateHolder.Mutation.SetFeesAndPoliciesState(FeesAndPoliciesState.HideFeesAndPolicies)
                }
        }

        // Builds rows in a fixed order: one per pet policy, one per parking type, then at most one
        // for lease terms. Each optional proto field adds a label and value pair only when its has
        // check reports it present, so absent fields add no row rather than a default such as 0.
        // An empty result hides the section.
        private fun mapToFeesAndPoliciesState(feesAndPolicies: FeesAndPolicies): FeesAndPoliciesState {
            val policies = buildList {
                if (feesAndPolicies.petPoliciesList.isNotEmpty()) {
                    feesAndPolicies.petPoliciesList.forEach { it ->
                        val level = PetPolicyType.entries.find { type -> type.apiName == it.policyName.value } ?: PetPolicyType.NO_PETS_ALLOWED
                        val petItem = buildList {
                            val petDeposit: Int = it.petDeposit.value
                            val petFee: Int = it.petFee.value
                            val maxPetWeight = it.maxPetWeight.value
                            val allowedPetCount = it.allowedPetCount.value
                            // HTML-style line breaks in the comment become newlines for plain-text
                            // display.
                            val petPolicyComment: String = it.petPolicyComment.value.replace("<BR>", "\n")
                            val petRent: Int = it.petRent.value
                            if (it.hasPetDeposit()) {
                                add(PetPolicyItem(R.string.pet_deposit, resources.getString(R.string.pet_currency_string, petDeposit.toString())))
                            }
                            if (it.hasPetFee()) {
                                add(PetPolicyItem(R.string.pet_fee, resources.getString(R.string.pet_currency_string, petFee.toString())))
                            }
                            if (it.hasPetRent()) {
                                add(PetPolicyItem(R.string.pet_rent, resources.getString(R.string.pet_rent_string, petRent.toString())))
                            }
                            if (it.hasAllowedPetCount()) {
                                add(PetPolicyItem(R.string.pets_allowed, resources.getString(R.string.maximum_pets_allowed, allowedPetCount.toString())))
                            }
                            if (it.hasMaxPetWeight()) {
                                add(PetPolicyItem(R.string.pet_max_weight, resources.getString(R.string.pet_max_weight_lbs, maxPetWeight.toString())))
                            }
                            if (it.hasPetPolicyComment()) {
                                add(PetPolicyItem(R.string.pet_policy_comment, petPolicyComment))
                            }
                        }
                        // The subtext uses the second detail present, not the first. For example,
                        // with a deposit of 300 and a fee of 50, it is the pet fee label followed
                        // by the formatted 50. With fewer than two details the subtext is empty.
                        val petLabel = if (petItem.size > 1) resources.getString(petItem[1].label)
                            .plus(" ").plus(petItem[1].value) else ""
                        add(
                            PolicyItem(
                                policyType = PetPolicy(level, petItem),
                                subtext = petLabel,
                            ),
                        )
                    }
                }

                if (feesAndPolicies.parkingTypesList.isNotEmpty()) {
                    feesAndPolicies.parkingTypesList.forEach { it ->
                        val parkingItem = buildList {
                            val name = it.parkingTypeName.value
                            val fee = it.parkingFee.value
                            val isAssigned = it.isAssigned.value
                            val parkingSpaces = it.parkingSpaces.value
                            if (it.hasParkingTypeName()) {
                                add(ParkingPolicyItem(R.string.parking_type, name))
                            }
                            if (it.hasParkingFee()) {
                                add(ParkingPolicyItem(R.string.parking_fee, resources.getString(R.string.parking_fee_currency_string, fee.toString())))
                            }
                            if (it.hasIsAssigned()) {
                                add(
                                    ParkingPolicyItem(
                                        R.string.assigned_parking_space,
                                        if (isAssigned) resources.getString(R.string.yes) else resources.getString(R.string.no),
                                    ),
                                )
                            }
                            if (it.hasParkingSpaces()) {
                                add(ParkingPolicyItem(R.string.number_of_parking_spaces, parkingSpaces.toString()))
                            }
                        }
                        // The subtext is the first detail present, which is the type name whenever
                        // that field is set; it is empty when the parking type carries no fields.
                        val parkingLabel = if (parkingItem.isNotEmpty()) resources.getString(parkingItem[0].label)
                            .plus(" ").plus(parkingItem[0].value) else ""
                        add(
                            PolicyItem(
                                policyType = ParkingPolicy(listOf(parkingItem)),
                                subtext = parkingLabel,
                            ),
                        )
                    }
                }

                if (feesAndPolicies.availableLeaseTermsList.isNotEmpty()) {
                    val leaseTermsItem = buildList {
                        // Each term keeps only the text before its first hyphen, so "12-month"
                        // becomes "12" while "variable" stays whole.
                        val listOfTerms =
                            feesAndPolicies.availableLeaseTermsList.map { term -> term.value.substringBefore("-") }
                        // The terms are sorted by numeric value, smallest first, with non-numeric
                        // terms such as "variable" first. So "6", "12" and "3" come out as "3, 6, 12".
                        val sortedListOfTerms = listOfTerms.sortedBy { it.toIntOrNull() }.joinToString(", ")
                        // The unsorted list is used only for its size and first entry; the sorted,
                        // joined string is what appears in the multi-term text.
                        val leaseTermsValue = getLeaseTerms(listOfTerms, sortedListOfTerms)
                        add(LeaseTermsPolicyItem(R.string.term_type, leaseTermsValue))
                    }
                    // leaseTermsItem always holds exactly one entry, so the subtext is always the
                    // term-type label followed by the lease value.
                    val leaseTermsLabel = if (leaseTermsItem.isNotEmpty()) resources.getString(leaseTermsItem[0].label)
                        .plus(" ").plus(leaseTermsItem[0].value) else ""
                    add(
                        PolicyItem(
                            policyType = LeaseTermsPolicy(leaseTermsItem),
                            subtext = leaseTermsLabel,
                        ),
                    )
                }
            }

            return if (policies.isNotEmpty()) {
                val processedPolicies = if (isRdpRedesign) {
                    processItemsForRdpRedesign(policies)
                } else {
                    policies
                }
                FeesAndPoliciesState.Loaded(
                    items = processedPolicies,
                    isRdpRedesign = isRdpRedesign,
                )
            } else {
                FeesAndPoliciesState.HideFeesAndPolicies
            }
        }

        // Orders rows as the pet group, then the parking group, then each remaining row. It sets
        // hideDivider on the last group and sets isInitiallyExpanded per group. Example: two pet
        // rows, one parking row and one lease row make 3 groups. Both pet rows start expanded and
        // keep their dividers, the parking row is collapsed with a divider, and the lease row is
        // collapsed with no divider. A lone parking row makes 1 group, so it starts expanded and
        // hides its divider.
        private fun processItemsForRdpRedesign(items: List<PolicyItem>): List<PolicyItem> {
            val petGroupItems = items.filter { it.policyType is PetPolicy }
            val hasPetGroup = petGroupItems.isNotEmpty()

            val parkingGroupItems = items.filter { it.policyType is ParkingPolicy }
            val hasParkingGroup = parkingGroupItems.isNotEmpty()

            // every remaining item counts as a group of its own
            val leaseTermsGroupItems = items.filter { it.policyType !is PetPolicy && it.policyType !is ParkingPolicy }

            var totalGroupsCount = 0
            if (hasPetGroup) totalGroupsCount++
            if (hasParkingGroup) totalGroupsCount++

            totalGroupsCount += leaseTermsGroupItems.size
            // With a single group there is nothing to separate, so every row in it starts
            // expanded.
            val needsHeaders = totalGroupsCount > 1

            val result = ArrayList<PolicyItem>()
            var currentGroupIndex = 0

            if (hasPetGroup) {
                // All rows of one group share the same last-group flag, so the divider is hidden
                // under every row of the final group.
                val isLastGroup = (currentGroupIndex == totalGroupsCount - 1)
                // Pet rows always start expanded; when present they are group 0, so this matches
                // the rule the other groups use.
                petGroupItems.forEach { item ->
                    result.add(item.copy(hideDivider = isLastGroup, isInitiallyExpanded = true))
                }
                currentGroupIndex++
            }

            if (hasParkingGroup) {
                val isLastGroup = (currentGroupIndex == totalGroupsCount - 1)
                parkingGroupItems.forEach { item ->
                    val showLabel = !needsHeaders || currentGroupIndex == 0
                    result.add(item.copy(hideDivider = isLastGroup, isInitiallyExpanded = showLabel))
                }
                currentGroupIndex++
            }

            leaseTermsGroupItems.forEach { item ->
                val isLastGroup = (currentGroupIndex == totalGroupsCount - 1)
                val showLabel = !needsHeaders || currentGroupIndex == 0
                result.add(item.copy(hideDivider = isLastGroup, isInitiallyExpanded = showLabel))
                // Each remaining row advances the index alone, so with parking and two lease rows
                // the indexes run 0, 1, 2, and only the last lease row hides its divider.
                currentGroupIndex++
            }

            return result
        }

        // Collapses a single variable or monthly term into that term with its first letter
        // capitalised, comparing case-insensitively; for example ["variable"] becomes "Variable".
        // Any other list, including a single numeric term such as ["12"], goes through the
        // available_lease_terms string with the sorted, comma-joined terms.
        private fun getLeaseTerms(listOfTermLengths: List<String>, sortedListOfTerms: String): String =
            if (listOfTermLengths.size == 1 && listOfTermLengths.first().lowercase() == VARIABLE) {
                listOfTermLengths.first().replaceFirstChar { it.uppercase() }
            } else if (listOfTermLengths.size == 1 && listOfTermLengths.first().lowercase() == MONTHLY) {
                listOfTermLengths.first().replaceFirstChar { it.uppercase() }
            } else {
                resources.getString(R.string.available_lease_terms, sortedListOfTerms)
            }

        // Sends the impression with the current rental and property ids and returns no mutation;
        // it throws if the home or rental id is missing.
        private fun execute(transaction: Intent.Track.FeesAndPoliciesImpression): FeesAndPoliciesStateHolder.Mutation? {
            tracker.trackFeesAndPoliciesImpression(rentalId, propertyId)
            return null
        }

        // Only Dogs and Cats send a click event; other pet types are ignored, and no state changes
        // in any case.
        private fun execute(transaction: Intent.Click.PetPolicy): FeesAndPoliciesStateHolder.Mutation? {
            when (transaction.petPolicyName) {
                PetPolicyType.Dogs -> tracker.trackMoreDogDetails()
                PetPolicyType.Cats -> tracker.trackMoreCatDetails()
                else -> {}
            }
            return null
        }

        // Lower-case forms compared against each lower-cased term in getLeaseTerms.
        companion object {
            const val MONTHLY = "monthly"

            const val VARIABLE = "variable"
        }
    }
