/*
 * Feeds home cards, grouped under sticky headers, to a RecyclerView under a map. setHomes sorts
 * the list, counts each group (new construction plans and specs, sold, AVM, the rest) and rebinds
 * everything. getItemCount and shouldShowSummaryCard then pick the layout. Collapsed, the list
 * shows one card: a multi-unit summary when there are several homes or the first is a new
 * construction plan, otherwise a standard card for the first home. Expanded, it shows one standard
 * card per home, with getHeaderId and onBindHeaderViewHolder grouping the rows and labelling each
 * group with its count. Nothing shows until setMobileConfig has been called.
 */
package com.garraro.android.view;

import android.content.Context;
import android.location.Location;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.homes.HomeCardData;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.model.homes.ListingType;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.view.ListViewHolders.HomeCardWrapperViewHolder;
import com.garraro.android.view.ListViewHolders.ListDividerViewHolder;
import com.garraro.android.view.ListViewHolders.MultiUnitSummaryHomeCardViewHolder;
import com.garraro.android.view.favorites.EmptyFavoriteIcon;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * Also a LifecycleOwner: each standard holder receives this adapter in bind, and getLifecycle
 * returns the lifecycle given at construction.
 */
public class MapHomeCardDisplayAdapter extends RecyclerView.Adapter
    implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, LifecycleOwner {

  /**
   * Header ids returned by getHeaderId. They are compile-time constants so onBindHeaderViewHolder
   * can switch on them, and -1 means the row gets no header.
   */
  static final int mNoHeaderId = -1;
  static final int mNewConstructionPlansHeaderID = 1;
  static final int mNewConstructionSpecsHeaderID = 2;
  static final int mOtherHomesHeaderID = 3;
  static final int mSoldHomesHeaderId = 4;
  static final int mForSaleHomesHeaderId = 5;
  static final int mAvmHomesHeaderId = 6;
  static final int mRentalsHeaderId = 7;
  /**
   * Group sizes recomputed on every setHomes call and read when choosing and labelling headers.
   * The plan and spec counts stay zero unless the homes are new construction.
   */
  int mNumNewConstructionPlans;
  int mNumNewConstructionSpecs;
  int mNumOtherHomes;
  int mNumSoldHomes;
  int mNumAvmHomes;
  boolean mIsNewConstruction;

  /**
   * Holds the very list passed to setHomes, not a copy, so that list is sorted in place and
   * refresh writes into it.
   */
  private ArrayList<IHome> mHomes = new ArrayList<>();
  /**
   * Context and lifecycle are held weakly so the adapter does not keep them alive, and either
   * get() can return null once they are collected.
   */
  private final WeakReference<Context> mContext;
  private final WeakReference<Lifecycle> lifecycle;
  private final TrackingController trackingController;

  private HomeCardView.FavoriteButtonListener mFavoriteChangedListener;
  private HomeCardView.ShareButtonListener mShareButtonClickedListener;
  private HomeCardView.HomeCardViewedListener mHomeCardViewedListener;
  private HomeCardView.HomeCardClickedListener mHomeCardClickedListener;
  private HomeCardView.Size size = HomeCardView.Size.MEDIUM;

  private HomeCardView.HomeCardScrolledListener mHomeCardScrolledListener;
  private Location location;
  private String homeCardIndex;
  /**
   * Photo index per property id, read in getItem so a card reopens on the last photo seen. This
   * class never writes to it, and the getter returns the live map.
   */
  protected LongSparseArray<Integer> lastViewedPhotoIndices = new LongSparseArray<>();
  private MobileConfigV2 mobileConfigV2;
  private boolean mExpanded;
  private final DisplayUtil displayUtil;

  /**
   * Each injected field starts from the app-wide dependency lookup when the adapter is built, so
   * it works without injection. Running the members injector replaces the value.
   */
  @Inject
  protected Bouncer bouncer = GenericEntryPointsKt.getDependency().getBouncer();
  @Inject protected SearchResultDisplayHelperUtil mDisplayUtil =
      GenericEntryPointsKt.getDependency().getSearchResultDisplayHelperUtil();
  @Inject protected LoginManager loginManager = GenericEntryPointsKt.getDependency().getLoginManager();

  public MapHomeCardDisplayAdapter(
      Context context,
      Lifecycle lifecycle,
      TrackingController trackingController,
      DisplayUtil displayUtil
  ) {
    this(context, lifecycle, trackingController, false, displayUtil);
  }

  /**
   * Starts collapsed unless mapExpanded is true, and fixes the card size to MEDIUM before any
   * holder is created.
   */
  public MapHomeCardDisplayAdapter(
      Context context,
      Lifecycle lifecycle,
      TrackingController trackingController,
      boolean mapExpanded,
      DisplayUtil displayUtil
  ) {
    this.mContext = new WeakReference<>(context);
    this.lifecycle = new WeakReference<>(lifecycle);
    this.trackingController = trackingController;
    mExpanded = mapExpanded;
    this.displayUtil = displayUtil;
    setHomeCardSize();
  }

  public boolean hasMobileConfig() {
    return mobileConfigV2 != null;
  }

  /**
   * Setting the config lets getItemCount return a non-zero count, so the whole list is rebound.
   */
  public void setMobileConfig(MobileConfigV2 mobileConfigV2) {
    this.mobileConfigV2 = mobileConfigV2;
    notifyDataSetChanged();
  }

  /**
   * Only expanding forces a full rebind. Collapsing just changes the flag, which item count, view
   * type and header id read on their next call.
   */
  public void setExpanded(boolean expanded) {
    this.mExpanded = expanded;
    if (expanded) {
      notifyDataSetChanged();
    }
  }

  public void setHomeCardIndex(String homeCardIndex) {
    this.homeCardIndex = homeCardIndex;
  }

  /**
   * Sorts the caller's list in place, using a comparator chosen by whether the homes are new
   * construction and by the current login, then recounts the groups.
   */
  public void setHomes(final ArrayList<IHome> homes) {
    if (VisibilityHelper.areNewConstructionHomes(homes)) {
      homes.sort(Util.getSoldActiveNewConstructionHomePriceComparator(loginManager.getCurrentLogin()));
    }
    else {
      homes.sort(Util.getSoldActiveHomePriceComparator(loginManager.getCurrentLogin()));
    }
    mHomes = homes;

    mIsNewConstruction = VisibilityHelper.areNewConstructionHomes(homes);

    if (mIsNewConstruction) {
      mNumNewConstructionPlans = VisibilityHelper.getNumNewConstructionPlanHomes(homes);
      mNumNewConstructionSpecs = VisibilityHelper.getNumNewConstructionSpecHomes(homes);
      mNumSoldHomes = VisibilityHelper.getNumNotAvmSoldHomes(homes);
      mNumAvmHomes = VisibilityHelper.getNumAVMHomes(homes);
      // getHomeCount already reads the new list, so this is the leftover count: 10 homes with 3
      // plans, 2 specs, 1 sold and 1 AVM leave 3 others.
      mNumOtherHomes =
          getHomeCount() - mNumNewConstructionPlans - mNumNewConstructionSpecs - mNumSoldHomes - mNumAvmHomes;
    } else {
      mNumNewConstructionPlans = 0;
      mNumNewConstructionSpecs = 0;
      mNumSoldHomes = VisibilityHelper.getNumNotAvmSoldHomes(homes);
      mNumAvmHomes = VisibilityHelper.getNumAVMHomes(homes);
      // Without new construction, every home that is neither sold nor AVM counts as other. When
      // that equals the list size, getHeaderId gives the remaining active homes no header.
      mNumOtherHomes = homes.size() - mNumSoldHomes - mNumAvmHomes;
    }

    notifyDataSetChanged();
  }

  /**
   * Replaces the first home whose property id matches, then reruns setHomes so order and counts
   * follow the new data. With no match the list is only re-sorted and rebound.
   */
  public void refresh(IHome home) {
    for (int i = 0; i < mHomes.size(); i++) {
      if (mHomes.get(i).getPropertyId() == home.getPropertyId()) {
        mHomes.set(i, home);
        break;
      }
    }

    setHomes(mHomes);
  }

  public void setLocation(Location location) {
    this.location = location;
  }

  public void setHomeCardViewedListener(HomeCardView.HomeCardViewedListener listener) {
    this.mHomeCardViewedListener = listener;
  }

  public void setOnFavoriteChangedListener(HomeCardView.FavoriteButtonListener onFavoriteChangedListener) {
    this.mFavoriteChangedListener = onFavoriteChangedListener;
  }

  public void setOnShareButtonClickedListener(HomeCardView.ShareButtonListener listener) {
    this.mShareButtonClickedListener = listener;
  }

  public void setHomeCardClickedListener(HomeCardView.HomeCardClickedListener listener) {
    this.mHomeCardClickedListener = listener;
  }

  public void setHomeCardScrolledListener(HomeCardView.HomeCardScrolledListener mHomeCardScrolledListener) {
    this.mHomeCardScrolledListener = mHomeCardScrolledListener;
  }

  public LongSparseArray<Integer> getLastViewedPhotoIndices() {
    return lastViewedPhotoIndices;
  }

  @Override
  public int getItemCount() {
    // Nothing is shown until the mobile config is available
    if(mobileConfigV2 == null) return 0;
    // Collapsed, at most one row shows: either the summary card or the first home's card.
    if (!mExpanded) return mHomes.isEmpty() ? 0 : 1;
    return mHomes.size();
  }

  public int getHomeCount() { return mHomes.size(); }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // While the summary applies, viewType is ignored and every holder is a summary card as tall as
    // the card size.
    if (shouldShowSummaryCard()) {
      MultiUnitSummaryHomeCardView mMultiUnitSummaryHomeCardView = new MultiUnitSummaryHomeCardView(parent.getContext());
      mMultiUnitSummaryHomeCardView.setLayoutParams(new ConstraintLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, size.getHeightPx(parent.getContext())));
      return new MultiUnitSummaryHomeCardViewHolder(mMultiUnitSummaryHomeCardView, mHomeCardClickedListener, mobileConfigV2);
    } else {
      if (viewType != R.id.list_view_type_header) {
        HomeCardView homeCardView = new HomeCardView(parent.getContext());
        homeCardView.setFavoriteIconType(EmptyFavoriteIcon.WHITE);
        homeCardView.setLayoutParams(new ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, size.getHeightPx(parent.getContext())));

        // The standard card fills the width and takes its height from the card size.
        return new HomeCardWrapperViewHolder(
            new DefaultHomeCardWrapper(homeCardView),
            mHomeCardClickedListener,
            mHomeCardScrolledListener,
            null);
      } else {
        View listDividerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.result_list_divider, parent, false);
        return new ListDividerViewHolder(listDividerView);
      }
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Standard rows tell the viewed listener about the home before binding the card data built by
    // getItem.
    if (holder.getItemViewType() == R.id.list_view_type_standard) {
      if (mHomeCardViewedListener != null) {
        IHome home = getHome(position);
        mHomeCardViewedListener.onHomeCardViewed(home);
      }
      ((HomeCardWrapperViewHolder) holder).bind(
          getItem(position),
          mFavoriteChangedListener,
          mShareButtonClickedListener,
          mHomeCardClickedListener,
          null, mHomeCardScrolledListener, this);
    } else {
      if (holder.getItemViewType() == R.id.list_view_type_multi_unit_summary) {
        ((MultiUnitSummaryHomeCardViewHolder) holder).bind(mHomes,
            mFavoriteChangedListener,
            mShareButtonClickedListener
        );
        // The impression logs the unit count, labelling the group community when the homes are new
        // construction and building otherwise.
        Map<String, String> params = RiftUtil.getParamMap("num_units", String.valueOf(getHomeCount()),
            "multi_unit_type", VisibilityHelper.areNewConstructionHomes(mHomes) ? "community" : "building");
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
            .section("multi_unit_home_cards")
            .params(params)
            .build());
      }
    }
    // Margins are adjusted only when the holder's root is a HomeCardView with margin layout
    // params.
    if (!(holder.itemView instanceof HomeCardView)) return;
    HomeCardView homeCardView = (HomeCardView) holder.itemView;
    if (!(homeCardView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) homeCardView.getLayoutParams();
    // Only the last row of a list of at least three homes gets bottom padding. With 4 homes,
    // position 3 gets it; with 2 homes, position 1 is last but not above 1, so it gets none. Other
    // rows are reset to zero because holders are recycled.
    if (position > 1 && position == getHomeCount() - 1) {
      marginLayoutParams.setMargins(0, 0, 0, displayUtil.getPixelsFromResource(R.dimen.multi_unit_last_item_padding));
    } else {
      marginLayoutParams.setMargins(0, 0, 0, 0);
    }
    homeCardView.setLayoutParams(marginLayoutParams);
  }

  /**
   * Builds display data for the home at position from the context, location, size, card index and
   * config, then restores the last photo index saved for that property, if one exists.
   */
  protected HomeCardData getItem(int position) {
    HomeCardData data = mDisplayUtil.createHomeCardData(
        mContext.get(),
        getHome(position),
        location,
        size,
        null, homeCardIndex, mobileConfigV2, false);
    if (lastViewedPhotoIndices.get(data.getPropertyId()) != null) {
      data.setLastPhotoIndex(lastViewedPhotoIndices.get(data.getPropertyId()));
    }
    return data;
  }

  public IHome getHome(int position) {
    return mHomes.get(position);
  }

  /**
   * Both view types depend only on shouldShowSummaryCard, so at any moment every row has the same
   * type.
   */
  public int getItemViewType(int position) {
    if (!shouldShowSummaryCard()) {
      return R.id.list_view_type_standard;
    } else {
      return R.id.list_view_type_multi_unit_summary;
    }
  }

  /**
   * True only when collapsed and there are several homes, or there is a single home whose listing
   * is a new construction plan. An empty list never shows it.
   */
  public boolean shouldShowSummaryCard() {
    if (mHomes.isEmpty()) {
      return false;
    }
    IListing firstListing = mHomes.get(0).getListing();
    return !mExpanded && (mHomes.size() > 1 || (firstListing != null && (firstListing.getListingType() == ListingType.NEW_CONSTRUCTION_PLAN)));
  }

  public ArrayList<IHome> getHomes() {
    return mHomes;
  }

  /**
   * Returns the first home, or null when the list is empty.
   */
  public IHome getHome() {
    return CollectionsKt.firstOrNull(mHomes);
  }

  /**
   * Uses the property id as the item id; positions past the end give -1.
   */
  public long getItemId(int position) {
    if (mHomes != null && mHomes.size() > position) {
      return mHomes.get(position).getPropertyId();
    } else {
      return -1;
    }
  }

  private void setHomeCardSize() {
    size = HomeCardView.Size.MEDIUM;
  }

  @Override
  public long getHeaderId(int position) {
    // Returning any unique long representing the header.
    IHome home = getHome(position);
    if (!mExpanded) {
      return mNoHeaderId;
    }
    if (home.isRental()) {
      return mRentalsHeaderId;
    }
    if (!home.isActivish()) {
      // it's a sold property or an AVM, which we treat as sold
      if (home.isAvmProperty()) {
        return mAvmHomesHeaderId;
      }
      return mSoldHomesHeaderId;
    }
    // Listing is active (not sold). Check if it is New Construction
    if (home.getListing() != null) {
      if (home.getListing().getListingType() == ListingType.NEW_CONSTRUCTION_PLAN) {
        return mNewConstructionPlansHeaderID;
      }
      else if (home.getListing().getListingType() == ListingType.NEW_CONSTRUCTION_SPEC) {
        return mNewConstructionSpecsHeaderID;
      }
    }
    // The remaining active homes get no header if every home is other, the for-sale header if
    // there is no new construction, and the other header otherwise. For example, 4 active resale
    // homes plus 1 sold give 4 others out of 5 and no plans or specs, so the four share header 5.
    if (mNumOtherHomes == mHomes.size()) {
      return mNoHeaderId;
    } else if (mNumNewConstructionPlans == 0 && mNumNewConstructionSpecs == 0) {
      return mForSaleHomesHeaderId;
    } else {
      return mOtherHomesHeaderID;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
    View listDividerView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.result_list_divider, parent, false);
    return new ListDividerViewHolder(listDividerView);
  }

  @Override
  public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
    Context context = viewholder.itemView.getContext();
    int numUnitsInGroup;
    int pluralId;
    // The long header id is narrowed to int for the switch; -1 falls to default and binds nothing.
    switch ((int)getHeaderId(position)) {
      case mNewConstructionPlansHeaderID:
        numUnitsInGroup = mNumNewConstructionPlans;
        pluralId = R.plurals.multi_unit_plan_heading;
        ((ListDividerViewHolder)viewholder).bind(
            context.getResources().getQuantityString(pluralId, numUnitsInGroup, numUnitsInGroup));
        break;
      case mNewConstructionSpecsHeaderID:
        numUnitsInGroup = mNumNewConstructionSpecs;
        pluralId = R.plurals.multi_unit_spec_heading;
        ((ListDividerViewHolder)viewholder).bind(
            context.getResources().getQuantityString(pluralId, numUnitsInGroup, numUnitsInGroup));
        break;
      case mOtherHomesHeaderID:
        numUnitsInGroup = mNumOtherHomes;
        pluralId = R.plurals.multi_unit_other_heading;
        ((ListDividerViewHolder)viewholder).bind(
            context.getResources().getQuantityString(pluralId, numUnitsInGroup, numUnitsInGroup));
        break;
      case mSoldHomesHeaderId:
        numUnitsInGroup = mNumSoldHomes;
        pluralId = R.plurals.sold_homes_heading;
        ((ListDividerViewHolder)viewholder).bind(
            context.getResources().getQuantityString(pluralId, numUnitsInGroup, numUnitsInGroup));
        break;
      // The for-sale label reuses the other-homes count, because that header is only given to the
      // remaining active homes when there are no plans or specs.
      case mForSaleHomesHeaderId:
        numUnitsInGroup = mNumOtherHomes;
        pluralId = R.plurals.for_sale_homes_heading;
        ((ListDividerViewHolder)viewholder).bind(
            context.getResources().getQuantityString(pluralId, numUnitsInGroup, numUnitsInGroup));
        break;
      case mAvmHomesHeaderId:
        numUnitsInGroup = mNumAvmHomes;
        pluralId = R.plurals.avm_homes_heading;
        ((ListDividerViewHolder)viewholder).bind(
            context.getResources().getQuantityString(pluralId, numUnitsInGroup, numUnitsInGroup));
        break;
      case mRentalsHeaderId:
        // Rentals have no stored count, so they are counted over the whole list on every bind.
        numUnitsInGroup = 0;
        for (IHome rentalHome : mHomes) {
          if (rentalHome.isRental()) {
            numUnitsInGroup++;
          }
        }
        pluralId = R.plurals.rentals_heading;
        ((ListDividerViewHolder)viewholder).bind(
            context.getResources().getQuantityString(pluralId, numUnitsInGroup, numUnitsInGroup));
        break;
      default:
        break;
    }
  }

  @Override
  public Lifecycle getLifecycle() {
    // Returns null once the lifecycle behind the weak reference has been collected.
    return lifecycle.get();
  }
}
