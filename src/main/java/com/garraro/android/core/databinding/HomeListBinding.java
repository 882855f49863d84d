/*
 * Binds the home list layout, whose children are a swipe-to-refresh container, a recycler, a
 * selected-sort label, a top border view and a stub for a no-results view. Both inflate overloads
 * delegate to bind. bind resolves the five children in a fixed order and fails on the first one
 * missing, so every field of a returned binding is non-null.
 */
package com.garraro.android.core.databinding;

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

import com.garraro.android.core.R;

public final class HomeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ViewStub.inflate replaces the stub in the hierarchy with its layout, so after inflating, this
   * field still points at the detached stub; reach the no-results content through the view that
   * inflate returns.
   */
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

  private HomeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub homeListNoResultsStub, @NonNull TextView homeListSelectedSortText,
      @NonNull RecyclerView listRecycler, @NonNull View listViewTopBorder,
      @NonNull SwipeRefreshLayout refreshContainer) {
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
  public static HomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToRoot) {
    // parent only supplies layout params here; attaching happens through addView below, so
    // attachToRoot true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_list, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves the failing id in place for the error
    // below; lookups stop at the first missing view, and later ones are never tried.
    missingId: {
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, and only after all five children were found.
      return new HomeListBinding((RelativeLayout) rootView, homeListNoResultsStub,
          homeListSelectedSortText, listRecycler, listViewTopBorder, refreshContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
