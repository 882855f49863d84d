/*
 * Runs a dumpapp command with five positional arguments that opens one home's detail page. A PDP
 * type picks a random property id and loads that home directly. Any other type builds a search
 * from fixed coordinates and filters chosen by agent type and flags, runs it synchronously, picks
 * one result and hands it to SingleHomeCallback. When REQUIRE_TOURABLE is true, the chosen listing
 * first goes through MakingListingAvailableTask, and loading happens in its callback. The parsed
 * flags and the DumperContext are kept in fields because handleHomeSearchResult, that callback and
 * printLnFromSavedContext read them after dump has parsed the command.
 */
package com.garraro.android.plugins.stetho;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.analytics.LDPOpenSource;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.model.home.SashType;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.Login;
import com.garraro.android.model.LongRange;
import com.garraro.android.model.homes.GISHome;
import com.garraro.android.model.homes.GISHomeSearchResult;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.searchparams.SearchQueryParam;
import com.garraro.android.task.MakingListingAvailableTask;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.NavigationHelper;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.SingleHomeCallback;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * StethoDumperPlugin that opens the XDP of a random home matching the given criteria.
 *
 *
 * Example command:
 * {@code dumpapp -p <PROCESS_NAME> openRandomXDP <PROPERTY_TYPE> <AGENT_TYPE> <NEW_ONLY> <REQUIRE_TOURABLE> <OUT_OF_AREA_ONLY>}
 */
public class OpenRandomXdpWithCriteriaDumperPlugin extends RedfinDumperPlugin {

    public static final String NAME = "openRandomXDP";

    /**
     * Order defines positions: argument 0 is the property type, 1 is the agent type, and 2 to 4
     * are the NEW_ONLY, REQUIRE_TOURABLE and OUT_OF_AREA_ONLY flags. dump runs only when exactly
     * five are given.
     */
    private static final List<StethoPluginArguments> ARG_LIST = Arrays.asList(
            Arg.PROPERTY_TYPE,
            Arg.AGENT_TYPE,
            Arg.NEW_ONLY,
            Arg.REQUIRE_TOURABLE,
            Arg.OUT_OF_AREA_ONLY
    );
    final Context context;
    DumperContext dumperContext;
    volatile boolean ldpLoaded;

    /**
     * These are fields rather than locals so that later steps can read them. The plugin object is
     * reused across commands, so each run overwrites them from its own arguments.
     */
    boolean requireNew;
    boolean requireOutOfArea;
    boolean requireTourable;

    SharedStorage sharedStorage;
    LoginManager loginManager;
    Bouncer bouncer;
    HomeSearchUseCase homeSearchUseCase;
    NavigationHelper navigationHelper;
    DisplayUtil displayUtil;
    HomeUseCase homeUseCase;

    public OpenRandomXdpWithCriteriaDumperPlugin(
            final Context context,
            final SharedStorage sharedStorage,
            final LoginManager loginManager,
            final Bouncer bouncer,
            final HomeSearchUseCase homeSearchUseCase,
            final NavigationHelper navigationHelper,
            final DisplayUtil displayUtil,
            HomeUseCase homeUseCase
    ) {
        this.context = context;
        this.sharedStorage = sharedStorage;
        this.loginManager = loginManager;
        this.bouncer = bouncer;
        this.homeSearchUseCase = homeSearchUseCase;
        this.navigationHelper = navigationHelper;
        this.displayUtil = displayUtil;
        this.homeUseCase = homeUseCase;
    }

    @Override
    public List<StethoPluginArguments> getArgList() {
        return ARG_LIST;
    }

    @Override
    public void dump(final DumperContext dumperContext) {
        PrintStream stdout = dumperContext.getStdout();
        this.dumperContext = dumperContext;

        ldpLoaded = false;

        List<String> args = dumperContext.getArgsAsList();

        if (args.size() == ARG_LIST.size()) {
            PropertyType propertyType = null;
            // valueOf is case-sensitive and exact, so "ldp" is rejected. The error is only printed
            // and propertyType stays null. Null is not PDP, so the command still takes the search
            // path and, being non-SDP, excludes short sales.
            try {
                propertyType = PropertyType.valueOf(args.get(0).trim());
            } catch (IllegalArgumentException e) {
                stdout.println("Incorrect Property Type. Allowable Types: " + Arrays.asList(PropertyType.values()));
            }

            AgentType agentType = null;
            // A bad agent type likewise stays null. Null is not PARTNER, so the location falls to
            // the flag-based choices.
            try {
                agentType = AgentType.valueOf(args.get(1).trim());
            } catch (IllegalArgumentException e) {
                stdout.println("Incorrect Agent Type. Allowable Types: " + Arrays.asList(AgentType.values()));
            }

            if (args.size() > 2) {
                // Boolean.parseBoolean yields true only for "true" in any letter case, so "yes" or
                // "1" give false.
                requireNew = Boolean.parseBoolean(args.get(2));
                if (args.size() > 3) {
                    requireTourable = Boolean.parseBoolean(args.get(3));
                    if (args.size() > 4) {
                        requireOutOfArea = Boolean.parseBoolean(args.get(4));
                    }
                }
            }

            // The PDP path ignores the agent type and all three flags, including REQUIRE_TOURABLE.
            if (propertyType == PropertyType.PDP) {
                String propertyId = getPdpPropertyId();

                Logger.d("TestLog: ", "propertyId: " + propertyId);

                // The chosen id is echoed and flushed before the blocking lookup, so it is visible
                // on the console even if the lookup throws.
                stdout.println("propertyId: " + propertyId);
                stdout.flush();

                GISHome gisHome =  homeUseCase.getHomeByPropertyId(Long.parseLong(propertyId)).blockingGet();
                loadXDPForHome(gisHome);

            } else {
                // Blocks until the search completes, then picks and opens one result.
                List<GISHome> homes = homeSearchUseCase.searchHomes(
                        getSearchParametersForQuery(propertyType, agentType, requireNew, requireOutOfArea)
                ).blockingGet();
                handleHomeSearchResult(homes);
            }

        } else {
            printUsage(stdout);
        }
    }

    /**
     * Wraps one home in a single-entry GISHomeSearchResult so that SingleHomeCallback can handle
     * it like a search response. FLAG_ACTIVITY_NEW_TASK is passed as its flag argument, and the
     * success line prints once handleCallback returns.
     */
    private void loadXDPForHome(final GISHome gisHome) {
        GISHomeSearchResult searchResult = new GISHomeSearchResult();
        List<GISHome> gisHomeList = Collections.singletonList(gisHome);
        searchResult.setHomes(gisHomeList);
        SingleHomeCallback callback = new SingleHomeCallback(
                context,
                navigationHelper,
                false,
                Intent.FLAG_ACTIVITY_NEW_TASK,
                false,
                false,
                LDPOpenSource.MOBILE_WEB,
                displayUtil
        );
        callback.handleCallback(searchResult, null);
        printLnFromSavedContext("XDP Loaded");
    }

    /**
     * An empty search ends with a message. Otherwise a home is chosen, and a null choice becomes
     * an IllegalStateException that propagates to the caller.
     */
    private void handleHomeSearchResult(final List<GISHome> homes) {
        if (homes.isEmpty()) {
            printLnFromSavedContext("No Result Found For This Property Id");
        } else {
            // Shuffling and sorting work on this copy, leaving the search result list as returned.
            List<GISHome> possibleHomes = new ArrayList<>(homes);
            GISHome xdpHome = null;
            // Shuffling and then taking the first match gives a random pick among homes whose
            // listing is present and whose first sash, for the current login's access level, is
            // NEW_HOME. If none match, xdpHome stays null.
            if (requireNew) {
                Collections.shuffle(possibleHomes);
                for (GISHome home : possibleHomes) {
                    if (home.getListing() != null &&
                            home.getSashes(Login.getAccessLevel(loginManager.getCurrentLogin())) != null  &&
                            !home.getSashes(Login.getAccessLevel(loginManager.getCurrentLogin())).isEmpty() &&
                            home.getSashes(Login.getAccessLevel(loginManager.getCurrentLogin())).get(0).getSashType() == SashType.NEW_HOME) {
                        xdpHome = home;
                        break;
                    }
                }
            } else {
                // Sorts by latitude, highest first. For home1 at 37.9 and home2 at 38.1,
                // Double.compare(38.1, 37.9) returns 1, which places home2 first. A pair where
                // either geo point is null compares as equal.
                Collections.sort(possibleHomes, (home1, home2) -> {
                    int result = 0;
                    if (home1.getGeoPoint() != null && home2.getGeoPoint() != null) {
                        result = Double.compare(home2.getGeoPoint().getLatitude(), home1.getGeoPoint().getLatitude());
                    }
                    return result;
                });
                // possibleHomes is non-empty on this path, so get(0) stays in range. Without
                // requireNew, the choice is deterministic rather than random.
                xdpHome = possibleHomes.get(0);
            }

            if (xdpHome == null) {
                throw new IllegalStateException("Couldn't find a XDP to display");
            }

            if (requireTourable) {
                Long listingId = xdpHome.getListingId();
                // A final copy is needed because xdpHome is assigned more than once, and the
                // lambda may only capture effectively final locals.
                final GISHome homeToLoad = xdpHome;
                MakingListingAvailableTask task = new MakingListingAvailableTask(context,
                        (apiResponse, error) -> {
                    if (error != null) {
                        printLnFromSavedContext("Exception making listing available to tour = " + error.getMessage());
                        printLnFromSavedContext(Log.getStackTraceString(error));
                    }
                    loadXDPForHome(homeToLoad);
                }, listingId != null ? listingId.toString() : "");
                task.execute();
            } else {
                loadXDPForHome(xdpHome);
            }
        }
    }

    /**
     * Flushes after each line so that messages, including those from the task callback, reach the
     * console without waiting.
     */
    private void printLnFromSavedContext(final String message) {
        if (dumperContext != null) {
            PrintStream stdout = dumperContext.getStdout();
            if (stdout != null) {
                stdout.println(message);
                stdout.flush();
            }
        }
    }

    /**
     * Math.random() is in [0, 1), so the product is in [0, 83773800). Adding 1 and truncating
     * gives an int from 1 to 83773800; for example, 0.5 gives 41886901.
     */
    private String getPdpPropertyId() {
        return "" + (int) (Math.random() * 83773800 + 1);
    }

    /**
     * Always restricts the search to active listings. The location branch is picked by priority: a
     * PARTNER agent first, then requireNew, then requireOutOfArea, then a default with a price
     * band. For example, PARTNER with requireNew true still takes the first branch, so no
     * days-on-market filter is set. REQUIRE_TOURABLE does not affect the query.
     */
    private BrokerageSearchParameters getSearchParametersForQuery(
            final PropertyType propertyType,
            final AgentType agentType,
            final boolean requireNew,
            final boolean requireOutOfArea
    ) {
        BrokerageSearchParameters brokerageSearchParameters = new BrokerageSearchParameters();

        brokerageSearchParameters.set(SearchQueryParam.statuses, SearchQueryParam.SEARCH_STATUS_ACTIVE);

        if (agentType == AgentType.PARTNER) {
            brokerageSearchParameters.set(SearchQueryParam.latitude, 35.489418);
            brokerageSearchParameters.set(SearchQueryParam.longitude, -120.670723);
            brokerageSearchParameters.set(SearchQueryParam.priceRange, new LongRange(750000L, 10000000L));
        } else if (requireNew) {
            brokerageSearchParameters.set(SearchQueryParam.latitude, 37.795187);
            brokerageSearchParameters.set(SearchQueryParam.longitude, -122.403524);
            // Days on market start from 1, with null passed as the upper value.
            brokerageSearchParameters.set(SearchQueryParam.daysOnMarketRange, new LongRange(1L, null));
        } else if (requireOutOfArea) {
            brokerageSearchParameters.set(SearchQueryParam.latitude, 37.2516348);
            brokerageSearchParameters.set(SearchQueryParam.longitude, -122.3882325);
        } else {
            brokerageSearchParameters.set(SearchQueryParam.latitude, 39.018165);
            brokerageSearchParameters.set(SearchQueryParam.longitude, -77.208591);
            brokerageSearchParameters.set(SearchQueryParam.priceRange, new LongRange(1000000L, 30000000L));
        }

        // SDP switches to a sold search. LDP, or a null type from a bad argument, instead excludes
        // short sales.
        if (propertyType == PropertyType.SDP) {
            brokerageSearchParameters.setSoldSearch(true);
        } else {
            brokerageSearchParameters.set(SearchQueryParam.excludeShortSales, true);
        }

        return brokerageSearchParameters;
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Names appear as placeholders in the usage line, in ARG_LIST order.
     */
    public enum Arg implements StethoPluginArguments {
        PROPERTY_TYPE,
        AGENT_TYPE,
        NEW_ONLY,
        REQUIRE_TOURABLE,
        OUT_OF_AREA_ONLY
    }

    public enum PropertyType {
        LDP,
        PDP,
        SDP
    }

    /**
     * Only PARTNER changes the search; the other value falls through to the flag-based branches.
     */
    public enum AgentType {
        REDFIN,
        PARTNER
    }

}
