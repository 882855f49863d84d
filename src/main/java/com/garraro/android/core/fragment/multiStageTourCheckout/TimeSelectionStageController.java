/*
 * Runs the time-picking step of a multi-stage tour checkout in one of two modes. Reschedule mode
 * applies when the activity intent carries RESCHEDULED_TOUR, and a non-null rescheduledTour
 * selects it; classic mode loads the homes to tour and fetches touring qualifications and home
 * data. Both modes request tour availability, and handleTourAvailabilityCallback fills the date
 * picker, stores days, zone and duration in the shared TourDataController, and hides the loading
 * screen. Date picker and tour option events update the footer, tracking and the selected time
 * type. onNext stores the chosen time, and in classic mode it can return UNKNOWN while
 * qualifications or required forms load; their callbacks later jump to the stage computed by
 * getNextStageWithCustomerTouringQualifications. In reschedule mode onNext opens a reschedule
 * dialog whose callback sets the activity result and exits.
 */
package com.garraro.android.core.fragment.multiStageTourCheckout;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.domain.TourRequiredFormsUseCase;
import com.garraro.android.core.fragment.AddHomesFragment;
import com.garraro.android.core.fragment.AddHomesListener;
import com.garraro.android.core.fragment.MessageDialogFragment;
import com.garraro.android.core.fragment.MultiStageTourCheckoutFragment;
import com.garraro.android.core.fragment.MultiStageTourCheckoutFragmentArgs;
import com.garraro.android.core.fragment.dialog.RescheduleTourDialogFragment;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult;
import com.garraro.android.core.model.tours.TourAvailabilityResult;
import com.garraro.android.core.model.tours.TourHomeDataResult;
import com.garraro.android.core.model.tours.TourListAddResult;
import com.garraro.android.core.model.tours.TourListItem;
import com.garraro.android.core.model.tours.TourRequest;
import com.garraro.android.core.net.ApiException;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.core.FragmentStateCheckedCallback;
import com.garraro.android.core.task.tours.TourListAddItemTask;
import com.garraro.android.core.util.DatePickerUtil;
import com.garraro.android.core.util.time.DateTimeFormat;
import com.garraro.android.core.util.tours.MultiStageTourCheckoutUtil;
import com.garraro.android.core.util.tours.TourDashboardUtil;
import com.garraro.android.core.view.DatePickerView;
import com.garraro.android.core.view.TimeButton;
import com.garraro.android.core.view.controller.TourOptionListener;
import com.garraro.android.core.view.controller.TourOptionsView;
import com.garraro.android.domain.model.RequiredFormNotice;
import com.garraro.android.domain.model.tours.ExistingTour;
import com.garraro.android.domain.model.tours.TourDay;
import com.garraro.android.domain.model.tours.TourTime;
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType;
import com.garraro.android.logging.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Controls the time selection stage of tour checkout: a date picker, the time slots
 * for the selected date and the homes currently in the cart.
 */
public class TimeSelectionStageController extends MultiStageTourCheckoutStageController implements DatePickerView.DatePickerEventListener, AddHomesListener, TourOptionListener {
    /**
     * Owning fragment, used for the activity, app state, shared storage, dialogs and navigation
     * through its jumpToStage.
     */
    private final MultiStageTourCheckoutFragment checkoutFragment;
    private final MultiStageTourCheckoutRiftTracker tracker;
    /**
     * Taken from the fragment once in the constructor, so this controller and the fragment read
     * and write the same tour data object.
     */
    private final TourDataController tourDataController;
    private AddHomesFragment addHomesDialogFragment;
    private DatePickerView datePickerView;
    /**
     * Cart time zone, set by setTimeZone only after an availability result is accepted; the
     * force-add dialog, the drivetime call and the reschedule dialog all read it.
     */
    private ZoneId dateTimeZone;
    private LinearLayout timeSelectionHomeCards;
    private TextView timeSelectionTourDuration;
    /**
     * Holds a Duration from the availability result; it is passed to setTourTime and to the
     * reschedule dialog, and is null until the first accepted result.
     */
    private Duration suggestedTourDurationInMins;
    /**
     * Set to false in setup once an activity exists; toggleAddHomesDialog changes it only when a
     * dialog fragment has been built, and onPrevious reads it as a boolean.
     */
    private Boolean showAddHomesDialog;
    /**
     * Last type from a NORMAL or BOOK_IT_NOW slot tap; force-add and unavailable taps leave it
     * unchanged.
     */
    private TourTimeAvailabilityType timeType;
    /**
     * Non-null selects reschedule mode; most branches in this class test it against null.
     */
    private TourRequest rescheduledTour;
    private Boolean showRescheduleDialog;
    private RescheduleTourDialogFragment rescheduleTourFragment;
    /**
     * When non-null, onPrevious returns it directly and skips the dialog handling.
     */
    private TourCheckoutStage previousStage = null;
    private LinearLayout addHomesCTA;
    private List<TourDay> tourDays;
    /**
     * Limits onNext to one required-forms lookup per visit; onStageShown in classic mode and
     * disposeRequiredFormsLookup set it back to false.
     */
    private boolean hasCheckedRequiredForms = false;
    /**
     * Subscription of the running required-forms lookup, disposed when the user goes back.
     */
    private Disposable requiredFormsDisposable;
    private TourOptionsView tourOptionsView;
    private TextView tourOptionsHeader;
    private final MobileConfigV2 mobileConfigV2;

    private static final String LOG_TAG = "timeSelectionStage";

    // Reschedule constants
    public static final String RESCHEDULED_TOUR = "com.garraro.android.core.fragment.MultiStageTourCheckoutFragment.RescheduledTour";

    protected DatePickerUtil datePickerUtil;

    private final TourRequiredFormsUseCase tourRequiredFormsUseCase;

    /**
     * The fragment's context and app state are read here, so the fragment must already be attached
     * to supply a context for DatePickerUtil.
     */
    public TimeSelectionStageController(MultiStageTourCheckoutFragment multiStageTourCheckoutFragment,
                                        TourRequiredFormsUseCase tourRequiredFormsUseCase, MobileConfigV2 mobileConfigV2) {
        this.checkoutFragment = multiStageTourCheckoutFragment;
        this.tourDataController = multiStageTourCheckoutFragment.getTourDataController();
        this.tracker = multiStageTourCheckoutFragment.getTracker();
        this.tourRequiredFormsUseCase = tourRequiredFormsUseCase;
        this.mobileConfigV2 = mobileConfigV2;
        this.datePickerUtil = new DatePickerUtil(multiStageTourCheckoutFragment.getContext(),
                multiStageTourCheckoutFragment.getAppState());
    }

    /**
     * This method should be called to setup the view before the stage is returned for use
     *
     * @param datePickerView                the date picker view object that this logic controls
     * @param timeSelectionTourDuration     the suggested tour duration object that this logic controls
     * @param timeSelectionHomeCards        container for home card items to have separators
     * @param addHomesCTA                   view representing clickable show or add home text
     * @param filterView                    view that is hidden when rescheduling a tour
     * @param previousStage                 the stage that the user is going back to
     * @param tourOptionsView               video tour toggle view
     * @param tourOptionsHeader             header shown above the tour options
     */
    public void setupTimeSelectionStageView(@NonNull DatePickerView datePickerView,
                                            @NonNull TextView timeSelectionTourDuration,
                                            @NonNull LinearLayout timeSelectionHomeCards,
                                            @NonNull LinearLayout addHomesCTA,
                                            @NonNull View filterView,
                                            @Nullable TourCheckoutStage previousStage,
                                            @NonNull TourOptionsView tourOptionsView,
                                            @NonNull TextView tourOptionsHeader) {
        // Without an activity the method returns before showing loading or binding any view, so
        // the stored view fields stay unset.
        Activity activity = checkoutFragment.getActivity();
        if (activity == null) {
            return;
        }
        // Cleared by the success path of handleTourAvailabilityCallback or by the dialog branch of
        // onPrevious; on the empty-list error below it stays up while the dialog closes the
        // activity.
        checkoutFragment.showFullScreenLoading();

        this.datePickerView = datePickerView;
        this.datePickerView.setEventListener(this);
        this.addHomesCTA = addHomesCTA;
        this.showAddHomesDialog = false;
        this.showRescheduleDialog = false;
        this.previousStage = previousStage;
        this.tourOptionsView = tourOptionsView;
        this.tourOptionsHeader = tourOptionsHeader;

        // The receiver forwards an intent to onAddHomesToTourSuccess, which ends checkout when the
        // intent carries an updated tour.
        this.checkoutFragment.setAddToExistingTourSuccessBroadcastReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onAddHomesToTourSuccess(intent);
            }
        });

        // Presence of the extra alone selects reschedule mode; its value is read from shared
        // storage, not from the intent itself.
        if (activity.getIntent().hasExtra(RESCHEDULED_TOUR)) { // Reschedule case

            tracker.setForReschedule(true);

            // Set bar title
            activity.setTitle(checkoutFragment.getActivity().getString(R.string.tour_details_reschedule_tour));

            // Logging event for impression on stage
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.RESCHEDULE_TIME_SELECT_STAGE_IMPRESSION.build());

            // Get tour from intent
            rescheduledTour = (TourRequest) checkoutFragment.getSharedStorage().remove(activity.getIntent(), RESCHEDULED_TOUR);
            // Stored on the data controller because onNext builds the reschedule dialog from
            // getRescheduledTour rather than from the field.
            tourDataController.setRescheduledTour(rescheduledTour);

            // Only the header and filter are hidden; setupTourOptionSelections below can still
            // show the tour options view itself in this mode.
            tourOptionsHeader.setVisibility(View.GONE);
            filterView.setVisibility(View.GONE);

        } else { // Classic case

            tracker.setForReschedule(false);

            // Set bar title
            activity.setTitle(checkoutFragment.getActivity().getString(R.string.pick_a_time));

            // These views are kept only in classic mode, matching the later null checks on
            // rescheduledTour that guard the card and duration updates.
            this.timeSelectionHomeCards = timeSelectionHomeCards;
            this.timeSelectionTourDuration = timeSelectionTourDuration;

            this.addHomesCTA.setOnClickListener((view) -> { addHomesCTAClicked(); });

            List<TourListItem> tourListItems = getTourListItems(activity);
            // With no homes the stage cannot work, so an error dialog that finishes the activity
            // on dismiss is shown and no availability request is made.
            if (tourListItems == null || tourListItems.isEmpty()) { // Halt operation if no tourListItems
                String errorMessage = activity.getString(R.string.time_select_error_tour_list_items);
                this.showErrorDialog(errorMessage, "errorTourListItems", true);
                Logger.exception(LOG_TAG, "Error getting tour list items.");
                return;
            }

            tourDataController.setTourListItems(tourListItems);

            // The qualifications, home data and peripheral requests run side by side; if a tour
            // start time is already set, the qualifications callback moves straight on to the next
            // stage.
            tourDataController.requestCustomerTouringQualifications(checkoutFragment.getActivity(),
                    getCustomerTouringQualificationsRequestCallback(checkoutFragment));
            tourDataController.getTourHomeData(checkoutFragment.getActivity(), getTourHomeDataRequestCallback(checkoutFragment));
            checkoutFragment.getTourCheckoutPeripheralSetupData(tourDataController.buildCartString(tourListItems), false);
        }

        // Both modes request availability; in reschedule mode no tour list items were set here, so
        // the request relies on the rescheduled tour stored above.
        tourDataController.getTourAvailability(activity, getTourAvailabilityCallback(checkoutFragment));

        // Runs in both modes and reads the activity intent's extras to decide whether the video
        // option shows.
        setupTourOptionSelections();

        onStageShown();
    }

    /**
     * Submit a new request to the backend for tour availability and show the loading state.
     */
    public void refresh() {
        // The picker is cleared and stored days dropped before the new result arrives, so no stale
        // slot stays selectable while loading.
        datePickerView.clearAllData();
        tourDataController.getTourAvailability(checkoutFragment.getActivity(),
                getTourAvailabilityCallback(checkoutFragment));
        tourDataController.setTourDays(null);
        checkoutFragment.showFullScreenLoading();
    }

    /**
     * Submit a new request to the backend for tour availability without showing the loading state.
     */
    public void backgroundRefresh() {
        datePickerView.clearAllData();
        tourDataController.getTourAvailability(checkoutFragment.getActivity(),
                getTourAvailabilityCallbackBackgroundRefresh(checkoutFragment));
        tourDataController.setTourDays(null);
    }

    /**
     * Non-API errors are logged, then the result, which may be null, still goes to
     * handleTourAvailabilityCallback, which shows an error dialog for null.
     */
    private Callback<TourAvailabilityResult> getTourAvailabilityCallback(MultiStageTourCheckoutFragment checkoutFragment) {
        return new FragmentStateCheckedCallback<TourAvailabilityResult>(checkoutFragment) {
            @Override
            public void handleCallback(AbstractRedfinActivity activity, TourAvailabilityResult result, Throwable throwable) {
                checkoutFragment.logNonApiExceptionIfNecessary(throwable, activity);
                handleTourAvailabilityCallback(result);
            }
        };
    }

    // we have a separate background callback handler that will handle moving us to a different stage
    private Callback<TourAvailabilityResult> getTourAvailabilityCallbackBackgroundRefresh(MultiStageTourCheckoutFragment checkoutFragment) {
        // Same logging as the foreground callback; the handler also checks that the chosen time
        // still exists and may change stage.
        return new FragmentStateCheckedCallback<TourAvailabilityResult>(checkoutFragment) {
            @Override
            public void handleCallback(AbstractRedfinActivity activity, TourAvailabilityResult result, Throwable throwable) {
                checkoutFragment.logNonApiExceptionIfNecessary(throwable, activity);
                handleTourAvailabilityCallbackBackgroundRefresh(result);
            }
        };
    }

    /**
     * Looks for items in order: intent extra, fragment arguments, then the cart in app state,
     * removing the intent or argument entry after reading so a later call does not read it again.
     * If the intent also carries a nonzero FromLDP listing id, the list is cut to the first item
     * with that listing id. Example: items with listing ids 11, 22 and 33 and FromLDP 22 give a
     * list holding only 22; FromLDP 44 leaves all three.
     */
    public List<TourListItem> getTourListItems(final Activity activity) {
        List<TourListItem> tourListItems = new ArrayList<>();
        // Zero means not launched from a listing page; only the intent path sets another value.
        long ldpListingId = 0;
        // items passed in the activity intent
        if (activity != null && activity.getIntent() != null &&
                activity.getIntent().hasExtra("com.garraro.android.core.activity.TourSchedulingActivity.TOURLISTITEMS")) {
            tourListItems = activity.getIntent().getParcelableArrayListExtra("com.garraro.android.core.activity.TourSchedulingActivity.TOURLISTITEMS");
            activity.getIntent().removeExtra("com.garraro.android.core.activity.TourSchedulingActivity.TOURLISTITEMS");

            Bundle bundle = activity.getIntent().getExtras();
            // getLong returns 0 when the key is absent, which keeps the full list.
            ldpListingId = bundle.getLong("com.garraro.android.core.fragment.MultiStageTourCheckoutFragment.FromLDP");
        // items passed in the fragment arguments
        } else if (checkoutFragment.getArguments() != null &&
                checkoutFragment.getArguments().containsKey("com.garraro.android.core.activity.TourSchedulingActivity.TOURLISTITEMS")) {
            // Fragment arguments hold a Parcelable array, so each entry is cast and copied into
            // the list.
            Parcelable[] parcelableTourListItems = checkoutFragment.getArguments().getParcelableArray("com.garraro.android.core.activity.TourSchedulingActivity.TOURLISTITEMS");
            if (parcelableTourListItems != null) {
                for (Parcelable parcelable : parcelableTourListItems) {
                    tourListItems.add((TourListItem) parcelable);
                }
            }
            checkoutFragment.getArguments().remove("com.garraro.android.core.activity.TourSchedulingActivity.TOURLISTITEMS");
        }

        // Falls back to the cart when neither source gave any items, including when the intent
        // list was null.
        if ((tourListItems == null || tourListItems.isEmpty()) &&
                checkoutFragment.getAppState().getCartResult() != null) {
            tourListItems = checkoutFragment.getAppState().getCartResult().getTourListItems();
        }

        if (ldpListingId == 0 || tourListItems == null) { // not launched from an LDP
            return tourListItems;
        } else { // launching from LDP case
            // The list is cleared and refilled in place, so the returned object is the same list
            // that was read.
            for (TourListItem i : tourListItems) {
                if (i.getHome() != null && i.getHome().getListingId() != null &&
                        i.getHome().getListingId() == ldpListingId) {
                    tourListItems.clear();
                    tourListItems.add(i);
                    return tourListItems;
                }
            }
        }

        // no matching tourListItem was found
        return tourListItems;
    }

    /**
     * Must run after tourDataController.setTimeZone, since both the picker and the field copy the
     * controller's zone.
     */
    private void setTimeZone() {
        datePickerView.setTimeZone(tourDataController.getTimeZone());
        dateTimeZone = tourDataController.getTimeZone();
    }

    // Selects the date and time passed in the fragment arguments
    public void selectOriginallySelectedDate(MultiStageTourCheckoutFragment checkoutFragment,
                                             DatePickerView datePickerView) {
        // Both instants must be after Instant.MIN, the value used when no original selection was
        // passed; only then are date and time selected together.
        if (checkoutFragment.getArguments() != null) {
            MultiStageTourCheckoutFragmentArgs fragmentArgs = MultiStageTourCheckoutFragmentArgs.fromBundle(checkoutFragment.getArguments());
            Instant originalDate = fragmentArgs.getOriginalSelectedDate();
            Instant originalStartTime = fragmentArgs.getOriginalSelectedTime();
            if (originalDate.isAfter(Instant.MIN) && originalStartTime.isAfter(Instant.MIN)) {
                datePickerView.selectDateAndTime(originalDate, originalStartTime);
            }
        }
    }

    /**
     * Returns true only when the result was accepted and the UI filled. Because && binds tighter
     * than ||, missing market hours reject the result only in classic mode; null days or a null
     * suggested duration reject it in both modes. A rejected result shows a network error dialog
     * that finishes the activity on dismiss.
     */
    public boolean handleTourAvailabilityCallback(TourAvailabilityResult tourAvailabilityResult) {

        Activity activity = checkoutFragment.getActivity();
        if (activity == null) {
            return false;
        }

        boolean isTourAvailabilityInvalid = tourAvailabilityResult == null
                || tourAvailabilityResult.getTourDays() == null
                || rescheduledTour == null && tourAvailabilityResult.getDisplayableTourMarketHours() == null
                || tourAvailabilityResult.getSuggestedTourDurationInMins() == null;

        if (isTourAvailabilityInvalid) {
            showErrorDialog(activity.getString(R.string.generic_network_timeout), "errorTourAvailabilityResult", true);
            return false;
        }

        // Days, existing tours and zone go to the data controller before any button is built,
        // since setTimeZone and the force-add dialog read them from there.
        tourDays = tourAvailabilityResult.getTourDays();
        tourDataController.setTourDays(tourDays);
        tourDataController.setExistingTours(tourAvailabilityResult.getExistingTours());
        tourDataController.setTimeZone(tourAvailabilityResult.getTimeZoneStringIdOfCart());
        setTimeZone();

        suggestedTourDurationInMins = tourAvailabilityResult.getSuggestedTourDurationInMins();

        // Date buttons must exist before selectOriginallySelectedDate can select a date among
        // them.
        datePickerView.createDateButtons(tourDays);
        this.selectOriginallySelectedDate(this.checkoutFragment, this.datePickerView);
        tracker.trackTimeSelectEvent(TourCheckoutRiftEvents.TrackingEvents.TIME_SELECT_DTP_IMPRESSION, datePickerView);

        // In classic mode the summary reads, for example, "2 homes, 45 minute tour" for two homes
        // and a 45 minute duration, and home cards are rebuilt from the current list.
        if (rescheduledTour == null) {
            setTimeSelectionTourDurationText(suggestedTourDurationInMins);
            // Adding home card views to the ui
            insertHomeCards(tourDataController.getTourListItems());
            // Hide the add homes button once the tour holds 6 homes
            if (tourDataController.getTourListItems().size() == 6) {
                addHomesCTA.setVisibility(View.GONE);
            } else {
                addHomesCTA.setVisibility(View.VISIBLE);
            }
        } else {
            addHomesCTA.setVisibility(View.GONE);
            // Reschedule mode shows the agent of the existing appointment when there is one.
            if (this.rescheduledTour.getTour().getScheduledAppointment() != null) {
                datePickerView.setScheduledAgent(this.rescheduledTour.getTour().getScheduledAppointment().getAgent());
            }
        }

        // The argument is never null: a missing time comes as the epoch (IntentBuilder) or
        // Instant.MIN.
        if (!MultiStageTourCheckoutFragmentArgs.fromBundle(checkoutFragment.getArguments())
                .getOriginalSelectedTime().isAfter(Instant.EPOCH)) {
            // An epoch time passes the Instant.MIN check in selectOriginallySelectedDate, so the
            // picker is asked to select it, and this reset then clears the time buttons.
            datePickerView.resetTimeButtons();
        }

        // Reached only on success, so a rejected result keeps the loading screen under the error
        // dialog.
        checkoutFragment.hideFullScreenLoading();
        return true;
    }

    /**
     * Runs the normal handler first, then matches the previously chosen start time against the new
     * slots.
     */
    public void handleTourAvailabilityCallbackBackgroundRefresh(TourAvailabilityResult tourAvailabilityResult) {
        // The refresh goes on only when the normal handler took the result.
        if (!this.handleTourAvailabilityCallback(tourAvailabilityResult)) {
            return;
        }

        // getRegeneratedTourTime reads getTourStartTime without a null check, so a tour time must
        // already be set when a background refresh completes.
        TourTime regeneratedTourTime = getRegeneratedTourTime(tourAvailabilityResult, this.tourDataController);

        //in the case we can no longer DTP into our selected tour time
        //from changes in availability, reset state and bring user back to time selection
        if (regeneratedTourTime == null ||
                TourTimeAvailabilityType.UNAVAILABLE.equals(regeneratedTourTime.getAvailabilityType())) {
            MultiStageTourCheckoutUtil.resetTourCheckoutUserStatePostLogin(tourDataController);
            checkoutFragment.jumpToStage(TourCheckoutStage.TIME_SELECTION);
        } else {
            // A slot that is still open is stored again with the new duration, and the
            // qualifications request is repeated; its callback then sees a start time and calls
            // onNext.
            this.tourDataController.setTourTime(regeneratedTourTime, suggestedTourDurationInMins);
            tourDataController.requestCustomerTouringQualifications(checkoutFragment.getActivity(),
                    getCustomerTouringQualificationsRequestCallback(checkoutFragment));
        }
    }

    /**
     * When logNonApiExceptionIfNecessary returns false, throwable is cast to ApiException, so it
     * must then be null or an ApiException or the cast throws.
     */
    private Callback<CustomerTouringQualificationsResult> getCustomerTouringQualificationsRequestCallback(MultiStageTourCheckoutFragment checkoutFragment) {
        return new FragmentStateCheckedCallback<CustomerTouringQualificationsResult>(checkoutFragment) {
            @Override
            public void handleCallback(AbstractRedfinActivity activity, CustomerTouringQualificationsResult customerTouringQualificationsResult, Throwable throwable) {
                if (checkoutFragment.logNonApiExceptionIfNecessary(throwable, activity)){
                    return;
                }
                updateTourStateWithCustomerTouringQualifications(customerTouringQualificationsResult, (ApiException) throwable, checkoutFragment);
            }
        };
    }

    /**
     * Copies the qualifications into the data controller, sets the first-tour flag, then either
     * tracks this stage's impression when no time is chosen or runs onNext and jumps to its
     * result. onNext can return UNKNOWN when it starts another lookup, and that value is passed to
     * jumpToStage and tracked as is.
     */
    public void updateTourStateWithCustomerTouringQualifications(@Nullable CustomerTouringQualificationsResult customerTouringQualificationsResult,
                                                                 @Nullable ApiException apiException,
                                                                 @NonNull MultiStageTourCheckoutFragment checkoutFragment) {

        MultiStageTourCheckoutUtil.updateTourDataWithCustomerTouringQualifications(customerTouringQualificationsResult, apiException,
                checkoutFragment.getTourDataController());

        if (customerTouringQualificationsResult != null &&
                customerTouringQualificationsResult.getNumPreviousTours() != null) {
            // Zero previous tours marks a first tour; a null count leaves the tracker's flag
            // unchanged.
            tracker.setIsFirstTour(customerTouringQualificationsResult.getNumPreviousTours() == 0);
        }

        if (this.tourDataController.getTourStartTime() == null) { // No time selected yet: impression on this stage
            this.tracker.trackStageImpression(TourCheckoutStage.TIME_SELECTION, null);
        } else {
            TourCheckoutStage next = this.onNext();
            checkoutFragment.jumpToStage(next);
            tracker.trackTimeSelectNextEvent(datePickerView, true, next, tourDataController.getAmountOfHomesInTour());
        }
    }

    /**
     * Same error gate and cast as the qualifications callback.
     */
    private Callback<TourHomeDataResult> getTourHomeDataRequestCallback(MultiStageTourCheckoutFragment checkoutFragment) {
        return new FragmentStateCheckedCallback<TourHomeDataResult>(checkoutFragment) {
            @Override
            public void handleCallback(AbstractRedfinActivity activity, TourHomeDataResult tourHomeDataResult, Throwable throwable) {
                if (checkoutFragment.logNonApiExceptionIfNecessary(throwable, activity)){
                    return;
                }
                updateTourStateWithTourHomeData(tourHomeDataResult, (ApiException) throwable, checkoutFragment);
            }
        };
    }

    public void updateTourStateWithTourHomeData(@Nullable TourHomeDataResult tourHomeDataResult,
                                                @Nullable ApiException apiException,
                                                @NonNull MultiStageTourCheckoutFragment checkoutFragment) {
        // A null result leaves the data controller unchanged.
        if (tourHomeDataResult == null) {
            return;
        }

        // Reads the controller from the fragment field rather than the parameter; both refer to
        // the fragment that owns this stage.
        TourDataController tourDataController = this.checkoutFragment.getTourDataController();
        tourDataController.setSpecificRefundToShow(tourHomeDataResult.getSpecificRefundToShow());
        tourDataController.setNonRefundHomesIncluded(tourHomeDataResult.getNonRefundHomesIncluded());
        tourDataController.setStreetAddressForSingleHome(tourHomeDataResult.getStreetAddress());
        tourDataController.setTeamPhoneNumber(tourHomeDataResult.getTeamPhone());
        tourDataController.setHasUnrepresentedShowing(tourHomeDataResult.getHasUnrepresentedShowing());
        // The picker shows a notice when any home has an unrepresented showing.
        if (tourHomeDataResult.getHasUnrepresentedShowing()) {
            datePickerView.showUnrepresentedShowingNotice();
        }
    }

    @Nullable
    private TourTime getRegeneratedTourTime(TourAvailabilityResult tourAvailabilityResult, TourDataController tourDataController) {
        Long originalTourStartMilli = tourDataController.getTourStartTime().toEpochMilli();
        List<TourTime> regeneratedTourTimes = new ArrayList<>();
        for (TourDay day : tourAvailabilityResult.getTourDays()) {
            regeneratedTourTimes.addAll(day.getTimes());
        }

        for (TourTime possibleTourTime : regeneratedTourTimes) {
            Long regeneratedTourStartMilli = possibleTourTime.getDate().toEpochMilli();
            // Long.equals compares the boxed values, not object identity.
            if (regeneratedTourStartMilli.equals(originalTourStartMilli)) {
                return possibleTourTime;
            }
        }
        return null;
    }

    // Setting up the cards for the home as part of the ui
    private void insertHomeCards(List<TourListItem> homeCards) {
        // Existing cards are removed first so repeated availability loads do not duplicate them.
        timeSelectionHomeCards.removeAllViews();

        for (TourListItem tourListItem : homeCards) {
            checkoutFragment.getTourHomeCardUtil().createAttachedHomeCard(timeSelectionHomeCards, checkoutFragment.getActivity(), tourListItem.getHome(), this.mobileConfigV2);
        }
    }

    private void setTimeSelectionTourDurationText(Duration suggestedTourDurationInMins) {
        int numHomes = tourDataController.getTourListItems().size();
        // Only counts above one take the plural, so one home reads "1 home" and three read "3
        // homes".
        String units = numHomes > 1 ? "homes" : "home";
        String tourDurationText = String.format("%d %s, %d minute tour", numHomes, units, suggestedTourDurationInMins.toMinutes());
        timeSelectionTourDuration.setText(tourDurationText);
    }

    /**
     * Delegates to the picker, which selects the date containing the given instant.
     */
    public void tourAllAvailableHomesAtNewTime(Instant newTime) {
        // Selects the date of the given time in the date picker
        datePickerView.selectDate(newTime);
    }

    public void resetTimeButtons() {
        datePickerView.resetTimeButtons();
    }

    /**
     * Does nothing until onNext has built the reschedule fragment. The flag is set before the
     * transaction, so onPrevious sees it even when commit throws IllegalStateException, which is
     * logged. Showing replaces the checkout container and adds a back stack entry; hiding only
     * removes the fragment.
     */
    public void toggleRescheduleDialog(boolean show) {
        if (rescheduleTourFragment != null) {
            showRescheduleDialog = show;

            try {
                FragmentTransaction fragmentTransaction =
                        checkoutFragment.requireActivity().getSupportFragmentManager().beginTransaction();
                if (show) {
                    fragmentTransaction.replace(R.id.multi_stage_tour_checkout_fragment,
                            rescheduleTourFragment).addToBackStack(null).commit();

                } else {
                    fragmentTransaction.remove(rescheduleTourFragment).commit();
                }
            } catch (IllegalStateException e) {
                Logger.exception(e);
            }
        }
    }

    /**
     * Collects current listing ids and recently viewed home ids, tracks the click with the current
     * home count, then builds and shows the add homes fragment. The first item's listing id is
     * passed as getLatLongId, so the list must not be empty; setup stops earlier when it is. The
     * current count is passed as maxNumHomes.
     */
    private void addHomesCTAClicked() {

        List<Long> existingTourListingIds = new ArrayList<>();
        for (TourListItem tourListItem : tourDataController.getTourListItems()) {
            existingTourListingIds.add(tourListItem.getHome().getListingId());
        }

        Set<Long> recentlyViewedMap = checkoutFragment.getAppState().getRecentlyViewedHomesCache().keySet();

        // Tracking event
        Map<String, String> params = new HashMap<>();
        params.put("curr_num_homes", Integer.toString(tourDataController.getAmountOfHomesInTour()));

        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.TIME_SELECT_ADD_HOMES_CLICK.params(params).build());

        // Setting up add homes dialog fragment
        Long getLatLongId = tourDataController.getTourListItems().get(0).getHome().getListingId();
        int maxNumHomes = tourDataController.getTourListItems().size();
        boolean isThrottled = true;

        addHomesDialogFragment = AddHomesFragment.IntentBuilder.newInstance(recentlyViewedMap,
                getLatLongId,
                null,
                existingTourListingIds,
                maxNumHomes,
                this,
                isThrottled);
        toggleAddHomesDialog(true);
    }

    /**
     * This handles the case where we were unable to retrieve the necessary information
     * from the cart to build out an add home fragment
     */
    public void handleAddHomesDataCallbackError() {
        String errorMessage = checkoutFragment.getString(R.string.add_homes_dialog_data_error);
        this.showErrorDialog(errorMessage, "errorGettingAddHome", false);
        toggleAddHomesDialog(false);
    }

    /**
     * Same pattern as toggleRescheduleDialog, but the transaction comes from the fragment's own
     * manager instead of the activity's.
     */
    public void toggleAddHomesDialog(Boolean show) {

        if (addHomesDialogFragment != null) {
            showAddHomesDialog = show;

            try {
                FragmentTransaction fragmentTransaction =
                        checkoutFragment.getFragmentManager().beginTransaction();
                if (show) {
                    fragmentTransaction.replace(R.id.multi_stage_tour_checkout_fragment,
                            addHomesDialogFragment).addToBackStack(null).commit();

                } else {
                    fragmentTransaction.remove(addHomesDialogFragment).commit();
                }
            } catch (IllegalStateException e) {
                Logger.exception(e);
            }
        }
    }

    /**
     * Checks in fixed order: video tour, blocked from touring, summary already reached, contact
     * info, phone or SMS verification, agent question, attendees, then summary. Example: an
     * in-person tour, not blocked, summary never reached, no contact info needed, a phone number
     * present, no SMS check and a null question flag gives HAVE_AGENT_QUESTION, since only an
     * explicit FALSE skips that question.
     */
    public TourCheckoutStage getNextStageWithCustomerTouringQualifications() {

        Login login = checkoutFragment.getCurrentLogin();

        if (tourDataController.isVideoTour()) {
            return TourCheckoutStage.VIDEO_APP_SELECTION;
        } else if (tourDataController.getShouldBlockFromTouring()) {
            return TourCheckoutStage.SORRY;
        } else if (tourDataController.getUserHasReachedSummaryStage()) {
            if (tourDataController.getShouldShowAttendeesStage()) {
                return TourCheckoutStage.ATTENDEES;
            } else {
                return TourCheckoutStage.SUMMARY;
            }
        } else if (tourDataController.shouldShowContactInfoStage(login)) {
            return TourCheckoutStage.CONTACT_INFO;
        } else {
            if (login.getPhoneNumber() == null || tourDataController.getShouldShowSmsVerification()) {
                return TourCheckoutStage.PHONE_NUMBER;
            } else {
                if (!Boolean.FALSE.equals(tourDataController.getShouldShowQualificationQuestion())) {
                    return TourCheckoutStage.HAVE_AGENT_QUESTION;
                } else {
                    if(tourDataController.getShouldShowAttendeesStage()) {
                        // Only this path records TIME_SELECTION as the attendees stage's previous
                        // stage; the summary-reached path above does not.
                        tourDataController.setAttendeePrevStage(TourCheckoutStage.TIME_SELECTION);
                        return TourCheckoutStage.ATTENDEES;
                    } else {
                        return TourCheckoutStage.SUMMARY;
                    }
                }
            }
        }
    }

    public TourTimeAvailabilityType getSelectedTimeType() {
        return timeType;
    }

    /* Implementation from implements AddHomesListener */
    @Override
    public void onAddPressed(Set<Long> listingIds) {
        // Sends the chosen listing ids to the tour list; non-API errors are logged and the
        // response, possibly null, always reaches handleAddHomesCallBack.
        Callback<ApiResponse<TourListAddResult>> tourListAddResultCallback = new FragmentStateCheckedCallback<ApiResponse<TourListAddResult>>(checkoutFragment) {
            @Override
            public void handleCallback(AbstractRedfinActivity activity, ApiResponse<TourListAddResult> tourListAddResultApiResponse, Throwable throwable) {

                checkoutFragment.logNonApiExceptionIfNecessary(throwable, activity);

                handleAddHomesCallBack(tourListAddResultApiResponse);
            }
        };
        new TourListAddItemTask(checkoutFragment.getActivity(), tourListAddResultCallback, listingIds).execute();
    }

    /**
     * Rejects a missing response, a non-NO_ERROR code or a payload without cart result or added
     * ids; then an error dialog shows, the add homes fragment closes and nothing is refreshed.
     */
    public void handleAddHomesCallBack(ApiResponse<TourListAddResult> tourListAddResultApiResponse) {
        if (tourListAddResultApiResponse == null ||
                tourListAddResultApiResponse.getResultCode() == null ||
                !ApiResponse.Code.NO_ERROR.equals(tourListAddResultApiResponse.getResultCode()) ||
                tourListAddResultApiResponse.getPayload() == null ||
                tourListAddResultApiResponse.getPayload().getCartResult() == null ||
                tourListAddResultApiResponse.getPayload().getAddedCartItemIds() == null) {
            String errorMessage = checkoutFragment.getString(R.string.tour_scheduling_add_to_existing_tour_error);
            this.showErrorDialog(errorMessage, "errorAddingHome", false);
            Logger.exception(LOG_TAG, "Error adding homes to tour list from add homes dialog.");
            toggleAddHomesDialog(false);
            return;
        }

        // The app state's cart is replaced by the cart returned with the add.
        checkoutFragment.getAppState().setCartResult(tourListAddResultApiResponse.getPayload().getCartResult());

        // The controller's list is appended to in place, then set back on the controller.
        List<TourListItem> oldTourItems = tourDataController.getTourListItems();

        int itemsAdded = 0;
        // Counts cart items whose cart item id is among the added ids. Example: tourable items
        // with ids 1, 2 and 3 and added ids [3] append only item 3, so itemsAdded is 1 and the
        // toast uses the singular form.
        for (TourListItem attachedCartItem : tourListAddResultApiResponse.getPayload().getCartResult().getTourableItems()) {
            if(tourListAddResultApiResponse.getPayload().getAddedCartItemIds().contains(attachedCartItem.getCartItemId())) {
                itemsAdded++;
                oldTourItems.add(attachedCartItem);
            }
        }

        tourDataController.setTourListItems(oldTourItems);
        // Closing the fragment and refreshing shows the full-screen loading and reloads
        // availability for the larger home set before the toast.
        toggleAddHomesDialog(false);
        refresh();

        Activity activity = checkoutFragment.getRedfinActivity();
        if (activity == null) {
            return;
        }

        Toast.makeText(activity,
                activity
                        .getResources()
                        .getQuantityString(R.plurals.multi_stage_tour_checkout_homes_added, itemsAdded, itemsAdded),
                Toast.LENGTH_LONG)
            .show();
    }

    /**
     * Always logs the message; shows nothing when the activity is gone, finishing or destroyed.
     * With finishActivityOnDismiss the activity is finished when the dialog closes.
     */
    public void showErrorDialog(String errorMessage, String tag, boolean finishActivityOnDismiss) {
        Logger.exception(LOG_TAG, "Problem selecting time. Attempting to show Tour Selection error dialog. " + errorMessage);
        AbstractRedfinActivity activity = checkoutFragment.getRedfinActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        } else {
            try {
                FragmentManager fm = checkoutFragment.getActivity().getSupportFragmentManager();
                MessageDialogFragment errorDialog = MessageDialogFragment.newInstance(errorMessage);
                errorDialog.show(fm, tag);
                // The finish listener is attached after show, on the same dialog object.
                if (finishActivityOnDismiss) {
                    errorDialog.setOnFinishListener(new MessageDialogFragment.MessageDialogListener() {
                        @Override
                        public void onErrorDialogFinish(DialogFragment dialog) {
                            checkoutFragment.getActivity().finish();
                        }
                    });
                }
            } catch (IllegalStateException e) {
                Logger.exception(LOG_TAG, "Problem showing error dialog", e);
            }
        }
    }

    /* Implementation from extends MultiStageTourCheckoutStageController */
    /**
     * Called when a stage is no longer being displayed, whether forward or backwards.
     */
    @Override
    public void onStopFragment() {
        // The title is set to the classic one in both modes, and the action bar back button is
        // shown.
        this.checkoutFragment.getActivity().setTitle(this.checkoutFragment.getActivity().getString(R.string.pick_a_time));
        MultiStageTourCheckoutUtil.displayBackButtonInActionBar((AbstractRedfinActivity)(this.checkoutFragment.getActivity()));
    }

    /**
     * This method is called when the user completes this stage, and indicates where the user
     * should be routed next
     *
     * @return the appropriate next stage based on the current tour data
     */
    @Override
    public TourCheckoutStage onNext() {
        // Stores the picked time first so later steps and callbacks read it from the data
        // controller. In classic mode missing qualification data starts a request and returns
        // UNKNOWN; that request's callback calls onNext again. Once data is present, drivetime
        // data is sent without waiting for a reply, and the first pass starts the required-forms
        // lookup and returns UNKNOWN. In reschedule mode the stage stays put and a reschedule
        // dialog opens.
        if (datePickerView.getCurrentSelectedStartTime() != null) {
            this.tourDataController.setTourTime(datePickerView.getCurrentSelectedStartTime(), suggestedTourDurationInMins);
        }

        if (rescheduledTour == null) {
            if (tourDataController.getIDVerificationAttempted() == null ||
                    tourDataController.getShouldShowQualificationQuestion() == null) {
                tourDataController.requestCustomerTouringQualifications(this.checkoutFragment.getActivity(), getCustomerTouringQualificationsRequestCallback(this.checkoutFragment));
                return TourCheckoutStage.UNKNOWN;
            } else {
                try {
                    // Any exception from storing drivetime is logged, so navigation continues.
                    tourDataController.storeDrivetimeData(checkoutFragment.getActivity(), new FragmentStateCheckedCallback<ApiResponse>(checkoutFragment) {
                                @Override
                                public void handleCallback(AbstractRedfinActivity activity, ApiResponse result, Throwable e) {
                                    // Nothing to handle
                                }
                            },
                            dateTimeZone, datePickerView.getCurrentSelectedStartTime());
                } catch (Exception e) {
                    Logger.exception(LOG_TAG, "Error storing drivetime data from Android: " + e.getMessage());
                }
                // The flag is set after the lookup starts, so a repeat onNext before the lookup
                // finishes skips straight to getNextStageWithCustomerTouringQualifications.
                if (!hasCheckedRequiredForms) {
                    checkTourRequiredForms();
                    hasCheckedRequiredForms = true;
                    return TourCheckoutStage.UNKNOWN;
                }
                return getNextStageWithCustomerTouringQualifications();
            }
        } else {
            // A new reschedule fragment is built on each tap from the current picked time, zone
            // and duration.
            rescheduleTourFragment = RescheduleTourDialogFragment.newInstance(this.tourDataController.getRescheduledTour(),
                    dateTimeZone,
                    datePickerView.getCurrentSelectedStartTime(),
                    suggestedTourDurationInMins,
                    rescheduleCallback,
                    tracker);

            toggleRescheduleDialog(true);

            return TourCheckoutStage.TIME_SELECTION;
        }
    }

    /**
     * Puts the returned TourRequest and a changed flag of true into a RESULT_OK activity result,
     * then leaves checkout; throwable is not read.
     */
    private final Callback<TourRequest> rescheduleCallback
            = new Callback<TourRequest>() {
        @Override
        public void handleCallback(TourRequest result, Throwable throwable) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("com.garraro.android.core.activity.TourDetailsActivity.TOURREQUEST", result);
            returnIntent.putExtra("com.garraro.android.core.activity.TourDetailsActivity.TOURCHANGED", true);
            checkoutFragment.getActivity().setResult(Activity.RESULT_OK, returnIntent);
            // Leave checkout
            checkoutFragment.jumpToStage(TourCheckoutStage.EXIT);
        }
    };

    /**
     * This method is called when the ux shifts backwards in the checkout process.
     *
     * @return the previous stage that the user is trying to change to
     */
    @Override
    public TourCheckoutStage onPrevious() {
        // Disposing first keeps a pending forms lookup from moving the user forward after they go
        // back.
        disposeRequiredFormsLookup();
        if (previousStage == null) {
            // With no dialog open, going back exits checkout; otherwise both dialogs are closed
            // and the user stays on this stage. Each toggle does nothing when its fragment was
            // never built.
            if (!showAddHomesDialog && !showRescheduleDialog) {
                return TourCheckoutStage.EXIT;
            } else {
                checkoutFragment.hideFullScreenLoading();
                toggleAddHomesDialog(false);
                toggleRescheduleDialog(false);
                return TourCheckoutStage.TIME_SELECTION;
            }
        } else {
            return previousStage;
        }
    }

    /**
     * This method is called by the fragment to get the current text for the stages CTA
     *
     * @return the string text for the current CTA button
     */
    @Override
    public String getCTAText() {
        // Reschedule mode labels the button as an update, classic mode as next.
        if (rescheduledTour != null) {
            return checkoutFragment.getActivity().getString(R.string.update);
        } else {
            return checkoutFragment.getActivity().getString(R.string.next);
        }
    }

    /**
     * This method is called when a stage needs to check if on next is currently clickable
     * The controller knows what data is available and can decide if it should be allowed
     * to click next
     *
     * @return true if the next button is able to be clicked, false otherwise
     */
    @Override
    public boolean isReadyToSubmit() {
        // Both a date and a start time must be chosen; date taps reset the times, so a new date
        // alone disables the button.
        return datePickerView.getCurrentSelectedDate() != null && datePickerView.getCurrentSelectedStartTime() != null;
    }

    /**
     * Called when the ux has arrived at the given stage.
     */
    @Override
    public void onStageShown() {
        // Each classic visit allows a fresh required-forms lookup on the next onNext.
        if (rescheduledTour == null) {
            hasCheckedRequiredForms = false;
            // Set bar title
            checkoutFragment.getActivity().setTitle(checkoutFragment.getActivity().getString(R.string.pick_a_time));
        } else {
            // Logging impression of stage
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.RESCHEDULE_TIME_SELECT_STAGE_IMPRESSION.build());
            checkoutFragment.getActivity().setTitle(
                    checkoutFragment.getActivity().getString(R.string.tour_details_reschedule_tour));
        }
    }

    /**
     * @return an appropriate string message related to what happens when OnNext
     * fails on this stage
     */
    @Override
    public String getOnNextErrorMessage() {
        return checkoutFragment.getActivity().getString(R.string.time_selection_stage_error_message);
    }

    /* End Implementation extends MultiStageTourCheckoutStageController */

    /* Implementation from DatePickerView.DatePickerEventListener interface */
    @Override
    public void onNewDateSelected(TourDay newTourDay, boolean selectedDateHasChanged) {
        // Prepare view
        datePickerView.resetTimeButtons();
        // The flag selectedDateHasChanged is not read; every date tap resets the times and
        // refreshes the footer.
        tracker.trackTimeSelectEvent(TourCheckoutRiftEvents.TrackingEvents.TIME_SELECT_DATE_CLICK, datePickerView);
        checkoutFragment.updateFooter();
    }

    @Override
    public void onStartingTimeSelected(TourTime tourTime) {
        // Only NORMAL and BOOK_IT_NOW slots set timeType; other types just refresh the footer
        // apart from the force-add handling below.
        this.checkoutFragment.updateFooter();
        if (tourTime.getAvailabilityType() == TourTimeAvailabilityType.NORMAL) {
            this.checkoutFragment.updateFooter();
            this.timeType = TourTimeAvailabilityType.NORMAL;
            if (rescheduledTour == null) {
                this.tracker.trackTimeSelectEvent(TourCheckoutRiftEvents.TrackingEvents.TIME_SELECT_CLASSIC_TIME_CLICK, datePickerView);
            } else {
                this.tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.RESCHEDULE_TIME_SELECT_TIME_CLICK.build());
            }

        } else if (tourTime.getAvailabilityType() == TourTimeAvailabilityType.BOOK_IT_NOW) {
            this.checkoutFragment.updateFooter();
            this.timeType = TourTimeAvailabilityType.BOOK_IT_NOW;
            if (rescheduledTour == null) {
                tracker.trackTimeSelectEvent(TourCheckoutRiftEvents.TrackingEvents.TIME_SELECT_BIN_TIME_CLICK, datePickerView);
            } else {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.RESCHEDULE_TIME_SELECT_BIN_CLICK.build());
            }

            // In classic mode a book-it-now slot that some homes cannot join opens a dialog
            // listing those cart item ids.
            if (rescheduledTour == null && !tourTime.getBinUnavailableCartItemIds().isEmpty()) {
                List<Long> binUnavailableLids = tourTime.getBinUnavailableCartItemIds();

                this.checkoutFragment.showHomesUnavailableDialogFromTimeSelect(binUnavailableLids);
            }
        } else if (tourTime.getAvailabilityType() == TourTimeAvailabilityType.NORMAL_FORCE_ADD_HOME_TO_TOUR) {
            // Force-add slots are not kept selected; the buttons are reset before the dialog
            // offers joining an existing tour.
            this.datePickerView.resetTimeButtons();
            if (rescheduledTour == null) {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.TIME_SELECT_FORCE_ADD_CLICK.build());
            } else {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.RESCHEDULE_TIME_SELECT_FORCE_ADD_CLICK.build());
            }

            showForceAddDialog(tourTime);
        }
    }

    private void showForceAddDialog(TourTime tourTime) {
        // Pick the existing tour with the smallest start offset from the selected tour time
        ExistingTour closestTour = null;
        Duration minDiff = null;
        for (ExistingTour existingTour : tourDataController.getExistingTours()) {
            // The absolute difference is used, so a tour before or after the slot is compared by
            // distance. For example, with a 2:00 slot and tours at 1:00 and 2:30, the differences
            // are 60 and 30 minutes, and the 2:30 tour is picked.
            Duration diff = Duration.between(tourTime.getDate(), existingTour.getTourStartTime()).abs();
            if (minDiff == null || diff.compareTo(minDiff) < 0) {
                closestTour = existingTour;
                minDiff = diff;
            }
        }

        // With no existing tours there is nothing to join, so an error is logged and no dialog is
        // shown.
        if (closestTour == null) {
            Logger.exception(LOG_TAG, "Error finding existing tour to force add to");
            return;
        }

        // Create dialog text
        ExistingTour finalExistingTourToAddTo = closestTour;
        // Times are shown in the cart zone, which is set once an availability result has been
        // accepted.
        ZonedDateTime startTime = closestTour.getTourStartTime().atZone(dateTimeZone);
        ZonedDateTime endTime = closestTour.getTourEndTime().atZone(dateTimeZone);
        String forceAddMessage = checkoutFragment.getResources().getString(R.string.force_add_to_existing_tour_message,
                DateTimeFormat.asTime(startTime) + " to " + DateTimeFormat.asTime(endTime),
                checkoutFragment.getResources().getQuantityString(R.plurals.homes_identifier, tourDataController.getAmountOfHomesInTour(), tourDataController.getAmountOfHomesInTour()));

        // Create dialog
        AlertDialog.Builder forceAddDialog = new AlertDialog.Builder(checkoutFragment.getContext(), R.style.DialogTheme);
        forceAddDialog.setMessage(forceAddMessage);

        // Dialog action
        Set<Long> listingIdsToAdd = new HashSet<>();
        for (TourListItem tourListItem : tourDataController.getTourListItems()) {
            listingIdsToAdd.add(tourListItem.getHome().getListingId());
        }

        forceAddDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // onAddHomesToTourSuccess, reached through the receiver set in setup, reads the
                // outcome from an intent.
                TourDashboardUtil.addToExistingTour(checkoutFragment,
                        finalExistingTourToAddTo.getTourId(),
                        listingIdsToAdd);
            }
        });

        // A null listener makes the negative button only close the dialog.
        forceAddDialog.setNegativeButton(R.string.no_thanks, null);

        forceAddDialog.create().show();
    }

    /**
     * An updated tour in the intent means success: a short toast, then checkout exits. Otherwise
     * an error toast shows and the user stays on this stage.
     */
    private void onAddHomesToTourSuccess(Intent intent) {
        TourRequest updatedTour = intent.getParcelableExtra("com.garraro.android.core.util.tours.TourDashboardUtil.UPDATED_TOUR_RESULT");
        if (updatedTour != null) {
            String successStr = checkoutFragment.getActivity().getResources().getQuantityString(R.plurals.added_to_existing_tour_success,tourDataController.getAmountOfHomesInTour());
            Toast.makeText(checkoutFragment.getActivity(), successStr, Toast.LENGTH_SHORT).show();
            checkoutFragment.jumpToStage(TourCheckoutStage.EXIT);
        } else {
            Logger.exception(LOG_TAG, "Error force adding home to existing tour");
            Toast.makeText(checkoutFragment.getActivity(), checkoutFragment.getActivity().getResources().getQuantityString(R.plurals.force_add_error,tourDataController.getAmountOfHomesInTour()), Toast.LENGTH_SHORT).show();
        }
    }
    /* End Implementation from DatePickerView.DatePickerEventListener interface */

    @Override
    public void unavailableDayForHomeClicked(TourDay unavailableTourDay) {
    }

    /**
     * Only tracks impressions: normal and book-it-now buttons only in reschedule mode, force-add
     * buttons in both modes.
     */
    @Override
    public void onStartTimeButtonCreated(TimeButton timeButton) {
        TourTimeAvailabilityType availabilityType = timeButton.getTourTime().getAvailabilityType();
        if (availabilityType == TourTimeAvailabilityType.NORMAL) {
            if (rescheduledTour != null) {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.RESCHEDULE_TIME_SELECT_TIME_IMPRESSION.build());
            }
        } else if (availabilityType == TourTimeAvailabilityType.BOOK_IT_NOW) {
            if (rescheduledTour != null) {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.RESCHEDULE_TIME_SELECT_BIN_IMPRESSION.build());
            }
        } else if (availabilityType == TourTimeAvailabilityType.NORMAL_FORCE_ADD_HOME_TO_TOUR) {
            if (rescheduledTour == null) {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.TIME_SELECT_FORCE_ADD_IMPRESSION.build());
            } else {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.RESCHEDULE_TIME_SELECT_FORCE_ADD_IMPRESSION.build());
            }
        }
    }

    /**
     * Shows a short notice and refreshes the footer; nothing else changes.
     */
    @Override
    public void onUnavailableTimeSelected() {
        if (checkoutFragment == null) return;
        if (checkoutFragment.getActivity() != null) {
            Toast.makeText(checkoutFragment.getActivity(), R.string.unavailable_time_slot, Toast.LENGTH_SHORT).show();
        }

        checkoutFragment.updateFooter();
    }

    private void setupTourOptionSelections() {
        // The header and options are hidden together unless the intent marks the homes as tourable
        // through the extra read below.
        if (shouldHideVideoTourOption()) {
            tourOptionsHeader.setVisibility(View.GONE);
            tourOptionsView.setVisibility(View.GONE);
        } else {
            tourOptionsView.setListener(this);
            // Preselect the tour option passed in the intent
            boolean isVideoTour = checkoutFragment.getActivity().getIntent().getBooleanExtra("is_multi_stage_video_tour_extra", false);
            // Preselects video or in-person from the intent extra, defaulting to in-person when
            // absent.
            tourOptionsView.setTourOptionSelected(isVideoTour);
        }
    }

    // Hide the video tour option unless the intent marks the homes as Redfin tourable
    private boolean shouldHideVideoTourOption() {
        boolean isRedfinTourable =  checkoutFragment.getActivity().getIntent().getBooleanExtra("is_redfin_tourable_extra", false);
        return !isRedfinTourable;
    }

    @Override
    public void onTourOptionSelected(boolean isVideoTour) {
        // Stores the choice where getNextStageWithCustomerTouringQualifications reads it to route
        // to video app selection.
        tourDataController.setIsVideoTour(isVideoTour);
    }


    /**
     * Needs a stored start time, since it reads getTourStartTime without a null check. The
     * business market id comes from the first home whose listing has one, and 0 is sent when none
     * does. Example: homes with no listing, market 7 and market 9 send 7. Results are handled on
     * the Android main thread; both success and failure compute the next stage and jump there, so
     * a failed lookup does not block checkout.
     */
    public void checkTourRequiredForms() {
        //get tour start timestamp, videoTour boolean, listingIds and the first business market id
        TourDataController controller = tourDataController;
        Long wtsTimeStamp = controller.getTourStartTime().toEpochMilli();
        Boolean videoTour = controller.isVideoTour();
        List<Long> listingIds = new ArrayList<>();
        Long businessMarketId = null;
        for (TourListItem tourListItem : controller.getTourListItems()) {
            listingIds.add(tourListItem.getHome().getListingId());
            if (businessMarketId == null && tourListItem.getHome().getListing() != null
                    && tourListItem.getHome().getListing().getBusinessMarket() != null) {
                businessMarketId = tourListItem.getHome().getListing().getBusinessMarket().getId();
            }
        }

        //call api including listingIds, businessMarketId, timestamp, and video/inperson tour
        requiredFormsDisposable = tourRequiredFormsUseCase.getRequiredForms(listingIds, wtsTimeStamp,
                videoTour, businessMarketId != null ? businessMarketId : 0).observeOn(AndroidSchedulers.mainThread()).subscribe(
                requiredFormNotices -> {
                    setTourRequiredForms(requiredFormNotices);
                    jumpToStage(getNextStageWithCustomerTouringQualifications());
                },
                throwable -> {
                    // On failure, notices are cleared and the attendees stage is turned off before
                    // routing.
                    Logger.exception(LOG_TAG, "Failed to load required notices", throwable);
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
        // Only a live subscription is disposed, and only then is the check flag reset.
        if (requiredFormsDisposable != null && !requiredFormsDisposable.isDisposed()) {
            requiredFormsDisposable.dispose();
            // Lets the next onNext run the required-forms check again.
            hasCheckedRequiredForms = false;
        }
    }

    /**
     * Example: two notices turn the attendees stage on; null or an empty list turn it off.
     */
    public void setTourRequiredForms(@Nullable List<RequiredFormNotice> requiredFormNotices) {
        tourDataController.setRequiredFormNotices(requiredFormNotices);
        // Show the attendees stage if there are 1 or more required forms
        tourDataController.setShouldShowAttendeesStage(requiredFormNotices != null && requiredFormNotices.size() > 0);
    }

    /**
     * Lets callers mark the check done or pending outside onNext and onStageShown.
     */
    public void setHasCheckedRequiredForms(boolean hasCheckedRequiredForms) {
        this.hasCheckedRequiredForms = hasCheckedRequiredForms;
    }

    // Tracks the next event before moving to the given stage
    private void jumpToStage(TourCheckoutStage stage) {
        // Tracks the time-select next event with the target stage and current home count, then
        // navigates through the fragment.
        tracker.trackTimeSelectNextEvent(datePickerView, true, stage, tourDataController.getAmountOfHomesInTour());
        checkoutFragment.jumpToStage(stage);
    }
}
