/*
 * Shown during tour checkout when some chosen homes are not available at the picked start time.
 * newInstance passes the controllers, date picker and helpers straight into fields. onCreateDialog
 * has the helper find the available cart item ids and the first time when all homes are free. It
 * then lays out one home card and one available/unavailable label per tour item, collecting the
 * available items as it goes. The buttons tour only those items and advance the stage, move every
 * home to the all-free time, or reset the time buttons. Each of them then closes the dialog.
 * Because the collaborators live only in fields, an instance rebuilt by the system has none and
 * closes itself in onCreate.
 */
package com.garraro.android.core.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garraro.android.core.R;
import com.garraro.android.core.fragment.multiStageTourCheckout.TimeSelectionStageController;
import com.garraro.android.core.fragment.multiStageTourCheckout.TourDataController;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.homes.HomeSquareCardData;
import com.garraro.android.core.model.tours.TourListItem;
import com.garraro.android.core.util.BinSomeUnavailableHelper;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.UIUtils;
import com.garraro.android.core.view.DatePickerView;
import com.garraro.android.core.view.HomeSquareCardView;
import com.garraro.android.domain.model.tours.TourDay;
import com.garraro.android.domain.model.tours.TourTime;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class HomesUnavailableDialogFragment extends Hilt_HomesUnavailableDialogFragment {

    @Inject MobileConfigUseCase mobileConfigUseCase;

    /**
     * Cart item ids the caller found unavailable; passed to the helper, which derives
     * availableHomes from them.
     */
    private List<Long> unavailableHomes;
    /**
     * Cart item ids free at the selected time, set in onCreateDialog before any button listener
     * can fire.
     */
    private List<Long> availableHomes;
    /**
     * Starts empty in newInstance and is filled by addHomesToDialog with each tour item whose cart
     * item id is in availableHomes; it becomes the new tour list when the user tours only these
     * homes.
     */
    private List<TourListItem> availableTourListItems;
    private DatePickerView datePicker;
    private BinSomeUnavailableHelper binSomeUnavailableHelper;
    private TimeSelectionStageController timeSelectionStageController;
    private TourDataController tourDataController;
    private SearchResultDisplayHelperUtil displayHelperUtil;
    /**
     * Null when the helper finds no time at which every home is free; then the all-available link
     * and its text are hidden.
     */
    private TourTime allAvailableTime;
    /**
     * Both lists are read from tourDataController once, in newInstance, and used for the cards,
     * counts and the time search.
     */
    private List<TourListItem> tourListItems;
    private List<TourDay> tourDays;

    /**
     * Shared by the header and the all-available link: full weekday, full month name, unpadded
     * day, a literal "at", then 12-hour time with an AM/PM marker, in the default locale and time
     * zone.
     */
    private static final SimpleDateFormat longSdf = new SimpleDateFormat("EEEE, MMMM d 'at' h:mm a");


    public HomesUnavailableDialogFragment() {

    }

    private final View.OnClickListener tourOnAllAvailableDateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reachable only when allAvailableTime is non-null, since the listener is attached
            // only in that branch of setHomesAllAvailableText.
            timeSelectionStageController.tourAllAvailableHomesAtNewTime(allAvailableTime.getDate());
            dismiss();
        }
    };

    private final View.OnClickListener cancelButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Cancelling clears the chosen time so the user picks again rather than keeping a time
            // at which some homes are unavailable.
            timeSelectionStageController.resetTimeButtons();
            dismiss();
        }
    };

    private final View.OnClickListener tourTheseHomesButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The narrowed items and their ids are stored on the shared controller before onNext
            // is called, so the stage moves on with only the available homes.
            tourDataController.setTourListItems(availableTourListItems);
            tourDataController.setCartItemIdsForTourForm(availableHomes);

            timeSelectionStageController.onNext();
            dismiss();
        }
    };

    /**
     * The collaborators are kept as plain fields, not in an arguments Bundle, so they do not
     * survive recreation; the onCreate check handles that case.
     */
    public static HomesUnavailableDialogFragment newInstance(List<Long> unavailableHomes,
                                                             DatePickerView datePicker,
                                                             SearchResultDisplayHelperUtil displayHelperUtil,
                                                             BinSomeUnavailableHelper binSomeUnavailableHelper,
                                                             TimeSelectionStageController timeSelectionStageController,
                                                             TourDataController tourDataController) {
        HomesUnavailableDialogFragment fragment = new HomesUnavailableDialogFragment();
        fragment.tourDataController = tourDataController;
        fragment.tourListItems = fragment.tourDataController.getTourListItems();
        fragment.tourDays = fragment.tourDataController.getTourDays();
        fragment.unavailableHomes = unavailableHomes;
        fragment.datePicker = datePicker;
        fragment.binSomeUnavailableHelper = binSomeUnavailableHelper;
        fragment.displayHelperUtil = displayHelperUtil;
        fragment.timeSelectionStageController = timeSelectionStageController;
        fragment.availableTourListItems = new ArrayList<>();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made again by the system (e.g. after a rotation), it has none of the views and
        // controllers newInstance gave it, so it closes without building its dialog.
        if (timeSelectionStageController == null) {
            // Turning showsDialog off before dismissing keeps onCreateDialog from running against
            // the null fields of a rebuilt instance.
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity context = getActivity();
        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.DialogTheme);
        LayoutInflater adbInflater = context.getLayoutInflater();
        View dialogLayout = adbInflater.inflate(R.layout.multi_stage_tour_checkout_unavailable_homes_dialog, null);
        TextView homesAllAvailableOnDate = (TextView) dialogLayout.findViewById(R.id.multi_stage_tour_checkout_homes_all_available_on_date);
        TextView homesUnavailableOrAllHomesUnavailable = (TextView) dialogLayout.findViewById(R.id.multi_stage_homes_unavailable_or_all);
        LinearLayout homePhotosLayout = (LinearLayout) dialogLayout.findViewById(R.id.multi_stage_home_photos_to_tour);
        LinearLayout homeAvailabilityLayout = (LinearLayout) dialogLayout.findViewById(R.id.multi_stage_home_availability_text);
        Button cancelButton = (Button) dialogLayout.findViewById(R.id.multi_stage_homes_unavailable_cancel);
        cancelButton.setOnClickListener(cancelButtonListener);

        Button tourTheseHomesButton = (Button) dialogLayout.findViewById(R.id.multi_stage_tour_these_homes);
        tourTheseHomesButton.setOnClickListener(tourTheseHomesButtonListener);

        // Must run first: the next three calls read availableHomes and allAvailableTime, which
        // stay null until this sets them.
        findAvailableHomesAndAllAvailableTime();
        setHomesAllAvailableText(allAvailableTime, homesAllAvailableOnDate, homesUnavailableOrAllHomesUnavailable);
        addHomesToDialog(availableHomes, homePhotosLayout, homeAvailabilityLayout);
        // The header takes available count, total count and the selected start time; with two of
        // three homes free it is formatted with 2, 3 and the formatted time.
        String showingXofYHomes = buildHeaderText(availableHomes.size(), tourListItems.size(), datePicker.getCurrentSelectedStartTime().getDate().toEpochMilli(), longSdf);
        alert.setTitle(showingXofYHomes)
                .setView(dialogLayout);
        return alert.create();
    }


    private void findAvailableHomesAndAllAvailableTime() {
        availableHomes = binSomeUnavailableHelper.findAvailableHomesFromTourListItems(tourListItems, unavailableHomes);
        // The search starts from the date picker's selected day and start-time indices, and may
        // return null, which setHomesAllAvailableText handles.
        allAvailableTime = binSomeUnavailableHelper.findTimeWhenAllAvailable(tourDays, datePicker.getCurrentSelectedDateIndex(), datePicker.getCurrentSelectedStartTimeIndex());
    }

    private void setHomesAllAvailableText(TourTime allAvailableTime, TextView homesAllAvailableOnDate, TextView homesUnavailableOrAllHomesUnavailable) {
        if(allAvailableTime != null) {
            homesAllAvailableOnDate.setText(longSdf.format(new Date(allAvailableTime.getDate().toEpochMilli())));
            homesAllAvailableOnDate.setOnClickListener(tourOnAllAvailableDateListener);
            homesUnavailableOrAllHomesUnavailable.setText(buildOrAllText(tourListItems.size()));
        } else {
            homesAllAvailableOnDate.setVisibility(View.GONE);
            homesUnavailableOrAllHomesUnavailable.setVisibility(View.GONE);
        }
    }

    private void addHomesToDialog(List<Long> availableHomes, LinearLayout homePhotosLayout, LinearLayout homeAvailabilityLayout) {
        final int SQUARE_SIZE_SCREEN_RATIO_HEIGHT = 25;
        final int SQUARE_SIZE_SCREEN_RATIO_WIDTH = 50;
        // Cards take 25% of screen height and 50% of screen width, rounded; a 1080 by 1920 px
        // screen gives 540 px wide by 480 px high.
        int cardHeight = (int) Math.round(UIUtils.getScreenHeight(getActivity()) * ((double) SQUARE_SIZE_SCREEN_RATIO_HEIGHT / 100));
        int cardWidth = (int) Math.round(UIUtils.getScreenWidth(getActivity()) * ((double) SQUARE_SIZE_SCREEN_RATIO_WIDTH / 100));

        // blockingGet waits for the config on the calling thread, which here is the one building
        // the dialog.
        MobileConfigV2 currentMobileConfig = mobileConfigUseCase.getCurrentMobileConfig().blockingGet();
        for (TourListItem listItem : tourListItems) {
            HomeSquareCardData homeSquareCardData = displayHelperUtil.createHomeSquareData(getRedfinActivity(), listItem.getHome(), listItem.getCartItemId(),  currentMobileConfig);
            HomeSquareCardView homeSquareCardView = new HomeSquareCardView(getRedfinActivity());
            homeSquareCardData.setHeight(cardHeight);
            homeSquareCardData.setWidth(cardWidth);
            homeSquareCardView.setData(homeSquareCardData);
            TextView availabilityText = new TextView(getActivity());
            // Membership is checked by cart item id; any item whose id the helper did not return
            // is labelled unavailable and is left out of availableTourListItems.
            if (availableHomes.contains(listItem.getCartItemId())) {
                // This home is available
                homeSquareCardView.setHomeAvailability(true);
                availabilityText.setText(getResources().getString(R.string.available));
                availableTourListItems.add(listItem);
            } else {
                homeSquareCardView.setHomeAvailability(false);
                availabilityText.setText(getResources().getString(R.string.unavailable));

            }

            // Card and label share cardWidth, and both are appended in the same order to two
            // separate rows, so each label sits under its own card.
            homeSquareCardView.setLayoutParams(new LinearLayout.LayoutParams(cardWidth, cardHeight));
            homePhotosLayout.addView(homeSquareCardView);
            availabilityText.setGravity(Gravity.CENTER);
            availabilityText.setLayoutParams(new LinearLayout.LayoutParams(cardWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
            homeAvailabilityLayout.addView(availabilityText);
        }
    }

    /**
     * The format resource receives three arguments in this order: available count, total count,
     * formatted selected time.
     */
    private String buildHeaderText(Integer homesAvailable, Integer totalHomes, Long currentSelectedTime, SimpleDateFormat longSdf) {
        String headerText = getResources().getString(R.string.homes_can_be_toured_on);
        Object[] headerParams = new Object[]{homesAvailable, totalHomes, longSdf.format(new Date(currentSelectedTime))};
        return String.format(headerText, headerParams);
    }

    /**
     * The resource receives one argument, the total number of tour items.
     */
    private String buildOrAllText(Integer totalHomes) {
        String headerText = getResources().getString(R.string.all_homes_can_be_toured_on);
        Object[] headerParams = new Object[]{totalHomes};
        return String.format(headerText, headerParams);
    }


}
