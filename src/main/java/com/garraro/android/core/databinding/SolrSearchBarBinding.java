/*
 * Binds the solr_search_bar layout, whose views are inflated straight into a parent supplied by
 * the caller rather than under a root of their own. The only inflate overload requires that
 * parent, inflates into it, and binds the parent itself. So getRoot returns the parent, and the
 * two image buttons, the container, the toggle button and the text entry are looked up beneath it.
 * bind also works on any view that already holds these children, and fails with the resource name
 * of the first one it cannot find.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SolrSearchBarBinding implements ViewBinding {
  /**
   * rootView is a plain View rather than a layout type, because it is whichever parent the
   * children were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ImageButton searchBackButton;

  @NonNull
  public final LinearLayout searchBoxContainer;

  @NonNull
  public final Button searchResultsListToggleButton;

  @NonNull
  public final EditText searchTextEntry;

  private SolrSearchBarBinding(@NonNull View rootView, @NonNull ImageButton clearButton,
      @NonNull ImageButton searchBackButton, @NonNull LinearLayout searchBoxContainer,
      @NonNull Button searchResultsListToggleButton, @NonNull EditText searchTextEntry) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.searchBackButton = searchBackButton;
    this.searchBoxContainer = searchBoxContainer;
    this.searchResultsListToggleButton = searchResultsListToggleButton;
    this.searchTextEntry = searchTextEntry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the children need somewhere to live. The
   * explicit check raises a NullPointerException named "parent" before the inflater is touched.
   */
  @NonNull
  public static SolrSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the views to parent, so no addView
    // is needed. The binding is built on parent, not on the inflated view.
    inflater.inflate(R.layout.solr_search_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static SolrSearchBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clear_button;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.search_back_button;
      ImageButton searchBackButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBackButton == null) {
        break missingId;
      }

      id = R.id.search_box_container;
      LinearLayout searchBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxContainer == null) {
        break missingId;
      }

      id = R.id.search_results_list_toggle_button;
      Button searchResultsListToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsListToggleButton == null) {
        break missingId;
      }

      id = R.id.search_text_entry;
      EditText searchTextEntry = ViewBindings.findChildViewById(rootView, id);
      if (searchTextEntry == null) {
        break missingId;
      }

      return new SolrSearchBarBinding(rootView, clearButton, searchBackButton, searchBoxContainer,
          searchResultsListToggleButton, searchTextEntry);
    }
    // The search stops at the first missing id. For example, if clear_button is absent, it is the
    // one reported, whatever else is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
