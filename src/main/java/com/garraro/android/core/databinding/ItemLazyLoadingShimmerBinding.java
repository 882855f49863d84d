/*
 * Binds a FrameLayout-rooted item wrapping a single LazyLoadingShimmer view. inflate builds the
 * tree from the layout resource and then calls bind, which looks up the shimmer by ID. If it is
 * absent, bind throws a NullPointerException naming the ID; otherwise it pairs the shimmer with
 * the cast root.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.LazyLoadingShimmer;

public final class ItemLazyLoadingShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LazyLoadingShimmer lazyLoadingShimmer;

  private ItemLazyLoadingShimmerBinding(@NonNull FrameLayout rootView,
      @NonNull LazyLoadingShimmer lazyLoadingShimmer) {
    this.rootView = rootView;
    this.lazyLoadingShimmer = lazyLoadingShimmer;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLazyLoadingShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLazyLoadingShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lazy_loading_shimmer, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLazyLoadingShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lazy_loading_shimmer;
      // The lookup searches under rootView, so bind works both on freshly inflated views and on a
      // tree inflated elsewhere, as long as it contains this ID.
      LazyLoadingShimmer lazyLoadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (lazyLoadingShimmer == null) {
        break missingId;
      }

      return new ItemLazyLoadingShimmerBinding((FrameLayout) rootView, lazyLoadingShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
