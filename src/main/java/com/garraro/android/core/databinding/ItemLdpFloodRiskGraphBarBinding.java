/*
 * Binds a LinearLayout-rooted bar item made of a top label, a bottom label, an inner LinearLayout
 * container and a plain View for the filled portion. inflate builds the views and calls bind,
 * which resolves the four children in a fixed order: bottom label, container, filled portion, top
 * label. Only when all four are found does it build the binding. The first absent ID ends the
 * lookup and is named in a NullPointerException.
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

public final class ItemLdpFloodRiskGraphBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView floodGraphBarBottomLabel;

  @NonNull
  public final LinearLayout floodGraphBarContainer;

  /**
   * Typed as plain View, so only View methods such as layout params or background are available
   * without a cast.
   */
  @NonNull
  public final View floodGraphBarFilledPortion;

  @NonNull
  public final TextView floodGraphBarTopLabel;

  private ItemLdpFloodRiskGraphBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView floodGraphBarBottomLabel, @NonNull LinearLayout floodGraphBarContainer,
      @NonNull View floodGraphBarFilledPortion, @NonNull TextView floodGraphBarTopLabel) {
    this.rootView = rootView;
    this.floodGraphBarBottomLabel = floodGraphBarBottomLabel;
    this.floodGraphBarContainer = floodGraphBarContainer;
    this.floodGraphBarFilledPortion = floodGraphBarFilledPortion;
    this.floodGraphBarTopLabel = floodGraphBarTopLabel;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLdpFloodRiskGraphBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLdpFloodRiskGraphBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ldp_flood_risk_graph_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLdpFloodRiskGraphBarBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the code after the labelled block knows which one
    // failed. For instance, if only the top label is missing, the first three lookups succeed and
    // id is left at R.id.flood_graph_bar_top_label.
    int id;
    missingId: {
      id = R.id.flood_graph_bar_bottom_label;
      TextView floodGraphBarBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (floodGraphBarBottomLabel == null) {
        break missingId;
      }

      id = R.id.flood_graph_bar_container;
      LinearLayout floodGraphBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (floodGraphBarContainer == null) {
        break missingId;
      }

      id = R.id.flood_graph_bar_filled_portion;
      View floodGraphBarFilledPortion = ViewBindings.findChildViewById(rootView, id);
      if (floodGraphBarFilledPortion == null) {
        break missingId;
      }

      id = R.id.flood_graph_bar_top_label;
      TextView floodGraphBarTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (floodGraphBarTopLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException even when every child ID is present.
      return new ItemLdpFloodRiskGraphBarBinding((LinearLayout) rootView, floodGraphBarBottomLabel,
          floodGraphBarContainer, floodGraphBarFilledPortion, floodGraphBarTopLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
