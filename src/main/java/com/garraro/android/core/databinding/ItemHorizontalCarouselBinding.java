/*
 * Binds a layout whose root is itself a RecyclerView, exposing it both as the root and as
 * carouselRecyclerView. bind needs no ID lookups because the only tracked view is the root, so it
 * just checks for null and casts.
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

public final class ItemHorizontalCarouselBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  private ItemHorizontalCarouselBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView carouselRecyclerView) {
    this.rootView = rootView;
    this.carouselRecyclerView = carouselRecyclerView;
  }

  @NonNull
  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizontal_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalCarouselBinding bind(@NonNull View rootView) {
    // Throws with the parameter name if a null gets past the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // carouselRecyclerView and rootView end up as the same object, so changes made through either
    // field affect one view.
    RecyclerView carouselRecyclerView = (RecyclerView) rootView;

    return new ItemHorizontalCarouselBinding((RecyclerView) rootView, carouselRecyclerView);
  }
}
