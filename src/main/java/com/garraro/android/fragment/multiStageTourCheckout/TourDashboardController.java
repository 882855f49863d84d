/*
 * Shows a tour request's status in a timeline row view. The builder supplies the view, and
 * setUpTourStatusView fills it from the request's tour, first tour item and first home, then picks
 * one of four status layouts. It returns the chosen status as a plain English label.
 */
package com.garraro.android.fragment.multiStageTourCheckout;

import com.garraro.android.model.homes.CorgiHome;
import com.garraro.android.model.tours.TourRequest;
import com.garraro.android.model.tours.TourRequestItem;
import com.garraro.android.model.tours.TourStatus;
import com.garraro.android.view.TourStatusTimelineView;

public class TourDashboardController {
    private final TourStatusTimelineView tourStatusTimelineRow;

    /**
     * Only the builder constructs this; a builder whose tourStatusTimelineRow was never set leaves
     * the field null.
     */
    private TourDashboardController(TourDashboardControllerBuilder builder) {
        this.tourStatusTimelineRow = builder.tourStatusTimelineRow;
    }

    public static class TourDashboardControllerBuilder {
        private TourStatusTimelineView tourStatusTimelineRow;

        public TourDashboardControllerBuilder tourStatusTimelineRow(TourStatusTimelineView tourStatusTimelineRow) {
            this.tourStatusTimelineRow = tourStatusTimelineRow;
            return this;
        }

        public TourDashboardController build() {
            return new TourDashboardController(this);
        }
    }

    /**
     * Both the tour items and the homes list must be non-empty, since element 0 of each is read.
     * The confirmed-for-customer check comes before the status value, so a confirmed tour shows
     * the confirmed view whatever its status. A null strategy-session flag counts as false.
     * Cancelled statuses are detected through isCancelled rather than one value, and any other
     * status shows the requested view.
     */
    public String setUpTourStatusView(TourRequest tourRequest) {
        String tourStatus;
        tourStatusTimelineRow.setTourDetails(tourRequest.getTour());
        tourStatusTimelineRow.setNonMlsAddress(((TourRequestItem) tourRequest.getTourItems().get(0)).getPropertyAddress());
        tourStatusTimelineRow.setFirstHomeOnTour((CorgiHome) tourRequest.getHomes().get(0));
        tourStatusTimelineRow.setActiveTourItems(tourRequest.getTourItems().size());
        TourStatus status = tourRequest.getTour().getStatus();
        boolean includeStrategySession = Boolean.TRUE.equals(tourRequest.getTour().getIncludeStrategySession());
        if (tourRequest.getTour().isConfirmedForCustomer()) {
            tourStatusTimelineRow.setUpConfirmedView(includeStrategySession);
            tourStatus = "Confirmed";
        } else if (status.equals(TourStatus.COMPLETED)) {
            tourStatusTimelineRow.setUpCompletedView();
            tourStatus = "Completed";
        } else if (status.isCancelled()) {
            tourStatusTimelineRow.setUpCancelledView();
            tourStatus = "Cancelled";
        } else {
            tourStatusTimelineRow.setUpRequestedView(includeStrategySession);
            tourStatus = "Requested";
        }
        return tourStatus;
    }
}
