/*
 * Wraps the add_homes_fragment_pager layout, whose root is itself the RecyclerView, so no child
 * lookup is needed. inflate creates the layout and passes it to bind. bind checks for null, then
 * uses the same root object for both getRoot and ahdRecyclerView.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class AddHomesFragmentPagerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; bind assigns both from the one cast root.
   */
  @NonNull
  public final RecyclerView ahdRecyclerView;

  private AddHomesFragmentPagerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView ahdRecyclerView) {
    this.rootView = rootView;
    this.ahdRecyclerView = ahdRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddHomesFragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds to parent itself when attachToParent is true. parent must be
   * non-null in that case.
   */
  @NonNull
  public static AddHomesFragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_homes_fragment_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddHomesFragmentPagerBinding bind(@NonNull View rootView) {
    // Explicit check needed because no child lookup happens here that would otherwise fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView ahdRecyclerView = (RecyclerView) rootView;

    return new AddHomesFragmentPagerBinding((RecyclerView) rootView, ahdRecyclerView);
  }
}
