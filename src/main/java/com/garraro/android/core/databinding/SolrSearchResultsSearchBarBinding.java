/*
 * Binds the solr_search_results_search_bar layout, whose root is itself a SolrSearchBarView and
 * which has no other bound children. Both inflate overloads inflate the layout detached and add it
 * to the parent if asked. They then pass the root to bind, which only rejects null and casts.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;
import com.garraro.android.core.view.SolrSearchBarView;

public final class SolrSearchResultsSearchBarBinding implements ViewBinding {
  @NonNull
  private final SolrSearchBarView rootView;

  @NonNull
  public final SolrSearchBarView solrSearchResultsSearchBar;

  private SolrSearchResultsSearchBarBinding(@NonNull SolrSearchBarView rootView,
      @NonNull SolrSearchBarView solrSearchResultsSearchBar) {
    this.rootView = rootView;
    this.solrSearchResultsSearchBar = solrSearchResultsSearchBar;
  }

  @Override
  @NonNull
  public SolrSearchBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static SolrSearchResultsSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolrSearchResultsSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.solr_search_results_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolrSearchResultsSearchBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a SolrSearchBarView, this cast throws ClassCastException. The field and
    // rootView end up as the same object.
    SolrSearchBarView solrSearchResultsSearchBar = (SolrSearchBarView) rootView;

    return new SolrSearchResultsSearchBarBinding((SolrSearchBarView) rootView,
        solrSearchResultsSearchBar);
  }
}
