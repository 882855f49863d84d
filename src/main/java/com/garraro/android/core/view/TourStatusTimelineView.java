/*
 * Renders a tour's progress as a vertical timeline of four status rows (requested, confirmed,
 * completed, cancelled) inflated from one layout. Callers first supply data through the setters
 * (tour details, first home, non-MLS address, active item count), then call the one public setUp
 * method for the current stage. Each setUp method first sets which rows are visible, then fills
 * each row it shows with an icon, title, text, padding and style. Earlier stages appear checked
 * and grey, the current stage bold with its description, and later stages with a not-completed
 * icon. The setter order matters: the confirmed, completed and cancelled setups read tourDetails,
 * and the text-less requested setup reads activeTourItems.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.garraro.android.core.R;
import com.garraro.android.core.model.Address;
import com.garraro.android.core.model.homes.CorgiHome;
import com.garraro.android.core.model.tours.TourDetails;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.time.DateTimeFormat;

public class TourStatusTimelineView extends LinearLayout {

    /**
     * Rows bound once in setupView. setCancelledView writes only the requested and cancelled rows,
     * so the confirmed and completed rows keep older content but are hidden.
     */
    private TourStatusView requestedView, completedView, confirmedView, cancelledView;
    /**
     * Must be set before setUpConfirmedView, setUpCompletedView or setUpCancelledView, which all
     * dereference it without a null check.
     */
    private TourDetails tourDetails;
    private Address nonMlsAddress;
    /**
     * When non-null, its address is used instead of nonMlsAddress. With a listing id on a
     * non-video tour, it also turns on the directions link.
     */
    private CorgiHome firstHomeOnTour;
    /**
     * Serves as both the plural quantity and the number formatted into the requested description.
     */
    private int activeTourItems;

    public TourStatusTimelineView(final Context context) {
        super(context);
        setupView();
    }

    public TourStatusTimelineView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public TourStatusTimelineView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setupView();
    }

    protected void setupView() {
        // Attaching to this (true) makes the rows children of this view, so the findViewById calls
        // below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.tour_status_timeline, this, true);
        requestedView = findViewById(R.id.tour_requested_status);
        completedView = findViewById(R.id.tour_completed_status);
        confirmedView = findViewById(R.id.tour_confirmed_status);
        cancelledView = findViewById(R.id.tour_cancelled_status);
    }

    /**
     * A null or empty infoText hides the info line under the requested title, because
     * TourStatusView.setStatusInfoText treats both the same.
     */
    public void setUpRequestedView(final boolean showStrategySessionBooked, final String infoText) {
        this.setTourStatusIconVisibility(false);
        this.setRequestedView(showStrategySessionBooked, infoText);
    }

    public void setUpRequestedView(final boolean showStrategySessionBooked) {
        // The count picks the plural form and fills its placeholder; with 3 items, English picks
        // the "other" form and inserts 3.
        this.setUpRequestedView(showStrategySessionBooked,
                getResources().getQuantityString(R.plurals.tour_status_requested_desc, activeTourItems, activeTourItems));
    }

    public void setUpConfirmedView(final boolean showStrategySessionBooked) {
        this.setTourStatusIconVisibility(false);
        this.setConfirmedView(showStrategySessionBooked);
    }

    public void setUpCompletedView() {
        this.setTourStatusIconVisibility(false);
        this.setCompletedView();
    }

    public void setUpCancelledView() {
        this.setTourStatusIconVisibility(true);
        this.setCancelledView();
    }

    /**
     * The requested row is always shown. A cancelled tour shows the cancelled row in place of the
     * confirmed and completed rows, otherwise the cancelled row is removed.
     */
    private void setTourStatusIconVisibility(final boolean isCancelled) {
        this.requestedView.setVisibility(View.VISIBLE);
        if (!isCancelled) {
            this.confirmedView.setVisibility(View.VISIBLE);
            this.completedView.setVisibility(View.VISIBLE);
            this.cancelledView.setVisibility(View.GONE);
        } else {
            this.cancelledView.setVisibility(View.VISIBLE);
            this.confirmedView.setVisibility(View.GONE);
            this.completedView.setVisibility(View.GONE);
        }
    }

    private void setRequestedView(final boolean showStrategySessionBooked, final String infoText) {
        final Drawable checkCircle = getContext().getDrawable(R.drawable.icon_check);
        // When the flag is false this stays null, which hides the row's additional info line.
        final String strategySessionBooked = showStrategySessionBooked ?
                getResources().getString(R.string.strategy_session_requested, "Your agent") : null;

        final String confirmedStatusTitle = getResources().getString(R.string.tour_confirmed_status);
        final String completedStatusTitle = getResources().getString(R.string.tour_completed_status);
        final String requestedStatusTitle = getResources().getString(R.string.tour_requested_status);

        requestedView.setupStatusView(checkCircle, requestedStatusTitle, infoText,
                null, strategySessionBooked);
        requestedView.setStatusTextEnabledStyle();
        // A 16dp bottom gap under the current row versus 12dp under the others; at density 2.0
        // this is 32 pixels.
        requestedView.setPadding(0, 0, 0, getDpAsPixels(16));

        confirmedView.setupStatusView(getContext().getDrawable(R.drawable.icon_not_completed),
                confirmedStatusTitle, null, null, null);
        confirmedView.setStatusTextDisabledStyle();
        confirmedView.setPadding(0, 0, 0, getDpAsPixels(12));

        completedView.setupStatusView(getContext().getDrawable(R.drawable.icon_not_completed),
                completedStatusTitle, null, null, null);
        completedView.setStatusTextDisabledStyle();
    }

    private void setConfirmedView(final boolean showStrategySessionBooked) {
        final Drawable checkCircle = getContext().getDrawable(R.drawable.icon_check);
        final String confirmedText = getConfirmedText();

        // Needs tourDetails.getAgent() to be non-null whenever the flag is true.
        final String strategySessionBooked = showStrategySessionBooked ?
                getResources().getString(R.string.strategy_session_requested, tourDetails.getAgent().getFirstName()) : null;

        final String requestedStatusTitle = getResources().getString(R.string.tour_requested_status);
        final String completedStatusTitle = getResources().getString(R.string.tour_completed_status);
        final String confirmedStatusTitle = getResources().getString(R.string.tour_confirmed_status);

        requestedView.setupStatusView(checkCircle, requestedStatusTitle,
                null, null, null);
        requestedView.setPadding(0, 0, 0, getDpAsPixels(12));
        requestedView.setStatusTextDisabledStyle();

        // Directions need a home with a listing id, and video tours never get a link.
        if (firstHomeOnTour != null && firstHomeOnTour.getListingId() != null && !tourDetails.isVideoTour()) {
            confirmedView.setupStatusView(checkCircle, confirmedStatusTitle,
                    confirmedText, getResources().getString(R.string.get_direction_label),
                    strategySessionBooked);
            // The listener is attached only in this branch; in the else branch the link text is
            // hidden, so nothing can be tapped.
            confirmedView.setDirectionsOnClickListener(firstHomeOnTour);
        } else {
            confirmedView.setupStatusView(checkCircle, confirmedStatusTitle,
                    confirmedText, null, strategySessionBooked);
        }
        confirmedView.setStatusTextEnabledStyle();
        confirmedView.setPadding(0, 0, 0, getDpAsPixels(16));

        completedView.setupStatusView(getContext().getDrawable(R.drawable.icon_not_completed),
                completedStatusTitle, null, null, null);
        completedView.setStatusTextDisabledStyle();
    }

    private void setCompletedView() {
        final Drawable checkCircle = getContext().getDrawable(R.drawable.icon_check);
        // Unrepresented showings get their own completed description.
        final String completedText = tourDetails.isUnrepresentedShowing() ?
                getResources().getString(R.string.unrep_showing_completed_desc) :
                getResources().getString(R.string.tour_status_completed_desc);

        final String requestedStatusTitle = getResources().getString(R.string.tour_requested_status);
        final String confirmedStatusTitle = getResources().getString(R.string.tour_confirmed_status);
        final String completedStatusTitle = getResources().getString(R.string.tour_completed_status);

        requestedView.setupStatusView(checkCircle, requestedStatusTitle,
                null, null, null);
        requestedView.setStatusTextDisabledStyle();
        requestedView.setPadding(0, 0, 0, getDpAsPixels(12));

        confirmedView.setupStatusView(checkCircle, confirmedStatusTitle,
                null, null, null);
        confirmedView.setStatusTextDisabledStyle();
        confirmedView.setPadding(0, 0, 0, getDpAsPixels(12));

        completedView.setupStatusView(checkCircle, completedStatusTitle,
                completedText, null, null);
        // Gives the current (final) row a white background.
        completedView.setBackgroundColor(getResources().getColor(R.color.white));
        completedView.setStatusTextEnabledStyle();
    }

    private void setCancelledView() {
        final Drawable cancelled = getContext().getDrawable(R.drawable.icon_canceled);
        final String requestedStatusTitle = getResources().getString(R.string.tour_requested_status);
        final String cancelledStatusTitle = getResources().getString(R.string.tour_cancelled_status);
        final String canceledText = tourDetails.isUnrepresentedShowing()
                ? getResources().getString(R.string.unrep_showing_canceled_desc)
                : getResources().getString(R.string.tour_status_canceled_desc);

        requestedView.setupStatusView(getContext().getDrawable(R.drawable.icon_check),
                requestedStatusTitle, null,
                null, null);
        requestedView.setStatusTextDisabledStyle();
        requestedView.setPadding(0, 0, 0, getDpAsPixels(12));

        cancelledView.setupStatusView(cancelled, cancelledStatusTitle,
                canceledText, null, null);
        cancelledView.setBackgroundColor(getResources().getColor(R.color.white));
        cancelledView.setStatusTextEnabledStyle();
    }

    /**
     * Video tours name only the agent. In-person tours add the street address and the formatted
     * start time.
     */
    private String getConfirmedText() {
        if (tourDetails.isVideoTour()) {
            return getResources()
                    .getString(R.string.tour_status_confirmed_video_desc, tourDetails.getAgent().getFirstName());
        } else {
            // The start time is placed in the tour's zone before formatting, so the clock time
            // shown follows that zone.
            final String tourTime = DateTimeFormat.asTime(tourDetails.getScheduledAppointment().getStartTime()
                    .atZone(tourDetails.getZoneId()));

            return getResources().getString(R.string.tour_status_confirmed_desc,
                    tourDetails.getAgent().getFirstName(), getStreetAddress(), tourTime);
        }
    }

    public void setTourDetails(final TourDetails tourDetails) {
        this.tourDetails = tourDetails;
    }

    public void setFirstHomeOnTour(final CorgiHome firstHomeOnTour) {
        this.firstHomeOnTour = firstHomeOnTour;
    }

    public void setNonMlsAddress(final Address address) {
        this.nonMlsAddress = address;
    }

    private String getStreetAddress() {
        // Prefers the first home's address and falls back to nonMlsAddress when no home was set.
        return firstHomeOnTour != null ? VisibilityHelper.buildStreetAddressString(firstHomeOnTour.getAddress()) :
                VisibilityHelper.buildStreetAddressString(nonMlsAddress);
    }

    public void setActiveTourItems(final int activeTourItems) {
        this.activeTourItems = activeTourItems;
    }

    /**
     * Rounds dp times density to the nearest pixel; 16dp at density 1.5 gives 24 + 0.5, cast to
     * 24.
     */
    private int getDpAsPixels(final int dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
