/*
 * Shows past tours as a vertical list of cards, or an empty-state view when there are none or
 * loading fails. onCreate inflates the layout and calls refreshData. refreshData shows a progress
 * dialog, resets state and starts GetPastToursTask. The task's callback stores the tours or sets
 * an error flag, then calls populateViews. That method waits for the current mobile config before
 * building cards and dismisses the dialog on each path. Card clicks arrive as event-bus events and
 * open TourDetailsActivity.
 */
package com.garraro.android.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.events.TourRequestHomeCardClickEvent;
import com.garraro.android.model.tours.TourDashboardResult;
import com.garraro.android.model.tours.TourRequest;
import com.garraro.android.model.view.HasToolbarTitle;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.tours.GetPastToursTask;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.view.TourCardView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class PastToursActivity extends Hilt_PastToursActivity implements HasToolbarTitle {

    private static final String GA_PAGE_NAME = "past_tours";
    private LinearLayout pastToursListView;
    private ProgressDialog progressDialog;
    /**
     * Set by the task's error path or by a mobile-config failure. When true, it forces
     * populateViews into the empty-state branch.
     */
    private boolean loadException;
    private List<TourRequest> pastTours;

    /**
     * Kept as a field so that onDestroy can cancel the task while it is still running.
     */
    GetPastToursTask pastToursTask;
    @Inject SearchResultDisplayHelperUtil displayUtil;
    @Inject SharedStorage sharedStorage;

    @Inject MobileConfigUseCase mobileConfigUseCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.past_tours_activity);
        pastToursListView = findViewById(R.id.past_tours_listview);
        refreshData();
    }

    private void populateViews() {
        // An error, a null list and an empty list all count as no results. The same empty-state
        // view therefore covers both a failed load and a user with no past tours.
        if (loadException || pastTours == null || pastTours.isEmpty()) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("ghost_town")
                    .shouldSendToFA(false)
                    .build());
            super.handleNoResultsDisplay(
                    R.id.past_tours_no_results_stub,
                    R.drawable.empty_my_tours,
                    getResources().getString(R.string.my_redfin_past_tours_ghosttown_title),
                    getResources().getString(R.string.my_redfin_tours_ghosttown_detail)
            );
            progressDialog.dismiss();
        } else {
            // Cards need the mobile config, so they are built only after it is emitted. observeOn
            // moves that work to the main thread because it adds views to the layout.
            addDisposable(mobileConfigUseCase.getCurrentMobileConfig()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mobileConfig -> {
                        for (TourRequest tourRequest : pastTours) {
                            // Tour requests with no tour items get no card.
                            if (tourRequest.getTourItems().size() > 0) {
                                TourCardView tourCard = TourCardView.newInstance(this, displayUtil, null, null);
                                tourCard.setTourData(tourRequest, mobileConfig);
                                pastToursListView.addView(tourCard);
                            }
                        }
                        progressDialog.dismiss();
                    }, e -> {
                        // On a config error the flag is set and populateViews runs again. With
                        // loadException now true it takes the empty-state branch, so the recursion
                        // stops after one step.
                        Logger.exception(e);
                        loadException = true;
                        populateViews();
                    }));
        }
    }

    private void refreshData() {
        progressDialog = new ProgressDialog(this);
        final String message = "Loading past tours...";
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // Reset before each load so that tours from an earlier refresh do not carry over. A
        // successful callback replaces this list.
        pastTours = new ArrayList<>();
        loadException = false;

        pastToursTask = new GetPastToursTask(this, new PastToursCallback());
        pastToursTask.execute();
    }

    private class PastToursCallback extends GetPastToursTask.PastToursTaskCallback {
        public PastToursCallback() {
            // The base callback is built with the activity's loginManager.
            super(PastToursActivity.this.loginManager);
        }

        @Override
        public void doExtraWorkOnSuccess(TourDashboardResult result) {
            pastTours = result.getPastTours();
            populateViews();
        }

        @Override
        public void doExtraWorkOnError(ApiResponse<TourDashboardResult> response, Throwable e) {
            loadException = true;
            Logger.exception(GA_PAGE_NAME, "Error while getting past tours", e);
            populateViews();
        }
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.home_tours_past_tours);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a task that is still running is cancelled. A null or finished task is left alone.
        if (pastToursTask != null && pastToursTask.isRunning()) {
            pastToursTask.cancel();
        }
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The event bus calls this when a tour card is clicked. The tour request is put on the intent
     * through sharedStorage under the TourDetailsActivity key. The click is tracked with the tour
     * status name before the activity starts.
     */
    @Subscribe
    public void onTourRequestClick(TourRequestHomeCardClickEvent tourRequestClick) {
        Intent intent = new Intent(this, TourDetailsActivity.class);
        sharedStorage.putExtraOnIntent(intent, "com.garraro.android.activity.TourDetailsActivity.TOURREQUEST",
                tourRequestClick.getTourRequest());
        Map<String, String> paramMap = RiftUtil.getParamMap("tour_status",
            tourRequestClick.getTourRequest().getTour().getStatus().name());
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section(GA_PAGE_NAME)
                .target("tour_card")
                .params(paramMap)
                .build());
        startActivity(intent);
    }

    @Override
    public String getTrackingPageName() {
        return GA_PAGE_NAME;
    }
}
