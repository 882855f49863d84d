/*
 * The list layout's root is itself a RecyclerView, so bind does no child lookups: it checks for
 * null, casts, and stores the same object as both root and groupManagerList.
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

public final class AdviserGroupManagerListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView groupManagerList;

  private AdviserGroupManagerListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView groupManagerList) {
    this.rootView = rootView;
    this.groupManagerList = groupManagerList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviserGroupManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviserGroupManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adviser_group_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviserGroupManagerListBinding bind(@NonNull View rootView) {
    // Without this check a null would pass through the cast and be stored in both non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RecyclerView throws a ClassCastException here, and getRoot and
    // groupManagerList always return the same instance.
    RecyclerView groupManagerList = (RecyclerView) rootView;

    return new AdviserGroupManagerListBinding((RecyclerView) rootView, groupManagerList);
  }
}
