/*
 * Hosts a two-tab pager, upcoming and past, each tab holding its own OpenHouseHomeListFragment.
 * The pager adapter cannot be built until the mobile config arrives asynchronously in
 * onViewCreated, so lists passed to setUpcomingData or setPastData before then are cached in
 * fields and pushed to the tabs once setAdapter runs. Queries about displayed homes, visible rows
 * and the no-results view are forwarded to the tab fragment at the relevant pager position. For
 * that reason they, and setViewPagerEnabled, must be called only after setAdapter has assigned
 * mViewPager and mViewPagerAdapter.
 */
package com.garraro.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractSearchResultsActivity;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.OpenHouseMappableResult;
import com.garraro.android.model.SearchRequestManager;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.openhouses.OpenHouseListItemTuple;
import com.garraro.android.util.DisableableViewPager;
import com.garraro.android.util.OpenHouseTabDisplayUtil;
import com.garraro.android.util.RedfinActivityView;
import com.garraro.android.util.SearchResultDisplayFragmentProvider;
import com.garraro.android.view.SearchToolbarView;
import com.garraro.android.viewmodel.favorites.FavoritesViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment used to render the upcoming/past open house views.
 *
 * Note: request for the listItems is not handled in this fragment.  Only rendering.
 */
@AndroidEntryPoint
public class OpenHouseListFragment extends AbstractSearchResultListFragment {
    /**
     * The key is prefixed with the class name so it cannot collide with other extras in the same
     * Bundle. newInstance writes it and onCreate reads it.
     */
    public static final String EXTRA_SCROLL_TO_PROPERTY_ID =
            OpenHouseListFragment.class.getName() + ".EXTRA_SCROLL_TO_PROPERTY_ID";
    private static final String ACTIVITY_TYPE = "activityType";

    private SearchRequestManager searchRequestManager;

    @Inject MobileConfigUseCase mobileConfigUseCase;

    private TabLayout mTabLayout;
    private DisableableViewPager mViewPager;
    private OpenHouseTabDisplayUtil mViewPagerAdapter;

    /**
     * Array index equals tab position: 0 is upcoming and 1 is past. onPageSelected and the tab
     * numbers in showNoResultsView rely on this order.
     */
    private final String titles[] = { "UPCOMING", "PAST" };
    /**
     * Holds the last list passed to setUpcomingData so setAdapter can replay it if the data
     * arrived before the adapter existed.
     */
    private List<OpenHouseListItemTuple> mUpcomingData;
    private List<OpenHouseListItemTuple> mPastData;
    private RedfinActivityView activityType;
    /**
     * Null means there is no property to scroll to; otherwise it holds a positive id taken from
     * the arguments.
     */
    private Long propertyIdToScrollTo;
    private OpenHouseMappableResult mData;

    /**
     * Builds the arguments that onCreate and getTrackingPageName read back, so fragments created
     * any other way would lack them.
     */
    public static OpenHouseListFragment newInstance(RedfinActivityView activityType,
                                                    String fav2PageName,
                                                    Long propertyId) {
        OpenHouseListFragment fragment = new OpenHouseListFragment();
        // Add Params to a Bundle
        Bundle args = new Bundle();
        args.putSerializable(ACTIVITY_TYPE, activityType);
        // The key string must match the one in getTrackingPageName character for character,
        // including its capitalisation.
        args.putString("faV2PageName", fav2PageName);

        // A null, zero or negative id leaves the key out entirely. For example, with 0 the key is
        // absent, onCreate reads the default of -1 and stores null.
        if (propertyId != null && propertyId > 0)
            args.putLong(EXTRA_SCROLL_TO_PROPERTY_ID, propertyId);

        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityType = (RedfinActivityView)getArguments().getSerializable(ACTIVITY_TYPE);
        // The default of -1 marks "absent". An id of 12345 comes back as 12345, while a missing
        // key yields -1, which the next line turns into null.
        propertyIdToScrollTo = getArguments().getLong(EXTRA_SCROLL_TO_PROPERTY_ID, -1);
        if (propertyIdToScrollTo < 0) propertyIdToScrollTo = null;

        setHasOptionsMenu(false);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only hosts of type AbstractSearchResultsActivity are switched into list display; any
        // other host skips this step.
        if (getActivity() instanceof AbstractSearchResultsActivity) {
            ((AbstractSearchResultsActivity)getActivity()).setActivityDisplayForListView();
        }

        return inflater.inflate(R.layout.open_house_list_fragment, container, false);
    }

    @Override public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This is a bit messy, we need to load the MobileConfig here because we need to pass it into the Adapter

        addDisposable(
                mobileConfigUseCase.getCurrentMobileConfig()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                (mobileConfig) -> {
                                    setAdapter(view, mobileConfig);
                                }
                                , Logger::exception
                        )
        );
    }

    /**
     * This fragment keeps no list of its own; the homes live in the tab fragments and are reached
     * through getDisplayedHomesInList.
     */
    @Override public List<IHome> getBackingData() { return null; }

    private void setAdapter(View view, MobileConfigV2 mobileConfig) {
        mViewPager = (DisableableViewPager) view.findViewById(R.id.ohs_view_pager);

        // Passing this scopes the FavoritesViewModel to this fragment, so both tabs built here
        // share one instance.
        FavoritesViewModel favoritesViewModel = new ViewModelProvider(this).get(FavoritesViewModel.class);

        // The host activity is cast to SearchResultDisplayFragmentProvider, so a host that does
        // not implement it fails here with ClassCastException.
        mViewPagerAdapter = new OpenHouseTabDisplayUtil<>(getRedfinActivity(),
                                                                null,
                                                                (SearchResultDisplayFragmentProvider)getActivity(),
                                                                getChildFragmentManager(),
                                                                this,
                                                                propertyIdToScrollTo,
                                                                displayUtil,
                                                                mobileConfig,
                                                                favoritesViewModel
                );

        // Each tab gets a separate fragment instance, built with the same activity type and page
        // name.
        mViewPagerAdapter.setUpcomingOpenHouses(OpenHouseHomeListFragment.newInstance(activityType, getTrackingPageName()));
        mViewPagerAdapter.setPastOpenHouses(OpenHouseHomeListFragment.newInstance(activityType, getTrackingPageName()));
        mViewPagerAdapter.setTitles(titles);
        mViewPager.setAdapter(mViewPagerAdapter);
        // Replays any data that arrived before the adapter existed. setUpcomingData and
        // setPastData only forward directly once mViewPagerAdapter is non-null.
        if (mUpcomingData != null) {
            mViewPagerAdapter.displayUpcomingSearchResults(mUpcomingData);
        }
        if (mPastData != null) {
            mViewPagerAdapter.displayPastSearchResults(mPastData);
        }

        mTabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        mTabLayout.setupWithViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Any position other than 1, which in practice means 0, is logged as the upcoming
                // tab.
                if (position != 1) {
                    trackingController.legacyTrackEvent(
                            TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("header_nav")
                            .target("upcoming_houses")
                            .clickResult("success")
                            .build());
                } else {
                    trackingController.legacyTrackEvent(
                            TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("header_nav")
                            .target("past_houses")
                            .clickResult("success")
                            .build());
                }
            }
        });
    }

    @Override public List<IHome> getDisplayedHomesInList() {
        // The homes of whichever tab is showing, as getVisibleListItems reads that tab's views.
        int currentPosition = mViewPager.getCurrentItem();
        // The cast assumes every adapter item is a HomeListFragment, which holds for the two
        // OpenHouseHomeListFragment tabs set in setAdapter.
        return ((HomeListFragment)mViewPagerAdapter.getItem(currentPosition)).getDisplayedHomesInList();
    }


    @Override
    public List<View> getVisibleListItems() {
        // Reads the selected tab from the pager, so the result changes as the user switches tabs.
        int currentPosition = mViewPager.getCurrentItem();
        HomeListFragment fragment =
                (HomeListFragment)mViewPagerAdapter.getItem(currentPosition);
        return fragment.getVisibleListItems();
    }

    @Override public String getTrackingPageName() {
        // Returns null if the fragment was not created through newInstance, since the key is then
        // missing.
        return getArguments().getString("faV2PageName");
    }

    @Override
    public void showNoResultsView(String header, String subhead, int image) {
        // Both tabs receive the same header, subhead and image, regardless of which tab is
        // currently showing.
        showNoResultsView(header, subhead, image, 0);   /* upcoming tab */
        showNoResultsView(header, subhead, image, 1);   /* past tab */
    }

    private void showNoResultsView(String header, String subhead, int image, int tabNum) {
        HomeListFragment fragment =
                (HomeListFragment)mViewPagerAdapter.getItem(tabNum);
        fragment.showNoResultsView(header, subhead, image);
    }

    @Override
    public void bindSearchToolbar(SearchToolbarView searchToolbar) {
        // no search toolbar in open house yet
    }

    /**
     * Kept only as a field; nothing in this class reads it.
     */
    @Override public void setSearchRequestManager(SearchRequestManager searchRequestManager) {
        this.searchRequestManager = searchRequestManager;
    }

    public void setUpcomingData(List<OpenHouseListItemTuple> upcomingData) {
        // Passing null clears the cache, so a later setAdapter skips the replay, while an existing
        // adapter still receives the null.
        mUpcomingData = upcomingData;

        // Before the adapter exists, the list is only kept in a field; setAdapter pushes it to the tab.
        if (mViewPagerAdapter != null) {
            mViewPagerAdapter.displayUpcomingSearchResults(upcomingData);
        }
    }

    public void setPastData(List<OpenHouseListItemTuple> pastData) {
        // Same caching and forwarding rule as setUpcomingData, applied to the past tab.
        mPastData = pastData;

        if (mViewPagerAdapter != null) {
            mViewPagerAdapter.displayPastSearchResults(pastData);
        }
    }

    public void setViewPagerEnabled(boolean enabled) {
        mViewPager.setEnabled(enabled);
        // GONE, not INVISIBLE, so that when the pager is disabled the tab strip also gives up its
        // layout space.
        int newVisibility = enabled ? View.VISIBLE : View.GONE;
        mTabLayout.setVisibility(newVisibility);
    }
}
