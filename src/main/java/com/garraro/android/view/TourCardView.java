/*
 * Shows one tour request as a card: its date, a status icon, a status title with up to two
 * description lines, a driving-directions link, and one home card per tour item. Build it with
 * newInstance, which hands in the display helper and the favorite and share listeners that
 * setTourData later passes to every home card. setTourData keeps the request in tourRequest and
 * rebuilds the card each time it is called. Taps on the card or on any home card post a
 * TourRequestHomeCardClickEvent for the stored request. The injected loginManager, displayUtil and
 * visibilityHelper are read while binding and on directions clicks.
 */
package com.garraro.android.view;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.agent.Agent;
import com.garraro.android.model.events.TourRequestHomeCardClickEvent;
import com.garraro.android.model.homes.HomeCardData;
import com.garraro.android.model.tours.TourRequest;
import com.garraro.android.model.tours.TourRequestItem;
import com.garraro.android.model.tours.TourStatus;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.EventBusUtil;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.TwoTuple;
import com.garraro.android.util.Util;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.tours.MapHelper;
import com.garraro.android.util.tours.TourDashboardUtil;
import com.garraro.android.view.homecard.ProminentPhotoHomeCardView;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class TourCardView extends Hilt_TourCardView implements View.OnClickListener {
  private TextView statusView;
  private TextView dateView;
  private TextView additionalStatusView;
  private TextView statusTitleView;
  private HorizontalScrollView multiHomeCardsList;
  private LinearLayout homeCardsList;
  private LinearLayout singleHomeCardList;
  private ImageView statusIconView;
  private TextView getDirectionsText;
  private SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
  private HomeCardView.FavoriteButtonListener favoriteButtonListener;
  private HomeCardView.ShareButtonListener shareButtonListener;

  @Inject SharedStorage sharedStorage;
  @Inject VisibilityHelper visibilityHelper;
  @Inject LoginManager loginManager;
  @Inject DisplayUtil displayUtil;

  /**
   * The request most recently bound by setTourData; the click listeners read it when a tap
   * happens, not when they are attached.
   */
  private TourRequest tourRequest;

  public TourCardView(final Context context) {
    super(context);
    setupView();
  }

  public TourCardView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    setupView();
  }

  public TourCardView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupView();
  }

  /**
   * searchResultDisplayHelperUtil is set only here, and setTourData needs it for every tour item,
   * so views built through a constructor alone cannot be bound.
   */
  public static TourCardView newInstance(
      final Context context,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil,
      HomeCardView.FavoriteButtonListener listener,
      HomeCardView.ShareButtonListener shareButtonListener) {
    final TourCardView instance = new TourCardView(context);
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
    instance.favoriteButtonListener = listener;
    instance.shareButtonListener = shareButtonListener;

    return instance;
  }

  /**
   * The layout is inflated with attachToRoot true, so its views become children of this view and
   * the findViewById lookups that follow can reach them.
   */
  protected void setupView() {

    LayoutInflater layoutInflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    layoutInflater.inflate(R.layout.tour_card, this, true);

    dateView = findViewById(R.id.tour_card_date);
    statusView = findViewById(R.id.tour_card_status);
    additionalStatusView = findViewById(R.id.additional_tour_card_status);
    statusTitleView = findViewById(R.id.tour_card_status_title);
    multiHomeCardsList = findViewById(R.id.tour_card_multi_home_cards);
    homeCardsList = findViewById(R.id.tour_card_home_cards);
    singleHomeCardList = findViewById(R.id.tour_card_single_home_card);
    statusIconView = findViewById(R.id.tour_card_status_icon);
    getDirectionsText = findViewById(R.id.get_directions_link);

    // Makes the whole card one tap target that routes to onClick.
    setOnClickListener(this);
  }

  /**
   * Both card containers are emptied first so that binding a reused view again does not pile up
   * cards from the previous request.
   */
  public void setTourData(TourRequest request, MobileConfigV2 mobileConfig) {
    tourRequest = request;
    homeCardsList.removeAllViews();
    singleHomeCardList.removeAllViews();
    dateView.setText(TourDashboardUtil.getDateStringForTour(tourRequest));
    TourStatus tourStatus = tourRequest.getTour().getStatus();
    // Only a cancelled tour gets the cancel icon; every other status, including null, shows the
    // check icon.
    if (TourStatus.CANCELLED.equals(tourStatus)) {
      statusIconView.setImageResource(R.drawable.icon_canceled);
    } else {
      statusIconView.setImageResource(R.drawable.icon_check);
    }
    // With no current login the agent is null, and the status text is built without one.
    Agent mAgent =
        loginManager.getCurrentLogin() != null
            ? loginManager.getCurrentLogin().getBuysideAgent()
            : null;
    TwoTuple<String, List<String>> statusTitleAndDescriptionTuple =
        TourDashboardUtil.getStatusTitleAndDescription(getContext(), tourRequest, mAgent);
    statusTitleView.setText(statusTitleAndDescriptionTuple.getFirst());
    List<String> statusDescriptions = statusTitleAndDescriptionTuple.getSecond();

    // At most two description strings are shown: the first in statusView, the second in
    // additionalStatusView, and any further entries are ignored. For example, a list of one string
    // shows statusView and hides the second line.
    if (statusDescriptions != null && statusDescriptions.size() > 0) {
      statusView.setText(statusDescriptions.get(0));
      statusView.setVisibility(VISIBLE);
    } else {
      statusView.setVisibility(GONE);
    }
    if (statusDescriptions != null && statusDescriptions.size() > 1) {
      additionalStatusView.setText(statusDescriptions.get(1));
      additionalStatusView.setVisibility(VISIBLE);
    } else {
      additionalStatusView.setVisibility(GONE);
    }

    // Show the Get Directions Link if the tour is confirmed and not a video tour
    if (Boolean.TRUE.equals(tourRequest.getTour().isConfirmedForCustomer())
        && !Boolean.TRUE.equals(tourRequest.getTour().isVideoTour())) {
      // Boolean.TRUE.equals in the condition treats a null flag as false, so an unknown
      // confirmation hides the link while an unknown video flag counts as not a video tour.
      getDirectionsText.setVisibility(VISIBLE);
      getDirectionsText.setMovementMethod(LinkMovementMethod.getInstance());
      getDirectionsText.setText(R.string.get_direction_label);
      getDirectionsText.setOnClickListener(
          v -> {
            // Directions always go to the first home of the request, even when the tour has
            // several.
            MapHelper.tryGetDrivingDirections(
                getContext(), visibilityHelper, tourRequest.getHomes().get(0), null);
          });
    } else {
      getDirectionsText.setVisibility(GONE);
    }

    // The item count picks the container: more than one item goes into the horizontally scrolling
    // list, a single item into its own container.
    int numHomes = tourRequest.getTourItems().size();
    for (TourRequestItem tourRequestItem : tourRequest.getTourItems()) {
      final HomeCardView homeCard = new ProminentPhotoHomeCardView(getContext());
      // On phones each card gets 10dp right padding to space cards apart and 16dp bottom padding,
      // and its amenities row is hidden; tablets get only the bottom padding.
      if (!displayUtil.isTablet()) {
        homeCard.setPadding(
            0,
            0,
            (int) Util.convertDpToPixel(10, getContext()),
            (int) Util.convertDpToPixel(16, getContext()));
        homeCard.hideAmenitiesInfo();
      } else {
        homeCard.setPadding(0, 0, 0, (int) Util.convertDpToPixel(16, getContext()));
      }

      final HomeCardData homeCardData =
          searchResultDisplayHelperUtil.createTourHomeCardData(
              getContext(), tourRequestItem, null, HomeCardView.Size.SMALL, mobileConfig);

      homeCard.setData(homeCardData);

      homeCard.setOnHomeCardClickedListener(
          (homeId, view, type) -> {
            EventBusUtil.postEvent(new TourRequestHomeCardClickEvent(tourRequest));
          });

      homeCard.setOnFavoriteChangedListener(favoriteButtonListener);
      homeCard.setOnShareButtonClickedListener(shareButtonListener);

      // Container visibility is set again on every pass; with three items all three cards land in
      // homeCardsList and the single container stays empty and hidden.
      if (numHomes > 1) {
        homeCardsList.addView(homeCard);
        multiHomeCardsList.setVisibility(View.VISIBLE);
        singleHomeCardList.removeAllViews();
        singleHomeCardList.setVisibility(GONE);
      } else {
        singleHomeCardList.addView(homeCard);
        multiHomeCardsList.setVisibility(GONE);
        singleHomeCardList.setVisibility(VISIBLE);
      }

      // The layout params exist only because the card was just added to a container, so this must
      // stay after addView. The width cast requires the view's context to be an
      // AbstractRedfinActivity.
      ViewGroup.LayoutParams params = homeCard.getLayoutParams();
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      params.width = TourDashboardUtil.getWidthForHomeCard((AbstractRedfinActivity) getContext(), displayUtil);
      homeCard.setLayoutParams(params);
    }
  }

  /**
   * Tapping anywhere on the card outside the home cards posts the same event as tapping a home
   * card.
   */
  @Override
  public void onClick(View v) {
    EventBusUtil.postEvent(new TourRequestHomeCardClickEvent(tourRequest));
  }
}
