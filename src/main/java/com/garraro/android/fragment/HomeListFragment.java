/*
 * Fragment that shows a list of home cards and connects it to view models shared across the host
 * activity, one for map-logo placement and one for favorite updates. newInstance puts the page
 * type and page name into the arguments. onCreate fetches both view models, and onViewCreated
 * starts collecting favorite events, which reach the host only when it is a
 * RecentlyViewedActivity. The two public objects give card-list code the fragment's lifecycle,
 * photo indices, adapter setter and click listeners, and the fragment implements every one of
 * those listeners itself. A share click finds the home in the current search results, records a
 * click event, then asks for a share intent and opens it.
 */
package com.garraro.android.fragment;

import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.garraro.android.activity.RecentlyViewedActivity;
import com.garraro.android.analytics.LDPOpenSource;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.cop.CopEnabledHomeCardListDisplayUtil;
import com.garraro.android.cop.CopEnabledHomeCardListView;
import com.garraro.android.cop.DefaultCopEnabledHomeCardListListener;
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty;
import com.garraro.android.logging.Logger;
import com.garraro.android.map.GoogleMapLogoExtensionsKt;
import com.garraro.android.map.GoogleMapLogoViewModel;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.util.RedfinActivityView;
import com.garraro.android.util.SharingUtil;
import com.garraro.android.view.HomeCardView;
import com.garraro.android.view.SharedSearchHomeCardView;

import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@AndroidEntryPoint
public class HomeListFragment extends Hilt_HomeListFragment {

    /**
     * Tag handed to Logger when a share click cannot find its home in the results.
     */
    private static final String LOG_TAG = "redfin-homeList";

    /**
     * Use this rather than the constructor so that the page type and page name travel in the
     * argument bundle, which the platform keeps when it recreates the fragment.
     */
    public static HomeListFragment newInstance(RedfinActivityView activityType, String pageName) {
        HomeListFragment fragment = new HomeListFragment();
        Bundle args = new Bundle();
        args.putSerializable("activityType", activityType);
        args.putString("faV2PageName", pageName);
        fragment.setArguments(args);
        return fragment;
    }

    private GoogleMapLogoViewModel googleMapLogoViewModel;
    private HomeListViewModel homeListViewModel;

    @Inject
    protected SharingUtil sharingUtil;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both view models are keyed to the host activity, so other fragments of the same activity
        // get the same instances; requireActivity throws if the fragment is not attached yet.
        googleMapLogoViewModel = new ViewModelProvider(requireActivity()).get(GoogleMapLogoViewModel.class);
        // Reads the inherited displayUtil, so that field must already be filled when onCreate
        // runs.
        GoogleMapLogoExtensionsKt.determineGoogleMapLogoPositionForTablet(this, displayUtil, googleMapLogoViewModel);
        
        homeListViewModel = new ViewModelProvider(requireActivity()).get(HomeListViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Collection starts only once the view exists, and each favorite update is passed to
        // handleFavoriteUpdated.
        HomeListFragmentExtKt.collectHomeListViewModelEvents(this, homeListViewModel, this::handleFavoriteUpdated);
    }

    /**
     * Returns Unit.INSTANCE because the method is passed as a Kotlin Function1, which Java must
     * satisfy with a value. Any other host, including no host at all when getActivity is null,
     * ignores the update.
     */
    private Unit handleFavoriteUpdated(UpdatedFavoriteProperty updatedFavorite) {
        FragmentActivity activity = getActivity();
        if (activity instanceof RecentlyViewedActivity) {
            ((RecentlyViewedActivity) activity).handleFavoriteUpdated(updatedFavorite);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes the new hidden flag plus the current view width, or null while there is no view,
        // for example when the fragment is hidden before onViewCreated.
        googleMapLogoViewModel.onListVisibilityChanged(hidden, getView() != null ? getView().getWidth() : null);
    }

    /**
     * Gives card-list code the fragment as lifecycle owner, its last viewed photo indices and a
     * way to install the recycler adapter, without exposing the fragment type.
     */
    public final CopEnabledHomeCardListView copEnabledHomeCardListView = new CopEnabledHomeCardListView() {
        @Override
        public LifecycleOwner getLifecycleOwner() {
            return HomeListFragment.this;
        }

        @Override
        public LongSparseArray<Integer> getLastViewedPhotoIndices() {
            return HomeListFragment.this.getLastViewedPhotoIndices();
        }

        @Override
        public void setAdapter(CopEnabledHomeCardListDisplayUtil<?, ?> adapter) {
            HomeListFragment.this.setRecyclerAdapter(adapter);
        }
    };

    /**
     * Each listener getter returns the fragment itself, which acts as the favorite, share, click,
     * comment and scroll listener; the two search-type setters pass straight through to the
     * fragment.
     */
    public final DefaultCopEnabledHomeCardListListener copEnabledHomeCardListListener = new DefaultCopEnabledHomeCardListListener() {
        @Override
        public HomeCardView.FavoriteButtonListener getFavoriteButtonListener() {
            return HomeListFragment.this;
        }

        @Override
        public HomeCardView.ShareButtonListener getShareButtonListener() {
            return HomeListFragment.this;
        }

        @Override
        public HomeCardView.HomeCardClickedListener getHomeCardClickListener() {
            return HomeListFragment.this;
        }

        @Override
        public SharedSearchHomeCardView.CommentsOrScheduleTourClickedListener getCommentClickListener() {
            return HomeListFragment.this;
        }

        @Override
        public HomeCardView.HomeCardScrolledListener getScrollListener() {
            return HomeListFragment.this;
        }

        @Override
        public void setNearbySearch(boolean isNearbySearch) {
            HomeListFragment.this.setNearbySearch(isNearbySearch);
        }

        @Override
        public void setSoldSearch(boolean isSoldSearch) {
            HomeListFragment.this.setSoldSearch(isSoldSearch);
        }

        @Override
        public Function1<Long, Unit> getOnHomeCardViewed() {
            // This list supplies no callback for a card being viewed.
            return null;
        }
    };

    /**
     * Maps the page type to the source recorded when a listing page opens: HOME_SEARCH gives
     * SEARCH_LIST, COMP_HOMES gives OTHER, MY_HOMES gives MY_HOME, and any other value, null
     * included, gives MY_REDFIN.
     */
    @Override
    protected LDPOpenSource getLdpOpenSource() {
        if (this.activityType == RedfinActivityView.HOME_SEARCH) {
            return LDPOpenSource.SEARCH_LIST;
        }

        if (this.activityType == RedfinActivityView.COMP_HOMES) {
            return LDPOpenSource.OTHER;
        }

        if (this.activityType == RedfinActivityView.MY_HOMES) {
            return LDPOpenSource.MY_HOME;
        }

        return LDPOpenSource.MY_REDFIN;
    }

    @Nullable
    @Override
    protected IHome getHome(long propertyId) {
        IHome home = null;

        MappableSearchResultSet nearbyResultSet = getSearchResults();
        if (nearbyResultSet != null) {
            // Results are read for the user who is logged in at the moment of the call.
            for (Object mapResult : nearbyResultSet.getResults(null, loginManager.getCurrentLogin())) {
                if (mapResult instanceof IHome) {
                    IHome curHome = (IHome) mapResult;
                    if (curHome.getPropertyId() == propertyId) {
                        // Found it
                        home  = curHome;
                        break;
                    }
                }
            }
        }

        return home;
    }

    @Override
    public void onShareButtonClicked(HomeCardView view, long propertyId) {
        // A home that cannot be found is logged and ends the click before any tracking or sharing
        // happens.
        IHome home = getHome(propertyId);
        if (home == null) {
            Logger.exception(LOG_TAG, "Could not find home during share button click");
            return;
        }

        HashMap<String, String> eventParamMap = new HashMap<>();
        // Rentals also report their rentals id, and a rental whose getRentalsInfo is null throws
        // NullPointerException here. For a sale home with id 42 the params are only
        // property_id=42.
        if (home.isRental()) {
            eventParamMap.put("rental_id", Objects.requireNonNull(home.getRentalsInfo()).getRentalsId());
        }
        eventParamMap.put("property_id", String.valueOf(propertyId));
        // The click event is recorded before the share intent is requested.
        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("home_card")
                        .target("share_button")
                        .params(eventParamMap)
                        .build());
        handleShareClicked(home);
    }

    private void handleShareClicked(IHome home) {
        // The subscription is handed to addDisposable, and a null intent opens nothing.
        addDisposable(sharingUtil.getShareHomeIntent(home)
            .subscribe(shareIntent -> {
                if (shareIntent != null) {
                    startActivity(shareIntent);
                }
            }));
    }

}
