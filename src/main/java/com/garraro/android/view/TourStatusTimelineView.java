/*
 * Inflates a four-row tour timeline and fills the requested, confirmed, completed and cancelled
 * rows to match the tour's current stage. Callers first pass in data through the setters (tour
 * details, first home, non-MLS address, active item count) and then call one of the setUp*View
 * methods. Each of those methods first shows or hides rows, since the cancelled row replaces the
 * confirmed and completed rows, and then sets each visible row's icon, texts and style. The
 * confirmed, completed and cancelled setups read tourDetails, so setTourDetails must be called
 * before them.
 */
package com.garraro.android.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.garraro.android.R;
import com.garraro.android.model.Address;
import com.garraro.android.model.homes.CorgiHome;
import com.garraro.android.model.tours.TourDetails;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.time.DateTimeFormat;

public class TourStatusTimelineView extends LinearLayout {

    private TourDetails tourDetails;
    private CorgiHome firstHomeOnTour;
    private Address nonMlsAddress;
    /**
     * Used as both the plural quantity and the format argument of the default requested text; it
     * stays 0 if setActiveTourItems is never called.
     */
    private int activeTourItems;

    private TourStatusView requestedView;
    private TourStatusView completedView;
    private TourStatusView confirmedView;
    private TourStatusView cancelledView;

    public TourStatusTimelineView(Context context) {
        super(context);
        setupView();
    }

    public TourStatusTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public TourStatusTimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    /**
     * Inflating with attachToRoot true makes the layout's children children of this LinearLayout,
     * so the findViewById calls below resolve against them; every constructor calls this, so the
     * row fields are set before any public method runs.
     */
    protected void setupView() {
        LayoutInflater.from(getContext()).inflate(R.layout.tour_status_timeline, this, true);

        requestedView = findViewById(R.id.tour_requested_status);
        completedView = findViewById(R.id.tour_completed_status);
        confirmedView = findViewById(R.id.tour_confirmed_status);
        cancelledView = findViewById(R.id.tour_cancelled_status);
    }

    /**
     * Lets the caller supply the requested row's info text directly, instead of the plural text
     * built by the one-argument overload.
     */
    public void setUpRequestedView(boolean isStrategySession, String loaderText) {
        setTourStatusIconVisibility(false);
        setRequestedView(isStrategySession, loaderText);
    }

    public void setUpRequestedView(boolean isStrategySesson) {
        Resources resources = getResources();
        // With activeTourItems 3, the quantity 3 picks the plural form and 3 is also substituted
        // into it.
        setUpRequestedView(isStrategySesson, resources.getQuantityString(R.plurals.tour_status_requested_desc, activeTourItems, activeTourItems));
    }

    public void setUpConfirmedView(boolean isStrategySession) {
        setTourStatusIconVisibility(false);
        setConfirmedView(isStrategySession);
    }

    public void setUpCompletedView() {
        setTourStatusIconVisibility(false);
        setCompletedView();
    }

    public void setUpCancelledView() {
        setTourStatusIconVisibility(true);
        setCancelledView();
    }

    /**
     * For a cancelled tour only the requested and cancelled rows are shown; otherwise requested,
     * confirmed and completed are shown and cancelled is hidden. GONE rows take no layout space.
     */
    private void setTourStatusIconVisibility(boolean isCanceled) {
        requestedView.setVisibility(VISIBLE);
        if (!isCanceled) {
            confirmedView.setVisibility(VISIBLE);
            completedView.setVisibility(VISIBLE);
            cancelledView.setVisibility(GONE);
        } else {
            cancelledView.setVisibility(VISIBLE);
            confirmedView.setVisibility(GONE);
            completedView.setVisibility(GONE);
        }
    }

    /**
     * The requested row becomes the active step (checked icon, bold, loader text, optional
     * strategy line), and the two later steps get the unchecked icon and gray text.
     */
    private void setRequestedView(boolean isStrategySession, String loaderText) {
        Drawable checkedIcon = getContext().getDrawable(R.drawable.icon_check);
        String strategySessionText = null;
        if (isStrategySession) {
            strategySessionText = getResources().getString(R.string.strategy_session_requested, "Your agent");
        }

        String confirmedStatusDesc = getResources().getString(R.string.tour_confirmed_status);
        String completedStatusDesc = getResources().getString(R.string.tour_completed_status);
        String requestedStatusDesc = getResources().getString(R.string.tour_requested_status);
        requestedView.setupStatusView(checkedIcon, requestedStatusDesc, loaderText, null, strategySessionText);
        requestedView.setStatusTextEnabledStyle();
        // The active row gets 16dp bottom padding and inactive rows get 12dp, both converted to
        // pixels by getDpAsPixels.
        requestedView.setPadding(0, 0, 0, getDpAsPixels(16));

        Drawable uncheckedIcon = getContext().getDrawable(R.drawable.icon_not_completed);
        confirmedView.setupStatusView(uncheckedIcon, confirmedStatusDesc, null, null, null);
        confirmedView.setStatusTextDisabledStyle();
        confirmedView.setPadding(0, 0, 0, getDpAsPixels(12));

        completedView.setupStatusView(getContext().getDrawable(R.drawable.icon_not_completed), completedStatusDesc, null, null, null);
        completedView.setStatusTextDisabledStyle();
    }

    /**
     * Marks requested as done, makes confirmed the active bold step with the appointment text, and
     * leaves completed unchecked. This needs tourDetails and its agent, because getConfirmedText
     * reads the agent's first name in both of its branches.
     */
    private void setConfirmedView(boolean isStrategySession) {
        Drawable checkedIcon = getContext().getDrawable(R.drawable.icon_check);
        String confirmedText = getConfirmedText();
        String strategySessionText = null;
        if (isStrategySession) {
            strategySessionText = getResources().getString(R.string.strategy_session_requested, tourDetails.getAgent().getFirstName());
        }
        String requestedStatusDesc = getResources().getString(R.string.tour_requested_status);
        String completedStatusDesc = getResources().getString(R.string.tour_completed_status);
        String confirmedStatusDesc = getResources().getString(R.string.tour_confirmed_status);

        requestedView.setupStatusView(checkedIcon, requestedStatusDesc, null, null, null);
        requestedView.setPadding(0, 0, 0, getDpAsPixels(12));
        requestedView.setStatusTextDisabledStyle();

        // A directions link is shown only for a first home that has a listing id, on a tour that
        // is not a video tour. The null checks come first so that getListingId and isVideoTour are
        // reached only when the earlier checks pass.
        if (firstHomeOnTour != null && firstHomeOnTour.getListingId() != null && !tourDetails.isVideoTour()) {
            String directionsLabel = getResources().getString(R.string.get_direction_label);
            confirmedView.setupStatusView(checkedIcon, confirmedStatusDesc, confirmedText, directionsLabel, strategySessionText);
            // Binds the link's click to driving directions for this home; the other branch sets no
            // link text, so the row shows no link.
            confirmedView.setDirectionsOnClickListener(firstHomeOnTour);
        } else {
            confirmedView.setupStatusView(checkedIcon, confirmedStatusDesc, confirmedText, null, strategySessionText);
        }
        confirmedView.setStatusTextEnabledStyle();
        confirmedView.setPadding(0, 0, 0, getDpAsPixels(16));

        Drawable uncheckedIcon = getContext().getDrawable(R.drawable.icon_not_completed);
        completedView.setupStatusView(uncheckedIcon, completedStatusDesc, null, null, null);
        completedView.setStatusTextDisabledStyle();
    }

    /**
     * All three rows get checked icons. Only the completed row is bold, and its info text changes
     * depending on whether the showing is unrepresented.
     */
    private void setCompletedView() {
        Drawable checkedIcon = getContext().getDrawable(R.drawable.icon_check);
        String completedStatusDesc = tourDetails.isUnrepresentedShowing()
                ? getResources().getString(R.string.unrep_showing_completed_desc)
                : getResources().getString(R.string.tour_status_completed_desc);
        String requestedStatusDesc = getResources().getString(R.string.tour_requested_status);
        String confirmedStatusDesc = getResources().getString(R.string.tour_confirmed_status);
        String tourCompletedStatusDesc = getResources().getString(R.string.tour_completed_status);

        requestedView.setupStatusView(checkedIcon, requestedStatusDesc, null, null, null);
        requestedView.setStatusTextDisabledStyle();
        requestedView.setPadding(0, 0, 0, getDpAsPixels(12));

        confirmedView.setupStatusView(checkedIcon, confirmedStatusDesc, null, null, null);
        confirmedView.setStatusTextDisabledStyle();
        confirmedView.setPadding(0, 0, 0, getDpAsPixels(12));

        completedView.setupStatusView(checkedIcon, tourCompletedStatusDesc, completedStatusDesc, null, null);
        // Only the final active row gets a white background here; the earlier rows keep theirs.
        completedView.setBackgroundColor(getResources().getColor(R.color.white));
        completedView.setStatusTextEnabledStyle();
    }

    /**
     * Only the requested and cancelled rows are configured, because
     * setTourStatusIconVisibility(true) has already hidden confirmed and completed.
     */
    private void setCancelledView() {
        Drawable cancelledIcon = getContext().getDrawable(R.drawable.icon_canceled);
        String requestedStatusDesc = getResources().getString(R.string.tour_requested_status);
        String tourCancelledStatusDesc = getResources().getString(R.string.tour_cancelled_status);

        String cancelledStatusDesc = tourDetails.isUnrepresentedShowing()
                ? getResources().getString(R.string.unrep_showing_canceled_desc)
                : getResources().getString(R.string.tour_status_canceled_desc);
        requestedView.setupStatusView(getContext().getDrawable(R.drawable.icon_check), requestedStatusDesc, null, null, null);
        requestedView.setStatusTextDisabledStyle();
        requestedView.setPadding(0, 0, 0, getDpAsPixels(12));

        cancelledView.setupStatusView(cancelledIcon, tourCancelledStatusDesc, cancelledStatusDesc, null, null);
        cancelledView.setBackgroundColor(getResources().getColor(R.color.white));
        cancelledView.setStatusTextEnabledStyle();
    }

    /**
     * Video tours get a text with only the agent's first name. Other tours get the first name, the
     * street address and the start time, converted to the tour's zone before it is formatted.
     */
    private String getConfirmedText() {
        if (tourDetails.isVideoTour()) {
            return getResources().getString(R.string.tour_status_confirmed_video_desc, tourDetails.getAgent().getFirstName());
        }

        String appointmentStartTime = DateTimeFormat.asTime(tourDetails.getScheduledAppointment()
                .getStartTime()
                .atZone(tourDetails.getZoneId()));

        return getResources().getString(R.string.tour_status_confirmed_desc,
                tourDetails.getAgent()
                        .getFirstName(),
                getStreetAddress(),
                appointmentStartTime);
    }

    public void setTourDetails(TourDetails tourDetails) {
        this.tourDetails = tourDetails;
    }

    public void setFirstHomeOnTour(CorgiHome firstHomeOnTour) {
        this.firstHomeOnTour = firstHomeOnTour;
    }

    public void setNonMlsAddress(Address nonMlsAddress) {
        this.nonMlsAddress = nonMlsAddress;
    }

    /**
     * The first home's address takes precedence, and the non-MLS address is used only when no
     * first home was set.
     */
    private String getStreetAddress() {
        if (this.firstHomeOnTour != null) {
            return VisibilityHelper.buildStreetAddressString(this.firstHomeOnTour.getAddress());
        }
        return VisibilityHelper.buildStreetAddressString(this.nonMlsAddress);
    }

    public void setActiveTourItems(int activeTourItems) {
        this.activeTourItems = activeTourItems;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 12dp at density 2.625 gives
     * 31.5 + 0.5 = 32, and 16dp at density 1.5 gives 24 + 0.5, which truncates to 24.
     */
    private int getDpAsPixels(int dpGap) {
        float logicalDensity = getResources().getDisplayMetrics().density;
        return (int) (dpGap * logicalDensity + 0.5f);
    }
}
