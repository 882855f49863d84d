/*
 * Binds the block_not_serviced layout: a LinearLayout root with one required TextView whose field
 * name, blockBelowMinReason, differs from the layout's file name but matches its view ID. bind is
 * the single place the lookup happens, and both inflate overloads end there.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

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
    // Without a parent the root's layout_ attributes are not turned into layout params, so they
    // are lost unless the caller supplies params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockNotServicedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
