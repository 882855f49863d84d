/*
 * Wraps the ohs_home_list layout, a RelativeLayout holding a list, a refresh container, a results
 * count, an edit button, a bottom button row and two included sub-layouts. inflate creates the
 * root detached, attaches it on request and calls bind. bind resolves each child in a fixed order;
 * for the two included sub-layouts it finds the included root by id and then delegates to
 * OhsPastGhostTownBinding.bind and OhsUpcomingGhostTownBinding.bind, so their views are reached
 * through nested bindings. The first missing view, here or inside an included layout, ends binding
 * with an exception.
 */
package com.garraro.android.core.databinding;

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

import com.garraro.android.core.R;

public final class OhsHomeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final LinearLayout ohsBottomButtons;

  /**
   * Nested binding for the included past sub-layout; its views are reached through this object,
   * not through fields on this class.
   */
  @NonNull
  public final OhsPastGhostTownBinding ohsPastGhostTown;

  @NonNull
  public final OhsUpcomingGhostTownBinding ohsUpcomingGhostTown;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final TextView resultsCount;

  @NonNull
  public final Button resultsEditButton;

  private OhsHomeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listRecycler, @NonNull LinearLayout ohsBottomButtons,
      @NonNull OhsPastGhostTownBinding ohsPastGhostTown,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OhsHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still gives the root layout params from it;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ohs_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OhsHomeListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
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
      // The included layout is fetched as a plain View because its type is checked by the nested
      // bind, which casts it to LinearLayout.
      View ohsPastGhostTown = ViewBindings.findChildViewById(rootView, id);
      if (ohsPastGhostTown == null) {
        break missingId;
      }
      // The nested bind searches only inside the included root, so the header id shared with the
      // upcoming sub-layout resolves to each sub-layout's own TextView. If a view inside the
      // included layout is absent, the nested bind throws with that inner id and this method's own
      // error path is not reached.
      OhsPastGhostTownBinding binding_ohsPastGhostTown = OhsPastGhostTownBinding.bind(ohsPastGhostTown);

      id = R.id.ohs_upcoming_ghost_town;
      View ohsUpcomingGhostTown = ViewBindings.findChildViewById(rootView, id);
      if (ohsUpcomingGhostTown == null) {
        break missingId;
      }
      // Same delegation for the upcoming sub-layout, which needs ohs_browse_open_homes_button and
      // ohs_ghost_town_header under the included root.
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

      // The root is cast only after all seven children are resolved, so a wrong root type surfaces
      // as ClassCastException rather than as a missing-view error.
      return new OhsHomeListBinding((RelativeLayout) rootView, listRecycler, ohsBottomButtons,
          binding_ohsPastGhostTown, binding_ohsUpcomingGhostTown, refreshContainer, resultsCount,
          resultsEditButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
