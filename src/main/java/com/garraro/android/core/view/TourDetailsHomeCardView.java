/*
 * Wraps a prominent-photo home card with a row of tour buttons (directions, remove, full-width
 * remove and make an offer) and forwards taps to three caller-supplied listener interfaces.
 * Construction builds and adds the card, then wires every button. The caller then supplies the
 * home, tour item and fragment manager through setters, and the button lambdas and card-tap
 * handler read those at tap time. setHomeAndIsPastTour and setIsRemovedHomes decide which buttons
 * are visible. Tapping the card body opens the listing details, in a dialog on tablets and in a
 * new activity on phones.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.ListingDetailsActivity;
import com.garraro.android.core.activity.TourDetailsActivity;
import com.garraro.android.core.analytics.LDPOpenSource;
import com.garraro.android.core.model.homes.CorgiHome;
import com.garraro.android.core.model.homes.HomeCardData;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.tours.TourRequestItem;
import com.garraro.android.core.util.TabletUtil;
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardView;

import java.lang.ref.WeakReference;

public class TourDetailsHomeCardView extends LinearLayout implements HomeCardWrapper, HomeCardView.HomeCardClickedListener {
    /**
     * The three listeners are read inside button lambdas only when tapped. They may be set after
     * construction, as newInstance does, but must be set before a button is tapped.
     */
    private OnRemoveHomeListener onRemoveHomeListener;
    private OnMapHomeListener onMapHomeListener;
    private OnMakeAnOfferListener onMakeAnOfferListener;
    private HomeCardView homeCardView;
    private LinearLayout tourCardButtonsLayout;
    private Button directionsButton;
    private Button removeButton;
    private Button removeButtonFullWidth;
    private Button makeAnOfferButton;

    private CorgiHome home;
    private TourRequestItem tourItem;
    private Boolean isPastTour;
    /**
     * Held weakly so this view does not keep the fragment manager alive. It is replaced on every
     * setHomeAndIsPastTour call.
     */
    private WeakReference<FragmentManager> fragmentManager;

    public TourDetailsHomeCardView(Context context) {
        super(context);
        init();
    }

    public TourDetailsHomeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TourDetailsHomeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public static TourDetailsHomeCardView newInstance(Context context,
                                                      OnRemoveHomeListener onRemoveHomeListener,
                                                      OnMapHomeListener onMapHomeListener,
                                                      OnMakeAnOfferListener onMakeAnOfferListener,
                                                      HomeCardView.FavoriteButtonListener favoriteButtonListener,
                                                      HomeCardView.ShareButtonListener shareButtonListener
    ) {
        TourDetailsHomeCardView tourDetailsHomeCardView = new TourDetailsHomeCardView(context);

        tourDetailsHomeCardView.setOnRemoveHomeListener(onRemoveHomeListener);
        tourDetailsHomeCardView.setOnMapHomeListener(onMapHomeListener);
        tourDetailsHomeCardView.setOnMakeAnOfferListener(onMakeAnOfferListener);
        tourDetailsHomeCardView.getHomeCardView().setOnFavoriteChangedListener(favoriteButtonListener);
        tourDetailsHomeCardView.getHomeCardView().setOnShareButtonClickedListener(shareButtonListener);

        return tourDetailsHomeCardView;
    }

    private void init() {
        // The card must be added first, because the buttons looked up below live in the extension
        // layout inside it.
        inflateHomeCardView();
        setOrientation(LinearLayout.VERTICAL);

        tourCardButtonsLayout = findViewById(R.id.tour_home_card_buttons);
        directionsButton = findViewById(R.id.directions);
        removeButton = findViewById(R.id.remove);
        removeButtonFullWidth = findViewById(R.id.remove_full_width);
        makeAnOfferButton = findViewById(R.id.make_an_offer);

        setupClickListeners();

    }

    private void setupClickListeners() {
        // Each lambda reads home or tourItem when tapped, so a later setter call changes what the
        // button acts on.
        directionsButton.setOnClickListener(v -> onMapHomeListener.onMapHome(home));
        removeButton.setOnClickListener(v -> onRemoveHomeListener.onRemoveHome(tourItem.getTourItemId()));
        removeButtonFullWidth.setOnClickListener(v -> onRemoveHomeListener.onRemoveHome(tourItem.getTourItemId()));
        makeAnOfferButton.setOnClickListener(v -> onMakeAnOfferListener.onMakeAnOffer(home.getListingId()));
        tourCardButtonsLayout.setVisibility(View.VISIBLE);
        // Card taps come back to this view's onHomeCardClicked instead of going to an outside
        // listener.
        getHomeCardView().setOnHomeCardClickedListener(this);
    }

    private void inflateHomeCardView() {
        // The extension layout added to the card supplies the tour buttons that init looks up.
        homeCardView = new ProminentPhotoHomeCardView(getContext());
        ((ProminentPhotoHomeCardView) homeCardView).addExtension(R.layout.tour_details_home_card_extension, false);

        addView(homeCardView);
    }

    @Override
    public HomeCardView getHomeCardView() {
        return homeCardView;
    }

    @Override
    public void setData(LifecycleOwner viewLifecycleOwner, HomeCardData homeCardData) {
        homeCardView.setData(homeCardData);
    }

    @Override
    public void onHomeCardClicked(long homeId, View view, int position) {
        // With no home bound, a tap on the card does nothing.
        if (home != null) {
            LDPOpenSource open_source = LDPOpenSource.OTHER;
            // A tap from a tour details activity reports its own open source; any other host
            // reports OTHER.
            if (getContext() instanceof TourDetailsActivity) {
                open_source = LDPOpenSource.MY_REDFIN;
            }

            // The tablet check uses the inner card's display helper. Tablets show the listing as a
            // dialog through the stored fragment manager. Phones start the details activity with
            // the open source attached as an extra.
            if (homeCardView.displayUtil.isTablet()) {
                TabletUtil.showTabletLDPDialog(home, fragmentManager.get(), true, false, false, open_source);
            } else {
                Intent intent = ListingDetailsActivity.forHome(getContext(), home);
                intent.putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", open_source);
                getContext().startActivity(intent);
            }
        }
    }

    public void setHomeAndIsPastTour(CorgiHome home, Boolean isPastTour, Boolean canRemove, FragmentManager fm) {
        this.home = home;
        this.isPastTour = isPastTour;
        this.fragmentManager = new WeakReference<>(fm);

        // For a past tour, directions and the small remove button are hidden, and make-an-offer
        // shows only when the home reports isActivish. For an upcoming tour with no home,
        // directions are hidden and only the full-width remove can show, when canRemove is true.
        // For an upcoming tour with a home, both remove buttons are hidden when canRemove is
        // false; otherwise visibility is left as it was.
        if (isPastTour) {
            // past tours do not have directions or removal
            directionsButton.setVisibility(View.GONE);
            removeButton.setVisibility(View.GONE);
            if (home != null) {
                makeAnOfferButton.setVisibility(home.isActivish() ? View.VISIBLE : View.GONE);
            } else {
                makeAnOfferButton.setVisibility(View.GONE);
            }
        } else {
            if (home == null) {
                // no home, so no directions
                directionsButton.setVisibility(View.GONE);
                if (canRemove) {
                    removeButton.setVisibility(View.GONE);
                    removeButtonFullWidth.setVisibility(View.VISIBLE);
                } else {
                    // item cannot be removed
                    removeButton.setVisibility(View.GONE);
                    removeButtonFullWidth.setVisibility(View.GONE);
                }
            } else {
                if (!canRemove) {
                    // item cannot be removed
                    removeButton.setVisibility(View.GONE);
                    removeButtonFullWidth.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Hides the whole button row for removed homes and shows it again otherwise, undoing an
     * earlier hide when the view is reused. Per-button visibility set by setHomeAndIsPastTour is
     * kept either way.
     */
    public void setIsRemovedHomes(boolean isRemovedHomesRequest) {
        if (isRemovedHomesRequest) {
            // you cannot do anything with a removed home
            tourCardButtonsLayout.setVisibility(View.GONE);
        } else {
            tourCardButtonsLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setOnRemoveHomeListener(OnRemoveHomeListener onRemoveHomeListener) {
        this.onRemoveHomeListener = onRemoveHomeListener;
    }

    public void setOnMapHomeListener(OnMapHomeListener onMapHomeListener) {
        this.onMapHomeListener = onMapHomeListener;
    }

    public void setOnMakeAnOfferListener(OnMakeAnOfferListener onMakeAnOfferListener) {
        this.onMakeAnOfferListener = onMakeAnOfferListener;
    }

    /**
     * Both remove buttons read this item's id when tapped.
     */
    public void setTourItem(TourRequestItem tourItem) {
        this.tourItem = tourItem;
    }

    /**
     * This view itself is what a host adds to its layout.
     */
    @Override
    public View getWrapperView() {
        return this;
    }

    /**
     * Receives the tour item's id, not the listing id.
     */
    public interface OnRemoveHomeListener {
        void onRemoveHome(Long tourItemId);
    }

    public interface OnMapHomeListener {
        void onMapHome(IHome home);
    }

    /**
     * Receives the listing id of the bound home.
     */
    public interface OnMakeAnOfferListener {
        void onMakeAnOffer(Long listingId);
    }
}
