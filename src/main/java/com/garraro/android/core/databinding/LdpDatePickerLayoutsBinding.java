/*
 * Holds direct references to the views of the ldp_date_picker_layouts layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass its root to bind. bind performs
 * nineteen child lookups by id in a fixed order and either builds the binding or throws on the
 * first view that is absent. Every reference is final, so one binding describes one inflated
 * hierarchy for its whole life, and getRoot returns the view that was given to bind.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.AddToExistingTourRadioGroup;
import com.garraro.android.core.view.DatePickerView;
import com.garraro.android.core.view.LazyLoadingShimmer;
import com.garraro.android.core.view.controller.TourOptionsView;

/**
 * A view binding class for the ldp_date_picker_layouts layout.
 */
public final class LdpDatePickerLayoutsBinding implements ViewBinding {
  /**
   * datePickerSection also exposes this same LinearLayout; both fields point at the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView datePickerNoObligation;

  /**
   * Not a child lookup: bind assigns the root itself to this field.
   */
  @NonNull
  public final LinearLayout datePickerSection;

  @NonNull
  public final LazyLoadingShimmer datePickerShimmer;

  @NonNull
  public final Button datePickerTourButton;

  @NonNull
  public final Button ldpAddToExistingTourButton;

  @NonNull
  public final LinearLayout ldpAddToExistingTourLayout;

  @NonNull
  public final AddToExistingTourRadioGroup ldpAddToExistingTourRadioGroup;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View ldpAddToExistingTourSpacing;

  @NonNull
  public final TextView ldpAddToExistingTourSubheader;

  @NonNull
  public final TextView ldpAddToSingleExistingTourDetails;

  @NonNull
  public final DatePickerView ldpDatePicker;

  @NonNull
  public final LinearLayout ldpDatePickerLayout;

  @NonNull
  public final TextView ldpPendingTourCallTeamText;

  @NonNull
  public final TextView ldpPendingTourCallTeamTitle;

  @NonNull
  public final TextView ldpPendingTourExplanationText;

  @NonNull
  public final LinearLayout ldpPendingTourLayout;

  @NonNull
  public final FrameLayout ldpScheduledTourLayout;

  @NonNull
  public final TextView ldpScheduledTourSchedule;

  @NonNull
  public final Button ldpTourOnDifferentDayButton;

  @NonNull
  public final TourOptionsView tourOptions;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * this.
   */
  private LdpDatePickerLayoutsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView datePickerNoObligation, @NonNull LinearLayout datePickerSection,
      @NonNull LazyLoadingShimmer datePickerShimmer, @NonNull Button datePickerTourButton,
      @NonNull Button ldpAddToExistingTourButton, @NonNull LinearLayout ldpAddToExistingTourLayout,
      @NonNull AddToExistingTourRadioGroup ldpAddToExistingTourRadioGroup,
      @NonNull View ldpAddToExistingTourSpacing, @NonNull TextView ldpAddToExistingTourSubheader,
      @NonNull TextView ldpAddToSingleExistingTourDetails, @NonNull DatePickerView ldpDatePicker,
      @NonNull LinearLayout ldpDatePickerLayout, @NonNull TextView ldpPendingTourCallTeamText,
      @NonNull TextView ldpPendingTourCallTeamTitle,
      @NonNull TextView ldpPendingTourExplanationText,
      @NonNull LinearLayout ldpPendingTourLayout, @NonNull FrameLayout ldpScheduledTourLayout,
      @NonNull TextView ldpScheduledTourSchedule, @NonNull Button ldpTourOnDifferentDayButton,
      @NonNull TourOptionsView tourOptions) {
    this.rootView = rootView;
    this.datePickerNoObligation = datePickerNoObligation;
    this.datePickerSection = datePickerSection;
    this.datePickerShimmer = datePickerShimmer;
    this.datePickerTourButton = datePickerTourButton;
    this.ldpAddToExistingTourButton = ldpAddToExistingTourButton;
    this.ldpAddToExistingTourLayout = ldpAddToExistingTourLayout;
    this.ldpAddToExistingTourRadioGroup = ldpAddToExistingTourRadioGroup;
    this.ldpAddToExistingTourSpacing = ldpAddToExistingTourSpacing;
    this.ldpAddToExistingTourSubheader = ldpAddToExistingTourSubheader;
    this.ldpAddToSingleExistingTourDetails = ldpAddToSingleExistingTourDetails;
    this.ldpDatePicker = ldpDatePicker;
    this.ldpDatePickerLayout = ldpDatePickerLayout;
    this.ldpPendingTourCallTeamText = ldpPendingTourCallTeamText;
    this.ldpPendingTourCallTeamTitle = ldpPendingTourCallTeamTitle;
    this.ldpPendingTourExplanationText = ldpPendingTourExplanationText;
    this.ldpPendingTourLayout = ldpPendingTourLayout;
    this.ldpScheduledTourLayout = ldpScheduledTourLayout;
    this.ldpScheduledTourSchedule = ldpScheduledTourSchedule;
    this.ldpTourOnDifferentDayButton = ldpTourOnDifferentDayButton;
    this.tourOptions = tourOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, the same object as datePickerSection.
    return rootView;
  }

  @NonNull
  public static LdpDatePickerLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpDatePickerLayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own
    // LinearLayout rather than the parent, which bind needs. The parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.ldp_date_picker_layouts, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    // A missing required view throws from bind, possibly after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LdpDatePickerLayoutsBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id still set in "id".
    int id;
    // Each lookup is checked at once, so when several views are missing, the one reported is the
    // first in this order.
    missingId: {
      id = R.id.date_picker_no_obligation;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. A view of another class makes this assignment throw ClassCastException.
      TextView datePickerNoObligation = ViewBindings.findChildViewById(rootView, id);
      if (datePickerNoObligation == null) {
        break missingId;
      }

      // The root doubles as the section container. A root that is not a LinearLayout throws
      // ClassCastException here, after the first lookup has passed.
      LinearLayout datePickerSection = (LinearLayout) rootView;

      id = R.id.date_picker_shimmer;
      LazyLoadingShimmer datePickerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (datePickerShimmer == null) {
        break missingId;
      }

      id = R.id.date_picker_tour_button;
      Button datePickerTourButton = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTourButton == null) {
        break missingId;
      }

      id = R.id.ldp_add_to_existing_tour_button;
      Button ldpAddToExistingTourButton = ViewBindings.findChildViewById(rootView, id);
      if (ldpAddToExistingTourButton == null) {
        break missingId;
      }

      id = R.id.ldp_add_to_existing_tour_layout;
      LinearLayout ldpAddToExistingTourLayout = ViewBindings.findChildViewById(rootView, id);
      if (ldpAddToExistingTourLayout == null) {
        break missingId;
      }

      id = R.id.ldp_add_to_existing_tour_radio_group;
      AddToExistingTourRadioGroup ldpAddToExistingTourRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (ldpAddToExistingTourRadioGroup == null) {
        break missingId;
      }

      id = R.id.ldp_add_to_existing_tour_spacing;
      View ldpAddToExistingTourSpacing = ViewBindings.findChildViewById(rootView, id);
      if (ldpAddToExistingTourSpacing == null) {
        break missingId;
      }

      id = R.id.ldp_add_to_existing_tour_subheader;
      TextView ldpAddToExistingTourSubheader = ViewBindings.findChildViewById(rootView, id);
      if (ldpAddToExistingTourSubheader == null) {
        break missingId;
      }

      id = R.id.ldp_add_to_single_existing_tour_details;
      TextView ldpAddToSingleExistingTourDetails = ViewBindings.findChildViewById(rootView, id);
      if (ldpAddToSingleExistingTourDetails == null) {
        break missingId;
      }

      id = R.id.ldp_date_picker;
      DatePickerView ldpDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (ldpDatePicker == null) {
        break missingId;
      }

      id = R.id.ldp_date_picker_layout;
      LinearLayout ldpDatePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ldpDatePickerLayout == null) {
        break missingId;
      }

      id = R.id.ldp_pending_tour_call_team_text;
      TextView ldpPendingTourCallTeamText = ViewBindings.findChildViewById(rootView, id);
      if (ldpPendingTourCallTeamText == null) {
        break missingId;
      }

      id = R.id.ldp_pending_tour_call_team_title;
      TextView ldpPendingTourCallTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (ldpPendingTourCallTeamTitle == null) {
        break missingId;
      }

      id = R.id.ldp_pending_tour_explanation_text;
      TextView ldpPendingTourExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (ldpPendingTourExplanationText == null) {
        break missingId;
      }

      id = R.id.ldp_pending_tour_layout;
      LinearLayout ldpPendingTourLayout = ViewBindings.findChildViewById(rootView, id);
      if (ldpPendingTourLayout == null) {
        break missingId;
      }

      id = R.id.ldp_scheduled_tour_layout;
      FrameLayout ldpScheduledTourLayout = ViewBindings.findChildViewById(rootView, id);
      if (ldpScheduledTourLayout == null) {
        break missingId;
      }

      id = R.id.ldp_scheduled_tour_schedule;
      TextView ldpScheduledTourSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ldpScheduledTourSchedule == null) {
        break missingId;
      }

      id = R.id.ldp_tour_on_different_day_button;
      Button ldpTourOnDifferentDayButton = ViewBindings.findChildViewById(rootView, id);
      if (ldpTourOnDifferentDayButton == null) {
        break missingId;
      }

      id = R.id.tourOptions;
      // This is the last check; getting past it means every required view was found.
      TourOptionsView tourOptions = ViewBindings.findChildViewById(rootView, id);
      if (tourOptions == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and datePickerSection are one
      // object.
      return new LdpDatePickerLayoutsBinding((LinearLayout) rootView, datePickerNoObligation,
          datePickerSection, datePickerShimmer, datePickerTourButton, ldpAddToExistingTourButton,
          ldpAddToExistingTourLayout, ldpAddToExistingTourRadioGroup, ldpAddToExistingTourSpacing,
          ldpAddToExistingTourSubheader, ldpAddToSingleExistingTourDetails, ldpDatePicker,
          ldpDatePickerLayout, ldpPendingTourCallTeamText, ldpPendingTourCallTeamTitle,
          ldpPendingTourExplanationText, ldpPendingTourLayout, ldpScheduledTourLayout,
          ldpScheduledTourSchedule, ldpTourOnDifferentDayButton, tourOptions);
    }
    // Turns the id of the first missing view into its full resource name for the message; for
    // example, a layout without the shimmer reports the name of R.id.date_picker_shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
