/*
 * Shows open houses on two swipeable tabs, upcoming at index 0 and past at index 1. Each tab is
 * backed by its own OpenHouseHomeListFragment held in an OpenHouseTabDisplayUtil adapter.
 * newInstance packs the view type, tracking page name and optional property id into the arguments,
 * and onCreate reads them back. The pager is built in setAdapter once the mobile config arrives.
 * setUpcomingData and setPastData keep their lists so that data delivered earlier is shown when
 * the adapter appears, and list queries and the no-results view are passed to the child fragment
 * of the current tab or of both tabs.
 */
package com.garraro.android.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractSearchResultsActivity;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.OpenHouseMappableResult;
import com.garraro.android.core.model.SearchRequestManager;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.openhouses.OpenHouseListItemTuple;
import com.garraro.android.core.util.DisableableViewPager;
import com.garraro.android.core.util.OpenHouseTabDisplayUtil;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.core.util.SearchResultDisplayFragmentProvider;
import com.garraro.android.core.view.SearchToolbarView;
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel;
import com.garraro.android.logging.Logger;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Main class for the Open House Page
 */
@Deprecated
@AndroidEntryPoint
public class OpenHouseListFragment extends Hilt_OpenHouseListFragment {

    /**
     * Argument key for the property id handed to the adapter as its scroll target. A value is
     * stored under it only when it is positive.
     */
    public static final String EXTRA_SCROLL_TO_PROPERTY_ID = "com.garraro.android.core.fragment.OpenHouseListFragment.EXTRA_SCROLL_TO_PROPERTY_ID";

    private static final String ACTIVITY_TYPE = "activityType";
    private SearchRequestManager searchRequestManager;
    private OpenHouseMappableResult mData;
    private List<OpenHouseListItemTuple> mUpcomingData;
    private List<OpenHouseListItemTuple> mPastData;

    @Inject
    MobileConfigUseCase mobileConfigUseCase;


    private DisableableViewPager mViewPager;
    private TabLayout mTabLayout;

    private OpenHouseTabDisplayUtil mViewPagerAdapter;

    /**
     * The index order matters: onPageSelected treats position 1 as past, and showNoResultsView
     * addresses positions 0 and 1.
     */
    private final String[] titles = new String[]{"UPCOMING", "PAST"};
    /**
     * Null means there is no property to scroll to; otherwise it holds a positive id.
     */
    private Long propertyIdToScrollTo;

    /**
     * Only a positive id is stored, so null, 0 or -5 all leave the key absent, and onCreate then
     * turns the missing value into null.
     */
    public static OpenHouseListFragment newInstance(RedfinActivityView view, String trackingPageName, Long propertyIdToScrollTo) {
        OpenHouseListFragment fragment = new OpenHouseListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ACTIVITY_TYPE, view);
        args.putString("faV2PageName", trackingPageName);
        if (propertyIdToScrollTo != null && propertyIdToScrollTo > 0) {
            args.putLong(EXTRA_SCROLL_TO_PROPERTY_ID, propertyIdToScrollTo);
        }
        fragment.setArguments(args);
        return fragment;
    }

    private RedfinActivityView activityType;

    public OpenHouseListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, so the fragment has to be built through
        // newInstance or given equivalent arguments; otherwise this throws NullPointerException.
        activityType = (RedfinActivityView) getArguments().getSerializable(ACTIVITY_TYPE);
        // A missing key returns -1, which becomes null below. For example, no id gives -1 and then
        // null, while 42 stays 42.
        propertyIdToScrollTo = getArguments().getLong(EXTRA_SCROLL_TO_PROPERTY_ID, -1);
        if (propertyIdToScrollTo < 0) {
            propertyIdToScrollTo = null;
        }
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only hosts of this activity type are switched to the list display; any other host is
        // left as it is.
        if (getActivity() instanceof AbstractSearchResultsActivity) {
            ((AbstractSearchResultsActivity) getActivity()).setActivityDisplayForListView();
        }

        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.open_house_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The pager and tabs are built only once the mobile config arrives on the main thread.
        // Until then mViewPager, mTabLayout and mViewPagerAdapter are null, so getVisibleListItems,
        // getDisplayedHomesInList, showNoResultsView and setViewPagerEnabled throw if called earlier.
        // A config error is only logged and leaves the pager unset.
        addDisposable(
                mobileConfigUseCase.getCurrentMobileConfig()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                mobileConfig -> {
                                    setAdapter(view, mobileConfig);
                                },
                                throwable -> {
                                    Logger.exception(throwable);
                                }
                        )
        );
    }

    /**
     * Runs on the main thread for each config the observable emits. Each run makes a new adapter
     * and two new tab fragments and stores them in the fields.
     */
    private void setAdapter(View view, MobileConfigV2 mobileConfig) {

        mViewPager = view.findViewById(R.id.ohs_view_pager);

        // Scoped to this fragment, so repeated calls return the same FavoritesViewModel while the
        // fragment lives.
        FavoritesViewModel viewModel = new ViewModelProvider(this).get(FavoritesViewModel.class);
        // The host activity is cast to SearchResultDisplayFragmentProvider, so a host that does
        // not implement it makes this throw ClassCastException.
        mViewPagerAdapter = new OpenHouseTabDisplayUtil(
                getRedfinActivity(),
                null,
                (SearchResultDisplayFragmentProvider) getActivity(),
                getChildFragmentManager(),
                this,
                propertyIdToScrollTo,
                displayUtil,
                mobileConfig,
                viewModel
        );
        // Both tabs get an identical fresh fragment. Which one is upcoming and which is past is
        // decided only by the adapter method it is passed to.
        mViewPagerAdapter.setUpcomingOpenHouses(
                OpenHouseHomeListFragment.newInstance(activityType, getTrackingPageName()));
        mViewPagerAdapter.setPastOpenHouses(
                OpenHouseHomeListFragment.newInstance(activityType, getTrackingPageName()));
        mViewPagerAdapter.setTitles(titles);

        mViewPager.setAdapter(mViewPagerAdapter);
        // Replays lists that arrived through setUpcomingData or setPastData before the adapter
        // existed. A null list means none has arrived yet, and that tab is filled by a later
        // setter call.
        if (mUpcomingData != null) {
            mViewPagerAdapter.displayUpcomingSearchResults(mUpcomingData);
        }
        if (mPastData != null) {
            mViewPagerAdapter.displayPastSearchResults(mPastData);
        }

        mTabLayout = view.findViewById(R.id.tabLayout);

        // Runs after mViewPager.setAdapter, so the tabs are built from the adapter that is already
        // attached.
        mTabLayout.setupWithViewPager(mViewPager);


        // Initialize the ViewPager Change Listener
        final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

            // This method will be invoked when a new page becomes selected.
            @Override
            public void onPageSelected(int position) {
                // Any position other than 1 is tracked as upcoming; with two tabs, that is only
                // position 0.
                if (position != 1) {
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("header_nav")
                            .target("upcoming_houses")
                            .clickResult("success")
                            .build()
                    );
                } else {
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("header_nav")
                            .target("past_houses")
                            .clickResult("success")
                            .build()
                    );
                }
            }
        };
        mViewPager.addOnPageChangeListener(onPageChangeListener);
    }

    @Override
    public List<IHome> getDisplayedHomesInList() {
        // The homes of whichever tab is showing, as getVisibleListItems reads that tab's views.
        int position = mViewPager.getCurrentItem();
        return ((HomeListFragment) mViewPagerAdapter.getItem(position)).getDisplayedHomesInList();
    }

    @Override
    public List<IHome> getBackingData() {
        // Always returns null, so callers must not expect a list.
        return null;
    }

    @Override
    public List<View> getVisibleListItems() {
        int position = mViewPager.getCurrentItem();
        // The cast assumes every adapter page is a HomeListFragment; any other page type would
        // throw ClassCastException.
        return ((HomeListFragment) mViewPagerAdapter.getItem(position)).getVisibleListItems();
    }

    @Override
    public String getTrackingPageName() {
        // Set by newInstance. It is null if the fragment was created with arguments that lack this
        // key.
        return getArguments().getString("faV2PageName");
    }

    @Override
    public void showNoResultsView(String title, String detailText, int viewId) {
        // Both tabs should be updated
        showNoResultsView(title, detailText, viewId, 0);
        showNoResultsView(title, detailText, viewId, 1);
    }

    /**
     * position is a tab index, 0 for upcoming and 1 for past, matching the order of titles.
     */
    private void showNoResultsView(String title, String detailText, int viewId, int position) {
        ((HomeListFragment) mViewPagerAdapter.getItem(position)).showNoResultsView(title, detailText, viewId);
    }

    @Override
    public void bindSearchToolbar(SearchToolbarView searchToolbar) {
        // do nothing
    }

    @Override
    public void setSearchRequestManager(SearchRequestManager manager) {
        searchRequestManager = manager;
    }

    /**
     * The list is kept even before the adapter exists. It reaches the tab at once if the adapter is
     * already set, otherwise when setAdapter runs.
     */
    public void setUpcomingData(List<OpenHouseListItemTuple> data) {
        mUpcomingData = data;
        if (mViewPagerAdapter != null) {
            mViewPagerAdapter.displayUpcomingSearchResults(data);
        }
    }

    /**
     * Same buffering as setUpcomingData, applied to the past tab.
     */
    public void setPastData(List<OpenHouseListItemTuple> data) {
        mPastData = data;
        if (mViewPagerAdapter != null) {
            mViewPagerAdapter.displayPastSearchResults(data);
        }
    }

    public void setViewPagerEnabled(boolean enabled) {
        mViewPager.setEnabled(enabled);
        // Uses GONE rather than INVISIBLE, so the hidden tab row also gives up its layout space.
        int visibility = enabled? View.VISIBLE: View.GONE;
        mTabLayout.setVisibility(visibility);
    }
}
