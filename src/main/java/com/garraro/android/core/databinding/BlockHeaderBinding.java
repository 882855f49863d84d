/*
 * Binds the block_header layout, where the root LinearLayout is exposed twice, as getRoot and as
 * blockHeader, next to one required child TextView. inflate builds the tree, and bind checks for
 * the child and constructs the holder, throwing if it is absent.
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

public final class BlockHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blockHeader;

  @NonNull
  public final TextView blockHeaderText;

  private BlockHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blockHeader,
      @NonNull TextView blockHeaderText) {
    this.rootView = rootView;
    this.blockHeader = blockHeader;
    this.blockHeaderText = blockHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById looks only among the root's descendants, so the root's own view is taken
      // by casting instead of by ID lookup; this cast also means a non-LinearLayout root fails
      // here before any lookup runs.
      LinearLayout blockHeader = (LinearLayout) rootView;

      id = R.id.block_header_text;
      TextView blockHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (blockHeaderText == null) {
        break missingId;
      }

      // blockHeader and rootView are the same object here.
      return new BlockHeaderBinding((LinearLayout) rootView, blockHeader, blockHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
