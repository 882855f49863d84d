package com.garraro.android.fragment.util;

import android.view.View;

import com.garraro.android.fragment.ListingDetailsFragment;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.ServicePolicy;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.tours.AddToTourDeepLinkData;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the deep link state that signals the listing details page to scroll to the
 * date picker or the contact box once they are ready.
 */
@Singleton
public class DatePickerDeepLinkHelper {

    /**
     * This is a singleton, so the state outlives any one listing page. shouldScroll clears only
     * after a scroll runs, and the date clears only through clearDesiredDateEpochMs.
     */
    private Long desiredDateEpochMs = null;
    private InquirySource inquirySource = null;
    private boolean shouldScroll = false;
    private HomeStatus homeStatus = HomeStatus.UNKNOWN;

    @Inject
    public DatePickerDeepLinkHelper() {
        super();
    }

    /**
     * Null data leaves the earlier state untouched. Non-null data arms the scroll and overwrites
     * the date and the source, even with nulls.
     */
    public void initialize(AddToTourDeepLinkData data) {
        if (data != null) {
            // indicate that the view should be scrolled to when ready
            shouldScroll = true;
            // pull off the relevant data
            desiredDateEpochMs = data.getTourDateEpochMs();
            inquirySource = data.getInquirySource();
        }
    }

    /**
     * Infers the HomeStatus from the given home
     *
     * @param home Home
     */
    public void inferTourStatus(IHome home) {

        // A null home resets the status to UNKNOWN. Off-market takes precedence, so an inactive
        // home with a tour type is still OFF_MARKET.
        if (home == null) {
            homeStatus = HomeStatus.UNKNOWN;
            return;
        }

        final ServicePolicy servicePolicy = home.getServicePolicy();
        final boolean activish = home.isActivish();
        final boolean tourWithAgentType = servicePolicy != null
                && servicePolicy.getTourWithAgentType() != null;

        if (!activish) {
            homeStatus = HomeStatus.OFF_MARKET;
            return;
        }
        if (tourWithAgentType) {
            homeStatus = HomeStatus.TOURABLE;
            return;
        }
        homeStatus = HomeStatus.NOT_TOURABLE;
    }

    /**
     * Scroll to the date picker once its view has been laid out
     *
     * @param fragment ListingDetailsFragment
     * @param tourView View
     */
    public void signalDatePickerReady(ListingDetailsFragment fragment, View tourView) {
        // Only TOURABLE homes scroll to the date picker. The flag clears only when the posted
        // runnable runs, so two signals before then scroll twice.
        if (!shouldScroll
                || HomeStatus.TOURABLE != getHomeStatus()
                || tourView == null) {
            return;
        }
        tourView.post(new Runnable() {
            @Override
            public void run() {
                fragment.scrollToView(tourView);
                shouldScroll = false;
            }
        });
    }

    /**
     * Scroll to the contact box web view once it is ready
     *
     * @param fragment     ListingDetailsFragment
     * @param relevantView View to scroll to
     */
    public void signalContactBoxWebViewReady(ListingDetailsFragment fragment,
                                             View relevantView) {
        // Only NOT_TOURABLE homes scroll to the contact box. Both signals share one shouldScroll
        // flag.
        if (!shouldScroll || HomeStatus.NOT_TOURABLE != getHomeStatus()) {
            return;
        }
        relevantView.post(new Runnable() {
            @Override
            public void run() {
                fragment.scrollToImmediateChildView(relevantView);
                shouldScroll = false;
            }
        });
    }

    public Long getDesiredDateEpochMs() {
        return desiredDateEpochMs;
    }

    public void clearDesiredDateEpochMs() {
        this.desiredDateEpochMs = null;
    }

    public boolean hasInquirySource() {
        return inquirySource != null;
    }

    public InquirySource getInquirySource() {
        return inquirySource;
    }

    HomeStatus getHomeStatus() {
        return homeStatus;
    }

    /**
     * The status stays UNKNOWN until inferTourStatus receives a non-null home.
     */
    enum HomeStatus {
        UNKNOWN,
        TOURABLE,
        NOT_TOURABLE,
        OFF_MARKET,
    }
}
