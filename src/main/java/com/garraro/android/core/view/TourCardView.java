/*
 * Renders one tour request as a card: a date, a status title with an icon, up to two status
 * descriptions, an optional directions link, and one small home card per tour item. newInstance
 * supplies the display helper and the favorite and share listeners, and setTourData later hands
 * these to every home card it builds. setTourData may be called again to rebind, because it first
 * empties both card containers. Tapping the card body or any home card posts the same event on the
 * event bus, carrying the currently bound tour request.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.agent.Agent;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.events.TourRequestHomeCardClickEvent;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.tours.TourRequest;
import com.garraro.android.core.model.tours.TourRequestItem;
import com.garraro.android.core.model.tours.TourStatus;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.EventBusUtil;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.TwoTuple;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.tours.MapHelper;
import com.garraro.android.core.util.tours.TourDashboardUtil;
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardView;
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardViewBP;
import com.garraro.android.uikit.util.DisplayUtil;

import java.util.List;

import javax.inject.Inject;

public class TourCardView extends Hilt_TourCardView implements View.OnClickListener {
    @Inject
    SharedStorage sharedStorage;
    @Inject
    VisibilityHelper visibilityHelper;
    @Inject
    LoginManager loginManager;
    @Inject
    DisplayUtil displayUtil;
    @Inject
    Bouncer bouncer;
    /**
     * Set only by newInstance; setTourData uses it to build each home card's data.
     */
    private SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
    private HomeCardView.FavoriteButtonListener favoriteButtonListener;
    private HomeCardView.ShareButtonListener shareButtonListener;
    private TextView dateView;
    private TextView statusView;
    private TextView additionalStatusView;
    private TextView statusTitleView;
    private LinearLayout homeCardsList;
    private LinearLayout singleHomeCardList;
    private HorizontalScrollView multiHomeCardsList;
    private TextView getDirectionsText;
    /**
     * The request last bound by setTourData. Both click paths read it to build the posted event.
     */
    private TourRequest tourRequest;

    public TourCardView(Context context) {
        super(context);
        setupView();
    }

    public TourCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public TourCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    public static TourCardView newInstance(Context context,
                                           SearchResultDisplayHelperUtil searchResultDisplayHelperUtil,
                                           HomeCardView.FavoriteButtonListener favoriteButtonListener,
                                           HomeCardView.ShareButtonListener shareButtonListener) {
        TourCardView tourCardView = new TourCardView(context);
        tourCardView.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
        tourCardView.favoriteButtonListener = favoriteButtonListener;
        tourCardView.shareButtonListener = shareButtonListener;
        return tourCardView;
    }

    protected void setupView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.tour_card, this, true);

        dateView = findViewById(R.id.tour_card_date);
        statusView = findViewById(R.id.tour_card_status);
        additionalStatusView = findViewById(R.id.additional_tour_card_status);
        statusTitleView = findViewById(R.id.tour_card_status_title);
        multiHomeCardsList = findViewById(R.id.tour_card_multi_home_cards);
        homeCardsList = findViewById(R.id.tour_card_home_cards);
        singleHomeCardList = findViewById(R.id.tour_card_single_home_card);
        getDirectionsText = findViewById(R.id.get_directions_link);

        // The whole card listens to its own taps; see onClick.
        setOnClickListener(this);
    }

    public void setTourData(TourRequest tourRequest, MobileConfigV2 mobileConfig) {
        this.tourRequest = tourRequest;

        // Emptying both containers first keeps a rebind from stacking new home cards after the
        // previous tour's.
        homeCardsList.removeAllViews();
        singleHomeCardList.removeAllViews();

        dateView.setText(TourDashboardUtil.getDateStringForTour(tourRequest));
        TourStatus tourStatus = tourRequest.getTour().getStatus();
        // Only a cancelled status gets the cancel icon. Every other status, including a null one,
        // shows the check icon.
        if (TourStatus.CANCELLED.equals(tourStatus)) {
            statusTitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_canceled), null, null, null);
        } else {
            statusTitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_check), null, null, null);
        }

        // With no current login the agent stays null and is passed on to the status helper as
        // null.
        Agent buysideAgent = null;
        if (loginManager.getCurrentLogin() != null) {
            buysideAgent = loginManager.getCurrentLogin().getBuysideAgent();
        }

        // The tuple's first item is the title, and the second is a list of descriptions of which
        // at most two are shown. A list of three fills statusView and additionalStatusView and
        // drops the third. A list of one hides the additional view, and null or empty hides both.
        TwoTuple<String, List<String>> tuple = TourDashboardUtil.getStatusTitleAndDescription(getContext(), tourRequest, buysideAgent);
        statusTitleView.setText(tuple.getFirst());

        List<String> descriptions = tuple.getSecond();
        if (descriptions != null && descriptions.size() > 0) {
            statusView.setText(descriptions.get(0));
            statusView.setVisibility(View.VISIBLE);
        } else {
            statusView.setVisibility(View.GONE);
        }
        if (descriptions != null && descriptions.size() > 1) {
            additionalStatusView.setText(descriptions.get(1));
            additionalStatusView.setVisibility(View.VISIBLE);
        } else {
            additionalStatusView.setVisibility(View.GONE);
        }

        // Boolean.TRUE.equals treats null as false. The link shows only when the confirmed flag is
        // exactly true and the video-tour flag is not true, so a null video flag still shows it.
        if (Boolean.TRUE.equals(tourRequest.getTour().isConfirmedForCustomer()) &&
                !Boolean.TRUE.equals(tourRequest.getTour().isVideoTour())) {
            getDirectionsText.setVisibility(View.VISIBLE);
            getDirectionsText.setMovementMethod(LinkMovementMethod.getInstance());
            getDirectionsText.setText(R.string.get_direction_label);
            // Directions always target the first home in the request, however many tour items
            // there are.
            getDirectionsText.setOnClickListener(v -> MapHelper.tryGetDrivingDirections(getContext(), visibilityHelper, (IHome) tourRequest.getHomes().get(0), null));
        } else {
            getDirectionsText.setVisibility(View.GONE);
        }


        // Decided once before the loop: more than one item sends every card to the horizontally
        // scrolling list, otherwise the lone card goes to its own container.
        boolean isMultiHome = tourRequest.getTourItems().size() > 1;
        for (TourRequestItem item : tourRequest.getTourItems()) {
            HomeCardView card;
            // The feature flag picks only the card class; both branches pad alike. Phones get 10dp
            // right and 16dp bottom padding with amenities hidden. Tablets get only 16dp bottom.
            if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
                card = new ProminentPhotoHomeCardViewBP(getContext());

                if (!displayUtil.isTablet()) {
                    card.setPadding(0, 0, (int) Util.convertDpToPixel(10, getContext()), (int) Util.convertDpToPixel(16, getContext()));
                    card.hideAmenitiesInfo();
                } else {
                    card.setPadding(0, 0, 0, (int) Util.convertDpToPixel(16, getContext()));
                }
            } else {
                card = new ProminentPhotoHomeCardView(getContext());
                if (!displayUtil.isTablet()) {
                    card.setPadding(0, 0, (int) Util.convertDpToPixel(10, getContext()), (int) Util.convertDpToPixel(16, getContext()));
                    card.hideAmenitiesInfo();
                } else {
                    card.setPadding(0, 0, 0, (int) Util.convertDpToPixel(16, getContext()));
                }
            }
            card.setData(searchResultDisplayHelperUtil.createTourHomeCardData(getContext(), item, null, HomeCardView.Size.SMALL, mobileConfig));
            // A home card tap posts the same event as a tap on the card body. It carries the whole
            // request, and the tapped home id is ignored.
            card.setOnHomeCardClickedListener((long homeId, View view, int position) -> {
                EventBusUtil.postEvent(new TourRequestHomeCardClickEvent(tourRequest));
            });
            card.setOnFavoriteChangedListener(favoriteButtonListener);
            card.setOnShareButtonClickedListener(shareButtonListener);

            // Visibilities are reset on every pass, so after the loop they depend only on
            // isMultiHome.
            if (isMultiHome) {
                homeCardsList.addView(card);
                multiHomeCardsList.setVisibility(View.VISIBLE);
                singleHomeCardList.removeAllViews();
                singleHomeCardList.setVisibility(View.GONE);
            } else {
                singleHomeCardList.addView(card);
                multiHomeCardsList.setVisibility(View.GONE);
                singleHomeCardList.setVisibility(View.VISIBLE);
            }
            // Read after addView, which gives the card default layout params when it had none, so
            // params is set here.
            ViewGroup.LayoutParams params = card.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The width comes from the dashboard helper. The cast requires this view's context to
            // be that activity subclass.
            params.width = TourDashboardUtil.getWidthForHomeCard((AbstractRedfinActivity) getContext(), displayUtil);
            card.setLayoutParams(params);
        }

    }

    @Override
    public void onClick(View view) {
        // Posts the request last bound by setTourData.
        EventBusUtil.postEvent(new TourRequestHomeCardClickEvent(tourRequest));
    }
}
