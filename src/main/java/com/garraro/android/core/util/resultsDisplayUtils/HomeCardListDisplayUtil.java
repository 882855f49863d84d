/*
 * Adapts a search result set to a RecyclerView list of home cards with one trailing footer and
 * sticky section headers. displaySearchResults stores the results and calls
 * refreshDataFromSupplier, which clears the cached home list and sizes an empty card-data array to
 * the number of homes. Later calls fill that array lazily through getItem while the RecyclerView
 * asks for ids, view types and bindings. The footer carries MLS and currency disclaimers and a
 * button that requests more homes. Headers group cards as for sale, sold, AVM or all homes, and
 * their labels are counted from the same cached list.
 */
package com.garraro.android.core.util.resultsDisplayUtils;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.TrackedPage;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.fragment.HomeListFragment;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.DataSource;
import com.garraro.android.core.model.Market;
import com.garraro.android.core.model.SearchRequestManager;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.homes.CompHomeSearchResult;
import com.garraro.android.core.model.homes.HomeCardData;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.RegionVisibilityHelper;
import com.garraro.android.core.util.SearchResultDisplayFragmentProvider;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.myHome.MyHomeRiftController;
import com.garraro.android.core.view.DefaultHomeCardWrapper;
import com.garraro.android.core.view.HomeCardView;
import com.garraro.android.core.view.ListViewHolders.FooterViewHolder;
import com.garraro.android.core.view.ListViewHolders.HomeCardWrapperViewHolder;
import com.garraro.android.core.view.ListViewHolders.ListDividerViewHolder;
import com.garraro.android.core.view.ListViewHolders.SharedSearchHomeCardViewHolder;
import com.garraro.android.core.view.SharedSearchHomeCardView;
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardViewBP;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.util.DisplayUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * This class is used to glue the result set for a search, to a list fragment.
 * It is responsible for creating and binding views in the list, as well as making
 * sure data is populated when requested.
 */
@Deprecated
public class HomeCardListDisplayUtil<HomeItem extends IHome, JsonResult extends MappableSearchResultSet<HomeItem>>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ListDisplayUtil<HomeItem, JsonResult>, StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, LifecycleOwner {

    /**
     * Created in the constructor for the tracked page; it records clicks on the footer's
     * show-more-homes button.
     */
    protected final TrackingController trackingController;
    protected DisplayUtil displayUtil;
    protected LegacyRedfinForegroundLocationManager locationManager;
    protected SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
    protected Context mContext;
    protected SearchRequestManager mSearchRequestManager;
    protected SearchResultDisplayFragmentProvider mFragmentProvider;
    /**
     * Latest result set from displaySearchResults; destroy sets it to null, after which
     * getSearchResultsToDisplay returns null.
     */
    protected JsonResult mSearchResults;
    protected MobileConfigV2 mobileConfigV2;

    /**
     * Supplies the last used search market id that setShowMoreHomesButton checks before it shows
     * the footer button.
     */
    GetSearchMarketInfo getSearchMarketInfo;
    private HomeCardView.RentalHomeCardContactListener rentalHomeCardContactListener;

    /**
     * Card data per list position, created lazily in getItem.
     */
    protected HomeCardData[] mHomeCardData;

    /**
     * The value is set when the onAttachedToRecyclerView is called, and null'd
     * when onDetachedFromRecyclerView is called.
     */
    protected RecyclerView mRecyclerView;

    /**
     * When false, the footer skips collecting data sources, so no MLS disclaimer is shown.
     */
    private boolean showMlsDisclaimer = true;
    /**
     * When true, getHeaderId returns mNoHeaderId for every position, so every header is hidden.
     */
    private boolean noHeader = false;
    /**
     * Set in displaySearchResults from the search parameters; a sold search keeps its non-active
     * homes even when shouldHideLowLevelSolds is set.
     */
    private boolean isSoldSearch = false;
    /**
     * When true and the search is not a sold search, getSearchResultsToDisplay drops every null or
     * non-activish home.
     */
    private boolean shouldHideLowLevelSolds = false;
    private final Lifecycle lifecycle;

    Gson gson;
    VisibilityHelper visibilityHelper;
    protected Bouncer bouncer;
    private final LoginManager loginManager;

    private static final String LOG_TAG = "HomeCardListDisplayUtil";

    /**
     * Cache of the homes in display order, built once by getSearchResultsToDisplay and set to null
     * by refreshDataFromSupplier; list positions and mHomeCardData indexes refer to this list.
     */
    protected List<HomeItem> sortedHomes = null;
    // Header ids
    static final int mNoHeaderId = -1;
    /**
     * Header ids are compared by value, so positions that return the same id share one header.
     */
    static final int mForSaleHomesHeaderID = 1;
    static final int mSoldHomesHeaderID = 2;
    static final int mAvmHomesHeaderID = 3;
    /**
     * Returned for every position when active and sold homes are commingled; the header then shows
     * the total home count.
     */
    static final int mAllHomesHeaderID = 4; // used for case of commingled active & sold homes

    /**
     * Read when the footer holder is created and pushed to an existing footer by
     * setShowMoreHomesButton.
     */
    protected boolean mShowMoreHomesButton = false;
    private MyHomeRiftController myHomeRiftController;
    /**
     * When true, homes keep the order from the result set and all share the single all-homes
     * header.
     */
    protected boolean mCommingleActiveAndSoldHomes = false;

    /**
     * Takes shared services from the dependency entry point. It turns on stable ids, which
     * getItemId backs with property ids, and then registers this adapter with the list fragment if
     * one exists.
     */
    public HomeCardListDisplayUtil(final Context context,
                                   Lifecycle lifecycle,
                                   final SearchRequestManager searchRequestManager,
                                   final SearchResultDisplayFragmentProvider fragmentProvider,
                                   final TrackedPage page,
                                   final DisplayUtil displayUtil,
                                   final MobileConfigV2 mobileConfigV2) {
        mContext = context;
        this.lifecycle = lifecycle;
        mSearchRequestManager = searchRequestManager;
        mFragmentProvider = fragmentProvider;
        this.trackingController = new TrackingController(page, false);
        this.displayUtil = displayUtil;
        this.mobileConfigV2 = mobileConfigV2;

        // These lookups run before initHomeList, because the fragment may start asking the adapter
        // for data as soon as it is registered.
        bouncer = GenericEntryPointsKt.getDependency().getBouncer();
        loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
        gson = GenericEntryPointsKt.getDependency().getGson();
        visibilityHelper = GenericEntryPointsKt.getDependency().getVisibilityHelper();
        locationManager = GenericEntryPointsKt.getDependency().getRedfinLocationManager();
        searchResultDisplayHelperUtil = GenericEntryPointsKt.getDependency().getSearchResultDisplayHelperUtil();
        getSearchMarketInfo = GenericEntryPointsKt.getDependency().getGetSearchMarketInfo();

        // Stable ids must be set before the adapter is attached to a RecyclerView, so this happens
        // in the constructor.
        setHasStableIds(true);
        initHomeList();
    }

    /**
     * Delegates first, so initHomeList has already run when the commingle flag and rift controller
     * are assigned.
     */
    public HomeCardListDisplayUtil(final Context context,
                                   Lifecycle lifecycle,
                                   final SearchRequestManager searchRequestManager,
                                   final SearchResultDisplayFragmentProvider fragmentProvider,
                                   final TrackedPage page,
                                   final boolean commingleActiveAndSoldHomes,
                                   MyHomeRiftController myHomeRiftController,
                                   final DisplayUtil displayUtil,
                                   final MobileConfigV2 mobileConfigV2
    ) {
        this(context, lifecycle, searchRequestManager, fragmentProvider, page, displayUtil, mobileConfigV2);
        mCommingleActiveAndSoldHomes = commingleActiveAndSoldHomes;
        this.myHomeRiftController = myHomeRiftController;
    }

    /**
     * The listener is handed to standard card holders when they are created and to both card types
     * when they are bound, so it should be set before the list is shown.
     */
    public void setRentalHomeCardContactListener(HomeCardView.RentalHomeCardContactListener rentalHomeCardContactListener) {
        this.rentalHomeCardContactListener = rentalHomeCardContactListener;
    }

    /**
     * Does nothing when there is no fragment provider or no list fragment.
     */
    protected void initHomeList() {
        HomeListFragment homeListFragment = getHomeListFragment();
        if (homeListFragment != null) {
            homeListFragment.setRecyclerAdapter(this);
        }
    }

    /**
     * Entry point for new results. Any cards already built are thrown away by
     * refreshDataFromSupplier, which rebuilds the list and notifies the RecyclerView.
     */
    @Override
    public void displaySearchResults(JsonResult searchResults, BrokerageSearchParameters searchParams, Bundle dataSnapshot, boolean shouldRefresh) {
        mSearchResults = searchResults;

        // Null search parameters count as a non-sold search here and in the fragment flags below.
        isSoldSearch = searchParams != null && searchParams.isSoldSearch();
        HomeListFragment homeListFragment = getHomeListFragment();
        if (homeListFragment != null) {
            // The adapter is registered again only when it is not attached to a RecyclerView,
            // since onDetachedFromRecyclerView clears mRecyclerView.
            if (mRecyclerView == null) {
                homeListFragment.setRecyclerAdapter(this);
            }
            if (searchParams != null) {
                homeListFragment.setNearbySearch(searchParams.isNearbySearch());
                homeListFragment.setSoldSearch(searchParams.isSoldSearch());
            } else {
                homeListFragment.setNearbySearch(false);
                homeListFragment.setSoldSearch(false);
            }
        }

        // A missing snapshot or missing key means there are no more homes, so the button stays
        // hidden.
        setShowMoreHomesButton(dataSnapshot != null && dataSnapshot.getBoolean("com.garraro.android.core.activity.AbstractSearchResultsActivity.moreHomesToRetrieve", false));

        refreshDataFromSupplier();
    }

    /**
     * Returns null once destroy has cleared the provider; the cast assumes the provider's list
     * fragment is a HomeListFragment.
     */
    protected HomeListFragment getHomeListFragment() {
        if (mFragmentProvider == null) {
            return null;
        }
        return (HomeListFragment) mFragmentProvider.getListFragment();
    }

    /**
     * In the New York market the button is always forced hidden, whatever value is passed in.
     */
    public void setShowMoreHomesButton(boolean value) {
        if (getSearchMarketInfo.getLastUsedSearchMarketId() != null) {
            if (getSearchMarketInfo.getLastUsedSearchMarketId().equals(Market.NEW_YORK_ID)) {
                value = false;
            }
        }
        mShowMoreHomesButton = value;

        // find the footer and update visibility accordingly.
        if (mRecyclerView != null) {
            int itemCount = getItemCount();
            // More than one item means at least one home plus the footer, which is always the last
            // position; for example 4 homes give a count of 5 and the footer at position 4.
            if (itemCount > 1) {
                RecyclerView.ViewHolder footerViewHolder = mRecyclerView.findViewHolderForPosition(itemCount - 1);
                // The footer holder exists only if it is currently laid out; otherwise
                // onCreateViewHolder reads mShowMoreHomesButton when the footer is next created.
                if (footerViewHolder != null && footerViewHolder.getItemViewType() == R.id.list_view_type_footer) {
                    ((FooterViewHolder) footerViewHolder).setMoreHomesButtonVisibility(mShowMoreHomesButton ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    public void setShowMlsDisclaimer(boolean showMlsDisclaimer) {
        this.showMlsDisclaimer = showMlsDisclaimer;
    }

    public void setNoHeader(boolean noHeader) {
        this.noHeader = noHeader;
    }

    /**
     * Searches the cached display list in order and returns the first home with a matching
     * property id.
     */
    public HomeItem getHomeItem(Long propertyId) {
        // propertyId must be non-null because it is unboxed for the comparison. Returns null
        // before any results are displayed.
        if (sortedHomes == null) {
            return null;
        }
        return sortedHomes.stream().filter(home -> home != null && home.getPropertyId() == propertyId.longValue()).findFirst().orElse(null);
    }

    /**
     * Only visible card holders are checked; it returns false when the home is not listed, the
     * list is detached, or the card at that position is not a wrapper holder.
     */
    public boolean hasDifferentFavoriteStatus(Long propertyId, boolean isFavorite) {
        HomeItem homeItem = getHomeItem(propertyId);
        if (homeItem != null) {
            // The index in sortedHomes equals the adapter position, because cards are laid out in
            // the same order as that list.
            int index = sortedHomes.indexOf(homeItem);
            if (mRecyclerView != null) {
                RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForPosition(index);
                if (holder != null) {
                    if (holder instanceof HomeCardWrapperViewHolder) {
                        return ((HomeCardWrapperViewHolder) mRecyclerView.findViewHolderForPosition(index)).getHomeCardView().getIsFavoriteChecked() != isFavorite;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Only the card currently on screen is updated; a card bound later gets its state from its
     * card data instead.
     */
    public void updateFavoriteStatus(Long propertyId, boolean isFavorite) {
        HomeItem homeItem = getHomeItem(propertyId);
        if (homeItem != null) {
            int index = sortedHomes.indexOf(homeItem);
            if (mRecyclerView != null) {
                RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForPosition(index);
                if (holder != null) {
                    if (holder instanceof HomeCardWrapperViewHolder) {
                        ((HomeCardWrapperViewHolder) holder).setFavorite(isFavorite);
                    }
                }
            }
        }
    }

    /**
     * Keeps the RecyclerView so footer and favorite updates can find the holders that are on
     * screen.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    /**
     * Adds one slot for the footer when there is at least one home; no homes (or no array yet)
     * gives 0, so no footer is shown.
     */
    @Override
    public int getItemCount() {
        return (mHomeCardData == null ? 0 :
                mHomeCardData.length == 0 ? 0 : mHomeCardData.length + 1);
    }

    /**
     * Setting sortedHomes to null makes getSearchResultsToDisplay rebuild the list. The new array
     * holds only nulls, so every card is created again on demand.
     */
    public void refreshDataFromSupplier() {
        sortedHomes = null;
        List<HomeItem> homes = getSearchResultsToDisplay();
        mHomeCardData = new HomeCardData[homes != null ? homes.size() : 0];
        notifyDataSetChanged();
    }

    /**
     * Builds the display list once per refresh from the last visible results, ranked using the
     * priority location and the current login, and then reuses it until the next refresh.
     */
    public List<HomeItem> getSearchResultsToDisplay() {
        if (mSearchResults == null) {
            return null;
        }

        if (sortedHomes != null) {
            return sortedHomes;
        }

        sortedHomes = mSearchResults.getLastVisibleResults(locationManager.getPriorityLocation(), loginManager.getCurrentLogin());

        if (shouldHideLowLevelSolds && !isSoldSearch) {
            // Removes homes in place through the iterator, so the cached list itself holds only
            // activish homes afterward.
            ListIterator<HomeItem> iter = sortedHomes.listIterator();
            while (iter.hasNext()) {
                IHome home = iter.next();
                if (home == null || !home.isActivish()) {
                    iter.remove();
                }
            }
        }
        // Without commingling, the list is sorted with the listing-or-sold comparator from Util;
        // with commingling it keeps the result set's order under one header.
        if (!mCommingleActiveAndSoldHomes) {
            sortedHomes.sort(Util.getListingOrSoldComparatorForHomes());
        }
        return sortedHomes;
    }

    /**
     * The footer position has no card data and so gets NO_ID; each card's id is its property id.
     */
    @Override
    public long getItemId(int position) {
        HomeCardData data = getItem(position);
        return (data != null ? data.getPropertyId() : RecyclerView.NO_ID);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only home card wrapper holders of the standard or shared-search types are released when
        // recycled; footer holders are left alone.
        if (shouldReleaseHomeWrapperViewHolderMemory(holder)) {
            ((HomeCardWrapperViewHolder) holder).release();
        }
    }

    private boolean shouldReleaseHomeWrapperViewHolderMemory(RecyclerView.ViewHolder holder) {
        return (holder.getItemViewType() == R.id.list_view_type_standard
                || holder.getItemViewType() == R.id.list_view_type_shared_search)
                && holder instanceof HomeCardWrapperViewHolder;
    }

    /**
     * Used only for comp result sets. It finds the home's position among the comp homes using
     * equals and turns that index into a letter label with StringUtil; a home that is not a comp
     * gives null.
     */
    private String getHomeCardIndex(int position, List<HomeItem> homes) {
        String cardIndex = null;
        List<IHome> compHomes = ((CompHomeSearchResult) mSearchResults).getCompHomes();

        int indexOfHome = -1;
        for (int i = 0; i < compHomes.size(); i++) {
            if (compHomes.get(i).equals(homes.get(position))) {
                indexOfHome = i;
                break;
            }
        }

        if (indexOfHome != -1) {
            cardIndex = StringUtil.convertIntToAlphabet(indexOfHome);
        }
        return cardIndex;
    }

    /**
     * Returns null for the footer position (equal to the array length), for indexes out of range
     * and for null homes. Otherwise it builds the card once and caches it in mHomeCardData.
     */
    protected HomeCardData getItem(int i) {
        // since we are populating an extra footer view in the recycler view,
        // we need to expect one additional item.
        boolean showOnCardCta = bouncer.isOn(Feature.ANDROID_RENTALS_MAP_HOME_CARD_CTA_Q22025);
        if ((mHomeCardData == null) || (i >= mHomeCardData.length) || (i < 0)) {
            return null;
        }
        // A slot that is already filled is returned as it is, even when mSearchResults is null,
        // for example after destroy.
        if (mHomeCardData[i] == null && mSearchResults != null) {
            Location location = locationManager.getPriorityLocation();

            List<HomeItem> homes = getSearchResultsToDisplay();
            if (homes == null || homes.get(i) == null) {
                return null;
            }

            String cardIndex = null;
            if ((mSearchResults instanceof CompHomeSearchResult)) {
                cardIndex = getHomeCardIndex(i, homes);
            }

            // Passes the priority location, the card size for this device and the optional comp
            // letter; the other arguments are fixed values.
            mHomeCardData[i] = searchResultDisplayHelperUtil.createHomeCardData(
                    mContext,
                    homes.get(i),
                    location,
                    getHomeCardSize(),
                    null,
                    cardIndex,
                    mobileConfigV2,
                    false,
                    showOnCardCta);
        }

        return mHomeCardData[i];
    }

    /**
     * Card positions get their card data, a reported view and a restored photo index before they
     * are bound. The footer position gets the disclaimer text.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder.getItemViewType() == R.id.list_view_type_standard ||
                viewHolder.getItemViewType() == R.id.list_view_type_shared_search) {
            HomeCardData data = getItem(i);
            // The failure is logged, and binding still goes ahead with null data.
            if (data == null) {
                Logger.exception(LOG_TAG, "Data should not be null when binding position " + i + "/" + getItemCount());
            }

            if (data != null) {
                if (myHomeRiftController != null) {
                    // Reports each bind, so a card that scrolls back into view is reported again.
                    myHomeRiftController.onHomeViewed(String.valueOf(data.getListingId()));
                }
                // The fragment keeps the last photo index viewed per property id, so a rebound
                // card reopens on that photo; with no fragment or no entry the card starts at
                // photo 0.
                Integer lastViewedPhotoIndex = getHomeListFragment() == null ? null : (Integer) getHomeListFragment().getLastViewedPhotoIndices().get(data.getPropertyId());
                if (lastViewedPhotoIndex == null) {
                    data.setLastPhotoIndex(0);
                } else {
                    data.setLastPhotoIndex(lastViewedPhotoIndex);
                }
            }

            // The list fragment is cast to each listener interface, so it has to implement all of
            // them or this cast fails.
            if (viewHolder.getItemViewType() == R.id.list_view_type_shared_search) {
                ((SharedSearchHomeCardViewHolder) viewHolder).bind(
                        data,
                        (HomeCardView.FavoriteButtonListener) mFragmentProvider.getListFragment(),
                        (HomeCardView.ShareButtonListener) mFragmentProvider.getListFragment(),
                        (HomeCardView.HomeCardClickedListener) mFragmentProvider.getListFragment(),
                        null,
                        (HomeCardView.HomeCardScrolledListener) mFragmentProvider.getListFragment(),
                        this, rentalHomeCardContactListener);
            } else {
                ((HomeCardWrapperViewHolder) viewHolder).bind(
                        data,
                        (HomeCardView.FavoriteButtonListener) mFragmentProvider.getListFragment(),
                        (HomeCardView.ShareButtonListener) mFragmentProvider.getListFragment(),
                        (HomeCardView.HomeCardClickedListener) mFragmentProvider.getListFragment(),
                        null,
                        (HomeCardView.HomeCardScrolledListener) mFragmentProvider.getListFragment(),
                        this, rentalHomeCardContactListener);
            }
        } else if (viewHolder.getItemViewType() == R.id.list_view_type_footer) {
            StringBuilder disclaimerText = new StringBuilder();
            // A set, so a data source shared by many homes adds its disclaimer only once.
            Set<DataSource> dataSourceSet = new HashSet<>();

            List<HomeItem> searchResults = getSearchResultsToDisplay();

            if (searchResults != null) {
                for (HomeItem data : searchResults) {
                    if (showMlsDisclaimer) {
                        Long dataSourceID = visibilityHelper.getDataSourceIdForIHome(data);
                        if (dataSourceID != null) {
                            DataSource dataSource = (DataSource) DataSource.getManager().findById(dataSourceID);
                            if (dataSource != null) {
                                dataSourceSet.add(dataSource);
                            }
                        }
                    }
                }

                // A source adds text only when it is marked for the footer and has a non-empty MLS
                // disclaimer; entries are separated by a blank line.
                for (DataSource dataSource : dataSourceSet) {
                    if (Boolean.TRUE.equals(dataSource.showDisclaimerInFooter()) &&
                            !StringUtil.isNullOrEmpty(dataSource.getMlsDisclaimer())) {
                        if (disclaimerText.length() > 0) {
                            disclaimerText.append("\n\n");
                        }
                        disclaimerText.append(dataSource.getFormattedMLSDisclaimer());
                    }
                }
            }

            // The currency message is added after any MLS text, with the same blank-line
            // separator.
            if (RegionVisibilityHelper.shouldShowComingledCurrenciesDisclaimer(bouncer)) {
                if (disclaimerText.length() > 0) {
                    disclaimerText.append("\n\n");
                }
                disclaimerText.append(mContext.getString(R.string.search_results_comingled_currencies_message));
            }
            ((FooterViewHolder) viewHolder).bind(disclaimerText.toString());
        }
    }

    /**
     * The last position is the footer whenever there is at least one home. A card whose login
     * group id is present and is not -1 uses the shared-search type; every other card uses the
     * standard type.
     */
    @Override
    public int getItemViewType(int position) {
        // use the markers for what view type to create.
        if (position > 0 && position == getItemCount() - 1) {
            return R.id.list_view_type_footer;
        } else {
            HomeCardData data = getItem(position);
            if (data != null) {
                if (data.getLoginGroupId() != null && data.getLoginGroupId() != -1) {
                    return R.id.list_view_type_shared_search;
                }
            }
            return R.id.list_view_type_standard;
        }
    }

    /**
     * The view type decides the layout: the footer is inflated with the current button visibility
     * and click listener, and each card type gets its own card view wrapped in its holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == R.id.list_view_type_footer) {
            FooterViewHolder holder = new FooterViewHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.result_list_footer, viewGroup, false),
                    mShowMoreHomesButton,
                    mFooterOnClickListener);
            return holder;
        } else if (i == R.id.list_view_type_shared_search) {
            SharedSearchHomeCardView sharedSearchHomeCardView = new SharedSearchHomeCardView(mContext);

            SharedSearchHomeCardViewHolder sharedSearchHomeCardViewHolder = new SharedSearchHomeCardViewHolder(
                    sharedSearchHomeCardView, getHomeListFragment(), getHomeListFragment(), getHomeListFragment());

            return sharedSearchHomeCardViewHolder;
        } else {
            ProminentPhotoHomeCardViewBP homeCardViewBP = new ProminentPhotoHomeCardViewBP(mContext);
            HomeCardWrapperViewHolder viewHolder = new HomeCardWrapperViewHolder(
                    new DefaultHomeCardWrapper(homeCardViewBP),
                    getHomeListFragment(),
                    getHomeListFragment(),
                    rentalHomeCardContactListener);
            return viewHolder;
        }
    }

    /**
     * Order of checks: noHeader first, then commingling, then the card's status, where activish
     * beats AVM. The footer and any null card return mNoHeaderId.
     */
    @Override
    public long getHeaderId(int position) {
        if (noHeader) {
            return mNoHeaderId;
        }

        if (mCommingleActiveAndSoldHomes) {
            return mAllHomesHeaderID;
        }

        HomeCardData data = getItem(position);
        if (data == null) {
            return mNoHeaderId;
        } else if (data.isActivish()) {
            return mForSaleHomesHeaderID;
        } else if (data.isAvmProperty()) {
            return mAvmHomesHeaderID;
        } else {
            return mSoldHomesHeaderID;
        }
    }

    /**
     * Every header uses the same divider layout; onBindHeaderViewHolder fills in the text or hides
     * it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.result_list_divider, parent, false);
        return new ListDividerViewHolder(view);
    }

    /**
     * Each label counts every home in the display list with that status, not just the nearby ones;
     * with no header id the divider is hidden.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int i) {
        if (getHeaderId(i) == mNoHeaderId) {
            ((ListDividerViewHolder) viewholder).hide();
        } else {
            int itemCount;
            if (getHeaderId(i) == mAllHomesHeaderID) {
                // The footer slot is removed from the count, for example 5 homes give an item
                // count of 6 and the label shows 5.
                itemCount = getItemCount();
                if (itemCount > 0) {
                    itemCount--;
                }
                ((ListDividerViewHolder) viewholder)
                        .bind(mContext.getResources().getQuantityString(R.plurals.multi_unit_list_dialog_fragment_home_text, itemCount, itemCount));
            } else {
                // The data is null only if the card cannot be built; then the header holder is
                // left unbound.
                HomeCardData data = getItem(i);
                if (data != null) {
                    if (data.isActivish()) {
                        List<HomeItem> searchResults = getSearchResultsToDisplay();
                        if (searchResults != null) {
                            itemCount = 0;
                            for (HomeItem home : searchResults) {
                                if (home != null && home.isActivish()) {
                                    itemCount++;
                                }
                            }

                            ((ListDividerViewHolder) viewholder)
                                    .bind(mContext.getResources().getQuantityString(R.plurals.for_sale_homes_heading, itemCount, itemCount));
                        }
                    } else if (data.isAvmProperty()) {
                        List<HomeItem> searchResults = getSearchResultsToDisplay();
                        if (searchResults != null) {
                            itemCount = 0;
                            for (HomeItem home : searchResults) {
                                // The checks match getHeaderId: AVM homes are the non-activish
                                // ones that are AVM properties.
                                if (home != null && !home.isActivish() && home.isAvmProperty()) {
                                    itemCount++;
                                }
                            }

                            ((ListDividerViewHolder) viewholder)
                                    .bind(mContext.getResources().getQuantityString(R.plurals.avm_homes_heading, itemCount, itemCount));
                        }
                    } else {
                        List<HomeItem> searchResults = getSearchResultsToDisplay();
                        if (searchResults != null) {
                            itemCount = 0;
                            for (HomeItem home : searchResults) {
                                // Sold homes are whatever is neither activish nor AVM, matching
                                // the last branch of getHeaderId.
                                if (home != null && !home.isActivish() && !home.isAvmProperty()) {
                                    itemCount++;
                                }
                            }

                            ((ListDividerViewHolder) viewholder)
                                    .bind(mContext.getResources().getQuantityString(R.plurals.sold_homes_heading, itemCount, itemCount));
                        }
                    }
                }
            }
        }
    }

    /**
     * Tablets get the tablet list card size and other devices get medium; this applies to cards
     * built from now on.
     */
    protected HomeCardView.Size getHomeCardSize() {
        return displayUtil.isTablet() ? HomeCardView.Size.TABLET_LIST_VIEW : HomeCardView.Size.MEDIUM;
    }

    /**
     * Reacts only to the more-homes button inside the footer; other clicks in the footer are
     * ignored.
     */
    protected View.OnClickListener mFooterOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.list_footer_more_homes) {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("list")
                        .target("show_more_homes_button")
                        .shouldSendToFA(false)
                        .build());
                if (mSearchRequestManager != null) {
                    // After asking for more homes, the button stays visible only while the request
                    // manager reports more homes to fetch.
                    mSearchRequestManager.retrieveMoreHomes();
                    // Hide the button when there are no more homes to retrieve
                    view.setVisibility(!mSearchRequestManager.hasMoreHomesToRetrieve()
                            ? View.GONE : View.VISIBLE);
                }
            }
        }
    };

    /**
     * Drops references to the context, fragment provider, request manager, results and
     * RecyclerView; card data already cached in mHomeCardData is kept.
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
     * Applies on the next rebuild of the display list, that is after refreshDataFromSupplier or
     * displaySearchResults.
     */
    public void setShouldHideLowLevelSolds(boolean shouldHideLowLevelSolds) {
        this.shouldHideLowLevelSolds = shouldHideLowLevelSolds;
    }

    /**
     * Returns the lifecycle given to the constructor, which this adapter passes to the card
     * holders as their lifecycle owner when it binds them.
     */
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
