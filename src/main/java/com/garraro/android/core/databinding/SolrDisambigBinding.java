/*
 * Binds a list screen made of a reused header above a RecyclerView, under a LinearLayout root.
 * bind finds the included header by id and delegates to SolrDisambigBgBinding.bind. The result is
 * kept as a nested binding, so callers reach the close button and title through
 * solrDisambigHeader.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SolrDisambigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding rather than a view. Its getRoot returns the header's
   * RelativeLayout.
   */
  @NonNull
  public final SolrDisambigBgBinding solrDisambigHeader;

  @NonNull
  public final RecyclerView solrDisambigRecyclerView;

  private SolrDisambigBinding(@NonNull LinearLayout rootView,
      @NonNull SolrDisambigBgBinding solrDisambigHeader,
      @NonNull RecyclerView solrDisambigRecyclerView) {
    this.rootView = rootView;
    this.solrDisambigHeader = solrDisambigHeader;
    this.solrDisambigRecyclerView = solrDisambigRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolrDisambigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolrDisambigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.solr_disambig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolrDisambigBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.solr_disambig_header;
      View solrDisambigHeader = ViewBindings.findChildViewById(rootView, id);
      if (solrDisambigHeader == null) {
        break missingId;
      }
      // The nested bind throws its own error if the header lacks its close button or text, naming
      // that child's id before the RecyclerView is checked. The header view must also be a
      // RelativeLayout.
      SolrDisambigBgBinding binding_solrDisambigHeader = SolrDisambigBgBinding.bind(solrDisambigHeader);

      id = R.id.solr_disambig_recycler_view;
      RecyclerView solrDisambigRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (solrDisambigRecyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of the wrong type is only detected after both
      // children are found.
      return new SolrDisambigBinding((LinearLayout) rootView, binding_solrDisambigHeader,
          solrDisambigRecyclerView);
    }
    // Only the header id or the RecyclerView id reaches here. Failures inside the header are
    // raised by the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
