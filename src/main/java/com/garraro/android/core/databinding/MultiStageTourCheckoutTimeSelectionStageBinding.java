/*
 * Binds the layout multi_stage_tour_checkout_time_selection_stage, a ScrollView root, to typed
 * fields. These are a date picker, a tour options view, two TextViews, two LinearLayouts, a plain
 * divider view and one nested binding. Every path goes through bind, which finds each child by id
 * in a fixed order. bind stops at the first child it cannot find and keeps that child's id for the
 * error message. The banner under customer_notice is not kept as a raw view: its found root is
 * passed to AlertBannerBinding.bind, so callers reach it through a nested binding. No field can
 * change after construction.
 */
package com.garraro.android.core.databinding;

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

import com.garraro.android.core.R;
import com.garraro.android.core.view.DatePickerView;
import com.garraro.android.core.view.controller.TourOptionsView;

public final class MultiStageTourCheckoutTimeSelectionStageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout addHomesCta;

  /**
   * A nested binding rather than a view. It is built from the view that bind found under
   * customer_notice.
   */
  @NonNull
  public final AlertBannerBinding customerNotice;

  /**
   * Kept as a plain View, since bind only needs it to exist and applies no narrower type.
   */
  @NonNull
  public final View timeSelectGrayDivider;

  @NonNull
  public final LinearLayout timeSelectionHomeCards;

  /**
   * The generic lookup is typed to this custom view. If another widget type sits under that id,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DatePickerView timeSelectionStageDatePicker;

  @NonNull
  public final TextView timeSelectionTourDuration;

  /**
   * Typed to the custom TourOptionsView from the app's controller package, with the same
   * ClassCastException rule as the date picker.
   */
  @NonNull
  public final TourOptionsView tourOptions;

  @NonNull
  public final TextView tourOptionsHeader;

  /**
   * Takes the banner as the binding object that bind builds before calling this constructor.
   */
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
    // Shorthand for inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind sees the ScrollView root. If attachToParent is true, parent
   * must be non-null, since addView is called on it.
   */
  @NonNull
  public static MultiStageTourCheckoutTimeSelectionStageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_time_selection_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutTimeSelectionStageBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      id = R.id.add_homes_cta;
      LinearLayout addHomesCta = ViewBindings.findChildViewById(rootView, id);
      if (addHomesCta == null) {
        break missingId;
      }

      id = R.id.customer_notice;
      // Looked up as a plain View, because it only has to be found before it is wrapped.
      View customerNotice = ViewBindings.findChildViewById(rootView, id);
      if (customerNotice == null) {
        break missingId;
      }
      // The banner's binding is built here, before the divider and the remaining five children are
      // looked up. A later break therefore discards a banner binding that was already made.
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

      // The root is cast to ScrollView only here, after all eight lookups have succeeded.
      return new MultiStageTourCheckoutTimeSelectionStageBinding((ScrollView) rootView, addHomesCta,
          binding_customerNotice, timeSelectGrayDivider, timeSelectionHomeCards,
          timeSelectionStageDatePicker, timeSelectionTourDuration, tourOptions, tourOptionsHeader);
    }
    // Reached only through a break; the message names the first child id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
