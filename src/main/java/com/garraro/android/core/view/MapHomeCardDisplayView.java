/*
 * Shows the home cards for a selected map marker as a vertical list docked at the bottom of the
 * map, and reports clicks, photo swipes and list impressions to tracking. A marker's homes come in
 * through showViewForMarkerAndGetHeight, which hands them to the adapter and, if the view is
 * hidden, slides it in at the medium card height. A click on a collapsed multi-unit card expands
 * the list to fill its parent; any other click opens the listing details screen. The expanded flag
 * is shared by the click handler, the scroll tracking, the expand, collapse and hide methods and
 * the onAnimationEnd override, which puts the fixed pixel height back once the list is collapsed.
 * A lifecycle observer loads the mobile config into the adapter on resume until the adapter has
 * one.
 */
package com.garraro.android.core.view;

import static com.garraro.android.analytics.TrackingEventDataBuilderKt.clickEventBuilder;
import static com.garraro.android.analytics.TrackingEventDataBuilderKt.impressionEventBuilder;
import static com.garraro.android.core.util.RiftUtil.getParamMap;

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

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.ListingDetailsActivity;
import com.garraro.android.core.analytics.LDPOpenSource;
import com.garraro.android.core.analytics.TrackedPage;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.events.CompHomesSearchResultsActivityFinishEvent;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.IListing;
import com.garraro.android.core.model.map.CompHomeMarker;
import com.garraro.android.core.model.map.HomeMarker;
import com.garraro.android.core.model.view.AnimationListener;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.EventBusUtil;
import com.garraro.android.core.util.RedfinListItemDecoration;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.UIUtils;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.time.DurationUtil;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.domain.model.home.SashType;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.util.DisplayUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Registers itself with its own adapter for card clicks and photo swipes; the public setters only
 * forward listeners, homes, location and config to that adapter.
 */
public class MapHomeCardDisplayView extends Hilt_MapHomeCardDisplayView
        implements HomeCardView.HomeCardClickedListener, HomeCardView.HomeCardScrolledListener {

    /**
     * Host callbacks for visibility and expansion changes; the field may be null, so every call
     * site checks it first.
     */
    public interface EventListener {
        /**
         * itemsCount is the adapter's item count when expansion starts; communityName is only
         * looked up when isNewConstruction is true and is null otherwise.
         */
        void onExpandMultiUnitHomeCard(int itemsCount, boolean isNewConstruction, @Nullable String communityName);

        void onCollapseMultiUnitHomeCard();

        void onShowHomeCard();

        void onHideHomeCard();
    }

    /**
     * The show path sizes the card with this constant, while the expand and collapse distances and
     * onAnimationEnd read MEDIUM directly.
     */
    public static final HomeCardView.Size DEFAULT_HOMECARD_SIZE = HomeCardView.Size.MEDIUM;

    /**
     * Set by expand; cleared by show, hide, non-legacy collapse and the end of the legacy collapse
     * animation, so during a legacy collapse it stays true until the slide finishes.
     */
    private boolean mExpanded;
    /**
     * The four animations are created on first use and then reused; show, hide and expand attach a
     * new listener on every use, so only the latest callback runs.
     */
    private Animation mShowAnimation;
    private Animation mHideAnimation;
    private Animation mExpandAnimation;
    private Animation mCollapseAnimation;
    @Inject
    LoginManager loginManager;
    @Inject
    MobileConfigUseCase mobileConfigUseCase;
    @Inject
    SharedStorage sharedStorage;
    @Inject
    Bouncer bouncer;
    @Inject
    DisplayUtil displayUtil;

    /**
     * When false, expand and collapse skip the translate animations and change state at once.
     */
    private boolean useLegacyAnimation = true;
    /**
     * Reset on every expansion together with reachedBottomOfList, so the last_home impression is
     * sent at most once per expansion.
     */
    private int lastBottomCardPosition = RecyclerView.NO_POSITION;
    private boolean reachedBottomOfList = false;
    private final TrackingController trackingController;
    private final LDPOpenSource ldpOpenSource;
    @Nullable
    private final EventListener eventListener;

    /**
     * Builds the layout manager, adapter, item decorations and the mobile-config subscription;
     * viewId is applied with setId before anything else.
     */
    public MapHomeCardDisplayView(AppCompatActivity activity,
                                  TrackedPage contextPage,
                                  LDPOpenSource ldpOpenSource,
                                  @Nullable EventListener eventListener,
                                  @IdRes int viewId) {
        super(activity);
        setId(viewId);
        this.trackingController = new TrackingController(contextPage, true);
        this.ldpOpenSource = ldpOpenSource;
        this.eventListener = eventListener;

        // Vertical, not reversed, so position 0 is the top card; collapse and the bottom-reached
        // checks depend on this order.
        setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        MapHomeCardDisplayAdapter adapter = new MapHomeCardDisplayAdapter(activity, activity.getLifecycle(), trackingController, displayUtil);
        adapter.setHomeCardClickedListener(this);
        adapter.setHomeCardScrolledListener(this);
        setAdapter(adapter);

        addItemDecoration(
                new RedfinListItemDecoration(getContext()));

        // The sticky header decoration caches header views, so it is invalidated whenever the
        // adapter reports a full data change.
        final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        addItemDecoration(headersDecor);
        // Only onChanged is overridden, so notifyDataSetChanged (as called by refreshHomeViews)
        // clears the headers, while range notifications do not.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });

        // Tied to the activity's lifecycle: it asks for the config on each resume and drops the
        // pending request on pause.
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            Disposable disposable;

            @Override
            public void onResume(@NotNull LifecycleOwner owner) {
                // Once the adapter holds a config, later resumes make no further request.
                if (getMapHomeCardAdapter().hasMobileConfig()) return;

                // Results are moved to the main thread before setMobileConfig touches the adapter;
                // errors are only logged.
                disposable = mobileConfigUseCase.getCurrentMobileConfig()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(MapHomeCardDisplayView.this::setMobileConfig, Logger::exception);
            }

            @Override
            public void onPause(@NotNull LifecycleOwner owner) {
                // Null until the first resume that actually subscribes.
                if (disposable != null) {
                    disposable.dispose();
                }
            }
        });
    }

    public MapHomeCardDisplayView(AppCompatActivity activity,
                                  TrackedPage contextPage,
                                  LDPOpenSource ldpOpenSource,
                                  @Nullable EventListener eventListener) {
        // Uses the shared list id when the caller gives none.
        this(activity, contextPage, ldpOpenSource, eventListener, R.id.legacy_map_card_recyclerview);
    }

    /**
     * Relies on the adapter set in the constructor; this cast fails if another adapter type is
     * ever set on this view.
     */
    private MapHomeCardDisplayAdapter getMapHomeCardAdapter() {
        return (MapHomeCardDisplayAdapter)getAdapter();
    }

    public void refreshHomeList(@NonNull IHome home) {
        getMapHomeCardAdapter().refresh(home);
    }

    /**
     * Collapsed: a multi-unit summary card expands the list, otherwise the card's home opens in
     * the details screen. Expanded: the clicked card's position picks the home to open.
     */
    @Override
    public void onHomeCardClicked(long propertyId, View clickedView, int photoIndex) {

        if (!mExpanded) {
            // Summary card case: sends a click with num_units and multi_unit_type, then expands
            // instead of opening details. For three condo units this gives num_units "3" and
            // multi_unit_type "building".
            if (getMapHomeCardAdapter().shouldShowSummaryCard()) {
                ArrayList<IHome> homes = getMapHomeCardAdapter().getHomes();
                Map<String, String> paramMap = RiftUtil.getParamMap(
                        "num_units", String.valueOf(getMapHomeCardAdapter().getHomeCount()),
                        "multi_unit_type", homes != null &&
                                VisibilityHelper.areNewConstructionHomes(homes) ?
                                "community" : "building"
                );

                trackingController.legacyTrackEvent(clickEventBuilder()
                        .section("multi_unit_home_cards")
                        .target("home_photo")
                        .params(paramMap)
                        .build());
                expandHomeCardView();
            } else {
                // Passes the photo index so the details screen opens on the photo the card was
                // showing, and passes the source given to the constructor.
                Activity context = (Activity) getContext();
                Intent intent = ListingDetailsActivity.forHome(getContext(), getMapHomeCardAdapter().getHome());
                intent.putExtra("com.garraro.android.ListingDetailsActivity.LISTING_HOME_CARD_PHOTO_INDEX_KEY", photoIndex);
                intent.putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", ldpOpenSource);
                ArrayList<IHome> homes = getMapHomeCardAdapter().getHomes();

                // Nothing is launched or tracked when the list is empty or its first home is null;
                // the intent built above is simply dropped.
                if (homes.isEmpty() || homes.get(0) == null) {
                    return;
                }

                // The finish event is posted only after the details activity is started.
                context.startActivityForResult(intent, 0);
                EventBusUtil.postEvent(new CompHomesSearchResultsActivityFinishEvent());

                if (trackingController != null) {
                    // Tracking params come from the first home in the list, plus a coming-soon
                    // flag.
                    boolean shouldIncludeComingSoon = SearchResultDisplayHelperUtil.isComingSoonListing(homes.get(0));
                    Map<String, String> paramMap = RiftUtil.getHomeCardParams(homes.get(0), Login.getAccessLevel(loginManager.getCurrentLogin()));
                    paramMap.put("is_coming_soon", String.valueOf(shouldIncludeComingSoon));
                    trackingController.legacyTrackEvent(clickEventBuilder()
                            .section("home_card")
                            .target("home_photo")
                            .params(paramMap)
                            .build());
                }
            }
        } else {
            // The clicked view's tag is read as the adapter position; a null tag or a position
            // past the end only logs a warning. With 4 items, a tag of 4 is rejected.
            Integer homeCardPosition = (Integer) clickedView.getTag();
            if (homeCardPosition != null && homeCardPosition < getMapHomeCardAdapter().getItemCount()) {
                IHome home = getMapHomeCardAdapter().getHome(homeCardPosition);
                Map<String, String> paramMap = RiftUtil.getHomeCardParams(home, Login.getAccessLevel(loginManager.getCurrentLogin()));
                // home_num is the zero-based adapter position.
                paramMap.put("home_num", String.valueOf(homeCardPosition));
                trackingController.legacyTrackEvent(clickEventBuilder()
                        .section("multi_unit_home_cards")
                        .target("home_photo")
                        .params(paramMap)
                        .build());
                Intent intent = ListingDetailsActivity.forHome(getContext(), home);

                intent.putExtra("com.garraro.android.ListingDetailsActivity.LISTING_HOME_CARD_PHOTO_INDEX_KEY", photoIndex);
                // In the expanded list the open source is always SEARCH_MAP, not the value passed
                // to the constructor.
                intent.putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY",
                        LDPOpenSource.SEARCH_MAP
                );
                ((Activity) getContext()).startActivityForResult(
                        intent,
                        0
                );
            } else {
                Logger.w("redfin-homeCardUtil", "List item position index is larger than the number of items in the list");
            }
        }
    }

    @Override
    public void onHomeCardScrolled(long propertyId, int photoIndex) {
        // Keeps the last photo shown per property in the adapter's map; collapseHomeCardView
        // clears this map.
        getMapHomeCardAdapter().getLastViewedPhotoIndices().put(propertyId, photoIndex);
    }

    /**
     * Null listing or rental ids are sent as empty strings; sendToFA is passed through to the
     * event builder unchanged.
     */
    @Override
    public void swipePrevious(long propertyId, @Nullable Long listingId, @Nullable String rentalId, int photoIndex, boolean sendToFA) {
        Map<String, String> paramMap = getParamMap(
                "prev_photo_num", String.valueOf(photoIndex),
                "property_id", String.valueOf(propertyId),
                "listing_id", listingId == null ? "" : String.valueOf(listingId),
                "rental_id", rentalId == null ? "" : rentalId
        );
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("home_card")
                .target("swipe_prev_photo")
                .params(paramMap)
                .shouldSendToFA(sendToFA)
                .build()
        );
    }

    @Override
    public void swipeNext(long propertyId, @Nullable Long listingId, @Nullable String rentalId, int photoIndex, boolean sendToFA) {
        // Same params as swipePrevious, except the photo key is next_photo_num and the target is
        // swipe_next_photo.
        Map<String, String> paramMap = getParamMap(
                "next_photo_num", String.valueOf(photoIndex),
                "property_id", String.valueOf(propertyId),
                "listing_id", listingId == null ? "" : String.valueOf(listingId),
                "rental_id", rentalId == null ? "" : rentalId
        );
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("home_card")
                .target("swipe_next_photo")
                .params(paramMap)
                .shouldSendToFA(sendToFA)
                .build()
        );
    }

    /**
     * Fires the last_home impression once when the expanded list shows its last item. For 5 items,
     * a last visible position of 4 fires it and sets reachedBottomOfList, so later scroll changes
     * return at the first check.
     */
    @Override
    public void onScrollStateChanged(int i) {
        // If the list is expanded and we haven't reached the bottom yet
        // check to see if we have now.
        if (!mExpanded || reachedBottomOfList || getMapHomeCardAdapter() == null
                || getMapHomeCardAdapter().getItemCount() <= 0 || getLayoutManager() == null) return;

        lastBottomCardPosition = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();

        // A single-item list counts as fully seen on the first scroll state change.
        if (getMapHomeCardAdapter().getItemCount() == 1 || lastBottomCardPosition
                == getMapHomeCardAdapter().getItemCount() - 1) {
            trackingController.legacyTrackEvent(impressionEventBuilder()
                    .section("multi_unit_list")
                    .target("last_home")
                    .shouldSendToFA(false)
                    .build()
            );
            reachedBottomOfList = true;
        }
    }

    /**
     * Only replaces the adapter's homes; visibility, height and expansion are left unchanged.
     */
    public void setHomes(ArrayList<IHome> homes) {
        getMapHomeCardAdapter().setHomes(homes);
    }

    public void setHomeCardViewedListener(HomeCardView.HomeCardViewedListener homeCardViewedListener) {
        getMapHomeCardAdapter().setHomeCardViewedListener(homeCardViewedListener);
    }

    public void setOnFavoriteChangedListener(HomeCardView.FavoriteButtonListener onFavoriteChangedListener)
    {
        getMapHomeCardAdapter().setOnFavoriteChangedListener(onFavoriteChangedListener);
    }

    public void setOnShareButtonClickedListener(HomeCardView.ShareButtonListener shareButtonListener)
    {
        getMapHomeCardAdapter().setOnShareButtonClickedListener(shareButtonListener);
    }

    /**
     * Forwards to the same adapter setter the constructor used to register this view.
     */
    public void setHomeCardClickedListener(HomeCardView.HomeCardClickedListener homeCardViewedListener) {
        getMapHomeCardAdapter().setHomeCardClickedListener(homeCardViewedListener);
    }

    public void setRentalTourCtaListener(HomeCardView.RentalHomeCardContactListener rentalHomeCardContactListener) {
        getMapHomeCardAdapter().setRentalHomeCardContactListener(rentalHomeCardContactListener);
    }

    private void setMobileConfig(MobileConfigV2 mobileConfig) {
        getMapHomeCardAdapter().setMobileConfig(mobileConfig);
    }

    public void setLocation(@Nullable Location location) {
        getMapHomeCardAdapter().setLocation(location);
    }

    /**
     * Animated by default, with no end callback.
     */
    public int showViewForMarkerAndGetHeight(HomeMarker homeMarker) {
        return showViewForMarkerAndGetHeight(homeMarker, true);
    }

    /**
     * Update the list content and height based on the selected map marker.
     */
    public int showViewForMarkerAndGetHeight(HomeMarker homeMarker, boolean animated) {
        return showViewForMarkerAndGetHeight(homeMarker, animated, null);
    }

    /**
     * Returns the medium card height in pixels every time, whether or not the view was already
     * visible. When it was already visible, only the homes and card index change, and the height
     * and expanded state are kept.
     */
    public int showViewForMarkerAndGetHeight(HomeMarker homeMarker, boolean animated, @Nullable Runnable onAnimationEnd) {
        int showCardHeight = DEFAULT_HOMECARD_SIZE.getHeightPx(getContext());
        ArrayList<IHome> homes = homeMarker.getHomes();

        setHomes(homes);
        if (homeMarker instanceof CompHomeMarker) {
            // For comp markers the marker text becomes the card index; other markers clear it so
            // an earlier comp index does not stay on the card.
            getMapHomeCardAdapter().setHomeCardIndex(((CompHomeMarker)homeMarker).getMarkerText());
        } else {
            getMapHomeCardAdapter().setHomeCardIndex(null);
        }

        // trigger animations if needed
        if (getVisibility() != View.VISIBLE) {
            // Lazy instantiate the animation and listen for when it finshes in order to fire the
            // callback.
            if (mShowAnimation == null) {
                mShowAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up_from_bottom);
            }
            // Replaced on every show, so an earlier caller's callback is not run again.
            mShowAnimation.setAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    super.onAnimationEnd(animation);
                    if (onAnimationEnd != null) {
                        onAnimationEnd.run();
                    }
                }
            });

            // Without animation the callback runs at once, before the visibility and height below
            // are applied.
            if (animated) {
                startAnimation(mShowAnimation);
            } else if (onAnimationEnd != null) {
                // Even if we don't animate we still need to fire the callback after showing
                onAnimationEnd.run();
            }

            // Becoming visible always resets to a collapsed single-card height, even if the list
            // was expanded before it was hidden.
            setVisibility(View.VISIBLE);
            getLayoutParams().height = showCardHeight;
            mExpanded = false;
            getMapHomeCardAdapter().setExpanded(false);

            if (homes.size() == 1) {
                IHome home = homes.get(0);

                List<SashData> sashes = home.getSashes(Login
                        .getAccessLevel(loginManager.getCurrentLogin()));
                SashData primarySash = sashes == null || sashes.size() == 0 ? null : sashes.get(0);
                SashType primarySashType = primarySash == null ? null : primarySash.getSashType();
                SashData secondarySash = sashes == null || sashes.size() < 2 ? null : sashes.get(1);
                SashType secondarySashType =
                        secondarySash == null ? null : secondarySash.getSashType();

                IListing listing = VisibilityHelper.getListingForIHome(home, Login
                        .getAccessLevel(loginManager.getCurrentLogin()));

                Map<String, String> homeCardParams = RiftUtil.getHomeCardParams(home, Login
                        .getAccessLevel(loginManager.getCurrentLogin()));
                homeCardParams.put("is_new", String.valueOf(
                        primarySashType == SashType.NEW_HOME
                ));

                Long timeOnRedfinDuration = listing != null ? listing.getTimeOnRedfin() : null;
                homeCardParams.put("time_on_redfin", String.valueOf(
                        DurationUtil.formatDurationString(timeOnRedfinDuration,
                                true,
                                getContext()
                        )
                ));

                homeCardParams.put("has_open_house", String.valueOf(
                        primarySashType == SashType.OPEN_HOUSE
                ));

                boolean isHot = primarySashType == SashType.HOT_HOME ||
                        secondarySashType == SashType.HOT_HOME;
                homeCardParams.put("is_hot", String.valueOf(isHot));

                boolean isComingSoon = SearchResultDisplayHelperUtil.isComingSoonListing(home);
                homeCardParams.put("is_coming_soon", String.valueOf(isComingSoon));
            }
        }

        // Called on every show, including when the view was already visible.
        if (eventListener != null) {
            eventListener.onShowHomeCard();
        }

        return showCardHeight;
    }

    public void expandHomeCardView() {
        expandHomeCardView(null);
    }

    /**
     * Expands the list to fill its parent and slides it up from where the collapsed card sat. It
     * also resets the bottom-of-list tracking and tells the host how many items the list holds.
     */
    public void expandHomeCardView(@Nullable Runnable onAnimationEnd) {
        boolean shouldShowNewConstructionTitle = false;
        String communityName = null;

        // Returns before any state or listener change, so a repeat call sends no second animation
        // or event.
        if (mExpanded) return;
        mExpanded = true;
        getMapHomeCardAdapter().setExpanded(true);
        lastBottomCardPosition = RecyclerView.NO_POSITION;
        reachedBottomOfList = false;
        // MATCH_PARENT stays in place until onAnimationEnd sees the list collapsed and puts the
        // pixel height back.
        getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (useLegacyAnimation) {
            if (mExpandAnimation == null) {
                // Start offset is the screen height minus the medium card height minus the top
                // margin, minus the divider height when the first item has a header. For a 2000px
                // screen, a 400px card and a 100px margin, the list starts 1500px lower and slides
                // to 0. This is computed once and reused.
                int height = UIUtils.getScreenHeight(getContext()) - HomeCardView.Size.MEDIUM
                        .getHeightPx(getContext()) - ((RelativeLayout.LayoutParams) getLayoutParams()).topMargin;
                if (getMapHomeCardAdapter().getHeaderId(0) > 0) {
                    height -= getResources().getDimension(R.dimen.result_list_divider_layout_height);
                }
                mExpandAnimation = new TranslateAnimation(0, 0, height, 0);
                mExpandAnimation.setDuration(getResources().getInteger(R.integer.multi_unit_list_animation_duration));
            }
            mExpandAnimation.setAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    super.onAnimationEnd(animation);
                    if (onAnimationEnd != null) {
                        onAnimationEnd.run();
                    }
                }
            });
            startAnimation(mExpandAnimation);
        } else if (onAnimationEnd != null) {
            onAnimationEnd.run();
        }

        setBackgroundColor(getContext().getResources().getColor(R.color.default_background));

        LinearLayoutManager manager = ((LinearLayoutManager) getLayoutManager());
        // With no children laid out yet, or with the first and last items both visible, the list
        // cannot be scrolled to the bottom, so the last_home impression is sent now. Two items at
        // visible positions 0 and 1 take this path.
        if (manager.getChildCount() == 0 ||
                (manager.findFirstVisibleItemPosition() == 0
                        && manager.findLastVisibleItemPosition() == getMapHomeCardAdapter().getItemCount() - 1)) {
            setBackgroundColor(getContext().getResources().getColor(R.color.default_background));
            trackingController.legacyTrackEvent(impressionEventBuilder()
                    .section("multi_unit_list")
                    .target("last_home")
                    .shouldSendToFA(false)
                    .build()
            );
            reachedBottomOfList = true;
        }

        // The new-construction check and community name are only computed when a host listener
        // exists to receive them.
        if (eventListener != null) {
            if (getMapHomeCardAdapter().getHomes() != null) {
                shouldShowNewConstructionTitle =
                        VisibilityHelper.areNewConstructionHomes(
                                getMapHomeCardAdapter().getHomes());
            }

            if (shouldShowNewConstructionTitle) {
                communityName =
                        VisibilityHelper.getNewConstructionCommunityName(
                                getMapHomeCardAdapter().getHomes());
            }

            eventListener.onExpandMultiUnitHomeCard(getMapHomeCardAdapter().getItemCount(),
                    shouldShowNewConstructionTitle, communityName);
        }
    }

    /**
     * Collapses back to a single card: photo memory is cleared, the adapter is told at once, and
     * the list scrolls to the top so position 0 is the card left showing. With the legacy
     * animation, mExpanded only turns false when the slide ends.
     */
    public void collapseHomeCardView() {
        if (!mExpanded) return;

        getMapHomeCardAdapter().getLastViewedPhotoIndices().clear();

        // Created once with its listener. The distance uses the same formula as the expand
        // animation but runs from 0 down to that offset.
        if (mCollapseAnimation == null && useLegacyAnimation) {
            int height = UIUtils.getScreenHeight(getContext()) - HomeCardView.Size.MEDIUM.getHeightPx(getContext())
                    - ((RelativeLayout.LayoutParams) getLayoutParams()).topMargin;
            if (getMapHomeCardAdapter().getHeaderId(0) > 0) {
                height -= getResources().getDimension(R.dimen.result_list_divider_layout_height);
            }
            mCollapseAnimation = new TranslateAnimation(0, 0, 0, height);
            mCollapseAnimation.setDuration(getContext().getResources()
                    .getInteger(R.integer.multi_unit_list_animation_duration));
            mCollapseAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Clears the expanded state after the slide. onAnimationEnd checks this flag
                    // to restore the card height.
                    mExpanded = false;
                    getMapHomeCardAdapter().setExpanded(false);
                    setBackground(null);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        getMapHomeCardAdapter().setExpanded(false);
        setBackground(null);
        scrollToPosition(0);

        if (useLegacyAnimation) {
            startAnimation(mCollapseAnimation);
        } else {
            mExpanded = false;
        }

        // Fades the first card's decorations out over the list animation's duration; when the
        // first child is a header, the second child's decorations fade instead.
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager.getChildCount() > 0) {
            final View child = layoutManager.getChildAt(0);
            if (child instanceof HomeCardView) {
                ((HomeCardView) child).animateDecorationsAway(getResources()
                        .getInteger(R.integer.multi_unit_list_animation_duration));
            } else if (layoutManager.getItemViewType(child) == R.id.list_view_type_header) {
                if (layoutManager.getChildCount() > 1) {
                    ((HomeCardView) layoutManager.getChildAt(1)).animateDecorationsAway(getResources()
                            .getInteger(R.integer.multi_unit_list_animation_duration));
                }
            }

            // A header at the top shrinks from its current height toward zero over the same
            // duration.
            if (layoutManager.getItemViewType(child) == R.id.list_view_type_header) {
                final int startHeight = child.getLayoutParams().height;
                Animation collapseHeader = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                        // Frames at interpolatedTime 1 are skipped, and the end listener then puts
                        // back the starting height so the header view keeps its full size when
                        // reused.
                        if (interpolatedTime < 1 && child.getLayoutParams() != null) {
                            child.getLayoutParams().height =
                                    (int) (startHeight - (interpolatedTime * startHeight));
                            child.requestLayout();
                        }
                    }
                };
                collapseHeader.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (child.getLayoutParams() != null) {
                            child.getLayoutParams().height = startHeight;
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });
                collapseHeader.setDuration(getResources().getInteger(R.integer.multi_unit_list_animation_duration));
                child.startAnimation(collapseHeader);
            }
        }

        // Called after the collapse has started, not after it ends.
        if (eventListener != null) {
            eventListener.onCollapseMultiUnitHomeCard();
        }
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setUseLegacyAnimation(boolean animation) {
        this.useLegacyAnimation = animation;
    }

    /**
     * True only when the adapter reports a multi-unit summary card.
     */
    public boolean canExpand() {
        return getMapHomeCardAdapter() != null && getMapHomeCardAdapter().shouldShowSummaryCard();
    }

    public void hideHomeCardView() {
        hideHomeCardView(null);
    }

    /**
     * Does nothing, and never runs the callback, when the view is not visible.
     */
    public void hideHomeCardView(@Nullable Runnable onAnimationEnd) {
        if (getVisibility() == View.VISIBLE) {
            if (mHideAnimation == null) {
                mHideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_to_bottom);
            }
            mHideAnimation.setAnimationListener(new AnimationListener() {
                        @Override
                public void onAnimationEnd(Animation animation) {
                            super.onAnimationEnd(animation);
                    if (onAnimationEnd != null) {
                        onAnimationEnd.run();
                    }
                        }
                    });
            startAnimation(mHideAnimation);
            // Set invisible right after the slide starts. The expanded state is cleared at once,
            // with no collapse animation.
            setVisibility(View.INVISIBLE);

            // Also close the list.
            mExpanded = false;
            getMapHomeCardAdapter().setExpanded(false);

            if (eventListener != null) {
                eventListener.onHideHomeCard();
            }
        }
    }

    /**
     * Makes the adapter rebind every card, which also invalidates the sticky headers through the
     * observer set in the constructor.
     */
    public void refreshHomeViews() {
        // pass event down to the adapter so it can re-initialize home card views
        if (getMapHomeCardAdapter() != null) {
            getMapHomeCardAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Runs after any animation on this view ends, whether show, hide, expand or collapse. The
     * height is only changed when the list is collapsed, which undoes the MATCH_PARENT set by
     * expand.
     */
    @Override
    protected void onAnimationEnd() {
        super.onAnimationEnd();

        // Handle the list's visibility immediately after animation completes.
        if (!mExpanded) {
            // Re-apply height as a pixel value.
            getLayoutParams().height = HomeCardView.Size.MEDIUM.getHeightPx(getContext());

            // Trigger the animation to update itself to this new size, and thus fix it at this size.
            requestLayout();
        }
    }
}
