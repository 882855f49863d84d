/*
 * Shows the results of a home search as a vertical list of home cards and connects that list to
 * its hosting activity, the favorites view models and event tracking. onAttach casts the host to
 * SearchActivity, which supplies the result set, the last sort choice and redisplay requests; it
 * also picks up the optional SearchRequestManager, FragmentAnimationListener and ListManager
 * interfaces. onViewCreated then chooses the sort, builds the RecyclerView with its spacing,
 * scroll tracking and optional tablet fling-to-hide, wires the favorites observers and attaches
 * any adapter that was supplied earlier through setRecyclerAdapter. Sort changes return through
 * onActivityResult, which re-sorts the host's results and redraws the list. A pending-animation
 * flag decides whether the fragment flips in, and photo downloads for visible cards wait until the
 * flip or the first layout pass has finished.
 */
package com.garraro.android.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.labo.kaji.fragmentanimations.FlipAnimation;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractSearchResultsActivity;
import com.garraro.android.activity.EditShortlistActivity;
import com.garraro.android.activity.FavoritesAndCommentsSearchResultsActivity;
import com.garraro.android.activity.ListingDetailsActivity;
import com.garraro.android.activity.RequestCode;
import com.garraro.android.activity.SharedSearchMessageComposerActivity;
import com.garraro.android.activity.TopLevelFavoritesActivity;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.LDPOpenSource;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.analytics.favorites.FavoritesTracker;
import com.garraro.android.cop.CopEnabledHomeCardListDisplayUtil;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.domain.favorites.EditShortlistUseCase;
import com.garraro.android.domain.favorites.FavoritesManager;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.domain.model.favorites.FavoritePropertyType;
import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.fragment.dialog.SortDialogFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;
import com.garraro.android.model.Login;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.SearchRequestManager;
import com.garraro.android.model.SearchResultSortMethod;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.events.HomeCardDataChangedEvent;
import com.garraro.android.model.homes.GISHome;
import com.garraro.android.model.homes.GISHomeSearchResult;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.tours.ToursResult;
import com.garraro.android.model.view.FragmentAnimationListener;
import com.garraro.android.model.view.SearchActivity;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RedfinActivityView;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.TabletUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.resultsDisplayUtils.HomeCardListDisplayUtil;
import com.garraro.android.view.FlingGestureDetector;
import com.garraro.android.view.HomeCardView;
import com.garraro.android.view.ListViewHolders.FooterViewHolder;
import com.garraro.android.view.SearchToolbarView;
import com.garraro.android.view.SharedSearchHomeCardView;
import com.garraro.android.view.favorites.AddToShortlistEventObserver;
import com.garraro.android.view.favorites.FavoritesErrorObserver;
import com.garraro.android.view.favorites.FavoritesEventObserver;
import com.garraro.android.view.favorites.FavoritesListEventObserver;
import com.garraro.android.view.favorites.FavoritesUtilsKt;
import com.garraro.android.view.favorites.HasFavoritables;
import com.garraro.android.view.favorites.UpdateShortlistEventObserver;
import com.garraro.android.view.favorites.ViewShortlistEventObserver;
import com.garraro.android.view.snackbar.SnackbarRootViewProvider;
import com.garraro.android.view.snackbar.favorites.FavoritesSnackbarFactory;
import com.garraro.android.viewmodel.favorites.FavoritesEvents;
import com.garraro.android.viewmodel.favorites.FavoritesViewModel;
import com.garraro.android.viewmodel.favorites.MyFavoritesListsViewModel;
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * This fragment is responsible for displaying the list results from a custom search:
 * the result list itself, tablet search things, tracking, and more.
 *
 * <p>
 * The generics in this class represent the type of data to display in the list and the type of
 * result set that represents it.
 * </p>
 * <p>
 * Activities using this {@link androidx.fragment.app.Fragment} must conform to {@link SearchActivity}
 */
public abstract class AbstractHomeListFragment<ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>>
    extends AbstractResultListFragment
    implements Animation.AnimationListener,
        SingularAnimationPender,
    HomeCardView.FavoriteButtonListener,
    HomeCardView.ShareButtonListener,
    HomeCardView.HomeCardClickedListener,
    HomeCardView.HomeCardScrolledListener,
        SharedSearchHomeCardView.CommentsOrScheduleTourClickedListener,
        HasFavoritables {
    /**
     * Tag passed to Logger for the warnings and exceptions raised in this class.
     */
    private static final String LOG_TAG = "redfin-homeList";

    /**
     * Bundle key under which onSaveInstanceState stores the top list position; onViewCreated reads
     * it back to restore the scroll.
     */
    private static final String SCROLL_POSITION = "com.garraro.android.fragment.HomeListFragment.SCROLL_POSITION";

    /**
     * Arguments key for the RedfinActivityView value. Both onCreateView and onViewCreated read it
     * without a null check, so every instance must be created with arguments that hold it.
     */
    static final String ACTIVITY_TYPE = "activityType";

    /**
     * Starts true and is cleared by the first trackHomeCardImpression call, so only the first card
     * impression per fragment instance is flagged for sending to FA.
     */
    protected boolean firstHomeCardImpression = true;

    @Inject
    protected LegacyRedfinForegroundLocationManager locationManager;
    @Inject
    protected SharedStorage sharedStorage;
    @Inject
    protected Bouncer bouncer;
    @Inject
    protected HomeSearchUseCase homeSearchUseCase;
    @Inject
    protected LoginManager loginManager;
    @Inject TourUseCase tourUseCase;
    @Inject
    protected ExperimentTracker experimentTracker;
    @Inject
    protected LoginHelper loginHelper;
    @Inject
    protected SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
    @Inject
    protected EditShortlistUseCase editShortlistUseCase;
    /**
     * Set only when the host implements ListManager and cleared in onDetach; the tablet fling
     * handler checks it for null before hiding the list.
     */
    private ListManager listManager;
    /**
     * Pull-to-refresh container; its listener is refresh(), which stops the spinner at once
     * instead of waiting for data.
     */
    protected SwipeRefreshLayout refreshContainer;
    /**
     * Read from the arguments. It decides whether the top border is shown and which sort methods
     * are offered.
     */
    protected RedfinActivityView activityType;
    /**
     * The host cast in onAttach and cleared in onDetach. It supplies results, the last sort choice
     * and redisplay requests, so code that uses it must run while the fragment is attached.
     */
    protected SearchActivity<ListItem, JsonResult> searchActivity;
    /**
     * Pairs with sortMethod: true shows the "sort up" arrow and is passed to setSortMethod and to
     * the sort dialog.
     */
    private boolean reverseSort;
    @Inject
    protected AppState appState;

    /**
     * These four fields hold a no-results request made before the view existed; onViewCreated
     * checks shouldShowNoResults and replays it with the stored values.
     */
    private int noResultsDrawableId;
    private String noResultsTitle;
    private String noResultsMessage;
    private boolean shouldShowNoResults = false;

    /**
     * Whether or not to show the "show more homes" button
     */
    private boolean showMoreHomesButton = false;

    /**
     * The original animation listener for the fragment if the fragment uses one
     */
    private FragmentAnimationListener animationListener;

    /**
     * Set through setNearbySearch and setSoldSearch. Together with activityType they pick the
     * default sort in onViewCreated and the choices in the sort dialog, so they must be set before
     * the view is created to affect the default.
     */
    private boolean nearbySearch;
    private boolean soldSearch;
    /**
     * Starts as the host's last sort method, or the first method offered for this search when the
     * host has none; later changed only by the sort dialog result.
     */
    private SearchResultSortMethod sortMethod;

    /**
     * Indicates whether the list view is currently animating in or not
     */
    private boolean listEnteringWithAnimation = false;

    /**
     * In order to flip back and forth between the list and map without showing photos scroll
     * restore the last viewed photo index for each home card. Map keys are property ids and values
     * are the last viewed photo index.
     */
    protected LongSparseArray<Integer> lastViewedPhotoIndices = new LongSparseArray<>();

    /**
     * Stays true from the first setPendingAnimation(true) until onAnimationEnd runs or
     * onCreateAnimation returns no animation.
     */
    private boolean animationPending = false;

    /**
     * Optional; comes from onAttach or setSearchRequestManager. Without it the after-layout
     * listener does nothing, so no photos download and the show-more flag is not updated on that
     * path.
     */
    private SearchRequestManager searchRequestManager;

    /**
     * Registered in onResume for two broadcast actions and unregistered in onPause, so it only
     * reacts while the fragment is resumed.
     */
    private final BroadcastReceiver homeUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // No adapter means the view is not set up yet or onDestroy has run, so there is
            // nothing to refresh.
            if (recyclerAdapter == null) return;
            if (intent.hasExtra("FavoritesEventBroadcaster.FAVORITED_HOME_ID")) {
                intent.getLongExtra("FavoritesEventBroadcaster.FAVORITED_HOME_ID", 0L);
            } else {
                // refresh entire recyclerview
                searchActivity.updateResultsDisplay(false);
            }
        }
    };
    protected TextView sortMethodText;
    protected RecyclerView recyclerList;
    protected RecyclerView.OnScrollListener mScrollListener;
    protected RecyclerView.ItemDecoration mItemDecoration;
    /**
     * May be assigned before the view exists. onViewCreated then passes it to setRecyclerAdapter
     * so it gets attached to the list, and onDestroy sets it back to null.
     */
    protected RecyclerView.Adapter recyclerAdapter;
    /**
     * One-shot flag set by setPendingAnimation and consumed by onCreateAnimation, which clears it
     * after building a flip.
     */
    private boolean shouldAnimate;

    @Override
    public void trackAndUpdateFavorites(@NonNull IHome home, @NonNull FavoritePropertyType state) {
        // Only records the tracking event. Every state other than FAVORITE is tracked as an
        // un-favorite.
        boolean willBeFavorite = state == FavoritePropertyType.FAVORITE;
        fireRiftEventForHomeFavorited(willBeFavorite, home);
    }

    @Override
    public FavoritesSnackbarFactory getFavoritesSnackbarFactory() {
        return favoritesSnackbarFactory;
    }

    @Override
    public void handleUnFavoritedEvent(FavoritesEvents.FavoriteEvent.Unfavorited event) {
        // The factory is null when the host gives no snackbar root view; the event is then dropped
        // without any message shown.
        FavoritesSnackbarFactory factory = getFavoritesSnackbarFactory();
        if (factory != null) {
            factory.create(event).show();
        }
    }

    @Override
    public void handleFavoriteEvent(FavoritesEvents.FavoriteEvent.Favorited event) {
        FavoritesSnackbarFactory factory = getFavoritesSnackbarFactory();
        if (factory != null) {
            factory.create(event).show();
        }
    }

    @Override
    public void handleShortlistUpdatedEvent(FavoritesEvents.UpdateShortlistEvent event) {
        FavoritesSnackbarFactory factory = getFavoritesSnackbarFactory();
        if (factory != null) {
            factory.create(event).show();
        }
    }

    @Override
    public void onShortlistFull(FavoritesViewModel.ViewShortlistEvent.ShortlistFull event) {
        // Opens the shortlist editor for the property the user tried to add, with the current
        // tracking page name, and waits for a result.
        startActivityForResult(
            EditShortlistActivity.IntentBuilder.INSTANCE.createIntent(requireContext(), getTrackingPageName(), event.getCandidateProperty().getPropertyId()),
            112);
    }

    @Override
    public void onShortlistUpdatedResult(int statusCode, Set<Long> propertyIds) {
        // Every returned id found among the displayed results has its home marked shortlisted; ids
        // that are not displayed are skipped. The status code and the full id set are then passed
        // to the view model.
        for (Long propertyId : propertyIds) {
            IHome home = getHome(propertyId);
            if (home != null) {
                home.setIsShortlisted(true);
            }
        }
        favoritesViewModel.onUpdateShortlistResult(statusCode, propertyIds);
    }

    @Override
    public void onOpenFavoritesPage(Class<? extends AbstractSearchResultsActivity<GISHome, GISHomeSearchResult>> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    /**
     * Checked by toggleHeaderIfPossible each time an adapter is attached; subclasses return false
     * to hide the list header.
     */
    protected boolean shouldDisplayListHeader() {
        return true;
    }
    /**
     * Returns true if the Sort button should be shown. Subclasses may hide it.
     */
    protected boolean shouldDisplaySortButton() {
        return true;
    }

    /**
     * The hosting activity must implement SearchActivity; SearchRequestManager, FragmentAnimationListener
     * and ListManager are picked up when implemented.
     *
     * @param activity The parent activity
     */
    @Override
    public void onAttach(Activity activity) {
        // Everything taken from the host here is cleared again in onDetach.
        super.onAttach(activity);

        if (activity instanceof SearchRequestManager) {
            searchRequestManager = (SearchRequestManager) activity;
        }
        // The generic parameters are erased at runtime, so this cast only checks that the host is
        // a SearchActivity; any other host ends in an IllegalArgumentException.
        try {
            //noinspection unchecked
            searchActivity = (SearchActivity<ListItem, JsonResult>) activity;
        } catch(ClassCastException ex) {
            throw new IllegalArgumentException("Class using HomeListFragment must implement the SearchResultsSupplier interface");
        }

        if (activity instanceof FragmentAnimationListener) {
            animationListener = (FragmentAnimationListener) activity;
        }

        if (activity instanceof ListManager) {
            listManager = (ListManager) activity;
        }

    }

    /**
     * Allows setting the {@link SearchRequestManager} without waiting for onAttach
     * @param searchRequestManager the search request manager
     */
    @Override
    public void setSearchRequestManager(SearchRequestManager searchRequestManager) {
        // Also overwritten by onAttach when the host implements SearchRequestManager, and set to
        // null in onDetach.
        this.searchRequestManager = searchRequestManager;
    }

    /**
     * Initialize the override-able contents and event connectors of the fragment
     *
     * @param inflater Layout Inflater
     * @param container The View Group that is the parent of the fragment contents
     * @param savedInstanceState The bundle of saved data
     * @return fragment view and inflated views (default is home_list.xml)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tells a search results host that the list is now the active display before the layout is
        // inflated.
        if (getActivity() instanceof AbstractSearchResultsActivity) {
            ((AbstractSearchResultsActivity) getActivity()).setActivityDisplayForListView();
        }

        View v = inflater.inflate(R.layout.home_list, container, false);

        if (v == null) {
            return null;
        }

        // wire up the sort text to the dialog
        v.findViewById(R.id.home_list_selected_sort_text).setOnClickListener(view -> showSortDialog());
        // Hosts other than home search get a visible border along the top of the list.
        activityType = (RedfinActivityView) getArguments().getSerializable(ACTIVITY_TYPE);
        if (activityType != RedfinActivityView.HOME_SEARCH) {
            v.findViewById(R.id.list_view_top_border).setVisibility(View.VISIBLE);
        }
        return v;
    }

    /**
     * This will be called after onCreateView so we can trust that views are properly initialized.
     *
     * @param view The fragment view (returned from onCreateView).
     * @param savedInstanceState The bundle of saved data
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshContainer = view.findViewById(R.id.refreshContainer);
        recyclerList = view.findViewById(R.id.list_recycler);
        sortMethodText = view.findViewById(R.id.home_list_selected_sort_text);
        // These view models are scoped to the activity, so they are shared with the host and any
        // other fragment in it. The two optional ones stay null unless the host is of the matching
        // type, and later code checks the same types or null before using them.
        favoritesViewModel = new ViewModelProvider(requireActivity()).get(FavoritesViewModel.class);
        if (requireActivity() instanceof FavoritesAndCommentsSearchResultsActivity) {
            favoritesListsViewModel = new ViewModelProvider(requireActivity()).get(MyFavoritesListsViewModel.class);
        }
        if (requireActivity() instanceof TopLevelFavoritesActivity) {
            topLevelFavoritesViewModel = new ViewModelProvider(requireActivity()).get(TopLevelFavoritesViewModel.class);
        }

        Bundle b = getArguments();
        activityType = (RedfinActivityView) b.getSerializable(ACTIVITY_TYPE);

        setHasOptionsMenu(true);

        // The host's saved sort wins. When it has none, the first method offered for this activity
        // type, nearby and sold flags and days-on-market availability is used, and the order is
        // reset to not reversed.
        sortMethod = searchActivity.getLastSortMethod();
        reverseSort = searchActivity.isLastSortReversed();

        if (sortMethod == null) {
            SearchResultSortMethod[] sortMethods = SearchResultSortMethod.getSortMethods(activityType, nearbySearch, soldSearch,
                    VisibilityHelper.canShowDaysOnMarketInCurrentRegion(appState, loginManager, homeSearchUseCase));
            sortMethod = sortMethods[0];
            reverseSort = false;
        }

        // These observers are bound to the view lifecycle, so they live until the view is
        // destroyed.
        favoritesViewModel.getFavoriteEvents().observe(getViewLifecycleOwner(), new FavoritesEventObserver(this));
        favoritesViewModel.getViewShortlistEvents().observe(getViewLifecycleOwner(), new ViewShortlistEventObserver(this, bouncer));
        favoritesViewModel.getUpdateShortlistEvents().observe(getViewLifecycleOwner(), new UpdateShortlistEventObserver(this));
        favoritesViewModel.getFavoriteErrors().observe(getViewLifecycleOwner(), new FavoritesErrorObserver(requireContext()));
        // sortMethod is non-null by this point, which updateSortMethodText needs for its toString
        // call.
        updateSortMethodText();

        // Applies the chosen sort to any results that are already loaded, so the first draw
        // matches the label.
        JsonResult homeResult = this.getSearchResults();
        if (homeResult != null) {
            homeResult.setSortMethod(sortMethod, reverseSort);
        }

        // Set the layout manager for the cards
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView
                .VERTICAL, false);
        // Without saved state the list starts at position 0; otherwise it goes to the item that
        // was fully visible at the top when the state was saved.
        int scrollPosition = 0;
        if (savedInstanceState != null) {
            scrollPosition = savedInstanceState.getInt(SCROLL_POSITION, 0);
        }
        linearLayoutManager.scrollToPosition(scrollPosition);
        recyclerList.setLayoutManager(linearLayoutManager);
        ColorDrawable background = new ColorDrawable(this.getActivity().getResources().getColor(R.color.gray_semi_transparent));
        // Gives the first card a small top gap and every card the same left, right and bottom
        // margin. It returns zero offsets when the fragment has no activity, because the
        // dimensions come from resources.
        mItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (getActivity() == null || getActivity().getResources() == null) {
                    return;
                }
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = getResources().getDimensionPixelSize(R.dimen.gap_small);
                }
                int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.prominent_home_card_list_margin);
                // Sets the horizontal and bottom spacing. Top spacing is defined above, and comes at the beginning.
                outRect.left = dimensionPixelSize;
                outRect.right = dimensionPixelSize;
                outRect.bottom = dimensionPixelSize;
            }
        };
        recyclerList.addItemDecoration(mItemDecoration);
        recyclerList.setBackgroundColor(getRecyclerListBackgroundColor());

        // Provide the adapter for the cards here
        if (recyclerAdapter != null) {
            setRecyclerAdapter(recyclerAdapter);
        }

        // Continuously assess the position of the list to determine tracking events;
        mScrollListener = new RecyclerView.OnScrollListener() {
            int lastBottomCardPosition = -1;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Makes sure we prefetch any images on scroll
                    prefetchForVisibleListItems(linearLayoutManager);
                }
                int currentBottomCardPosition = linearLayoutManager.findLastVisibleItemPosition();
                if (recyclerAdapter == null || recyclerAdapter.getItemCount() <= 0 ||
                        // make sure we are not doing a tracking event if the position hasn't changed
                        lastBottomCardPosition == currentBottomCardPosition
                        ) {
                    return;
                }
                lastBottomCardPosition = currentBottomCardPosition;

                fireRiftEventForLastVisiblePosition(lastBottomCardPosition);
            }
        };
        recyclerList.addOnScrollListener(mScrollListener);

        refreshContainer.setOnRefreshListener(this::refresh);
        // Replays a showNoResultsView call that arrived before the view was created.
        if (shouldShowNoResults) {
            showNoResultsView(noResultsTitle, noResultsMessage, noResultsDrawableId);
        }

        // On tablets a rightward fling hides the list through ListManager and records the
        // hide_list_swipe click; nothing happens when the host is not a ListManager.
        if (displayUtil.isTablet()) {
            // A right fling hides the list view; right flings are consumed by the detector.
            FlingGestureDetector flingDetector = new FlingGestureDetector(this.getActivity(), new FlingGestureDetector.FlingGestureListener() {
                @Override
                public void onFling(FlingGestureDetector.Direction direction) {
                    if (direction == FlingGestureDetector.Direction.RIGHT && listManager != null) {
                        listManager.hideListView(true);

                        // Track hide list event.
                        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                .section("map")
                                .target("hide_list_swipe")
                                .shouldSendToFA(false)
                                .build());
                    }
                }
            });
            flingDetector.setConsumeEventDirections(FlingGestureDetector.Direction.RIGHT);
            // The fling must cover a fifth of the tablet list width; a 400-pixel width gives an
            // 80-pixel minimum.
            flingDetector.setMinimumDistance(this.getResources().getDimensionPixelSize(R.dimen.tablet_list_width) / 5);
            flingListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return flingDetector.onTouchEvent(event);
                }
            };


            // Prevents click events from passing through the list view.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //click does nothing to prevent event propagation to the map.
                }
            });
            // Every touch the list sees is fed to the fling detector, but false is returned so the
            // RecyclerView still scrolls and delivers card clicks; the detector's own result is
            // ignored here.
            recyclerList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    flingListener.onTouch(rv, e);
                    return false;
                }

                @Override
                public void onTouchEvent(RecyclerView rv, MotionEvent e) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });
        }

        // Download the visible list items as soon as we finish laying out the list view. If the fragment is entering
        // with an animation, don't download the visible list items until after the animation ends.
        if (!listEnteringWithAnimation) {
            this.downloadVisibleListItemsAfterLayout();
        }



        // For all the homes set the last viewed photo index to the
        // first which represents starting from the very beginning
        if (homeResult != null) {
            List<? extends MappableSearchResult> homes = homeResult.getResults(
                        getCurrentLocation(),
                        loginManager.getCurrentLogin());
            for (MappableSearchResult home : homes) {
                if (home != null) {
                    lastViewedPhotoIndices.put(home.getId(), 0);
                }
            }
        }

        // The snackbar factory is only created when the host supplies a non-null root view;
        // otherwise it stays null and the favorites handlers show nothing. The favorites-list
        // observers use view models that onViewCreated fetched under the same host type checks.
        if (getActivity() instanceof SnackbarRootViewProvider) {
            View snackbarRootView = ((SnackbarRootViewProvider) getActivity()).getSnackbarRootView();
            if (snackbarRootView != null) {
                favoritesSnackbarFactory = new FavoritesSnackbarFactory(favoritesViewModel,
                        snackbarRootView, new FavoritesTracker(trackingController), displayUtil);
                if (getActivity() instanceof FavoritesAndCommentsSearchResultsActivity) {
                    favoritesListsViewModel.getEvents().observe(getViewLifecycleOwner(), new FavoritesListEventObserver(favoritesSnackbarFactory));
                }
                if (getActivity() instanceof TopLevelFavoritesActivity) {
                    topLevelFavoritesViewModel.getFavoritesListEvents().observe(getViewLifecycleOwner(), new FavoritesListEventObserver(favoritesSnackbarFactory));
                }
            }

        }
        // This observer is registered in every case and receives the factory built above, or null.
        favoritesViewModel.getShortlistEvents().observe(getViewLifecycleOwner(), new AddToShortlistEventObserver(favoritesSnackbarFactory, Collections.emptyList()));
    }

    /**
     * The text and arrow are still updated when the button is hidden, so the label is right if
     * hideNoResultsView shows it again later. Calls made before the view exists change nothing,
     * because sortMethodText is still null.
     */
    protected void updateSortMethodText() {
        // Hide sort button if we shouldn't be displaying it
        if (!shouldDisplaySortButton() && sortMethodText != null) {
            sortMethodText.setVisibility(View.GONE);
        }

        if (sortMethodText != null) {
            sortMethodText.setText(sortMethod.toString());
            if (reverseSort) {
                sortMethodText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sort_up, 0);
            } else {
                sortMethodText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sort_down, 0);
            }
        }
    }

    @ColorInt
    protected int getRecyclerListBackgroundColor() {
        return Color.WHITE;
    }

    /**
     * Reads the adapter from the view, not from the recyclerAdapter field, so the view must
     * already exist.
     */
    public RecyclerView.Adapter getRecyclerAdapter() {
        RecyclerView.Adapter adapter = recyclerList.getAdapter();
        return adapter;
    }

    public RecyclerView.LayoutManager getRecyclerLayoutManager() {
        RecyclerView.LayoutManager layoutManager = recyclerList.getLayoutManager();
        return layoutManager;
    }

    /**
     * Can be called before the view exists: the adapter is only stored, and onViewCreated calls
     * this again to attach it. The early return keeps a second call with the same adapter from
     * adding a duplicate decoration or observer. The old observer and decoration are removed first
     * so they do not pile up. For sticky-header adapters, the observer invalidates the header
     * cache on every change so headers are recomputed.
     */
    public void setRecyclerAdapter(RecyclerView.Adapter adapter) {
        // Nothing to do if this adapter is already set on the list
        if (recyclerList != null && recyclerList.getAdapter() == adapter) {
            return;
        }
        if (dataObserver != null && recyclerAdapter != null) {
            recyclerAdapter.unregisterAdapterDataObserver(dataObserver);
            dataObserver = null;
        }
        if (headersDecoration != null && recyclerList != null) {
            recyclerList.removeItemDecoration(headersDecoration);
            headersDecoration = null;
        }
        recyclerAdapter = adapter;
        if (recyclerList != null) {
            toggleHeaderIfPossible(adapter);
            recyclerList.setAdapter(adapter);
            if (adapter instanceof StickyRecyclerHeadersAdapter) {
                StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration((StickyRecyclerHeadersAdapter) adapter);
                recyclerList.addItemDecoration(headersDecor);
                headersDecoration = headersDecor;
                dataObserver = new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        headersDecor.invalidateHeaders();
                    }
                };
                recyclerAdapter.registerAdapterDataObserver(dataObserver);
            }
        }
    }

    /**
     * Both adapter types that support it get the header setting from shouldDisplayListHeader;
     * other adapters are left unchanged.
     */
    private void toggleHeaderIfPossible(RecyclerView.Adapter adapter) {
        if (adapter instanceof HomeCardListDisplayUtil) {
            ((HomeCardListDisplayUtil) adapter).setNoHeader(!shouldDisplayListHeader());
        }
        if (adapter instanceof CopEnabledHomeCardListDisplayUtil) {
            ((CopEnabledHomeCardListDisplayUtil) adapter).setNoHeader(!shouldDisplayListHeader());
        }
    }

    private RecyclerView.AdapterDataObserver dataObserver;
    private StickyRecyclerHeadersDecoration headersDecoration;

    private View.OnTouchListener flingListener;

    /**
     * Treats the final position as the footer. With 10 items, reaching position 8 records the
     * last_home impression. Reaching position 9 records the footer's privacy and terms
     * impressions, plus show_more_homes_button when that button is on. A single-item list records
     * last_home at position 0.
     */
    protected void fireRiftEventForLastVisiblePosition(int lastBottomCardPosition) {
        if (recyclerAdapter.getItemCount() == 1 || lastBottomCardPosition == recyclerAdapter.getItemCount() - 2) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("list")
                    .target("last_home")
                    .shouldSendToFA(false)
                    .build());
        } else if (lastBottomCardPosition == recyclerAdapter.getItemCount() - 1) {
            if (showMoreHomesButton) {
                // The "show more button"
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                        .section("list")
                        .target("show_more_homes_button")
                        .shouldSendToFA(false)
                        .build());
            }
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("list")
                    .target("privacy_policy_button")
                    .shouldSendToFA(false)
                    .build());
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("list")
                    .target("terms_of_use_button")
                    .shouldSendToFA(false)
                    .build());
        }
    }

    /**
     * Downloads the views for all visible list items.
     *
     * @param linearLayoutManager layout linearLayoutManager for the list recycler view
     */
    private void downloadVisibleListItems(LinearLayoutManager linearLayoutManager) {
        // Only HomeCardView items load their current photo; footers, headers and null positions
        // are skipped.
        if (recyclerAdapter == null || recyclerAdapter.getItemCount() == 0) {
            return;
        }
        List<View> cardList = getVisibleListViews(linearLayoutManager);
        for (View card : cardList) {
            if (card != null && card instanceof HomeCardView) {
                ((HomeCardView) card).instantiateCurrentPhoto();
            }
        }
    }

    private void refresh() {
        // Only the top-level favorites host reloads data on pull-to-refresh; in every case the
        // spinner is dismissed at once.
        if (topLevelFavoritesViewModel != null) {
            topLevelFavoritesViewModel.refreshFavorites();
        }
        refreshContainer.setRefreshing(false);
    }

    /**
     * Sets the next or previous images from visible list items as the next to prefetch.
     *
     * @param linearLayoutManager The layout linearLayoutManager for the visible views
     */
    private void prefetchForVisibleListItems(LinearLayoutManager linearLayoutManager) {
        // Each visible card prefetches both neighbouring photos, so swiping either way shows an
        // image that is already loaded.
        if (recyclerAdapter == null || recyclerAdapter.getItemCount() <= 0) {
            return;
        }
        List<View> cardList = getVisibleListViews(linearLayoutManager);
        for (View view : cardList) {
            if (view != null && view instanceof HomeCardView) {
                HomeCardView card = (HomeCardView) view;
                card.prefetchNextImage();
                card.prefetchPreviousImage();
            }
        }
    }

    /**
     * Gets the (onscreen) visible item views for the supplied layout linearLayoutManager.
     *
     * @param linearLayoutManager The layout linearLayoutManager for the visible views
     * @return The visible item View list
     */
    private List<View> getVisibleListViews(LinearLayoutManager linearLayoutManager) {
        // Collects the views from the first to the last visible position, both included. Positions
        // without a laid-out view add null entries, which is why callers null-check each item.
        if (recyclerAdapter == null || recyclerAdapter.getItemCount() == 0) {
            return new ArrayList<>(0);
        }
        int lastIndex = linearLayoutManager.findLastVisibleItemPosition();
        int firstIndex = linearLayoutManager.findFirstVisibleItemPosition();
        List<View> cardList = new ArrayList<>(lastIndex - firstIndex);
        for (int i = firstIndex; i <= lastIndex; i++) {
            cardList.add((linearLayoutManager.findViewByPosition(i)));
        }
        return cardList;
    }

    /**
     * Listens to the layout of the recycler view and, after it has been laid out, triggers the download
     * of list photos for the visible items.
     */
    private void downloadVisibleListItemsAfterLayout() {
        // The listener removes itself on the first layout pass, so it runs once per call. By then
        // the layout manager knows which items are visible, so the download and the show-more
        // state match what is on screen.
        if (recyclerList != null) {
            recyclerList.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            recyclerList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // only while a search request manager is attached
                            if (searchRequestManager != null) {
                                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerList.getLayoutManager();
                                downloadVisibleListItems(layoutManager);
                                setShowMoreHomesButton(searchRequestManager.hasMoreHomesToRetrieve());
                            }
                        }
                    });
        }
    }

    /**
     * Returns the live map; changes made by the caller affect what onViewCreated and
     * onHomeCardScrolled maintain.
     */
    public LongSparseArray<Integer> getLastViewedPhotoIndices() {
        return lastViewedPhotoIndices;
    }

    /**
     * Saves the first completely visible list position so the scroll position can be restored
     *
     * @param outState The bundle where data for the fragment should be saved
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Nothing is saved when the list is empty or not created, so a restore then starts at
        // position 0.
        if (recyclerList != null && recyclerAdapter != null && recyclerAdapter.getItemCount() > 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerList.getLayoutManager();
            if (layoutManager != null) {
                int topItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                outState.putInt(SCROLL_POSITION, topItem);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // One receiver listens for both the favorited and the home-updated broadcasts.
        registerLocalReceiver(homeUpdatedReceiver, new IntentFilter("HomeFavorited"));
        registerLocalReceiver(homeUpdatedReceiver, new IntentFilter("com.garraro.android.fragment.ListingDetailsFragment.HOME_UPDATED"));
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterLocalReceiver(homeUpdatedReceiver);
    }

    @Override
    public void onDetach() {
        // Drops every reference to the host so a detached fragment keeps no activity alive.
        // Afterwards getSearchResults returns null and the optional host features are inactive.
        searchRequestManager = null;
        searchActivity = null;
        listManager = null;
        animationListener = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Unregisters the observer, detaches the adapter from the list and clears the field. Later
        // broadcasts then stop at the receiver's null check.
        if (dataObserver != null) {
            recyclerAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        if (recyclerList != null) {
            recyclerList.setAdapter(null);
        }
        recyclerAdapter = null;
        super.onDestroy();
    }

    /**
     * Gets the current location so that the distance to home adapter can be updated with the
     * new distances.
     *
     * @return the priority location
     */
    protected Location getCurrentLocation() {
        // Passed to the result set when results are ordered or filtered, for example by distance.
        return locationManager.getPriorityLocation();
    }

    /**
     * Show the layout that shows nothing is available
     *
     * @param title     No Result Section Title
     * @param message   Message to encourage the user to try a different search.
     * @param imageId Resource ID of the content image displayed on the view
     */
    @Override
    public void showNoResultsView(String title, String message, int imageId) {
        // this happens if the fragment isn't really onscreen yet
        if (getView() == null) {
            // save values for later
            this.shouldShowNoResults = true;
            this.noResultsTitle = title;
            this.noResultsMessage = message;
            this.noResultsDrawableId = imageId;
            return;
        }

        View noResultsLayout;

        //inflate noSearchResults stub only once
        ViewStub noResultsViewStub = (ViewStub) getView().findViewById(R.id.home_list_no_results_stub);
        if(noResultsViewStub != null) {
            noResultsLayout = noResultsViewStub.inflate();
        } else {
            noResultsLayout = getActivity().findViewById(R.id.home_list_no_results);
        }

        ImageView nrImage = (ImageView) getView().findViewById(R.id.noResults_imageView1);
        TextView nrTitle = (TextView) getView().findViewById(R.id.noResults_titleText);
        TextView nrMessage = (TextView) getView().findViewById(R.id.noResults_detailText);

        nrImage.setImageResource(imageId);
        nrTitle.setText(title);
        nrMessage.setText(message);

        // On tablets the no-results panel gets a border with one pixel of left padding so it reads
        // as a separate side panel.
        if (displayUtil.isTablet()) {
            //Placing a border on the side of the fragment on tablets
            noResultsLayout.setBackgroundResource(R.drawable.tablet_list_border);
            noResultsLayout.setPadding(1, 0, 0, 0);
        }

        // The sort button and the list are hidden together, and the options menu is rebuilt for
        // the empty state.
        sortMethodText.setVisibility(View.GONE);

        recyclerList.setVisibility(View.GONE);

        noResultsLayout.setVisibility(View.VISIBLE);
        getActivity().supportInvalidateOptionsMenu();
    }

    /**
     * Hides no results layout and shows the list again.
     */
    public void hideNoResultsView() {
        // this happens if the fragment isn't really onscreen yet
        if (getView() == null) {
            return;
        }

        // The layout only exists once the stub has been inflated; if it was never shown, this
        // method changes nothing.
        View emptyListMessageLayout = getView().findViewById(R.id.home_list_no_results);

        if (emptyListMessageLayout != null) {
            // The sort text comes back only when subclasses allow the sort button.
            if (shouldDisplaySortButton()) {
                sortMethodText.setVisibility(View.VISIBLE);
            }

            emptyListMessageLayout.setVisibility(View.GONE);

            recyclerList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Return the last search results sorted for display
     *
     * @return The search results sorted for display
     */
    @Nullable
    protected List<ListItem> getSearchResultsToDisplay() {
        // Returns null when no result set is available, for example while detached. Otherwise the
        // result set picks its last visible results for the current location and login.
        JsonResult results = getSearchResults();

        if (results == null) {
            return null;
        }

        return results.getLastVisibleResults(getCurrentLocation(), loginManager.getCurrentLogin());
    }

    @Override
    public void bindSearchToolbar(SearchToolbarView searchToolbar) {
        // The toolbar's sort action opens the same dialog as tapping the sort text.
        searchToolbar.setSortAction((view) -> this.showSortDialog());
    }

    public void showSortDialog() {
        // The dialog starts from the current method, search type and order. With this fragment as
        // its target, its choice comes back through onActivityResult. Nothing is shown when there
        // is no fragment manager.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("list")
                .target("sort_button")
                .build());
        SortDialogFragment sortDialog = SortDialogFragment.newInstance(sortMethod,
                activityType, nearbySearch, soldSearch, reverseSort);
        sortDialog.setTargetFragment(this, 103);
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            sortDialog.show(fragmentManager, "sortDialog");
        }
    }

    /**
     * The flag is always stored for footer tracking. The footer is only changed in place when its
     * holder is bound at the last position; otherwise the new value waits for the footer's next
     * bind. Lists with a single item are left unchanged.
     */
    public void setShowMoreHomesButton(boolean showMoreHomesButton) {
        this.showMoreHomesButton = showMoreHomesButton;

        // No more adapter available to refresh the last view in the list
        if (recyclerAdapter == null) {
            return;
        }

        int itemCount = recyclerAdapter.getItemCount();

        if (itemCount > 1) {
            RecyclerView.ViewHolder holder = recyclerList.findViewHolderForPosition(itemCount - 1);

            if (holder != null && holder.getItemViewType() == R.id.list_view_type_footer && holder instanceof FooterViewHolder) {
                ((FooterViewHolder) holder).setMoreHomesButtonVisibility(showMoreHomesButton ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void setNearbySearch(boolean nearbySearch) {
        this.nearbySearch = nearbySearch;
    }

    public void setSoldSearch(boolean soldSearch) {
        this.soldSearch = soldSearch;
    }

    /**
     * Null when the fragment is detached or the host has no result supplier yet.
     */
    protected JsonResult getSearchResults() {
        if (searchActivity != null && searchActivity.getSearchResultSupplier() != null) {
            return searchActivity.getSearchResultSupplier().getSearchResults();
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RequestCode.SORT_HOMES_REQUEST_CODE:
                // This branch reads the extras without checking data for null, so the sort dialog
                // must always return an intent.
                this.sortMethod = (SearchResultSortMethod) data.getSerializableExtra(
                    "SortDialogFragment.UpdatedSortMethod");
                this.reverseSort = data.getBooleanExtra("SortDialogFragment.UpdatedReverseSort", false);

                updateSortMethodText();

                // The choice is saved on the host only when a result set exists; the display is
                // refreshed in either case.
                if (searchActivity != null && searchActivity.getSearchResultSupplier() != null) {
                    JsonResult searchResults = getSearchResults();
                    if (searchResults != null) {
                        searchResults.setSortMethod(sortMethod, reverseSort);
                        searchActivity.saveLastSortMethod(sortMethod, reverseSort);
                    }
                    searchActivity.updateResultsDisplay(true);
                }

                // scroll to top of the list to show the user the results have changed
                recyclerList.scrollToPosition(0);
                this.downloadVisibleListItemsAfterLayout();
                break;
            default:
                // A shortlist-editor result updates the matching displayed homes. A result from
                // listing details that marks a home as changed redraws the list only if that home
                // is on screen.
                if (requestCode == RequestCode.EDIT_SHORTLIST_REQUEST_CODE && data != null) {
                    onShortlistUpdatedResult(resultCode, FavoritesUtilsKt.parseShortlistPropertyIds(data));
                }
                if (resultCode == Activity.RESULT_OK && data != null &&
                    data.getBooleanExtra("com.garraro.android.listingDetailsHomeChanged", false) &&
                    data.hasExtra("com.garraro.android.listingDetailsHomeChangedId")) {
                    this.refreshDataForHomeIfVisible(data.getLongExtra("com.garraro.android.listingDetailsHomeChangedId", 0L));
                }
                Logger.w(LOG_TAG, "Request code unrecognized - " + requestCode);
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * If a home is visible, refresh the home data in the UI based on the position in the list.
     *
     * @param homeId The ID of the home that has been updated and needs to be refreshed if currently visible
     */
    private void refreshDataForHomeIfVisible(Long homeId) {
        if (recyclerList == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerList.getLayoutManager();

        if (layoutManager.getChildCount() > 0) {
            int firstIndex = layoutManager.findFirstVisibleItemPosition();
            int lastIndex = layoutManager.findLastVisibleItemPosition();
            for (int i = firstIndex; i <= lastIndex; i++) {
                long id = recyclerAdapter.getItemId(i);
                if (id == homeId) {
                    searchActivity.updateResultsDisplay(false);
                    return;
                }
            }
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (animationListener != null) {
            animationListener.onFragmentAnimationStart(this, animation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (recyclerList != null) {
            downloadVisibleListItems((LinearLayoutManager) recyclerList.getLayoutManager());
        }

        if (animationListener != null) {
            animationListener.onFragmentAnimationEnd(this, animation);
        }
        // The listener is no longer needed once the animation ends
        animation.setAnimationListener(null);
        animationPending = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (animationListener != null) {
            animationListener.onFragmentAnimationRepeat(this, animation);
        }
    }

    @Override
    public String getTrackingPageName() {
        // The page name from the arguments is used unless the host is a search results activity,
        // whose own page name wins. The arguments must be present.
        Bundle args = getArguments();
        String faV2PageName = args.getString("faV2PageName");

        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof AbstractSearchResultsActivity) {
            faV2PageName = ((AbstractSearchResultsActivity) activity).getTrackingPageName();
        }
        
        return faV2PageName;
    }

    /**
     * Searches the full result set rather than only displayed results, skips items that are not
     * IHome and returns the first match by property id, or null.
     */
    private IHome getHomeForPropertyId(long propertyId) {
        JsonResult homeResult = getSearchResults();
        if (homeResult != null) {
            for (MappableSearchResult shs : homeResult.getResults(null, loginManager.getCurrentLogin())) {
                if (!(shs instanceof IHome)) {
                    continue;
                }
                IHome h = (IHome) shs;
                if (h.getPropertyId() == propertyId) {
                    return h;
                }
            }
        }
        return null;
    }

    /**
     * Subclasses name the entry point that listing details are opened from; it is sent with both
     * the tablet dialog and the phone intent.
     */
    protected abstract LDPOpenSource getLdpOpenSource();


    @Override
    public List<IHome> getBackingData() {
        // Uses the adapter's display list when the adapter can provide one; otherwise it falls
        // back to this fragment's list, cast without element checks because of erasure. Returns
        // null when there are no results.
        if (getSearchResults() != null) {
            if (recyclerAdapter instanceof HomeCardListDisplayUtil) {
                return ((HomeCardListDisplayUtil) recyclerAdapter).getSearchResultsToDisplay();
            } else {
                return (List<IHome>) (List) getSearchResultsToDisplay();
            }
        } else {
            return null;
        }
    }

    @Override
    public List<View> getVisibleListItems() {
        // The view must exist, since the layout manager is read from the list.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerList.getLayoutManager();
        return getVisibleListViews(linearLayoutManager);
    }

    @Override
    public List<IHome> getDisplayedHomesInList() {
        // Never returns null: a missing result set becomes an empty list.
        List<ListItem> listItems = getSearchResultsToDisplay();
        if (listItems == null) {
            listItems = new ArrayList<>();
        }
        return (List<IHome>) (List) listItems;
    }

    @Override
    public void onFavoriteChanged(final HomeCardView homeCard, final long propertyId, final boolean favorite) {
        if (getActivity() == null) {
            return;
        }

        final IHome finalHomeItem = getHomeForPropertyId(propertyId);

        if (finalHomeItem == null) {
            Logger.exception(LOG_TAG, "Could not find home during favorite change");
            return;
        }
        LoginCallback loginCallback = new LoginCallback() {
            @Override
            public void onLoginResult(boolean success, Login currentLogin) {
                boolean willBeFavorite = !favorite;
                // On success the card starts observing favorite, shortlist and edit-shortlist
                // events from the shared view model.
                favoritesViewModel.onToggleFavorite(finalHomeItem, willBeFavorite).observe(AbstractHomeListFragment.this, event -> {
                    if (!event.isSuccess()) {
                        // api failed to set favorite, revert the card's favorite state
                        homeCard.setFavorite(!favorite);
                    } else {
                        homeCard.observeFavoriteEvents(favoritesViewModel.getFavoriteEvents());
                        homeCard.observeShortlistEvents(favoritesViewModel.getShortlistEvents());
                        homeCard.observeEditShortlistEvents(favoritesViewModel.getUpdateShortlistEvents());
                    }
                });
            }
        };

        // When sign-in is cancelled, a require_login click is recorded and the card shows as not
        // favorited.
        Runnable loginCancelledRunnable = () -> {
            // on cancelled revert the favorite back to false
            fireRiftEventForHomeFavoriteCancelled(favorite, finalHomeItem);
            homeCard.setFavorite(false);
        };

        doWhenLoggedIn(SignInReason.HOME_FAVE, RegistrationReason.ADD_FAVORITE, "home_card", "favorite_button", loginCallback, loginCancelledRunnable);
    }

    /**
     * The target tells favoriting from un-favoriting apart, and only favoriting is flagged for
     * sending to FA.
     */
    protected void fireRiftEventForHomeFavorited(boolean favorite, IHome h) {
        Map<String, String> params = RiftUtil.getHomeParams(h);
        String target = favorite ? "favorite_button" : "un_favorite_button";
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("home_card")
                .target(target)
                .params(params)
                .clickResult("success")
                .shouldSendToFA(favorite)
                .build());
    }

    /**
     * Same target choice as the success event, but recorded with click result require_login.
     */
    protected void fireRiftEventForHomeFavoriteCancelled(boolean favorite, IHome h) {
        Map<String, String> params = RiftUtil.getHomeParams(h);
        String target = favorite ? "favorite_button" : "un_favorite_button";
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("home_card")
                .target(target)
                .params(params)
                .clickResult("require_login")
                .build());
    }

    /**
     * Looks only at the displayed results and assumes each item is an IHome. Returns null when
     * there are no results or no match.
     */
    protected IHome getHome(final long propertyId) {
        List<ListItem> listItems = getSearchResultsToDisplay();

        if (listItems == null) {
            return null;
        }
        for (int i = 0; i < listItems.size(); i++) {
            if (((IHome) listItems.get(i)).getPropertyId() == propertyId) {
                return (IHome) listItems.get(i);
            }
        }
        return null;
    }

    /**
     * Opens the Home Details page when the home card is clicked
     *
     * @param propertyId The property id of the home correlates to the property id in the record
     * @param homePhoto The initial photo shown in the card
     * @param photoIndex, if >= 0, photo on which to open LDP; negative values are special entry points (-2 and -3 are used for tours)
     */
    @Override
    public void onHomeCardClicked(long propertyId, View homePhoto, int photoIndex) {
        if (getActivity() == null) {
            return;
        }
        // Missing results show an error dialog and log a synthetic NullPointerException, so the
        // failure is reported instead of opening an empty details page.
        if (getSearchResults() == null) {
            ErrorDialogFragment.newInstance("We're Sorry", "There was an error getting the home data." +
                " Please try again or contact help@support.example if" +
                " the problem persists.").show(getChildFragmentManager(), "errorDialog");

            Exception e = new NullPointerException("Null search results on home list item click");

            Logger.exception(e);
            return;
        }
        final IHome home = getHome(propertyId);

        // A card whose home is no longer in the displayed results makes the list redraw to match
        // the data.
        if (home == null) {
            searchActivity.updateResultsDisplay(false);
            return;
        }

        fireRiftEventForHomeCardClick(home, homePhoto, photoIndex);

        // Tablets highlight the home's map marker and open listing details as a dialog. Phones
        // start a details activity that carries the card's photo index and open source.
        if (displayUtil.isTablet()) {
            LDPOpenSource ldpOpenSource = getLdpOpenSource();
            // Tablet version always shows a dialog.
            searchActivity.updateSelectedMarker(home);
            TabletUtil.showTabletLDPDialog(home, getActivity().getSupportFragmentManager(), ldpOpenSource);
        } else {
            Intent i = getActivity().getIntent();
            // A goToTour request on the host's intent is passed on to listing details.
            boolean showListingTabAsDefault = i.getBooleanExtra("com.garraro.android.goToTour", false);

            // Display LDP details in a new activity
            Intent ldpIntent = ListingDetailsActivity.forHome(getContext(), home);

            ldpIntent.putExtra("com.garraro.android.ListingDetailsActivity.LISTING_HOME_CARD_PHOTO_INDEX_KEY", photoIndex);

            LDPOpenSource ldpOpenSource = getLdpOpenSource();
            ldpIntent.putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", ldpOpenSource);
            ldpIntent.putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", ldpOpenSource);
            if (showListingTabAsDefault) {
                ldpIntent.putExtra("com.garraro.android.goToTour", true);
            }

            // When this feature variant is on, the -2 tour entry point also opens on the tour and
            // marks the page as coming from favorites.
            if (bouncer.isOnAndOfVariant(Feature.ANDROID_UPDATE_FAVORITES_CTA_Q4_2023) && photoIndex == -2) {
                ldpIntent.putExtra("com.garraro.android.goToTour", true);
                ldpIntent.putExtra("com.garraro.android.fromFavorites", true);
            }
            Activity activity = getActivity();
            // Favorites hosts start listing details themselves, so the result goes to the
            // activity. Other hosts start it from this fragment, and request code 0 falls into the
            // default branch of onActivityResult.
            if (activity instanceof FavoritesAndCommentsSearchResultsActivity || activity instanceof TopLevelFavoritesActivity) {
                activity.startActivityForResult(ldpIntent, RequestCode.LDP_REQUEST_CODE);
            } else {
                startActivityForResult(ldpIntent, 0);
            }
        }

    }

    @Override
    public void onScheduleTourClicked(long propertyId) {
        // Reloads the tours, stores them in app state and reads them back. Upcoming tours open
        // details with -3, and no tours or a null result open them with -2. No photo view is
        // passed.
        loginManager.logCurrentUserInfo();
        tourUseCase.getTours().subscribe(result -> {
            appState.setToursResult(result);

            ToursResult tourResult = appState.getToursResult();
            if (tourResult == null) {
                onHomeCardClicked(propertyId, null, -2);
            } else if (tourResult.getUpComingTours().size() > 0) {
                onHomeCardClicked(propertyId, null, -3);
            } else {
                onHomeCardClicked(propertyId, null, -2);
            }
        });
    }

    @Override
    public void onCommentSectionClicked(long propertyId, long loginGroupId) {
        // The home may be null when it is not displayed; it is still put on the intent, and
        // tracking then uses empty params. The composer is started from the activity, so its
        // result goes there.
        IHome home = getHome(propertyId);

        Intent i = new Intent(getActivity(), SharedSearchMessageComposerActivity.class);
        i.putExtra("com.garraro.android.activity.SharedSearchMessageComposerActivity.HOME_KEY", home);
        i.putExtra("com.garraro.android.activity.SharedSearchMessageComposerActivity.LOGIN_GROUP_ID_KEY", loginGroupId);
        i.putExtra("com.garraro.android.activity.SharedSearchMessageComposerActivity.ENTRY_POINT_RIFT_KEY", getTrackingPageName());

        Map<String, String> params = (home == null) ? Collections.<String, String>emptyMap() : RiftUtil.getHomeParams(home);

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("home_card")
                .target("comment_button")
                .params(params)
                .build());

        getActivity().startActivityForResult(i, 10);
    }

    @Override
    public void onRecentCommentClicked(long propertyId, long loginGroupId) {
        // Same launch as onCommentSectionClicked; only the tracking target differs.
        IHome home = getHome(propertyId);

        Intent i = new Intent(getActivity(), SharedSearchMessageComposerActivity.class);
        i.putExtra("com.garraro.android.activity.SharedSearchMessageComposerActivity.HOME_KEY", home);
        i.putExtra("com.garraro.android.activity.SharedSearchMessageComposerActivity.LOGIN_GROUP_ID_KEY", loginGroupId);
        i.putExtra("com.garraro.android.activity.SharedSearchMessageComposerActivity.ENTRY_POINT_RIFT_KEY", getTrackingPageName());

        Map<String, String> params = (home == null) ? Collections.<String, String>emptyMap() : RiftUtil.getHomeParams(home);

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("home_card")
                .target("recent_comment")
                .params(params)
                .build());

        getActivity().startActivityForResult(i, 10);
    }

    protected void fireRiftEventForHomeCardClick(IHome home, View homePhoto, int photoIndex) {
        // A null home is tracked with empty params.
        Map<String, String> params = (home == null) ? Collections.<String, String>emptyMap() : RiftUtil.getHomeParams(home);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("home_card")
                .params(params)
                .target("home_photo")
                .build());
    }

    @Override
    public void onHomeCardScrolled(long propertyId, int photoIndex) {
        // allows the UI to restore the scroll positions if it is flipped back to the list
        lastViewedPhotoIndices.put(propertyId, photoIndex);
    }

    @Override
    public void swipePrevious(long propertyId, Long userId, String entryPointRift, int photoNumber, boolean confirmedMode) {
        IHome h = getHome(propertyId);
        // A new HashMap stands in for a missing home because a photo number is added to params
        // next. confirmedMode decides whether the swipe is sent to FA.
        Map<String, String> params = (h == null) ? new HashMap<String, String>() : RiftUtil.getHomeParams(h);
        params.put("prev_photo_num", String.valueOf(photoNumber));
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("home_card")
                .target("swipe_prev_photo")
                .params(params)
                .shouldSendToFA(confirmedMode)
                .build());
    }

    @Override
    public void swipeNext(long propertyId, Long userId, String entryPointRift, int photoNumber, boolean confirmedMode) {
        IHome h = getHome(propertyId);
        // Mirrors swipePrevious, recording next_photo_num and the swipe_next_photo target.
        Map<String, String> params = (h == null) ? new HashMap<String, String>() : RiftUtil.getHomeParams(h);
        params.put("next_photo_num", String.valueOf(photoNumber));
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("home_card")
                .target("swipe_next_photo")
                .params(params)
                .shouldSendToFA(confirmedMode)
                .build());
    }

    public void trackHomeCardImpression(long propertyId) {
        // A home that is not displayed is tracked with empty params.
        IHome h = getHome(propertyId);
        Map<String, String> params = (h == null) ? Collections.<String, String>emptyMap() : RiftUtil.getHomeParams(h);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("home_card")
                .params(params)
                .shouldSendToFA(firstHomeCardImpression)
                .build());
        firstHomeCardImpression = false;
    }

    /**
     * EventBus calls this for each posted HomeCardDataChangedEvent while the fragment is
     * registered, and records an impression for that property.
     */
    @Subscribe
    public void onHomeCardDataChangedEvent(HomeCardDataChangedEvent event) {
        trackHomeCardImpression(event.getPropertyId());
    }

    @Inject protected FavoritesManager favoritesManager;
    private FavoritesSnackbarFactory favoritesSnackbarFactory;
    /**
     * Always set in onViewCreated. The two list view models below it are only set for their
     * matching host types and stay null otherwise.
     */
    private FavoritesViewModel favoritesViewModel;
    private MyFavoritesListsViewModel favoritesListsViewModel;
    private TopLevelFavoritesViewModel topLevelFavoritesViewModel;
    /**
     * Duration passed to FlipAnimation for both entering and exiting flips.
     */
    int cardFlipDuration = 500;


    /**
     * Implemented by hosts that can hide the list; onAttach picks it up, and the tablet fling
     * handler calls hideListView.
     */
    public interface ListManager {
        void hideListView(boolean animate);
        boolean willListBeVisible();
    }

    @Override
    public void setPendingAnimation(boolean pending) {
        // A flip is only armed when none is already pending. Calling true with nothing pending
        // arms the flip and sets pending. A second true leaves it unarmed, and false disarms it,
        // while pending stays true until the animation ends.
        shouldAnimate = pending && !animationPending;

        animationPending = pending || animationPending;
    }

    @Override
    public boolean isAnimationPending() {
        return animationPending;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The flip direction depends on whether the fragment is entering or exiting, and the
        // fragment listens to the animation itself. listEnteringWithAnimation is set for both
        // directions.
        if (shouldAnimate) {
            int direction = enter ? 3 : 4;
            Animation a = FlipAnimation.create(direction, enter, cardFlipDuration);
            a.setAnimationListener(this);
            listEnteringWithAnimation = true;
            shouldAnimate = false;
            return a;
        }
        // With no flip armed, both flags are cleared and null is returned, so no flip is played
        // and no animation callback will run.
        animationPending = false;
        listEnteringWithAnimation = false;
        return null;
    }
}
