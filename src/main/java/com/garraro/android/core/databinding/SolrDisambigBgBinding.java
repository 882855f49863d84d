/*
 * Binds a header whose RelativeLayout root holds a close-button image and a title text. The
 * inflate overloads build the header and pass it to bind, which finds both children by id.
 * SolrDisambigBinding also calls bind on a header already placed inside its own layout, so this
 * lookup serves both paths.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SolrDisambigBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView solrDisambigHeaderCloseButton;

  @NonNull
  public final TextView solrDisambigHeaderText;

  private SolrDisambigBgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView solrDisambigHeaderCloseButton,
      @NonNull TextView solrDisambigHeaderText) {
    this.rootView = rootView;
    this.solrDisambigHeaderCloseButton = solrDisambigHeaderCloseButton;
    this.solrDisambigHeaderText = solrDisambigHeaderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolrDisambigBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolrDisambigBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so the returned root is always this
    // RelativeLayout and never the parent.
    View root = inflater.inflate(R.layout.solr_disambig_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The close button is checked before the text, so when both are absent the error names the close
   * button's id.
   */
  @NonNull
  public static SolrDisambigBgBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.solr_disambig_header_close_button;
      ImageView solrDisambigHeaderCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (solrDisambigHeaderCloseButton == null) {
        break missingId;
      }

      id = R.id.solr_disambig_header_text;
      TextView solrDisambigHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (solrDisambigHeaderText == null) {
        break missingId;
      }

      // The cast ties bind to this header's own root. A view of another type throws
      // ClassCastException after both children are found.
      return new SolrDisambigBgBinding((RelativeLayout) rootView, solrDisambigHeaderCloseButton,
          solrDisambigHeaderText);
    }
    // id still holds whichever lookup failed, so the message names that exact child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
