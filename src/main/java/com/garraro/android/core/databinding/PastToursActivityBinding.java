/*
 * Binds the past tours screen: a ConstraintLayout holding a ComposeView, a LinearLayout for the
 * tour list and a ViewStub for a no-results view. inflate creates the layout without attaching it,
 * adds it to a parent if asked, and calls bind. bind looks up the three children in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class PastToursActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView actionBarGradient;

  @NonNull
  public final LinearLayout pastToursListview;

  /**
   * Refers to the stub object itself. Once ViewStub.inflate runs, the stub is removed from the
   * hierarchy and this field points at a detached view.
   */
  @NonNull
  public final ViewStub pastToursNoResultsStub;

  private PastToursActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView actionBarGradient, @NonNull LinearLayout pastToursListview,
      @NonNull ViewStub pastToursNoResultsStub) {
    this.rootView = rootView;
    this.actionBarGradient = actionBarGradient;
    this.pastToursListview = pastToursListview;
    this.pastToursNoResultsStub = pastToursNoResultsStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastToursActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastToursActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, and a non-null parent only lends layout
    // params. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.past_tours_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastToursActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionBarGradient;
      ComposeView actionBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGradient == null) {
        break missingId;
      }

      id = R.id.past_tours_listview;
      LinearLayout pastToursListview = ViewBindings.findChildViewById(rootView, id);
      if (pastToursListview == null) {
        break missingId;
      }

      id = R.id.past_tours_no_results_stub;
      // bind must run before the stub is inflated. After inflation the stub is no longer in the
      // tree, the lookup returns null and bind throws for this ID.
      ViewStub pastToursNoResultsStub = ViewBindings.findChildViewById(rootView, id);
      if (pastToursNoResultsStub == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new PastToursActivityBinding((ConstraintLayout) rootView, actionBarGradient,
          pastToursListview, pastToursNoResultsStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
