/*
 * Binds the multi_region_search_bar layout, which inflates directly into a caller-supplied parent
 * and uses that parent as its root. It collects a clear button, the MultiRegionInputListView, a
 * back button, a list toggle button and a Space, searching for them in that order under the given
 * root. If any is missing, the id of the first missing one becomes a resource name in the
 * NullPointerException. Otherwise the five views and the root go to the private constructor.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.MultiRegionInputListView;

public final class MultiRegionSearchBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton clearButtonMultiRegion;

  /**
   * Typed as the app's MultiRegionInputListView, so the view found under
   * R.id.multi_region_input_list_view must be that class, or the assignment fails.
   */
  @NonNull
  public final MultiRegionInputListView multiRegionInputListView;

  @NonNull
  public final ImageButton searchBackButton;

  @NonNull
  public final Button searchResultsListToggleButtonMultiRegion;

  @NonNull
  public final Space separator;

  private MultiRegionSearchBarBinding(@NonNull View rootView,
      @NonNull ImageButton clearButtonMultiRegion,
      @NonNull MultiRegionInputListView multiRegionInputListView,
      @NonNull ImageButton searchBackButton,
      @NonNull Button searchResultsListToggleButtonMultiRegion, @NonNull Space separator) {
    this.rootView = rootView;
    this.clearButtonMultiRegion = clearButtonMultiRegion;
    this.multiRegionInputListView = multiRegionInputListView;
    this.searchBackButton = searchBackButton;
    this.searchResultsListToggleButtonMultiRegion = searchResultsListToggleButtonMultiRegion;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiRegionSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because this parent is both the inflation target and the returned
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.multi_region_search_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static MultiRegionSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched, so after a break it identifies the missing view.
    missingId: {
      id = R.id.clear_button_multi_region;
      ImageButton clearButtonMultiRegion = ViewBindings.findChildViewById(rootView, id);
      if (clearButtonMultiRegion == null) {
        break missingId;
      }

      id = R.id.multi_region_input_list_view;
      MultiRegionInputListView multiRegionInputListView = ViewBindings.findChildViewById(rootView, id);
      if (multiRegionInputListView == null) {
        break missingId;
      }

      id = R.id.search_back_button;
      ImageButton searchBackButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBackButton == null) {
        break missingId;
      }

      id = R.id.search_results_list_toggle_button_multi_region;
      Button searchResultsListToggleButtonMultiRegion = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsListToggleButtonMultiRegion == null) {
        break missingId;
      }

      id = R.id.separator;
      Space separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View, including a parent with other children, is
      // accepted as the root.
      return new MultiRegionSearchBarBinding(rootView, clearButtonMultiRegion,
          multiRegionInputListView, searchBackButton, searchResultsListToggleButtonMultiRegion,
          separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
