/*
 * Wraps the my_redfin_tours layout, rooted at a ConstraintLayout, and exposes its gradient
 * ComposeView, tour ListView and no-results ViewStub. Inflation passes the root to bind, which
 * checks the three ids in order and throws NullPointerException naming the first one missing.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MyRedfinToursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView actionBarGradient;

  @NonNull
  public final ListView myRedfinToursListview;

  /**
   * Refers to the stub itself; once ViewStub.inflate replaces the stub in its parent, this field
   * still points at the detached stub, so the inflated view must be taken from that call's return
   * value.
   */
  @NonNull
  public final ViewStub tourListNoResultsStub;

  private MyRedfinToursBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView actionBarGradient, @NonNull ListView myRedfinToursListview,
      @NonNull ViewStub tourListNoResultsStub) {
    this.rootView = rootView;
    this.actionBarGradient = actionBarGradient;
    this.myRedfinToursListview = myRedfinToursListview;
    this.tourListNoResultsStub = tourListNoResultsStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRedfinToursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRedfinToursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.my_redfin_tours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRedfinToursBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.actionBarGradient;
      ComposeView actionBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGradient == null) {
        break missingId;
      }

      id = R.id.my_redfin_tours_listview;
      ListView myRedfinToursListview = ViewBindings.findChildViewById(rootView, id);
      if (myRedfinToursListview == null) {
        break missingId;
      }

      id = R.id.tour_list_no_results_stub;
      ViewStub tourListNoResultsStub = ViewBindings.findChildViewById(rootView, id);
      if (tourListNoResultsStub == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only after all three lookups succeed, so a wrong root
      // type throws ClassCastException instead of the missing-view message.
      return new MyRedfinToursBinding((ConstraintLayout) rootView, actionBarGradient,
          myRedfinToursListview, tourListNoResultsStub);
    }
    // getResourceName gives the full package:type/entry name, such as
    // com.garraro.android.core:id/tour_list_no_results_stub for a missing stub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
