/*
 * Implements a Stetho dumpapp command that picks a home matching command-line criteria and opens
 * its details screen on the device. dump checks and parses five positional arguments. It then
 * either looks up a random property id (PDP) or runs a home search built by
 * getSearchParametersForQuery and lets handleHomeSearchResult pick a candidate. Both paths block
 * the dumpapp thread on their Rx calls and end in loadXDPForHome. The DumperContext and the three
 * criteria flags are stored on the instance, so later helpers, including the tour-availability
 * callback, can read them.
 */
package com.garraro.android.core.plugins.stetho;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.core.analytics.LDPOpenSource;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.search.brokerage.gisproto.GisProtoUtil;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LongRange;
import com.garraro.android.core.model.homes.GISHome;
import com.garraro.android.core.model.homes.GISHomeSearchResult;
import com.garraro.android.core.model.homes.GISProtoHomeWrapper;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.searchparams.SearchQueryParam;
import com.garraro.android.core.modules.searchData.FetchHomes;
import com.garraro.android.core.task.MakingListingAvailableTask;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.SingleHomeCallback;
import com.garraro.android.domain.model.home.SashType;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.util.DisplayUtil;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class OpenRandomXdpWithCriteriaDumperPlugin extends RedfinDumperPlugin{
    public static final String NAME = "openRandomXDP";
    final Context context;
    SharedStorage sharedStorage;
    LoginManager loginManager;
    Bouncer bouncer;
    FetchHomes fetchHomes;
    GisProtoUtil gisProtoUtil;
    NavigationHelper navigationHelper;
    DisplayUtil displayUtil;
    HomeUseCase homeUseCase;

    /**
     * Kept from the latest dump call so printLnFromSavedContext can still write to the console
     * from the MakingListingAvailableTask callback, which runs after the search path has handed
     * off.
     */
    DumperContext dumperContext;
    volatile boolean ldpLoaded;
    /**
     * Overwritten from arguments three to five on every accepted run, because dump rejects any
     * call without exactly five arguments.
     */
    boolean requireNew;
    boolean requireTourable;
    boolean requireOutOfArea;



    /**
     * Constant order is the positional order of the command arguments and the order shown in the
     * usage line.
     */
    public enum Arg implements StethoPluginArguments{
        PROPERTY_TYPE,
        AGENT_TYPE,
        NEW_ONLY,
        REQUIRE_TOURABLE,
        OUT_OF_AREA_ONLY
    }

    public enum PropertyType {
        LDP, PDP, SDP,
    }

    public enum AgentType {
        REDFIN, PARTNER,
    }

    /**
     * Its size, five, is the exact argument count dump accepts, and printUsage builds the usage
     * text from it.
     */
    private static final List<StethoPluginArguments> ARG_LIST = Arrays.asList(Arg.PROPERTY_TYPE, Arg.AGENT_TYPE, Arg.NEW_ONLY, Arg.REQUIRE_TOURABLE, Arg.OUT_OF_AREA_ONLY);


    public OpenRandomXdpWithCriteriaDumperPlugin(Context context, SharedStorage sharedStorage, LoginManager loginManager, Bouncer bouncer, FetchHomes fetchHomes, GisProtoUtil gisProtoUtil, NavigationHelper navigationHelper, DisplayUtil displayUtil, HomeUseCase homeUseCase) {
        this.context = context;
        this.sharedStorage = sharedStorage;
        this.loginManager = loginManager;
        this.bouncer = bouncer;
        this.fetchHomes = fetchHomes;
        this.gisProtoUtil = gisProtoUtil;
        this.navigationHelper = navigationHelper;
        this.displayUtil = displayUtil;
        this.homeUseCase = homeUseCase;
    }

    @Override
    public List<StethoPluginArguments> getArgList() {
        return ARG_LIST;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void dump(DumperContext dumperContext) {
        PrintStream stdout = dumperContext.getStdout();
        this.dumperContext = dumperContext;
        this.ldpLoaded = false;


        List<String> dumperArgs = dumperContext.getArgsAsList();

        // Too few or too many arguments print a line such as "Usage: dumpapp openRandomXDP
        // <PROPERTY_TYPE> <AGENT_TYPE> <NEW_ONLY> <REQUIRE_TOURABLE> <OUT_OF_AREA_ONLY>" and
        // nothing else happens.
        if (dumperArgs.size() != ARG_LIST.size()) {
            printUsage(stdout);
            return;
        }

        PropertyType propertyType = null;
        // valueOf is case-sensitive and needs the exact constant name, e.g. "LDP". If it fails,
        // the message is printed and the run stops.
        try {
            propertyType = PropertyType.valueOf(dumperArgs.get(0).trim());
        } catch (IllegalArgumentException e){
            stdout.println("Incorrect Property Type. Allowable Types: " + Arrays.asList(PropertyType.values()));
            return;
        }

        AgentType agentType = null;
        try {
            agentType = AgentType.valueOf(dumperArgs.get(1).trim());
        } catch (IllegalArgumentException e){
            stdout.println("Incorrect Agent Type. Allowable Types: " + Arrays.asList(AgentType.values()));
            return;
        }

        if(dumperArgs.size() > 2) {
            // Boolean.parseBoolean returns true only for "true" in any letter case; "yes", "1" or
            // a typo all become false instead of failing.
            requireNew = Boolean.parseBoolean(dumperArgs.get(2));
        }
        if(dumperArgs.size() > 3) {
            requireTourable = Boolean.parseBoolean(dumperArgs.get(3));
        }
        if(dumperArgs.size() > 4) {
            requireOutOfArea = Boolean.parseBoolean(dumperArgs.get(4));
        }

        if(propertyType == PropertyType.PDP){
            String propertyId = getPdpPropertyId();
            Logger.d("TestLog: ", "propertyId: " + propertyId);
            stdout.println("propertyId: " + propertyId);
            stdout.flush();
            // Blocks until the lookup completes. Long.parseLong cannot fail here because
            // getPdpPropertyId only returns digits.
            GISHome home = (GISHome) homeUseCase.getHomeByPropertyId(Long.parseLong(propertyId)).blockingGet();
            if (home == null) {
                printLnFromSavedContext("No Result Found For This Property Id");
                return;
            }
            loadXDPForHome(home);
        } else {
            // LDP and SDP both search. The agent type and flags pick the search area and filters,
            // and the property type only switches between sold and active-listing filters.
            BrokerageSearchParameters params = getSearchParametersForQuery(propertyType, agentType, requireNew, requireOutOfArea);

            // Each proto result is wrapped in GISProtoHomeWrapper so the rest of the plugin works
            // with GISHome. Fetch errors go through gisProtoUtil.onFetchError before blockingGet
            // waits for the list.
            List<GISHome> homes = fetchHomes.fetchHomes(params.toAdjustedQueryMap(false, null))
                    .onErrorResumeNext(gisProtoUtil::onFetchError)
                    .map( result -> new ArrayList<GISHome>(result.getHomesList().stream().map(GISProtoHomeWrapper::new).collect(Collectors.toList()))).blockingGet();

            handleHomeSearchResult(homes);
        }
    }

    private void loadXDPForHome(GISHome home) {
        // The single home is wrapped in a one-element search result so SingleHomeCallback can
        // handle it like a search response. "XDP Loaded" is printed as soon as handleCallback
        // returns.
        GISHomeSearchResult homeSearchResult = new GISHomeSearchResult();
        homeSearchResult.setHomes(Collections.singletonList(home));
        new SingleHomeCallback(this.context, this.navigationHelper, false, Intent.FLAG_ACTIVITY_NEW_TASK, false, false, LDPOpenSource.MOBILE_WEB, this.displayUtil, this.bouncer).handleCallback(homeSearchResult, null);
        printLnFromSavedContext("XDP Loaded");
    }

    /**
     * Chooses one home from the search results. With requireNew it takes a random listed home
     * whose first sash, for the current login's access level, is NEW_HOME; otherwise it takes the
     * home with the highest latitude.
     */
    private void handleHomeSearchResult(List<GISHome> homes) {
        // An empty result prints a message and opens nothing.
        if (homes.isEmpty()) {
                printLnFromSavedContext("No Result Found For This Property Id");
        } else {
            List<GISHome> sortedHomes = new ArrayList<>(homes);
            GISHome candidate = null;
            if(requireNew){
                // Shuffling first makes the pick random among all qualifying homes, instead of
                // always the first one the search returned.
                Collections.shuffle(sortedHomes);
                for(GISHome home : sortedHomes){
                    if(home.getListing() != null && home.getSashes(Login.getAccessLevel(loginManager.getCurrentLogin())) != null  && !home.getSashes(Login.getAccessLevel(loginManager.getCurrentLogin())).isEmpty() && home.getSashes(Login.getAccessLevel(loginManager.getCurrentLogin())).get(0).getSashType() == SashType.NEW_HOME){
                        candidate = home;
                        break;
                    }
                }
            } else {
                // Homes with a geo point sort before those without, and among them the higher
                // latitude comes first. For latitudes 37.1 and 37.8, Double.compare(37.8, 37.1) is
                // positive when h1 is 37.1, so 37.8 moves ahead.
                Collections.sort(sortedHomes, (h1, h2) -> {
                    if(h1.getGeoPoint() != null && h2.getGeoPoint() != null){
                        return Double.compare(h2.getGeoPoint().getLatitude(), h1.getGeoPoint().getLatitude());
                    }
                    return Boolean.compare(h1.getGeoPoint() == null, h2.getGeoPoint() == null);
                });
                // The list is non-empty here, so get(0) always exists, even when no home has a geo
                // point.
                candidate = sortedHomes.get(0);
            }



            if(candidate == null){
                // Reached only in the requireNew branch, when no shuffled home carries a NEW_HOME
                // first sash; the exception ends the dump run.
                throw new IllegalStateException("Couldn't find a XDP to display");
            }
                if (requireTourable) {
                    Long tmpListingId = candidate.getListingId();
                    String listingId = tmpListingId != null ? tmpListingId.toString() : "";
                    GISHome home = candidate;
                    // The XDP opens inside the task callback, after the availability request
                    // finishes, and it opens even when the request failed. The error message and
                    // stack trace are printed first.
                    new MakingListingAvailableTask(context, (response, throwable) -> {
                            if(throwable != null){
                                printLnFromSavedContext("Exception making listing available to tour = " + throwable.getMessage());
                                printLnFromSavedContext(Log.getStackTraceString(throwable));
                            }
                            loadXDPForHome(home);
                    }, listingId).execute();
                } else {
                    loadXDPForHome(candidate);
                }

            }


    }

    /**
     * Writes to the console of the last dump call and flushes so each line shows at once. It does
     * nothing if no dump has run or the stream is null.
     */
    private void printLnFromSavedContext(String text) {
        if (this.dumperContext != null) {
            PrintStream stdout = this.dumperContext.getStdout();
            if (stdout != null) {
                stdout.println(text);
                stdout.flush();
            }
        }
    }

    private String getPdpPropertyId(){
        // Math.random() is in [0, 1), so the result is a whole number from 1 to 83773800; for 0.5
        // it gives (int)(41886900 + 1) = 41886901.
        return (int)(Math.random() * 83773800 + 1) + "";
    }

    /**
     * Every search is for active status. PARTNER uses one fixed point and a 750,000 to 10,000,000
     * price range and ignores both flags. Otherwise requireNew wins over requireOutOfArea, and
     * each case sets its own fixed point and filter.
     */
    private BrokerageSearchParameters getSearchParametersForQuery(PropertyType propertyType, AgentType agentType, boolean requireNew, boolean requireOutOfArea){
        BrokerageSearchParameters params = new BrokerageSearchParameters();
        params.set(SearchQueryParam.statuses, SearchQueryParam.SEARCH_STATUS_ACTIVE);
        if(agentType == AgentType.PARTNER){
            params.set(SearchQueryParam.latitude, 35.489418);
            params.set(SearchQueryParam.longitude, -120.670723);
            params.set(SearchQueryParam.priceRange, new LongRange(750000L, 10000000L));
        } else {
           if(requireNew){
                params.set(SearchQueryParam.latitude, 37.795187);
                params.set(SearchQueryParam.longitude, -122.403524);
                params.set(SearchQueryParam.daysOnMarketRange, new LongRange(1L,null));
            } else if (requireOutOfArea){
                params.set(SearchQueryParam.latitude, 37.2516348);
                params.set(SearchQueryParam.longitude, -122.3882325);
           } else {
                params.set(SearchQueryParam.latitude, 39.018165);
                params.set(SearchQueryParam.longitude, -77.208591);
                params.set(SearchQueryParam.priceRange, new LongRange(1000000L, 30000000L));
           }
        }

        // SDP switches to a sold search; any other type keeps active listings and excludes short
        // sales.
        if(propertyType == PropertyType.SDP){
            params.setSoldSearch(true);
        } else {
            params.set(SearchQueryParam.excludeShortSales, true);
        }
        return params;
    }
}
