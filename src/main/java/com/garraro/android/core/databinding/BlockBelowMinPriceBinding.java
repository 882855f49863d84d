/*
 * Binds a small LinearLayout-rooted block that holds one required TextView for the below-minimum
 * reason. Both inflate overloads end in bind. bind either finds that one view and returns a
 * binding, or throws a NullPointerException naming its id.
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

public final class BlockBelowMinPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockBelowMinReason;

  private BlockBelowMinPriceBinding(@NonNull LinearLayout rootView,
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
  public static BlockBelowMinPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate. The caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockBelowMinPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is this block's own root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.block_below_min_price, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockBelowMinPriceBinding bind(@NonNull View rootView) {
    // There is only one lookup, so on failure id can only be R.id.block_below_min_reason.
    int id;
    missingId: {
      id = R.id.block_below_min_reason;
      TextView blockBelowMinReason = ViewBindings.findChildViewById(rootView, id);
      if (blockBelowMinReason == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root of another type fails here with a
      // ClassCastException instead of the missing-view message.
      return new BlockBelowMinPriceBinding((LinearLayout) rootView, blockBelowMinReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
