/*
 * Maps R.layout.aaq_time_selection to typed fields. Its ConstraintLayout root holds home image,
 * address, city-state-zip and price views, a partner-agent line, tour options with a header, a
 * DatePickerView, a loading background with a ProgressBar, a guideline, a content container, and a
 * footer bound through MultiStagePrimaryButtonBinding. Both inflate overloads end in bind, which
 * resolves thirteen ids in a fixed order and passes them, with the cast root, to the private
 * constructor. Every field is final and non-null once an instance exists. The first absent id
 * aborts binding with a NullPointerException naming it.
 */
package com.garraro.feature.askaquestion.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.view.DatePickerView;
import com.garraro.android.core.view.controller.TourOptionsView;
import com.garraro.feature.askaquestion.ui.R;

/** Binds together the views described in aaq_time_selection.xml */
@SuppressWarnings("AnnotationPosition")
public final class AaqTimeSelectionBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final LinearLayout contentContainer;

  /**
   * A Guideline is a ConstraintLayout positioning helper rather than visible content, yet bind
   * still fails if R.id.guideline is absent.
   */
  @NonNull public final Guideline guideline;

  @NonNull public final TextView homeAddress;

  @NonNull public final TextView homeCityStateZip;

  @NonNull public final ImageView homeImage;

  @NonNull public final TextView homePrice;

  /**
   * Typed as plain View, so any widget under R.id.loading_background binds without a cast failure.
   */
  @NonNull public final View loadingBackground;

  @NonNull public final TextView partnerAgentText;

  @NonNull public final ProgressBar progressBar;

  /**
   * A nested binding, so the footer's children are reached through it rather than through this
   * class.
   */
  @NonNull public final MultiStagePrimaryButtonBinding timeSelectionFooter;

  /**
   * The lookup in bind checks only that the id exists under the root and that the view found is a
   * DatePickerView. A view of another type fails with ClassCastException when assigned there.
   */
  @NonNull public final DatePickerView timeSelectionStageDatePicker;

  @NonNull public final TourOptionsView tourOptions;

  @NonNull public final TextView tourOptionsHeader;

  private AaqTimeSelectionBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentContainer,
      @NonNull Guideline guideline,
      @NonNull TextView homeAddress,
      @NonNull TextView homeCityStateZip,
      @NonNull ImageView homeImage,
      @NonNull TextView homePrice,
      @NonNull View loadingBackground,
      @NonNull TextView partnerAgentText,
      @NonNull ProgressBar progressBar,
      @NonNull MultiStagePrimaryButtonBinding timeSelectionFooter,
      @NonNull DatePickerView timeSelectionStageDatePicker,
      @NonNull TourOptionsView tourOptions,
      @NonNull TextView tourOptionsHeader) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.guideline = guideline;
    this.homeAddress = homeAddress;
    this.homeCityStateZip = homeCityStateZip;
    this.homeImage = homeImage;
    this.homePrice = homePrice;
    this.loadingBackground = loadingBackground;
    this.partnerAgentText = partnerAgentText;
    this.progressBar = progressBar;
    this.timeSelectionFooter = timeSelectionFooter;
    this.timeSelectionStageDatePicker = timeSelectionStageDatePicker;
    this.tourOptions = tourOptions;
    this.tourOptionsHeader = tourOptionsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaqTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the tree unattached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaqTimeSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual because the inflater never attaches. attachToParent true calls addView
    // on parent, which must then be non-null, and does so before bind can fail.
    View root = inflater.inflate(R.layout.aaq_time_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaqTimeSelectionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Order decides which id is reported. If both content_container and home_price are absent,
      // the block stops at this first lookup and only R.id.content_container appears in the
      // message.
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.home_address;
      TextView homeAddress = ViewBindings.findChildViewById(rootView, id);
      if (homeAddress == null) {
        break missingId;
      }

      id = R.id.home_city_state_zip;
      TextView homeCityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (homeCityStateZip == null) {
        break missingId;
      }

      id = R.id.home_image;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.home_price;
      TextView homePrice = ViewBindings.findChildViewById(rootView, id);
      if (homePrice == null) {
        break missingId;
      }

      id = R.id.loading_background;
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }

      id = R.id.partner_agent_text;
      TextView partnerAgentText = ViewBindings.findChildViewById(rootView, id);
      if (partnerAgentText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.time_selection_footer;
      View timeSelectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionFooter == null) {
        break missingId;
      }
      // Binding the footer is the tenth step. An exception from it is not caught, so it escapes
      // before the date picker, tour options and header are checked.
      MultiStagePrimaryButtonBinding binding_timeSelectionFooter = MultiStagePrimaryButtonBinding.bind(timeSelectionFooter);

      id = R.id.time_selection_stage_date_picker;
      DatePickerView timeSelectionStageDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionStageDatePicker == null) {
        break missingId;
      }

      id = R.id.tour_options;
      TourOptionsView tourOptions = ViewBindings.findChildViewById(rootView, id);
      if (tourOptions == null) {
        break missingId;
      }

      id = R.id.tour_options_header;
      TextView tourOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tourOptionsHeader == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new AaqTimeSelectionBinding((ConstraintLayout) rootView, contentContainer, guideline,
          homeAddress, homeCityStateZip, homeImage, homePrice, loadingBackground, partnerAgentText,
          progressBar, binding_timeSelectionFooter, timeSelectionStageDatePicker, tourOptions,
          tourOptionsHeader);
    }
    // Resolves the numeric id to its resource name so the error names the view. With only
    // tour_options_header absent, for example, id is R.id.tour_options_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
