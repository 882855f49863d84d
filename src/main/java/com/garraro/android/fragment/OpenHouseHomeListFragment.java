/*
 * Shows one tab of open-house homes as a card list inside the open-house screen. It inflates its
 * own layout and then strips the inherited list of its item decoration, scroll listener and
 * pull-to-refresh. It also wires an edit button that switches the OpenHouseCardListDisplayUtil
 * adapter into delete mode. Card taps arrive as a local broadcast, which is registered in onResume
 * and removed in onPause, and only the tab whose list type matches reacts. onHomeClicked then
 * looks the home up in the hosting OpenHouseActivity's results for that list and opens its
 * details. showGhostTown swaps the list for an empty-state panel for tab 0 or tab 1.
 */
package com.garraro.android.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractSearchResultsActivity;
import com.garraro.android.activity.HomeSearchActivityIntents;
import com.garraro.android.activity.ListingDetailsActivity;
import com.garraro.android.activity.OpenHouseActivity;
import com.garraro.android.analytics.LDPOpenSource;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.feature.statsd.StatsTracker;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.OpenHouseSearchCriterion;
import com.garraro.android.model.homes.CorgiHome;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.openhouses.OpenHouse;
import com.garraro.android.model.openhouses.OpenHouseListItemTuple;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.searchparams.SearchQueryParam;
import com.garraro.android.util.OpenHouseCardListDisplayUtil;
import com.garraro.android.util.RedfinActivityView;
import com.garraro.android.util.TabletUtil;
import com.garraro.android.util.VisibilityHelper;

import java.time.Instant;

import javax.inject.Inject;

public class OpenHouseHomeListFragment extends Hilt_OpenHouseHomeListFragment {

    /**
     * Bundle key under which newInstance stores the RedfinActivityView argument.
     */
    private static final String ACTIVITY_TYPE = "activityType";

    @Inject
    VisibilityHelper visibilityHelper;
    @Inject
    HomeSearchUseCase homeSearchUseCase;
    @Inject
    StatsDUseCase statsDUseCase;

    /**
     * Values go into the arguments Bundle rather than fields, so Android restores them when it
     * recreates the fragment. getTrackingPageName depends on the faV2PageName entry set here.
     */
    public static OpenHouseHomeListFragment newInstance(RedfinActivityView throwAwayRedfinActivityView, String faV2PageName) {
        OpenHouseHomeListFragment instance = new OpenHouseHomeListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ACTIVITY_TYPE, throwAwayRedfinActivityView);
        args.putString("faV2PageName", faV2PageName);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only hosts derived from AbstractSearchResultsActivity are switched to list display. Any
        // other host is left as it is.
        if (getActivity() instanceof AbstractSearchResultsActivity) {
            ((AbstractSearchResultsActivity) getActivity()).setActivityDisplayForListView();
        }
        View v;
        v = inflater.inflate(R.layout.ohs_home_list, container, false);
        return v;
    }

    @Override
    public String getTrackingPageName() {
        // This relies on the fragment having been built through newInstance, because otherwise
        // getArguments() returns null and this call throws.
        return getArguments().getString("faV2PageName");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view != null) {
            // Removes the mItemDecoration held by the superclass from recyclerList, so the
            // open-house cards are drawn without it.
            recyclerList.removeItemDecoration(mItemDecoration);
            
            view.findViewById(R.id.results_edit_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is ignored until an adapter exists. The cast assumes that adapter is
                    // an OpenHouseCardListDisplayUtil, the only type with startDeleteMode here.
                    if (recyclerAdapter != null) {
                        ((OpenHouseCardListDisplayUtil)recyclerAdapter).startDeleteMode();
                        trackingController.legacyTrackEvent(
                                TrackingEventDataBuilderKt.clickEventBuilder()
                                        .section("footer")
                                        .target("edit_button")
                                        .clickResult("success")
                                        .build()
                        );
                    }
                }
            });
            
            // Pull-to-refresh is turned off, so the list changes only through the hosting
            // activity.
            refreshContainer.setEnabled(false);
            
            // Detaches the inherited scroll listener, so scrolling this list triggers none of its
            // behaviour. The background colour comes from the override below.
            recyclerList.removeOnScrollListener(mScrollListener);
            recyclerList.setBackgroundColor(getRecyclerListBackgroundColor());
        }
    }
    
    @Override
    protected int getRecyclerListBackgroundColor() {
        return getResources().getColor(R.color.redfin_gray_light);
    }

    /**
     * Reached from the broadcast receiver below. homeCardPosition indexes into the result list for
     * listType, so a position past its end throws IndexOutOfBoundsException.
     */
    public void onHomeClicked(int homeCardPosition, boolean tourButton, int listType) {
        // A broadcast can arrive after the fragment has detached, and with no activity there is
        // nothing to launch from.
        if (getActivity() == null) {
            return;
        }
        // With no results, the user sees an error dialog and a NullPointerException is logged for
        // diagnosis, but nothing is thrown.
        if (getSearchResults() == null) {
            ErrorDialogFragment.newInstance("We're Sorry", "There was an error getting the home data. Please try again or contact techsupport@company.example if the problem persists.").show(getChildFragmentManager(), "errorDialog");
            Logger.exception(new NullPointerException("Null search results on home list item click"));
            return;
        } else {
            // For example, position 2 with listType 1 opens the third home of the list that
            // OpenHouseActivity returns for type 1.
            IHome home = getSearchResults(listType).getResults(null, null).get(homeCardPosition);
            // Tablets show the listing details as a dialog over this screen, and phones start
            // ListingDetailsActivity instead.
            if (displayUtil.isTablet()) {
                TabletUtil.showTabletLDPDialog(home, getActivity().getSupportFragmentManager(), false, tourButton, true, LDPOpenSource.MY_REDFIN);
            } else {
                Intent i = ListingDetailsActivity.forHome(getContext(), home);
                // These extras tell ListingDetailsActivity it was opened from the open-house list
                // with MY_REDFIN as the source. goToTour is added only when the tour button was
                // tapped.
                i.putExtra("com.garraro.android.ListingDetailsActivity.OHS_LIST_ENTRY", Boolean.TRUE);
                i.putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", LDPOpenSource.MY_REDFIN);
                if (tourButton) {
                    i.putExtra("com.garraro.android.goToTour", true);
                }
                // Started for a result with request code 0.
                startActivityForResult(i, 0);
            }
        }
    }

    @Override
    protected LDPOpenSource getLdpOpenSource() {
        return LDPOpenSource.MY_REDFIN;
    }

    /**
     * Returns null when there is no searchActivity or it has no result supplier. Otherwise it
     * casts searchActivity to OpenHouseActivity, so this only works under that activity.
     */
    protected MappableSearchResultSet<IHome> getSearchResults(int listType) {
        MappableSearchResultSet<IHome> searchResultSet = null;
        if (searchActivity != null && searchActivity.getSearchResultSupplier() != null) {
            searchResultSet = ((OpenHouseActivity)searchActivity).getSearchResultsForList(listType);
        }
        return searchResultSet;
    }

    /**
     * Returns early when the view hasn't been created yet. Any tab other than 0 or 1 only hides
     * the list and the bottom buttons, with no empty-state panel shown.
     */
    public void showGhostTown(int tab) {
        View v = getView();
        if (v == null) {
            return;
        }

        // The list and its bottom buttons are hidden first, so only the ghost-town panel chosen
        // below stays visible.
        v.setBackgroundResource(R.color.white);
        v.findViewById(R.id.ohs_bottom_buttons).setVisibility(View.GONE);
        recyclerList.setVisibility(View.GONE);

        if (tab == 0) {
            View upcomingGhostTown = getView().findViewById(R.id.ohs_upcoming_ghost_town);
            upcomingGhostTown.setVisibility(View.VISIBLE);
            TextView textViewHeader = (TextView) upcomingGhostTown.findViewById(R.id.ohs_ghost_town_header);
            textViewHeader.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
            Button browseHomes = (Button) getView().findViewById(R.id.ohs_browse_open_homes_button);
            browseHomes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The MapSearch stats timer starts at the moment of the tap, before the search
                    // screen is launched.
                    statsDUseCase.startTracker(new StatsTracker.MapSearch(), Instant.now());
                    trackingController.legacyTrackEvent(
                            TrackingEventDataBuilderKt.clickEventBuilder()
                                    .section("ghost_town")
                                    .target("browse_open_houses")
                                    .clickResult("success")
                                    .build()
                    );
                    Activity activity = getActivity();
                    // The working search parameters are given the ANY_TIME open-house criterion
                    // and stored as the next parameters. The extra below tells the search screen
                    // to apply them.
                    BrokerageSearchParameters searchParams = homeSearchUseCase.getWorkingBrokerageSearchParameters();
                    searchParams.set(SearchQueryParam.openHouseCriterion, OpenHouseSearchCriterion.ANY_TIME);
                    Intent homeSearchActivityIntent = HomeSearchActivityIntents.getIntent(activity);
                    homeSearchUseCase.setNextBrokerageSearchParameters(searchParams);
                    homeSearchActivityIntent.putExtra("com.garraro.android.activity.HomeSearchActivity.SOULD_USE_NEXT_SEARCH_PARAMS", true);
                    homeSearchActivityIntent.putExtra("com.garraro.android.activity.AbstractSearchResultsActivity.SEARCH_NEARBY_OPEN_HOUSES", Boolean.TRUE);
                    homeSearchActivityIntent.putExtra("com.garraro.android.activity.AbstractSearchResultsActivity.BLOCK_FOR_LOCATION", Boolean.TRUE);
                    // The current activity is finished right after the search starts, so Back does
                    // not return to this empty screen.
                    activity.startActivity(homeSearchActivityIntent);
                    activity.finish();
                }
            });
        } else if (tab == 1) {
            View pastGhostTown = getView().findViewById(R.id.ohs_past_ghost_town);
            pastGhostTown.setVisibility(View.VISIBLE);
            TextView textViewHeader = (TextView) pastGhostTown.findViewById(R.id.ohs_ghost_town_header);
            textViewHeader.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));

            // The first entry of the app-wide open-house list is shown as the next open house. The
            // cast assumes that list holds OpenHouseListItemTuple items.
            if (appState.getOpenHouseListItems() != null && appState.getOpenHouseListItems().size() > 0) {
                OpenHouseListItemTuple openHouseListingTuple = (OpenHouseListItemTuple) appState.getOpenHouseListItems().get(0);
                OpenHouse nextOpenHouse = openHouseListingTuple.getOpenHouseListItem().getOpenHouse();
                CorgiHome openHouseHome = openHouseListingTuple.getCorgiHome();
                String timeForDisplay = visibilityHelper.getOpenHouseTimeIntervalForDisplay(openHouseHome, nextOpenHouse);
                String dateForDisplay = visibilityHelper.getOpenHouseDateForDisplay(openHouseHome, nextOpenHouse);
                // A comma is appended so the street line and the city, state and zip line read as
                // one address.
                String street = visibilityHelper.getStreetAddressForDisplay(openHouseHome) + ",";
                String cityStateZip = visibilityHelper.getCityStateZip(openHouseHome);

                TextView time = (TextView) getView().findViewById(R.id.next_open_house_time);
                TextView date = (TextView) getView().findViewById(R.id.next_open_house_date);
                TextView streetView = (TextView) getView().findViewById(R.id.next_open_house_street);
                TextView cityStateZipView = (TextView) getView().findViewById(R.id.next_open_house_city);

                time.setTypeface(Typeface.create("sans-serif-light", Typeface.BOLD));
                date.setTypeface(Typeface.create("sans-serif-light", Typeface.BOLD));
                streetView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                cityStateZipView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));

                time.setText(timeForDisplay);
                date.setText(dateForDisplay);
                streetView.setText(street);
                cityStateZipView.setText(cityStateZip);

                TextView nextOpenHouseLabel = (TextView) getView().findViewById(R.id.next_open_house);
                nextOpenHouseLabel.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                TextView at = (TextView) getView().findViewById(R.id.at);
                at.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
            } else {
                // With no open-house items, the whole next-open-house block is hidden, not left
                // with empty text.
                View openHouseContainer = getView().findViewById(R.id.next_open_house_container);
                openHouseContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Acts only when HomeCardPos, TourButton and HomeList are all present. Any broadcast missing
     * one of them is ignored.
     */
    protected BroadcastReceiver homeCardClickedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("HomeCardPos") && intent.hasExtra("TourButton") && intent.hasExtra("HomeList")) {
                // Each tab listens for the same broadcast, so the adapter's list type is compared
                // with HomeList to keep other tabs from also handling the tap.
                int homeListType = intent.getIntExtra("HomeList", 0);
                // Only handle clicks that belong to this fragment's tab
                if (recyclerAdapter != null && recyclerAdapter instanceof OpenHouseCardListDisplayUtil
                        && ((OpenHouseCardListDisplayUtil)recyclerAdapter).getListType() == homeListType) {
                    onHomeClicked(intent.getIntExtra("HomeCardPos", 0), intent.getBooleanExtra("TourButton", false), intent.getIntExtra("HomeList", 0));
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so taps are handled only while the
        // fragment is in the foreground. These two calls must stay paired.
        registerLocalReceiver(homeCardClickedReceiver, new IntentFilter("IListDisplayUtil:List_Item_Clicked_Synch_Broadcast"));
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterLocalReceiver(homeCardClickedReceiver);
    }

}
