/*
 * Binds extracted_graph, a LinearLayout root that is also exposed as estimateSectionDetailsLayout,
 * and the ViewStub inside it. bind casts the root, checks the single child id, and reports that id
 * by resource name in a NullPointerException if it is absent.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ExtractedGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout estimateSectionDetailsLayout;

  /**
   * Holds the stub object found at bind time; once a ViewStub is inflated it replaces itself in
   * the hierarchy, so calling bind again on the same root would no longer find this id.
   */
  @NonNull
  public final ViewStub historicalGraphStub;

  private ExtractedGraphBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout estimateSectionDetailsLayout, @NonNull ViewStub historicalGraphStub) {
    this.rootView = rootView;
    this.estimateSectionDetailsLayout = estimateSectionDetailsLayout;
    this.historicalGraphStub = historicalGraphStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractedGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractedGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.extracted_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractedGraphBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken by casting the root rather than searching, so it and rootView are the same object,
      // and a non-LinearLayout root throws ClassCastException before any lookup.
      LinearLayout estimateSectionDetailsLayout = (LinearLayout) rootView;

      id = R.id.historical_graph_stub;
      ViewStub historicalGraphStub = ViewBindings.findChildViewById(rootView, id);
      if (historicalGraphStub == null) {
        break missingId;
      }

      return new ExtractedGraphBinding((LinearLayout) rootView, estimateSectionDetailsLayout,
          historicalGraphStub);
    }
    // Reached only when the stub lookup broke out, so the message always names
    // historical_graph_stub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
