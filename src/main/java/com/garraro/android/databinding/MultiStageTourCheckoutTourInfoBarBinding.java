/*
 * Binds the four views of the tour info bar layout, whose root is a LinearLayout, to typed fields.
 * inflate creates the tree and passes its root to bind, which finds each text box by id and throws
 * on the first one absent. The container field needs no lookup because it is the root itself.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class MultiStageTourCheckoutTourInfoBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tourDateInfoBox;

  @NonNull
  public final TextView tourHomesInfoBox;

  /**
   * Same object as rootView, exposed under the layout's own id name.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStageTourCheckoutTourInfoBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching happens below when requested. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_tour_info_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutTourInfoBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the missing view.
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

      // The container is the root view, so it is cast rather than searched for and id is left
      // unchanged. This step cannot trigger the missing-view error.
      LinearLayout tourInfoBarContainer = (LinearLayout) rootView;

      id = R.id.tour_time_info_box;
      TextView tourTimeInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (tourTimeInfoBox == null) {
        break missingId;
      }

      return new MultiStageTourCheckoutTourInfoBarBinding((LinearLayout) rootView, tourDateInfoBox,
          tourHomesInfoBox, tourInfoBarContainer, tourTimeInfoBox);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
