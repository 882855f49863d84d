/*
 * Binds the alert_settings_v2 layout: a RelativeLayout root containing a ComposeView and a
 * RecyclerView. bind looks up the ComposeView first and then the RecyclerView. The first one
 * absent ends the search, and its id is named in the thrown NullPointerException.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class AlertSettingsV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding only locates this view; whatever content it shows is set by the caller.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView settingsRecyclerView;

  private AlertSettingsV2Binding(@NonNull RelativeLayout rootView, @NonNull ComposeView composeView,
      @NonNull RecyclerView settingsRecyclerView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.settingsRecyclerView = settingsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSettingsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSettingsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout root reaches bind. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.alert_settings_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSettingsV2Binding bind(@NonNull View rootView) {
    int id;
    // If compose_view is missing, the search stops there and settings_recycler_view is never
    // checked.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.settings_recycler_view;
      RecyclerView settingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (settingsRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new AlertSettingsV2Binding((RelativeLayout) rootView, composeView, settingsRecyclerView);
    }
    // Converts the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
