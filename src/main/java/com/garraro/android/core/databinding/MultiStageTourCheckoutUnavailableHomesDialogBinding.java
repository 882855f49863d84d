/*
 * Binds the layout multi_stage_tour_checkout_unavailable_homes_dialog to typed fields. The layout
 * is a LinearLayout root holding two LinearLayout containers, two TextViews and two Buttons.
 * inflate and bind share one path: the layout is inflated detached, added to a parent only on
 * request, and bound by looking up the six children by id in a fixed order. The first child not
 * found stops the lookups, and its resource name goes into a NullPointerException. Otherwise the
 * private constructor stores all six references together with the cast root.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MultiStageTourCheckoutUnavailableHomesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container found by id; bind only stores it and adds no children to it.
   */
  @NonNull
  public final LinearLayout multiStageHomeAvailabilityText;

  @NonNull
  public final LinearLayout multiStageHomePhotosToTour;

  /**
   * bind attaches no listener to this button or to multiStageTourTheseHomes; callers set click
   * handling themselves.
   */
  @NonNull
  public final Button multiStageHomesUnavailableCancel;

  @NonNull
  public final TextView multiStageHomesUnavailableOrAll;

  @NonNull
  public final TextView multiStageTourCheckoutHomesAllAvailableOnDate;

  @NonNull
  public final Button multiStageTourTheseHomes;

  /**
   * Called only from bind once all six lookups have returned non-null views.
   */
  private MultiStageTourCheckoutUnavailableHomesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout multiStageHomeAvailabilityText,
      @NonNull LinearLayout multiStageHomePhotosToTour,
      @NonNull Button multiStageHomesUnavailableCancel,
      @NonNull TextView multiStageHomesUnavailableOrAll,
      @NonNull TextView multiStageTourCheckoutHomesAllAvailableOnDate,
      @NonNull Button multiStageTourTheseHomes) {
    this.rootView = rootView;
    this.multiStageHomeAvailabilityText = multiStageHomeAvailabilityText;
    this.multiStageHomePhotosToTour = multiStageHomePhotosToTour;
    this.multiStageHomesUnavailableCancel = multiStageHomesUnavailableCancel;
    this.multiStageHomesUnavailableOrAll = multiStageHomesUnavailableOrAll;
    this.multiStageTourCheckoutHomesAllAvailableOnDate = multiStageTourCheckoutHomesAllAvailableOnDate;
    this.multiStageTourTheseHomes = multiStageTourTheseHomes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStageTourCheckoutUnavailableHomesDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the LinearLayout root that bind
   * casts. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static MultiStageTourCheckoutUnavailableHomesDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_unavailable_homes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutUnavailableHomesDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      // This is the first lookup. The ids that follow are checked only while each earlier one was
      // found.
      id = R.id.multi_stage_home_availability_text;
      LinearLayout multiStageHomeAvailabilityText = ViewBindings.findChildViewById(rootView, id);
      if (multiStageHomeAvailabilityText == null) {
        break missingId;
      }

      id = R.id.multi_stage_home_photos_to_tour;
      LinearLayout multiStageHomePhotosToTour = ViewBindings.findChildViewById(rootView, id);
      if (multiStageHomePhotosToTour == null) {
        break missingId;
      }

      id = R.id.multi_stage_homes_unavailable_cancel;
      Button multiStageHomesUnavailableCancel = ViewBindings.findChildViewById(rootView, id);
      if (multiStageHomesUnavailableCancel == null) {
        break missingId;
      }

      id = R.id.multi_stage_homes_unavailable_or_all;
      TextView multiStageHomesUnavailableOrAll = ViewBindings.findChildViewById(rootView, id);
      if (multiStageHomesUnavailableOrAll == null) {
        break missingId;
      }

      id = R.id.multi_stage_tour_checkout_homes_all_available_on_date;
      TextView multiStageTourCheckoutHomesAllAvailableOnDate = ViewBindings.findChildViewById(rootView, id);
      if (multiStageTourCheckoutHomesAllAvailableOnDate == null) {
        break missingId;
      }

      id = R.id.multi_stage_tour_these_homes;
      Button multiStageTourTheseHomes = ViewBindings.findChildViewById(rootView, id);
      if (multiStageTourTheseHomes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A root of another type throws
      // ClassCastException after all six children were found.
      return new MultiStageTourCheckoutUnavailableHomesDialogBinding((LinearLayout) rootView,
          multiStageHomeAvailabilityText, multiStageHomePhotosToTour,
          multiStageHomesUnavailableCancel, multiStageHomesUnavailableOrAll,
          multiStageTourCheckoutHomesAllAvailableOnDate, multiStageTourTheseHomes);
    }
    // Reached only by a break; the message names the resource of the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
