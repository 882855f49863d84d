/*
 * Wraps the block_not_serviced layout, whose root is a LinearLayout, and exposes its one required
 * TextView as a final field. Callers either inflate the layout with inflate, which hands the new
 * view to bind, or call bind on a view they already hold. Either way bind looks up the child and
 * builds the instance.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class BlockNotServicedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockBelowMinReason;

  private BlockNotServicedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blockBelowMinReason) {
    this.rootView = rootView;
    this.blockBelowMinReason = blockBelowMinReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockNotServicedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockNotServicedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. With attachToParent true and a null parent, addView
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.block_not_serviced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockNotServicedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.block_below_min_reason;
      TextView blockBelowMinReason = ViewBindings.findChildViewById(rootView, id);
      if (blockBelowMinReason == null) {
        break missingId;
      }

      return new BlockNotServicedBinding((LinearLayout) rootView, blockBelowMinReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
