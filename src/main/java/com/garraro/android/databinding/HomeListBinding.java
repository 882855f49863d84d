/*
 * Wraps the inflated home_list layout so callers reach its no-results stub, sort label, recycler,
 * top border and refresh container as typed fields. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up each required child in a fixed order and builds the binding
 * only when all are found. Otherwise it throws, naming the first id that came back missing.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class HomeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewStub homeListNoResultsStub;

  @NonNull
  public final TextView homeListSelectedSortText;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final View listViewTopBorder;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  private HomeListBinding(@NonNull RelativeLayout rootView, @NonNull ViewStub homeListNoResultsStub,
      @NonNull TextView homeListSelectedSortText, @NonNull RecyclerView listRecycler,
      @NonNull View listViewTopBorder, @NonNull SwipeRefreshLayout refreshContainer) {
    this.rootView = rootView;
    this.homeListNoResultsStub = homeListNoResultsStub;
    this.homeListSelectedSortText = homeListSelectedSortText;
    this.listRecycler = listRecycler;
    this.listViewTopBorder = listViewTopBorder;
    this.refreshContainer = refreshContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is done
    // separately below, so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.home_list, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found; since lookups run in this order, only the first of several missing views is
      // reported.
      id = R.id.home_list_no_results_stub;
      ViewStub homeListNoResultsStub = ViewBindings.findChildViewById(rootView, id);
      if (homeListNoResultsStub == null) {
        break missingId;
      }

      id = R.id.home_list_selected_sort_text;
      TextView homeListSelectedSortText = ViewBindings.findChildViewById(rootView, id);
      if (homeListSelectedSortText == null) {
        break missingId;
      }

      id = R.id.list_recycler;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.list_view_top_border;
      View listViewTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (listViewTopBorder == null) {
        break missingId;
      }

      id = R.id.refreshContainer;
      SwipeRefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a RelativeLayout
      // fails here with a ClassCastException rather than the missing-view message.
      return new HomeListBinding((RelativeLayout) rootView, homeListNoResultsStub,
          homeListSelectedSortText, listRecycler, listViewTopBorder, refreshContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; for example, if list_recycler is the first child absent, its
    // resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
