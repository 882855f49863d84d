/*
 * Wraps the ohs_upcoming_ghost_town layout, a LinearLayout with a header TextView and a
 * ComposeView button. It is used on its own through inflate, or nested in OhsHomeListBinding,
 * which passes the included root to bind. bind requires both children, checking the compose button
 * first, and reports the first missing one by its resource name.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class OhsUpcomingGhostTownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView ohsBrowseOpenHomesButton;

  @NonNull
  public final TextView ohsGhostTownHeader;

  private OhsUpcomingGhostTownBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView ohsBrowseOpenHomesButton, @NonNull TextView ohsGhostTownHeader) {
    this.rootView = rootView;
    this.ohsBrowseOpenHomesButton = ohsBrowseOpenHomesButton;
    this.ohsGhostTownHeader = ohsGhostTownHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OhsUpcomingGhostTownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OhsUpcomingGhostTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so a null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.ohs_upcoming_ghost_town, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OhsUpcomingGhostTownBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ohs_browse_open_homes_button;
      // The generic lookup is cast to ComposeView at this assignment, so a different view type
      // under this id fails with ClassCastException.
      ComposeView ohsBrowseOpenHomesButton = ViewBindings.findChildViewById(rootView, id);
      if (ohsBrowseOpenHomesButton == null) {
        break missingId;
      }

      // This header id is also used in the past sub-layout; searching only under this root keeps
      // the two apart.
      id = R.id.ohs_ghost_town_header;
      TextView ohsGhostTownHeader = ViewBindings.findChildViewById(rootView, id);
      if (ohsGhostTownHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after both children are found.
      return new OhsUpcomingGhostTownBinding((LinearLayout) rootView, ohsBrowseOpenHomesButton,
          ohsGhostTownHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
