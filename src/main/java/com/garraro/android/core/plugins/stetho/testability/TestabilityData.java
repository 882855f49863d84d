/*
 * Defines plain field holders that Gson turns to and from JSON as the body of a user-generation
 * request. `Data` is the root and has one field per section, such as login, person, agents, tours,
 * linked accounts, data source requirements and new-homes counts. Most sections pair plain fields
 * with a `GenerationCriteria` object under `gc`. `Data.parse` and `Data.serialize` convert the
 * whole tree with a default Gson instance.
 */
package com.garraro.android.core.plugins.stetho.testability;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;
import com.garraro.android.core.model.AlertsFrequencyType;
import com.garraro.android.core.model.IDVerificationStatus;
import com.garraro.android.core.model.dataSourceRequirements.DataSourceMissingRequirementType;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Base interface for testability data and its nested data classes, which are serialized with gson.
 */

@SuppressWarnings("WeakerAccess")
public interface TestabilityData {

    /**
     * A marker with no members that groups the criteria classes apart from the data classes.
     */
    interface GenerationCriteria { }

    class LoginData implements TestabilityData {
        public String email;
        public Boolean termsAccepted;
        public Boolean emailVerified;
        public Boolean emailUnsubscribe;
        /**
         * Starts as an empty list rather than null, so the field is present even when no addresses
         * are added.
         */
        public List<String> allEmails = new ArrayList<>();
    }

    class DataSourceRequirementData implements TestabilityData {
        public DataSourceRequirementGc gc;
    }

    class DataSourceRequirementGc implements GenerationCriteria {
        public static class DataSourceMissingRequirementGcOptions {
            public DataSourceMissingRequirementType missingRequirement;
            public boolean isStale;

            /**
             * Defaults `isStale` to false, which the builder treats as "missing entirely" rather
             * than "expired".
             */
            public DataSourceMissingRequirementGcOptions(DataSourceMissingRequirementType missingRequirement) {
                this(missingRequirement, false);
            }

            public DataSourceMissingRequirementGcOptions(DataSourceMissingRequirementType missingRequirement, boolean isStale) {
                this.missingRequirement = missingRequirement;
                this.isStale = isStale;
            }
        }

        public Long dataSourceId;
        /**
         * A boxed `Long` so it can be null; the builder uses null to mean terms never accepted.
         */
        public Long dsTermsOfServiceAcceptedTime;
        public Long dsLastActivityTime;
    }

    class PersonData implements TestabilityData {
        public String firstName;
        public String lastName;
        public IDVerificationStatus idVerificationStatus;
        public List<Integer> contextRoles;
    }

    class AgentsData implements TestabilityData {
        public AgentData sellside;
        public AgentData buyside;

        public AgentGc gc;

    }

    class AgentData implements TestabilityData {

        public Integer agentType;
        public Long agentId;

        public Boolean createNew;

        public AgentGc gc;

    }

    class AgentGc implements GenerationCriteria {
        public Long businessMarket;
        public Long serviceRegion;
    }

    class ToursData implements TestabilityData {
        public TourCartData tourCartData;

        public ToursGc gc;
        public List<TourData> toursList;
    }

    class TourData implements TestabilityData {
        /**
         * Package-private, so it can only be built from this package; a null id list becomes an
         * empty one.
         */
        TourData (Integer numListings, List<Long> listingIds, Boolean inFuture, Boolean hasTourInsight, Boolean isNoMlsTour) {
            this.numListings = numListings;
            this.listingIds = listingIds;
            if (this.listingIds == null) {
                this.listingIds = new ArrayList<>();
            }
            this.inFuture = inFuture;
            this.hasTourInsight = hasTourInsight;
            this.isNoMlsTour = isNoMlsTour;
        }

        public Integer numListings;
        public List<Long> listingIds;
        public Boolean inFuture;
        public Boolean hasTourInsight;
        public Boolean isNoMlsTour;
    }

    class TourCartData implements TestabilityData {
        /**
         * The empty-cart default: zero listings and an empty id list.
         */
        public TourCartData() {
            numListings = 0;
            listingIds = new ArrayList<>();
        }
        /**
         * Passes null ids, which the two-argument constructor turns into an empty list.
         */
        public TourCartData(Integer numListings) {
            this(numListings, null);
        }

        public TourCartData(Integer numListings, List<Long> listingIds) {
            this.numListings = numListings;
            this.listingIds = listingIds;
            if (this.listingIds == null) {
                this.listingIds = new ArrayList<>();
            }
        }

        public Integer numListings;
        public List<Long> listingIds;
    }

    class ToursGc implements GenerationCriteria {
        public Integer numCancelledTours;
        public Integer numFutureScheduledTours;
        public Integer numFutureScheduledUnconfirmedTours;
        public Integer numPastScheduledTours;
        public Integer numPastTours;
        public Integer numSubmittedTours;
        public Integer numNoMlsSubmittedTours;
        public Integer numNoMlsScheduledTours;
    }

    class LinkedAccountsData implements TestabilityData {
        public Long pending;
        public String pendingName;
        public Long friend;
        public String friendName;
        public Long cobuyer;
        public String cobuyerName;
        public Long agent;
        public String agentName;
        public Long duplicate;
        public String duplicateName;
        public LinkedAccountsGc gc;
    }

    class LinkedAccountsGc implements GenerationCriteria {
        public Integer numPending;
        public Integer numFriends;
        public Boolean hasCobuyer;
        public Integer numAgents;
        public Integer numDuplicates;
        /**
         * Both frequencies default to `INSTANT` even when the builder never sets them.
         */
        public AlertsFrequencyType emailFreq = AlertsFrequencyType.INSTANT;
        public AlertsFrequencyType mobileFreq = AlertsFrequencyType.INSTANT;
    }

    class NewHomesForYouData implements TestabilityData {
        public NewHomesForYouGc gc;
    }

    class NewHomesForYouGc implements GenerationCriteria {
        /**
         * Primitive ints, so unset counts are 0 and are serialized as such rather than left out.
         */
        public int numSavedSearchNewListings;
        public int numSavedSearchBackOnMarket;
        public int numFavoriteNewListings;
        public int numRecommendedNewListings;
    }

    class TopLevelGc implements GenerationCriteria {
        public Long market;

        public Long serviceRegion;
        public Long businessMarket;
        /**
         * Defaults to true here; `CreateUserBuilder` switches it to false.
         */
        public boolean writeToDynamo = true;
    }

    class Data implements TestabilityData {
        public LoginData login;
        public PersonData person;
        public AgentsData agents;
        public ToursData tours;
        /**
         * Boxed, so a null value is left out by Gson's default settings instead of being written
         * as false.
         */
        public Boolean isActive;
        public LinkedAccountsData linkedAccounts;
        public DataSourceRequirementData dataSourceRequirementData;
        public NewHomesForYouData newHomesForYouData;
        public TopLevelGc gc;

        /**
         * Trims the input and reads it leniently, so mildly non-standard JSON is accepted; a null
         * input fails at `trim()`.
         */
        public static Data parse(String jsonInput) {
            Gson gson = new GsonBuilder().create();
            final JsonReader reader = new JsonReader(new StringReader(jsonInput.trim()));
            // Accept non-strict JSON
            reader.setLenient(true);

            return gson.fromJson(reader, Data.class);
        }

        /**
         * A default Gson leaves out null fields, so sections the builder never created do not
         * appear in the output.
         */
        public static String serialize(Data data) {
            Gson gson = new GsonBuilder().create();
            return gson.toJson(data, Data.class);
        }
    }
}
