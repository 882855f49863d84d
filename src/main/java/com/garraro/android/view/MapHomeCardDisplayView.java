/*
 * Shows the homes of a selected map marker as a list of home cards. A collapsed single card can
 * expand to fill its parent as a scrollable multi-unit list, then collapse back or be hidden. The
 * view behaves as a RecyclerView whose MapHomeCardDisplayAdapter holds the homes, the expanded
 * flag, the remembered photo positions and the mobile config; most public setters just forward to
 * it. Callers use showViewForMarkerAndGetHeight first; a card click then either expands the list
 * or opens listing details. mExpanded is kept in step with the adapter's flag, and show, hide,
 * expand and collapse are each reported to the optional EventListener.
 */
package com.garraro.android.view;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.activity.ListingDetailsActivity;
import com.garraro.android.analytics.LDPOpenSource;
import com.garraro.android.analytics.TrackedPage;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.domain.model.home.SashType;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.Login;
import com.garraro.android.model.events.CompHomesSearchResultsActivityFinishEvent;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.model.map.CompHomeMarker;
import com.garraro.android.model.map.HomeMarker;
import com.garraro.android.model.view.AnimationListener;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.EventBusUtil;
import com.garraro.android.util.RedfinListItemDecoration;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.UIUtils;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.time.DurationUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Hilt injects the fields below through the generated base class, and that base class also
 * supplies the RecyclerView methods such as setAdapter and scrollToPosition.
 */
@AndroidEntryPoint
public class MapHomeCardDisplayView extends Hilt_MapHomeCardDisplayView implements HomeCardView.HomeCardClickedListener, HomeCardView.HomeCardScrolledListener {

    /**
     * Built per view from the TrackedPage given to the constructor, and shared with the adapter so
     * card events land on the same page.
     */
    private final TrackingController trackingController;

    @Inject DisplayUtil displayUtil;
    @Inject Bouncer bouncer;
    @Inject SharedStorage sharedStorage;
    @Inject MobileConfigUseCase mobileConfigUseCase;
    @Inject LoginManager loginManager;

    /**
     * Lets the host react to changes of the card's visible state; every call below is skipped when
     * no listener was given.
     */
    public interface EventListener {
        void onShowHomeCard();
        void onHideHomeCard();
        /**
         * propCount is the adapter's item count at expand time; communityName is only non-null
         * when all listed homes are new construction.
         */
        void onExpandMultiUnitHomeCard(int propCount, boolean isNewConstruction, @Nullable String communityName);
        void onCollapseMultiUnitHomeCard();
    }

    /**
     * Sent to listing details when opening from the collapsed card; the expanded list always sends
     * SEARCH_MAP instead.
     */
    private final LDPOpenSource ldpOpenSource;
    /**
     * True while the multi-unit list fills the parent; it must match the adapter's expanded flag,
     * so each place that changes one also changes the other.
     */
    private boolean mExpanded;
    /**
     * The four animations are built lazily on first use and then reused, so their translation
     * distances are measured only once.
     */
    private Animation mShowAnimation;
    private Animation mHideAnimation;
    private Animation mExpandAnimation;
    private Animation mCollapseAnimation;
    private final @Nullable EventListener eventListener;
    /**
     * When false, expand and collapse change state without the slide TranslateAnimation.
     */
    private boolean useLegacyAnimation = true;

    /**
     * Last visible adapter position seen while scrolling the expanded list; reset to -1 on each
     * expand.
     */
    private int lastBottomCardPosition = -1;
    /**
     * Guards the "last_home" impression so it is sent at most once per expansion.
     */
    private boolean reachedBottomOfList = false;

    /**
     * Collapsed card size; its pixel height is what showViewForMarkerAndGetHeight returns.
     */
    public static final HomeCardView.Size DEFAULT_HOMECARD_SIZE = HomeCardView.Size.MEDIUM;

    /**
     * Uses the default legacy recycler id; the other constructor lets a host give a distinct id
     * when it holds more than one of these views.
     */
    public MapHomeCardDisplayView(final AppCompatActivity activity, TrackedPage trackedPage, final LDPOpenSource ldpOpenSource, @Nullable EventListener eventListener) {
        this(activity, trackedPage, ldpOpenSource, eventListener, R.id.legacy_map_card_recyclerview);
    }

    public MapHomeCardDisplayView(
            final AppCompatActivity activity,
            TrackedPage trackedPage,
            final LDPOpenSource ldpOpenSource,
            @Nullable EventListener eventListener,
            int id
    ) {
        super(activity);
        setId(id);
        // The second argument to TrackingController is passed as true here.
        this.trackingController = new TrackingController(trackedPage, true);
        this.ldpOpenSource = ldpOpenSource;
        this.eventListener = eventListener;

        // Vertical and not reversed, so position 0 is the top card, which collapse relies on when
        // it scrolls back to 0.
        LinearLayoutManager llm = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        setLayoutManager(llm);


        // The view registers itself as click and scroll listener, so card taps reach
        // onHomeCardClicked unless a caller replaces the listener through
        // setHomeCardClickedListener.
        final MapHomeCardDisplayAdapter adapter = new MapHomeCardDisplayAdapter(activity, activity.getLifecycle(), trackingController, displayUtil);
        adapter.setHomeCardClickedListener(this);
        adapter.setHomeCardScrolledListener(this);
        setAdapter(adapter);


        addItemDecoration(new RedfinListItemDecoration(getContext()));

        // Sticky headers are cached by the decoration, so they are invalidated on every full data
        // change; only onChanged is overridden, so item-range notifications do not clear them.
        final StickyRecyclerHeadersDecoration headerDecor = new StickyRecyclerHeadersDecoration(adapter);
        addItemDecoration(headerDecor);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headerDecor.invalidateHeaders();
            }
        });

        // Ties the mobile-config fetch to the activity lifecycle: subscribe on resume, dispose on
        // pause, so no config arrives while paused.
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {

            Disposable disposable;

            @Override
            public void onResume(LifecycleOwner owner) {
                // Once the adapter has a config, later resumes fetch nothing.
                if (getMapHomeCardAdapter().hasMobileConfig()) {
                    return;
                }
                // Results are moved to the main thread before they touch the adapter; errors are
                // only logged and leave the adapter without a config.
                disposable = mobileConfigUseCase.getCurrentMobileConfig()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MapHomeCardDisplayView.this::setMobileConfig, Logger::exception);
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                // Null when onResume returned early or has not run yet.
                if (disposable != null) {
                    disposable.dispose();
                }
            }
        });
    }

    /**
     * Unchecked cast; it assumes the adapter set in the constructor was not replaced.
     */
    private MapHomeCardDisplayAdapter getMapHomeCardAdapter() {
        return ((MapHomeCardDisplayAdapter) getAdapter());
    }

    public void refreshHomeList(IHome home) {
        getMapHomeCardAdapter().refresh(home);
    }

    /**
     * Three outcomes: a collapsed multi-unit card expands, a collapsed single card opens its
     * listing, and a card in the expanded list opens that unit's listing.
     */
    @Override
    public void onHomeCardClicked(long propertyId, View view, int initialPhotoIndex) {
        // Collapsed state: shouldShowSummaryCard decides whether the card stands for several
        // units.
        if (!this.mExpanded) {
            if (getMapHomeCardAdapter().shouldShowSummaryCard()) {
                ArrayList<IHome> listedHomes = getMapHomeCardAdapter().getHomes();
                // multi_unit_type is "community" when all listed homes are new construction,
                // otherwise "building"; a null list also gives "building".
                Map<String, String> paramMap = RiftUtil.getParamMap("num_units", String.valueOf(getMapHomeCardAdapter().getHomeCount()), "multi_unit_type", listedHomes != null && VisibilityHelper.areNewConstructionHomes(listedHomes) ? "community" : "building");
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("multi_unit_home_cards")
                        .target("home_photo")
                        .params(paramMap)
                        .build()
                );

                expandHomeCardView();
            } else {
                // The context must be an Activity, since the details screen is started for a
                // result.
                Activity activity = (Activity) getContext();
                Intent intent = ListingDetailsActivity.forHome(getContext(), getMapHomeCardAdapter().getHome());
                intent.putExtra("com.garraro.android.ListingDetailsActivity.LISTING_HOME_CARD_PHOTO_INDEX_KEY", initialPhotoIndex);
                intent.putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", this.ldpOpenSource);

                ArrayList<IHome> listedHomes = getMapHomeCardAdapter().getHomes();
                // Details open only when the first listed home exists; with an empty list or a
                // null first entry the click does nothing.
                if (!listedHomes.isEmpty() && listedHomes.get(0) != null) {
                    activity.startActivityForResult(intent, 0);
                    // Posted after launching details so comp-homes result screens can react to the
                    // new screen.
                    EventBusUtil.postEvent(new CompHomesSearchResultsActivityFinishEvent());
                    if (trackingController != null) {
                        boolean isComingSoon = SearchResultDisplayHelperUtil.isComingSoonListing(listedHomes.get(0));
                        Map<String, String> tracking_params = RiftUtil.getHomeCardParams(listedHomes.get(0), Login.getAccessLevel(loginManager.getCurrentLogin()));
                        tracking_params.put("is_coming_soon", String.valueOf(isComingSoon));
                        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                .section("home_card")
                                .target("home_photo")
                                .params(tracking_params)
                                .build()
                        );
                    }
                }
            }
        } else {
            // In the expanded list each card's tag holds its adapter position; a missing tag or
            // one past the item count is only logged.
            Integer listItemIndex = (Integer) view.getTag();

            if ((null != listItemIndex) && (listItemIndex < getMapHomeCardAdapter().getItemCount())) {
                IHome home = getMapHomeCardAdapter().getHome(listItemIndex);

                Map<String, String> tracking_params = RiftUtil.getHomeCardParams(home, Login.getAccessLevel(loginManager.getCurrentLogin()));
                tracking_params.put("home_num", String.valueOf(listItemIndex));
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("multi_unit_home_cards")
                        .target("home_photo")
                        .params(tracking_params)
                        .build()
                );

                Intent intent = ListingDetailsActivity.forHome(getContext(), home);
                intent.putExtra("com.garraro.android.ListingDetailsActivity.LISTING_HOME_CARD_PHOTO_INDEX_KEY", initialPhotoIndex);
                // The expanded list always reports SEARCH_MAP as the opening source, whatever
                // source this view was built with.
                intent.putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", LDPOpenSource.SEARCH_MAP);
                ((Activity) getContext()).startActivityForResult(intent, 0);
            } else {
                Logger.w("redfin-homeCardUtil", "List item position index is larger than the number of items in the list");
            }
        }
    }

    /**
     * Keeps each property's current photo position in the adapter so cards can restore it; the map
     * is cleared on collapse.
     */
    @Override
    public void onHomeCardScrolled(long propertyId, int initialPhotoIndex) {
        getMapHomeCardAdapter().getLastViewedPhotoIndices().put(propertyId, initialPhotoIndex);
    }

    /**
     * Both swipe handlers only track; empty strings stand in for a null listing or rental id so
     * the param map always has all four keys.
     */
    @Override
    public void swipePrevious(long propertyId, @Nullable Long listingId, @Nullable String rentalId, int prevPhotoNum, boolean sendToFA) {
        Map<String, String> paramMap = RiftUtil.getParamMap("prev_photo_num", String.valueOf(prevPhotoNum), "property_id", String.valueOf(propertyId),
                "listing_id", listingId == null ? "" : String.valueOf(listingId), "rental_id", rentalId == null ? "" : rentalId);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("home_card")
                .target("swipe_prev_photo")
                .params(paramMap).shouldSendToFA(sendToFA)
                .build()
        );
    }

    @Override
    public void swipeNext(long propertyId, @Nullable Long listingId, @Nullable String rentalId, int nextPhotoNum, boolean sendToFA) {
        Map<String, String> paramMap = RiftUtil.getParamMap("next_photo_num", String.valueOf(nextPhotoNum), "property_id", String.valueOf(propertyId),
                "listing_id", listingId == null ? "" : String.valueOf(listingId), "rental_id", rentalId == null ? "" : rentalId);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("home_card")
                .target("swipe_next_photo")
                .params(paramMap).shouldSendToFA(sendToFA)
                .build()
        );
    }

    /**
     * Fires the "last_home" impression once per expansion, when the last card becomes visible.
     * Example: with 5 items, a last visible position of 4 equals 5 - 1 and fires; a single-item
     * list fires on any scroll state change.
     */
    @Override
    public void onScrollStateChanged(int newState) {
        // Skipped while collapsed and after the impression was sent, until the next expand resets
        // reachedBottomOfList.
        if (mExpanded && !reachedBottomOfList) {
            if (getMapHomeCardAdapter() != null && getMapHomeCardAdapter().getItemCount() > 0 && getLayoutManager() != null) {
                lastBottomCardPosition = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
                if (getMapHomeCardAdapter().getItemCount() == 1 || lastBottomCardPosition == getMapHomeCardAdapter().getItemCount() - 1) {
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                            .section("multi_unit_list")
                            .target("last_home")
                            .shouldSendToFA(false)
                            .build()
                    );
                    reachedBottomOfList = true;
                }
            }
        }
    }

    public void setHomes(ArrayList<IHome> homes) {
        getMapHomeCardAdapter().setHomes(homes);
    }

    public void setHomeCardViewedListener(HomeCardView.HomeCardViewedListener homeCardViewedListener) {
        getMapHomeCardAdapter().setHomeCardViewedListener(homeCardViewedListener);
    }

    public void setOnFavoriteChangedListener(HomeCardView.FavoriteButtonListener listener) {
        getMapHomeCardAdapter().setOnFavoriteChangedListener(listener);
    }

    public void setOnShareButtonClickedListener(HomeCardView.ShareButtonListener listener) {
        getMapHomeCardAdapter().setOnShareButtonClickedListener(listener);
    }

    public void setHomeCardClickedListener(HomeCardView.HomeCardClickedListener listener) {
        getMapHomeCardAdapter().setHomeCardClickedListener(listener);
    }

    /**
     * Called from the lifecycle observer's subscription on the main thread.
     */
    private void setMobileConfig(MobileConfigV2 mobileConfig) {
        getMapHomeCardAdapter().setMobileConfig(mobileConfig);
    }

    /**
     * Passes the location on to the home cards.
     * @param location Location to set in the MapHomeCardDisplayAdapter
     */
    public void setLocation(@Nullable Location location) {
        getMapHomeCardAdapter().setLocation(location);
    }

    /**
     * Display the home card view for the selected marker
     *
     * @param marker Marker whose info needs to be shown
     */
    public int showViewForMarkerAndGetHeight(HomeMarker marker) {
        return showViewForMarkerAndGetHeight(marker, true);
    }

    /**
     * Overloads default animate to true and onAnimationEnd to null.
     */
    public int showViewForMarkerAndGetHeight(HomeMarker marker, boolean animate) {
        return showViewForMarkerAndGetHeight(marker, animate, (Runnable)null);
    }

    /**
     * The marker's homes and index label are always pushed to the adapter; the show animation and
     * reset to collapsed state happen only when the view is not already visible. The collapsed
     * card height in pixels is returned in every case.
     */
    public int showViewForMarkerAndGetHeight(HomeMarker marker, boolean animate, @Nullable Runnable onAnimationEnd) {
        int homeCardViewHeightPx = DEFAULT_HOMECARD_SIZE.getHeightPx(getContext());

        ArrayList<IHome> listedHomes = marker.getHomes();
        setHomes(listedHomes);

        // Comp markers label their card with the marker's text; other markers clear any label left
        // from before.
        if (marker instanceof CompHomeMarker) {
            getMapHomeCardAdapter().setHomeCardIndex(((CompHomeMarker) marker).getMarkerText());
        } else {
           getMapHomeCardAdapter().setHomeCardIndex(null);
        }

        // Already visible: the list content is swapped in place with no animation, and
        // onAnimationEnd is not run.
        if (getVisibility() != View.VISIBLE) {
            if (mShowAnimation == null) {
                mShowAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up_from_bottom);
                mShowAnimation.setAnimationListener(new AnimationListener() {
                    @Override
                    public void onAnimationEnd(final Animation animation) {
                        super.onAnimationEnd(animation);
                        if (onAnimationEnd != null) {
                            onAnimationEnd.run();
                        }
                    }
                });
            }
            // Without animation the callback runs at once, before the view becomes visible.
            if (animate) {
                this.startAnimation(mShowAnimation);
            } else if (onAnimationEnd != null) {
                onAnimationEnd.run();
            }
            // Made visible after startAnimation; the height is forced to the collapsed card
            // height, which also undoes a MATCH_PARENT left by an earlier expand.
            setVisibility(View.VISIBLE);
            getLayoutParams().height = homeCardViewHeightPx;

            // A newly shown card always starts collapsed.
            mExpanded = false;
            getMapHomeCardAdapter().setExpanded(false);

            if (listedHomes.size() == 1) {
                IHome home = listedHomes.get(0);
                List<SashData> sashes = home.getSashes(Login.getAccessLevel(loginManager.getCurrentLogin()));
                SashData firstData = (sashes == null || sashes.size() == 0) ? null : sashes.get(0);
                SashType firstSash = firstData == null ? null : firstData.getSashType();
                SashData secondData = (sashes == null || sashes.size() < 2) ? null : sashes.get(1);
                SashType secondSash = secondData == null ? null : secondData.getSashType();
                IListing listing = VisibilityHelper.getListingForIHome(home, Login.getAccessLevel(loginManager.getCurrentLogin()));
                Map<String, String> homeCard_params = RiftUtil.getHomeCardParams(home, Login.getAccessLevel(loginManager.getCurrentLogin()));
                homeCard_params.put("is_new", String.valueOf(firstSash == SashType.NEW_HOME));
                homeCard_params.put("time_on_redfin", String.valueOf(DurationUtil.formatDurationString((listing == null ? null : listing.getTimeOnRedfin()), true, getContext())));
                homeCard_params.put("has_open_house", String.valueOf(firstSash == SashType.OPEN_HOUSE));
                homeCard_params.put("is_hot", String.valueOf(firstSash == SashType.HOT_HOME || secondSash == SashType.HOT_HOME));
                homeCard_params.put("is_coming_soon", String.valueOf(SearchResultDisplayHelperUtil.isComingSoonListing(home)));
            }
        }
        // Notified on every call, including when the view was already visible.
        if (eventListener != null) {
            eventListener.onShowHomeCard();
        }
        return homeCardViewHeightPx;
    }

    public void expandHomeCardView() {
        expandHomeCardView(null);
    }

    /**
     * Does nothing if already expanded. Otherwise it switches to full height, slides up when
     * legacy animation is on, may send the "last_home" impression at once, and reports the unit
     * count and community to the listener.
     */
    public void expandHomeCardView(@Nullable Runnable onAnimationEnd) {
        if (mExpanded) {
            return;
        }
        mExpanded = true;
        getMapHomeCardAdapter().setExpanded(true);

        // Resetting these lets onScrollStateChanged report the list end again for this expansion.
        lastBottomCardPosition = -1;
        reachedBottomOfList = false;

        // Assumes MarginLayoutParams; below the cast narrows further to
        // RelativeLayout.LayoutParams, so the parent must be a RelativeLayout.
        ViewGroup.MarginLayoutParams adapterLayoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        adapterLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (this.useLegacyAnimation) {
            // Slide distance is the screen height less the collapsed card and its top margin.
            // Example: a 2000px screen, 300px card and 20px margin give 1680px; a header at
            // position 0 (header id > 0) also subtracts the divider height.
            if (mExpandAnimation == null) {
                int screenHeight = UIUtils.getScreenHeight(getContext());
                int homeHeight = HomeCardView.Size.MEDIUM.getHeightPx(getContext()) + ((RelativeLayout.LayoutParams) getLayoutParams()).topMargin;
                int maxTranslation = screenHeight - homeHeight;
                if (getMapHomeCardAdapter().getHeaderId(0) > 0) {
                    float divHeight = getResources().getDimension(R.dimen.result_list_divider_layout_height);
                    maxTranslation -= divHeight;
                }
                // Starts translated down by maxTranslation and ends at 0, so the full list seems
                // to rise from where the single card sat.
                mExpandAnimation = new TranslateAnimation(0, 0, maxTranslation, 0);
                mExpandAnimation.setDuration(getResources().getInteger(R.integer.multi_unit_list_animation_duration));
                mExpandAnimation.setAnimationListener(new AnimationListener() {
                    @Override
                    public void onAnimationEnd(final Animation animation) {
                        super.onAnimationEnd(animation);
                        if (onAnimationEnd != null) {
                            onAnimationEnd.run();
                        }
                    }
                });
            }
            startAnimation(mExpandAnimation);
        }
        // An opaque background hides the map behind the list while it fills the parent.
        setBackgroundColor(getContext().getResources().getColor(R.color.default_background));

        // When no children are laid out or the first and last items are both visible, no scroll
        // will ever reach the end, so the impression is sent here instead.
        LinearLayoutManager llm = (LinearLayoutManager) getLayoutManager();
        // The end of the list is already reached if nothing is shown or all cards are visible
        if (llm.getChildCount() == 0 || (llm.findFirstVisibleItemPosition() == 0 && llm.findLastVisibleItemPosition() == getMapHomeCardAdapter().getItemCount() - 1)) {
            setBackgroundColor(getContext().getResources().getColor(R.color.default_background));
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("multi_unit_list")
                    .target("last_home")
                    .shouldSendToFA(false)
                    .build()
            );
            reachedBottomOfList = true;
        }
        // The adapter's homes may be null; then the list is not treated as a new-construction
        // community and communityName stays null.
        boolean isNewConstructionCommunity = getMapHomeCardAdapter().getHomes() != null && VisibilityHelper.areNewConstructionHomes(getMapHomeCardAdapter().getHomes());
        String communityName = isNewConstructionCommunity
                ? VisibilityHelper.getNewConstructionCommunityName(getMapHomeCardAdapter().getHomes()) : null;
        int totalHomes = getMapHomeCardAdapter().getItemCount();
        if (eventListener != null) {
            eventListener.onExpandMultiUnitHomeCard(totalHomes, isNewConstructionCommunity, communityName);
        }
    }

    /**
     * Only acts when expanded. It clears remembered photo positions, returns the adapter to
     * collapsed mode, scrolls to the top and slides the list down, while the first card's
     * decorations fade and a top header shrinks away.
     */
    public void collapseHomeCardView() {
        if (mExpanded) {
            getMapHomeCardAdapter().getLastViewedPhotoIndices().clear();
            if (mCollapseAnimation == null) {
                // With legacy animation off on the first collapse, no animation is built and
                // mExpanded is cleared directly below.
                if (this.useLegacyAnimation) {
                    int screenHeight = UIUtils.getScreenHeight(getContext());
                    int homeHeight = HomeCardView.Size.MEDIUM.getHeightPx(getContext()) + ((RelativeLayout.LayoutParams) getLayoutParams()).topMargin;
                    int maxTranslation = screenHeight - homeHeight;
                    if (getMapHomeCardAdapter().getHeaderId(0) > 0) {
                        final float divHeight = getResources().getDimension(R.dimen.result_list_divider_layout_height);
                        maxTranslation -= divHeight;
                    }
                    mCollapseAnimation = new TranslateAnimation(0, 0, 0, maxTranslation);
                    mCollapseAnimation.setDuration(getContext().getResources().getInteger(R.integer.multi_unit_list_animation_duration));
                    mCollapseAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // In the legacy path mExpanded turns false only when the slide ends,
                            // so isExpanded stays true during the animation.
                            mExpanded = false;
                            getMapHomeCardAdapter().setExpanded(false);
                            setBackground(null);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            }
            // Done right away rather than only in the listener, so the adapter redraws in
            // collapsed mode while the list slides.
            getMapHomeCardAdapter().setExpanded(false);
            setBackground(null);
            scrollToPosition(0);

            if (this.useLegacyAnimation) {
                startAnimation(mCollapseAnimation);
            } else {
                mExpanded = false;
            }

            RecyclerView.LayoutManager lm = getLayoutManager();

            // Children are looked up through the layout manager by index, so index 0 is the first
            // attached child.
            int visibleChildCount = lm.getChildCount();

            if (visibleChildCount > 0) {
                final View child = lm.getChildAt(0);

                // The first home card animates its decorations away; when a header comes first,
                // the second child is cast to HomeCardView instead.
                if (child instanceof HomeCardView) {
                    HomeCardView firstView = (HomeCardView) child;
                    firstView.animateDecorationsAway(getResources().getInteger(R.integer.multi_unit_list_animation_duration));
                } else if (lm.getItemViewType(child) == R.id.list_view_type_header && lm.getChildCount() > 1) {
                    HomeCardView secondView = (HomeCardView) lm.getChildAt(1);
                    secondView.animateDecorationsAway(getResources().getInteger(R.integer.multi_unit_list_animation_duration));
                }

                if (lm.getItemViewType(child) == R.id.list_view_type_header) {
                    // The header's height is stored so it can be restored after shrinking, which
                    // keeps it full size the next time it is shown.
                    final int initialHeight = child.getLayoutParams().height;

                    // Shrinks the header to zero height, then restores its height at the end
                    Animation a = new Animation() {
                        @Override
                        protected void applyTransformation(float interpolatedTime, Transformation t) {
                            // Height drops linearly with time. Example: 120px at time 0.25 becomes
                            // 90px; the final frame is skipped so the end listener alone restores
                            // the height.
                            if (interpolatedTime < 1.0f && child.getLayoutParams() != null) {
                                child.getLayoutParams().height = (int) (initialHeight - interpolatedTime * initialHeight);
                                child.requestLayout();
                            }
                        }

                    };

                    a.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(final Animation animation) {
                            if (child.getLayoutParams() != null) {
                                child.getLayoutParams().height = initialHeight;
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    a.setDuration(getResources().getInteger(R.integer.multi_unit_list_animation_duration));
                    child.startAnimation(a);
                }
            }

            if (eventListener != null) {
                eventListener.onCollapseMultiUnitHomeCard();
            }
        }
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    /**
     * Same condition that makes a collapsed card click expand rather than open details.
     */
    public boolean canExpand() {
        return getMapHomeCardAdapter() != null && getMapHomeCardAdapter().shouldShowSummaryCard();
    }

    public void hideHomeCardView() {
        hideHomeCardView(null);
    }
    /*
     * Hide the home card view with a slide-down animation and make it invisible.
     */
    public void hideHomeCardView(@Nullable Runnable onAnimationEnd) {

        // Does nothing when the view is already invisible or gone.
        if (getVisibility() == View.VISIBLE) {
            if (mHideAnimation == null) {
                mHideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_to_bottom);
            }
            // The listener is replaced on every call so the latest onAnimationEnd is run, unlike
            // the show animation, whose listener is set only once.
            mHideAnimation.setAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationEnd(final Animation animation) {
                    super.onAnimationEnd(animation);
                    if (onAnimationEnd != null) {
                        onAnimationEnd.run();
                    }
                }
            });
            startAnimation(mHideAnimation);
            // Marked invisible right after the animation starts; the parent keeps drawing a child
            // that has an animation, so the slide-down still plays.
            setVisibility(View.INVISIBLE);
            mExpanded = false;
            getMapHomeCardAdapter().setExpanded(false);
            if (eventListener != null) {
                eventListener.onHideHomeCard();
            }
        }
    }

    /**
     * A full data change, so the sticky header cache is also invalidated through the observer in
     * the constructor.
     */
    public void refreshHomeViews() {
        if (getMapHomeCardAdapter() != null) {
            getMapHomeCardAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Runs after any animation on this view. When not expanded at that point, the height goes back
     * to the collapsed card height, replacing the MATCH_PARENT set by expand.
     */
    @Override
    protected void onAnimationEnd() {
        super.onAnimationEnd();
        if (!mExpanded) {
            getLayoutParams().height = HomeCardView.Size.MEDIUM.getHeightPx(getContext());
            requestLayout();
        }
    }

    /**
     * Call before expanding or collapsing; the setting is read on each call, but animations
     * already built are kept.
     */
    public void setUseLegacyAnimation(boolean animation) {
        this.useLegacyAnimation = animation;
    }
}
