/*
 * Binds the layout multi_stage_tour_checkout_tour_info_bar, a LinearLayout root with three
 * TextViews, to typed fields. Both inflate overloads end in bind. bind finds the three TextViews
 * by id under the root, or throws a NullPointerException naming the first one it cannot find. The
 * container field is the root itself, so getRoot and tourInfoBarContainer return the same
 * LinearLayout.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MultiStageTourCheckoutTourInfoBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tourDateInfoBox;

  @NonNull
  public final TextView tourHomesInfoBox;

  /**
   * Same object as rootView; bind sets it by casting the root, not by looking it up.
   */
  @NonNull
  public final LinearLayout tourInfoBarContainer;

  @NonNull
  public final TextView tourTimeInfoBox;

  private MultiStageTourCheckoutTourInfoBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tourDateInfoBox, @NonNull TextView tourHomesInfoBox,
      @NonNull LinearLayout tourInfoBarContainer, @NonNull TextView tourTimeInfoBox) {
    this.rootView = rootView;
    this.tourDateInfoBox = tourDateInfoBox;
    this.tourHomesInfoBox = tourHomesInfoBox;
    this.tourInfoBarContainer = tourInfoBarContainer;
    this.tourTimeInfoBox = tourTimeInfoBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStageTourCheckoutTourInfoBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStageTourCheckoutTourInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind gets the layout's own root. parent is used only
    // for layout params and for the optional addView.
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_tour_info_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutTourInfoBarBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      id = R.id.tour_date_info_box;
      TextView tourDateInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (tourDateInfoBox == null) {
        break missingId;
      }

      id = R.id.tour_homes_info_box;
      TextView tourHomesInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (tourHomesInfoBox == null) {
        break missingId;
      }

      // The root cast sits between lookups. A non-LinearLayout root throws ClassCastException only
      // after the date and homes TextViews were found, and before the time TextView is checked.
      LinearLayout tourInfoBarContainer = (LinearLayout) rootView;

      id = R.id.tour_time_info_box;
      TextView tourTimeInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (tourTimeInfoBox == null) {
        break missingId;
      }

      return new MultiStageTourCheckoutTourInfoBarBinding((LinearLayout) rootView, tourDateInfoBox,
          tourHomesInfoBox, tourInfoBarContainer, tourTimeInfoBox);
    }
    // The id here is the one being looked up when the break happened, turned into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
