/*
 * Drives a RecyclerView of open house home cards, putting a date/time header row before each dated
 * item and, when a feature flag is on, a currency notice footer at the end. setupHeaderIndices
 * records where the headers go, and getTrueHomePosition turns adapter positions back into indexes
 * of mHomeCardData, which getItem fills lazily from the search results. A long press starts an
 * action mode that sets deleteMode. While it is on, card taps toggle check marks instead of
 * opening the home. The delete button asks for confirmation, runs DeleteMultipleOpenHousesTask,
 * and its callback refreshes the activity's data and ends the mode.
 */
package com.garraro.android.core.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.activity.OpenHouseActivity;
import com.garraro.android.core.analytics.TrackedPage;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.fragment.HomeListFragment;
import com.garraro.android.core.fragment.OpenHouseHomeListFragment;
import com.garraro.android.core.fragment.OpenHouseListFragment;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.SearchRequestManager;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.homes.HomeCardData;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.openhouses.OpenHouseListItem;
import com.garraro.android.core.model.openhouses.OpenHouseListItemTuple;
import com.garraro.android.core.model.openhouses.OpenHouseListSearchResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.openhouses.DeleteMultipleOpenHousesTask;
import com.garraro.android.core.util.resultsDisplayUtils.HomeCardListDisplayUtil;
import com.garraro.android.core.view.HomeCardView;
import com.garraro.android.core.view.ListViewHolders.OpenHouseHomeCardViewHolder;
import com.garraro.android.core.view.ListViewHolders.OpenHouseHomeCardViewHolderBP;
import com.garraro.android.core.view.OpenHouseHomeCardView;
import com.garraro.android.core.view.OpenHouseHomeCardViewBP;
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.util.DisplayUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static com.garraro.android.analytics.TrackingEventDataBuilderKt.clickEventBuilder;
import static com.garraro.android.analytics.TrackingEventDataBuilderKt.impressionEventBuilder;

/**
 * Reports the page name "open_house_edit" for the delete-button event in handleDeletePressed; the
 * other events go through trackingController, which is built from the page passed to the
 * constructor.
 */
public class OpenHouseCardListDisplayUtil<HomeItem extends IHome, JsonResult extends MappableSearchResultSet<HomeItem>>
    extends HomeCardListDisplayUtil
    implements TrackedPage {
    private final static String LOG_TAG = "OpenHouseCardListDisplayUtil";
    /**
     * Null until startDeleteMode runs; the delete dialog, displaySearchResults and
     * postDeleteCallback all finish it to leave delete mode.
     */
    private ActionMode mActionMode;
    private final OpenHouseTabDisplayUtil mPagerAdapter;
    private final int mListType;
    /**
     * Ascending adapter positions of header rows, in the order setupHeaderIndices added them. It
     * stays null until that method gets a non-null array, yet getItemCount, getItemViewType and
     * getTrueHomePosition read it, so headers must be set up before the list shows data.
     */
    private List<Integer> headerIndices;
    /**
     * headerDates and headerTimes run parallel to headerIndices: the entry at index k belongs to
     * the header at headerIndices.get(k).
     */
    private List<Date> headerDates = new ArrayList<>();
    private List<String> headerTimes = new ArrayList<>();
    /**
     * Menu item 0 of the contextual menu, captured in onCreateActionMode; it is enabled only while
     * at least one card is checked.
     */
    private MenuItem deleteOpenHousesButton;
    /**
     * True from onCreateActionMode until onDestroyActionMode; card clicks read it to toggle checks
     * instead of opening the home.
     */
    private boolean deleteMode = false;
    private final Long propertyIdToScrollTo;
    /**
     * Expected to line up index for index with mHomeCardData, so the i-th tuple describes the i-th
     * home card when collecting ids to delete.
     */
    private List<OpenHouseListItemTuple> openHouseListItemTuples;
    /**
     * Set by postDeleteCallback after it asks the activity to reload, so onDestroyActionMode skips
     * redisplaying the old results; reset to false right after that check.
     */
    private boolean dataWasRefreshed = false;
    private final AbstractRedfinActivity mActivity;
    private final TrackingController trackingController;
    private final FavoritesViewModel favoritesViewModel;

    public OpenHouseCardListDisplayUtil(AbstractRedfinActivity activity,
                                        SearchRequestManager requestManager,
                                        SearchResultDisplayFragmentProvider fragmentProvider,
                                        TrackedPage trackedPage,
                                        OpenHouseTabDisplayUtil adapter,
                                        int listType,
                                        Long propertyIdToScrollTo,
                                        DisplayUtil displayUtil,
                                        MobileConfigV2 mobileConfig,
                                        FavoritesViewModel favoritesViewModel) {
        super(activity, activity.getLifecycle(), requestManager, fragmentProvider, trackedPage, displayUtil, mobileConfig);

        mPagerAdapter = adapter;
        mListType = listType;
        mActivity = activity;
        // Card-level click, share, directions and impression events are sent through this
        // controller, under the page given by the caller.
        this.trackingController = new TrackingController(trackedPage, true);
        // Runs before propertyIdToScrollTo and favoritesViewModel are assigned, so anything it
        // reaches sees those two fields still null.
        initHomeList();
        this.propertyIdToScrollTo = propertyIdToScrollTo;
        this.favoritesViewModel = favoritesViewModel;
    }

    /**
     * In delete mode, flips the card's check and re-enables or disables the delete button from the
     * new selection. The position is ignored in that branch, which is why delete-mode callers pass
     * NO_POSITION. Otherwise it maps the adapter position to a home index and hands it to the list
     * fragment.
     */
    private void onHomeCardClicked(int position, HomeCardView view) {
        if (isInDeleteMode()) {
            view.setChecked(!view.isChecked());
            ImageUtil.setMenuItemEnabled(deleteOpenHousesButton, areOpenHousesSelected());
        } else {
            OpenHouseHomeListFragment fragment = getHomeListFragment();
            if (fragment != null) {
                fragment.onHomeClicked(getTrueHomePosition(position), false, mListType);
            }
        }
    }

    /**
     * Scans the cached card data and stops at the first checked card; slots not yet built by
     * getItem are null and count as unchecked.
     */
    private boolean areOpenHousesSelected() {
        boolean selected = false;
        for (int i = 0; i < mHomeCardData.length && !selected; i++) {
            if (mHomeCardData[i] != null && mHomeCardData[i].isChecked()) {
                selected = true;
            }
        }
        return selected;
    }

    /**
     * Picks the row widget by the view type from getItemViewType. The card class follows the
     * blueprint feature variant, and onBindViewHolder and onViewRecycled cast by the same check.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.id.open_house_list_header) {
            LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the layout params are set by hand on the next line to
            // fill the width.
            View view = inflater.inflate(R.layout.open_house_header, null);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new HeaderViewHolder(view);
        } else if (viewType == R.id.list_view_type_feed_comingled_currency_footer) {
            // The footer is a plain TextView with padding and a text size taken from dimension
            // resources in pixels; its anonymous holder needs no binding.
            TextView textView = new TextView(mContext);
            Resources res = mContext.getResources();
            int gap_default = res.getDimensionPixelSize(R.dimen.gap_default);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen.small_text));
            textView.setPadding(gap_default, gap_default, gap_default, gap_default);
            textView.setText(R.string.search_results_comingled_currencies_message);
            return new RecyclerView.ViewHolder(textView) {
            };
        } else if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
            // Both card holders get the same long-click listener, which opens delete mode.
            OpenHouseHomeCardViewBP view = new OpenHouseHomeCardViewBP(mContext);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new OpenHouseHomeCardViewHolderBP(view, this, mLongClickListener);
        } else {
            OpenHouseHomeCardView view = new OpenHouseHomeCardView(mContext);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new OpenHouseHomeCardViewHolder(view, this, mLongClickListener);
        }
    }

    /**
     * Returns null when there is no pager adapter or when the fragment for this list type is not
     * an open house home list fragment; every caller checks for null.
     */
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

    /**
     * Two branches with the same body, one per holder class, chosen by the blueprint feature
     * variant. Standard rows get click, favorite, share, check and directions handlers. Header
     * rows look up their date and time by finding the position's index in headerIndices. Footer
     * rows need no binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
            // Skips positions outside the current item count, since the lambdas below capture the
            // position and read items by it later.
            if (position != RecyclerView.NO_POSITION && position < getItemCount()) {
                if (holder.getItemViewType() == R.id.list_view_type_standard) {
                    final OpenHouseHomeCardViewHolderBP openHomeHouseViewHolder = (OpenHouseHomeCardViewHolderBP) holder;
                    final HomeCardView homeCardView = openHomeHouseViewHolder.getOpenHouseCardView().getHomeCardView();

                    openHomeHouseViewHolder.bind(this, getItem(position), view -> {
                        OpenHouseHomeListFragment fragment = getHomeListFragment();
                        if (fragment != null) {
                            // The deleteMode field is read when the click happens, not at bind
                            // time, so a card bound before delete mode started still toggles its
                            // check.
                            if (deleteMode) {
                                onHomeCardClicked(RecyclerView.NO_POSITION, homeCardView);
                            } else {
                                // Outside delete mode the mapped home index is passed with true,
                                // while the check-toggle path through onHomeCardClicked passes
                                // false.
                                fragment.onHomeClicked(getTrueHomePosition(position), true, mListType);
                            }
                        }
                    }, (homeCardView1, userActionView, requestFavoriteStatus) -> onFavoriteClicked(homeCardView1, requestFavoriteStatus),
                        view -> {
                            OpenHouseHomeListFragment fragment = getHomeListFragment();
                            HomeCardData homeCardData = getItem(position);
                            if (fragment != null && homeCardData != null) {
                                fragment.onShareButtonClicked(homeCardView, homeCardData.getPropertyId());
                                // Logged only when a fragment and card data exist, so a share tap
                                // on a row with no data sends nothing.
                                trackingController.legacyTrackEvent(clickEventBuilder()
                                    .section("home_card")
                                    .target("share_button")
                                    .build());
                            }
                        },
                        (view1, v1, zoom) -> onHomeCardClicked(position, homeCardView),
                        view -> {
                            HomeCardData homeCardData = getItem(position);
                            if (homeCardData == null) {
                                return;
                            }
                            trackingController.legacyTrackEvent(clickEventBuilder()
                                .section("homecard_extension")
                                .target("directions")
                                .clickResult("success")
                                .build());

                            // The destination is the address, plus ", " and the city/zip when
                            // present; for example "12 Oak St" with city/zip "Springfield 12345"
                            // becomes "12 Oak St, Springfield 12345" before URI encoding.
                            String addressAndCityZip = homeCardData.getAddress();
                            if (homeCardData.getCityZip() != null) {
                                addressAndCityZip += ", " + homeCardData.getCityZip();
                            }
                            // Encoded as the daddr query parameter and opened with ACTION_VIEW, so
                            // any app that handles this URL can show directions.
                            String geoUri = "http://maps.google.com/maps?daddr=" + android.net.Uri.encode(addressAndCityZip);
                            Intent mapCall = new Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(geoUri));

                            mContext.startActivity(mapCall);
                        }
                    );
                } else if (holder.getItemViewType() == R.id.open_house_list_header) {
                    ((HeaderViewHolder) holder).bind(
                        headerDates.get(headerIndices.indexOf(position)),
                        headerTimes.get(headerIndices.indexOf(position)));
                }

            }
        } else if (position != RecyclerView.NO_POSITION && position < getItemCount()) {
            // Same handlers as the blueprint branch above, but cast to the standard
            // OpenHouseHomeCardViewHolder; changes to one branch need matching changes in the
            // other.
            if (holder.getItemViewType() == R.id.list_view_type_standard) {
                final OpenHouseHomeCardViewHolder openHomeHouseViewHolder = (OpenHouseHomeCardViewHolder) holder;
                final HomeCardView homeCardView = openHomeHouseViewHolder.getOpenHouseCardView().getHomeCardView();

                openHomeHouseViewHolder.bind(this, getItem(position), view -> {
                        OpenHouseHomeListFragment fragment = getHomeListFragment();
                        if (fragment != null) {
                            if (deleteMode) {
                                onHomeCardClicked(RecyclerView.NO_POSITION, homeCardView);
                            } else {
                                fragment.onHomeClicked(getTrueHomePosition(position), true, mListType);
                            }
                        }
                    }, (homeCardView1, userActionView, requestFavoriteStatus) -> onFavoriteClicked(homeCardView1, requestFavoriteStatus),
                    view -> {
                        OpenHouseHomeListFragment fragment = getHomeListFragment();
                        HomeCardData homeCardData = getItem(position);
                        if (fragment != null && homeCardData != null) {
                            fragment.onShareButtonClicked(homeCardView, homeCardData.getPropertyId());
                            trackingController.legacyTrackEvent(clickEventBuilder()
                                .section("home_card")
                                .target("share_button")
                                .build());
                        }
                    },
                    (view1, v1, zoom) -> onHomeCardClicked(position, homeCardView),
                    view -> {
                        HomeCardData homeCardData = getItem(position);
                        if (homeCardData == null) {
                            return;
                        }
                        trackingController.legacyTrackEvent(clickEventBuilder()
                            .section("homecard_extension")
                            .target("directions")
                            .clickResult("success")
                            .build());

                        String addressAndCityZip = homeCardData.getAddress();
                        if (homeCardData.getCityZip() != null) {
                            addressAndCityZip += ", " + homeCardData.getCityZip();
                        }
                        String geoUri = "http://maps.google.com/maps?daddr=" + android.net.Uri.encode(addressAndCityZip);
                        Intent mapCall = new Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(geoUri));

                        mContext.startActivity(mapCall);
                    }
                );
            } else if (holder.getItemViewType() == R.id.open_house_list_header) {
                ((HeaderViewHolder) holder).bind(
                    headerDates.get(headerIndices.indexOf(position)),
                    headerTimes.get(headerIndices.indexOf(position)));
            }

        }
    }

    /**
     * Logs and gives up when the card has no home. Otherwise it sends the toggle to the view model
     * and watches the result, with this as the lifecycle owner from getLifecycle.
     */
    private void onFavoriteClicked(HomeCardView view, boolean isFavorite) {
        IHome home = view.getData().getHome();
        if (home == null) {
            Logger.exception(LOG_TAG, "Could not find home during favorite change");
            return;
        }
        // The card reports its favorite status as a boolean and the view model takes an int: true
        // becomes 0 and false becomes 1.
        int updatedFav = isFavorite ? 0 : 1;

        favoritesViewModel.onToggleFavorite(home, updatedFav).observe(this, event -> {
            if (event.isSuccess()) {
                // On success the card subscribes to the view model's favorite, shortlist and
                // shortlist-edit event streams.
                view.observeFavoriteEvents(favoritesViewModel.getFavoriteEvents());
                view.observeShortlistEvents(favoritesViewModel.getShortlistEvents());
                view.observeEditShortlistEvents(favoritesViewModel.getUpdateShortlistEvents());
            } else {
                // On failure the card's favorite state is set to the opposite of the isFavorite
                // value it reported.
                view.setFavorite(!isFavorite);
            }
        });
    }

    /**
     * Rows count homes plus headers plus one footer when the flag is on. For example, 3 homes
     * under 2 date headers give 5 rows, or 6 with the footer.
     */
    @Override
    public int getItemCount() {
        if (mHomeCardData == null || mHomeCardData.length == 0) {
            return 0;
        } else {
            //The number of items = number of home card data + number of headers (+ the footer, if shown)
            //The home card data does not include the header, thus we need to add it
            return mHomeCardData.length + headerIndices.size() + (bouncer.isOn(Feature.RED_PANDA_CUSTOMER_SITE_ACCESS_CONTROL) ? 1 : 0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Show the comingled currency message as a footer item at the bottom of the list
        if (bouncer.isOn(Feature.RED_PANDA_CUSTOMER_SITE_ACCESS_CONTROL) && position == getItemCount() - 1) {
            return R.id.list_view_type_feed_comingled_currency_footer;
        } else if (headerIndices.contains(position)) {
            return R.id.open_house_list_header;
        } else {
            return R.id.list_view_type_standard;
        }
    }

    /**
     * Turns an adapter position into a home index and returns null for headers (index -1 for a
     * header at 0), the footer and anything past the array. A missing card is built once from the
     * matching search result and the priority location, then cached in mHomeCardData.
     */
    @Override
    protected HomeCardData getItem(int position) {
        final int trueHomePosition = getTrueHomePosition(position);
        if (mHomeCardData == null
            || trueHomePosition < 0
            || trueHomePosition >= mHomeCardData.length) {
            return null;
        }
        if (mHomeCardData[trueHomePosition] == null && mSearchResults != null) {
            Location location = locationManager.getPriorityLocation();
            IHome home = (IHome) getSearchResultsToDisplay().get(trueHomePosition);
            HomeCardData homeCardData = searchResultDisplayHelperUtil.createHomeCardData(
                mContext, home, location, getHomeCardSize(), mobileConfigV2, false, false);

            // Only an explicit FALSE disables the card; a null isActivish leaves it enabled.
            if (Boolean.FALSE.equals(home.isActivish())) {
                homeCardData.setDisabled(true);

            }

            mHomeCardData[trueHomePosition] = homeCardData;
            // The first home's tour impression is tracked as soon as its data exists; the scroll
            // listener handles the others.
            if (trueHomePosition == 0) {
                trackTourWithAgentImpression(0);
            }
        }

        return mHomeCardData[trueHomePosition];
    }

    /**
     * Sends the tour-with-agent impression once per card: only when the tour button is shown and
     * the card's impression flag is still false, which it then sets.
     */
    private void trackTourWithAgentImpression(int position) {
        HomeCardData data = mHomeCardData[position];
        if (data != null && data.getShowTourButton() && !data.getImpressionTracked()) {
            trackingController.legacyTrackEvent(impressionEventBuilder()
                .section("homecard_extension")
                .target("tour_with_agent")
                .build());
            data.setImpressionTracked(true);
        }
    }

    @Override
    public long getItemId(int position) {
        // The base id lookup reads getItem, which maps header rows to home indexes itself.
        return super.getItemId(position);
    }

    /**
     * Standard rows release their holder here. The feature check must give the same result as when
     * the holder was created, or the cast picks the wrong class.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
            if (holder.getItemViewType() == R.id.list_view_type_standard) {
                ((OpenHouseHomeCardViewHolderBP) holder).release();
            }
        } else if (holder.getItemViewType() == R.id.list_view_type_standard) {
            ((OpenHouseHomeCardViewHolder) holder).release();
        }
    }

    /**
     * Does nothing for a null array; otherwise rebuilds all three header lists. offset counts
     * rows: an item with a day adds a header at offset and then takes the next row itself, and an
     * item without a day takes one row. For items A(day), B(no day), C(day) the headers land at 0
     * and 3, with A at row 1, B at 2 and C at 4.
     */
    public void setupHeaderIndices(OpenHouseListItem[] openHouseListItems) {
        if (openHouseListItems != null) {
            headerIndices = new ArrayList<>();
            headerDates = new ArrayList<>();
            headerTimes = new ArrayList<>();
            Date currentHeaderDate = null;
            //Determines list of indices where the headers need to be placed (or indices of each group of open houses with the same date)
            int offset = 0;
            for (OpenHouseListItem openHouseListItem : openHouseListItems) {
                //if it is a group header
                if (openHouseListItem.getOpenHouseDay() != null) {
                    Calendar currentCalendar = Calendar.getInstance();
                    Calendar previousCalendar = Calendar.getInstance();
                    currentCalendar.setTime(openHouseListItem.getOpenHouseDay());
                    //if there are previous open houses
                    if (currentHeaderDate != null) {
                        previousCalendar.setTime(currentHeaderDate);
                    } else {
                        //no previous date, so use a year far in the past
                        previousCalendar.set(Calendar.YEAR, 1900);
                    }
                    headerIndices.add(offset);
                    offset++;
                    //store corresponding dates as the previously calculated indices (so we can get date by position)
                    headerDates.add(openHouseListItem.getOpenHouseDay());
                    // Keeps the text before the first "-" and the text from after it up to the
                    // first space, so "1:00-3:00 PM" becomes "1:00 - 3:00". If either character is
                    // missing, or the space comes first, substring throws.
                    String timeString = openHouseListItem.getTimeString();
                    int startIndex = timeString.indexOf("-");
                    int endIndex = timeString.indexOf(" ");
                    headerTimes.add(timeString.substring(0, startIndex) + " - " + timeString.substring(startIndex + 1, endIndex));
                }
                // Updated for every item, including ones with no day, so it always holds the most
                // recent item's day.
                currentHeaderDate = openHouseListItem.getOpenHouseDay();
                offset++;
            }

        }
    }

    /**
     * Subtracts one for each header at or before the adapter position and stops at the first later
     * header, relying on headerIndices being ascending. With headers at [0, 3], position 4 maps to
     * 2 and position 1 maps to 0. A header row at 0 maps to -1, and -1 itself stays -1.
     */
    private int getTrueHomePosition(int adapterPosition) {
        int position = adapterPosition;
        for (int headerIndex : headerIndices) {
            if (headerIndex <= adapterPosition) {
                position--;
            } else {
                break;
            }
        }
        return position;
    }

    public int getListType() {
        return mListType;
    }

    public boolean isInDeleteMode() {
        return deleteMode;
    }

    /**
     * Does nothing when no card is checked. Otherwise it logs the click and asks for confirmation.
     * Yes deletes the checked open houses, and Cancel finishes the action mode, which resets
     * everything in onDestroyActionMode.
     */
    private void handleDeletePressed() {
        if (!areOpenHousesSelected()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.DialogTheme);
        builder.setMessage(R.string.ohs_delete_confirm_text);
        // Uses this class as the tracked page, so the event carries "open_house_edit" rather than
        // the page given to the constructor.
        TrackingController controller = new TrackingController(this, true);
        controller.legacyTrackEvent(clickEventBuilder()
            .section("header")
            .target("delete_button")
            .clickResult("success")
            .build());
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Handle missing tuples gracefully
                if (openHouseListItemTuples == null) {
                    //finish the delete actions
                    mActionMode.finish();
                    return;
                }
                List<Long> listOfSelectedOpenHouseIds = new ArrayList<>();
                // Walks the cards by index and reads the tuple at the same index; a checked card
                // counts only if its property id equals that tuple's home property id, so checks
                // left on card data that no longer matches the tuples are ignored.
                for (int i = 0; i < mHomeCardData.length; i++) {
                    HomeCardData homeCardData = mHomeCardData[i];
                    //If checked
                    if (homeCardData != null && homeCardData.isChecked()) {
                        //And it is not possibly an old set of check card data
                        if (homeCardData.getPropertyId() == openHouseListItemTuples.get(i).getCorgiHome().getPropertyId()) {
                            listOfSelectedOpenHouseIds.add(
                                openHouseListItemTuples.get(i).getOpenHouseListItem().getId());
                        }
                    }
                }
                // The request's result arrives in postDeleteCallback, which reloads the list and
                // ends the action mode.
                new DeleteMultipleOpenHousesTask(mActivity, postDeleteCallback, listOfSelectedOpenHouseIds).execute();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //cancels the delete mode
                mActionMode.finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void setOpenHouseListItemTuples(List<OpenHouseListItemTuple> openHouseListItemTuples) {
        this.openHouseListItemTuples = openHouseListItemTuples;
    }

    /**
     * Redraws the results and ends any open delete mode. It then updates the count label, for
     * example "3 " followed by the plural text for 3, and on list type 0 scrolls to the requested
     * property.
     */
    public void displaySearchResults(JsonResult searchResults) {
        super.displaySearchResults(searchResults, null, null, false);
        if (mActionMode != null) {
            mActionMode.finish();
        }
        // Removing before adding keeps exactly one scroll listener registered, however many times
        // results are shown.
        mRecyclerView.removeOnScrollListener(scrollListener);
        mRecyclerView.addOnScrollListener(scrollListener);
        View tabView = null;
        if (getHomeListFragment() != null) {
            tabView = getHomeListFragment().getView();
        }

        if (tabView != null) {
            TextView countTextView = tabView.findViewById(R.id.results_count);
            String countText = Integer.toString(mHomeCardData.length) + " ";
            countTextView.setText(countText + mActivity.getResources().getQuantityText(R.plurals.open_house_count, mHomeCardData.length));
            //On the upcoming open houses list, scroll to the requested property
            if (getListType() == 0 && mHomeCardData.length > 0) {
                if (propertyIdToScrollTo != null) {
                    List<HomeItem> homeItems = getSearchResultsToDisplay();
                    for (int i = 0; i < homeItems.size(); i++) {
                        //open houses are 2 high, so 2*times more to adapter position
                        if (homeItems.get(i).getPropertyId() == propertyIdToScrollTo) {
                            // Uses index times two, as if every home had its own header row above
                            // it. The loop does not break, so if several homes match, the last
                            // one's position is used.
                            mRecyclerView.getLayoutManager().scrollToPosition(i * 2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Called from the long-click listener; the callback below sets up delete mode when the action
     * mode is created.
     */
    public void startDeleteMode() {
        mActionMode = mActivity.startSupportActionMode(mDeleteMode);
    }

    /**
     * Enters delete mode on create and undoes it on destroy: view pager swiping, the bottom
     * buttons, the list padding and the deleteMode flag all switch together, so a change to one
     * side needs the matching change on the other.
     */
    private final ActionMode.Callback mDeleteMode = new ActionMode.Callback() {

        // Called when the action mode is created; startActionMode() was called
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Inflate a menu resource providing context menu items
            ContextThemeWrapper wrapper = new ContextThemeWrapper(mActivity, R.style.OpenHouseActionModeTheme);
            MenuInflater inflater = new MenuInflater(wrapper);
            inflater.inflate(R.menu.home_list_item_context, menu);
            View parentV = mActivity.findViewById(androidx.appcompat.R.id.action_context_bar);
            //Changes background color and removes elevation from contextual action bar
            if (parentV != null) {
                parentV.setBackgroundColor(
                    mActivity.getResources().getColor(R.color.default_background));
                parentV.setElevation(0);
            }
            // The delete button starts enabled only if cards are already checked, for example
            // checks left from an earlier pass.
            deleteOpenHousesButton = menu.getItem(0);
            ImageUtil.setMenuItemEnabled(deleteOpenHousesButton, areOpenHousesSelected());
            deleteMode = true;
            //No swiping should be possible (on the tab)
            ((OpenHouseListFragment) mFragmentProvider.getListFragment()).setViewPagerEnabled(false);
            //Hide the bottom buttons
            if (getHomeListFragment() != null && getHomeListFragment().getView() != null) {
                getHomeListFragment().getView().findViewById(R.id.ohs_bottom_buttons).setVisibility(View.GONE);
            }
            // shove list up to the top a bit
            // this will be reverted in onDestroyActionMode
            mRecyclerView.setPadding(0, 0, 0, 0);
            return true;
        }

        // Called each time the action mode is shown. Always called after onCreateActionMode, but
        // may be called multiple times if the mode is invalidated.
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            //Not needed, there is no option of refreshing the contextual menu
            return false; // Return false if nothing is done
        }

        // Called when the user selects a contextual menu item
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Only the delete item is handled here; returning false for anything else lets other
            // handlers process it.
            if (item.getItemId() == R.id.menu_item_delete_home_item) {
                handleDeletePressed();
                return true;
            } else {
                return false;
            }
        }

        // Called when the user exits the action mode
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Cleared first so that card clicks open homes again even before the list is redrawn.
            deleteMode = false;
            //User is allowed to switch between the tabs again
            ((OpenHouseListFragment) mFragmentProvider.getListFragment()).setViewPagerEnabled(true);
            //Show the bottom buttons again
            if (getHomeListFragment() != null && getHomeListFragment().getView() != null) {
                getHomeListFragment().getView().findViewById(R.id.ohs_bottom_buttons).setVisibility(View.VISIBLE);
            }

            // Remove all of the checks on the layouts
            // Display the search results as they were before
            // Reset the number of open houses text view
            if (!dataWasRefreshed) {
                // When the delete callback has already asked for fresh data, redrawing the old
                // results is skipped; otherwise the current results are shown again with the base
                // method.
                displaySearchResults(mSearchResults, null, null, false);
            }

            // Reset so that a later cancel without a delete redraws the list again.
            dataWasRefreshed = false;

            // reset list header to be below the bottom buttons
            int paddingDiff = (int) mActivity.getResources()
                .getDimension(R.dimen.search_bottom_buttons_height);
            // Restores bottom padding equal to the bottom button height, so the last rows are not
            // covered once the buttons show again.
            mRecyclerView.setPadding(0, 0, 0, paddingDiff);
        }
    };

    /**
     * Any long press on a card starts a new action mode through startDeleteMode.
     */
    protected View.OnLongClickListener mLongClickListener = view -> {
        startDeleteMode();
        return true;
    };

    /**
     * When the scroll state changes, sends tour impressions for each fully visible home row. When
     * nothing is fully visible both positions are -1; getTrueHomePosition(-1) is -1, so the > -1
     * check skips it.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            int firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                //If adapter position is not a header and is not the footer then track the agent tour button
                if (getItemViewType(i) != R.id.open_house_list_header &&
                    getItemViewType(i) != R.id.list_view_type_feed_comingled_currency_footer &&
                    getTrueHomePosition(i) > -1) {
                    int position = getTrueHomePosition(i);
                    trackTourWithAgentImpression(position);
                }
            }
        }
    };

    /**
     * Logs when the response is null or an error came back, but still reloads the list for this
     * tab (type 0 upcoming, any other type past) and ends delete mode. The activity must be an
     * OpenHouseActivity for these casts.
     */
    private final Callback<ApiResponse<OpenHouseListSearchResult>> postDeleteCallback = new Callback<ApiResponse<OpenHouseListSearchResult>>() {
        @Override
        public void handleCallback(ApiResponse<OpenHouseListSearchResult> response, Throwable t) {
            if (response == null || t != null) {
                Logger.exception("OpenHouseCardListUtil", "Caught an exception making an api request", t);
            }
            if (mListType == 0) {
                ((OpenHouseActivity) mActivity).refreshUpcomingData();
            } else {
                ((OpenHouseActivity) mActivity).refreshPastData();
            }
            // Set before finishing the mode so onDestroyActionMode sees it and skips redrawing the
            // old results.
            dataWasRefreshed = true;
            //finish the delete mode
            mActionMode.finish();
        }
    };

    @Override
    public String getTrackingPageName() {
        return "open_house_edit";
    }

    /**
     * Returns the base lifecycle unchanged; onFavoriteClicked passes this class as the owner when
     * it observes the favorite result.
     */
    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

}
