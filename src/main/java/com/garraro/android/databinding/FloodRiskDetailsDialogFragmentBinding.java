/*
 * Binds the flood_risk_details_dialog_fragment layout to a ScrollView, a FloodRiskView and a
 * toolbar. bind finds the first two by id, then finds the toolbar's container view and binds it
 * with ToolbarWithXBinding, storing that nested binding instead of the raw view. The toolbar's own
 * children are therefore reached through floodRiskToolbar. A child missing from this layout stops
 * bind with a NullPointerException naming its id.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;
import com.garraro.android.feature.climateFactor.flood.view.FloodRiskView;

public final class FloodRiskDetailsDialogFragmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView floodRiskDetailScrollview;

  @NonNull
  public final FloodRiskView floodRiskRootView;

  /**
   * Holds a nested binding rather than a view; use its getRoot for the toolbar view itself.
   */
  @NonNull
  public final ToolbarWithXBinding floodRiskToolbar;

  private FloodRiskDetailsDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView floodRiskDetailScrollview, @NonNull FloodRiskView floodRiskRootView,
      @NonNull ToolbarWithXBinding floodRiskToolbar) {
    this.rootView = rootView;
    this.floodRiskDetailScrollview = floodRiskDetailScrollview;
    this.floodRiskRootView = floodRiskRootView;
    this.floodRiskToolbar = floodRiskToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloodRiskDetailsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloodRiskDetailsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.flood_risk_details_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloodRiskDetailsDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The scroll view is checked first, then the FloodRiskView, then the toolbar; the first one
    // missing leaves its id in id and skips the rest.
    missingId: {
      id = R.id.flood_risk_detail_scrollview;
      ScrollView floodRiskDetailScrollview = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskDetailScrollview == null) {
        break missingId;
      }

      id = R.id.flood_risk_root_view;
      FloodRiskView floodRiskRootView = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskRootView == null) {
        break missingId;
      }

      id = R.id.flood_risk_toolbar;
      // Typed as a plain View because it is passed on to ToolbarWithXBinding.bind rather than
      // stored directly.
      View floodRiskToolbar = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so it always receives a found view; anything it throws
      // propagates out of this bind unchanged.
      ToolbarWithXBinding binding_floodRiskToolbar = ToolbarWithXBinding.bind(floodRiskToolbar);

      return new FloodRiskDetailsDialogFragmentBinding((ConstraintLayout) rootView,
          floodRiskDetailScrollview, floodRiskRootView, binding_floodRiskToolbar);
    }
    // Reached only by a break from one of the three lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
