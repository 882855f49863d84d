/*
 * Wraps the ohs_home_list screen: a RelativeLayout root holding a RecyclerView, a swipe-refresh
 * container, a results count, an edit button, a bottom button row and two included sections. bind
 * looks the views up one by one and wraps each included section in its own binding,
 * OhsPastGhostTownBinding and OhsUpcomingGhostTownBinding. Callers reach the sections' views
 * through those nested bindings instead of through fields here.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class OhsHomeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final LinearLayout ohsBottomButtons;

  /**
   * A nested binding, not a view. It is built from the view found under the ohs_past_ghost_town
   * id.
   */
  @NonNull
  public final OhsPastGhostTownBinding ohsPastGhostTown;

  /**
   * Nested binding built from the view under the ohs_upcoming_ghost_town id.
   */
  @NonNull
  public final OhsUpcomingGhostTownBinding ohsUpcomingGhostTown;

  /**
   * Found by the camel-case id refreshContainer, unlike the snake-case ids of its siblings.
   */
  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final TextView resultsCount;

  @NonNull
  public final Button resultsEditButton;

  /**
   * Private, so every instance comes from bind with each view and nested binding in place.
   */
  private OhsHomeListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView listRecycler,
      @NonNull LinearLayout ohsBottomButtons, @NonNull OhsPastGhostTownBinding ohsPastGhostTown,
      @NonNull OhsUpcomingGhostTownBinding ohsUpcomingGhostTown,
      @NonNull SwipeRefreshLayout refreshContainer, @NonNull TextView resultsCount,
      @NonNull Button resultsEditButton) {
    this.rootView = rootView;
    this.listRecycler = listRecycler;
    this.ohsBottomButtons = ohsBottomButtons;
    this.ohsPastGhostTown = ohsPastGhostTown;
    this.ohsUpcomingGhostTown = ohsUpcomingGhostTown;
    this.refreshContainer = refreshContainer;
    this.resultsCount = resultsCount;
    this.resultsEditButton = resultsEditButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OhsHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OhsHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ohs_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OhsHomeListBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the shared error below, reporting the last looked-up id.
    int id;
    // Ids are tried in this order: list_recycler, ohs_bottom_buttons, ohs_past_ghost_town,
    // ohs_upcoming_ghost_town, refreshContainer, results_count, results_edit_button. For example,
    // if only results_count is missing, the five earlier lookups and both nested binds succeed
    // first, and results_count is then named.
    missingId: {
      id = R.id.list_recycler;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.ohs_bottom_buttons;
      LinearLayout ohsBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (ohsBottomButtons == null) {
        break missingId;
      }

      id = R.id.ohs_past_ghost_town;
      // Fetched as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View ohsPastGhostTown = ViewBindings.findChildViewById(rootView, id);
      if (ohsPastGhostTown == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found. Any exception it throws propagates
      // from here before the upcoming section and later ids are looked up.
      OhsPastGhostTownBinding binding_ohsPastGhostTown = OhsPastGhostTownBinding.bind(ohsPastGhostTown);

      id = R.id.ohs_upcoming_ghost_town;
      View ohsUpcomingGhostTown = ViewBindings.findChildViewById(rootView, id);
      if (ohsUpcomingGhostTown == null) {
        break missingId;
      }
      // Like the past section, this nested bind can end bind early, before refreshContainer,
      // results_count and results_edit_button are checked.
      OhsUpcomingGhostTownBinding binding_ohsUpcomingGhostTown = OhsUpcomingGhostTownBinding.bind(ohsUpcomingGhostTown);

      id = R.id.refreshContainer;
      SwipeRefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.results_count;
      TextView resultsCount = ViewBindings.findChildViewById(rootView, id);
      if (resultsCount == null) {
        break missingId;
      }

      id = R.id.results_edit_button;
      Button resultsEditButton = ViewBindings.findChildViewById(rootView, id);
      if (resultsEditButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and the nested bindings are stored in place of their
      // raw views.
      return new OhsHomeListBinding((RelativeLayout) rootView, listRecycler, ohsBottomButtons,
          binding_ohsPastGhostTown, binding_ohsUpcomingGhostTown, refreshContainer, resultsCount,
          resultsEditButton);
    }
    // The id named is the last one assigned before the break. A failure inside a nested bind never
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
