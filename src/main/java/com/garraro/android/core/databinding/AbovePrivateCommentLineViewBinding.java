/*
 * Wraps the above_private_comment_line_view layout, a LinearLayout root with three TextViews, in
 * one object with a typed field per view. Callers either inflate the layout through an inflate
 * overload, which ends in bind, or pass an existing view to bind directly. bind looks up every
 * child once, so later access needs no searching.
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

public final class AbovePrivateCommentLineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout abovePrivateCommentLineViewLayout;

  @NonNull
  public final TextView privateCommentAddACoBuyer;

  @NonNull
  public final TextView privateCommentOnlyYouCanSeeThis;

  @NonNull
  public final TextView privateCommentPipe;

  private AbovePrivateCommentLineViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout abovePrivateCommentLineViewLayout,
      @NonNull TextView privateCommentAddACoBuyer,
      @NonNull TextView privateCommentOnlyYouCanSeeThis, @NonNull TextView privateCommentPipe) {
    this.rootView = rootView;
    this.abovePrivateCommentLineViewLayout = abovePrivateCommentLineViewLayout;
    this.privateCommentAddACoBuyer = privateCommentAddACoBuyer;
    this.privateCommentOnlyYouCanSeeThis = privateCommentOnlyYouCanSeeThis;
    this.privateCommentPipe = privateCommentPipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbovePrivateCommentLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbovePrivateCommentLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the layout's own root is returned rather than the
    // parent. When attachToParent is true it is added afterwards, and a null parent then fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.above_private_comment_line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbovePrivateCommentLineViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout abovePrivateCommentLineViewLayout = (LinearLayout) rootView;

      // Lookups run in field order and stop at the first absent view, so only that one is
      // reported. For example, if only the pipe text is absent, id ends as private_comment_pipe
      // and the message carries its resource name.
      id = R.id.private_comment_add_a_co_buyer;
      TextView privateCommentAddACoBuyer = ViewBindings.findChildViewById(rootView, id);
      if (privateCommentAddACoBuyer == null) {
        break missingId;
      }

      id = R.id.private_comment_only_you_can_see_this;
      TextView privateCommentOnlyYouCanSeeThis = ViewBindings.findChildViewById(rootView, id);
      if (privateCommentOnlyYouCanSeeThis == null) {
        break missingId;
      }

      id = R.id.private_comment_pipe;
      TextView privateCommentPipe = ViewBindings.findChildViewById(rootView, id);
      if (privateCommentPipe == null) {
        break missingId;
      }

      return new AbovePrivateCommentLineViewBinding((LinearLayout) rootView,
          abovePrivateCommentLineViewLayout, privateCommentAddACoBuyer,
          privateCommentOnlyYouCanSeeThis, privateCommentPipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
