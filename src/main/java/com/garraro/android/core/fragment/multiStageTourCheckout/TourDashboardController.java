/*
 * Fills a tour status timeline view from a tour request and returns a label naming the status
 * shown. Instances are created only through the nested builder, which supplies the view.
 * setUpTourStatusView expects the request to have at least one tour item and one home, since it
 * reads the first of each.
 */
package com.garraro.android.core.fragment.multiStageTourCheckout;

import com.garraro.android.core.model.tours.TourRequest;
import com.garraro.android.core.model.tours.TourStatus;
import com.garraro.android.core.view.TourStatusTimelineView;

public class TourDashboardController {

    private final TourStatusTimelineView tourStatusTimelineRow;

    public String setUpTourStatusView(TourRequest tourRequest) {
        tourStatusTimelineRow.setTourDetails(tourRequest.getTour());
        tourStatusTimelineRow
            .setNonMlsAddress(tourRequest.getTourItems().get(0).getPropertyAddress());
        tourStatusTimelineRow.setFirstHomeOnTour(tourRequest.getHomes().get(0));
        tourStatusTimelineRow.setActiveTourItems(tourRequest.getTourItems().size());
        TourStatus status = tourRequest.getTour().getStatus();
        // A null strategy-session flag is treated as false.
        boolean showStrategySessionInfo = Boolean.TRUE
            .equals(tourRequest.getTour().getIncludeStrategySession());

        String tourStatusAnalyticsString;
        // Customer confirmation is checked before the status, so a confirmed tour is labelled
        // "Confirmed" whatever its status. Any status that is not completed or cancelled falls
        // through to "Requested".
        if (tourRequest.getTour().isConfirmedForCustomer()) {
            tourStatusAnalyticsString = "Confirmed";
            tourStatusTimelineRow.setUpConfirmedView(showStrategySessionInfo);
        } else if (status.equals(TourStatus.COMPLETED)) {
            tourStatusAnalyticsString = "Completed";
            tourStatusTimelineRow.setUpCompletedView();
        } else if (status.isCancelled()) {
            tourStatusAnalyticsString = "Cancelled";
            tourStatusTimelineRow.setUpCancelledView();
        } else {
            tourStatusAnalyticsString = "Requested";
            tourStatusTimelineRow.setUpRequestedView(showStrategySessionInfo);
        }
        return  tourStatusAnalyticsString;
    }

    private TourDashboardController(TourDashboardControllerBuilder builder) {
        this.tourStatusTimelineRow = builder.tourStatusTimelineRow;
    }


    public static class TourDashboardControllerBuilder {
        private TourStatusTimelineView tourStatusTimelineRow;

        public TourDashboardControllerBuilder tourStatusTimelineRow(
            TourStatusTimelineView view) {
            tourStatusTimelineRow = view;
            return this;
        }

        public TourDashboardController build() {
            return new TourDashboardController(this);
        }
    }

}
