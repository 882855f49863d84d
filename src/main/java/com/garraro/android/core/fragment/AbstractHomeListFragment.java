/*
 * Shows the host activity's search results as a vertical RecyclerView of home cards, and routes
 * what the user does on a card to the listing details page, the favorites view model and tracking
 * events. These actions include taps, favorite toggles, photo swipes, comment buttons and tour
 * buttons. onAttach casts the host to the base search-results activity, which supplies the result
 * set, remembers the last sort and refreshes the display. onViewCreated then sets up the layout
 * manager, decorations, scroll and fling listeners and the favorites observers. The sort method
 * and direction live in fields, are applied to the result set, and are replaced when the sort
 * dialog reports back through onActivityResult. setPendingAnimation and onCreateAnimation share
 * two flags, so only one flip animation is queued at a time; visible card photos load either after
 * the first layout or when that animation ends.
 */
package com.garraro.android.core.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.labo.kaji.fragmentanimations.FlipAnimation;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractSearchResultsActivity;
import com.garraro.android.core.activity.EditShortlistActivity;
import com.garraro.android.core.activity.FavoritesAndCommentsSearchResultsActivity;
import com.garraro.android.core.activity.ListingDetailsActivity;
import com.garraro.android.core.activity.RequestCode;
import com.garraro.android.core.activity.SharedSearchMessageComposerActivity;
import com.garraro.android.core.activity.TopLevelFavoritesActivity;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.LDPOpenSource;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.analytics.favorites.FavoritesTracker;
import com.garraro.android.core.cop.CopEnabledHomeCardListDisplayUtil;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.favorites.EditShortlistUseCase;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.fragment.dialog.SortDialogFragment;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.core.model.SearchRequestManager;
import com.garraro.android.core.model.SearchResultSortMethod;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.events.HomeCardDataChangedEvent;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.view.BaseSearchResultsActivity;
import com.garraro.android.core.model.view.FragmentAnimationListener;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.TabletUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.resultsDisplayUtils.HomeCardListDisplayUtil;
import com.garraro.android.core.view.FlingGestureDetector;
import com.garraro.android.core.view.HomeCardView;
import com.garraro.android.core.view.ListViewHolders.FooterViewHolder;
import com.garraro.android.core.view.SearchToolbarView;
import com.garraro.android.core.view.SharedSearchHomeCardView;
import com.garraro.android.core.view.favorites.AddToShortlistEventObserver;
import com.garraro.android.core.view.favorites.FavoritesErrorObserver;
import com.garraro.android.core.view.favorites.FavoritesEventObserver;
import com.garraro.android.core.view.favorites.FavoritesListEventObserver;
import com.garraro.android.core.view.favorites.FavoritesUtilsKt;
import com.garraro.android.core.view.favorites.HasFavoritables;
import com.garraro.android.core.view.favorites.UpdateShortlistEventObserver;
import com.garraro.android.core.view.favorites.ViewShortlistEventObserver;
import com.garraro.android.core.view.snackbar.SnackbarRootViewProvider;
import com.garraro.android.core.view.snackbar.favorites.FavoritesSnackbarFactory;
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents;
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel;
import com.garraro.android.core.viewmodel.favorites.MyFavoritesListsViewModel;
import com.garraro.android.core.viewmodel.favorites.TopLevelFavoritesViewModel;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.domain.model.favorites.FavoritePropertyType;
import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.logging.Logger;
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
 * The type parameters tie each list item to the result-set type the host supplies, so
 * getSearchResults returns JsonResult and the display lookups return ListItem. Callers then cast
 * those items to IHome. Subclasses must supply the listing-details open source and may override
 * the header, sort-button and background hooks.
 */
@Deprecated
public abstract class AbstractHomeListFragment<ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>>
        extends AbstractResultListFragment
        implements Animation.AnimationListener, SingularAnimationPender, HomeCardView.FavoriteButtonListener, HomeCardView.ShareButtonListener,
        HomeCardView.HomeCardClickedListener, HomeCardView.HomeCardScrolledListener, SharedSearchHomeCardView.CommentsOrScheduleTourClickedListener,
        HasFavoritables {

    /**
     * Tag for the warnings and exceptions this fragment logs.
     */
    private static final String LOG_TAG = "redfin-homeList";

    /**
     * Bundle key where onSaveInstanceState stores the first fully visible item position;
     * onViewCreated reads it back with a default of 0.
     */
    private static final String SCROLL_POSITION = "com.garraro.android.core.fragment.HomeListFragment.SCROLL_POSITION";

    /**
     * Argument key for the serialized activity view type; both onCreateView and onViewCreated read
     * it from the fragment arguments, so the arguments must be set before the view is created.
     */
    protected static final String ACTIVITY_TYPE = "activityType";
    protected TextView sortMethodText;
    protected RedfinActivityView activityType;

    /**
     * Starts true and is cleared after the first tracked home card impression, so only that first
     * impression is built with shouldSendToFA set.
     */
    protected boolean firstHomeCardImpression = true;

    @Inject
    protected ExperimentTracker experimentTracker;
    @Inject
    TourUseCase tourUseCase;
    @Inject
    protected AppState appState;
    @Inject
    protected GetSearchMarketInfo getSearchMarketInfo;
    @Inject
    protected LoginManager loginManager;
    @Inject
    protected SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
    @Inject
    protected LegacyRedfinForegroundLocationManager locationManager;
    @Inject
    protected LoginHelper loginHelper;
    @Inject
    protected SharedStorage sharedStorage;
    @Inject
    protected FavoritesManager favoritesManager;
    @Inject
    protected EditShortlistUseCase editShortlistUseCase;
    private FavoritesViewModel favoritesViewModel;
    private FavoritesSnackbarFactory favoritesSnackbarFactory;
    private MyFavoritesListsViewModel favoritesListsViewModel;
    private TopLevelFavoritesViewModel topLevelFavoritesViewModel;
    @Inject
    protected Bouncer bouncer;

    /**
     * Duration in milliseconds passed to FlipAnimation.create when onCreateAnimation returns a
     * flip.
     */
    int cardFlipDuration = 500;

    protected SwipeRefreshLayout refreshContainer;
    protected RecyclerView recyclerList;
    protected RecyclerView.Adapter recyclerAdapter;
    protected RecyclerView.OnScrollListener mScrollListener;

    /**
     * Set in onAttach and cleared in onDetach; after detach, getSearchResults returns null and the
     * results helpers return null or empty lists.
     */
    protected BaseSearchResultsActivity<ListItem, JsonResult> searchActivity;
    /**
     * Comes from onAttach when the host implements the interface, or from setSearchRequestManager;
     * the after-layout photo load does nothing without it.
     */
    private SearchRequestManager searchRequestManager;
    /**
     * Receives the start, end and repeat callbacks of the flip animation; it is null when the host
     * does not implement FragmentAnimationListener.
     */
    private FragmentAnimationListener animationListener;
    /**
     * Current sort and its direction; onViewCreated takes them from the host's last sort or a
     * default, and the sort dialog result replaces them.
     */
    private SearchResultSortMethod sortMethod;
    private boolean reverseSort;
    /**
     * Armed by setPendingAnimation and consumed by the next onCreateAnimation, which turns it off
     * after returning a flip.
     */
    private boolean shouldAnimate;
    /**
     * These flags select which sort methods are offered, both for the default sort in
     * onViewCreated and in the sort dialog, so set them before the view is created.
     */
    private boolean nearbySearch;
    private boolean soldSearch;

    /**
     * State held when showNoResultsView runs before the view exists; onViewCreated replays it once
     * the view hierarchy is there.
     */
    private boolean shouldShowNoResults = false;
    private String noResultsTitle;
    private String noResultsMessage;
    private int noResultsDrawableId;

    /**
     * Also decides whether the footer impression in fireRiftEventForLastVisiblePosition includes
     * the show-more-homes event.
     */
    private boolean showMoreHomesButton = false;
    /**
     * True when onCreateAnimation returned a flip; onViewCreated then skips the after-layout photo
     * load and leaves it to onAnimationEnd.
     */
    private boolean listEnteringWithAnimation = false;
    protected RecyclerView.ItemDecoration mItemDecoration;
    /**
     * Maps property id to the last photo index viewed on that card; onViewCreated seeds every
     * result with 0 and onHomeCardScrolled updates it.
     */
    protected LongSparseArray<Integer> lastViewedPhotoIndices = new LongSparseArray<>();

    private ListManager listManager;

    /**
     * Built only on tablets; it feeds every list touch to the fling detector.
     */
    private View.OnTouchListener flingListener;
    /**
     * Both exist only while the attached adapter is a StickyRecyclerHeadersAdapter, and
     * setRecyclerAdapter removes them before it switches adapters.
     */
    private RecyclerView.AdapterDataObserver dataObserver;
    private StickyRecyclerHeadersDecoration headersDecoration;
    /**
     * True from the time setPendingAnimation arms a flip until onAnimationEnd runs, or until
     * onCreateAnimation runs without one.
     */
    private boolean animationPending = false;

    @Override
    public void trackAndUpdateFavorites(IHome home, FavoritePropertyType newStatus) {
        // Any status other than FAVORITE counts as an unfavorite for tracking; this method fires
        // only the click event.
        boolean favorited = newStatus == FavoritePropertyType.FAVORITE;
        fireRiftEventForHomeFavorited(favorited, home);
    }

    @Override
    public FavoritesSnackbarFactory getFavoritesSnackbarFactory() {
        // Can return null: the factory is created in onViewCreated only when the host provides a
        // snackbar root view and the favorites revamp feature is not on.
        return this.favoritesSnackbarFactory;
    }

    @Override
    public void handleUnFavoritedEvent(@NonNull FavoritesEvents.FavoriteEvent.Unfavorited unfavorited) {
        // With no factory the unfavorited event shows nothing; the favorite and shortlist handlers
        // below use the same guard.
        FavoritesSnackbarFactory snackbarFactory = getFavoritesSnackbarFactory();
        if (snackbarFactory != null) {
            snackbarFactory.create(unfavorited)
                    .show();
        }
    }

    @Override
    public void handleFavoriteEvent(@NonNull FavoritesEvents.FavoriteEvent.Favorited favorited) {
        FavoritesSnackbarFactory snackbarFactory = getFavoritesSnackbarFactory();
        if (snackbarFactory != null) {
            snackbarFactory.create(favorited)
                    .show();
        }
    }

    @Override
    public void handleShortlistUpdatedEvent(@NonNull FavoritesEvents.UpdateShortlistEvent event) {
        FavoritesSnackbarFactory snackbarFactory = getFavoritesSnackbarFactory();
        if (snackbarFactory != null) {
            snackbarFactory.create(event)
                    .show();
        }

    }

    @Override
    public void onShortlistFull(@NonNull FavoritesViewModel.ViewShortlistEvent.ShortlistFull shortlistFull) {
        // Opens the shortlist editor for the candidate property. Its result comes back through
        // onActivityResult with EDIT_SHORTLIST_REQUEST_CODE, which calls onShortlistUpdatedResult.
        Intent intent = EditShortlistActivity.IntentBuilder.INSTANCE.createIntent(
                requireContext(),
                getTrackingPageName(),
                shortlistFull.getCandidateProperty().getPropertyId()
        );
        startActivityForResult(intent, RequestCode.EDIT_SHORTLIST_REQUEST_CODE);
    }

    @Override
    public void onShortlistUpdatedResult(int resultCode, @NonNull Set<Long> shortlistedIds) {
        // Only ids that match a home in the currently displayed results are marked; ids with no
        // displayed home are skipped, yet the full set still goes to the view model below.
        for (Long id : shortlistedIds) {
            IHome home = getHome(id);
            if (home != null) {
                home.setIsShortlisted(true);
            }
        }

        favoritesViewModel.onUpdateShortlistResult(resultCode, shortlistedIds);
    }

    @Override
    public void onOpenFavoritesPage(@NonNull Class<? extends Activity> trackingPage) {
        // Starts the given activity class without asking for a result.
        Intent intent = new Intent(getContext(), trackingPage);
        startActivity(intent);
    }

    /**
     * Implemented by activities that can hide the list view.
     */
    public interface ListManager {
        boolean willListBeVisible();

        /**
         * On tablets, a right fling calls this with true.
         */
        void hideListView(boolean shouldHide);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The search request manager, animation listener and list manager are optional roles found
        // with instanceof; only the base search-results activity is required.
        if (activity instanceof SearchRequestManager) {
            searchRequestManager = (SearchRequestManager) activity;
        }

        try {
            // The generic cast is unchecked, so only the raw activity type is verified here. A
            // host of any other type throws ClassCastException at this line, which is rethrown as
            // IllegalArgumentException.
            searchActivity = (BaseSearchResultsActivity<ListItem, JsonResult>) activity;
        } catch (ClassCastException e) {
            throw new IllegalArgumentException("Class using HomeListFragment must implement the SearchResultsSupplier interface");
        }

        if (activity instanceof FragmentAnimationListener) {
            animationListener = (FragmentAnimationListener) activity;
        }

        if (activity instanceof ListManager) {
            listManager = (ListManager) activity;
        }

    }

    @Override
    public void setSearchRequestManager(SearchRequestManager searchRequestManager) {
        // Replaces whatever manager onAttach found, so a caller can supply one even when the host
        // does not implement it.
        this.searchRequestManager = searchRequestManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tells a search-results host to switch to list display before this layout is inflated.
        if (getActivity() instanceof AbstractSearchResultsActivity) {
            ((AbstractSearchResultsActivity) getActivity()).setActivityDisplayForListView();
        }

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.home_list, container, false);

        if (view == null) {
            return null;
        }

        // Tapping the selected-sort label opens the same dialog as the toolbar sort action.
        view.findViewById(R.id.home_list_selected_sort_text).setOnClickListener((v) -> showSortDialog());
        // Logic for internal showing/hiding of list top border for margins
        activityType = (RedfinActivityView) getArguments().getSerializable(ACTIVITY_TYPE);
        // The top border is shown for every activity type except home search, and never when the
        // host is the top-level favorites activity.
        if ((activityType != RedfinActivityView.HOME_SEARCH) &&
                !(requireRedfinActivity() instanceof TopLevelFavoritesActivity)) {
            view.findViewById(R.id.list_view_top_border).setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshContainer = view.findViewById(R.id.refreshContainer);

        recyclerList = view.findViewById(R.id.list_recycler);

        sortMethodText = view.findViewById(R.id.home_list_selected_sort_text);

        // These view models are scoped to the activity, so other fragments of the same host share
        // them. The favorites-list and top-level ones exist only under their matching activities
        // and stay null otherwise, which refresh and the snackbar setup rely on.
        favoritesViewModel = new ViewModelProvider(requireActivity()).get(FavoritesViewModel.class);

        if (requireActivity() instanceof FavoritesAndCommentsSearchResultsActivity) {
            favoritesListsViewModel = new ViewModelProvider(requireActivity()).get(MyFavoritesListsViewModel.class);
        }

        if (requireActivity() instanceof TopLevelFavoritesActivity) {
            topLevelFavoritesViewModel = new ViewModelProvider(requireActivity()).get(TopLevelFavoritesViewModel.class);
        }

        activityType = (RedfinActivityView) getArguments().getSerializable(ACTIVITY_TYPE);

        setHasOptionsMenu(true);
        // The host remembers the last chosen sort across fragment instances; a null sort means
        // none has been saved yet.
        sortMethod = searchActivity.getLastSortMethod();
        reverseSort = searchActivity.isLastSortReversed();

        if (sortMethod == null) {
            // Without a saved sort, the first entry of the sort list for this activity type and
            // these search flags is used, in ascending order. Whether days on market can be shown
            // in the region changes that list.
            sortMethod = SearchResultSortMethod.getSortMethods(activityType,
                    nearbySearch, soldSearch,
                    VisibilityHelper.canShowDaysOnMarketInCurrentRegion(appState, loginManager, getSearchMarketInfo))[0];
            reverseSort = false;
        }

        // The observers are bound to the view lifecycle, so they go away with the view and are
        // added again each time a new view is created.
        favoritesViewModel.getFavoriteEvents().observe(getViewLifecycleOwner(), new FavoritesEventObserver(this));
        favoritesViewModel.getViewShortlistEvents().observe(getViewLifecycleOwner(), new ViewShortlistEventObserver(this, bouncer));
        favoritesViewModel.getUpdateShortlistEvents().observe(getViewLifecycleOwner(), new UpdateShortlistEventObserver(this));
        favoritesViewModel.getFavoriteErrors().observe(getViewLifecycleOwner(), new FavoritesErrorObserver(requireContext(), bouncer));

        updateSortMethodText();

        // Applies the current sort to the result set before any adapter binds, so the first
        // display already uses sortMethod.
        JsonResult searchResults = getSearchResults();
        if (searchResults != null) {
            searchResults.setSortMethod(sortMethod, reverseSort);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        // Restore the position we were at in the list, if we saved it. Otherwise default to 0.
        layoutManager.scrollToPosition(savedInstanceState != null ?
            savedInstanceState.getInt(SCROLL_POSITION, 0) : 0);

        recyclerList.setLayoutManager(layoutManager);

        new ColorDrawable(getActivity().getResources().getColor(R.color.gray_semi_transparent));

        // The first adapter position gets a small top gap, and every item gets the same left,
        // right and bottom margin. Offsets are skipped while no activity is attached, because the
        // resources come from it.
        mItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (getActivity() != null && getActivity().getResources() != null) {
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = getResources().getDimensionPixelSize(R.dimen.gap_small);
                    }
                    int margins = getResources().getDimensionPixelSize(R.dimen.prominent_home_card_list_margin);
                    outRect.left = margins;
                    outRect.right = margins;
                    outRect.bottom = margins;
                }
            }
        };
        recyclerList.addItemDecoration(mItemDecoration);

        recyclerList.setBackgroundColor(getRecyclerListBackgroundColor());

        // An adapter given before the view existed was only stored; it is attached now. The fresh
        // list has no adapter, so setRecyclerAdapter's identity check passes.
        if (recyclerAdapter != null) {
            setRecyclerAdapter(recyclerAdapter);
        }

        mScrollListener = new RecyclerView.OnScrollListener() {

            // Starts at -1 so the first scroll-state change always reports a bottom position.
            int lastBottomCardPosition = -1;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Neighbour photos are prefetched only once scrolling stops, not during drags or
                // flings.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    prefetchForVisibleListItems(layoutManager);
                }
                // This runs on every state change, not only on idle. Comparing with the last
                // reported position keeps one bottom position from firing twice in a row: settling
                // at 7, then dragging while 7 is still last, sends one event.
                int bottomCardPosition = layoutManager.findLastVisibleItemPosition();
                if (recyclerAdapter != null && recyclerAdapter.getItemCount() > 0 &&
                        lastBottomCardPosition != bottomCardPosition) {
                    lastBottomCardPosition = bottomCardPosition;
                    fireRiftEventForLastVisiblePosition(bottomCardPosition);
                }
            }
        };
        recyclerList.addOnScrollListener(mScrollListener);

        // Pull to refresh calls refresh, which stops the spinner at once.
        refreshContainer.setOnRefreshListener(this::refresh);

        // Replays a no-results state that was requested before the view existed.
        if (shouldShowNoResults) {
            showNoResultsView(noResultsTitle, noResultsMessage, noResultsDrawableId);
        }

        // On tablets, a right fling on the list hides it
        if (displayUtil.isTablet()) {
            FlingGestureDetector gestureDetector =
                    new FlingGestureDetector(getActivity(), direction -> {
                        if (direction == FlingGestureDetector.Direction.RIGHT && listManager != null) {
                            listManager.hideListView(true);
                            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                    .section("map")
                                    .target("hide_list_swipe")
                                    .shouldSendToFA(false)
                                    .build());
                        }
                    });

            // Only right flings are consumed; other directions reach the list as normal.
            gestureDetector.setConsumeEventDirections(FlingGestureDetector.Direction.RIGHT);

            // A fling must travel at least a fifth of the tablet list width; a list width of 400
            // pixels needs 80.
            gestureDetector.setMinimumDistance(getResources().getDimensionPixelSize(R.dimen.tablet_list_width) / 5);

            flingListener = (v, event) -> gestureDetector.onTouchEvent(event);

            // The empty listener makes the root view consume taps on the empty layout area.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //XXX: Do nothing; consume extra taps on the layout
                }
            });
            recyclerList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
                    // The detector sees every touch, but returning false never intercepts, so taps
                    // and scrolls still reach the list and its cards.
                    flingListener.onTouch(recyclerView, e);
                    return false;
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
                    //XXX: do nothing; required by API
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                    //XXX: do nothing; required by API
                }
            });
        }

        // When a flip animation is running, onAnimationEnd loads the photos instead, after the
        // cards reach their final position.
        if (!listEnteringWithAnimation) {
            downloadVisibleListItemsAfterLayout();
        }

        // Seed the last viewed photo index of every result
        if (searchResults != null) {
            // Results are read with the current location and login; null items are skipped, and
            // each remaining id starts at photo index 0.
            for (MappableSearchResult item : searchResults.getResults(getCurrentLocation(), loginManager.getCurrentLogin())) {
                if (item != null) {
                    lastViewedPhotoIndices.put(item.getId(), 0);
                }
            }
        }

        if (getActivity() instanceof SnackbarRootViewProvider) {
            View snackbarView = ((SnackbarRootViewProvider) getActivity()).getSnackbarRootView();
            // With no root view, or with the revamp feature on, the factory stays null and every
            // favorites snackbar handler in this class shows nothing.
            if (snackbarView != null && !bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
                favoritesSnackbarFactory = new FavoritesSnackbarFactory(favoritesViewModel, snackbarView,
                        new FavoritesTracker(trackingController), displayUtil,
                        /*route*/ null
                );

                //  setup for when favorites list is changed
                if (getActivity() instanceof FavoritesAndCommentsSearchResultsActivity) {
                    // favoritesListsViewModel is non-null here because onViewCreated made it under
                    // the same activity check.
                    favoritesListsViewModel.getEvents().observe(getViewLifecycleOwner(), new FavoritesListEventObserver(favoritesSnackbarFactory));
                }

                if (getActivity() instanceof TopLevelFavoritesActivity) {
                    topLevelFavoritesViewModel.getFavoritesListEvents().observe(getViewLifecycleOwner(), new FavoritesListEventObserver(favoritesSnackbarFactory));
                }
            }
        }

        // set up the snackbar for add to shortlist events
        favoritesViewModel.getShortlistEvents().observe(getViewLifecycleOwner(), new AddToShortlistEventObserver(favoritesSnackbarFactory, Collections.emptyList()));
    }

    /**
     * Hook for subclasses; false asks header-capable adapters to drop their header, through
     * toggleHeaderIfPossible.
     */
    protected boolean shouldDisplayListHeader() {
        return true;
    }

    /**
     * Hook for subclasses; false keeps the sort label hidden in updateSortMethodText and
     * handleHasResults.
     */
    protected boolean shouldDisplaySortButton() {
        return true;
    }

    protected void updateSortMethodText() {
        // Hides the label when subclasses turn off sorting; its text and arrow are still updated
        // below while it is hidden.
        if (!shouldDisplaySortButton()) {
            if (sortMethodText != null) {
                sortMethodText.setVisibility(View.GONE);
            }
        }
        if (sortMethodText != null) {
            // sortMethod must be set by now; onViewCreated always assigns it before the first
            // call.
            sortMethodText.setText(sortMethod.toString());

            // An up arrow marks a reversed sort and a down arrow the normal order.
            if (reverseSort) {
                sortMethodText.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.garraro.android.uikit.R.drawable.bp_sort_up, 0);
            } else {
                sortMethodText.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.garraro.android.uikit.R.drawable.bp_sort_down, 0);
            }
        }
    }

    /**
     * Needs the view: recyclerList is null before onViewCreated.
     */
    public RecyclerView.Adapter getRecyclerAdapter() {
        return recyclerList.getAdapter();
    }

    public RecyclerView.LayoutManager getRecyclerLayoutManager() {
        return recyclerList.getLayoutManager();
    }

    public void setRecyclerAdapter(RecyclerView.Adapter recyclerAdapter) {
        // Nothing happens if this adapter is already attached. Before the view exists the list is
        // null, so the old observer is dropped and the adapter is only stored for onViewCreated.
        if (recyclerList == null || recyclerList.getAdapter() != recyclerAdapter) {
            if (dataObserver != null && this.recyclerAdapter != null) {
                this.recyclerAdapter.unregisterAdapterDataObserver(dataObserver);
                dataObserver = null;
            }
            if (headersDecoration != null && recyclerList != null) {
                recyclerList.removeItemDecoration(headersDecoration);
                headersDecoration = null;
            }
            this.recyclerAdapter = recyclerAdapter;
            if (recyclerList != null) {
                // The header flag is set before setAdapter, so the first bind already sees it.
                toggleHeaderIfPossible(recyclerAdapter);

                recyclerList.setAdapter(recyclerAdapter);

                // Sticky-header adapters get their own decoration, plus an observer that
                // invalidates the cached headers whenever the adapter reports a full change.
                if (recyclerAdapter instanceof StickyRecyclerHeadersAdapter) {
                    final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration((StickyRecyclerHeadersAdapter) recyclerAdapter);
                    recyclerList.addItemDecoration(headersDecor);
                    headersDecoration = headersDecor;

                    dataObserver = new RecyclerView.AdapterDataObserver() {
                        @Override
                        public void onChanged() {
                            // Only the full-change callback is overridden; item-range
                            // notifications leave the cached headers as they are.
                            headersDecor.invalidateHeaders();
                        }
                    };
                    this.recyclerAdapter.registerAdapterDataObserver(dataObserver);
                }
            }
        }
    }

    private void toggleHeaderIfPossible(RecyclerView.Adapter recyclerAdapter) {
        // Both adapter types take the same header flag; an adapter of neither type is left
        // unchanged.
        if (recyclerAdapter instanceof HomeCardListDisplayUtil) {
            ((HomeCardListDisplayUtil) recyclerAdapter).setNoHeader(!shouldDisplayListHeader());
        }

        if (recyclerAdapter instanceof CopEnabledHomeCardListDisplayUtil) {
            ((CopEnabledHomeCardListDisplayUtil) recyclerAdapter).setNoHeader(!shouldDisplayListHeader());
        }
    }

    /**
     * Fires impression events when the last home or the list footer becomes visible.
     */
    protected void fireRiftEventForLastVisiblePosition(int position) {
        // The last position holds the footer and the one before it the last home. With 11 items,
        // position 9 fires last_home and position 10 fires the footer events. With a single item,
        // any position fires last_home.
        if (recyclerAdapter.getItemCount() == 1 || position == recyclerAdapter.getItemCount() - 2) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("list")
                    .target("last_home")
                    .shouldSendToFA(false)
                    .build());
        } else if (position == recyclerAdapter.getItemCount() - 1) {
            // The show-more-homes impression is sent only while that button is enabled; the
            // privacy and terms impressions are sent every time the footer appears.
            if (showMoreHomesButton) {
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

    private void downloadVisibleListItems(@NonNull LinearLayoutManager layoutManager) {
        // Only HomeCardView children load their current photo; footers and other view types are
        // skipped.
        if (recyclerAdapter == null || recyclerAdapter.getItemCount() == 0) {
            return;
        }

        for (View view : getVisibleListViews(layoutManager)) {
            if (view != null && view instanceof HomeCardView) {
                ((HomeCardView) view).instantiateCurrentPhoto();
            }
        }
    }

    private void refresh() {
        // Only the top-level favorites host fetches anything; under other hosts pull to refresh
        // only clears the spinner.
        if (topLevelFavoritesViewModel != null) {
            topLevelFavoritesViewModel.refreshFavorites();
        }

        // The spinner stops right away, without waiting for the favorites fetch to finish.
        refreshContainer.setRefreshing(false);
    }

    private void prefetchForVisibleListItems(@NonNull LinearLayoutManager layoutManager) {
        if (recyclerAdapter == null || recyclerAdapter.getItemCount() <= 0) {
            return;
        }

        for (View view : getVisibleListViews(layoutManager)) {
            if (view != null && view instanceof HomeCardView) {
                // Loads the photos on both sides of each visible card's current one, so a swipe
                // either way shows an image already fetched.
                HomeCardView homeCard = (HomeCardView) view;
                homeCard.prefetchNextImage();
                homeCard.prefetchPreviousImage();
            }
        }
    }

    private List<View> getVisibleListViews(@NonNull LinearLayoutManager layoutManager) {
        if (recyclerAdapter == null || recyclerAdapter.getItemCount() == 0) {
            return new ArrayList<>(0);
        }

        // The range from first to last is inclusive. findViewByPosition can return null for a
        // position with no laid-out view, which is why callers check each entry for null.
        int last = layoutManager.findLastVisibleItemPosition();
        int first = layoutManager.findFirstVisibleItemPosition();
        List<View> visibleViews = new ArrayList<>(last - first);
        for (int i = first; i <= last; ++i) {
            View v = layoutManager.findViewByPosition(i);
            visibleViews.add(v);
        }

        return visibleViews;
    }

    private void downloadVisibleListItemsAfterLayout() {
        if (recyclerList != null) {
            // Runs after the next layout pass, when the cards for the new scroll position exist.
            recyclerList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // remove ourselves so the ViewTreeObserver doesn't call the listener with every single layout
                    recyclerList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Without a search request manager, no photos load and the show-more button
                    // keeps its current state.
                    if (searchRequestManager != null) {
                        downloadVisibleListItems((LinearLayoutManager) recyclerList.getLayoutManager());
                        setShowMoreHomesButton(searchRequestManager.hasMoreHomesToRetrieve());
                    }
                }
            });
        }

    }

    public LongSparseArray<Integer> getLastViewedPhotoIndices() {
        return lastViewedPhotoIndices;
    }


    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Saved only when the list has items; onViewCreated falls back to position 0 when the key
        // is missing.
        if (recyclerList != null && recyclerAdapter != null && recyclerAdapter.getItemCount() > 0) {
            LinearLayoutManager llm = (LinearLayoutManager) recyclerList.getLayoutManager();
            if (llm != null) {
                savedInstanceState.putInt(SCROLL_POSITION, llm.findFirstCompletelyVisibleItemPosition());
            }

        }

    }

    /**
     * Register the homeUpdatedReceiver broadcast listener to listen for favorite and comment events on Home Cards
     */
    @Override
    public void onResume() {
        super.onResume();
        // Both actions go to the same receiver, which is registered only while the fragment is
        // resumed and removed in onPause.
        registerLocalReceiver(homeUpdatedReceiver, new IntentFilter("HomeFavorited"));
        registerLocalReceiver(homeUpdatedReceiver, new IntentFilter("com.garraro.android.core.fragment.ListingDetailsFragment.HOME_UPDATED"));
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterLocalReceiver(homeUpdatedReceiver);
    }

    /**
     * Handles local home update broadcasts; anything other than a favorite broadcast refreshes the results display.
     */
    private final BroadcastReceiver homeUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With no adapter there is no displayed list to refresh.
            if (recyclerAdapter == null) {
                return;
            }

            if (intent.hasExtra("FavoritesEventBroadcaster.FAVORITED_HOME_ID")) {
                intent.getLongExtra("FavoritesEventBroadcaster.FAVORITED_HOME_ID", 0L);
            } else {
                // Any home-updated broadcast that is not a favorite broadcast asks the host to
                // redraw the results.
                searchActivity.updateResultsDisplay(false);
            }
        }
    };

    @Override
    public void onDetach() {
        // Release references to the host activity so it is not leaked
        searchRequestManager = null;

        searchActivity = null;

        listManager = null;

        animationListener = null;

        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Unregisters the sticky-header observer from the adapter it was registered on; the list
        // is then emptied so the adapter and list do not hold each other. The next view gets an
        // adapter only through a new setRecyclerAdapter call.
        if (dataObserver != null) {
            recyclerAdapter.unregisterAdapterDataObserver(dataObserver);
        }

        if (recyclerList != null) {
            recyclerList.setAdapter(null);
        }

        recyclerAdapter = null;

        super.onDestroy();
    }

    protected Location getCurrentLocation() {
        // The manager's priority location is passed to every result-set query in this class except
        // getHomeForPropertyId.
        return locationManager.getPriorityLocation();
    }

    @Override
    public void showNoResultsView(String noResultsTitle, String noResultsMessage, int noResultsDrawableId) {
        // With no view yet, the arguments are stored and onViewCreated shows them later.
        if (getView() == null) {
            //defer until we have the view hierarchy for this fragment
            this.shouldShowNoResults = true;
            this.noResultsTitle = noResultsTitle;
            this.noResultsMessage = noResultsMessage;
            this.noResultsDrawableId = noResultsDrawableId;
        } else {
            // try to inflate it
            View noResults;
            ViewStub noResultsStub = getView().findViewById(R.id.home_list_no_results_stub);
            // The first call inflates the stub, which leaves the hierarchy; later calls find the
            // already-inflated view by its id through the activity.
            if (noResultsStub != null) {
                noResults = noResultsStub.inflate();
            } else {
                noResults = getActivity().findViewById(R.id.home_list_no_results);
            }

            ImageView noResultsImage = getView().findViewById(R.id.noResults_imageView1);
            TextView noResultsTitleText = getView().findViewById(R.id.noResults_titleText);
            TextView noResultsDetailText = getView().findViewById(R.id.noResults_detailText);

            noResultsImage.setImageResource(noResultsDrawableId);
            noResultsTitleText.setText(noResultsTitle);
            noResultsDetailText.setText(noResultsMessage);

            // On tablets the panel gets a bordered background with a 1-pixel left padding.
            if (displayUtil.isTablet()) {
                noResults.setBackgroundResource(R.drawable.tablet_list_border);
                noResults.setPadding(1, 0, 0, 0);
            }
            sortMethodText.setVisibility(View.GONE);
            recyclerList.setVisibility(View.GONE);
            noResults.setVisibility(View.VISIBLE);

            // The options menu is rebuilt, since the list is now hidden.
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    public void handleHasResults(List searchResults) {
        // Undoes showNoResultsView; it acts only once the no-results view has been inflated. The
        // list argument is not read.
        if (getView() != null) {
            View noResults = getView().findViewById(R.id.home_list_no_results);
            if (noResults != null) {
                // The sort label comes back only when subclasses allow sorting.
                if (shouldDisplaySortButton()) {
                    sortMethodText.setVisibility(View.VISIBLE);
                }
                noResults.setVisibility(View.GONE);
                recyclerList.setVisibility(View.VISIBLE);
            }
        }
    }

    protected List<ListItem> getSearchResultsToDisplay() {
        JsonResult results = getSearchResults();
        // Null when there is no result set, for example after detach or before the host has
        // supplied one.
        if (results == null) {
            return null;
        }
        return results.getLastVisibleResults(getCurrentLocation(), loginManager.getCurrentLogin());
    }

    @Override
    public void bindSearchToolbar(SearchToolbarView toolbar) {
        // The toolbar's sort action opens the same dialog as the sort label.
        toolbar.setSortAction(view -> showSortDialog());
    }

    public void showSortDialog() {
        this.trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("list")
                .target("sort_button")
                .build()
        );
        SortDialogFragment dialog = SortDialogFragment.newInstance(sortMethod, activityType, nearbySearch, soldSearch, reverseSort);
        // Targeting this fragment sends the dialog's result to onActivityResult with
        // SORT_HOMES_REQUEST_CODE.
        dialog.setTargetFragment(this, RequestCode.SORT_HOMES_REQUEST_CODE);
        // When no fragment manager is available, the click is tracked but no dialog is shown.
        if (getFragmentManager() != null) {
            dialog.show(getFragmentManager(), "sortDialog");
        }
    }

    public void setShowMoreHomesButton(boolean showMoreHomesButton) {
        // The field is stored first, so the footer impression and later footer changes use the new
        // value.
        this.showMoreHomesButton = showMoreHomesButton;

        // make an attempt to immediately show / hide the show more homes button
        if (recyclerAdapter != null) {
            int itemCount = recyclerAdapter.getItemCount();
            // The last position is checked only when there are at least two items. If that footer
            // is not currently laid out, only the field changes here.
            if (itemCount > 1) {
                RecyclerView.ViewHolder holder = recyclerList.findViewHolderForPosition(itemCount - 1);
                if (holder != null) {
                    if (holder.getItemViewType() == R.id.list_view_type_footer && holder instanceof FooterViewHolder) {
                        ((FooterViewHolder) holder).setMoreHomesButtonVisibility(showMoreHomesButton ? View.VISIBLE : View.GONE);
                    }
                }
            }
        }
    }

    public void setNearbySearch(boolean nearbySearch) {
        this.nearbySearch = nearbySearch;
    }

    public void setSoldSearch(boolean soldSearch) {
        this.soldSearch = soldSearch;
    }

    protected JsonResult getSearchResults() {
        // Null when detached, when the host has no result supplier, or when the supplier has no
        // results.
        return searchActivity != null && searchActivity.getSearchResultSupplier() != null ? searchActivity.getSearchResultSupplier().getSearchResults() : null;
    }

    protected int getRecyclerListBackgroundColor() {
        return requireActivity().getResources().getColor(R.color.default_background);
    }

    /**
     * Handles the results of the sort dialog, the shortlist editor and the listing details page
     */
    @Override
    public void onActivityResult(int type, int result, @Nullable Intent data) {
        if (type == RequestCode.SORT_HOMES_REQUEST_CODE) {
            // The sort branch reads the dialog's extras, updates the label, re-sorts and saves the
            // choice on the host, redraws, jumps to the top and then returns early.
            sortMethod = (SearchResultSortMethod) data.getSerializableExtra("SortDialogFragment.UpdatedSortMethod");
            reverseSort = data.getBooleanExtra("SortDialogFragment.UpdatedReverseSort", false);

            updateSortMethodText();

            if (searchActivity != null && searchActivity.getSearchResultSupplier() != null) {
                JsonResult results = getSearchResults();
                if (results != null) {
                    results.setSortMethod(sortMethod, reverseSort);
                    searchActivity.saveLastSortMethod(sortMethod, reverseSort);
                }
                // The redraw happens whenever a result supplier exists, even if it currently has
                // no results.
                searchActivity.updateResultsDisplay(true);
            }
            // Set to the top
            recyclerList.scrollToPosition(0);

            // The cards at the top are newly bound, so their photos load after the next layout.
            downloadVisibleListItemsAfterLayout();

            return;
        }

        // The shortlist editor's result marks the displayed homes and passes the ids on to the
        // view model.
        if (type == RequestCode.EDIT_SHORTLIST_REQUEST_CODE && data != null) {
            onShortlistUpdatedResult(result, FavoritesUtilsKt.parseShortlistPropertyIds(data));
        }

        if (result == Activity.RESULT_OK) {
            if (data != null) {
                // A listing-details result refreshes the display only if the changed home is on
                // screen now.
                if (data.getBooleanExtra("com.garraro.android.listingDetailsHomeChanged", false) && data.hasExtra("com.garraro.android.listingDetailsHomeChangedId")) {
                    long propertyId = data.getLongExtra("com.garraro.android.listingDetailsHomeChangedId", 0);
                    refreshDataForHomeIfVisible(propertyId);
                }
            }
        }

        Logger.w(LOG_TAG, "Request code unrecognized - " + type);
        super.onActivityResult(type, result, data);
    }

    private void refreshDataForHomeIfVisible(Long propertyId) {
        // Each visible position's stable adapter item id is compared with the property id, so the
        // adapter's item ids must be property ids. The loop stops at the first match, so the
        // display refreshes at most once; with no laid-out children nothing happens.
        if (this.recyclerList != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerList.getLayoutManager();
            int numItems = layoutManager.getChildCount();
            if (numItems > 0) {
                int start = layoutManager.findFirstVisibleItemPosition();
                int end = layoutManager.findLastVisibleItemPosition();
                for (int i = start; i <= end; i++) {
                    if (recyclerAdapter.getItemId(i) == propertyId) {
                        //Update the results display if the home was visible on the list
                        searchActivity.updateResultsDisplay(false);

                        break;
                    }
                }
            }
        }
    }


    @Override
    public void onAnimationStart(Animation animation) {
        // Forwards to the host's listener when there is one; onAnimationEnd and onAnimationRepeat
        // do the same.
        if (animationListener != null) {
            animationListener.onFragmentAnimationStart(this, animation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Loads the visible card photos that onViewCreated skipped while the list was entering
        // with a flip.
        if (recyclerList != null) {
            downloadVisibleListItems((LinearLayoutManager) recyclerList.getLayoutManager());
        }

        if (animationListener != null) {
            animationListener.onFragmentAnimationEnd(this, animation);
        }

        animation.setAnimationListener(null);
        // XXX hack: release listener to prevent animation from holding onto fragment
        // after its removed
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
        // Read from the arguments before the host check, so this fragment must have arguments even
        // when a search-results host supplies the name.
        String topLevelOrigin = getArguments().getString("faV2PageName");

        // prefer the page name of a hosting search results activity
        FragmentActivity activity = getActivity();

        // A search-results host's page name wins; otherwise the argument is returned, and it is
        // null if it was never set.
        if (activity != null && activity instanceof AbstractSearchResultsActivity) {
            return ((AbstractSearchResultsActivity) activity).getTrackingPageName();
        }

        return topLevelOrigin;
    }

    private IHome getHomeForPropertyId(long propertyId) {
        // Searches every result rather than only the displayed ones, passing no location. Items
        // that are not IHome are skipped, and the first matching property id wins.
        JsonResult homes = getSearchResults();
        if (homes != null) {
            for (MappableSearchResult item : homes.getResults(null, loginManager.getCurrentLogin())) {
                if (item instanceof IHome && ((IHome) item).getPropertyId() == propertyId) {
                    return (IHome) item;
                }
            }
        }
        return null;

    }

    @Override
    public List<IHome> getBackingData() {
        if (getSearchResults() == null) {
            return null;
        }

        // Uses the adapter's own display list when it is a HomeCardListDisplayUtil, or else the
        // fragment's last visible results. Both casts are unchecked, so the items must be IHome.
        if (recyclerAdapter instanceof HomeCardListDisplayUtil) {
            HomeCardListDisplayUtil util = (HomeCardListDisplayUtil) recyclerAdapter;
            return (List<IHome>) util.getSearchResultsToDisplay();
        } else {
            return (List<IHome>) (List) getSearchResultsToDisplay();
        }
    }

    @Override
    public List<View> getVisibleListItems() {
        // Needs the view: recyclerList is null before onViewCreated.
        return getVisibleListViews((LinearLayoutManager) recyclerList.getLayoutManager());
    }

    @Override
    public List<IHome> getDisplayedHomesInList() {
        List<ListItem> searchResultsToDisplay = getSearchResultsToDisplay();
        // Never null: missing results give an empty list.
        return searchResultsToDisplay == null ? new ArrayList<>() : (List<IHome>) (List) searchResultsToDisplay;
    }

    /**
     * On favorite changed in the list view
     *
     * @param homeCard    homeCard that is changed
     * @param propertyId  propertyId on the card
     * @param newFavorite true is favored, false if not favored
     */
    @Override
    public void onFavoriteChanged(@NonNull final HomeCardView homeCard,
                                  long propertyId,
                                  final boolean newFavorite) {

        if (getActivity() == null) {
            return;
        }

        // Find the home for the propertyId so we can tell what's been favorited, if no home is found
        // we won't do anything
        final IHome finalHomeItem = getHomeForPropertyId(propertyId);

        if (finalHomeItem == null) {
            //This should probably never happen
            Logger.exception(LOG_TAG, "Could not find home during favorite change");
            return;
        }

        LoginCallback callback = new LoginCallback() {
            @Override
            public void onLoginResult(boolean result, Login login) {
                // The view model is called with 1 when newFavorite is false and with 0 when it is
                // true. A failed result flips the card back; a success makes the card observe the
                // favorite, shortlist and edit-shortlist events. The fragment itself is the
                // lifecycle owner here, not the view.
                favoritesViewModel.onToggleFavorite(finalHomeItem, !newFavorite ? 1 : 0).observe(
                        AbstractHomeListFragment.this,
                        result1 -> {
                            if(!result1.isSuccess()) {
                                // revert the toggle
                                homeCard.setFavorite(!newFavorite);
                            }else{
                                homeCard.observeFavoriteEvents(favoritesViewModel.getFavoriteEvents());
                                homeCard.observeShortlistEvents(favoritesViewModel.getShortlistEvents());
                                homeCard.observeEditShortlistEvents(favoritesViewModel.getUpdateShortlistEvents());

                            }
                        }
                );
            }
        };

        // If login is cancelled, the event is tracked and the card goes back to unfavorited,
        // whatever newFavorite was.
        Runnable loginCancelledRunnable = () -> {
            fireRiftEventForHomeFavoriteCancelled(newFavorite, finalHomeItem);
            homeCard.setFavorite(false);
        };

        doWhenLoggedIn(SignInReason.HOME_FAVE, RegistrationReason.ADD_FAVORITE, "home_card",
                "favorite_button", callback, loginCancelledRunnable);
    }

    /**
     * Only successful favorites are flagged with shouldSendToFA; unfavorites are tracked with it
     * off.
     */
    protected void fireRiftEventForHomeFavorited(boolean newFavorite, IHome finalHomeItem) {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("home_card")
                .target(newFavorite ? "favorite_button" : "un_favorite_button")
                .params(RiftUtil.getHomeParams(finalHomeItem))
                .clickResult("success")
                .shouldSendToFA(newFavorite)
                .build()
        );
    }

    /**
     * Uses the same section and targets as a successful toggle, but with the require_login click
     * result.
     */
    protected void fireRiftEventForHomeFavoriteCancelled(boolean newFavorite, IHome finalHomeItem) {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("home_card")
                .target(newFavorite ? "favorite_button" : "un_favorite_button")
                .params(RiftUtil.getHomeParams(finalHomeItem))
                .clickResult("require_login")
                .build()
        );
    }

    protected IHome getHome(long propertyId) {
        // Scans only the displayed results, in order, and returns the first match or null. Every
        // displayed item is cast to IHome, so the display must hold only homes.
        List<ListItem> searchResultsToDisplay = getSearchResultsToDisplay();

        if (searchResultsToDisplay == null) {
            return null;
        }

        for (int i = 0; i < searchResultsToDisplay.size(); i++) {
            if (((IHome) searchResultsToDisplay.get(i)).getPropertyId() == propertyId) {
                return (IHome) searchResultsToDisplay.get(i);
            }
        }

        return null;
    }

    protected abstract LDPOpenSource getLdpOpenSource();

    @Override
    public void onHomeCardClicked(final long propertyId, final View view, final int photoIndex) {
        if (getActivity() == null) {
            return;
        }

        // Without a result set, the user sees an error dialog and an exception is logged instead
        // of anything being opened.
        if (getSearchResults() == null) {
            ErrorDialogFragment.newInstance("We're Sorry",
                    "There was an error getting the home data. Please try again or visit " +
                            "https://support.example if the problem persists.")
                    .show(getChildFragmentManager(), "errorDialog");
            Logger.exception(new NullPointerException("Null search results on home list item click"));
            return;
        }

        final IHome home = getHome(propertyId);

        // A property missing from the display makes the host redraw instead of opening a page.
        if (home == null) {
            searchActivity.updateResultsDisplay(false);
            return;
        }

        fireRiftEventForHomeCardClick(home, view, photoIndex);

        // Tablets show the listing details in a dialog and move the selected map marker; phones
        // start the listing details activity.
        if (displayUtil.isTablet()) {
            //update the selected marker
            searchActivity.updateSelectedMarker(home);

            // show the dialog
            TabletUtil.showTabletLDPDialog(home, getActivity().getSupportFragmentManager(), getLdpOpenSource());
        } else {
            Activity activity = getActivity();
            // Carries the go-to-tour flag over from the intent that launched the host activity.
            boolean goToTour = activity.getIntent().getBooleanExtra("com.garraro.android.goToTour", false);
            Intent intent = ListingDetailsActivity.forHome(getContext(), home);
            intent.putExtra("com.garraro.android.ListingDetailsActivity.LISTING_HOME_CARD_PHOTO_INDEX_KEY", photoIndex);
            intent.putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", getLdpOpenSource());
            intent.putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", getLdpOpenSource());
            if (goToTour) {
                intent.putExtra("com.garraro.android.goToTour", true);
            }
            // a photo index of -2 marks a showing request from favorites
            if (bouncer.isOnAndOfVariant(Feature.ANDROID_REQUEST_SHOWING_IN_FAVORITES) && photoIndex == -2) {
                intent.putExtra("com.garraro.android.goToTour", true);
                intent.putExtra("com.garraro.android.fromFavorites", true);
            }

            // Favorites activities handle the listing details result themselves
            if (activity instanceof FavoritesAndCommentsSearchResultsActivity || activity instanceof TopLevelFavoritesActivity) {
                activity.startActivityForResult(intent, RequestCode.LDP_REQUEST_CODE);
            } else {
                // Request code 0 sends the result back to this fragment, where a RESULT_OK result
                // that reports a changed home refreshes the display if that home is visible.
                startActivityForResult(intent, 0);
            }
        }
    }

    @Override
    public void onScheduleTourClicked(long propertyId) {
        loginManager.logCurrentUserInfo();
        // Tours are fetched asynchronously and stored in app state before the card is opened. A
        // null result or no upcoming tours gives photo index -2, and upcoming tours give -3. No
        // view is passed in either case.
        tourUseCase.getTours()
                .subscribe(value -> {
                    appState.setToursResult(value);
                    if (appState.getToursResult() == null) {
                        onHomeCardClicked(propertyId, null, -2);
                    } else {
                        if (appState.getToursResult().getUpComingTours().size() > 0) {
                            // user has upcoming tours
                            onHomeCardClicked(propertyId, null, -3);
                        } else {
                            onHomeCardClicked(propertyId, null, -2);
                        }
                    }
                });
    }

    @Override
    public void onCommentSectionClicked(long propertyId, long redfinMetaId) {
        // The home may be null; the intent still carries it, and tracking then sends empty params.
        IHome home = getHome(propertyId);

        //Build intent to open the new messaging activity
        Intent intent = new Intent(getActivity(), SharedSearchMessageComposerActivity.class);
        intent.putExtra("com.garraro.android.core.activity.SharedSearchMessageComposerActivity.HOME_KEY", home);
        intent.putExtra("com.garraro.android.core.activity.SharedSearchMessageComposerActivity.LOGIN_GROUP_ID_KEY", redfinMetaId);
        intent.putExtra("com.garraro.android.core.activity.SharedSearchMessageComposerActivity.ENTRY_POINT_RIFT_KEY", getTrackingPageName());

        Map<String, String> params = home == null ? Collections.emptyMap() : RiftUtil.getHomeParams(home);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("home_card")
                .target("comment_button")
                .params(params)
                .build()
        );

        //Start the comment/message composing activity with a request code
        getActivity().startActivityForResult(intent, 10);
    }

    @Override
    public void onRecentCommentClicked(final long propertyId, final long redfinMetaId) {
        // Same flow as onCommentSectionClicked, tracked with the recent_comment target.
        IHome home = getHome(propertyId);

        //Build intent to open the new messaging activity
        Intent intent = new Intent(getActivity(), SharedSearchMessageComposerActivity.class);
        intent.putExtra("com.garraro.android.core.activity.SharedSearchMessageComposerActivity.HOME_KEY", home);
        intent.putExtra("com.garraro.android.core.activity.SharedSearchMessageComposerActivity.LOGIN_GROUP_ID_KEY", redfinMetaId);
        intent.putExtra("com.garraro.android.core.activity.SharedSearchMessageComposerActivity.ENTRY_POINT_RIFT_KEY", getTrackingPageName());

        Map<String, String> params = home == null ? Collections.emptyMap() : RiftUtil.getHomeParams(home);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("home_card")
                .target("recent_comment")
                .params(params)
                .build()
        );

        //Start the comment/message composing activity with a request code
        getActivity().startActivityForResult(intent, 10);
    }

    protected void fireRiftEventForHomeCardClick(IHome home, View view, int photoIndex) {
        // An unknown property sends the click with empty params.
        Map<String, String> params = home == null ? Collections.emptyMap() : RiftUtil.getHomeParams(home);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("home_card")
                .params(params)
                .target("home_photo")
                .build());
    }

    @Override
    public void onHomeCardScrolled(long propertyId, int photoCount) {
        // Stores the value given as photoCount as the card's last viewed photo index, replacing
        // any earlier entry.
        lastViewedPhotoIndices.put(propertyId, photoCount);
    }

    @Override
    public void swipePrevious(final long propertyId, final Long metaId, final String trackingType, final int photoIndex, boolean isSharedSearch) {
        IHome home = getHome(propertyId);

        // A mutable empty map is used when the home is unknown, because a photo number is added
        // next. The map from getHomeParams must accept new entries as well.
        Map<String, String> params = home == null ? new HashMap<>() : RiftUtil.getHomeParams(home);
        params.put("prev_photo_num", String.valueOf(photoIndex));
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("home_card")
                .target("swipe_prev_photo")
                .params(params)
                .shouldSendToFA(isSharedSearch)
                .build());
    }

    @Override
    public void swipeNext(final long propertyId, final Long metaId, final String trackingType, final int photoIndex, boolean isSharedSearch) {
        IHome home = getHome(propertyId);
        // Same as swipePrevious but records the photo number under next_photo_num.
        Map<String, String> params = home == null ? new HashMap<>() : RiftUtil.getHomeParams(home);
        params.put("next_photo_num", String.valueOf(photoIndex));
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("home_card")
                .target("swipe_next_photo")
                .params(params)
                .shouldSendToFA(isSharedSearch)
                .build());
    }

    public void trackHomeCardImpression(long propertyId) {
        IHome home = getHome(propertyId);
        Map<String, String> params;

        if (home == null) {
            params = Collections.emptyMap();
        } else {
            // The home params are copied into a new map before key facts are added, so the map
            // from getHomeParams is left untouched.
            params = new HashMap<>(RiftUtil.getHomeParams(home));

            List<String> keyFacts = home.getKeyFacts();
            if (!keyFacts.isEmpty()) {
                // If there are more than 3 key facts, use the first three
                List<String> limitedKeyFacts = keyFacts.subList(0, Math.min(3, keyFacts.size()));
                params.put("key_facts", String.join(",", limitedKeyFacts));
            }
        }

        this.trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("home_card")
                .params(params)
                .shouldSendToFA(firstHomeCardImpression)
                .build());
        // Cleared after any impression, even one with an unknown home, so only the first
        // impression carries the flag.
        firstHomeCardImpression = false;
    }

    @Subscribe
    public void onHomeCardDataChangedEvent(HomeCardDataChangedEvent event) {
        trackHomeCardImpression(event.getPropertyId());
    }

    @Override
    public void setPendingAnimation(boolean pendAnimation) {
        // Only arms a flip when none is pending. Starting from false, a call with true sets both
        // flags. A second call with true leaves shouldAnimate false and pending true. A call with
        // false turns shouldAnimate off but never clears pending.
        shouldAnimate = pendAnimation && !animationPending;
        animationPending = shouldAnimate || animationPending;
    }


    @Override
    public boolean isAnimationPending() {
        return animationPending;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int ignore) {
        // An armed request returns a flip with this fragment as its listener, and it is disarmed
        // right away so the next transition does not flip again.
        if (shouldAnimate) {
            Animation a = FlipAnimation.create(enter ? 3 : 4, enter, cardFlipDuration);
            a.setAnimationListener(this);
            listEnteringWithAnimation = true;
            shouldAnimate = false;
            return a;
        } else {
            // With no flip, the pending flag is cleared so later requests can arm again. Returning
            // null leaves the transition without an animation from this method.
            animationPending = false;
            listEnteringWithAnimation = false;
        }

        return null;
    }
}
