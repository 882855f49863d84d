/*
 * Builds one `TestabilityData.Data` describing a user to generate, through chained `with*` calls
 * that each return the same builder. The constructor fills in defaults: an active account,
 * `writeToDynamo` false, and a time-based email. Each method first lazily creates the sections it
 * touches through an `init*` helper, then sets fields on them. Helpers keep sections that already
 * exist, so calls for different features combine. Calls that set the same field overwrite each
 * other, and the last one wins. `getData` hands out the live object for serialization.
 */
package com.garraro.android.core.plugins.stetho.testability;

import com.garraro.android.core.model.AlertsFrequencyType;
import com.garraro.android.core.model.IDVerificationStatus;
import com.garraro.android.core.model.agent.AgentType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Simple builder for user generation settings from Java-land.
 */
@SuppressWarnings({"unused", "WeakerAccess", "UnusedReturnValue"})
public class CreateUserBuilder {
    // The single mutable object every `with*` call edits; nothing is copied between calls.
    private final TestabilityData.Data data;


    public CreateUserBuilder() {
        data = new TestabilityData.Data();

        // General Criteria
        data.gc = new TestabilityData.TopLevelGc();
        data.isActive = true;
        data.gc.writeToDynamo = false;

        // Login/person data
        data.login = new TestabilityData.LoginData();
        // Drops the first three digits of the current millisecond count, so a 13-digit value gives
        // a 10-digit suffix. Builders created in the same millisecond get the same email unless
        // `withEmail` overrides it.
        String suffix = String.valueOf(System.currentTimeMillis()).substring(3);
        data.login.email = "android-auto_" + suffix + "@r.com";
    }

    // The caller's list is stored by reference, not copied.
    public CreateUserBuilder withContextRoles(List<Integer> roles) {
        initializePerson();

        data.person.contextRoles = roles;
        return this;
    }

    public CreateUserBuilder withEmail(String email) {
        data.login.email = email;
        return this;
    }

    public CreateUserBuilder withEmailVerified() {
        data.login.emailVerified = true;
        return this;
    }


    /*
            Create an account with inactive status (isActive).
    */
    public CreateUserBuilder withInactiveStatus() {
        data.isActive = false;
        return this;
    }

    // Replaces the empty cart that `initializeToursAndCartData` may have created; the new cart
    // gets an empty listing id list.
    public CreateUserBuilder withTourCartItems(int numListings) {
        initializeToursAndCartData();
        data.tours.tourCartData = new TestabilityData.TourCartData(numListings);
        return this;
    }
    // The listing count is taken from the list size, so for ids [11, 22] the cart gets
    // `numListings` 2 and those ids; a null list fails at `size()`.
    public CreateUserBuilder withTourCartItemsWithListings(List<Long> listingIds) {
        initializeToursAndCartData();
        data.tours.tourCartData = new TestabilityData.TourCartData(listingIds.size(), listingIds);
        return this;
    }


    // Each tour counter is set independently; counters left unset stay at the 0 defaults from
    // `initializeToursAndCartData`.
    public CreateUserBuilder withCancelledTours(int numCancelledTours) {
        initializeToursAndCartData();
        data.tours.gc.numCancelledTours = numCancelledTours;

        return this;
    }

    public CreateUserBuilder withFutureScheduledTours(int numToursFutureScheduled) {
        initializeToursAndCartData();
        data.tours.gc.numFutureScheduledTours = numToursFutureScheduled;

        return this;
    }
    public CreateUserBuilder withFutureScheduledUnconfirmedTours(int numToursFutureUnconfirmed) {
        initializeToursAndCartData();
        data.tours.gc.numFutureScheduledUnconfirmedTours = numToursFutureUnconfirmed;

        return this;
    }
    public CreateUserBuilder withPastScheduledTours(int numToursPastScheduled) {
        initializeToursAndCartData();
        data.tours.gc.numPastScheduledTours = numToursPastScheduled;

        return this;
    }
    public CreateUserBuilder withPastTours(int numToursPast) {
        initializeToursAndCartData();
        data.tours.gc.numPastTours = numToursPast;

        return this;
    }

    public CreateUserBuilder withNoMlsTour(int numNoMlsSubmittedTours, int numNoMlsScheduledTours) {
        initializeToursAndCartData();
        data.tours.gc.numNoMlsSubmittedTours = numNoMlsSubmittedTours;
        data.tours.gc.numNoMlsScheduledTours = numNoMlsScheduledTours;

        return this;
    }

    // Unlike the counter setters, each call appends another tour to `toursList`, so repeated calls
    // accumulate tours instead of replacing them.
    public CreateUserBuilder withTour(Integer numListings, List<Long> listingIds,
                                      Boolean inFuture, Boolean hasTourInsight, Boolean isNoMlsTour) {
        initializeToursAndCartData();
        TestabilityData.TourData tourData = new TestabilityData.TourData(numListings, listingIds, inFuture, hasTourInsight, isNoMlsTour);
        data.tours.toursList.add(tourData);

        return this;
    }


    public CreateUserBuilder withSubmittedTours(int numSubmittedTours) {
        initializeToursAndCartData();
        data.tours.gc.numSubmittedTours = numSubmittedTours;

        return this;
    }

    public CreateUserBuilder withIDVerificationStatus(IDVerificationStatus idVerificationStatus) {
        initializePerson();
        data.person.idVerificationStatus = idVerificationStatus;

        return this;
    }


    // Creates only the missing pieces, so a buyside agent set earlier stays when a listing agent
    // is added.
    private void initListingAgent() {
        if (data.agents == null) {
            data.agents = new TestabilityData.AgentsData();
        }
        if (data.agents.sellside == null) {
            data.agents.sellside = new TestabilityData.AgentData();
        }
    }

    private void initBuysideAgent() {
        if (data.agents == null) {
            data.agents = new TestabilityData.AgentsData();
        }
        if (data.agents.buyside == null) {
            data.agents.buyside = new TestabilityData.AgentData();
        }
    }

    // Always marks the listing agent with the REDFIN agent type id, whatever agent the id refers
    // to.
    public CreateUserBuilder withListingAgent(Long agentId) {
        initListingAgent();
        data.agents.sellside.agentType = AgentType.REDFIN.getId();
        data.agents.sellside.agentId = agentId;

        return this;
    }

    public CreateUserBuilder withBuysideAgent(Long agentId) {
        initBuysideAgent();
        data.agents.buyside.agentType = AgentType.REDFIN.getId();
        data.agents.buyside.agentId = agentId;

        return this;
    }

    // Sets `createNew` and a type but no `agentId`; a buyside agent id set earlier by
    // `withBuysideAgent` is kept on the same object.
    public CreateUserBuilder withFreshBuysideAgent(AgentType agentType) {
        initBuysideAgent();

        data.agents.buyside.agentType = agentType.getId();
        data.agents.buyside.createNew = true;

        return this;
    }

    private void initializePerson() {
        if (data.person == null) {
            data.person = new TestabilityData.PersonData();
        }
    }

    // The tour counters are zeroed only when `ToursGc` is first created, so counts set by earlier
    // calls survive later calls.
    private void initializeToursAndCartData() {
        if (data.tours == null) {
            data.tours = new TestabilityData.ToursData();
        }

        if (data.tours.gc == null) {
            data.tours.gc = new TestabilityData.ToursGc();

            // Default these to none, we will explicitly set them when needed
            data.tours.gc.numCancelledTours = 0;
            data.tours.gc.numFutureScheduledTours = 0;
            data.tours.gc.numFutureScheduledUnconfirmedTours = 0;
            data.tours.gc.numPastScheduledTours = 0;
            data.tours.gc.numPastTours = 0;
            data.tours.gc.numSubmittedTours = 0;
            data.tours.gc.numNoMlsSubmittedTours = 0;
            data.tours.gc.numNoMlsScheduledTours = 0;
        }
        if (data.tours.toursList == null) {
            data.tours.toursList = new ArrayList<>();
        }

        if (data.tours.tourCartData == null) {
            data.tours.tourCartData = new TestabilityData.TourCartData();
        }
    }


    // Overwrites every linked-account criterion, so calling this after `withCobuyerAndFriendGroup`
    // resets friends from 2 to 0; the last such call wins.
    public CreateUserBuilder withCobuyerGroup() {
        initializeLinkedAccountData();
        data.linkedAccounts.gc.hasCobuyer = true;
        data.linkedAccounts.gc.numAgents = 1;
        data.linkedAccounts.gc.numDuplicates = 0;
        data.linkedAccounts.gc.numFriends = 0;
        data.linkedAccounts.gc.numPending = 0;
        data.linkedAccounts.gc.emailFreq = AlertsFrequencyType.INSTANT;
        data.linkedAccounts.gc.mobileFreq = AlertsFrequencyType.INSTANT;

        return this;
    }

    public CreateUserBuilder withCobuyerAndFriendGroup() {
        initializeLinkedAccountData();
        data.linkedAccounts.gc.hasCobuyer = true;
        data.linkedAccounts.gc.numAgents = 1;
        data.linkedAccounts.gc.numDuplicates = 0;
        data.linkedAccounts.gc.numFriends = 2;
        data.linkedAccounts.gc.numPending = 0;
        data.linkedAccounts.gc.emailFreq = AlertsFrequencyType.INSTANT;
        data.linkedAccounts.gc.mobileFreq = AlertsFrequencyType.INSTANT;

        return this;
    }

    /**
     * Create an account missing requirements for the given data source.
     *
     * @param dataSourceId     the data source ID the user will be missing requirements for
     * @param missingRequirements  the set of DataSourceMissingRequirements that should be in the response
     * @return CreateUserBuilder
     */
    public CreateUserBuilder withMissingRequirementsForDataSource(Long dataSourceId, List<TestabilityData.DataSourceRequirementGc.DataSourceMissingRequirementGcOptions> missingRequirements) {
        // Each call builds a fresh criteria object and replaces any earlier data source
        // requirement data, so only the last call's data source is kept.
        final TestabilityData.DataSourceRequirementGc gc = new TestabilityData.DataSourceRequirementGc();

        // First set everything to default values, i.e. not stale, not missing requirement
        gc.dataSourceId = dataSourceId;
        gc.dsTermsOfServiceAcceptedTime = new Date().getTime();
        gc.dsLastActivityTime = gc.dsTermsOfServiceAcceptedTime;
        data.dataSourceRequirementData = new TestabilityData.DataSourceRequirementData();
        // These defaults overwrite any earlier `withEmailVerified` call; only a `VERIFY_EMAIL`
        // entry below turns them back off.
        data.login.emailVerified = true;
        data.login.termsAccepted = true;

        // Now set specific values as requested by tester
        for (TestabilityData.DataSourceRequirementGc.DataSourceMissingRequirementGcOptions requirement : missingRequirements) {
            // Entries are applied in list order, and a later entry for the same requirement
            // overwrites an earlier one's timestamp.
            switch (requirement.missingRequirement) {
                case VERIFY_EMAIL:
                    data.login.emailVerified = false;
                    data.login.termsAccepted = false;
                    break;
                case TOS:
                    if (requirement.isStale) {
                        // 120 days ago
                        Date tosDate = new Date();
                        // 10368000000 ms is 120 × 86,400,000 ms, which puts the acceptance 120
                        // days in the past.
                        gc.dsTermsOfServiceAcceptedTime = new Date(tosDate.getTime() -
                                10368000000L).getTime();
                    } else {
                        // A null time means terms were never accepted for this data source, as
                        // opposed to accepted long ago.
                        gc.dsTermsOfServiceAcceptedTime = null;
                    }
                    break;
                // Both requirement types fall through to the same handling, which only changes the
                // last activity time.
                case RE_ENTER_PASSWORD:
                case SIGNIN:
                    if (requirement.isStale) {
                        // One day ago
                        Date date = new Date();
                        // 86400000 ms is 24 × 60 × 60 × 1000, which puts the last activity one day
                        // back.
                        gc.dsLastActivityTime = new Date(date.getTime() -
                                86400000L).getTime();
                    } else {
                        gc.dsLastActivityTime = null;
                    }
                    break;
                // Other requirement types leave the not-stale defaults in place.
                default:
                    // ignore, nothing to do here
            }
        }

        // The criteria are attached only after the loop, so the stored object already holds every
        // requested override.
        data.dataSourceRequirementData.gc = gc;
        return this;
    }

    private void initializeLinkedAccountData() {
        if (data.linkedAccounts == null) {
            data.linkedAccounts = new TestabilityData.LinkedAccountsData();
        }
        if (data.linkedAccounts.gc == null) {
            data.linkedAccounts.gc = new TestabilityData.LinkedAccountsGc();
        }
    }

    /**
     * Create a user with n number of:
     * @param savedSearchNewListings saved search new listings this account should have
     * @param savedSearchBackOnMarket saved search back on market listings for this account
     * @param favoriteNewListings favorite new listings for this account
     * @param recommendedNewListings recommended new listings for this account
     * @return CreateUserBuilder
     */
    public CreateUserBuilder withNumNewHomesForYou(int savedSearchNewListings,
                                                   int savedSearchBackOnMarket,
                                                   int favoriteNewListings,
                                                   int recommendedNewListings) {
        // All four counts are overwritten on each call; the section is created on first use.
        initializeNewHomesForYouData();
        data.newHomesForYouData.gc.numSavedSearchNewListings = savedSearchNewListings;
        data.newHomesForYouData.gc.numSavedSearchBackOnMarket = savedSearchBackOnMarket;
        data.newHomesForYouData.gc.numFavoriteNewListings = favoriteNewListings;
        data.newHomesForYouData.gc.numRecommendedNewListings = recommendedNewListings;

        return this;
    }

    private void initializeNewHomesForYouData() {
        if (data.newHomesForYouData == null) {
            data.newHomesForYouData = new TestabilityData.NewHomesForYouData();
        }
        if (data.newHomesForYouData.gc == null) {
            data.newHomesForYouData.gc = new TestabilityData.NewHomesForYouGc();
        }
    }


    // Returns the builder's own instance, so further `with*` calls still change what the caller
    // holds.
    public TestabilityData.Data getData() {
        return data;
    }
}
