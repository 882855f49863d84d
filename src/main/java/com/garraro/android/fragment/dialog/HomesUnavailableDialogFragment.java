/*
 * Builds the dialog that tells the user which homes in a tour can be toured at the chosen time.
 * newInstance hands it the tour checkout's controllers and its list of unavailable cart item ids.
 * onCreateDialog first derives the available ids and the first time when every home is free, then
 * lays out one card and one label per home and titles the dialog with the count. Each of three
 * taps ends the dialog after updating the controllers: cancel resets the time buttons, "tour these
 * homes" narrows the tour to the available homes and moves on, and tapping the all-available date
 * moves the whole tour to that time.
 */
package com.garraro.android.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.garraro.android.R;
import com.garraro.android.domain.model.tours.TourDay;
import com.garraro.android.domain.model.tours.TourTime;
import com.garraro.android.fragment.multiStageTourCheckout.TimeSelectionStageController;
import com.garraro.android.fragment.multiStageTourCheckout.TourDataController;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.homes.HomeSquareCardData;
import com.garraro.android.model.tours.TourListItem;
import com.garraro.android.util.BinSomeUnavailableHelper;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.UIUtils;
import com.garraro.android.view.DatePickerView;
import com.garraro.android.view.HomeSquareCardView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows a list of homes from tour checkout that can/cannot be toured at the selected time.
 * Options include tour these homes or change tour time to tour all homes together.
 */

@AndroidEntryPoint
public class HomesUnavailableDialogFragment extends Hilt_HomesUnavailableDialogFragment {

    /**
     * Read once per dialog build in addHomesToDialog; the members injector assigns it directly, so
     * it cannot be private.
     */
    @Inject
    MobileConfigUseCase mobileConfigUseCase;

    //data
    private TourDataController tourDataController;
    /**
     * Every home in the tour, read from the data controller when newInstance runs; each one gets a
     * card in the dialog.
     */
    private List<TourListItem> tourListItems;
    /**
     * Cart item ids the caller found unavailable; used only to derive availableHomes.
     */
    private List<Long> unavailableHomes;
    /**
     * Cart item ids that can be toured; null until findAvailableHomesAndAllAvailableTime runs in
     * onCreateDialog.
     */
    private List<Long> availableHomes;
    /**
     * Items from tourListItems whose cart item id is in availableHomes, filled while cards are
     * added; handed to the data controller when the user tours only these homes.
     */
    private List<TourListItem> availableTourListItems;
    private List<TourDay> tourDays;
    /**
     * First time when all homes are free, or null when none was found, which hides the
     * all-available option.
     */
    private TourTime allAvailableTime;

    //controllers
    private DatePickerView datePicker;
    private BinSomeUnavailableHelper binSomeUnavailableHelper;
    private SearchResultDisplayHelperUtil displayHelperUtil;

    private TimeSelectionStageController timeSelectionStageController;

    /**
     * Fields are set directly rather than through arguments, so none of them survive the system
     * recreating the fragment; onCreate handles that case.
     */
    public static HomesUnavailableDialogFragment newInstance(List<Long> unavailableHomes,
                                                             DatePickerView datePickerView, SearchResultDisplayHelperUtil
                                                                     displayHelperUtil,
                                                             BinSomeUnavailableHelper binSomeUnavailableHelper,
                                                             TimeSelectionStageController timeSelectionStageController,
                                                             TourDataController tourDataController) {
        HomesUnavailableDialogFragment dialogFragment = new HomesUnavailableDialogFragment();
        dialogFragment.tourDataController = tourDataController;
        dialogFragment.tourListItems = dialogFragment.tourDataController.getTourListItems();
        dialogFragment.tourDays = dialogFragment.tourDataController.getTourDays();
        dialogFragment.unavailableHomes = unavailableHomes;
        dialogFragment.datePicker = datePickerView;
        dialogFragment.binSomeUnavailableHelper = binSomeUnavailableHelper;
        dialogFragment.displayHelperUtil = displayHelperUtil;
        dialogFragment.timeSelectionStageController = timeSelectionStageController;
        // Starts empty so that addHomesToDialog can append to it.
        dialogFragment.availableTourListItems = new ArrayList<>();
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made again by the system (e.g. after a rotation), it has none of the views and
        // controllers newInstance gave it, so it closes without building its dialog.
        if (timeSelectionStageController == null) {
            // With showsDialog off, the fragment never calls onCreateDialog, which would otherwise
            // read the null controllers.
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.multi_stage_tour_checkout_unavailable_homes_dialog, null);

        TextView homesAllAvailableOnDateText = view.findViewById(R.id.multi_stage_tour_checkout_homes_all_available_on_date);
        TextView orAllHomesAvailableText = view.findViewById(R.id.multi_stage_homes_unavailable_or_all);
        LinearLayout homePhotosContainerLayout = view.findViewById(R.id.multi_stage_home_photos_to_tour);
        LinearLayout homeAvailabilityTextContainerLayout = view.findViewById(R.id.multi_stage_home_availability_text);
        Button cancelButton = view.findViewById(R.id.multi_stage_homes_unavailable_cancel);
        Button tourTheseHomesButton = view.findViewById(R.id.multi_stage_tour_these_homes);

        cancelButton.setOnClickListener(cancelButtonListener);
        tourTheseHomesButton.setOnClickListener(tourTheseHomesButtonListener);

        // Must run before the next two steps and the title, because all three read availableHomes
        // or allAvailableTime.
        findAvailableHomesAndAllAvailableTime();

        setHomesAllAvailableText(allAvailableTime, homesAllAvailableOnDateText, orAllHomesAvailableText);

        // Also fills availableTourListItems, which the "tour these homes" listener depends on.
        addHomesToDialog(availableHomes, homePhotosContainerLayout, homeAvailabilityTextContainerLayout);

        // Title counts available homes out of all homes at the currently picked start time. For
        // example, 2 available out of 3 puts 2, 3 and the formatted start into the string
        // resource.
        builder.setTitle(buildHeaderText(availableHomes.size(), tourListItems.size(),
                datePicker.getCurrentSelectedStartTime().getDate().toEpochMilli(),
                longSdf))
                .setView(view);

        return builder.create();
    }

    /**
     * Attached only when allAvailableTime is non-null, so the dereference here has a value to
     * read.
     */
    private final View.OnClickListener tourOnAllAvailableDateListener = new
            View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timeSelectionStageController.tourAllAvailableHomesAtNewTime(allAvailableTime.getDate());
                    dismiss();
                }
            };

    private final View.OnClickListener cancelButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Resets the time buttons so the user can pick again.
            timeSelectionStageController.resetTimeButtons();
            dismiss();
        }
    };

    private final View.OnClickListener tourTheseHomesButtonListener = new
            View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tour data is narrowed before onNext so that the next stage sees only the
                    // available homes and their ids.
                    tourDataController.setTourListItems(availableTourListItems);
                    tourDataController.setCartItemIdsForTourForm(availableHomes);
                    timeSelectionStageController.onNext();
                    dismiss();
                }
            };

    private void findAvailableHomesAndAllAvailableTime() {
        availableHomes = binSomeUnavailableHelper.findAvailableHomesFromTourListItems(tourListItems, unavailableHomes);

        // The search starts from the date and start time indexes currently selected in the picker.
        allAvailableTime = binSomeUnavailableHelper.findTimeWhenAllAvailable(
                tourDays,
                datePicker.getCurrentSelectedDateIndex(),
                datePicker.getCurrentSelectedStartTimeIndex());

    }

    private void setHomesAllAvailableText(TourTime firstTourTime, TextView
            homesAllAvailableOnDateText, TextView orAllHomesAvailableText) {
        // A null time hides both texts, leaving the cancel and "tour these homes" choices.
        if (firstTourTime != null) {
            // Formats with longSdf: full weekday name, full month name, day of month, the word
            // "at", then 12-hour time with an AM/PM marker.
            homesAllAvailableOnDateText.setText(longSdf.format(new Date(firstTourTime.getDate().toEpochMilli())));
            homesAllAvailableOnDateText.setOnClickListener(tourOnAllAvailableDateListener);
            // Passes the total home count, because this option tours all homes.
            orAllHomesAvailableText.setText(buildOrAllText(tourListItems.size()));
        } else {
            homesAllAvailableOnDateText.setVisibility(View.GONE);
            orAllHomesAvailableText.setVisibility(View.GONE);
        }
    }


    /**
     * Adds a card to the photo row and a label to the text row for each home, in the same order
     * and at the same width, so that each label sits under its card.
     */
    private void addHomesToDialog(List<Long> availableHomes, LinearLayout
            homePhotosContainerLayout, LinearLayout homeAvailabilityTextContainerLayout) {
        //set each home's image and appropriate description indicating whether it is available or not
        int heightPx = (int) Math.round(UIUtils.getScreenHeight(getActivity()) * 0.25);
        int widthPx = (int) Math.round(UIUtils.getScreenWidth(getActivity()) * 0.5);
        // blockingGet waits on the calling thread until the current mobile config is available.
        MobileConfigV2 mobileConfigV2 = mobileConfigUseCase.getCurrentMobileConfig().blockingGet();

        for (TourListItem tourListItem : tourListItems) {
            HomeSquareCardData data = displayHelperUtil.createHomeSquareData(getRedfinActivity(),
                    tourListItem.getHome(), tourListItem.getCartItemId(),
                    mobileConfigV2);
            HomeSquareCardView cardView = new HomeSquareCardView(getRedfinActivity());
            data.setHeight(heightPx);
            data.setWidth(widthPx);
            cardView.setData(data);
            TextView textView = new TextView(getActivity());
            // Matches by cart item id against the Long list derived earlier.
            if (availableHomes.contains(tourListItem.getCartItemId())) {
                cardView.setHomeAvailability(true);
                textView.setText(getResources().getString(R.string.available));
                availableTourListItems.add(tourListItem);
            } else {
                cardView.setHomeAvailability(false);
                textView.setText(getResources().getString(R.string.unavailable));
            }

            cardView.setLayoutParams(new LinearLayout.LayoutParams(widthPx, heightPx));
            homePhotosContainerLayout.addView(cardView);

            textView.setGravity(Gravity.CENTER);
            // Label width equals card width, and its height wraps the text.
            textView.setLayoutParams(new LinearLayout.LayoutParams(widthPx, LinearLayout.LayoutParams.WRAP_CONTENT));
            homeAvailabilityTextContainerLayout.addView(textView);
        }
    }

    /**
     * Formats the time with the given longSdf and fills the resource's three placeholders in
     * order: available count, total count, start time.
     */
    private String buildHeaderText(Integer numAvail, Integer outof, Long time, SimpleDateFormat
            longSdf) {
        String socalledStartTime = longSdf.format(new Date(time));
        return String.format(getResources().getString(R.string.homes_can_be_toured_on), numAvail, outof, socalledStartTime);
    }

    private String buildOrAllText(Integer num) {
        return String.format(getResources().getString(R.string.all_homes_can_be_toured_on), num);
    }

    /**
     * Built with the device's default locale and time zone; the same instance is shared by every
     * dialog of this class.
     */
    private static final SimpleDateFormat longSdf = new SimpleDateFormat("EEEE, MMMM d 'at' h:mm a");


}
