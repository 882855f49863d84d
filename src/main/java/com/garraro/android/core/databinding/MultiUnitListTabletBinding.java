/*
 * Binds the layout multi_unit_list_tablet, whose LinearLayout root holds an included header and a
 * RecyclerView. bind finds the header's root by id and wraps it with
 * SearchBarBackgroundBinding.bind, so callers reach the header's views through a nested binding.
 * bind then finds the RecyclerView. If either id has no view below the root, bind throws a
 * NullPointerException naming it. The inflate overloads inflate the layout detached, optionally
 * add it to the parent, and delegate to bind.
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

public final class MultiUnitListTabletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the header rather than a view; it is built from the view found under
   * multi_unit_list_header.
   */
  @NonNull
  public final SearchBarBackgroundBinding multiUnitListHeader;

  /**
   * bind sets no adapter or layout manager on this view; callers must supply them.
   */
  @NonNull
  public final RecyclerView multiUnitTabletRecyclerView;

  private MultiUnitListTabletBinding(@NonNull LinearLayout rootView,
      @NonNull SearchBarBackgroundBinding multiUnitListHeader,
      @NonNull RecyclerView multiUnitTabletRecyclerView) {
    this.rootView = rootView;
    this.multiUnitListHeader = multiUnitListHeader;
    this.multiUnitTabletRecyclerView = multiUnitTabletRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiUnitListTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiUnitListTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the LinearLayout root. addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_unit_list_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiUnitListTabletBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      id = R.id.multi_unit_list_header;
      View multiUnitListHeader = ViewBindings.findChildViewById(rootView, id);
      if (multiUnitListHeader == null) {
        break missingId;
      }
      // The header is wrapped before the RecyclerView lookup. If that lookup then fails, the
      // nested binding is built and thrown away.
      SearchBarBackgroundBinding binding_multiUnitListHeader = SearchBarBackgroundBinding.bind(multiUnitListHeader);

      id = R.id.multi_unit_tablet_recycler_view;
      RecyclerView multiUnitTabletRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (multiUnitTabletRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeeded.
      return new MultiUnitListTabletBinding((LinearLayout) rootView, binding_multiUnitListHeader,
          multiUnitTabletRecyclerView);
    }
    // Turns the id from the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
