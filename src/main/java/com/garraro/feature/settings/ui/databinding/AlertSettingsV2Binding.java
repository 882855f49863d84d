/*
 * Binds the alert_settings_v2 layout to typed references. inflate creates the view tree and passes
 * its root to bind. bind looks up the two ComposeViews and the RecyclerView under the root and
 * throws at the first one it cannot find.
 */
package com.garraro.feature.settings.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.settings.ui.R;

public final class AlertSettingsV2Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ComposeView actionbarDividerComposeView;

  public final ComposeView composeView;

  public final RecyclerView settingsRecyclerView;

  private AlertSettingsV2Binding(RelativeLayout rootView,
      ComposeView actionbarDividerComposeView, ComposeView composeView,
      RecyclerView settingsRecyclerView) {
    this.rootView = rootView;
    this.actionbarDividerComposeView = actionbarDividerComposeView;
    this.composeView = composeView;
    this.settingsRecyclerView = settingsRecyclerView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and the view is left unattached.
   */
  public static AlertSettingsV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertSettingsV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false and attaches the view by hand afterwards, so bind
    // gets this layout's own root and not the parent. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.alert_settings_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertSettingsV2Binding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that was not found.
    // Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.actionbarDividerComposeView;
      ComposeView actionbarDividerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDividerComposeView == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AlertSettingsV2Binding((RelativeLayout) rootView, actionbarDividerComposeView,
          composeView, settingsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
