/*
 * Wraps the my_homes_list layout so callers get typed references to its recycler, refresh
 * container and two no-result views without repeated id lookups. Either inflate overload builds
 * the view tree and hands the root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind resolves each child by id, casts the root and builds an immutable holder. The
 * first absent child aborts binding with a NullPointerException naming that id, so a returned
 * instance has every field set.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.myHomes.MyHomesNoResultComposeView;
import com.garraro.android.core.view.myHomes.MyHomesNoResultXmlView;

public final class MyHomesListBinding implements ViewBinding {
  /**
   * Same object as myHomesList; kept private so getRoot is the ViewBinding way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listRecycler;

  /**
   * Not looked up by id: bind casts the root itself, so this references the same view as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout myHomesList;

  @NonNull
  public final MyHomesNoResultComposeView noResultsComposeView;

  @NonNull
  public final MyHomesNoResultXmlView noResultsXmlView;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  private MyHomesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listRecycler, @NonNull ConstraintLayout myHomesList,
      @NonNull MyHomesNoResultComposeView noResultsComposeView,
      @NonNull MyHomesNoResultXmlView noResultsXmlView,
      @NonNull SwipeRefreshLayout refreshContainer) {
    this.rootView = rootView;
    this.listRecycler = listRecycler;
    this.myHomesList = myHomesList;
    this.noResultsComposeView = noResultsComposeView;
    this.noResultsXmlView = noResultsXmlView;
    this.refreshContainer = refreshContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to place the root, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the explicit addView below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.my_homes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.list_recycler;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      // The root is the container itself, so it is cast rather than searched; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout myHomesList = (ConstraintLayout) rootView;

      id = R.id.no_results_compose_view;
      MyHomesNoResultComposeView noResultsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsComposeView == null) {
        break missingId;
      }

      id = R.id.no_results_xml_view;
      MyHomesNoResultXmlView noResultsXmlView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsXmlView == null) {
        break missingId;
      }

      id = R.id.refreshContainer;
      SwipeRefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      return new MyHomesListBinding((ConstraintLayout) rootView, listRecycler, myHomesList,
          noResultsComposeView, noResultsXmlView, refreshContainer);
    }
    // Reached only through a break, so id holds the failed lookup; with list_recycler found but
    // no_results_compose_view missing, the message ends in id/no_results_compose_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
