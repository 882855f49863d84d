/*
 * Shows one home as a card: a photo gallery paged by a CarouselViewPager, details, sashes,
 * favorite and share buttons and an optional checkmark. Each constructor runs setupView, which
 * inflates the layout, looks up the views, wires their clicks and the ImagePagerAdapter, attaches
 * the pager listener and loads an empty gallery. setData later fills everything from a
 * HomeCardData and reloads the gallery. The card writes the photo index, favorite state and
 * checked state back into that same HomeCardData object. Listeners are set separately, observe*
 * methods redraw the favorite icon on favorite events, and onDetach releases the photos and
 * subscriptions.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.garraro.android.core.R;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.StreetViewUseCase;
import com.garraro.android.core.feature.rentalcontactbox.RentalContactTracker;
import com.garraro.android.core.listingdetails.rentals.RentalUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.NoPhotoSize;
import com.garraro.android.core.model.NoPhotoType;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.homes.HomeCardData;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.rentals.RentalsInfo;
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.SharingUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.view.adapter.ImagePagerAdapter;
import com.garraro.android.core.view.favorites.EmptyFavoriteIcon;
import com.garraro.android.core.viewmodel.LiveEvent;
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents;
import com.garraro.android.domain.model.favorites.FavoritePropertyType;
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.uikit.util.DisplayUtil;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Unit;

/**
 * A view that displays a single home: a swipeable gallery of its photos plus some additional
 * information. Subclasses supply another layout through createRootView; every view looked up here
 * may be missing from such a layout, so each is used only when found.
 */
@AndroidEntryPoint
public class HomeCardView extends Hilt_HomeCardView {

    /**
     * Duration in ms of the amenities fade while the photos are swiped. Not final: the swipeable
     * home card debug dialog changes it for every card in the process.
     */
    public static long AMENITIES_ANIMATION_DURATION = 300L;

    /**
     * Alpha applied to the whole card by setData when the home is disabled.
     */
    private static final float ALPHA_GREY_OUT = 0.33f;

    /**
     * Each constant sets a card height either as a fraction of the screen or as a fixed number of
     * dp, never both.
     */
    public enum Size {
        SMALL(.24f, null),
        MEDIUM(.30f, null),
        LARGE(.36f, null),
        TABLET_LIST_VIEW(null, 175), // 175dp tall home card for list view on tablet
        TABLET_MULTI_UNIT(.30f, null),
        TOURS(.24f, null),
        TABLET_TOURS(null, 175),
        COMPARABLE_HOMES(.30f, null);

        private final Float heightPercentage;
        private final Integer fixedHeightDp;

        Size(Float heightPercentage, Integer fixedHeightDp) {
            // Throws unless exactly one of the two is given. A constant that broke this rule would
            // make initialization of Size itself fail.
            if (heightPercentage == null && fixedHeightDp == null
                    || heightPercentage != null && fixedHeightDp != null) {
                throw new IllegalArgumentException(
                        "Either a height as a percentage of the screen or a fixed height in DP must be passed in");
            }
            this.heightPercentage = heightPercentage;
            this.fixedHeightDp = fixedHeightDp;
        }

        /**
         * In portrait, MEDIUM on a screen 2000 px tall gives (int) (2000 * .30f) = 600. In
         * landscape, the fraction is taken of the width instead. Fixed sizes are converted from dp
         * through Util.convertDpToPixel.
         */
        public int getHeightPx(Context ctx) {
            if (heightPercentage != null) {
                int screenHeightPx;
                if (ctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // In landscape the percentage is taken of the screen width
                    screenHeightPx = ctx.getResources().getDisplayMetrics().widthPixels;
                } else {
                    screenHeightPx = ctx.getResources().getDisplayMetrics().heightPixels;
                }
                // The cast truncates toward zero.
                return (int) (screenHeightPx * heightPercentage);
            }
            return (int) Util.convertDpToPixel(fixedHeightDp, ctx);
        }

        /**
         * Half of getHeightPx, truncated.
         */
        public int calculateHalfHeightOfHomeCard(Context ctx) {
            return getHeightPx(ctx) / 2;
        }
    }

    /**
     * Callback triggered when a home card is viewed.
     */
    public interface HomeCardViewedListener {
        void onHomeCardViewed(IHome home);
    }

    /**
     * Triggered when the user has toggled the favorite status of this home.
     */
    public interface FavoriteButtonListener {
        void onFavoriteChanged(HomeCardView view, long propertyId, boolean favorited);
    }

    public interface ShareButtonListener {
        void onShareButtonClicked(HomeCardView homeCard, long propertyId);
    }

    /**
     * photoPosition is the gallery page showing when the card was clicked.
     */
    public interface HomeCardClickedListener {
        void onHomeCardClicked(long propertyId, View view, int photoPosition);
    }

    /**
     * firstSwipe is true for the first swipe on this card since its data was set.
     */
    public interface HomeCardScrolledListener {
        /**
         * Called on every page selection, before swipeNext or swipePrevious. Selecting the same
         * page again reports neither of those.
         */
        void onHomeCardScrolled(long propertyId, int photoIndex);

        void swipeNext(long propertyId, Long listingId, String rentalId, int nextPhotoNum, boolean firstSwipe);

        void swipePrevious(long propertyId, Long listingId, String rentalId, int prevPhotoNum, boolean firstSwipe);
    }

    /**
     * onRequestATour comes from the tour call to action. onSelectPhoneNumber comes from the phone
     * call to action, after the click has been tracked.
     */
    public interface RentalHomeCardContactListener {
        void onRequestATour(HomeCardData home);

        void onSelectPhoneNumber(String phone);
    }

    /**
     * bouncer, appState and displayUtil go into the ImagePagerAdapter. bouncer also picks the
     * layout, and rentalContactTracker records phone clicks.
     */
    @Inject protected SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
    @Inject protected Bouncer bouncer;
    @Inject protected SharedStorage sharedStorage;
    @Inject protected HomeUseCase homeUseCase;
    @Inject protected SharingUtil sharingUtil;
    @Inject protected DisplayUtil displayUtil;
    @Inject protected AppState appState;
    @Inject protected StreetViewUseCase streetViewUseCase;
    @Inject protected LoginManager loginManager;
    @Inject protected RentalUseCase rentalUseCase;
    @Inject protected MobileConfigUseCase mobileConfigUseCase;
    @Inject protected RentalContactTracker rentalContactTracker;

    /** Cleared in onDetach. */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Null until the first non-null setData, and setData never resets it to null. The card mutates
     * this object, so anyone else holding the same HomeCardData sees those changes.
     */
    protected HomeCardData data;

    public CarouselViewPager photoPager;
    public ImageView favoriteButton;
    public ImageView shareButton;
    /**
     * The page selected on the next gallery reload. setData overwrites it with
     * data.getLastPhotoIndex(), and reloadGallery clamps it to the photo range.
     */
    public int initialPhotoIndex = 0;

    /**
     * Looked up by id and null when the inflated layout lacks them. Every use checks for null.
     */
    @Nullable protected HomeCardDetailsView detailsView;
    @Nullable private SashView primarySash;
    @Nullable private SashView secondarySash;
    @Nullable private TextView galleryCounter;
    @Nullable private TextView homeCardIndex;
    @Nullable private View noPhotosContainer;
    @Nullable private View mapToggle;
    @Nullable private ViewGroup checkmarkContainer;

    /**
     * Null when the layout has no photo pager. The gallery methods then do nothing.
     */
    private ImagePagerAdapter imagePagerAdapter;

    private HomeCardClickedListener homeCardClickedListener;
    private FavoriteButtonListener favoriteButtonListener;
    private ShareButtonListener shareButtonListener;
    private HomeCardScrolledListener homeCardScrolledListener;
    private RentalHomeCardContactListener rentalHomeCardContactListener;

    /**
     * Drawable for the unfavorited state. The WHITE_BP and BLACK_BP variants also switch the
     * favorited state to the blueprint filled icon.
     */
    private EmptyFavoriteIcon emptyFavoriteIcon = EmptyFavoriteIcon.WHITE;
    private boolean showFavoriteButton = true;
    private boolean touchEnabled = true;
    /**
     * True after setData brings a different property or after setInitialPageChangeListener. It is
     * cleared by the first page selection that follows.
     */
    private boolean firstSwipe = true;
    /**
     * The previously selected page. It is compared with each new selection to tell a swipe forward
     * from a swipe back.
     */
    private int lastPhotoPosition = 0;
    private int checkmarkLayoutId = R.layout.home_card_checkmark;

    // Held so a later observe call replaces the card's observer instead of adding another.
    private Observer<FavoritesEvents.FavoriteEvent> favoriteEventObserver;
    private Observer<FavoritesEvents.AddToShortlistEvent> shortlistEventObserver;
    private Observer<FavoritesEvents.UpdateShortlistEvent> editShortlistEventObserver;
    /**
     * Kept because asLiveData builds a new LiveData on every call. The old observer must be
     * removed from the LiveData it was added to.
     */
    private LiveData<FavoritesDataEventRelay.Event> continuousAccessEvents;
    private Observer<FavoritesDataEventRelay.Event> continuousAccessObserver;

    public HomeCardView(Context context) {
        super(context);
        // setupView calls overridable methods from this constructor. A subclass override therefore
        // runs before the subclass's own field initializers and constructor body, and must not
        // rely on them.
        setupView();
    }

    public HomeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public HomeCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView();
    }

    protected void setupView() {
        // Views and the adapter must exist first, because setupAnimation attaches to photoPager
        // and reloadGallery uses the adapter. data is still null here, so the gallery starts
        // empty.
        createAndSetViews();
        setupAnimation(photoPager, detailsView);
        reloadGallery();
    }

    /**
     * Inflates the layout, with cells that will be populated when setData() is called.
     */
    protected void createRootView() {
        // Without a bouncer, or with the variant off, the default layout is used.
        boolean blueprint = bouncer != null && bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS);
        // attachToRoot is true, so the layout's children become children of this FrameLayout.
        LayoutInflater.from(getContext()).inflate(blueprint ? R.layout.home_card_bp : R.layout.home_card, this, true);
    }

    /**
     * Inflates the layout and looks up the views. Subclasses overriding this call super first.
     */
    protected void createAndSetViews() {
        createRootView();

        photoPager = findViewById(R.id.home_card_photo_pager);
        detailsView = findViewById(R.id.home_card_details);
        favoriteButton = findViewById(R.id.home_card_favorite_button);
        shareButton = findViewById(R.id.home_card_share_button);
        primarySash = findViewById(R.id.home_card_primary_sash);
        secondarySash = findViewById(R.id.home_card_secondary_sash);
        galleryCounter = findViewById(R.id.home_card_gallery_counter);
        homeCardIndex = findViewById(R.id.home_card_index);
        noPhotosContainer = findViewById(R.id.home_card_no_photos_container);
        mapToggle = findViewById(R.id.homeCardMapToggle);

        if (favoriteButton != null) {
            // Clicks before any setData are ignored inside onFavoriteButtonClicked.
            favoriteButton.setOnClickListener(v -> onFavoriteButtonClicked());
        }
        if (shareButton != null) {
            // Does nothing until both a share listener and data are present.
            shareButton.setOnClickListener(v -> {
                if (shareButtonListener != null && data != null) {
                    shareButtonListener.onShareButtonClicked(this, data.getPropertyId());
                }
            });
        }
        // The rental call-to-action views exist only in some layouts. Each is wired only when
        // found.
        View tourCta = findViewById(R.id.rental_contact_tour_cta);
        if (tourCta != null) {
            tourCta.setOnClickListener(v -> {
                if (rentalHomeCardContactListener != null && data != null) {
                    rentalHomeCardContactListener.onRequestATour(data);
                }
            });
        }
        View phoneCta = findViewById(R.id.rental_contact_phone_cta);
        if (phoneCta != null) {
            phoneCta.setOnClickListener(v -> onRentalPhoneCtaClicked());
        }
        if (mapToggle != null) {
            // Hidden until setShowMapToggle(true) is called.
            mapToggle.setVisibility(GONE);
        }

        if (photoPager != null) {
            // Every tap inside the gallery goes through PhotoClickListener, which reports it as a
            // click on the whole card.
            imagePagerAdapter = new ImagePagerAdapter(
                    getContext(),
                    Glide.with(getContext()),
                    new PhotoClickListener(),
                    NoPhotoSize.FULL_SIZE,
                    photoPager,
                    bouncer,
                    appState,
                    displayUtil);
            photoPager.setAdapter(imagePagerAdapter);
        }
    }

    /**
     * Reports swipes of the pager to the scroll listener, keeps the gallery counter current and
     * fades the details out while a swipe is in progress.
     */
    protected void setupAnimation(@Nullable ViewPager pager, @Nullable View details) {
        if (pager == null) {
            return;
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Updated before the data check. With no data the count is 0, so the counter is
                // simply hidden.
                updateGalleryCounter(position);
                if (data == null) {
                    return;
                }
                long propertyId = data.getPropertyId();
                // Stored in the data, so a later setData with the same object reopens the gallery
                // on this page.
                data.setLastPhotoIndex(position);
                if (homeCardScrolledListener != null) {
                    homeCardScrolledListener.onHomeCardScrolled(propertyId, position);
                    // With lastPhotoPosition 2, selecting page 3 reports swipeNext with 3 and
                    // selecting page 1 reports swipePrevious with 1.
                    if (position > lastPhotoPosition) {
                        homeCardScrolledListener.swipeNext(propertyId, data.getListingId(), data.getRentalsId(), position, firstSwipe);
                    } else if (position < lastPhotoPosition) {
                        homeCardScrolledListener.swipePrevious(propertyId, data.getListingId(), data.getRentalsId(), position, firstSwipe);
                    }
                }
                // Cleared even when no scroll listener is set, so a listener added later never
                // sees a first swipe that already happened.
                firstSwipe = false;
                lastPhotoPosition = position;
                prefetchNextImage();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (details == null) {
                    return;
                }
                // The details fade to 0 while the pager is dragging or settling and back to 1 once
                // it is idle.
                float alpha = state == ViewPager.SCROLL_STATE_IDLE ? 1f : 0f;
                details.animate().alpha(alpha).setDuration(AMENITIES_ANIMATION_DURATION);
            }
        });
    }

    /**
     * Loads the photo urls of the current data into the gallery, or shows the no-photos view when
     * there are none.
     */
    public void reloadGallery() {
        if (imagePagerAdapter == null) {
            return;
        }
        // With no data, the adapter receives null urls.
        List<com.garraro.android.core.model.DisplayLevelValue<String>> urls = data != null ? data.getPhotoUrls() : null;
        imagePagerAdapter.setImageUrls(urls);
        boolean hasPhotos = urls != null && !urls.isEmpty();
        if (noPhotosContainer != null) {
            // The no-photos view appears only when there are no photos and the data gives a
            // NoPhotoType.
            noPhotosContainer.setVisibility(hasPhotos || getNoPhotoType() == null ? GONE : VISIBLE);
        }
        if (hasPhotos) {
            // Clamped into the photo range: an index of 7 with 5 photos becomes 4, and -1 becomes
            // 0.
            int index = Math.max(0, Math.min(initialPhotoIndex, urls.size() - 1));
            // setCurrentItem may fire onPageSelected. Setting lastPhotoPosition to the target
            // first means no swipe direction is reported, and restoring firstSwipe keeps this
            // programmatic move from using up the first swipe.
            boolean wasFirstSwipe = firstSwipe;
            lastPhotoPosition = index;
            photoPager.setCurrentItem(index);
            firstSwipe = wasFirstSwipe;
        }
        // photoPager is not null here, because createAndSetViews only creates the adapter when the
        // pager was found.
        updateGalleryCounter(photoPager.getCurrentItem());
    }

    private void updateGalleryCounter(int position) {
        if (galleryCounter == null) {
            return;
        }
        // Counts every photo url in the data. Position 0 of 5 photos shows "1/5", and one photo or
        // none hides the counter.
        int count = data != null && data.getPhotoUrls() != null ? data.getPhotoUrls().size() : 0;
        if (count > 1) {
            galleryCounter.setText((position + 1) + "/" + count);
            galleryCounter.setVisibility(VISIBLE);
        } else {
            galleryCounter.setVisibility(GONE);
        }
    }

    /**
     * The reason no photo is shown for this card, or null when it has none.
     */
    @Nullable
    protected NoPhotoType getNoPhotoType() {
        return data != null ? data.getNoPhotoType() : null;
    }

    /**
     * Populates the home card. A null card leaves the views as they were.
     */
    public void setData(HomeCardData data) {
        if (data == null) {
            return;
        }
        // The swipe state is reset only for a different property. Refreshing the same home keeps
        // its first-swipe state.
        boolean newHome = this.data == null || this.data.getPropertyId() != data.getPropertyId();
        this.data = data;
        if (newHome) {
            firstSwipe = true;
        }
        initialPhotoIndex = data.getLastPhotoIndex();

        if (detailsView != null) {
            detailsView.setData(data);
            detailsView.setRentalContactListener(rentalHomeCardContactListener);
        }

        List<SashData> sashes = data.getSashDatas();
        // The first sash entry is primary and the second is secondary. Each shows only when its
        // flag is set and the entry exists, so two entries with hasSecondarySash false show only
        // the first.
        setSash(primarySash, data.hasPrimarySash() && sashes != null && sashes.size() > 0 ? sashes.get(0) : null);
        setSash(secondarySash, data.hasSecondarySash() && sashes != null && sashes.size() > 1 ? sashes.get(1) : null);

        if (homeCardIndex != null) {
            String index = data.getHomeCardIndex();
            homeCardIndex.setText(index);
            // A null or empty index hides the label.
            homeCardIndex.setVisibility(index == null || index.isEmpty() ? GONE : VISIBLE);
        }

        updateFavoriteIcon();
        setAlpha(data.isDisabled() ? ALPHA_GREY_OUT : 1.0f);
        // Writes the data's own checked value back and inflates the checkmark on first use.
        setChecked(data.isChecked());
        // Runs last, so the new data and initialPhotoIndex are already in place.
        reloadGallery();
    }

    private static void setSash(@Nullable SashView sashView, @Nullable SashData sashData) {
        if (sashView == null) {
            return;
        }
        if (sashData == null) {
            // Cleared as well as hidden, so an earlier home's sash does not linger in the view.
            sashView.clearSashData();
            sashView.setVisibility(GONE);
        } else {
            sashView.setSashData(sashData);
            sashView.setVisibility(VISIBLE);
        }
    }

    public HomeCardData getData() {
        return data;
    }

    /**
     * The gallery page the card showed last (the oldest HomeCardPagerAdapter starts a reused card there).
     */
    public int getPreviousPhotoIndex() {
        return lastPhotoPosition;
    }

    public CarouselViewPager getPhotoPager() {
        return photoPager;
    }

    public ImagePagerAdapter getImagePagerAdapter() {
        return imagePagerAdapter;
    }

    /**
     * Reports a click on the card to the click listener, with the photo being shown.
     */
    public void clickHomeCardView() {
        if (homeCardClickedListener != null && data != null) {
            // Reports page 0 when the layout has no pager.
            int position = photoPager != null ? photoPager.getCurrentItem() : 0;
            homeCardClickedListener.onHomeCardClicked(data.getPropertyId(), this, position);
        }
    }

    /**
     * Tracks the click, then hands the rental's phone number to the contact listener.
     */
    private void onRentalPhoneCtaClicked() {
        // Without rentals info, the click is neither tracked nor passed on.
        if (data == null || data.getHome() == null || data.getHome().getRentalsInfo() == null) {
            return;
        }
        IHome home = data.getHome();
        RentalsInfo rentalsInfo = home.getRentalsInfo();
        Boolean commercialPaid = rentalsInfo.isCommercialPaid();
        // Tracking runs first, through a lambda that forwards these values to
        // trackRentalPhoneClick. A null commercialPaid counts as false.
        new HomeCardView$$ExternalSyntheticLambda1(this, home, rentalsInfo.getRentalsId(), data.getPropertyId(),
                rentalsInfo.getSearchRankScore(), commercialPaid != null && commercialPaid,
                rentalsInfo.getRevenuePerLead()).invoke();
        if (rentalHomeCardContactListener != null) {
            // The phone number is passed on as stored, which may be null.
            rentalHomeCardContactListener.onSelectPhoneNumber(rentalsInfo.getMobileAppPhone());
        }
    }

    private void trackRentalPhoneClick(IHome home, String rentalId, long propertyId, double rank,
                                       boolean isCommercialPaid, double revenuePerLead) {
        // A missing feed source is sent as an empty string.
        String feedOriginalSource = home.getRentalsInfo() != null ? home.getRentalsInfo().getFeedOriginalSource() : null;
        rentalContactTracker.onPhoneNumberClickedInHomeCard("phone_cta", rentalId, propertyId, rank,
                isCommercialPaid, revenuePerLead, feedOriginalSource != null ? feedOriginalSource : "");
    }

    /**
     * Target of HomeCardView$$ExternalSyntheticLambda1, the deferred phone click tracking.
     */
    static Unit $r8$lambda$3u7ztc4qANPQ63_Cj6rrSUSSO5Y(HomeCardView view, IHome home, String rentalId,
                                                     long propertyId, double rank, boolean isCommercialPaid,
                                                     double revenuePerLead) {
        // Returns Unit.INSTANCE as the Kotlin function result that invoke expects.
        view.trackRentalPhoneClick(home, rentalId, propertyId, rank, isCommercialPaid, revenuePerLead);
        return Unit.INSTANCE;
    }

    private void onFavoriteButtonClicked() {
        if (data == null) {
            return;
        }
        // The icon changes at once, before the listener hears of it. The listener receives the new
        // state.
        boolean willFavorite = !data.isFavorited();
        setFavorite(willFavorite);
        if (favoriteButtonListener != null) {
            favoriteButtonListener.onFavoriteChanged(this, data.getPropertyId(), willFavorite);
        }
    }

    /**
     * Sets the favorite state of this home and redraws the button. A later setData overrides it.
     */
    public void setFavorite(boolean favorite) {
        // With no data there is nothing to store, and the redraw hides the button.
        if (data != null) {
            data.setFavorited(favorite);
        }
        updateFavoriteIcon();
    }

    public boolean getIsFavoriteChecked() {
        return data != null && data.isFavorited();
    }

    public void updateFavoriteIcon() {
        if (favoriteButton == null) {
            return;
        }
        // The button is hidden when it was turned off, when there is no data, or when the home has
        // no MLS.
        if (!showFavoriteButton || data == null || data.hasNoMLS()) {
            favoriteButton.setVisibility(GONE);
            return;
        }
        favoriteButton.setVisibility(VISIBLE);
        if (data.isFavorited()) {
            // Only the WHITE_BP and BLACK_BP variants use the blueprint filled drawable. Every
            // other favorited state uses the standard one.
            boolean blueprint = emptyFavoriteIcon == EmptyFavoriteIcon.WHITE_BP || emptyFavoriteIcon == EmptyFavoriteIcon.BLACK_BP;
            favoriteButton.setImageResource(blueprint ? R.drawable.bp_favorite_filled : R.drawable.icon_favorite);
        } else {
            favoriteButton.setImageResource(emptyFavoriteIcon.getDrawable());
        }
    }

    public void setFavoriteIconType(EmptyFavoriteIcon emptyFavoriteIcon) {
        // Redrawn immediately, so the new type applies to the current state.
        this.emptyFavoriteIcon = emptyFavoriteIcon;
        updateFavoriteIcon();
    }

    public void showFavoriteButton(boolean show) {
        showFavoriteButton = show;
        updateFavoriteIcon();
    }

    public void hideFavoriteButton() {
        showFavoriteButton(false);
    }

    public void hideHomeIcon() {
        if (detailsView != null) {
            // No method in this class sets this back to false.
            detailsView.setHideHomeIcon(true);
        }
    }

    public void hideAmenitiesInfo() {
        if (detailsView != null) {
            detailsView.setHideAmenities(true);
        }
    }

    /**
     * Starts swipe tracking afresh, so the next swipe is reported as the first one.
     */
    public void setInitialPageChangeListener() {
        firstSwipe = true;
        // Becomes the baseline for the next direction comparison in onPageSelected.
        lastPhotoPosition = photoPager != null ? photoPager.getCurrentItem() : 0;
    }

    /**
     * Fades out the views drawn over the photo: sashes, buttons, counter and index.
     */
    public void animateDecorationsAway(long duration) {
        // Only fades these views out, and nothing in this class animates them back. The details
        // view is not included.
        View[] decorations = {primarySash, secondarySash, favoriteButton, shareButton, galleryCounter, homeCardIndex};
        for (View decoration : decorations) {
            if (decoration != null) {
                decoration.animate().alpha(0f).setDuration(duration);
            }
        }
    }

    public void setShowMapToggle(boolean show) {
        if (mapToggle != null) {
            mapToggle.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * Toggles the checkmark shown over the card. The checkmark layout is inflated on first use.
     */
    public void setChecked(boolean checked) {
        if (data != null) {
            data.setChecked(checked);
        }
        if (checked) {
            // Inflated once and added after the other children, so in this FrameLayout it is drawn
            // over them.
            if (checkmarkContainer == null) {
                // Inflated without attaching and then added with MATCH_PARENT, so the layout's own
                // root size is replaced. Its root must be a ViewGroup for the cast to succeed.
                View inflated = LayoutInflater.from(getContext()).inflate(checkmarkLayoutId, this, false);
                checkmarkContainer = (ViewGroup) inflated;
                addView(checkmarkContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            checkmarkContainer.setVisibility(VISIBLE);
        } else if (checkmarkContainer != null) {
            checkmarkContainer.setVisibility(GONE);
        }
    }

    public boolean isChecked() {
        return data != null && data.isChecked();
    }

    /**
     * Layout shown over the card when it is checked. Takes effect before the first setChecked(true).
     */
    public void setCheckmarkLayout(int layoutId) {
        checkmarkLayoutId = layoutId;
    }

    /**
     * With touch disabled the card and its children receive no touch events.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super drops the event for the card and all of its
        // children.
        return touchEnabled && super.dispatchTouchEvent(ev);
    }

    public void prefetchNextImage() {
        if (imagePagerAdapter != null && photoPager != null) {
            // Asks for the page after the current one, whatever the current page is.
            imagePagerAdapter.prefetchImage(photoPager.getCurrentItem() + 1);
        }
    }

    public void prefetchPreviousImage() {
        // Skipped on the first page, since there is no previous photo.
        if (imagePagerAdapter != null && photoPager != null && photoPager.getCurrentItem() > 0) {
            imagePagerAdapter.prefetchImage(photoPager.getCurrentItem() - 1);
        }
    }

    public void instantiateCurrentPhoto() {
        if (imagePagerAdapter != null) {
            // A non-null adapter implies photoPager was found.
            imagePagerAdapter.instantiateCurrentPhoto(photoPager);
        }
    }

    public void releasePhotos() {
        if (imagePagerAdapter != null) {
            imagePagerAdapter.releasePhotos(photoPager);
        }
    }

    /**
     * Called when the card leaves its list: drops the photos and pending work.
     */
    public void onDetach() {
        releasePhotos();
        // clear disposes the current subscriptions but leaves the CompositeDisposable usable for
        // new ones.
        compositeDisposable.clear();
    }

    public void setOnHomeCardClickedListener(HomeCardClickedListener listener) {
        this.homeCardClickedListener = listener;
    }

    public HomeCardClickedListener getOnHomeCardClickedListener() {
        return homeCardClickedListener;
    }

    public void setOnFavoriteChangedListener(FavoriteButtonListener listener) {
        this.favoriteButtonListener = listener;
    }

    public void setOnShareButtonClickedListener(ShareButtonListener listener) {
        this.shareButtonListener = listener;
    }

    public void setHomeCardScrolledListener(HomeCardScrolledListener listener) {
        this.homeCardScrolledListener = listener;
    }

    public void setRentalHomeCardContactListener(@Nullable RentalHomeCardContactListener listener) {
        this.rentalHomeCardContactListener = listener;
        if (detailsView != null) {
            // Also forwarded to the details view, which receives it again on every setData.
            detailsView.setRentalContactListener(listener);
        }
    }

    @Nullable
    private LifecycleOwner findLifecycleOwner() {
        // Prefers the view tree's owner and falls back to the context when it is a LifecycleOwner.
        // Returns null when neither exists.
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this);
        if (owner == null && getContext() instanceof LifecycleOwner) {
            owner = (LifecycleOwner) getContext();
        }
        return owner;
    }

    /**
     * The favorite icon follows the result of a favorite request. Without a lifecycle owner
     * nothing is observed.
     */
    public void observeFavoriteEvents(LiveEvent<FavoritesEvents.FavoriteEvent> events) {
        LifecycleOwner owner = findLifecycleOwner();
        if (owner == null) {
            return;
        }
        if (favoriteEventObserver != null) {
            // Removes this card's earlier observer from the events passed in, so repeated calls
            // leave one observer.
            events.removeObserver(favoriteEventObserver);
        }
        // The event content is ignored. The icon is redrawn from the current data.
        favoriteEventObserver = event -> updateFavoriteIcon();
        events.observe(owner, favoriteEventObserver);
    }

    public void observeShortlistEvents(LiveEvent<FavoritesEvents.AddToShortlistEvent> events) {
        LifecycleOwner owner = findLifecycleOwner();
        if (owner == null) {
            return;
        }
        if (shortlistEventObserver != null) {
            events.removeObserver(shortlistEventObserver);
        }
        shortlistEventObserver = event -> updateFavoriteIcon();
        events.observe(owner, shortlistEventObserver);
    }

    /**
     * Follows favorite changes relayed from elsewhere in the app (continuous access). Only changes
     * to this card's property update the favorite icon. Without a lifecycle owner nothing is
     * observed.
     */
    public void observeContinuousAccess(FavoritesDataEventRelay relay) {
        LifecycleOwner owner = findLifecycleOwner();
        if (owner == null) {
            return;
        }
        // Detaches the observer from the LiveData made on the previous call before building a new
        // one.
        if (continuousAccessEvents != null && continuousAccessObserver != null) {
            continuousAccessEvents.removeObserver(continuousAccessObserver);
        }
        continuousAccessEvents = FlowLiveDataConversions.asLiveData(relay.getEvent());
        continuousAccessObserver = event -> {
            if (event instanceof FavoritesDataEventRelay.Event.FavoriteUpdated
                    && data != null && data.getHome() != null) {
                UpdatedFavoriteProperty updated =
                        ((FavoritesDataEventRelay.Event.FavoriteUpdated) event).getUpdatedFavoriteProperty();
                // Matches on the home's property id. FAVORITE sets the favorite state, and every
                // other type clears it.
                if (updated.getPropertyId() == data.getHome().getPropertyId()) {
                    setFavorite(updated.getFavoriteType() == FavoritePropertyType.FAVORITE);
                }
            }
        };
        continuousAccessEvents.observe(owner, continuousAccessObserver);
    }

    public void observeEditShortlistEvents(LiveEvent<FavoritesEvents.UpdateShortlistEvent> events) {
        LifecycleOwner owner = findLifecycleOwner();
        if (owner == null) {
            return;
        }
        if (editShortlistEventObserver != null) {
            events.removeObserver(editShortlistEventObserver);
        }
        // Like the other observers, it redraws from data and ignores the event itself.
        editShortlistEventObserver = event -> updateFavoriteIcon();
        events.observe(owner, editShortlistEventObserver);
    }

    /**
     * Every tap in the gallery, on a photo, the empty page or a call to action, counts as a click on
     * the card.
     */
    private final class PhotoClickListener implements ImagePagerAdapter.OnItemClickListener {
        @Override
        public void onItemClick(View view, int position, boolean hiResAvailable, boolean imageLoading) {
            // hiResAvailable and imageLoading do not affect the click.
            clickHomeCardView();
        }

        @Override
        public void onEmptyItemClick(View view) {
            clickHomeCardView();
        }

        @Override
        public void onLoginCtaClick(View view) {
            clickHomeCardView();
        }

        @Override
        public void onJoinCtaClick(View view) {
            clickHomeCardView();
        }
    }
}
