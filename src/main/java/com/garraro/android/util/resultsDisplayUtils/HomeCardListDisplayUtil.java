/*
 * Adapts one page of home search results into a RecyclerView list: a card for each home, one
 * footer row after them, and sticky section headers above groups of cards. displaySearchResults
 * stores the result set and calls refreshDataFromSupplier. That call clears the cached home list
 * and allocates an empty HomeCardData array with one slot per home. Each slot is then built on
 * first use by getItem, which getItemId, getItemViewType, getHeaderId and the bind methods all
 * read. The cached sortedHomes list sets the card order, so list index and adapter position match
 * for every card, and the footer sits at position sortedHomes.size().
 */
package com.garraro.android.util.resultsDisplayUtils;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.gson.Gson;
import com.garraro.android.R;
import com.garraro.android.analytics.TrackedPage;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.fragment.HomeListFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.DataSource;
import com.garraro.android.model.Market;
import com.garraro.android.model.SearchRequestManager;
import com.garraro.android.model.homes.CompHomeSearchResult;
import com.garraro.android.model.homes.HomeCardData;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.RegionVisibilityHelper;
import com.garraro.android.util.SearchResultDisplayFragmentProvider;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.myHome.MyHomeRiftController;
import com.garraro.android.view.DefaultHomeCardWrapper;
import com.garraro.android.view.HomeCardView;
import com.garraro.android.view.ListViewHolders.FooterViewHolder;
import com.garraro.android.view.ListViewHolders.HomeCardWrapperViewHolder;
import com.garraro.android.view.ListViewHolders.ListDividerViewHolder;
import com.garraro.android.view.ListViewHolders.SharedSearchHomeCardViewHolder;
import com.garraro.android.view.SharedSearchHomeCardView;
import com.garraro.android.view.homecard.ProminentPhotoHomeCardView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * The card list adapter also acts as a sticky-header adapter and a LifecycleOwner. Its lifecycle
 * is the one given to the constructor.
 */
public class HomeCardListDisplayUtil<HomeItem extends IHome,
                                     JsonResult extends MappableSearchResultSet<HomeItem>>
        extends RecyclerView.Adapter<ViewHolder>
        implements ListDisplayUtil<HomeItem, JsonResult>, StickyRecyclerHeadersAdapter<ViewHolder>,
        LifecycleOwner {

    /**
     * Tag passed to Logger when a bind finds no data for a card position.
     */
    private static final String LOG_TAG = "HomeCardListDisplayUtil";

    /** Do no display a separation header. */
    static final int mNoHeaderId = -1;
    /** Initiates the header for new listings. */
    static final int mForSaleHomesHeaderID = 1;
    /** Initiates the header for sold listings. */
    static final int mSoldHomesHeaderID = 2;
    /** Initiates the header for AVM homes. */
    static final int mAvmHomesHeaderID = 3;
    /** Initiates the header for allHomes headers. */
    static final int mAllHomesHeaderID = 4;

    /**
     * Returned by getLifecycle, so observers that take this adapter as their owner follow the
     * host's lifecycle.
     */
    private final Lifecycle lifecycle;

    /**
     * The result set currently shown. It is null before the first displaySearchResults call and
     * after destroy, and then no cards are produced.
     */
    protected JsonResult mSearchResults;

    /** The context used when creating views. */
    protected Context mContext;

    /**
     * Lazily filled cache, one slot per displayed home. refreshDataFromSupplier resets every slot
     * to null, and getItem builds each one the first time it is asked for.
     */
    protected HomeCardData[] mHomeCardData;

    /**
     * Used by the footer button to fetch the next page of homes. It is cleared by destroy.
     */
    protected SearchRequestManager mSearchRequestManager;

    /**
     * Supplies the list fragment that receives this adapter and serves as the card listeners. When
     * it is null, getHomeListFragment returns null.
     */
    protected SearchResultDisplayFragmentProvider mFragmentProvider;

    /**
     * Set only while the adapter is attached to a RecyclerView. Methods that touch visible holders
     * skip that work while it is null.
     */
    protected RecyclerView mRecyclerView;

    /**
     * Records the show-more-homes click for the page given to the constructor.
     */
    protected final TrackingController trackingController;

    /**
     * When false, the footer skips collecting data sources, so no MLS disclaimers appear.
     */
    private boolean showMlsDisclaimer = true;
    /**
     * When true, every item reports the no-header id and each header is hidden.
     */
    private boolean noHeader = false;
    /**
     * Recomputed on each displaySearchResults call. A sold search keeps inactive homes even when
     * low-level solds are hidden.
     */
    private boolean isSoldSearch = false;

    // when set, homes that are not active are hidden unless this is a sold search
    private boolean shouldHideLowLevelSolds = false;

    /**
     * Filtered and sorted homes in display order. It is built on first demand and reset to null by
     * refreshDataFromSupplier.
     */
    protected List<HomeItem> sortedHomes = null;

    /**
     * Decides whether cards use the tablet or the medium size.
     */
    protected DisplayUtil displayUtil;

    /**
     * Passed to the helper that builds each HomeCardData.
     */
    protected MobileConfigV2 mobileConfigV2;
    /**
     * Checked when deciding whether the footer adds the mixed-currencies message.
     */
    protected Bouncer bouncer;
    /**
     * Supplies the current login used when asking the result set for its visible homes.
     */
    private final LoginManager loginManager;
    Gson gson;
    VisibilityHelper visibilityHelper;

    /**
     * Its priority location orders the visible results and is passed into card data.
     */
    protected LegacyRedfinForegroundLocationManager locationManager;
    protected SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
    /**
     * Read by setShowMoreHomesButton to find the last market searched.
     */
    HomeSearchUseCase homeSearchUseCase;

    /**
     * Read when the footer holder is created. setShowMoreHomesButton also pushes it into a footer
     * that is already visible.
     */
    protected boolean mShowMoreHomesButton = false;

    /**
     * When true, homes keep the result set's order without the listing-or-sold sort, and every
     * item shares the all-homes header.
     */
    protected boolean mCommingleActiveAndSoldHomes = false;

    /**
     * Optional; when present it is told about each home card as it binds.
     */
    private MyHomeRiftController myHomeRiftController;

    /**
     * Pulls the remaining collaborators from the shared dependency entry point. It then turns on
     * stable ids before initHomeList hands the adapter to the list fragment, because RecyclerView
     * rejects a change to stable ids once observers are registered.
     */
    public HomeCardListDisplayUtil(
            Context context,
            Lifecycle lifecycle,
            SearchRequestManager searchRequestManager,
            SearchResultDisplayFragmentProvider fragmentProvider,
            TrackedPage trackedPage,
            DisplayUtil displayUtil,
            MobileConfigV2 mobileConfigV2
    ) {
        this.mContext = context;
        this.lifecycle = lifecycle;
        this.mSearchRequestManager = searchRequestManager;
        this.mFragmentProvider = fragmentProvider;
        this.trackingController = new TrackingController(trackedPage, false);
        this.displayUtil = displayUtil;
        this.mobileConfigV2 = mobileConfigV2;
        this.bouncer = GenericEntryPointsKt.getDependency().getBouncer();
        this.loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
        this.gson = GenericEntryPointsKt.getDependency().getGson();
        this.visibilityHelper = GenericEntryPointsKt.getDependency().getVisibilityHelper();
        this.locationManager = GenericEntryPointsKt.getDependency().getRedfinLocationManager();
        this.searchResultDisplayHelperUtil = GenericEntryPointsKt.getDependency().getSearchResultDisplayHelperUtil();
        this.homeSearchUseCase = GenericEntryPointsKt.getDependency().getHomeSearchUseCase();
        setHasStableIds(true);
        initHomeList();
    }

    /**
     * Adds the commingle flag and the rift controller. These are set only after the delegated
     * constructor, including initHomeList, has finished.
     */
    public HomeCardListDisplayUtil(
            Context context,
            Lifecycle lifecycle,
            SearchRequestManager searchRequestManager,
            SearchResultDisplayFragmentProvider fragmentProvider,
            TrackedPage trackedPage,
            boolean commingleActiveAndSoldHomes,
            MyHomeRiftController myHomeRiftController,
            DisplayUtil displayUtil,
            MobileConfigV2 mobileConfigV2
    ) {
        this(context, lifecycle, searchRequestManager, fragmentProvider, trackedPage, displayUtil, mobileConfigV2);
        mCommingleActiveAndSoldHomes = commingleActiveAndSoldHomes;
        this.myHomeRiftController = myHomeRiftController;
    }

    /**
     * Registers this adapter with the host list fragment, if the provider can supply one.
     */
    protected void initHomeList() {
        HomeListFragment homeListFragment = getHomeListFragment();
        if (homeListFragment != null) {
            homeListFragment.setRecyclerAdapter(this);
        }
    }

    /**
     * Replaces the shown results and passes the nearby and sold flags to the fragment. Both flags
     * fall back to false when no parameters are given. It reads the more-homes flag from the
     * bundle, and a missing bundle means no button. Last, it rebuilds the data so the list
     * redraws.
     */
    @Override
    public void displaySearchResults(JsonResult searchResults,
                                     BrokerageSearchParameters mSearchParams,
                                     Bundle bundle, boolean isVisible) {
        this.mSearchResults = searchResults;

        isSoldSearch = (mSearchParams != null && mSearchParams.isSoldSearch());

        HomeListFragment homeListFragment = getHomeListFragment();
        if (homeListFragment != null) {
            // A null mRecyclerView means the adapter is not attached yet, so it is handed to the
            // fragment again.
            if (mRecyclerView == null) {
                homeListFragment.setRecyclerAdapter(this);
            }
            if (mSearchParams != null) {
                homeListFragment.setNearbySearch(mSearchParams.isNearbySearch());
                homeListFragment.setSoldSearch(mSearchParams.isSoldSearch());
            } else {
                homeListFragment.setNearbySearch(false);
                homeListFragment.setSoldSearch(false);
            }
        }

        // setShowMoreHomesButton may still override this value for the New York market.
        setShowMoreHomesButton(bundle != null && bundle.getBoolean(
                "com.garraro.android.activity.AbstractSearchResultsActivity.moreHomesToRetrieve", false));

        refreshDataFromSupplier();
    }

    /**
     * Casts the provider's list fragment to HomeListFragment. Every non-null provider is assumed
     * to hold one.
     */
    protected HomeListFragment getHomeListFragment() {
        if (mFragmentProvider == null) {
            return null;
        } else {
            return (HomeListFragment) mFragmentProvider.getListFragment();
        }
    }

    /**
     * Stores the more-homes flag, forced to false when the last searched market is New York. If
     * the footer is currently laid out, its button is shown or hidden at once. A footer created
     * later reads mShowMoreHomesButton in onCreateViewHolder.
     */
    public void setShowMoreHomesButton(boolean showMoreHomesButton) {
        Long currentMarketId = homeSearchUseCase.getLastUsedSearchMarketId();
        if (currentMarketId != null && homeSearchUseCase.getLastUsedSearchMarketId().equals(Market.NEW_YORK_ID)) {
            showMoreHomesButton = false;
        }

        mShowMoreHomesButton = showMoreHomesButton;
        if (mRecyclerView != null) {
            int count = getItemCount();
            // The footer exists only when at least one home is shown, which makes the count at
            // least 2. Its position is count - 1; for example, 3 homes give count 4 and a footer
            // at position 3.
            if (count > 1) {
                ViewHolder viewHolder = mRecyclerView.findViewHolderForPosition(count - 1);
                if (viewHolder != null && viewHolder.getItemViewType() == R.id.list_view_type_footer) {
                    ((FooterViewHolder) viewHolder).setMoreHomesButtonVisibility(
                        showMoreHomesButton
                            ? View.VISIBLE
                            : View.GONE
                    );
                }
            }
        }
    }

    public void setShowMlsDisclaimer(boolean show) {
        showMlsDisclaimer = show;
    }

    public void setNoHeader(boolean value) {
        noHeader = value;
    }

    /**
     * Linear scan of the displayed homes for the first one whose property id equals the given
     * value. Null entries are skipped. It returns null when there is no list yet or no match.
     */
    public HomeItem getHomeItem(Long propertyId) {
        if (sortedHomes == null) {
            return null;
        }
        return sortedHomes
                .stream()
                .filter(prop -> prop != null && prop.getPropertyId() == propertyId.longValue())
                .findFirst()
                .orElse(null);
    }

    /**
     * Reports true only when the home is shown, its card holder is currently laid out, and that
     * card's favorite checkbox differs from the new status. It returns false in every other case,
     * including when the adapter is detached.
     */
    public boolean hasDifferentFavoriteStatus(Long propertyId, boolean newIsFavoriteStatus){
        boolean result = false;
        HomeItem home = getHomeItem(propertyId);
        if (home != null) {
            // A home's index in sortedHomes is also its adapter position, because cards occupy
            // positions 0 to n-1 in list order.
            int position = sortedHomes.indexOf(home);
            if (mRecyclerView != null) {
                RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForPosition(position);
                if (viewHolder != null && viewHolder instanceof HomeCardWrapperViewHolder) {
                    HomeCardView homeCardView = ((HomeCardWrapperViewHolder) mRecyclerView.findViewHolderForPosition(position)).getHomeCardView();
                    if (homeCardView.getIsFavoriteChecked() != newIsFavoriteStatus) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Changes the favorite state on the visible card for this property only. Off-screen cards are
     * not touched here and show whatever their HomeCardData holds when next bound.
     */
    public void updateFavoriteStatus(Long propertyId, boolean isFavorite){
        HomeItem home = getHomeItem(propertyId);
        if (home != null) {
            int position = sortedHomes.indexOf(home);
            if (mRecyclerView != null) {
                RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForPosition(position);
                if(viewHolder != null && viewHolder instanceof HomeCardWrapperViewHolder) {
                    ((HomeCardWrapperViewHolder) viewHolder).setFavorite(isFavorite);
                }
            }
        }
    }

    /**
     * Keeps a reference to the list so updates can reach visible holders directly.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    /**
     * Drops the reference so later updates do not touch a list the adapter no longer drives.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    /**
     * One extra row holds the footer; with no homes the list is empty and has no footer either.
     * For example, 4 homes give 5 items.
     */
    @Override
    public int getItemCount() {
        if (mHomeCardData == null || mHomeCardData.length == 0) {
            return 0;
        }
        return mHomeCardData.length + 1;
    }

    /**
     * Clearing sortedHomes forces getSearchResultsToDisplay to filter and sort again, and the new
     * array starts all null so each card is rebuilt lazily. The array length comes from the fresh
     * list, so a size change is picked up before notifyDataSetChanged.
     */
    public void refreshDataFromSupplier() {
        sortedHomes = null;
        List<HomeItem> list = getSearchResultsToDisplay();
        mHomeCardData = new HomeCardData[list != null ? list.size() : 0];
        notifyDataSetChanged();
    }

    /**
     * Returns the cached list when one exists. Otherwise it asks the result set for its visible
     * homes, ordered with the priority location and current login. It then removes null or
     * inactive homes when low-level solds are hidden outside a sold search. Unless active and sold
     * homes are commingled, it sorts with the listing-or-sold comparator. The list is changed in
     * place and cached until the next refresh.
     */
    public List<HomeItem> getSearchResultsToDisplay() {
        if (mSearchResults == null) {
            return null;
        } else if (sortedHomes != null) {
            return sortedHomes;
        } else {
            sortedHomes = mSearchResults.getLastVisibleResults(
                    locationManager.getPriorityLocation(),
                    loginManager.getCurrentLogin());
            if (shouldHideLowLevelSolds && !isSoldSearch) {
                ListIterator secondListIterator = sortedHomes.listIterator();
                while (secondListIterator.hasNext()) {
                    IHome property = (IHome) secondListIterator.next();
                    if (property == null || !property.isActivish()) {
                        secondListIterator.remove();
                    }
                }
            }
            if (!mCommingleActiveAndSoldHomes) {
                sortedHomes.sort(Util.getListingOrSoldComparatorForHomes());
            }
            return sortedHomes;
        }
    }

    /**
     * Stable id is the property id, so RecyclerView can keep a card's state across data changes.
     * Positions with no data, such as the footer, return -1.
     */
    @Override
    public long getItemId(int position) {
        HomeCardData homeCardData = getItem(position);
        if (homeCardData != null) {
            return homeCardData.getPropertyId();
        } else {
            return -1;
        }
    }

    /**
     * Card holders release their held memory when scrolled off. The footer and any holder of
     * another class are left alone.
     */
    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        if(shouldReleaseHomeWrapperViewHolderMemory(holder)) {
            ((HomeCardWrapperViewHolder) holder).release();
        }
    }

    private boolean shouldReleaseHomeWrapperViewHolderMemory(@NonNull ViewHolder holder) {
        boolean isStandard = holder.getItemViewType() == R.id.list_view_type_standard;
        boolean isSharedSearch = holder.getItemViewType() == R.id.list_view_type_shared_search;
        return (isStandard || isSharedSearch) && holder instanceof HomeCardWrapperViewHolder;
    }

    /**
     * Finds where this home sits in the comp-home list and turns that index into a label with
     * StringUtil.convertIntToAlphabet. It returns null if the home is not in that list. Callers
     * must check first that mSearchResults is a CompHomeSearchResult.
     */
    private String getHomeCardIndex(int index, List<HomeItem> homeList) {
        String homeCardIndex = null;
        int homeCardIndexInList = -1;
        List<IHome> compHomes = ((CompHomeSearchResult) mSearchResults).getCompHomes();
        for (int i = 0; i < compHomes.size(); i++) {
            IHome compHome = compHomes.get(i);
            if (compHome.equals(homeList.get(index))) {
                homeCardIndexInList = i;
                break;
            }
        }
        if (homeCardIndexInList != -1) {
            homeCardIndex = StringUtil.convertIntToAlphabet(homeCardIndexInList);
        }
        return homeCardIndex;
    }

    /**
     * Returns null for out-of-range positions, including the footer at position length, and while
     * no data has been set. Otherwise it builds the slot on first access from the matching home,
     * using the priority location, the device card size and, for comp searches, the comp label.
     * The result is cached for later calls.
     */
    protected HomeCardData getItem(int i) {
        if (mHomeCardData == null || i >= mHomeCardData.length || i < 0) {
            return null;
        }
        if (mHomeCardData[i] == null && mSearchResults != null) {
            String homeCardIndex = null;
            Location priorityLocation = this.locationManager.getPriorityLocation();
            List<HomeItem> homeList = this.getSearchResultsToDisplay();
            // A null home leaves its slot empty, so this position keeps returning null and binds
            // without data.
            if (homeList != null && homeList.get(i) != null) {
                if (mSearchResults instanceof CompHomeSearchResult) {
                    homeCardIndex = getHomeCardIndex(i, homeList);
                }
                mHomeCardData[i] = searchResultDisplayHelperUtil.createHomeCardData(
                    mContext, homeList.get(i), priorityLocation, getHomeCardSize(), null, homeCardIndex, mobileConfigV2, false
                );
            } else {
                return null;
            }
        }
        return mHomeCardData[i];
    }

    /**
     * Card rows get their data, a viewed notice to the rift controller, and the last photo index
     * from the fragment; the index falls back to 0 so a card never reopens at a stale photo. The
     * list fragment serves as every card listener. The footer row is given disclaimer text
     * instead.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if ((holder.getItemViewType() == R.id.list_view_type_standard)
                || (holder.getItemViewType() == R.id.list_view_type_shared_search)) {
            HomeCardData homeCardData = getItem(position);
            // Logged as an exception but not returned early, so the holder is still bound with
            // null data.
            if (homeCardData == null) {
                Logger.exception(LOG_TAG, "Data should not be null when binding position " +
                    position + "/" + getItemCount()
                );
            }
            if (homeCardData != null) {
                if (myHomeRiftController != null) {
                    myHomeRiftController.onHomeViewed(String.valueOf(homeCardData.getListingId()));
                }

                Integer photoIndex = (getHomeListFragment() == null) ?
                    null :
                    (Integer) getHomeListFragment().getLastViewedPhotoIndices().get(
                        homeCardData.getPropertyId()
                    );
                if (photoIndex == null) {
                    homeCardData.setLastPhotoIndex(0);
                } else {
                    homeCardData.setLastPhotoIndex(photoIndex);
                }
            }

            if (holder.getItemViewType() == R.id.list_view_type_shared_search) {
                ((SharedSearchHomeCardViewHolder) holder).bind(
                        homeCardData,
                        (HomeCardView.FavoriteButtonListener)mFragmentProvider.getListFragment(),
                        (HomeCardView.ShareButtonListener)mFragmentProvider.getListFragment(),
                        (HomeCardView.HomeCardClickedListener)mFragmentProvider.getListFragment(),
                        null,
                        (HomeCardView.HomeCardScrolledListener) mFragmentProvider.getListFragment(),
                        this);
            } else {
                ((HomeCardWrapperViewHolder) holder).bind(
                        homeCardData,
                            (HomeCardView.FavoriteButtonListener)mFragmentProvider.getListFragment(),
                            (HomeCardView.ShareButtonListener)mFragmentProvider.getListFragment(),
                        (HomeCardView.HomeCardClickedListener)mFragmentProvider.getListFragment(),
                        null,
                        (HomeCardView.HomeCardScrolledListener)mFragmentProvider.getListFragment(),
                        this);
            }
        } else if (holder.getItemViewType() == R.id.list_view_type_footer) {
            // A Set keeps each data source once, even when many homes share the same MLS.
            StringBuilder footerTextBuilder = new StringBuilder();
            Set<DataSource> dataSources = new HashSet<>();

            List<HomeItem> homes = getSearchResultsToDisplay();
            if (homes != null) {
                // retrieve a data source for each home
                for (HomeItem home : homes) {
                    if (showMlsDisclaimer) {
                        Long dataSourceId = visibilityHelper.getDataSourceIdForIHome(home);
                        if (dataSourceId != null) {
                            DataSource dataSource = (DataSource) DataSource.getManager().findById(dataSourceId);
                            if (dataSource != null) {
                                dataSources.add(dataSource);
                            }
                        }
                    }
                }

                // for each data source, if it should show the footer, add the footer text
                for (DataSource dataSource : dataSources) {
                    // A disclaimer is added only when the source asks for it in the footer and has
                    // non-empty text. Entries are separated by one blank line; for example, two
                    // sources give "A\n\nB".
                    if (Boolean.TRUE.equals(dataSource.showDisclaimerInFooter()) &&
                            !StringUtil.isNullOrEmpty(dataSource.getMlsDisclaimer())) {
                        if (footerTextBuilder.length() > 0) {
                            footerTextBuilder.append("\n\n");
                        }
                        footerTextBuilder.append(dataSource.getFormattedMLSDisclaimer());
                    }
                }
            }

            // The currency message joins the same text, with the same blank-line separator when
            // disclaimers came first.
            if (RegionVisibilityHelper.shouldShowComingledCurrenciesDisclaimer(bouncer)) {
                if (footerTextBuilder.length() > 0) {
                    footerTextBuilder.append("\n\n");
                }
                footerTextBuilder.append(
                        mContext.getString(R.string.search_results_comingled_currencies_message)
                );
            }

            ((FooterViewHolder)holder).bind(footerTextBuilder.toString());
        }
    }

    /**
     * The last position is the footer, except position 0, which is always a card. Cards with a
     * login group id other than -1 use the shared-search layout; all others use the standard
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (position > 0 && position == getItemCount() - 1) {
            return R.id.list_view_type_footer;
        } else {
            HomeCardData item = getItem(position);
            if(item != null && item.getLoginGroupId() != null && item.getLoginGroupId() != -1L) {
                return R.id.list_view_type_shared_search;
            } else {
                return R.id.list_view_type_standard;
            }
        }
    }

    /**
     * Builds the holder for each row type. The footer copies mShowMoreHomesButton at creation,
     * which is why setShowMoreHomesButton also updates a live footer. Both card holders take the
     * list fragment as their listeners.
     */
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        if (viewType == R.id.list_view_type_footer) {
            viewHolder = new FooterViewHolder(
                LayoutInflater.from(mContext).inflate(
                    R.layout.result_list_footer,
                    parent,
                    false
                ),
                mShowMoreHomesButton,
                mFooterOnClickListener
            );
        } else if(viewType == R.id.list_view_type_shared_search) {
            viewHolder = new SharedSearchHomeCardViewHolder(
                    new SharedSearchHomeCardView(mContext),
                    getHomeListFragment(),
                    getHomeListFragment(),
                    getHomeListFragment(),
                    null
            );
        } else {
            ProminentPhotoHomeCardView wrapper = new ProminentPhotoHomeCardView(mContext);
            viewHolder = new HomeCardWrapperViewHolder(
                    new DefaultHomeCardWrapper(wrapper),
                    getHomeListFragment(),
                    getHomeListFragment(),
                    null
            );
        }

        return viewHolder;
    }

    /**
     * Handles clicks in the footer. Only the more-homes button acts: it logs a click event,
     * requests the next page, and hides itself once the request manager reports no more homes to
     * retrieve.
     */
    protected View.OnClickListener mFooterOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.list_footer_more_homes) {
                trackingController.legacyTrackEvent(
                        TrackingEventDataBuilderKt.clickEventBuilder()
                                .section("list")
                                .target("show_more_homes_button")
                                .shouldSendToFA(false)
                                .build()
                );
                if (mSearchRequestManager != null) {
                    mSearchRequestManager.retrieveMoreHomes();
                    v.setVisibility(mSearchRequestManager.hasMoreHomesToRetrieve()
                        ? View.VISIBLE
                        : View.GONE
                    );
                }
            }
        }
    };

    /**
     * Sticky headers group adjacent items that share an id. Precedence runs no-header, then
     * commingled all-homes, then per item: active is for sale, else AVM, else sold. Positions with
     * no data, such as the footer, get no header.
     */
    @Override
    public long getHeaderId(int i) {
        if (noHeader) {
            return mNoHeaderId;
        } else if (mCommingleActiveAndSoldHomes) {
            return mAllHomesHeaderID;
        } else {
            HomeCardData homeCardData = getItem(i);
            if (homeCardData != null) {
                if (homeCardData.isActivish()) {
                    return mForSaleHomesHeaderID;
                } else if (homeCardData.isAvmProperty()) {
                    return mAvmHomesHeaderID;
                } else {
                    return mSoldHomesHeaderID;
                }
            } else {
                return mNoHeaderId;
            }
        }
    }

    /**
     * Every header uses the same divider layout; onBindHeaderViewHolder fills or hides it.
     */
    @Override
    public ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.result_list_divider, parent, false);
        return new ListDividerViewHolder(view);
    }

    /** Called when building a heading displayed between sections.
     * @param viewHolder viewholder to display heading into
     * @param i index used to retrieve heading's details
     */
    @Override
    public void onBindHeaderViewHolder(ViewHolder viewHolder, int i) {
        // getHeaderId is applied again here so the text matches the section the item was grouped
        // into.
        if (getHeaderId(i) == mNoHeaderId) {
            ((ListDividerViewHolder) viewHolder).hide();
        } else if (getHeaderId(i) == mAllHomesHeaderID) {
            // Subtracts the footer row to count homes only. For example, 5 homes give an item
            // count of 6 and the heading shows 5.
            int displayCount = getItemCount();
            if (displayCount > 0) {
                displayCount--;
            }
            ((ListDividerViewHolder) viewHolder).bind(
                    mContext.getResources().getQuantityString(
                            R.plurals.multi_unit_list_dialog_fragment_home_text,
                            displayCount,
                            displayCount));
        } else {
            HomeCardData homeCardData = getItem(i);
            if (homeCardData != null) {
                if (homeCardData.isActivish()) {
                    // Counts every active home in the displayed list, not just the adjacent run,
                    // so the heading gives the section total.
                    int displayCount = 0;
                    List<HomeItem> homes = getSearchResultsToDisplay();
                    if (homes != null) {
                        for(HomeItem home: homes){
                            if (home != null && home.isActivish()){
                                displayCount++;
                            }
                        }

                        ((ListDividerViewHolder) viewHolder).bind(
                                mContext.getResources().getQuantityString(
                                        R.plurals.for_sale_homes_heading,
                                        displayCount,
                                        displayCount));
                    }
                } else if (homeCardData.isAvmProperty()) {
                    // AVM heading counts homes that are both inactive and AVM, matching the order
                    // of checks in getHeaderId.
                    int displayCount = 0;
                    List<HomeItem> homes = getSearchResultsToDisplay();
                    if (homes != null) {
                        for (HomeItem home : homes) {
                            if (home != null && !home.isActivish() && home.isAvmProperty()) {
                                displayCount++;
                            }
                        }

                        ((ListDividerViewHolder) viewHolder).bind(
                                mContext.getResources().getQuantityString(
                                        R.plurals.avm_homes_heading,
                                        displayCount,
                                        displayCount));
                    }
                } else {
                    // Sold list displays all sold homes and hide AVM homes
                    int displayCount = 0;
                    List<HomeItem> homes = getSearchResultsToDisplay();
                    if (homes != null) {
                        for(HomeItem home: homes){
                            // This bucket only contains inactive non AVM homes
                            if (home != null && !home.isActivish() && !home.isAvmProperty()){
                                displayCount++;
                            }
                        }
                        ((ListDividerViewHolder) viewHolder).bind(
                                mContext.getResources().getQuantityString(
                                        R.plurals.sold_homes_heading,
                                        displayCount,
                                        displayCount));
                    }
                }
            }
        }
    }

    /**
     * Tablets get the tablet list card size and every other device gets medium. The chosen size is
     * passed into each HomeCardData built.
     */
    protected HomeCardView.Size getHomeCardSize() {
        if (displayUtil.isTablet()) {
            return HomeCardView.Size.TABLET_LIST_VIEW;
        } else {
            return HomeCardView.Size.MEDIUM;
        }
    }

    /**
     * Drops references to the context, results, provider, list and request manager. getItemCount
     * still counts the existing array.
     */
    @Override
    public void destroy() {
        mSearchRequestManager = null;
        mSearchResults = null;
        mFragmentProvider = null;
        mRecyclerView = null;
        mContext = null;
    }

    /**
     * Takes effect on the next refresh, because the filter runs only when sortedHomes is rebuilt.
     */
    public void setShouldHideLowLevelSolds(boolean shouldSuppress) {
        shouldHideLowLevelSolds = shouldSuppress;
    }

    /**
     * Satisfies LifecycleOwner with the lifecycle passed at construction.
     */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
