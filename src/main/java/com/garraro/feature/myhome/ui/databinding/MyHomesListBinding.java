/*
 * Gives typed access to the views of the my_homes_list layout, whose root is a ConstraintLayout.
 * inflate builds the tree and hands it to bind. bind finds the recycler, the two no-result views
 * and the refresh container by ID and passes them to the private constructor. One field,
 * myHomesList, is not looked up but is the root itself. A missing child makes bind throw, naming
 * the first absent ID in lookup order.
 */
package com.garraro.feature.myhome.ui.databinding;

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

import com.garraro.feature.myhome.ui.R;
import com.garraro.feature.myhome.ui.view.MyHomesNoResultComposeView;
import com.garraro.feature.myhome.ui.view.MyHomesNoResultXmlView;

public final class MyHomesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final ConstraintLayout myHomesList;

  @NonNull
  public final MyHomesNoResultComposeView noResultsComposeView;

  @NonNull
  public final MyHomesNoResultXmlView noResultsXmlView;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  /**
   * Private, so only bind creates instances, after each child lookup has succeeded.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent is used only for layout params, and attaching is done by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_homes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.list_recycler;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById searches the root's children, not the
      // root. This field is the root cast to ConstraintLayout, the same object getRoot returns,
      // and a root of another type throws ClassCastException at this cast.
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
    // Reached only through a break, with id holding the last ID assigned. For example, it is
    // R.id.no_results_xml_view if the compose view was found but the xml view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
