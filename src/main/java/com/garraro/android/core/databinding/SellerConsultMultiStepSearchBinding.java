/*
 * Binds the seller_consult_multi_step_search layout, rooted in a RelativeLayout, which holds a
 * search bar container, an autocomplete RecyclerView and an included search bar layout. inflate
 * creates the layout detached, adds it to a parent only when asked, and hands the root to bind.
 * bind resolves each child by ID. For the included layout it delegates to
 * SolrSearchResultsSearchBarBinding.bind, so that part comes back as a nested binding object.
 */
package com.garraro.android.core.databinding;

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

import com.garraro.android.core.R;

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
   * Nested binding built from the included view; callers go through it to reach the views inside
   * the include.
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
    View root = inflater.inflate(R.layout.seller_consult_multi_step_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerConsultMultiStepSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the main content view, so it is cast instead of searched for; id
      // is not set yet, but no break can happen before the first lookup assigns it.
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
      // Found as a plain View first, so the null check can report this ID before the nested
      // binding takes over.
      View solrSearchResultsSearchBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (solrSearchResultsSearchBarInclude == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind comes out of this call rather than through the
      // missing-ID path below.
      SolrSearchResultsSearchBarBinding binding__solrSearchResultsSearchBarInclude = SolrSearchResultsSearchBarBinding.bind(solrSearchResultsSearchBarInclude);

      return new SellerConsultMultiStepSearchBinding((RelativeLayout) rootView,
          msscSearchResultsMainContentView, searchResultsSearchBarContainer, solrAutocompleteView,
          binding__solrSearchResultsSearchBarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
