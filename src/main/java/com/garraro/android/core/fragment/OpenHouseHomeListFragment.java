/*
 * Shows open house homes as a card list and reacts to card taps that arrive as local broadcasts.
 * newInstance stores the host view type and the tracking page name in the fragment arguments.
 * onCreateView and onViewCreated then reshape the inherited list: they drop the item decoration,
 * pull-to-refresh and scroll listener, and wire the edit button to delete mode. While the fragment
 * is resumed, homeCardClickedReceiver passes taps to onHomeClicked, which opens the tapped home as
 * a tablet dialog or a ListingDetailsActivity. showGhostTown replaces the list with an upcoming or
 * past placeholder view.
 */
package com.garraro.android.core.fragment;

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
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractSearchResultsActivity;
import com.garraro.android.core.activity.HomeSearchActivityIntents;
import com.garraro.android.core.activity.ListingDetailsActivity;
import com.garraro.android.core.activity.OpenHouseActivity;
import com.garraro.android.core.analytics.LDPOpenSource;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.feature.openhouse.compose.OhsBrowseButtonCompose;
import com.garraro.android.core.model.OpenHouseSearchCriterion;
import com.garraro.android.core.model.homes.CorgiHome;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.openhouses.OpenHouse;
import com.garraro.android.core.model.openhouses.OpenHouseListItemTuple;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.searchparams.SearchQueryParam;
import com.garraro.android.core.util.OpenHouseCardListDisplayUtil;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.core.util.TabletUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.logging.Logger;

import javax.inject.Inject;

@Deprecated
public class OpenHouseHomeListFragment extends Hilt_OpenHouseHomeListFragment {

    /**
     * Argument key for the RedfinActivityView passed to newInstance.
     */
    private static final String ACTIVITY_TYPE = "activityType";

    @Inject
    VisibilityHelper visibilityHelper;
    @Inject
    HomeSearchUseCase homeSearchUseCase;

    /**
     * Registered in onResume and unregistered in onPause, so taps are handled only while this
     * fragment is resumed.
     */
    protected BroadcastReceiver homeCardClickedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // If intent doesn't have home card
            if (!intent.hasExtra("HomeCardPos") || !intent.hasExtra("TourButton") || !intent.hasExtra("HomeList")) {
                // All three extras are required, so the 0 and false fallbacks in the reads below
                // never take effect.
                return;
            }

            int listType = intent.getIntExtra("HomeList", 0);
            // Several lists can receive the same broadcast, and only the one whose adapter list
            // type equals the intent's HomeList value acts on it. For example, a tap sent with
            // HomeList 1 is ignored by a list of type 0.
            if (recyclerAdapter != null && recyclerAdapter instanceof OpenHouseCardListDisplayUtil && ((OpenHouseCardListDisplayUtil) recyclerAdapter).getListType() == listType) {
                onHomeClicked(intent.getIntExtra("HomeCardPos", 0), intent.getBooleanExtra("TourButton", false), intent.getIntExtra("HomeList", 0));
            }
        }
    };

    public static OpenHouseHomeListFragment newInstance(RedfinActivityView activity, String trackingPageName) {
        // The values go into the argument Bundle, which Android restores when it recreates the
        // fragment. getTrackingPageName reads the faV2PageName entry, so the fragment must be
        // built through this method.
        OpenHouseHomeListFragment f = new OpenHouseHomeListFragment();

        Bundle args = new Bundle();
        args.putSerializable(ACTIVITY_TYPE, activity);
        args.putString("faV2PageName", trackingPageName);
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // When the host is a search results activity, it is switched to its list display before
        // the layout is inflated.
        if (getActivity() instanceof AbstractSearchResultsActivity) {
            ((AbstractSearchResultsActivity) getActivity()).setActivityDisplayForListView();
        }
        return inflater.inflate(R.layout.ohs_home_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view != null) {
            // Removes the inherited item decoration so the open house cards draw without it.
            recyclerList.removeItemDecoration(mItemDecoration);
            view.findViewById(R.id.results_edit_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The edit button does nothing until an adapter exists. After that, the
                    // adapter is treated as an OpenHouseCardListDisplayUtil and put into delete
                    // mode, and the click is logged as a footer edit_button event.
                    if (recyclerAdapter != null) {
                        ((OpenHouseCardListDisplayUtil) recyclerAdapter)
                                .startDeleteMode();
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

            // Pull-to-refresh and the inherited scroll listener are both turned off for this list.
            refreshContainer.setEnabled(Boolean.FALSE);
            recyclerList.removeOnScrollListener(mScrollListener);
            recyclerList.setBackgroundColor(getRecyclerListBackgroundColor());
        }
    }

    @Override
    protected int getRecyclerListBackgroundColor() {
        // The same default background is applied to the list at the end of onViewCreated.
        return getResources().getColor(R.color.default_background);
    }

    /**
     * pos indexes the results of the list named by listType; the two values match the receiver's
     * HomeCardPos and HomeList extras.
     */
    public void onHomeClicked(int pos, boolean isTourButtonClicked, int listType) {
        // A detached fragment has no activity to launch from, so the tap is dropped.
        if (getActivity() == null) {
            return;
        }
        MappableSearchResultSet searchResults = getSearchResults();
        if (searchResults == null) {
            // When results are missing, the user sees an error dialog and a NullPointerException
            // is logged rather than thrown.
            ErrorDialogFragment.newInstance("We're Sorry", "There was an error getting the home data. Please try again or visit https://help.example if the problem persists.").show(getChildFragmentManager(), "errorDialog");
            Logger.exception(new NullPointerException("Null search results on home list item click"));
            return;
        }
        // The entry at pos in getResults(null, null) for this list type is taken as the tapped
        // home.
        IHome home = (IHome) getSearchResults(listType).getResults(null, null).get(pos);
        Intent intent;

        // On tablets the listing opens in a dialog with favorite logging off and view logging on.
        // On phones ListingDetailsActivity opens instead.
        if (displayUtil.isTablet()) {
            boolean shouldLogFavorite = false;
            boolean shouldLogViews = true;
            TabletUtil.showTabletLDPDialog(home, getActivity().getSupportFragmentManager(), shouldLogFavorite, isTourButtonClicked, shouldLogViews, LDPOpenSource.MY_REDFIN);
        } else {
            intent = ListingDetailsActivity.forHome(getContext(), home);
            // Marks the entry as coming from the open house list and records MY_REDFIN as the
            // source. The goToTour flag is added only when the tour button was tapped.
            intent.putExtra("com.garraro.android.ListingDetailsActivity.OHS_LIST_ENTRY", Boolean.TRUE);
            intent.putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", LDPOpenSource.MY_REDFIN);
            if (isTourButtonClicked) {
                intent.putExtra("com.garraro.android.goToTour", true);
            }
            startActivityForResult(intent, 0);
        }
    }

    @Override
    protected LDPOpenSource getLdpOpenSource() {
        // This is the same source value that onHomeClicked passes on both tablets and phones.
        return LDPOpenSource.MY_REDFIN;

    }

    protected MappableSearchResultSet<IHome> getSearchResults(int listType) {
        // Returns null unless a search activity with a result supplier is attached. Otherwise
        // searchActivity is cast to OpenHouseActivity, so the host must be one.
        if (searchActivity != null && searchActivity.getSearchResultSupplier() != null) {
            return ((OpenHouseActivity) searchActivity).getSearchResultsForList(listType);
        }
        return null;
    }

    // listType 0 shows the upcoming ghost town, 1 the past ghost town
    public void showGhostTown(int listType) {
        View v = getView();
        // Nothing happens once the view is gone.
        if (v != null) {
            // Both placeholders share this setup: a white background, with the bottom buttons and
            // the list hidden.
            v.setBackgroundResource(R.color.white);
            View buttons = v.findViewById(R.id.ohs_bottom_buttons);
            buttons.setVisibility(View.GONE);
            recyclerList.setVisibility(View.GONE);

            // Setup for each type
            if (listType == 0) {
                View ghostTownView = getView().findViewById(R.id.ohs_upcoming_ghost_town);
                ghostTownView.setVisibility(View.VISIBLE);
                TextView headerView = (TextView) ghostTownView.findViewById(R.id.ohs_ghost_town_header);
                headerView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                // The browse button is a ComposeView filled with the upcoming call-to-action text.
                // Its click handler logs the click and then launches a home search.
                OhsBrowseButtonCompose.setContent((ComposeView)
                                getView().findViewById(R.id.ohs_browse_open_homes_button),
                        getString(R.string.open_house_upcoming_ghosttown_cta),
                        () -> {
                            trackingController.legacyTrackEvent(
                                    TrackingEventDataBuilderKt.clickEventBuilder()
                                            .section("ghost_town")
                                            .target("browse_open_houses")
                                            .clickResult("success")
                                            .build()
                            );

                                Activity activity = getActivity();
                                BrokerageSearchParameters workingBrokerageSearchParameters
                                    = homeSearchUseCase.getWorkingBrokerageSearchParameters();
                                // Widens the working search to open houses at any time and saves
                                // it as the next search. The SHOULD_USE_NEXT_SEARCH_PARAMS extra
                                // tells the launched home search to use these saved parameters.
                                workingBrokerageSearchParameters.set(
                                        SearchQueryParam.openHouseCriterion, OpenHouseSearchCriterion.ANY_TIME);
                                Intent searchActivityIntent = HomeSearchActivityIntents.getIntent(activity, bouncer);
                                homeSearchUseCase.setNextBrokerageSearchParameters(workingBrokerageSearchParameters);
                                searchActivityIntent.putExtra("com.garraro.android.activity.HomeSearchActivity.SHOULD_USE_NEXT_SEARCH_PARAMS", true);
                                // These extras also ask for a search for nearby open houses that
                                // waits for a location.
                                searchActivityIntent.putExtra("com.garraro.android.core.activity.AbstractSearchResultsActivity.SEARCH_NEARBY_OPEN_HOUSES", Boolean.TRUE);
                                searchActivityIntent.putExtra("com.garraro.android.core.activity.AbstractSearchResultsActivity.BLOCK_FOR_LOCATION", Boolean.TRUE);

                                activity.startActivity(searchActivityIntent);
                                // The current activity is finished, so it is removed from the back
                                // stack once the search starts.
                                activity.finish();
                        }
                );
            } else if (listType == 1) {
                View ghostTownView = getView().findViewById(R.id.ohs_past_ghost_town);
                ghostTownView.setVisibility(View.VISIBLE);
                TextView headerView = (TextView) ghostTownView.findViewById(R.id.ohs_ghost_town_header);
                headerView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                // Show the next open house from the first home in the list, if there is one
                if (appState.getOpenHouseListItems() != null && appState.getOpenHouseListItems().size() > 0) {
                    appState.getOpenHouseListItems().get(0);
                    // Only the first tuple's open house and home are shown.
                    OpenHouseListItemTuple openHouseListItemTuple = appState.getOpenHouseListItems().get(0);

                    OpenHouse openHouse = openHouseListItemTuple.getOpenHouseListItem().getOpenHouse();
                    CorgiHome home = openHouseListItemTuple.getCorgiHome();

                    String time = visibilityHelper.getOpenHouseTimeIntervalForDisplay(home, openHouse);
                    String date = visibilityHelper.getOpenHouseDateForDisplay(home, openHouse);
                    // A comma is appended so the street reads as the first line of the address;
                    // for example, "12 Elm St" becomes "12 Elm St," above the city line.
                    String street = visibilityHelper.getStreetAddressForDisplay(home) + ",";
                    String cityStateZip = visibilityHelper.getCityStateZip(home);

                    TextView timeTextView = (TextView) getView().findViewById(R.id.next_open_house_time);
                    TextView dateTextView = (TextView) getView().findViewById(R.id.next_open_house_date);
                    TextView streetTextView = (TextView) getView().findViewById(R.id.next_open_house_street);
                    TextView cityStateZipTextView = (TextView) getView().findViewById(R.id.next_open_house_city);

                    // The time and date are bold, and the address lines are normal weight, all in
                    // the light sans-serif face.
                    timeTextView.setTypeface(Typeface.create("sans-serif-light", Typeface.BOLD));
                    dateTextView.setTypeface(Typeface.create("sans-serif-light", Typeface.BOLD));
                    streetTextView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                    cityStateZipTextView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));

                    timeTextView.setText(time);
                    dateTextView.setText(date);
                    streetTextView.setText(street);
                    cityStateZipTextView.setText(cityStateZip);

                    TextView nextOpenView = (TextView) getView().findViewById(R.id.next_open_house);
                    nextOpenView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));

                    TextView atHomePastView = (TextView) getView().findViewById(R.id.at);
                    atHomePastView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));

                } else {
                    // With no open house items, the whole next-open-house block is hidden and only
                    // the past placeholder remains.
                    getView().findViewById(R.id.next_open_house_container).setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listens only for this action name. Registering here and unregistering in onPause keeps
        // the receiver from being registered twice.
        registerLocalReceiver(homeCardClickedReceiver, new IntentFilter("IListDisplayUtil:List_Item_Clicked_Synch_Broadcast"));
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterLocalReceiver(homeCardClickedReceiver);
    }

    @Override
    public String getTrackingPageName() {
        // Reads the page name that newInstance stored, so the arguments must have been set through
        // it.
        return getArguments().getString("faV2PageName");
    }

}
