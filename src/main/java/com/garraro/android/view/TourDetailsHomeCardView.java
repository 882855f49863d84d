/*
 * Wraps a prominent-photo home card with an extension row of buttons (directions, remove,
 * full-width remove, make an offer) for one home on a tour's details screen. Each button forwards
 * to one of three listener interfaces, set through newInstance or the setters, and a tap on the
 * home itself opens listing details. setHomeAndIsPastTour chooses which buttons show, based on
 * past versus upcoming, known versus unknown home, and whether removal is allowed. setTourItem
 * supplies the id sent by the remove buttons, so both setters must be called before the user can
 * tap.
 */
package com.garraro.android.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.garraro.android.R;
import com.garraro.android.activity.ListingDetailsActivity;
import com.garraro.android.activity.TourDetailsActivity;
import com.garraro.android.analytics.LDPOpenSource;
import com.garraro.android.model.homes.CorgiHome;
import com.garraro.android.model.homes.HomeCardData;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.tours.TourRequestItem;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.TabletUtil;
import com.garraro.android.view.homecard.ProminentPhotoHomeCardView;

import java.lang.ref.WeakReference;

public class TourDetailsHomeCardView extends LinearLayout
    implements HomeCardWrapper, HomeCardView.HomeCardClickedListener {

  private CorgiHome home;
  private TourRequestItem tourItem;
  /**
   * Held weakly so this view does not keep the fragment manager alive; get() can return null once
   * it is gone.
   */
  private WeakReference<FragmentManager> fragmentManager;

  private LinearLayout tourCardButtonsLayout;
  private Button directionsButton;
  private Button removeButton;
  private Button removeButtonFullWidth;
  private Button makeAnOfferButton;
  private HomeCardView homeCardView;
  /**
   * Unboxed in setHomeAndIsPastTour and in onHomeCardClicked, so it must not be null when those
   * run.
   */
  private Boolean isPastTour;
  private OnMapHomeListener onMapHomeListener;
  private OnRemoveHomeListener onRemoveHomeListener;
  private OnMakeAnOfferListener onMakeAnOfferListener;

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

  public static TourDetailsHomeCardView newInstance(
      final Context context,
      OnRemoveHomeListener onRemoveHomeListener,
      OnMapHomeListener onMapHomeListener,
      OnMakeAnOfferListener onMakeAnOfferListener,
      final HomeCardView.FavoriteButtonListener favoriteButtonListener,
      final HomeCardView.ShareButtonListener shareButtonListener) {
    final TourDetailsHomeCardView instance = new TourDetailsHomeCardView(context);
    instance.setOnRemoveHomeListener(onRemoveHomeListener);
    instance.setOnMapHomeListener(onMapHomeListener);
    instance.setOnMakeAnOfferListener(onMakeAnOfferListener);
    instance.getHomeCardView().setOnFavoriteChangedListener(favoriteButtonListener);
    instance.getHomeCardView().setOnShareButtonClickedListener(shareButtonListener);
    return instance;
  }

  /**
   * The home card with its extension layout must be added before the lookups, because the buttons
   * live inside that extension and findViewById searches this view's descendants.
   */
  private void init() {
    inflateHomeCardView();

    setOrientation(VERTICAL);

    // Buttons for under the home cards
    tourCardButtonsLayout = findViewById(R.id.tour_home_card_buttons);
    directionsButton = findViewById(R.id.directions);
    removeButton = findViewById(R.id.remove);
    removeButtonFullWidth = findViewById(R.id.remove_full_width);
    makeAnOfferButton = findViewById(R.id.make_an_offer);

    setupClickListeners();
  }

  /**
   * Each listener reads its field at click time, so setting a listener after this runs still takes
   * effect, but the matching listener and the home or tour item must be set before any button is
   * tapped.
   */
  private void setupClickListeners() {
    directionsButton.setOnClickListener(
        v -> TourDetailsHomeCardView.this.onMapHomeListener.onMapHome(home));

    removeButton.setOnClickListener(
        v -> TourDetailsHomeCardView.this.onRemoveHomeListener.onRemoveHome(
            tourItem.getTourItemId()));

    removeButtonFullWidth.setOnClickListener(
        v -> TourDetailsHomeCardView.this.onRemoveHomeListener.onRemoveHome(
            tourItem.getTourItemId()));

    makeAnOfferButton.setOnClickListener(
        v -> TourDetailsHomeCardView.this.onMakeAnOfferListener.onMakeAnOffer(home.getListingId()));

    // Set the visibility pattern of the tour card buttons
    tourCardButtonsLayout.setVisibility(VISIBLE);

    // Set up the listener for the action when a property is clicked
    getHomeCardView().setOnHomeCardClickedListener(this);
  }

  private void inflateHomeCardView() {
    homeCardView = new ProminentPhotoHomeCardView(getContext());
    ((ProminentPhotoHomeCardView) homeCardView)
        .addExtension(R.layout.tour_details_home_card_extension, false);
    addView(homeCardView);
  }

  @Override
  public HomeCardView getHomeCardView() {
    return homeCardView;
  }

  /**
   * The lifecycle owner is not used; only the data is handed to the inner card.
   */
  @Override
  public void setData(LifecycleOwner lifecycleOwner, HomeCardData data) {
    homeCardView.setData(data);
  }

  /**
   * A tap on an unknown home does nothing. Listing details open with the MY_REDFIN source when the
   * host is TourDetailsActivity and with OTHER otherwise. Tablets show a dialog through the stored
   * fragment manager, while phones start ListingDetailsActivity.
   */
  @Override
  public void onHomeCardClicked(final long propertyId, final View view, final int topAmenityType) {
    if (home == null) {
      return;
    }

    LDPOpenSource source = LDPOpenSource.OTHER;

    if (getContext() instanceof TourDetailsActivity) {
      source = LDPOpenSource.MY_REDFIN;
    }

    // Borrows the inner card's DisplayUtil, since this view has no injected copy of its own.
    DisplayUtil displayUtil = homeCardView.displayUtil;

    if (displayUtil.isTablet()) {
      TabletUtil.showTabletLDPDialog(
          home,
          fragmentManager.get(),
          true,
          false,
          false,
          source);
    } else {
      final Intent intent = ListingDetailsActivity.forHome(getContext(), home);
      // The flag is the opposite of isPastTour: an upcoming tour (isPastTour false) sends true,
      // which asks listing details to hide its tour bar.
      intent.putExtra(
          "com.garraro.android.listingDetailsHideTourBar",
          !isPastTour);
      intent.putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", source);
      getContext().startActivity(intent);
    }
  }

  /**
   * Visibility rules: on past tours directions and the half-width remove button are hidden and the
   * offer button shows only for a known home whose isActivish is true. On upcoming tours an
   * unknown home loses directions and shows only the full-width remove when canRemove is true. A
   * known upcoming home hides both remove buttons when canRemove is false. Buttons not named in a
   * case keep their visibility from the layout or from an earlier call.
   */
  public void setHomeAndIsPastTour(
      CorgiHome home, Boolean isPastTour, Boolean canRemove, FragmentManager fragmentManager) {
    this.home = home;
    this.isPastTour = isPastTour;
    this.fragmentManager = new WeakReference<>(fragmentManager);

    if (isPastTour) {
      // Past tour

      // Directions and remove buttons are hidden on past tours.
      // Can't make an offer if home is unknown so hide the offer button.
      directionsButton.setVisibility(GONE);
      removeButton.setVisibility(GONE);
      if (home != null) {
        makeAnOfferButton.setVisibility(home.isActivish() ? VISIBLE : GONE);
      } else {
        makeAnOfferButton.setVisibility(GONE);
      }
    } else {
      // Upcoming tour

      if (home == null) {
        // Unknown home. Can't get directions without a home object
        directionsButton.setVisibility(GONE);

        // Only show the full width remove button if the unknown home can still be removed
        if (canRemove) {
          removeButton.setVisibility(GONE);
          removeButtonFullWidth.setVisibility(VISIBLE);
        } else {
          removeButton.setVisibility(GONE);
          removeButtonFullWidth.setVisibility(GONE);
        }
      } else {
        // Known home
        if (!canRemove) {
          // Home cannot be removed so hide remove buttons
          removeButton.setVisibility(GONE);
          removeButtonFullWidth.setVisibility(GONE);
        }
      }
    }
  }

  /**
   * Hides the tour card buttons when the home has been removed.
   *
   * @param homeRemoved value of whether the user has removed the home
   */
  public void setIsRemovedHomes(boolean homeRemoved) {
    // Only the outer row is toggled, so the buttons inside keep the visibility chosen by
    // setHomeAndIsPastTour and come back unchanged when the row is shown again.
    if (homeRemoved) {
      tourCardButtonsLayout.setVisibility(GONE);
    } else {
      tourCardButtonsLayout.setVisibility(VISIBLE);
    }
  }

  public interface OnRemoveHomeListener {
    /**
     * On clicking remove button
     *
     * @param tourItemId TourRequestItem's tourItemId
     */
    void onRemoveHome(Long tourItemId);
  }

  public void setOnRemoveHomeListener(OnRemoveHomeListener onRemoveHomeListener) {
    this.onRemoveHomeListener = onRemoveHomeListener;
  }

  public interface OnMapHomeListener {
    /**
     * On clicking directions button
     *
     * @param home IHome
     */
    void onMapHome(IHome home);
  }

  public void setOnMapHomeListener(OnMapHomeListener onMapHomeListener) {
    this.onMapHomeListener = onMapHomeListener;
  }

  public interface OnMakeAnOfferListener {
    /**
     * On clicking make an offer button
     *
     * @param listingId Listing's listingId
     */
    void onMakeAnOffer(Long listingId);
  }

  public void setOnMakeAnOfferListener(OnMakeAnOfferListener onMakeAnOfferListener) {
    this.onMakeAnOfferListener = onMakeAnOfferListener;
  }

  /**
   * Tour item associated with home card.
   *
   * @param tourItem tour item of this home card
   */
  public void setTourItem(TourRequestItem tourItem) {
    this.tourItem = tourItem;
  }

  /**
   * Returns this wrapper, so callers place the card together with its button row instead of the
   * inner card alone.
   */
  @Override
  public View getWrapperView() {
    return this;
  }
}
