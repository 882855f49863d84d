/*
 * Wraps the feed_list_divider layout, which is a single TextView, exposing it as both the root and
 * listDivider. The inflate methods read the layout and pass the view to bind, which checks only
 * for null and casts it.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class FeedListDividerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView listDivider;

  private FeedListDividerBinding(@NonNull TextView rootView, @NonNull TextView listDivider) {
    this.rootView = rootView;
    this.listDivider = listDivider;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attach stays false. addView below runs only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.feed_list_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedListDividerBinding bind(@NonNull View rootView) {
    // Fails with the parameter name instead of failing later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView listDivider = (TextView) rootView;

    return new FeedListDividerBinding((TextView) rootView, listDivider);
  }
}
