/*
 * Adapts a list of open-house homes into a RecyclerView whose rows are date headers, home cards
 * and, when a feature flag is on, one closing currency footer. setupHeaderIndices fills parallel
 * lists of header positions, dates and times, and getTrueHomePosition maps every adapter position
 * back to an index in the card-data array by subtracting the headers at or before it. Card data is
 * built lazily in getItem and cached, and tour-button impressions are logged once per card as
 * cards scroll fully into view. Long-pressing a card starts an action mode for choosing several
 * open houses to delete; confirming runs a delete task whose callback refreshes the upcoming or
 * past data.
 */
package com.garraro.android.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.OpenHouseActivity;
import com.garraro.android.analytics.TrackedPage;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.fragment.HomeListFragment;
import com.garraro.android.fragment.OpenHouseHomeListFragment;
import com.garraro.android.fragment.OpenHouseListFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.SearchRequestManager;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.homes.HomeCardData;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.openhouses.OpenHouseListItem;
import com.garraro.android.model.openhouses.OpenHouseListItemTuple;
import com.garraro.android.model.openhouses.OpenHouseListSearchResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.openhouses.DeleteMultipleOpenHousesTask;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.HomeCardListDisplayUtil;
import com.garraro.android.view.HomeCardView;
import com.garraro.android.view.ListViewHolders.OpenHouseHomeCardViewHolder;
import com.garraro.android.view.OpenHouseHomeCardView;
import com.garraro.android.viewmodel.favorites.FavoritesViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OpenHouseCardListDisplayUtil<HomeItem extends IHome,
        JsonResult extends MappableSearchResultSet<HomeItem>>
        extends HomeCardListDisplayUtil implements TrackedPage {

    private static final String LOG_TAG = "OpenHouseCardListDisplayUtil";
    
    /**
     * Also cast to OpenHouseActivity when a delete finishes, so the host activity must be one.
     */
    private final AbstractRedfinActivity mActivity;
    private final OpenHouseTabDisplayUtil mPagerAdapter;
    private final TrackingController trackingController;
    /**
     * Adapter positions of headers in ascending order, assigned only by setupHeaderIndices;
     * getItemCount, getItemViewType and getTrueHomePosition read it, so it must be set before any
     * non-empty data is shown.
     */
    private List<Integer> headerIndices;
    /**
     * Index k here and in headerTimes belongs to the header at headerIndices.get(k).
     */
    private List<Date> headerDates = new ArrayList<>();
    private List<String> headerTimes = new ArrayList<>();
    private ActionMode mActionMode;
    private MenuItem deleteOpenHousesButton;
    /**
     * While true, card taps toggle selection instead of opening the home.
     */
    private boolean deleteMode = false;
    /**
     * Read by position, in step with mHomeCardData, when collecting ids to delete.
     */
    private List<OpenHouseListItemTuple> openHouseListItemTuples;
    private final Long propertyIdToScrollTo;

    /**
     * Set by the delete callback so that closing the action mode does not redisplay the old
     * results over the refreshed ones; cleared again in onDestroyActionMode.
     */
    private boolean dataWasRefreshed = false;
    /**
     * 0 selects the upcoming list (refreshUpcomingData, scroll-to-property); any other value is
     * treated as the past list.
     */
    private final int mListType;

    private final FavoritesViewModel favoritesViewModel;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);                // todo must be a way to get first visible even if it is a header?
            // Only completely visible rows count, so a card counts as seen once it is fully on
            // screen.
            int lastVisibleItem =
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            for (int i = ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .findFirstCompletelyVisibleItemPosition(); i <= lastVisibleItem; i++) {
                if (getItemViewType(i) == R.id.open_house_list_header ||
                        getItemViewType(i) == R.id.list_view_type_feed_comingled_currency_footer) {
                    continue;
                }
                // Headers before i are removed, e.g. headers at 0 and 2 turn position 3 into card
                // index 1.
                int j = getTrueHomePosition(i);
                if (j > -1) {
                    int index = j;
                    trackTourWithAgentImpression(index);
                }
            }
        }
    };

    private final Callback<ApiResponse<OpenHouseListSearchResult>> postDeleteCallback = new Callback<ApiResponse<OpenHouseListSearchResult>>() {
        @Override
        public void handleCallback(ApiResponse<OpenHouseListSearchResult> apiResponse, Throwable throwable) {
            // A failed request is only logged; the list is refreshed either way so it matches the
            // server.
            if (apiResponse == null || throwable != null) {
                Logger.exception("OpenHouseCardListUtil", "Caught an exception making an api request", throwable);
            }

            if (mListType == 0) {
                ((OpenHouseActivity) mActivity).refreshUpcomingData();
            } else {
                ((OpenHouseActivity) mActivity).refreshPastData();
            }
            dataWasRefreshed = true;
            // Finishing the mode runs onDestroyActionMode, which sees dataWasRefreshed and skips
            // redisplaying the cached results.
            mActionMode.finish();
        }
    };

    public OpenHouseCardListDisplayUtil(AbstractRedfinActivity activity, SearchRequestManager searchRequestManager,
                                        SearchResultDisplayFragmentProvider fragmentProvider,
                                        TrackedPage trackingParentPage, OpenHouseTabDisplayUtil pagerAdapter,
                                        int listType, Long propertyId, DisplayUtil displayUtil,
                                        MobileConfigV2 mobileConfigV2,
                                        FavoritesViewModel favoritesViewModel) {
        super(activity, activity.getLifecycle(), searchRequestManager, fragmentProvider, trackingParentPage, displayUtil, mobileConfigV2);

        mPagerAdapter = pagerAdapter;
        mListType = listType;
        mActivity = activity;
        // Events are sent with the parent page supplied by the caller, not with this page.
        trackingController = new TrackingController(trackingParentPage, true);

        initHomeList();
        this.propertyIdToScrollTo = propertyId;

        this.favoritesViewModel = favoritesViewModel;
    }

    private final ActionMode.Callback mDeleteMode = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mActivity.getMenuInflater().inflate(R.menu.home_list_item_context, menu);
            // The delete item is taken to be the first entry of the inflated menu, and starts
            // disabled until a card is checked.
            deleteOpenHousesButton = menu.getItem(0);
            ImageUtil.setMenuItemEnabled(deleteOpenHousesButton, areOpenHousesSelected());
            deleteMode = true;
            ((OpenHouseListFragment) mFragmentProvider.getListFragment()).setViewPagerEnabled(false);
            if (getHomeListFragment() != null && getHomeListFragment().getView() != null) {
                getHomeListFragment().getView().findViewById(R.id.ohs_bottom_buttons).setVisibility(View.GONE);
            }
            mRecyclerView.setPadding(0,0,0,0);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.menu_item_delete_home_item) {
                handleDeletePressed();
                return true;
            }

            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            deleteMode = false;
            ((OpenHouseListFragment) mFragmentProvider.getListFragment()).setViewPagerEnabled(true);
            if (getHomeListFragment() != null && getHomeListFragment().getView() != null) {
                getHomeListFragment().getView().findViewById(R.id.ohs_bottom_buttons).setVisibility(View.VISIBLE);
            }
            if(!dataWasRefreshed) {
                // Redisplaying the cached results when no delete took place, as after a cancel.
                displaySearchResults(mSearchResults, null, null, false);
            }
            dataWasRefreshed = false;
            // Restores the bottom padding removed at creation so the last card is not hidden under
            // the bottom buttons.
            mRecyclerView.setPadding(0, 0, 0, (int)mActivity.getResources().getDimension(R.dimen.search_bottom_buttons_height));
        }
    };

    private void onHomeCardClicked(int adapterPosition, HomeCardView homeCardView) {
        // In delete mode a tap only flips the check mark and re-evaluates whether the delete
        // button can be used.
        if (isInDeleteMode()) {
            homeCardView.setChecked(!homeCardView.isChecked());
            ImageUtil.setMenuItemEnabled(deleteOpenHousesButton, areOpenHousesSelected());
        } else {
            OpenHouseHomeListFragment searchResultsListFragment = getHomeListFragment();
            if (searchResultsListFragment != null) {
                searchResultsListFragment.onHomeClicked(getTrueHomePosition(adapterPosition), false, mListType);
            }
        }
    }

    private boolean areOpenHousesSelected() {
        boolean result = false;
        // Entries still null have not been built by getItem yet and count as unchecked; the loop
        // stops at the first checked card.
        for (int i = 0; i < mHomeCardData.length; i++) {
            if (result == true) {
                break;
            } else if (mHomeCardData[i] != null && mHomeCardData[i].isChecked()) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Any long press on a card starts the multi-select delete mode.
     */
    protected View.OnLongClickListener mLongClickListener = v -> {
        startDeleteMode();
        return true;
    };

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view;
        RecyclerView.ViewHolder mHolder;

        // Three row kinds, chosen by getItemViewType: date header, currency footer text, or home
        // card.
        if (type == R.id.open_house_list_header) {
            LayoutInflater inflater;
            inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.open_house_header, null);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mHolder = new HeaderViewHolder(view);
        } else if (type == R.id.list_view_type_feed_comingled_currency_footer) {
            TextView textView = new TextView(mContext);
            Resources res = mContext.getResources();
            int padding = res.getDimensionPixelSize(R.dimen.gap_default);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen.small_text));
            textView.setPadding(padding, padding, padding, padding);
            textView.setText(R.string.search_results_comingled_currencies_message);
            mHolder = new RecyclerView.ViewHolder(textView) {};
        } else {
            OpenHouseHomeCardView cardView = new OpenHouseHomeCardView(mContext);
            cardView.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mHolder = new OpenHouseHomeCardViewHolder(cardView, this, mLongClickListener);
        }

        return mHolder;
    }

    @Override
    protected OpenHouseHomeListFragment getHomeListFragment() {
        if (mPagerAdapter != null) {
            HomeListFragment fragment = mPagerAdapter.getListFragment(mListType);

            if (fragment instanceof OpenHouseHomeListFragment) {
                return (OpenHouseHomeListFragment) fragment;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Guards against stale positions after the data shrinks.
        if (position == RecyclerView.NO_POSITION || position >= getItemCount()) {
            return;
        }

        if (viewHolder.getItemViewType() == R.id.list_view_type_standard) {

            OpenHouseHomeCardViewHolder holder = (OpenHouseHomeCardViewHolder) viewHolder;
            HomeCardView homeCardView = holder.getOpenHouseCardView().getHomeCardView();

            // Card tap: in delete mode it toggles selection, passing NO_POSITION since only the
            // card view is needed; otherwise it opens the home at its card index.
            holder.bind(this, getItem(position), v -> {
                OpenHouseHomeListFragment searchResultsListFragment = getHomeListFragment();
                if (searchResultsListFragment != null) {
                    if (deleteMode) {
                        onHomeCardClicked(RecyclerView.NO_POSITION, homeCardView);
                    } else {
                        searchResultsListFragment.onHomeClicked(getTrueHomePosition(position), true, mListType);
                    }
                }
            },
            (cardView, propertyId, favorite) -> onFavoriteClicked(cardView, favorite),
            v -> {
                OpenHouseHomeListFragment searchResultsListFragment = getHomeListFragment();
                // todo protect against data being null or wrong by only pulling from the position
                HomeCardData data = getItem(position);
                if (searchResultsListFragment != null && data != null) {
                    searchResultsListFragment.onShareButtonClicked(homeCardView, data.getPropertyId());
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("home_card")
                            .target("share_button")
                            .build());
                }
            },
            (propertyId, cardView, favorite) -> onHomeCardClicked(position, homeCardView),
            v -> {
                HomeCardData data = getItem(position);
                if (data == null) {
                    return;
                }

                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("homecard_extension")
                        .target("directions")
                        .clickResult("success")
                        .build());

                // Destination is the street address plus ", " and the city/zip when present,
                // URL-encoded into a Google Maps directions link opened with ACTION_VIEW.
                String address = data.getAddress();
                if (data.getCityZip() != null) address += ", " + data.getCityZip();
                String url = "http://maps.google.com/maps?daddr=" + Uri.encode(address);
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
                mContext.startActivity(intent);
            });
        } else if (viewHolder.getItemViewType() == R.id.open_house_list_header) {
            ((HeaderViewHolder) viewHolder).bind(headerDates.get(headerIndices.indexOf(position)),
                    headerTimes.get(headerIndices.indexOf(position)));
        }
    }

    private void onFavoriteClicked(HomeCardView view, boolean isFavorite) {
        IHome openHouse = view.getData().getHome();
        if (openHouse == null) {
            Logger.exception(LOG_TAG, "Could not find home during favorite change");
            return;
        }
        // Passes 0 when the card now shows a favorite and 1 otherwise; observing with this as the
        // lifecycle owner uses the getLifecycle override.
        favoritesViewModel.onToggleFavorite(openHouse, isFavorite ? 0 : 1).observe(this, event -> {
            if (!event.isSuccess()) {
                // A failed toggle reverts the card to its earlier favorite state.
                view.setFavorite(!isFavorite);
            } else {
                view.observeFavoriteEvents(favoritesViewModel.getFavoriteEvents());
                view.observeShortlistEvents(favoritesViewModel.getShortlistEvents());
                view.observeEditShortlistEvents(favoritesViewModel.getUpdateShortlistEvents());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Rows are cards plus headers plus one footer when the flag is on, e.g. 3 cards and 2
        // headers give 6 rows; with no cards the list is empty and headers are not counted.
        return mHomeCardData == null || mHomeCardData.length == 0
                ? 0
                : mHomeCardData.length + headerIndices.size() +
                (bouncer.isOn(Feature.RED_PANDA_CUSTOMER_SITE_ACCESS_CONTROL) ? 1 : 0);
    }

    @Override
    public int getItemViewType(int i) {
        // The footer check comes first, so when the flag is on the last row is always the footer.
        if (bouncer.isOn(Feature.RED_PANDA_CUSTOMER_SITE_ACCESS_CONTROL) && i == getItemCount() - 1) {
            return R.id.list_view_type_feed_comingled_currency_footer;
        } else if (headerIndices.contains(i)) {
            return R.id.open_house_list_header;
        } else {
            return R.id.list_view_type_standard;
        }
    }

    @Override
    protected HomeCardData getItem(int position) {
        // Header positions map to a negative index and the footer to an index past the array, so
        // both fall through and return null.
        position = getTrueHomePosition(position);
        if (mHomeCardData != null && position >= 0 && position < mHomeCardData.length) {
            if (mHomeCardData[position] == null && mSearchResults != null) {
                Location currentLocation = locationManager.getPriorityLocation();
                List<IHome> searchResults = getSearchResultsToDisplay();
                IHome item = searchResults.get(position);
                HomeCardData data = searchResultDisplayHelperUtil.createHomeCardData(mContext, item, currentLocation,
                        getHomeCardSize(), mobileConfigV2);

                // Only an explicit FALSE disables the card; a null activish value leaves it
                // enabled.
                if (Boolean.FALSE.equals(item.isActivish())) {
                    data.setDisabled(true);
                }

                mHomeCardData[position] = data;
                // The first card is logged here as it is built, since the scroll listener logs
                // only after a scroll state change.
                if (position == 0) {
                    trackTourWithAgentImpression(0);
                }
            }

            return mHomeCardData[position];
        }
        return null;
    }

    private void trackTourWithAgentImpression(int index) {
        HomeCardData data = mHomeCardData[index];
        // The impressionTracked flag keeps each card to a single impression event no matter how
        // often it is scrolled past.
        if (data != null && data.getShowTourButton() && !data.getImpressionTracked()) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("homecard_extension")
                    .target("tour_with_agent")
                    .build());
            data.setImpressionTracked(true);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is looked up by card index so headers do not shift ids between cards.
        return super.getItemId(getTrueHomePosition(position));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Only card holders hold resources to release; headers and the footer have nothing to
        // undo.
        if (viewHolder.getItemViewType() == R.id.list_view_type_standard) {
            ((OpenHouseHomeCardViewHolder) viewHolder).release();
        }
    }

    public void setupHeaderIndices(OpenHouseListItem[] openHouseListItems) {
        // A null array keeps the headers from the previous call.
        if (openHouseListItems == null) {
            return;
        }

        headerIndices = new ArrayList<>();
        headerDates = new ArrayList<>();
        headerTimes = new ArrayList<>();
        Date previousDate = null;

        // Counts both headers and items, so each value added is an adapter position: with two
        // items that both have a day, headers land at 0 and 2 and the items at 1 and 3.
        int headerAddition = 0;
        for (OpenHouseListItem openHouseListItem : openHouseListItems) {
            // An item without an open-house day gets no header of its own.
            if (openHouseListItem.getOpenHouseDay() != null) {
                Calendar openHouseCalendar = Calendar.getInstance();
                Calendar previousCalendar = Calendar.getInstance();
                openHouseCalendar.setTime(openHouseListItem.getOpenHouseDay());
                if (previousDate != null) {
                    previousCalendar.setTime(previousDate);
                } else {
                    previousCalendar.set(Calendar.YEAR, 1900);
                }
                headerIndices.add(headerAddition);
                headerDates.add(openHouseListItem.getOpenHouseDay());
                String time = openHouseListItem.getTimeString();
                int dash = time.indexOf("-");
                int space = time.indexOf(" ");
                // Needs a dash followed later by a space in the time string, or substring throws;
                // for example "1:00-3:00 PM" becomes "1:00 - 3:00".
                headerTimes.add(time.substring(0, dash) + " - " + time.substring(dash + 1, space));
                headerAddition++;
            }
            previousDate = openHouseListItem.getOpenHouseDay();
            headerAddition++;
        }
    }

    private int getTrueHomePosition(int position) {
        int actualHomePosition = position;
        // Relies on headerIndices being ascending so the loop can stop at the first header past
        // the position; a header position itself maps to the index before its card, e.g. position
        // 0 gives -1.
        for (Integer headerPosition : headerIndices) {
            if (headerPosition > position) {
                break;
            }
            actualHomePosition -= 1;
        }
        return actualHomePosition;
    }

    public int getListType() {
        return mListType;
    }

    public boolean isInDeleteMode() {
        return deleteMode;
    }

    private void handleDeletePressed() {
        // With nothing checked the press does nothing and the action mode stays open.
        if (areOpenHousesSelected()) {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);
            alertDialogBuilder.setMessage(R.string.ohs_delete_confirm_text);
            // A separate controller so the click is logged under this page's name rather than the
            // parent page.
            final TrackingController trackingController = new TrackingController(this, true);
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("header")
                    .target("delete_button")
                    .clickResult("success")
                    .build());
            alertDialogBuilder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Without tuples no ids can be matched, so the mode simply closes.
                    if (openHouseListItemTuples == null) {
                        mActionMode.finish();
                        return;
                    }
                    List<Long> selectedOpenhouseIds = new ArrayList<>();

                    for (int i = 0; i < mHomeCardData.length; i++) {
                        HomeCardData data = mHomeCardData[i];
                        if (mHomeCardData[i] != null && data.isChecked()) {
                            // Card i is matched to tuple i by property id, which requires the
                            // tuples to be in the same order as the cards; a mismatch skips that
                            // card.
                            if (data.getPropertyId() == openHouseListItemTuples.get(i).getCorgiHome().getPropertyId()) {
                                selectedOpenhouseIds.add(openHouseListItemTuples.get(i).getOpenHouseListItem().getId());
                            }
                        }
                    }
                    new DeleteMultipleOpenHousesTask(mActivity, postDeleteCallback, selectedOpenhouseIds).execute();
                }
            });
            alertDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling closes the mode, and onDestroyActionMode then redisplays the
                    // cached results.
                    mActionMode.finish();
                }
            });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    }

    public void setOpenHouseListItemTuples(List<OpenHouseListItemTuple> openHouseListItemTuples) {
        this.openHouseListItemTuples = openHouseListItemTuples;
    }

    public void displaySearchResults(JsonResult jsonResult) {
        super.displaySearchResults(jsonResult, null, null, false);

        // New results end any selection in progress, since card indices may no longer match.
        if (mActionMode != null) {
            mActionMode.finish();
        }

        // Removing first keeps the listener from being registered twice across repeated calls.
        mRecyclerView.removeOnScrollListener(scrollListener);
        mRecyclerView.addOnScrollListener(scrollListener);

        View view = getHomeListFragment() == null ? null : getHomeListFragment().getView();
        if (view == null) {
            return;
        }

        TextView textView = view.findViewById(R.id.results_count);
        // Shows the card count with the plural form chosen by count, e.g. 3 uses the "other"
        // quantity.
        String text = Integer.toString(mHomeCardData.length) + " ";
        text += mActivity.getResources().getQuantityText(R.plurals.open_house_count, mHomeCardData.length);
        textView.setText(text);
        if (getListType() == 0 && mHomeCardData.length > 0 && propertyIdToScrollTo != null) {
            List<IHome> searchResults = getSearchResultsToDisplay();
            for (int i = 0; i < searchResults.size(); i++) {
                if (searchResults.get(i).getPropertyId() == propertyIdToScrollTo) {
                    // i*2 is the adapter position of home i's header when every home has its own
                    // header, as setupHeaderIndices gives for items that all have a day; the loop
                    // keeps going, so the last match decides the scroll.
                    mRecyclerView.getLayoutManager().scrollToPosition(i*2);
                }
            }
        }

    }

    public void startDeleteMode() {
        // The returned mode is kept so the delete callback and dialog buttons can finish it.
        mActionMode = mActivity.startSupportActionMode(mDeleteMode);
    }

    @Override
    public Lifecycle getLifecycle() {
        // Gives the lifecycle that the favorite observers in onFavoriteClicked are bound to.
        return super.getLifecycle();
    }

    @Override
    public String getTrackingPageName() {
        // Page name used by the controller created in handleDeletePressed, which passes this
        // object as its page.
        return "open_house_edit";
    }
}
