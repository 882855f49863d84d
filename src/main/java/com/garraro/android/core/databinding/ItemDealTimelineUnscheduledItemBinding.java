/*
 * Wraps the unscheduled timeline item, a LinearLayout with one text view, listText. With a single
 * lookup, bind checks it directly and throws with the resource name of R.id.listText when it is
 * absent. Both inflate methods end in bind.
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

public final class ItemDealTimelineUnscheduledItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listText;

  private ItemDealTimelineUnscheduledItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listText) {
    this.rootView = rootView;
    this.listText = listText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealTimelineUnscheduledItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealTimelineUnscheduledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the LinearLayout root as the return value. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_deal_timeline_unscheduled_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealTimelineUnscheduledItemBinding bind(@NonNull View rootView) {
    int id = R.id.listText;
    TextView listText = ViewBindings.findChildViewById(rootView, id);
    if (listText == null) {
      // getResourceName gives the full package:type/entry name of the id for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new ItemDealTimelineUnscheduledItemBinding((LinearLayout) rootView, listText);
  }
}
