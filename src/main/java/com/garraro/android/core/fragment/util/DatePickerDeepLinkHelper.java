/*
 * Holds the state of an add-to-tour deep link and decides when the listing details screen should
 * scroll to its tour section by itself. initialize stores the link's tour date and inquiry source
 * and sets a one-shot scroll flag. inferTourStatus sorts the home into a status. The ready signal
 * that matches that status then posts a scroll and clears the flag. As a Dagger singleton, this
 * state is shared by everything the scoping component injects it into.
 */
package com.garraro.android.core.fragment.util;

import android.view.View;

import com.garraro.android.core.fragment.ListingDetailsFragment;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.ServicePolicy;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.tours.AddToTourDeepLinkData;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DatePickerDeepLinkHelper {

    public enum HomeStatus {
        UNKNOWN,
        TOURABLE,
        NOT_TOURABLE,
        OFF_MARKET
    }

    private Long desiredDateEpochMs = null;
    private InquirySource inquirySource = null;
    /**
     * Set only by initialize with non-null data, and cleared inside the posted runnable once a
     * scroll has actually run.
     */
    private boolean shouldScroll = false;
    /**
     * Stays UNKNOWN until inferTourStatus runs, and neither ready signal scrolls while the status
     * is UNKNOWN or OFF_MARKET.
     */
    private HomeStatus homeStatus = HomeStatus.UNKNOWN;

    @Inject
    public DatePickerDeepLinkHelper() {

    }

    /**
     * A null argument leaves all earlier state as it was instead of resetting it.
     */
    public void initialize(AddToTourDeepLinkData data) {
        if (data != null) {
            shouldScroll = true;
            desiredDateEpochMs = data.getTourDateEpochMs();
            inquirySource = data.getInquirySource();
        }
    }

    public void inferTourStatus(IHome home) {
        if (home == null) {
            homeStatus = HomeStatus.UNKNOWN;
            return;
        }

        ServicePolicy servicePolicy = home.getServicePolicy();
        boolean isOnMarket = home.isActivish();
        boolean hasTourAgent = servicePolicy != null && servicePolicy.getTourWithAgentType() != null;

        // Market state is checked first, so an inactive home is OFF_MARKET even when its service
        // policy names a tour agent type.
        if (!isOnMarket) {
            homeStatus = HomeStatus.OFF_MARKET;
        } else if (hasTourAgent) {
            homeStatus = HomeStatus.TOURABLE;
        } else {
            homeStatus = HomeStatus.NOT_TOURABLE;
        }
    }

    /**
     * Posting to the view's message queue makes the scroll run later on the UI thread instead of
     * inside this call.
     */
    public void signalDatePickerReady(ListingDetailsFragment fragment, View tourView) {
        if (shouldScroll && HomeStatus.TOURABLE == getHomeStatus() && tourView != null) {
            tourView.post(new Runnable() {
                @Override
                public void run() {
                    fragment.scrollToView(tourView);
                    shouldScroll = false;
                }
            });
        }
    }

    /**
     * Used for homes on the market without a tour agent type: it scrolls to the contact box view
     * through the immediate-child method.
     */
    public void signalContactBoxWebViewReady(ListingDetailsFragment fragment, View relevantView) {
        if (shouldScroll && HomeStatus.NOT_TOURABLE == getHomeStatus()) {
            relevantView.post(new Runnable() {
                @Override
                public void run() {
                    fragment.scrollToImmediateChildView(relevantView);
                    shouldScroll = false;
                }
            });
        }
    }

    public Long getDesiredDateEpochMs() {
        return desiredDateEpochMs;
    }

    /**
     * Lets a caller use the desired date once; the inquiry source and the scroll flag are not
     * cleared here.
     */
    public void clearDesiredDateEpochMs() {
        desiredDateEpochMs = null;
    }

    public boolean hasInquirySource() {
        return inquirySource != null;
    }

    public InquirySource getInquirySource() {
        return inquirySource;
    }

    public HomeStatus getHomeStatus() {
        return homeStatus;
    }
}
