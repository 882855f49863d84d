/*
 * Binds the multi_region_input_list_view layout, which is inflated straight into a required parent
 * instead of getting its own root. The binding's root is therefore the parent itself. bind
 * searches that parent's descendants for the text entry and the region limit warning, and stops
 * with a NullPointerException naming the first one not found.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MultiRegionInputListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText multiRegionSearchTextEntry;

  @NonNull
  public final TextView regionLimitWarning;

  private MultiRegionInputListViewBinding(@NonNull View rootView,
      @NonNull EditText multiRegionSearchTextEntry, @NonNull TextView regionLimitWarning) {
    this.rootView = rootView;
    this.multiRegionSearchTextEntry = multiRegionSearchTextEntry;
    this.regionLimitWarning = regionLimitWarning;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiRegionInputListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout has no root of its own to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's children to parent, so bind is then given
    // parent.
    inflater.inflate(R.layout.multi_region_input_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MultiRegionInputListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.multi_region_search_text_entry;
      EditText multiRegionSearchTextEntry = ViewBindings.findChildViewById(rootView, id);
      if (multiRegionSearchTextEntry == null) {
        break missingId;
      }

      id = R.id.region_limit_warning;
      TextView regionLimitWarning = ViewBindings.findChildViewById(rootView, id);
      if (regionLimitWarning == null) {
        break missingId;
      }

      return new MultiRegionInputListViewBinding(rootView, multiRegionSearchTextEntry,
          regionLimitWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
