/*
 * Binds the seller_consult_multi_step_search layout: a RelativeLayout root holding a search bar
 * container, an autocomplete RecyclerView and an included search bar that gets its own nested
 * binding. inflate builds the tree and forwards it to bind, which looks up the children in
 * declaration order, stops at the first absent one and throws with its resource name. The included
 * layout is resolved by calling SolrSearchResultsSearchBarBinding.bind on the found view, so a
 * failure inside that layout comes from that class rather than from here.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class SellerConsultMultiStepSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout msscSearchResultsMainContentView;

  @NonNull
  public final FrameLayout searchResultsSearchBarContainer;

  @NonNull
  public final RecyclerView solrAutocompleteView;

  /**
   * Nested binding over the included layout rather than a raw View, so callers reach the search
   * bar's own children through it.
   */
  @NonNull
  public final SolrSearchResultsSearchBarBinding solrSearchResultsSearchBarInclude;

  private SellerConsultMultiStepSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout msscSearchResultsMainContentView,
      @NonNull FrameLayout searchResultsSearchBarContainer,
      @NonNull RecyclerView solrAutocompleteView,
      @NonNull SolrSearchResultsSearchBarBinding solrSearchResultsSearchBarInclude) {
    this.rootView = rootView;
    this.msscSearchResultsMainContentView = msscSearchResultsMainContentView;
    this.searchResultsSearchBarContainer = searchResultsSearchBarContainer;
    this.solrAutocompleteView = solrAutocompleteView;
    this.solrSearchResultsSearchBarInclude = solrSearchResultsSearchBarInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerConsultMultiStepSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerConsultMultiStepSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand only when attachToParent is true; that case needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.seller_consult_multi_step_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerConsultMultiStepSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as the main content view, so this is a cast with no lookup and
      // never sets id; a root that is not a RelativeLayout throws ClassCastException before any
      // child is checked.
      RelativeLayout msscSearchResultsMainContentView = (RelativeLayout) rootView;

      id = R.id.search_results_search_bar_container;
      FrameLayout searchResultsSearchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsSearchBarContainer == null) {
        break missingId;
      }

      id = R.id.solr_autocomplete_view;
      RecyclerView solrAutocompleteView = ViewBindings.findChildViewById(rootView, id);
      if (solrAutocompleteView == null) {
        break missingId;
      }

      id = R.id.solr_search_results_search_bar_include;
      // Looked up as a plain View first, so a missing include is reported by this method under the
      // include's id before any nested binding is attempted.
      View solrSearchResultsSearchBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (solrSearchResultsSearchBarInclude == null) {
        break missingId;
      }
      // If the included layout lacks a view it requires, this nested bind throws its own
      // exception, which passes straight out of this method.
      SolrSearchResultsSearchBarBinding binding_solrSearchResultsSearchBarInclude = SolrSearchResultsSearchBarBinding.bind(solrSearchResultsSearchBarInclude);

      return new SellerConsultMultiStepSearchBinding((RelativeLayout) rootView,
          msscSearchResultsMainContentView, searchResultsSearchBarContainer, solrAutocompleteView,
          binding_solrSearchResultsSearchBarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
