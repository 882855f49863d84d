/*
 * Binds a list of homes to a RecyclerView either as one collapsed row or as one row per home, and
 * supplies sticky section headers for the expanded list. setHomes sorts the list in place, stores
 * it and recounts plans, specs, sold, AVM and other homes. Those counts then drive getHeaderId and
 * the heading text in onBindHeaderViewHolder. Nothing is shown until setMobileConfig supplies a
 * config, because getItemCount returns zero without one. Whether a row becomes a multi-unit
 * summary card or a standard home card is decided by shouldShowSummaryCard, which reads the
 * expanded flag and the first home's listing type. Listeners are stored and passed to view holders
 * when they are created or bound, except the viewed listener, which the adapter calls itself on
 * each standard bind.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.homes.HomeCardData;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.IListing;
import com.garraro.android.core.model.homes.ListingType;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.view.ListViewHolders.HomeCardWrapperViewHolder;
import com.garraro.android.core.view.ListViewHolders.ListDividerViewHolder;
import com.garraro.android.core.view.ListViewHolders.MultiUnitSummaryHomeCardViewHolder;
import com.garraro.android.core.view.favorites.EmptyFavoriteIcon;
import com.garraro.android.uikit.util.DisplayUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for displaying a list of {@link HomeCardView}s.
 */
public class MapHomeCardDisplayAdapter extends RecyclerView.Adapter implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, LifecycleOwner {

    /**
     * Sticky header ids returned by getHeaderId and switched on in onBindHeaderViewHolder.
     * mNoHeaderId is returned for collapsed lists and for expanded lists where every home counts
     * as other, and it has no case in that switch.
     */
    public static final int mNoHeaderId = -1;
    public static final int mNewConstructionPlansHeaderID = 1;
    public static final int mNewConstructionSpecsHeaderID = 2;
    public static final int mOtherHomesHeaderID = 3;
    public static final int mSoldHomesHeaderId = 4;
    public static final int mForSaleHomesHeaderId = 5;
    static final int mAvmHomesHeaderId = 6;
    static final int mRentalsHeaderId = 7;

    /**
     * Set by setHomes from VisibilityHelper.areNewConstructionHomes, and decides whether plan and
     * spec counts are computed.
     */
    boolean mIsNewConstruction;

    private final DisplayUtil displayUtil;

    /**
     * Field initializers fetch each dependency from the generic entry point at construction, so
     * the adapter works without member injection. MapHomeCardDisplayAdapter_MembersInjector, when
     * run, overwrites these three fields.
     */
    @Inject protected SearchResultDisplayHelperUtil mDisplayUtil = GenericEntryPointsKt.getDependency().getSearchResultDisplayHelperUtil();
    @Inject protected Bouncer bouncer = GenericEntryPointsKt.getDependency().getBouncer();
    @Inject protected LoginManager loginManager = GenericEntryPointsKt.getDependency().getLoginManager();

    /**
     * False means at most one row, possibly a summary card. True means one row per home with
     * sticky headers. Changed only through the constructor and setExpanded.
     */
    private boolean mExpanded;
    /**
     * Passed unchanged to createHomeCardData in getItem. Setting it does not rebind, so already
     * bound cards keep the previous value until they are bound again.
     */
    private String homeCardIndex;

    /**
     * Per-category counts recomputed by setHomes and read by getHeaderId and the heading plurals.
     * mNumOtherHomes is the remainder after the other counts are subtracted from the total.
     */
    int mNumNewConstructionPlans;
    int mNumNewConstructionSpecs;
    int mNumOtherHomes;
    int mNumSoldHomes;
    int mNumAvmHomes;

    private MobileConfigV2 mobileConfigV2;

    /**
     * Held weakly: once collected, get() returns null, so getItem would pass a null context and
     * getLifecycle would return null.
     */
    private final WeakReference<Context> mContext;
    private final WeakReference<Lifecycle> lifecycle;
    private Location location;
    /**
     * setHomes replaces this with the caller's own list object, already sorted in place, so later
     * changes made through either reference are shared.
     */
    private ArrayList<IHome> mHomes = new ArrayList<>();
    private HomeCardView.HomeCardViewedListener mHomeCardViewedListener;
    private HomeCardView.FavoriteButtonListener mFavoriteChangedListener;
    private HomeCardView.ShareButtonListener mShareButtonClickedListener;
    private HomeCardView.HomeCardClickedListener mHomeCardClickedListener;
    private HomeCardView.HomeCardScrolledListener mHomeCardScrolledListener;
    private HomeCardView.RentalHomeCardContactListener rentalHomeCardContactListener;
    /**
     * Always MEDIUM, since setHomeCardSize only assigns MEDIUM. It sets card height in
     * onCreateViewHolder and is passed into createHomeCardData.
     */
    private HomeCardView.Size size = HomeCardView.Size.MEDIUM;
    /**
     * Keyed by property id. Whenever getItem builds a card, it copies any stored index into the
     * card data through setLastPhotoIndex.
     */
    protected LongSparseArray<Integer> lastViewedPhotoIndices = new LongSparseArray<>();
    private final TrackingController trackingController;

    /**
     * Delegates with expanded set to false, so the list starts collapsed.
     */
    public MapHomeCardDisplayAdapter(Context context, Lifecycle lifecycle, TrackingController trackingController, DisplayUtil displayUtil) {
        this(context, lifecycle, trackingController, false, displayUtil);
    }

    public MapHomeCardDisplayAdapter(Context context,
                                     Lifecycle lifecycle,
                                     TrackingController trackingController,
                                     boolean expanded,
                                     DisplayUtil displayUtil) {
        mContext = new WeakReference<>(context);
        this.lifecycle = new WeakReference<>(lifecycle);
        this.trackingController = trackingController;
        mExpanded = expanded;
        this.displayUtil = displayUtil;
        setHomeCardSize();
    }

    public boolean hasMobileConfig() {
        return this.mobileConfigV2 != null;
    }

    /**
     * notifyDataSetChanged is needed because getItemCount jumps from zero to the row count once a
     * config exists, and the config is also passed into every card and summary holder.
     */
    public void setMobileConfig(MobileConfigV2 mobileConfigV2) {
        this.mobileConfigV2 = mobileConfigV2;
        notifyDataSetChanged();
    }

    /**
     * Both expanding and collapsing call notifyDataSetChanged here.
     */
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
        // Expanding changes both the row count and the view type. For example, three homes go from
        // one summary row to three standard rows.
        notifyDataSetChanged();
    }

    public void setHomeCardIndex(String homeCardIndex) {
        this.homeCardIndex = homeCardIndex;
    }

    /**
     * Sorts the given list in place, which changes the caller's list, then stores it and
     * recomputes the counts the headers read. refresh also goes back through here.
     */
    public void setHomes(ArrayList<IHome> homes) {
        // Sort with the comparator matching the kind of homes.
        if (VisibilityHelper.areNewConstructionHomes(homes)) {
            homes.sort(
                Util.getSoldActiveNewConstructionHomePriceComparator(loginManager.getCurrentLogin())
            );
        } else {
            homes.sort(
                Util.getSoldActiveHomePriceComparator(loginManager.getCurrentLogin())
            );
        }

        mHomes = homes;
        mIsNewConstruction = VisibilityHelper.areNewConstructionHomes(mHomes);

        if (mIsNewConstruction) {
            // Example: 10 homes with 3 plans, 2 specs, 1 sold and 1 AVM home give mNumOtherHomes =
            // 10 - 3 - 2 - 1 - 1 = 3.
            mNumNewConstructionPlans = VisibilityHelper.getNumNewConstructionPlanHomes(mHomes);
            mNumNewConstructionSpecs = VisibilityHelper.getNumNewConstructionSpecHomes(mHomes);
            mNumSoldHomes = VisibilityHelper.getNumNotAvmSoldHomes(mHomes);
            mNumAvmHomes = VisibilityHelper.getNumAVMHomes(mHomes);
            // Plans, specs, sold and AVM homes are all subtracted from 'other'.
            mNumOtherHomes = getHomeCount() - mNumNewConstructionPlans - mNumNewConstructionSpecs - mNumSoldHomes - mNumAvmHomes;
        } else {
            // Lists that are not new construction have no plan or spec sections. Zeroing these
            // makes getHeaderId fall through to the for-sale header instead of other.
            mNumNewConstructionPlans = 0;
            mNumNewConstructionSpecs = 0;
            mNumSoldHomes = VisibilityHelper.getNumNotAvmSoldHomes(mHomes);
            mNumAvmHomes = VisibilityHelper.getNumAVMHomes(mHomes);
            // Here other is everything that is neither sold nor AVM, e.g. 6 homes with 2 sold and
            // 1 AVM leave 3.
            mNumOtherHomes = mHomes.size() - mNumSoldHomes - mNumAvmHomes;
        }
        // Rebinds every row, since order, counts and possibly the summary or standard choice have
        // changed.
        notifyDataSetChanged();
    }

    /**
     * Replaces the first home whose property id matches, then re-runs setHomes so the list is
     * re-sorted and counts and headers reflect the new data. With no match the list is still
     * re-sorted and rebound.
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

    /**
     * Used only when cards are built in getItem; nothing is rebound here.
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    // LISTENER SETTERS

    public void setHomeCardViewedListener(HomeCardView.HomeCardViewedListener homeCardViewedListener) {
        this.mHomeCardViewedListener = homeCardViewedListener;
    }

    public void setOnFavoriteChangedListener(HomeCardView.FavoriteButtonListener favoriteButtonListener) {
        this.mFavoriteChangedListener = favoriteButtonListener;
    }

    public void setOnShareButtonClickedListener(HomeCardView.ShareButtonListener shareButtonListener) {
        this.mShareButtonClickedListener = shareButtonListener;
    }

    public void setHomeCardClickedListener(HomeCardView.HomeCardClickedListener homeCardClickedListener) {
        this.mHomeCardClickedListener = homeCardClickedListener;
    }

    public void setHomeCardScrolledListener(HomeCardView.HomeCardScrolledListener homeCardScrolledListener) {
        this.mHomeCardScrolledListener = homeCardScrolledListener;
    }

    public void setRentalHomeCardContactListener(HomeCardView.RentalHomeCardContactListener rentalHomeCardContactListener) {
        this.rentalHomeCardContactListener =rentalHomeCardContactListener;
    }

    /**
     * Tracks the last viewed photo of each HomeCard in a list adapter.
     *
     * @return a {@link LongSparseArray} containing indices of the last viewed photo and the propertyId as the key.
     */
    public LongSparseArray<Integer> getLastViewedPhotoIndices() {
        // Returns the adapter's own map, not a copy, so callers writing to it change what getItem
        // restores.
        return lastViewedPhotoIndices;
    }

    @Override
    public int getItemCount() {
        // There are no rows until a mobile config is set, and setMobileConfig then rebinds
        // everything. Collapsed shows a single row when there is a home; expanded shows one row per home.
        if (mobileConfigV2 == null) return 0;
        return mExpanded ? mHomes.size() : Math.min(1, mHomes.size());
    }

    /**
     * Total homes regardless of collapsed state, unlike getItemCount. Used for the other count,
     * the summary impression and the last-card margin.
     */
    public int getHomeCount() {
        return mHomes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // When a summary card is due, the requested viewType is not consulted. The summary holder
        // captures the click listener and config as they are at this moment.
        if (shouldShowSummaryCard()) {
            MultiUnitSummaryHomeCardView multiUnitSummaryHomeCardView = new MultiUnitSummaryHomeCardView(parent.getContext());
            multiUnitSummaryHomeCardView.setLayoutParams(
                    new ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            size.getHeightPx(parent.getContext())
                    )
            );
            MultiUnitSummaryHomeCardViewHolder multiUnitSummaryHomeCardviewHolder =
                    new MultiUnitSummaryHomeCardViewHolder(multiUnitSummaryHomeCardView, mHomeCardClickedListener, mobileConfigV2);
            return multiUnitSummaryHomeCardviewHolder;
        } else {
            if (viewType == R.id.list_view_type_header) {
                View view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.result_list_divider, parent, false);
                return new ListDividerViewHolder(view);
            } else {
                HomeCardView homeCard = new HomeCardView(parent.getContext());
                // The favorite icon style follows the blueprint feature flag as it stands when the
                // holder is created.
                if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
                    homeCard.setFavoriteIconType(EmptyFavoriteIcon.WHITE_BP);
                } else {
                    homeCard.setFavoriteIconType(EmptyFavoriteIcon.WHITE);
                }
                homeCard.setLayoutParams(
                        new ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                size.getHeightPx(parent.getContext())
                        )
                );
                // Clicked, scrolled and rental-contact listeners are fixed here at creation.
                // onBindViewHolder passes the current listeners again on each bind.
                HomeCardWrapperViewHolder defaultHomeCardVh = new HomeCardWrapperViewHolder(
                        new DefaultHomeCardWrapper(homeCard), mHomeCardClickedListener, mHomeCardScrolledListener, rentalHomeCardContactListener);
                return defaultHomeCardVh;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Standard rows notify the viewed listener before binding, then bind card data that
        // getItem builds fresh for this position.
        if (holder.getItemViewType() == R.id.list_view_type_standard) {
            if (mHomeCardViewedListener != null) {
                IHome home = getHome(position);
                mHomeCardViewedListener.onHomeCardViewed(home);
            }
            HomeCardData data = getItem(position);
            ((HomeCardWrapperViewHolder) holder)
                    .bind(data, mFavoriteChangedListener, mShareButtonClickedListener, mHomeCardClickedListener, null, mHomeCardScrolledListener, this, rentalHomeCardContactListener);
        } else if (holder.getItemViewType() == R.id.list_view_type_multi_unit_summary) {
            ((MultiUnitSummaryHomeCardViewHolder) holder)
                    .bind(mHomes, mFavoriteChangedListener, mShareButtonClickedListener);
            // fire impression event for multi-unit homecard
            Map<String, String> params = RiftUtil.getParamMap(
                    "num_units", String.valueOf(getHomeCount()),
                    "multi_unit_type", VisibilityHelper.areNewConstructionHomes(mHomes) ? "community" : "building" );
            // The impression is sent on every bind of the summary card, so each
            // notifyDataSetChanged that rebinds it sends another. num_units is the full home
            // count, and the type is community for new construction and building otherwise.
            trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("multi_unit_home_cards")
                    .params(params)
                    .build()
            );
        }

        // Set the margin below the card (only the last card gets bottom padding)
        if (holder.itemView instanceof HomeCardView) {
            HomeCardView cardView = (HomeCardView) holder.itemView;
            if (cardView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {

                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
                // Example: with 5 homes, position 4 gets the bottom padding and positions 0 to 3
                // get none. With 2 homes, position 1 fails position > 1, so no card is padded.
                if ((position > 1) && (position == getHomeCount() - 1)) { // If this is past the second card and the last card
                    marginLayoutParams.setMargins(0, 0, 0, displayUtil.getPixelsFromResource(R.dimen.multi_unit_last_item_padding));
                } else {
                    // Reset explicitly because a recycled view may still carry padding from
                    // binding at a last position.
                    marginLayoutParams.setMargins(0, 0, 0, 0);
                }
                // Reassigning the params makes the view lay out again with the new margins.
                cardView.setLayoutParams(marginLayoutParams);

            }
        }
    }

    /**
     * Builds new card data on each call rather than caching it, and restores a saved photo index
     * for the property id if one exists. A null context reaches createHomeCardData if the weak
     * reference has been cleared.
     */
    protected HomeCardData getItem(int position) {
        HomeCardData data = mDisplayUtil.createHomeCardData(
                mContext.get(), getHome(position), location, size, null, homeCardIndex, mobileConfigV2, false, false
        );

        if (lastViewedPhotoIndices.get(data.getPropertyId()) != null) {
            data.setLastPhotoIndex(lastViewedPhotoIndices.get(data.getPropertyId()));
        }

        return data;
    }

    /**
     * Indexes the full list directly, so a position past the end throws IndexOutOfBoundsException.
     */
    public IHome getHome(int position) {
        return mHomes.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Mirrors shouldShowSummaryCard, so every position shares one view type.
        if (!shouldShowSummaryCard()) {
            return R.id.list_view_type_standard;
        } else {
            return R.id.list_view_type_multi_unit_summary;
        }
    }

    /**
     * True only when collapsed and either several homes exist or the first home is a
     * new-construction plan. Examples: collapsed with 3 homes gives true, collapsed with 1 resale
     * home gives false, and an expanded or empty list gives false.
     */
    public boolean shouldShowSummaryCard() {
        if (mHomes.isEmpty()) return false;
        IListing listing = mHomes.get(0).getListing();
        if (!mExpanded
                && (mHomes.size() > 1 || (listing != null && listing.getListingType() == ListingType.NEW_CONSTRUCTION_PLAN))) {
            return true;
        } else {
            return false;
        }
    }

    public ArrayList<IHome> getHomes() {
        return mHomes;
    }

    public IHome getHome() {
        // Return the first home in the list, or null when there is none.
        return CollectionsKt.firstOrNull(mHomes);
    }

    @Override
    public long getItemId(int position) {
        // Returns -1 for positions past the end instead of throwing, and otherwise the home's
        // property id.
        if (mHomes == null || mHomes.size() <= position) return -1;
        return mHomes.get(position).getPropertyId();
    }

    private void setHomeCardSize() {
        size = HomeCardView.Size.MEDIUM;
    }

    /**
     * Collapsed lists get no header. In expanded lists the checks run in a fixed order: rentals
     * first, then inactive homes split into AVM or sold, then plan or spec listings. Only the
     * remaining homes fall to the none, other or for-sale choice.
     */
    @Override
    public long getHeaderId(int position) {
        final IHome home = getHome(position);

        if (mExpanded) {
            if (home.isRental()) {
                return mRentalsHeaderId;
            }
            if (!home.isActivish()) {
                if(home.isAvmProperty()){
                    return mAvmHomesHeaderId;
                }else {
                    return mSoldHomesHeaderId;
                }
            }

            if (home.getListing() != null) {
                if (home.getListing().getListingType() == ListingType.NEW_CONSTRUCTION_PLAN) {
                    return mNewConstructionPlansHeaderID;
                }
                if (home.getListing().getListingType() == ListingType.NEW_CONSTRUCTION_SPEC) {
                    return mNewConstructionSpecsHeaderID;
                }
            }

            // Example: 5 homes with none sold, AVM or new construction give mNumOtherHomes = 5,
            // equal to the size, so no header is used. With 1 sold, the count is 4 and the active
            // homes get the for-sale header.
            if (mNumOtherHomes == mHomes.size()) {
                // All homes are "other"
                return mNoHeaderId;
            }

            // Other is used only when plan or spec sections exist beside it.
            if (mNumNewConstructionPlans != 0 || mNumNewConstructionSpecs != 0) {
                return mOtherHomesHeaderID;
            }

            // no construction homes, "other" becomes "for sale"
            return mForSaleHomesHeaderId;
        }

        return mNoHeaderId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.result_list_divider, parent, false);
        return new ListDividerViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder headerHolder, int position) {
        Context context = headerHolder.itemView.getContext();
        // Casts the long id back to int to match the constants. mNoHeaderId matches no case, so
        // its holder is not bound.
        switch ((int) getHeaderId(position)) {
            // Each heading passes its count twice: once to pick the plural form and once as the
            // format argument.
            case mNewConstructionPlansHeaderID:
                ((ListDividerViewHolder) headerHolder).bind(
                        context.getResources().getQuantityString(R.plurals.multi_unit_plan_heading, mNumNewConstructionPlans, mNumNewConstructionPlans)
                );
                break;
            case mNewConstructionSpecsHeaderID:
                ((ListDividerViewHolder) headerHolder).bind(
                        context.getResources().getQuantityString(R.plurals.multi_unit_spec_heading, mNumNewConstructionSpecs, mNumNewConstructionSpecs)
                );
                break;
            case mOtherHomesHeaderID:
                ((ListDividerViewHolder) headerHolder).bind(
                        context.getResources().getQuantityString(R.plurals.multi_unit_other_heading, mNumOtherHomes, mNumOtherHomes)
                );
                break;
            // For-sale and other headings both show mNumOtherHomes; getHeaderId picks between them
            // by whether plan or spec homes exist.
            case mForSaleHomesHeaderId:
                ((ListDividerViewHolder) headerHolder).bind(
                        context.getResources().getQuantityString(R.plurals.for_sale_homes_heading, mNumOtherHomes, mNumOtherHomes)
                );
                break;
            case mSoldHomesHeaderId:
                ((ListDividerViewHolder) headerHolder).bind(
                        context.getResources().getQuantityString(R.plurals.sold_homes_heading, mNumSoldHomes, mNumSoldHomes)
                );
                break;
            // Rentals have no count field, so getNumRentalHomes rescans the whole list on each
            // bind.
            case mRentalsHeaderId:
                ((ListDividerViewHolder) headerHolder).bind(
                        context.getResources().getQuantityString(R.plurals.rentals_heading, getNumRentalHomes(), getNumRentalHomes())
                );
                break;
            case mAvmHomesHeaderId:
                ((ListDividerViewHolder) headerHolder).bind(
                        context.getResources().getQuantityString(R.plurals.avm_homes_heading, mNumAvmHomes, mNumAvmHomes)
                );
                break;
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        // May return null once the weakly held lifecycle has been collected.
        return this.lifecycle.get();
    }

    private int getNumRentalHomes() {
        int count = 0;
        for (IHome home : mHomes) {
            if (home.isRental()) {
                count++;
            }
        }
        return count;
    }
}
