/*
 * Binds the views of the time-selection layout, whose root is a ScrollView, to typed final fields.
 * inflate builds the view tree from the layout resource and hands its root to bind. bind looks up
 * each required child by id in a fixed order and either returns a fully populated binding or
 * throws. The private constructor is reached only from bind, so every instance holds non-null
 * references for the root and all eight children, and customerNotice is held as a nested
 * AlertBannerBinding rather than a plain View.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;
import com.garraro.android.view.DatePickerView;
import com.garraro.android.view.controller.TourOptionsView;

public final class MultiStageTourCheckoutTimeSelectionStageBinding implements ViewBinding {
  /**
   * Returned by getRoot and stored with its concrete ScrollView type after the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout addHomesCta;

  /**
   * Binding object for an included layout, so callers reach the banner's children through it
   * instead of through a View.
   */
  @NonNull
  public final AlertBannerBinding customerNotice;

  @NonNull
  public final View timeSelectGrayDivider;

  @NonNull
  public final LinearLayout timeSelectionHomeCards;

  @NonNull
  public final DatePickerView timeSelectionStageDatePicker;

  @NonNull
  public final TextView timeSelectionTourDuration;

  @NonNull
  public final TourOptionsView tourOptions;

  @NonNull
  public final TextView tourOptionsHeader;

  private MultiStageTourCheckoutTimeSelectionStageBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout addHomesCta, @NonNull AlertBannerBinding customerNotice,
      @NonNull View timeSelectGrayDivider, @NonNull LinearLayout timeSelectionHomeCards,
      @NonNull DatePickerView timeSelectionStageDatePicker,
      @NonNull TextView timeSelectionTourDuration, @NonNull TourOptionsView tourOptions,
      @NonNull TextView tourOptionsHeader) {
    this.rootView = rootView;
    this.addHomesCta = addHomesCta;
    this.customerNotice = customerNotice;
    this.timeSelectGrayDivider = timeSelectGrayDivider;
    this.timeSelectionHomeCards = timeSelectionHomeCards;
    this.timeSelectionStageDatePicker = timeSelectionStageDatePicker;
    this.timeSelectionTourDuration = timeSelectionTourDuration;
    this.tourOptions = tourOptions;
    this.tourOptionsHeader = tourOptionsHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStageTourCheckoutTimeSelectionStageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root-level layout parameters have no parent to be
    // resolved against and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStageTourCheckoutTimeSelectionStageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, and the parent, when given, only supplies layout parameters.
    // Attaching is done separately below so that bind sees this layout's root either way.
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_time_selection_stage, parent, 
false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutTimeSelectionStageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break out of this labeled block leaves id naming the
    // view that was not found, and views after it are never searched.
    missingId: {
      id = R.id.add_homes_cta;
      LinearLayout addHomesCta = ViewBindings.findChildViewById(rootView, id);
      if (addHomesCta == null) {
        break missingId;
      }

      id = R.id.customer_notice;
      View customerNotice = ViewBindings.findChildViewById(rootView, id);
      if (customerNotice == null) {
        break missingId;
      }
      // The include is bound only after its root is confirmed present, so a missing include is
      // reported under its own id here.
      AlertBannerBinding binding_customerNotice = AlertBannerBinding.bind(customerNotice);

      id = R.id.time_select_gray_divider;
      View timeSelectGrayDivider = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectGrayDivider == null) {
        break missingId;
      }

      id = R.id.time_selection_home_cards;
      LinearLayout timeSelectionHomeCards = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionHomeCards == null) {
        break missingId;
      }

      id = R.id.time_selection_stage_date_picker;
      DatePickerView timeSelectionStageDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionStageDatePicker == null) {
        break missingId;
      }

      id = R.id.time_selection_tour_duration;
      TextView timeSelectionTourDuration = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionTourDuration == null) {
        break missingId;
      }

      id = R.id.tourOptions;
      TourOptionsView tourOptions = ViewBindings.findChildViewById(rootView, id);
      if (tourOptions == null) {
        break missingId;
      }

      id = R.id.tour_options_header;
      TextView tourOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tourOptionsHeader == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast assumes the inflated root is a
      // ScrollView and would throw ClassCastException otherwise.
      return new MultiStageTourCheckoutTimeSelectionStageBinding((ScrollView) rootView,
          addHomesCta, binding_customerNotice, timeSelectGrayDivider, timeSelectionHomeCards,
          timeSelectionStageDatePicker, timeSelectionTourDuration, tourOptions, tourOptionsHeader);
    }
    // Converts the numeric id into its full resource name, of the form package:type/entry, so the
    // message names the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
