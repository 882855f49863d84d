/*
 * Runs the time-selection step of tour checkout: it collects the homes for the tour, asks the
 * TourDataController for availability, customer qualifications and home data, and fills the date
 * picker and home cards from the replies. State shared with other stages lives in the controller
 * that the checkout fragment owns. Replies arrive through fragment-state-checked callbacks or an
 * Rx subscription. setupTimeSelectionStageView must run first, because it stores the views that
 * later methods use. A rescheduled tour in the intent skips home cards and qualification requests,
 * and on next opens a reschedule dialog whose callback sets the activity result.
 */
package com.garraro.android.fragment.multiStageTourCheckout;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.domain.TourRequiredFormsUseCase;
import com.garraro.android.domain.model.RequiredFormNotice;
import com.garraro.android.domain.model.tours.ExistingTour;
import com.garraro.android.domain.model.tours.TourDay;
import com.garraro.android.domain.model.tours.TourTime;
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType;
import com.garraro.android.fragment.AddHomesFragment;
import com.garraro.android.fragment.AddHomesListener;
import com.garraro.android.fragment.MessageDialogFragment;
import com.garraro.android.fragment.MultiStageTourCheckoutFragment;
import com.garraro.android.fragment.MultiStageTourCheckoutFragmentArgs;
import com.garraro.android.fragment.dialog.RescheduleTourDialogFragment;
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutRiftEvents.TrackingEvents;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.Login;
import com.garraro.android.model.tours.CustomerTouringQualificationsResult;
import com.garraro.android.model.tours.TourAvailabilityResult;
import com.garraro.android.model.tours.TourHomeDataResult;
import com.garraro.android.model.tours.TourListAddResult;
import com.garraro.android.model.tours.TourListItem;
import com.garraro.android.model.tours.TourRequest;
import com.garraro.android.net.ApiException;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.core.FragmentStateCheckedCallback;
import com.garraro.android.task.tours.TourListAddItemTask;
import com.garraro.android.util.DatePickerUtil;
import com.garraro.android.util.time.DateTimeFormat;
import com.garraro.android.util.tours.MultiStageTourCheckoutUtil;
import com.garraro.android.util.tours.TourDashboardUtil;
import com.garraro.android.view.DatePickerView;
import com.garraro.android.view.TimeButton;
import com.garraro.android.view.controller.TourOptionListener;
import com.garraro.android.view.controller.TourOptionsView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Controller class to manage metadata configuration and actions for the time selection stage of the tour checkout process
 */
public class TimeSelectionStageController
        extends MultiStageTourCheckoutStageController
        implements DatePickerView.DatePickerEventListener, AddHomesListener, TourOptionListener {
    /**
     * Tag passed to Logger.exception by this class's error paths.
     */
    private static final String LOG_TAG = "timeSelectionStage";

    // These are needed to track kind of tour request time (classic vs BIN)
    private TourTimeAvailabilityType timeType;

    // Page-local variables
    private List<TourDay> tourDays;
    /**
     * Taken from the last accepted availability result and passed, with the picked time, to
     * setTourTime and the reschedule dialog. It stays null until the first availability reply is
     * accepted.
     */
    private Duration suggestedTourDurationInMins;
    /**
     * Records whether the add-homes fragment was last shown or removed. onPrevious reads it to
     * close the dialog instead of leaving the stage.
     */
    private Boolean showAddHomesDialog;
    /**
     * Same role as showAddHomesDialog, for the reschedule fragment. Setup resets both flags to
     * false.
     */
    private Boolean showRescheduleDialog;
    /**
     * When set, onPrevious returns this stage before it looks at either dialog flag.
     */
    private TourCheckoutStage previousStage = null;

    // Form-related variables
    private boolean hasCheckedRequiredForms = false;
    /**
     * Kept so disposeRequiredFormsLookup can cancel a lookup that is still in flight.
     */
    private Disposable requiredFormsDisposable;

    // Views
    private DatePickerView datePickerView;
    /**
     * Assigned only on the non-reschedule path. insertHomeCards is the only user, and it runs only
     * when rescheduledTour is null.
     */
    private LinearLayout timeSelectionHomeCards;
    /**
     * Assigned only on the non-reschedule path, like the home-card container, and written by
     * setTimeSelectionTourDurationText.
     */
    private TextView timeSelectionTourDuration;
    /**
     * Made visible or hidden after each accepted availability reply. Its click listener is
     * attached only outside reschedule mode.
     */
    private LinearLayout addHomesCTA;
    /**
     * Rebuilt on every add-homes click. toggleAddHomesDialog does nothing while this is null.
     */
    private AddHomesFragment addHomesDialogFragment;
    /**
     * Created in onNext on the reschedule path. toggleRescheduleDialog does nothing while this is
     * null.
     */
    private RescheduleTourDialogFragment rescheduleTourFragment;
    /**
     * A non-null value puts the stage in reschedule mode, and most methods below branch on it. It
     * is set only in setup, from shared storage.
     */
    private TourRequest rescheduledTour;
    /**
     * The view receives this controller as its listener, so picks arrive in onTourOptionSelected.
     */
    private TourOptionsView tourOptionsView;
    /**
     * Hidden in reschedule mode, and also whenever the video option is hidden.
     */
    private TextView tourOptionsHeader;

    /**
     * Owns the views, navigation, app state and shared storage that this controller calls into.
     */
    private final MultiStageTourCheckoutFragment checkoutFragment;
    /**
     * Holds the tour state that stages share: the items, days, start time, qualification flags and
     * required forms.
     */
    private final TourDataController tourDataController;
    private final MultiStageTourCheckoutRiftTracker tracker;
    /**
     * Supplies the Rx stream that checkTourRequiredForms subscribes to.
     */
    private final TourRequiredFormsUseCase tourRequiredFormsUseCase;
    private final MobileConfigV2 mobileConfigV2;
    /**
     * The cart's time zone, copied in setTimeZone. It is used for drive-time data, the reschedule
     * dialog and the times in the force-add message.
     */
    private ZoneId dateTimeZone;

    /**
     * Merely having this extra in the intent turns on reschedule mode. The tour itself is read
     * from shared storage under the same key.
     */
    public static final String RESCHEDULED_TOUR = "com.garraro.android.fragment" +
            ".MultiStageTourCheckoutFragment.RescheduledTour";

    /**
     * Built once in the constructor from the fragment's context and app state.
     */
    protected DatePickerUtil datePickerUtil;

    /**
     * Reads the data controller and tracker from the fragment once, so the fragment must already
     * provide them when it builds this controller.
     */
    public TimeSelectionStageController(
            MultiStageTourCheckoutFragment checkoutFragment,
            TourRequiredFormsUseCase tourRequiredFormsUseCase,
            MobileConfigV2 mobileConfigV2
    ) {
        this.checkoutFragment = checkoutFragment;
        tourDataController = checkoutFragment.getTourDataController();
        tracker = checkoutFragment.getTracker();
        this.tourRequiredFormsUseCase = tourRequiredFormsUseCase;
        this.mobileConfigV2 = mobileConfigV2;

        // Uses the fragment's context as it is at construction time.
        datePickerUtil = new DatePickerUtil(checkoutFragment.getContext(), checkoutFragment.getAppState());
    }

    /**
     * Configures the view for this controller/stage
     *
     * @param timeSelectionView view to configure with controller-specific data and events
     *
     * @param tourOptionsHeader text view containing header for rendering purposes
     */
    public void setupTimeSelectionStageView(
            DatePickerView timeSelectionView,
            TextView timeSelectionTourDuration,
            LinearLayout timeSelectionHomeCards,
            LinearLayout addHomesCTA,
            View timeSelectionDivider,
            TourCheckoutStage previousStage,
            TourOptionsView tourOptionsView,
            TextView tourOptionsHeader
    ) {
        final Activity activity = checkoutFragment.getActivity();
        // Without an activity nothing is configured and no loading overlay is shown.
        if (activity == null) { return; }

        // The overlay stays until an accepted availability reply calls hideFullScreenLoading.
        // Error paths show a dialog instead.
        checkoutFragment.showFullScreenLoading();

        // Set the instance variable storage containers in the controller
        datePickerView = timeSelectionView;
        // Routes date and time taps to onNewDateSelected, onStartingTimeSelected and the other
        // listener methods below.
        datePickerView.setEventListener(this);
        this.addHomesCTA = addHomesCTA;
        // Both dialog flags start false on each setup, so onPrevious does not try to close dialogs
        // from an earlier run.
        showAddHomesDialog = false;
        showRescheduleDialog = false;
        this.previousStage = previousStage;
        this.tourOptionsView = tourOptionsView;
        this.tourOptionsHeader = tourOptionsHeader;

        // The fragment holds this receiver. Each message it gets is passed to
        // onAddHomesToTourSuccess, which reads the updated tour extra from it.
        checkoutFragment.setAddToExistingTourSuccessBroadcastReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent message) {
                onAddHomesToTourSuccess(message);
            }
        });

        Intent intent = activity.getIntent();
        // Reschedule mode: it tags tracking as a reschedule and changes the title, then loads the
        // stored tour.
        if (intent.hasExtra(RESCHEDULED_TOUR)) {
            tracker.setForReschedule(true);
            activity.setTitle(checkoutFragment.getActivity().getString(R.string.tour_details_reschedule_tour));
            tracker.trackEvent(TrackingEvents.RESCHEDULE_TIME_SELECT_STAGE_IMPRESSION.build());

            // remove takes the tour out of shared storage, so it is read once here and handed to
            // the data controller.
            rescheduledTour = (TourRequest) checkoutFragment.getSharedStorage()
                    .remove(activity.getIntent(), RESCHEDULED_TOUR);
            tourDataController.setRescheduledTour(rescheduledTour);

            // The header and divider are hidden in reschedule mode. setupTourOptionSelections
            // never makes the header visible again.
            tourOptionsHeader.setVisibility(View.GONE);
            timeSelectionDivider.setVisibility(View.GONE);
        } else {
            tracker.setForReschedule(false);
            activity.setTitle(checkoutFragment.getActivity().getString(R.string.pick_a_time));

            // The home-card container and duration text are stored only here, so only the
            // non-reschedule path can fill them.
            this.timeSelectionHomeCards = timeSelectionHomeCards;
            this.timeSelectionTourDuration = timeSelectionTourDuration;
            addHomesCTA.setOnClickListener(view -> {
                addHomesCTAClicked();
            });

            // Looks in intent extras, then fragment arguments, then the cart, and may narrow the
            // list to one listing.
            List<TourListItem> tourListItems = getTourListItems(activity);

            // With no homes, the dialog finishes the activity when dismissed. The return skips
            // every request below, and the loading overlay stays up behind the dialog.
            if (tourListItems == null || tourListItems.isEmpty()) {
                showErrorDialog(activity.getString(R.string.time_select_error_tour_list_items), "errorTourListItems", true);
                Logger.exception(LOG_TAG, "Error getting tour list items.");
                return;
            }

            // Set before the requests, because insertHomeCards, the duration text and later stages
            // read the list back from the controller.
            tourDataController.setTourListItems(tourListItems);

            // The reply goes to updateTourStateWithCustomerTouringQualifications. If a start time
            // is already stored, that method can move straight past this stage.
            tourDataController.requestCustomerTouringQualifications(
                    checkoutFragment.getActivity(),
                    getCustomerTouringQualificationsRequestCallback(checkoutFragment)
            );

            // The reply goes to updateTourStateWithTourHomeData. It fills refund, address and
            // phone fields on the controller.
            tourDataController.getTourHomeData(
                checkoutFragment.getActivity(),
                    getTourHomeDataRequestCallback(checkoutFragment)
            );

            // Uses a cart string built from the same item list. The false argument is passed
            // through unchanged.
            checkoutFragment.getTourCheckoutPeripheralSetupData(
                    tourDataController.buildCartString(tourListItems),
                    false
            );
        }

        // Availability is requested in both modes. handleTourAvailabilityCallback builds the
        // picker from the reply.
        tourDataController.getTourAvailability(
                activity,
                getTourAvailabilityCallback(checkoutFragment)
        );
        // Runs in both modes, after the availability request has been sent.
        setupTourOptionSelections();
        onStageShown();
    }

    /**
     * Full reload used after homes are added. It empties the picker, clears the stored days so
     * stale ones are not kept while waiting, and shows the loading overlay again.
     */
    public void refresh() {
        datePickerView.clearAllData();
        tourDataController.getTourAvailability(
                checkoutFragment.getActivity(),
                getTourAvailabilityCallback(checkoutFragment)
        );
        tourDataController.setTourDays(null);
        checkoutFragment.showFullScreenLoading();
    }

    /**
     * Reloads availability without the overlay. Its reply goes to the background handler, which
     * also checks that the chosen time still exists.
     */
    public void backgroundRefresh() {
        datePickerView.clearAllData();
        tourDataController.getTourAvailability(
                checkoutFragment.getActivity(),
                getTourAvailabilityCallbackBackgroundRefresh(checkoutFragment)
        );
        tourDataController.setTourDays(null);
    }

    /**
     * The handler runs even after a non-API error is logged. A null result then fails its checks
     * and shows the timeout dialog.
     */
    private Callback<TourAvailabilityResult> getTourAvailabilityCallback(MultiStageTourCheckoutFragment checkoutFragment) {
        return new FragmentStateCheckedCallback<TourAvailabilityResult>(checkoutFragment) {
            @Override
            public void handleCallback(AbstractRedfinActivity activity, TourAvailabilityResult result, Throwable t) {
                checkoutFragment.logNonApiExceptionIfNecessary(t, activity);
                handleTourAvailabilityCallback(result);
            }
        };
    }

    /**
     * Same as getTourAvailabilityCallback, except the reply goes to
     * handleTourAvailabilityCallbackBackgroundRefresh.
     */
    private Callback<TourAvailabilityResult> getTourAvailabilityCallbackBackgroundRefresh(MultiStageTourCheckoutFragment checkoutFragment) {
        return new FragmentStateCheckedCallback<TourAvailabilityResult>(checkoutFragment) {
            @Override
            public void handleCallback(AbstractRedfinActivity activity, TourAvailabilityResult result, Throwable t) {
                checkoutFragment.logNonApiExceptionIfNecessary(t, activity);
                handleTourAvailabilityCallbackBackgroundRefresh(result);
            }
        };
    }


    /**
     * Get the list of tours for the current user.
     * If a listingId is passed, only get the tour for that specific listing if available.
     *
     * @return A list of tours to be used by the Tour Checkout Fragment
     */
    List<TourListItem> getTourListItems(Activity activity) {
        // Zero means no listing filter. It becomes non-zero only when the extras path finds the
        // listing key.
        long listingIdForTour = 0;
        List<TourListItem> tourListItems = new ArrayList<>();

        // Get tour list items from extras
        if (activity != null && activity.getIntent() != null &&
                activity.getIntent().hasExtra("com.garraro.android.activity.TourSchedulingActivity.TOURLISTITEMS")) {
            // Intent extras win over fragment arguments. The extra is then removed, so a later
            // call with the same intent falls through to the arguments or the cart.
            tourListItems = activity.getIntent().getParcelableArrayListExtra(
                    "com.garraro.android.activity.TourSchedulingActivity.TOURLISTITEMS");
            activity.getIntent().removeExtra("com.garraro.android.activity.TourSchedulingActivity.TOURLISTITEMS");
            // getExtras is non-null here because hasExtra just succeeded. A missing key gives 0
            // from getLong, which turns off the filter.
            listingIdForTour = activity.getIntent().getExtras().getLong("com.garraro.android.fragment.MultiStageTourCheckoutFragment.FromLDP");
        } else if (checkoutFragment.getArguments() != null &&
                checkoutFragment.getArguments().containsKey("com.garraro.android.activity.TourSchedulingActivity.TOURLISTITEMS")) {
            // Fall back on tour list items from args
            Parcelable[] tourlistItemsParcelableArray = checkoutFragment.getArguments().getParcelableArray("com.garraro.android.activity.TourSchedulingActivity.TOURLISTITEMS");
            // A null array leaves the list empty, which lets the cart fallback below take over.
            if (tourlistItemsParcelableArray != null) {
                TourListItem tourListItem;
                for (Parcelable p : tourlistItemsParcelableArray) {
                    // Each element is cast to TourListItem, so anything else in the array throws
                    // ClassCastException.
                    tourListItem = (TourListItem) p;
                    tourListItems.add(tourListItem);
                }
            }
            // The arguments key is removed as well, so the items are read only once from each
            // source.
            checkoutFragment.getArguments().remove("com.garraro.android.activity.TourSchedulingActivity.TOURLISTITEMS");
        }

        // Get tour list items from cart.
        if ((tourListItems == null || tourListItems.isEmpty()) &&
                checkoutFragment.getAppState().getCartResult() != null) {
            // Also covers a null list from getParcelableArrayListExtra. The cart's list replaces
            // it.
            tourListItems = checkoutFragment.getAppState().getCartResult().getTourListItems();
        }

        // If we started with a listing id and we have tours, only return the tour with the correct listing id
        if (listingIdForTour != 0 && tourListItems != null) {
            // Example: with filter id 42 and items for listings 17 and 42, the list becomes just
            // the 42 item. With no match the list is left as it was.
            Iterator<TourListItem> tourItemIterator = tourListItems.iterator();
            TourListItem tourItem;

            while (tourItemIterator.hasNext()) {
                tourItem = tourItemIterator.next();
                if (tourItem.getHome() != null && tourItem.getHome().getListingId() != null &&
                        tourItem.getHome().getListingId().longValue() == listingIdForTour) {
                    // The list is cleared and refilled in place, so the loop must break at once.
                    // The iterator is no longer valid after clear.
                    tourListItems.clear();
                    tourListItems.add(tourItem);
                    break;
                }
            }
        }

        return tourListItems;
    }

    /**
     * Gives the picker and the dateTimeZone field the same zone. It must run after the
     * controller's time zone is set from the availability result.
     */
    private void setTimeZone() {
        datePickerView.setTimeZone(tourDataController.getTimeZone());
        dateTimeZone = tourDataController.getTimeZone();
    }

    /**
     * Selects the date and time that the user originally selected, if both were given.
     *
     * This method must be called after the date picker has been created
     */
    void selectOriginallySelectedDate(MultiStageTourCheckoutFragment checkoutFragment, DatePickerView datePickerView) {
        // Without fragment arguments nothing is preselected.
        if (checkoutFragment.getArguments() != null) {
            MultiStageTourCheckoutFragmentArgs args = MultiStageTourCheckoutFragmentArgs.fromBundle(checkoutFragment.getArguments());
            Instant originalDate = args.getOriginalSelectedDate();
            Instant originalTime = args.getOriginalSelectedTime();
            // Instant.MIN means "not given". Both the date and the time must be later than it
            // before the picker selects them.
            if (originalDate.isAfter(Instant.MIN) && originalTime.isAfter(Instant.MIN)) {
                datePickerView.selectDateAndTime(originalDate, originalTime);
            }
        }
    }

    /**
     * Returns true only when the reply was accepted and applied. The background refresh uses this
     * to decide whether to go on.
     */
    public boolean handleTourAvailabilityCallback(TourAvailabilityResult result) {
        final Activity activity = checkoutFragment.getActivity();
        if (activity == null) { return false; }
        // Display market hours are required only outside reschedule mode. Any other missing piece
        // counts as a failed reply.
        if (result == null ||
                result.getTourDays() == null ||
                (rescheduledTour == null && result.getDisplayableTourMarketHours() == null) ||
                result.getSuggestedTourDurationInMins() == null
        ) {
            // Show error dialog
            showErrorDialog(activity.getString(R.string.generic_network_timeout), "errorTourAvailabilityResult", true);
            // After the error dialog the activity finishes when the dialog is dismissed, because
            // goToResultsOnFail is true.
            return false;
        } else {
            // The days are kept both here and on the controller, together with existing tours and
            // the cart time zone.
            tourDays = result.getTourDays();
            tourDataController.setTourDays(tourDays);
            tourDataController.setExistingTours(result.getExistingTours());
            tourDataController.setTimeZone(result.getTimeZoneStringIdOfCart());
            // Runs before createDateButtons, so the picker already has the cart's zone when the
            // day buttons are built.
            setTimeZone();
            suggestedTourDurationInMins = result.getSuggestedTourDurationInMins();
            // The original date and time can only be selected after these buttons exist, as the
            // javadoc of selectOriginallySelectedDate requires.
            datePickerView.createDateButtons(tourDays);

            selectOriginallySelectedDate(checkoutFragment, datePickerView);

            // The impression is logged after the buttons are built and any original selection is
            // made, so the tracker reads the picker's current state.
            tracker.trackTimeSelectEvent(TrackingEvents.TIME_SELECT_DTP_IMPRESSION, datePickerView);

            // Outside reschedule mode the duration text and home cards are rebuilt from the
            // controller's current item list.
            if (rescheduledTour == null) {
                setTimeSelectionTourDurationText(suggestedTourDurationInMins);
                insertHomeCards(tourDataController.getTourListItems());
                // Exactly six items hides the add-homes button. Any other count shows it.
                if (tourDataController.getTourListItems().size() == 6) {
                    addHomesCTA.setVisibility(View.GONE);
                } else {
                    addHomesCTA.setVisibility(View.VISIBLE);
                }
            } else {
                // In reschedule mode no homes can be added. The agent of the scheduled
                // appointment, if there is one, is shown in the picker.
                addHomesCTA.setVisibility(View.GONE);
                if (rescheduledTour.getTour().getScheduledAppointment() != null) {
                    datePickerView.setScheduledAgent(rescheduledTour.getTour().getScheduledAppointment().getAgent());
                }
            }

            //Only reset the timebtns if time is missing from the intent: it then comes as the
            //epoch (IntentBuilder) or Instant.MIN, never null
            if (!MultiStageTourCheckoutFragmentArgs
                    .fromBundle(checkoutFragment.getArguments()).getOriginalSelectedTime().isAfter(Instant.EPOCH)) {
                // Example: a time given as the epoch or Instant.MIN is not after EPOCH, so the
                // time buttons are reset. A real later time keeps the selection made above.
                datePickerView.resetTimeButtons();
            }

            // This is the only place the overlay is hidden on a successful load.
            checkoutFragment.hideFullScreenLoading();
            return true;
        }
    }

    public void handleTourAvailabilityCallbackBackgroundRefresh(TourAvailabilityResult result) {
        // The refresh goes on only when the normal handler took the result.
        if (!handleTourAvailabilityCallback(result)) {
            return;
        }

        // Looks for the slot whose start matches the stored start time to the millisecond.
        TourTime confirmedTourTime = getRegeneratedTourTime(result, tourDataController);
        // A missing or now-unavailable slot resets the user's checkout state and sends the flow
        // back to time selection.
        if (confirmedTourTime == null ||
                TourTimeAvailabilityType.UNAVAILABLE.equals(confirmedTourTime.getAvailabilityType())) {
            MultiStageTourCheckoutUtil.resetTourCheckoutUserStatePostLogin(tourDataController);
            checkoutFragment.jumpToStage(TourCheckoutStage.TIME_SELECTION);
        } else {
            // The new TourTime replaces the stored one. The qualifications request then moves the
            // flow on, because a start time is now set.
            tourDataController.setTourTime(confirmedTourTime, suggestedTourDurationInMins);
            tourDataController.requestCustomerTouringQualifications(
                    checkoutFragment.getActivity(),
                    getCustomerTouringQualificationsRequestCallback(checkoutFragment)
            );
        }
    }

    private Callback<CustomerTouringQualificationsResult> getCustomerTouringQualificationsRequestCallback(MultiStageTourCheckoutFragment checkoutFragment) {
        return new FragmentStateCheckedCallback<CustomerTouringQualificationsResult>(checkoutFragment) {
            @Override
            public void handleCallback(AbstractRedfinActivity activity, CustomerTouringQualificationsResult result, Throwable t) {
                // Returns if the helper reports that it logged an error. Otherwise the throwable
                // is cast to ApiException, and a null cast stays null.
                if (checkoutFragment.logNonApiExceptionIfNecessary(t, activity)) { return; }
                // The data retrieved from this endpoint (customer qualifications)
                // determines which stage user should be taken to next. Some stages are
                // skipped for certain user types.
                updateTourStateWithCustomerTouringQualifications(result, (ApiException) t, checkoutFragment);
            }
        };
    }

    public void updateTourStateWithCustomerTouringQualifications(CustomerTouringQualificationsResult result, ApiException exception, MultiStageTourCheckoutFragment checkoutFragment) {
        // The result and the exception are applied to the shared controller before any check in
        // this method reads from it.
        MultiStageTourCheckoutUtil.updateTourDataWithCustomerTouringQualifications(result, exception, checkoutFragment.getTourDataController());

        if (result != null && result.getNumPreviousTours() != null) {
            // Zero previous tours marks the current tour as the first one for tracking.
            tracker.setIsFirstTour(result.getNumPreviousTours() == 0);
        }
        // With no chosen start time the user stays here, and only the stage impression is logged.
        if (tourDataController.getTourStartTime() == null) {
            tracker.trackStageImpression(TourCheckoutStage.TIME_SELECTION, null);
        } else {
            // With a start time already stored, onNext is run directly. It may return UNKNOWN
            // after starting more async work, and jumpToStage receives that value as it is.
            TourCheckoutStage nextStage = onNext();
            checkoutFragment.jumpToStage(nextStage);
            tracker.trackTimeSelectNextEvent(datePickerView, true, nextStage, tourDataController.getAmountOfHomesInTour());
        }
    }

    private Callback<TourHomeDataResult> getTourHomeDataRequestCallback(MultiStageTourCheckoutFragment checkoutFragment) {
        return new FragmentStateCheckedCallback<TourHomeDataResult>(checkoutFragment) {
            @Override
            public void handleCallback(AbstractRedfinActivity activity, TourHomeDataResult result, Throwable t) {
                if (checkoutFragment.logNonApiExceptionIfNecessary(t, activity)) { return; }
                updateTourStateWithTourHomeData(result, (ApiException) t, checkoutFragment);
            }
        };
    }

    public void updateTourStateWithTourHomeData(TourHomeDataResult tourHomeDataResult, ApiException exception, MultiStageTourCheckoutFragment checkoutFragment) {
        // A failed request delivers no result
        if (tourHomeDataResult == null) { return; }

        // Reads the controller from this controller's fragment field, not from the
        // checkoutFragment parameter.
        TourDataController tourDataController = this.checkoutFragment.getTourDataController();

        // Each home-data field is copied onto the shared controller for later stages.
        tourDataController.setSpecificRefundToShow(tourHomeDataResult.getSpecificRefundToShow());
        tourDataController.setNonRefundHomesIncluded(tourHomeDataResult.getNonRefundHomesIncluded());
        tourDataController.setStreetAddressForSingleHome(tourHomeDataResult.getStreetAddress());
        tourDataController.setTeamPhoneNumber(tourHomeDataResult.getTeamPhone());
        tourDataController.setHasUnrepresentedShowing(tourHomeDataResult.getHasUnrepresentedShowing());

        // The notice is shown on the picker only when the result reports an unrepresented showing.
        if (tourHomeDataResult.getHasUnrepresentedShowing()) {
            datePickerView.showUnrepresentedShowingNotice();
        }
    }

    /**
     * Finds the tour time in the availability result that starts at the stored tour start time.
     *
     * @return TourTime with startTime matching tourStartTime
     */
    private TourTime getRegeneratedTourTime(TourAvailabilityResult availability, TourDataController tourDataController) {
        // getTourStartTime must be set before this runs. The background handler reaches it only
        // after an accepted reply.
        Long tourStartTime = tourDataController.getTourStartTime().toEpochMilli();
        List<TourTime> times = new ArrayList<>();
        // The times of every day are put into one list, and the first slot whose start matches is
        // returned.
        for (TourDay day: availability.getTourDays()) {
            times.addAll(day.getTimes());
        }

        for (TourTime time: times) {
            if (time.getDate().toEpochMilli() == tourStartTime) {
                return time;
            }
        }

        return null;
    }

    /**
     * Adds home cards to UI
     */
    private void insertHomeCards(List<TourListItem> currentTourList) {
        // Old cards are removed first, so a refresh does not duplicate them.
        timeSelectionHomeCards.removeAllViews();
        // One card is attached per item, in list order.
        for (TourListItem item: currentTourList) {
            checkoutFragment.getTourHomeCardUtil().createAttachedHomeCard(
                    timeSelectionHomeCards,
                    checkoutFragment.getActivity(),
                    item.getHome(),
                    mobileConfigV2);
        }
    }

    /**
     * Sets the tour duration text field in the UI
     */
    private void setTimeSelectionTourDurationText(Duration duration) {
        int numHomes = tourDataController.getTourListItems().size();
        String singularOrPlural = numHomes > 1 ? "homes" : "home";
        // Example: three items and a 45-minute duration give "3 homes, 45 minute tour". One item,
        // or zero, uses "home".
        String text = String.format("%d %s, %d minute tour", numHomes, singularOrPlural, duration.toMinutes());
        timeSelectionTourDuration.setText(text);
    }

    /**
     * Selects the given date in the date picker
     */
    public void tourAllAvailableHomesAtNewTime(Instant newDate) {
        // Lets the caller move the picker to a new date.
        datePickerView.selectDate(newDate);
    }

    public void resetTimeButtons() {
        // Lets the caller clear the picker's time selection.
        datePickerView.resetTimeButtons();
    }

    public void toggleRescheduleDialog(boolean showDialog) {
        boolean fragmentNull = rescheduleTourFragment == null;
        if (fragmentNull) { return; }

        // The flag is set before the transaction, so it records the request even if the commit
        // throws.
        showRescheduleDialog = showDialog;
        try {
            // Showing replaces the checkout container's content and adds a back-stack entry.
            // Hiding removes the fragment.
            if (showDialog) {
                // show the dialog
                checkoutFragment
                        .requireActivity()
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.multi_stage_tour_checkout_fragment, rescheduleTourFragment)
                        .addToBackStack(null)
                        .commit();
            } else {
                // remove the dialog
                checkoutFragment
                        .requireActivity()
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .remove(rescheduleTourFragment)
                        .commit();
            }
        } catch (java.lang.IllegalStateException e) {
            // An IllegalStateException from the transaction, such as a commit after state is
            // saved, is logged and not rethrown.
            Logger.exception(e);
        }
    }

    private void addHomesCTAClicked() {
        // These listing ids tell the add-homes fragment which homes are already in the tour.
        List<Long> currentlySelectedForTourListingIds = new ArrayList<>();
        for (TourListItem tourListItem: tourDataController.getTourListItems()) {
            currentlySelectedForTourListingIds.add(tourListItem.getHome().getListingId());
        }

        // The keys of the recently viewed homes cache are passed as the candidate homes.
        Set<Long> recentlyViewedHomes = checkoutFragment.getAppState().getRecentlyViewedHomesCache().keySet();

        Map<String, String> params = new HashMap<>();
        // The click event carries the current number of homes in the tour.
        params.put("curr_num_homes", Integer.toString(tourDataController.getAmountOfHomesInTour()));
        tracker.trackEvent(TrackingEvents.TIME_SELECT_ADD_HOMES_CLICK.params(params).build());

        // The first item's listing is passed as the original listing. Setup has already returned
        // if the list was empty.
        Long originalListingId = tourDataController.getTourListItems().get(0).getHome().getListingId();
        // The current item count is passed as the builder's numberHomesToAdd argument.
        int numberHomesToAdd = tourDataController.getTourListItems().size();
        // This controller is passed as the AddHomesListener, so onAddPressed receives the user's
        // choices.
        addHomesDialogFragment = AddHomesFragment.IntentBuilder.newInstance(
                recentlyViewedHomes,
                originalListingId,
                null,
                currentlySelectedForTourListingIds,
                numberHomesToAdd,
                this,
                true);
        toggleAddHomesDialog(Boolean.TRUE);
    }

    public void handleAddHomesDataCallbackError() {
        // Unlike the startup errors, this dialog does not finish the activity. The add-homes
        // fragment is closed.
        showErrorDialog(checkoutFragment.getString(R.string.add_homes_dialog_data_error), "errorGettingAddHome", false);
        toggleAddHomesDialog(Boolean.FALSE);
    }

    /**
     * Works like toggleRescheduleDialog, but it uses the checkout fragment's own fragment manager
     * instead of the activity's support fragment manager.
     */
    void toggleAddHomesDialog(Boolean show) {
        boolean fragmentNull = addHomesDialogFragment == null;
        if (fragmentNull) { return; }

        showAddHomesDialog = show;
        try {
            if (show) {
                // show the dialog
                checkoutFragment
                        .getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.multi_stage_tour_checkout_fragment, addHomesDialogFragment)
                        .addToBackStack(null)
                        .commit();
            } else {
                // remove the dialog
                checkoutFragment
                        .getFragmentManager()
                        .beginTransaction()
                        .remove(addHomesDialogFragment)
                        .commit();
            }
        } catch (java.lang.IllegalStateException e) {
            // A failed transaction is logged only. The flag above keeps the requested value.
            Logger.exception(e);
        }
    }

    /**
     * The first check that matches wins. Example: a video tour goes to video app selection even
     * when the user would also be blocked from touring.
     */
    public TourCheckoutStage getNextStageWithCustomerTouringQualifications() {
        Login currentLogin = checkoutFragment.getCurrentLogin();

        if (tourDataController.isVideoTour()) {
            return TourCheckoutStage.VIDEO_APP_SELECTION;
        } else if (tourDataController.getShouldBlockFromTouring()) {
            // Users blocked from touring go to the sorry stage before any summary or contact
            // checks.
            return TourCheckoutStage.SORRY;

            // If the user have come to this stage backward from summary, they go next to summary
        } else if (tourDataController.getUserHasReachedSummaryStage()) {
            // Users who have already reached the summary go back to attendees or summary and skip
            // contact, phone and agent questions.
            if (tourDataController.getShouldShowAttendeesStage()) {
                return TourCheckoutStage.ATTENDEES;
            } else {
                return TourCheckoutStage.SUMMARY;
            }

            // Go to contact info
        } else if (tourDataController.shouldShowContactInfoStage(currentLogin)) {
            // Contact info comes before the phone-number check.
            return TourCheckoutStage.CONTACT_INFO;

            // If the user does not have a phone number on file or needs
            // to update their phone number
        } else if (
                currentLogin.getPhoneNumber() == null ||
                tourDataController.getShouldShowSmsVerification()
        ) {
            // A missing phone number, or a required SMS verification, sends the user to the phone
            // stage.
            return TourCheckoutStage.PHONE_NUMBER;

        } else if (!Boolean.FALSE.equals(tourDataController.getShouldShowQualificationQuestion())) {
            // Both null and true show the agent question. Only an explicit FALSE skips it.
            return TourCheckoutStage.HAVE_AGENT_QUESTION;

        } else if (tourDataController.getShouldShowAttendeesStage()) {
            // Let the attendees stage know it was reached from time selection
            tourDataController.setAttendeePrevStage(TourCheckoutStage.TIME_SELECTION);
            // The previous stage is recorded before returning, so the attendees stage knows it was
            // reached from time selection.
            return TourCheckoutStage.ATTENDEES;

        } else {
            return TourCheckoutStage.SUMMARY;
        }
    }

    public TourTimeAvailabilityType getSelectedTimeType() {
        // Set only by onStartingTimeSelected for normal and book-it-now slots. It is null until
        // one of those is picked.
        return timeType;
    }

    @Override
    public void onAddPressed(Set<Long> newHomesToAdd) {
        // The result is handled even after a non-API error is logged. handleAddHomesCallBack
        // treats a null response as a failure.
        FragmentStateCheckedCallback<ApiResponse<TourListAddResult>> callback =
                new FragmentStateCheckedCallback<ApiResponse<TourListAddResult>>(checkoutFragment) {
                    @Override
                    public void handleCallback(AbstractRedfinActivity activity, ApiResponse<TourListAddResult> resultApiResponse, Throwable throwable) {
                        checkoutFragment.logNonApiExceptionIfNecessary(throwable, activity);
                        handleAddHomesCallBack(resultApiResponse);
                    }
                };
        // Sends the chosen listing ids to be added. The reply comes back through the callback
        // above.
        TourListAddItemTask task = new TourListAddItemTask(
                checkoutFragment.getActivity(),
                callback,
                newHomesToAdd);
        task.execute();
    }

    public void handleAddHomesCallBack(ApiResponse<TourListAddResult> apiResponse) {
        // Any missing code, payload, cart or added-id list, or any code other than NO_ERROR,
        // counts as a failure.
        if (apiResponse == null ||
                apiResponse.getResultCode() == null ||
                !ApiResponse.Code.NO_ERROR.equals(apiResponse.getResultCode()) ||
                apiResponse.getPayload() == null ||
                apiResponse.getPayload().getCartResult() == null ||
                apiResponse.getPayload().getAddedCartItemIds() == null
        ) {
            // Did not succeed. Show an error dialog.
            showErrorDialog(checkoutFragment.getString(R.string.tour_scheduling_add_to_existing_tour_error), "errorAddingHome", false);
            // The failure path logs, shows a non-finishing dialog and closes the add-homes
            // fragment.
            Logger.exception(LOG_TAG, "Error adding homes to tour list from add homes dialog.");
            toggleAddHomesDialog(Boolean.FALSE);
            return;
        }

        // Successfully added something. Update the app state, so if app exits we don't lose it.
        checkoutFragment.getAppState().setCartResult(apiResponse.getPayload().getCartResult());

        // Get the existing tour list to append the new items to
        List<TourListItem> currentItems = tourDataController.getTourListItems();
        // Counts only the cart items whose ids the response says were added. This count drives the
        // toast's plural.
        int numSuccessfullyAddedItems = 0;
        // Iterate through items in the cart that correlate to items returned by the API, and add them to the current list
        for (TourListItem maybeAddToTourList: apiResponse.getPayload().getCartResult().getTourableItems()) {
            // Example: if the cart has items with ids 5, 8 and 9 and the added ids are 8 and 9,
            // two items are appended.
            if (apiResponse.getPayload().getAddedCartItemIds().contains(maybeAddToTourList.getCartItemId())) {
                currentItems.add(maybeAddToTourList);
                // New items are appended to the controller's current list. They do not replace it.
                numSuccessfullyAddedItems++;
            }
        }

        // Set the amended list of TourListItems locally
        tourDataController.setTourListItems(currentItems);

        // Close the dialog
        toggleAddHomesDialog(Boolean.FALSE);

        // Refresh the page with new cart contents
        refresh();

        // Show toast about success. Get RF activity first
        Activity activity = checkoutFragment.getRedfinActivity();
        // The dialog is closed and the refresh started before this check, so only the toast
        // depends on the activity.
        if (activity == null) { return; }
        // Build the toast string with correct amount of homes
        Resources activityResources = activity.getResources();
        // The count is used both to pick the plural form and as its format argument.
        String toastString = activityResources.getQuantityString(R.plurals.multi_stage_tour_checkout_homes_added, numSuccessfullyAddedItems, numSuccessfullyAddedItems);
        Toast toast = Toast.makeText(activity, toastString, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Each call is logged, even when the dialog cannot be shown.
     */
    void showErrorDialog(String errorText, String contextIdentifierForLogging, boolean goToResultsOnFail) {
        Logger.exception(LOG_TAG, "Problem selecting time. Attempting to show Tour Selection error dialog. " + errorText);
        AbstractRedfinActivity activity = checkoutFragment.getRedfinActivity();
        // No dialog is shown for an activity that is missing, finishing or destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) { return; }
        try {
            FragmentManager fm = checkoutFragment.getActivity().getSupportFragmentManager();
            MessageDialogFragment dialogFragment = MessageDialogFragment.newInstance(errorText);
            // The context identifier is used as the fragment tag.
            dialogFragment.show(fm, contextIdentifierForLogging);
            // Only callers that pass true make dismissing the dialog finish the activity.
            if (goToResultsOnFail) {
                dialogFragment.setOnFinishListener(new MessageDialogFragment.MessageDialogListener() {
                    @Override
                    public void onErrorDialogFinish(DialogFragment dialog) {
                        checkoutFragment.getActivity().finish();
                    }
                });
            }
        } catch (IllegalStateException e) {
            // A failed show is logged, and no finish listener is attached.
            Logger.exception(LOG_TAG, "Problem showing error dialog", e);
        }
    }

    @Override
    public void onStopFragment() {
        // The title is set to the pick-a-time string in both modes, and the action bar's back
        // button is shown.
        checkoutFragment.getActivity().setTitle(checkoutFragment.getActivity().getString(R.string.pick_a_time));
        MultiStageTourCheckoutUtil.displayBackButtonInActionBar((AbstractRedfinActivity)checkoutFragment.getActivity());
    }

    /**
     * Returns UNKNOWN when it has started async work that will jump to the next stage on its own.
     * It returns TIME_SELECTION while the reschedule dialog is shown.
     */
    @Override
    public TourCheckoutStage onNext() {
        // Need to set TourTime object, client-side only
        if (datePickerView.getCurrentSelectedStartTime() != null) {
            // The picked start time is saved only when the picker has one.
            tourDataController.setTourTime(
                    datePickerView.getCurrentSelectedStartTime(), suggestedTourDurationInMins
            );
        }

        if (rescheduledTour == null) {
            // Missing qualification data starts a new request and returns UNKNOWN. The reply calls
            // onNext again once a start time is stored.
            if (tourDataController.getIDVerificationAttempted() == null ||
                    tourDataController.getShouldShowQualificationQuestion() == null) {
                tourDataController.requestCustomerTouringQualifications(
                        checkoutFragment.getActivity(),
                        getCustomerTouringQualificationsRequestCallback(checkoutFragment)
                );
                return TourCheckoutStage.UNKNOWN;
            }

            // A drive-time failure is logged and does not stop the flow. Its callback ignores the
            // reply.
            try {
                tourDataController.storeDrivetimeData(
                        checkoutFragment.getActivity(),
                        new FragmentStateCheckedCallback<ApiResponse>(checkoutFragment) {
                            @Override
                            public void handleCallback(AbstractRedfinActivity activity, ApiResponse apiResponse, Throwable throwable) {
                                // The result of storing drivetime data is not needed.
                            }
                        },
                        dateTimeZone,
                        datePickerView.getCurrentSelectedStartTime()
                );
            } catch (Exception e) {
                Logger.exception(LOG_TAG, "Error storing drivetime data from Android: " + e.getMessage());
            }

            // The first pass starts the required-forms lookup, whose subscriber moves to the next
            // stage. Later passes go straight to the stage choice.
            if (!hasCheckedRequiredForms) {
                checkTourRequiredForms();
                // The flag is set right after the lookup starts. disposeRequiredFormsLookup and
                // onStageShown clear it again.
                hasCheckedRequiredForms = true;
                return TourCheckoutStage.UNKNOWN;
            } else {
                return getNextStageWithCustomerTouringQualifications();
            }
        }
        // Reschedule path: the dialog gets the stored tour, the zone, the picked start, the
        // duration and rescheduleCallback.
        rescheduleTourFragment = RescheduleTourDialogFragment.newInstance(
                tourDataController.getRescheduledTour(),
                dateTimeZone,
                datePickerView.getCurrentSelectedStartTime(),
                suggestedTourDurationInMins,
                rescheduleCallback,
                tracker);
        toggleRescheduleDialog(true);
        // Keeps the user on this stage while the reschedule dialog is open.
        return TourCheckoutStage.TIME_SELECTION;
    }

    @Override
    public TourCheckoutStage onPrevious() {
        // Cancels a pending forms lookup first, so it cannot move the user forward after they go
        // back.
        disposeRequiredFormsLookup();
        // A stored previous stage wins even when a dialog is open.
        if (previousStage != null) {
            return previousStage;
        }

        // An open add-homes or reschedule fragment is closed, the overlay is hidden, and the stage
        // stays.
        if (showAddHomesDialog || showRescheduleDialog) {
            checkoutFragment.hideFullScreenLoading();
            toggleAddHomesDialog(Boolean.FALSE);
            toggleRescheduleDialog(false);
            return TourCheckoutStage.TIME_SELECTION;
        }

        // With no previous stage and no open dialog, back leaves checkout.
        return TourCheckoutStage.EXIT;
    }

    /**
     * Ignores the throwable. It returns the given tour, marked as changed, as RESULT_OK and leaves
     * checkout.
     */
    private final Callback<TourRequest> rescheduleCallback = new Callback<TourRequest>() {
        @Override
        public void handleCallback(TourRequest result, Throwable throwable) {
            // Pass the updated tour back to the calling activity
            Intent intent = new Intent();
            intent.putExtra("com.garraro.android.activity.TourDetailsActivity.TOURREQUEST", result);
            intent.putExtra("com.garraro.android.activity.TourDetailsActivity.TOURCHANGED", true);
            checkoutFragment.getActivity().setResult(Activity.RESULT_OK, intent);
            checkoutFragment.jumpToStage(TourCheckoutStage.EXIT);
        }
    };

    @Override
    public String getCTAText() {
        // The button reads "update" in reschedule mode and "next" otherwise.
        if (rescheduledTour != null) {
            return checkoutFragment.getActivity().getString(R.string.update);
        } else {
            return checkoutFragment.getActivity().getString(R.string.next);
        }
    }

    @Override
    public boolean isReadyToSubmit() {
        // Both a date and a start time must be selected.
        return datePickerView.getCurrentSelectedDate() != null && datePickerView.getCurrentSelectedStartTime() != null;
    }

    @Override
    public void onStageShown() {
        if (rescheduledTour == null) {
            // Clears the forms flag, so coming back to this stage checks required forms again.
            hasCheckedRequiredForms = false;
            checkoutFragment.getActivity().setTitle(checkoutFragment.getActivity().getString(R.string.pick_a_time));
        } else {
            // In reschedule mode each showing logs a reschedule impression and sets the reschedule
            // title.
            tracker.trackEvent(TrackingEvents.RESCHEDULE_TIME_SELECT_STAGE_IMPRESSION.build());
            checkoutFragment.getActivity().setTitle(checkoutFragment.getActivity().getString(R.string.tour_details_reschedule_tour));
        }
    }

    @Override
    public String getOnNextErrorMessage() {
        return checkoutFragment.getActivity().getString(R.string.time_selection_stage_error_message);
    }

    @Override
    public void onNewDateSelected(TourDay day, boolean available) {
        // A new day clears any time picked on the previous day.
        datePickerView.resetTimeButtons();
        tracker.trackTimeSelectEvent(TrackingEvents.TIME_SELECT_DATE_CLICK, datePickerView);
        // Updates the footer so its state follows the cleared time.
        checkoutFragment.updateFooter();
    }

    @Override
    public void onStartingTimeSelected(TourTime tourTime) {
        checkoutFragment.updateFooter();
        if (tourTime.getAvailabilityType() == TourTimeAvailabilityType.NORMAL) {
            checkoutFragment.updateFooter();
            // Records the slot type so getSelectedTimeType can report normal or book-it-now.
            timeType = TourTimeAvailabilityType.NORMAL;
            if (rescheduledTour == null) {
                tracker.trackTimeSelectEvent(TrackingEvents.TIME_SELECT_CLASSIC_TIME_CLICK, datePickerView);
            } else {
                tracker.trackEvent(TrackingEvents.RESCHEDULE_TIME_SELECT_TIME_CLICK.build());
            }
        } else if (tourTime.getAvailabilityType() == TourTimeAvailabilityType.BOOK_IT_NOW) {
            checkoutFragment.updateFooter();
            // Records the slot type as BOOK_IT_NOW for getSelectedTimeType.
            timeType = TourTimeAvailabilityType.BOOK_IT_NOW;
            if (rescheduledTour == null) {
                tracker.trackTimeSelectEvent(TrackingEvents.TIME_SELECT_BIN_TIME_CLICK, datePickerView);
            } else {
                tracker.trackEvent(TrackingEvents.RESCHEDULE_TIME_SELECT_BIN_CLICK.build());
            }

            // Tell the user about homes that can't be booked instantly at this time
            if (rescheduledTour == null && !tourTime.getBinUnavailableCartItemIds().isEmpty()) {
                // Outside reschedule mode, homes that cannot be booked instantly at this slot are
                // listed in a dialog.
                List<Long> unavailableCartItemIds = tourTime.getBinUnavailableCartItemIds();
                checkoutFragment.showHomesUnavailableDialogFromTimeSelect(unavailableCartItemIds);
            }
        } else if (tourTime.getAvailabilityType() == TourTimeAvailabilityType.NORMAL_FORCE_ADD_HOME_TO_TOUR) {
            // A force-add slot does not stay selected. The user is offered to join an existing
            // tour instead.
            datePickerView.resetTimeButtons();
            if (rescheduledTour == null) {
                tracker.trackEvent(TrackingEvents.TIME_SELECT_FORCE_ADD_CLICK.build());
            } else {
                tracker.trackEvent(TrackingEvents.RESCHEDULE_TIME_SELECT_FORCE_ADD_CLICK.build());
            }

            showForceAddDialog(tourTime);

        }
    }

    private void showForceAddDialog(TourTime time) {
        ExistingTour tourToAddTo = null;
        Duration timeBetween = null;
        // Assumes getExistingTours returns a list. With an empty list no tour is chosen.
        for (ExistingTour tour : tourDataController.getExistingTours()) {
            // Picks the tour with the smallest gap, before or after, between the selected slot and
            // the tour start: with the slot at 2:00 and tours at 1:00 (60 min) and 2:30 (30 min),
            // the 2:30 tour is chosen.
            Duration candidateTimeBetween = Duration.between(time.getDate(), tour.getTourStartTime()).abs();
            if (timeBetween == null || candidateTimeBetween.compareTo(timeBetween) < 0) {
                tourToAddTo = tour;
                timeBetween = candidateTimeBetween;
            }
        }

        // With no existing tour found, the method logs and shows nothing.
        if (tourToAddTo == null) {
            Logger.exception(LOG_TAG, "Error finding existing tour to force add to");
            return;
        }

        // Both ends of the tour are shown in the cart's zone, joined as "start to end".
        ZonedDateTime startTime = tourToAddTo.getTourStartTime().atZone(dateTimeZone);
        ZonedDateTime endTime = tourToAddTo.getTourEndTime().atZone(dateTimeZone);

        // The message is filled with the time range and a plural home count.
        String message = checkoutFragment.getResources().getString(
                R.string.force_add_to_existing_tour_message,
                DateTimeFormat.asTime(startTime) + " to " + DateTimeFormat.asTime(endTime),
                checkoutFragment
                        .getResources()
                        .getQuantityString(
                                R.plurals.homes_identifier,
                                tourDataController.getAmountOfHomesInTour(),
                                tourDataController.getAmountOfHomesInTour()
                        )
        );

        AlertDialog.Builder builder = new AlertDialog.Builder(checkoutFragment.getContext());
        builder.setMessage(message);

        // All listing ids in the current tour are offered for addition.
        Set<Long> listingIdsToAdd = new HashSet<>();
        for (TourListItem item : tourDataController.getTourListItems()) {
            listingIdsToAdd.add(item.getHome().getListingId());
        }

        // Copied into a final local so the anonymous listener can use it.
        final ExistingTour finalExistingTourToAddTo = tourToAddTo;
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The result comes back through the broadcast receiver set in setup, which calls
                // onAddHomesToTourSuccess.
                TourDashboardUtil.addToExistingTour(
                        checkoutFragment,
                        finalExistingTourToAddTo.getTourId(),
                        listingIdsToAdd);
            }
        });

        // No thanks only dismisses the dialog.
        builder.setNegativeButton(R.string.no_thanks, null);
        builder.create().show();
    }

    private void onAddHomesToTourSuccess(Intent message) {
        TourRequest updatedTour = (TourRequest) message.getParcelableExtra(
            "com.garraro.android.util.tours.TourDashboardUtil.UPDATED_TOUR_RESULT");

        // On success a toast is shown and checkout is left. On a null tour an error toast is shown
        // and the user stays here.
        if (updatedTour != null) {
            // getQuantityString is called with the count but without format arguments.
            String text = checkoutFragment
                    .getActivity()
                    .getResources()
                    .getQuantityString(
                            R.plurals.added_to_existing_tour_success,
                            tourDataController.getAmountOfHomesInTour()
                    );
            Toast toast = Toast.makeText(checkoutFragment.getActivity(), text, Toast.LENGTH_SHORT);
            toast.show();
            checkoutFragment.jumpToStage(TourCheckoutStage.EXIT);
        } else {
            Logger.exception(LOG_TAG, "Error force adding home to existing tour");
            String text = checkoutFragment
                    .getActivity()
                    .getResources()
                    .getQuantityString(
                            R.plurals.force_add_error,
                            tourDataController.getAmountOfHomesInTour()
                    );
            Toast toast = Toast.makeText(checkoutFragment.getActivity(), text, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onStartTimeButtonCreated(TimeButton timeButton) {
        // Only impressions are tracked here. The button is not changed.
        TourTimeAvailabilityType availabilityType = timeButton.getTourTime().getAvailabilityType();

        if (availabilityType == TourTimeAvailabilityType.NORMAL) {
            // Normal and book-it-now impressions are logged only in reschedule mode.
            if (rescheduledTour != null) {
                tracker.trackEvent(TrackingEvents.RESCHEDULE_TIME_SELECT_TIME_IMPRESSION.build());
            }
        } else if (availabilityType == TourTimeAvailabilityType.BOOK_IT_NOW) {
            if (rescheduledTour != null) {
                tracker.trackEvent(TrackingEvents.RESCHEDULE_TIME_SELECT_BIN_IMPRESSION.build());
            }
        } else if (availabilityType == TourTimeAvailabilityType.NORMAL_FORCE_ADD_HOME_TO_TOUR) {
            // Force-add impressions are logged in both modes, under different events.
            if (rescheduledTour == null) {
                tracker.trackEvent(TrackingEvents.TIME_SELECT_FORCE_ADD_IMPRESSION.build());
            } else {
                tracker.trackEvent(TrackingEvents.RESCHEDULE_TIME_SELECT_FORCE_ADD_IMPRESSION.build());
            }
        }
    }

    @Override
    public void unavailableDayForHomeClicked(TourDay day) {
        // Not used in this context
    }

    @Override
    public void onUnavailableTimeSelected() {
        // Shows a toast only when an activity exists, and updates the footer in either case.
        if (checkoutFragment == null) { return; }
        if (checkoutFragment.getActivity() != null) {
            Toast.makeText(checkoutFragment.getActivity(), R.string.unavailable_time_slot, Toast.LENGTH_SHORT).show();
        }
        checkoutFragment.updateFooter();
    }

    private void setupTourOptionSelections() {
        // The intent's tourable flag decides whether the tour option row is shown.
        boolean hideVideoTour = shouldHideVideoTourOption();
        // A missing or false tourable flag hides the option row and its header, and no listener is
        // attached.
        if (hideVideoTour) {
            tourOptionsHeader.setVisibility(View.GONE);
            tourOptionsView.setVisibility(View.GONE);
            return;
        }

        tourOptionsView.setListener(this);
        // The initial choice comes from the intent. It is false when the extra is missing.
        boolean showVideoTour = checkoutFragment.getActivity().getIntent()
                .getBooleanExtra("is_multi_stage_video_tour_extra", false);
        tourOptionsView.setTourOptionSelected(showVideoTour);
    }

    private boolean shouldHideVideoTourOption() {
        boolean isRedfinTourable = checkoutFragment.getActivity().getIntent()
                .getBooleanExtra("is_redfin_tourable_extra", false);
        // The option is hidden unless the intent's tourable flag is true.
        return !isRedfinTourable;
    }

    @Override
    public void onTourOptionSelected(boolean isVideoTour) {
        // Stores the choice. getNextStageWithCustomerTouringQualifications checks it first.
        tourDataController.setIsVideoTour(isVideoTour);
    }

    public void checkTourRequiredForms() {
        // Needs a stored start time. onNext stores one before it calls this.
        Long tourStartTime = tourDataController.getTourStartTime().toEpochMilli();
        Boolean isVideoCall = tourDataController.isVideoTour();
        List<Long> listingIds = new ArrayList<>();
        Long businessMarketId = null;
        // Gathers every listing id, plus the business market id of the first item that has one.
        for(TourListItem tourListItem: tourDataController.getTourListItems()) {
            listingIds.add(tourListItem.getHome().getListingId());
            if(businessMarketId == null
                && tourListItem.getHome().getListing() != null
                && tourListItem.getHome().getListing().getBusinessMarket() != null) {
                businessMarketId = tourListItem.getHome().getListing().getBusinessMarket().getId();
            }
        }

        // Sends 0L when no market id was found. Results are observed on the main thread, so the
        // subscriber can update views and navigate.
        requiredFormsDisposable = tourRequiredFormsUseCase
                .getRequiredForms(listingIds, tourStartTime, isVideoCall, businessMarketId != null ? businessMarketId :0L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        requiredForms -> {
                            // The notices are stored first, so the stage choice sees the new
                            // attendees flag.
                            setTourRequiredForms(requiredForms);
                            jumpToStage(getNextStageWithCustomerTouringQualifications());
                        },
                        error -> {
                            // On failure the notices are cleared and the attendees stage is turned
                            // off, but the flow still advances.
                            Logger.exception(LOG_TAG, "Failed to load required notices", error);
                            tourDataController.setRequiredFormNotices(null);
                            tourDataController.setShouldShowAttendeesStage(false);
                            jumpToStage(getNextStageWithCustomerTouringQualifications());
                        }
                );
    }

    /**
     * Stops a running required-forms lookup, so its subscriber does not move on from a stage that
     * was left or a screen that is gone.
     */
    public void disposeRequiredFormsLookup() {
        // Only a live lookup is disposed and the flag cleared. A finished lookup leaves
        // hasCheckedRequiredForms unchanged.
        if (requiredFormsDisposable != null && !requiredFormsDisposable.isDisposed()) {
            requiredFormsDisposable.dispose();
            // Lets the next onNext run the required-forms check again.
            hasCheckedRequiredForms = false;
        }
    }

    public void setTourRequiredForms(List<RequiredFormNotice> refundNotices) {
        tourDataController.setRequiredFormNotices(refundNotices);
        // Attendees is shown only when there is at least one notice. A null or empty list gives
        // false.
        tourDataController.setShouldShowAttendeesStage(refundNotices != null && refundNotices.size() > 0);
    }

    public void setHasCheckedRequiredForms(boolean hasCheckedRequiredForms) {
        // Lets the caller force or skip the required-forms check on the next onNext.
        this.hasCheckedRequiredForms = hasCheckedRequiredForms;
    }

    private void jumpToStage(TourCheckoutStage nextStage) {
        // The next-stage event is tracked before the fragment moves, while the picker still holds
        // the selection.
        tracker.trackTimeSelectNextEvent(datePickerView, true, nextStage, tourDataController.getAmountOfHomesInTour());
        checkoutFragment.jumpToStage(nextStage);
    }

}
