/*
 * Binds the bouncer_settings layout, a LinearLayout root with a ListView and two EditText fields.
 * inflate creates the view tree, attaches it to the parent only when asked, and hands it to bind.
 * bind finds each child by ID in order and constructs the binding once all three are present. Any
 * absent child ends binding with a NullPointerException carrying its resource name.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class BouncerSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ListView, so callers fill it through an adapter rather than by adding child views to it.
   */
  @NonNull
  public final ListView bouncerFeatureListView;

  @NonNull
  public final EditText bouncerFilter;

  @NonNull
  public final EditText bouncerStingrayVersion;

  private BouncerSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView bouncerFeatureListView, @NonNull EditText bouncerFilter,
      @NonNull EditText bouncerStingrayVersion) {
    this.rootView = rootView;
    this.bouncerFeatureListView = bouncerFeatureListView;
    this.bouncerFilter = bouncerFilter;
    this.bouncerStingrayVersion = bouncerStingrayVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BouncerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BouncerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root receives layout params suited to that parent. With attachToParent
    // true but no parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.bouncer_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BouncerSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bouncer_feature_list_view;
      ListView bouncerFeatureListView = ViewBindings.findChildViewById(rootView, id);
      if (bouncerFeatureListView == null) {
        break missingId;
      }

      id = R.id.bouncer_filter;
      EditText bouncerFilter = ViewBindings.findChildViewById(rootView, id);
      if (bouncerFilter == null) {
        break missingId;
      }

      id = R.id.bouncer_stingray_version;
      EditText bouncerStingrayVersion = ViewBindings.findChildViewById(rootView, id);
      if (bouncerStingrayVersion == null) {
        break missingId;
      }

      return new BouncerSettingsBinding((LinearLayout) rootView, bouncerFeatureListView,
          bouncerFilter, bouncerStingrayVersion);
    }
    // The message joins a fixed prefix with the resource name of the last ID tried, which is the
    // one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
