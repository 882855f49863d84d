/*
 * Binds the ldp_flood_risk layout, whose root is a LinearLayout holding a divider and a
 * FloodRiskView. Both inflate overloads inflate the layout detached, add the root to the parent
 * only when asked, then pass the root to bind. bind finds the two children by id and throws a
 * NullPointerException naming the first one it could not find.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.feature.climateFactor.flood.view.FloodRiskView;

public final class LdpFloodRiskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View floodRiskDivider;

  @NonNull
  public final FloodRiskView floodRiskRootView;

  @NonNull
  public final LinearLayout ldpFloodRiskLayout;

  private LdpFloodRiskBinding(@NonNull LinearLayout rootView, @NonNull View floodRiskDivider,
      @NonNull FloodRiskView floodRiskRootView, @NonNull LinearLayout ldpFloodRiskLayout) {
    this.rootView = rootView;
    this.floodRiskDivider = floodRiskDivider;
    this.floodRiskRootView = floodRiskRootView;
    this.ldpFloodRiskLayout = ldpFloodRiskLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpFloodRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpFloodRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view.
    // parent is dereferenced only when attachToParent is true, so a null parent then fails at
    // addView.
    View root = inflater.inflate(R.layout.ldp_flood_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpFloodRiskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.flood_risk_divider;
      View floodRiskDivider = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskDivider == null) {
        break missingId;
      }

      id = R.id.flood_risk_root_view;
      FloodRiskView floodRiskRootView = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskRootView == null) {
        break missingId;
      }

      // The wrapper layout is the root view itself, so it is taken by cast rather than looked up;
      // a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout ldpFloodRiskLayout = (LinearLayout) rootView;

      return new LdpFloodRiskBinding((LinearLayout) rootView, floodRiskDivider, floodRiskRootView,
          ldpFloodRiskLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
