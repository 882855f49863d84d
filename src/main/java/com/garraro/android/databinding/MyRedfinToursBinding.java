/*
 * Binds the my_redfin_tours layout, a RelativeLayout root holding a list and a ViewStub, to typed
 * fields. It follows the same inflate, bind and constructor path, and throws with the resource
 * name of the first id bind cannot find.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class MyRedfinToursBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView myRedfinToursListview;

  /**
   * Keeps the stub itself. Once the stub is inflated it removes itself from the hierarchy, so this
   * field then refers to a detached view, and a later bind on the same tree would fail at this id.
   */
  @NonNull
  public final ViewStub tourListNoResultsStub;

  private MyRedfinToursBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView myRedfinToursListview, @NonNull ViewStub tourListNoResultsStub) {
    this.rootView = rootView;
    this.myRedfinToursListview = myRedfinToursListview;
    this.tourListNoResultsStub = tourListNoResultsStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRedfinToursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRedfinToursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_redfin_tours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRedfinToursBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below with its id.
    int id;
    missingId: {
      // Lookup order decides the report: if both views are missing, only my_redfin_tours_listview
      // is named.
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

      // The cast to RelativeLayout happens after both lookups, so a root of another type throws
      // ClassCastException rather than the missing-id error.
      return new MyRedfinToursBinding((RelativeLayout) rootView, myRedfinToursListview,
          tourListNoResultsStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
