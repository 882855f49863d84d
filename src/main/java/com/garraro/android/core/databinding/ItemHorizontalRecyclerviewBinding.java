/*
 * Binds a FrameLayout-rooted layout containing a TextView and a RecyclerView, and keeps typed
 * references to both for code that fills the list. inflate creates the views and defers to bind.
 * bind finds ghost_town_text first and recyclerView second, and returns a binding only if both are
 * present.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemHorizontalRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ghostTownText;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemHorizontalRecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ghostTownText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ghostTownText = ghostTownText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the root take layout params from the container
    // without being attached, so the returned view is the row root that bind expects.
    View root = inflater.inflate(R.layout.item_horizontal_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ghost_town_text;
      TextView ghostTownText = ViewBindings.findChildViewById(rootView, id);
      if (ghostTownText == null) {
        break missingId;
      }

      // Reached only after ghost_town_text was found; if this lookup fails, id holds
      // R.id.recyclerView and the exception names it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both children were found, so the constructor gets non-null views matching its NonNull
      // parameters.
      return new ItemHorizontalRecyclerviewBinding((FrameLayout) rootView, ghostTownText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
