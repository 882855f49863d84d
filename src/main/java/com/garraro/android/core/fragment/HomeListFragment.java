/*
 * A list fragment of homes that gets two view models scoped to the host activity in onCreate and
 * tells the map logo view model when the list is shown or hidden. Card clicks resolve a property
 * id to a home by scanning the current search results. The share path logs a click event and then
 * starts whatever intent sharingUtil emits. The two public adapter objects hand the card list
 * machinery this fragment as lifecycle owner and as every card listener, and forward adapter and
 * search-type flags back into it.
 */
package com.garraro.android.core.fragment;

import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.analytics.LDPOpenSource;
import com.garraro.android.core.cop.CopEnabledHomeCardListDisplayUtil;
import com.garraro.android.core.cop.CopEnabledHomeCardListView;
import com.garraro.android.core.cop.DefaultCopEnabledHomeCardListListener;
import com.garraro.android.core.map.GoogleMapLogoExtensionsKt;
import com.garraro.android.core.map.GoogleMapLogoViewModel;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.core.util.SharingUtil;
import com.garraro.android.core.view.HomeCardView;
import com.garraro.android.core.view.SharedSearchHomeCardView;
import com.garraro.android.logging.Logger;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Deprecated
public class HomeListFragment extends Hilt_HomeListFragment {
    /**
     * Tag passed to Logger when a share click names a property that is not in the current results.
     */
    private static final String LOG_TAG = "redfin-homeList";

    /**
     * Set through HomeListFragment_MembersInjector.injectSharingUtil; handleShareClicked
     * dereferences it without a null check, so injection must happen before any share click.
     */
    @Inject protected SharingUtil sharingUtil;

    /**
     * Obtained from the activity's ViewModelProvider, so the fragment shares the same instance
     * with anything else in that activity that asks for this class.
     */
    private GoogleMapLogoViewModel googleMapLogoViewModel;
    private HomeListViewModel homeListViewModel;

    /**
     * Activity type and page name travel in the arguments bundle so Android can restore them when
     * it recreates the fragment; the keys "activityType" and "faV2PageName" must match whatever
     * reads them back.
     */
    public static HomeListFragment newInstance(RedfinActivityView activityType, String faV2PageName) {
        HomeListFragment fragment = new HomeListFragment();
        Bundle args = new Bundle();
        args.putSerializable("activityType", activityType);
        args.putString("faV2PageName", faV2PageName);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireActivity throws if the fragment is detached, but onCreate runs only after attach,
        // so the lookup always has an activity here.
        googleMapLogoViewModel = new ViewModelProvider(requireActivity()).get(GoogleMapLogoViewModel.class);

        // Needs the logo view model obtained just above and the injected displayUtil, so it cannot
        // move ahead of either.
        GoogleMapLogoExtensionsKt.determineGoogleMapLogoPositionForTablet(this, displayUtil, googleMapLogoViewModel);

        homeListViewModel = new ViewModelProvider(requireActivity()).get(HomeListViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Sends the hidden flag and the current view width, boxed to Integer, or null when no view
        // exists yet, e.g. a hide before onViewCreated.
        googleMapLogoViewModel.onListVisibilityChanged(hidden, getView() != null ? getView().getWidth() : null);

    }

    /**
     * Any activity type other than the three listed, including a null one, is reported as
     * MY_REDFIN.
     */
    @Override protected LDPOpenSource getLdpOpenSource() {
        if (activityType == RedfinActivityView.HOME_SEARCH) {
            return LDPOpenSource.SEARCH_LIST;
        } else if (activityType == RedfinActivityView.COMP_HOMES) {
            return LDPOpenSource.OTHER;
        } else if (activityType == RedfinActivityView.MY_HOMES) {
            return LDPOpenSource.MY_HOME;
        } else {
            return LDPOpenSource.MY_REDFIN;
        }
    }

    /**
     * Linear scan of the current results for the current login: entries that are not IHome are
     * skipped, the first match wins if ids repeat, and null comes back when there are no results
     * or no match.
     */
    @Override protected IHome getHome(long propertyId) {
        MappableSearchResultSet searchResults = getSearchResults();
        if (searchResults == null) {
            return null;
        }
        for (Object result : searchResults.getResults(null, loginManager.getCurrentLogin())) {
            if (result instanceof IHome) {
                IHome home = (IHome) result;
                if (home.getPropertyId() == propertyId) {
                    return home;
                }
            }
        }
        return null;
    }

    /**
     * For a rental with property id 12345, params end up holding rental_id from the rentals info
     * plus property_id "12345". requireNonNull throws if a rental home has no rentals info.
     */
    @Override public void onShareButtonClicked(HomeCardView sender, long propertyId) {
        IHome home = getHome(propertyId);
        // An unknown id is logged and dropped before any tracking, so no click event is sent for
        // it.
        if (home == null) {
            Logger.exception(LOG_TAG, "Could not find home during share button click");
            return;
        }

        HashMap<String, String> params = new HashMap<>();

        if (home.isRental()) {
            params.put("rental_id", Objects.requireNonNull(home.getRentalsInfo()).getRentalsId());
        }

        params.put("property_id", String.valueOf(propertyId));

        // The click event is sent before the share intent is requested, so it is logged even if
        // the intent never arrives.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("home_card")
                .target("share_button")
                .params(params)
                .build());

        handleShareClicked(home);
    }

    /**
     * The subscription is registered through addDisposable so it is tracked with the fragment's
     * other subscriptions. A null emission starts nothing.
     */
    private void handleShareClicked(@NonNull IHome home) {
        addDisposable(sharingUtil.getShareHomeIntent(home).subscribe(intent -> {
            if (intent != null) startActivity(intent);
        }));
    }

    /**
     * Adapts the fragment to the card list view contract: it supplies the fragment as lifecycle
     * owner, hands back its remembered photo positions per property, and installs the list's
     * adapter through setRecyclerAdapter.
     */
    public final CopEnabledHomeCardListView copEnabledHomeCardListView = new CopEnabledHomeCardListView() {
        @NonNull
        @NotNull
        @Override
        public LifecycleOwner getLifecycleOwner() {
            return HomeListFragment.this;
        }

        @NonNull
        @NotNull
        @Override
        public LongSparseArray<Integer> getLastViewedPhotoIndices() {
            return HomeListFragment.this.getLastViewedPhotoIndices();
        }

        @Override
        public void setAdapter(@NonNull @NotNull CopEnabledHomeCardListDisplayUtil<?, ?> adapter) {
            HomeListFragment.this.setRecyclerAdapter(adapter);
        }
    };

    /**
     * Every listener getter returns the fragment itself, so favorite, share, card click, comment
     * and scroll events all land on this class's own handlers. Nearby and sold flags are forwarded
     * unchanged. Returning null from getOnHomeCardViewed means no per-card viewed callback is
     * supplied.
     */
    public final DefaultCopEnabledHomeCardListListener copEnabledHomeCardListListener = new DefaultCopEnabledHomeCardListListener() {
        @NonNull
        @NotNull
        @Override
        public HomeCardView.FavoriteButtonListener getFavoriteButtonListener() {
            return HomeListFragment.this;
        }

        @NonNull
        @NotNull
        @Override
        public HomeCardView.ShareButtonListener getShareButtonListener() {
            return HomeListFragment.this;
        }

        @NonNull
        @NotNull
        @Override
        public HomeCardView.HomeCardClickedListener getHomeCardClickListener() {
            return HomeListFragment.this;
        }

        @NonNull
        @NotNull
        @Override
        public SharedSearchHomeCardView.CommentsOrScheduleTourClickedListener getCommentClickListener() {
            return HomeListFragment.this;
        }

        @NonNull
        @NotNull
        @Override
        public HomeCardView.HomeCardScrolledListener getScrollListener() {
            return HomeListFragment.this;
        }

        @Override
        public void setNearbySearch(boolean nearbySearch) {
            HomeListFragment.this.setNearbySearch(nearbySearch);
        }

        @Override
        public void setSoldSearch(boolean soldSearch) {
            HomeListFragment.this.setSoldSearch(soldSearch);
        }

        @Nullable
        @Override
        public Function1<Long, Unit> getOnHomeCardViewed() {
            return null;
        }
    };
}
