/*
 * Binds the six children of the unavailable-homes dialog layout, rooted at a LinearLayout, to
 * typed public fields. Callers either inflate the layout, which then calls bind on the new root,
 * or pass an existing root straight to bind. bind searches for each child by id in declaration
 * order. It either constructs the binding with every reference set, or it stops at the first
 * absent view and throws a NullPointerException naming its resource id. No state is shared beyond
 * the final fields, which are fixed once the constructor returns.
 */
package com.garraro.android.databinding;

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

import com.garraro.android.R;

public final class MultiStageTourCheckoutUnavailableHomesDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the element with this id must be a LinearLayout, or the generic
   * lookup's assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout multiStageHomeAvailabilityText;

  @NonNull
  public final LinearLayout multiStageHomePhotosToTour;

  @NonNull
  public final Button multiStageHomesUnavailableCancel;

  @NonNull
  public final TextView multiStageHomesUnavailableOrAll;

  @NonNull
  public final TextView multiStageTourCheckoutHomesAllAvailableOnDate;

  @NonNull
  public final Button multiStageTourTheseHomes;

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
    // Convenience overload that uses no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStageTourCheckoutUnavailableHomesDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with attachToParent false, and the optional attach below is a separate
    // step. This way bind always receives the inflated layout's root rather than the parent.
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_unavailable_homes_dialog, 
parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutUnavailableHomesDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is written before its lookup, so breaking from this block leaves the id of the first
    // missing child, and later children are not checked.
    missingId: {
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
      // As with the other lookups, a null result here stops binding and none of the views already
      // found are kept.
      TextView multiStageTourCheckoutHomesAllAvailableOnDate = ViewBindings.findChildViewById(rootView, id);
      if (multiStageTourCheckoutHomesAllAvailableOnDate == null) {
        break missingId;
      }

      id = R.id.multi_stage_tour_these_homes;
      Button multiStageTourTheseHomes = ViewBindings.findChildViewById(rootView, id);
      if (multiStageTourTheseHomes == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, and the root must be a LinearLayout
      // for this cast to succeed.
      return new MultiStageTourCheckoutUnavailableHomesDialogBinding((LinearLayout) rootView,
          multiStageHomeAvailabilityText, multiStageHomePhotosToTour,
          multiStageHomesUnavailableCancel, multiStageHomesUnavailableOrAll,
          multiStageTourCheckoutHomesAllAvailableOnDate, multiStageTourTheseHomes);
    }
    // getResourceName yields a name such as package:id/entry for the message. The failure surfaces
    // as an unchecked NullPointerException rather than a checked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
