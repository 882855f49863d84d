/*
 * Binds the past_tours_activity layout, a RelativeLayout root with a LinearLayout and a ViewStub
 * below it. inflate passes the new tree to bind. bind requires both children by ID and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class PastToursActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout pastToursListview;

  /**
   * A ViewStub replaces itself in its parent when inflated, so after that this field still points
   * at the detached stub, not at the inflated view.
   */
  @NonNull
  public final ViewStub pastToursNoResultsStub;

  private PastToursActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout pastToursListview, @NonNull ViewStub pastToursNoResultsStub) {
    this.rootView = rootView;
    this.pastToursListview = pastToursListview;
    this.pastToursNoResultsStub = pastToursNoResultsStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastToursActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastToursActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the RelativeLayout root, not parent, is returned for bind to
    // cast.
    View root = inflater.inflate(R.layout.past_tours_activity, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastToursActivityBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.past_tours_listview;
      LinearLayout pastToursListview = ViewBindings.findChildViewById(rootView, id);
      if (pastToursListview == null) {
        break missingId;
      }

      // bind has to run while the stub is still in the tree. Once the stub is inflated it leaves
      // the hierarchy, and unless another view carries its ID this lookup returns null.
      id = R.id.past_tours_no_results_stub;
      ViewStub pastToursNoResultsStub = ViewBindings.findChildViewById(rootView, id);
      if (pastToursNoResultsStub == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new PastToursActivityBinding((RelativeLayout) rootView, pastToursListview,
          pastToursNoResultsStub);
    }
    // id is past_tours_listview if the first lookup failed and past_tours_no_results_stub
    // otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
