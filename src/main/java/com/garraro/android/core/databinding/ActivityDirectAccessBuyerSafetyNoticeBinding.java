/*
 * Inflates or wraps the buyer safety notice layout and exposes thirteen required child views as
 * public fields, with the ConstraintLayout root available through getRoot(). Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so every instance
 * has passed bind's check of all thirteen ids. bind looks the ids up in a fixed order and stops at
 * the first one it cannot find. It then turns that id into a NullPointerException that names the
 * view. Instances hold only the view references and carry no other state.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ActivityDirectAccessBuyerSafetyNoticeBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and handed out only through getRoot(), which
   * narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyerSafetyNoticeTitle;

  @NonNull
  public final TextView otherVisitorsBody;

  @NonNull
  public final ImageView otherVisitorsIcon;

  @NonNull
  public final TextView otherVisitorsTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView somethingBrokenBody;

  @NonNull
  public final ImageView somethingBrokenIcon;

  @NonNull
  public final TextView somethingBrokenTitle;

  @NonNull
  public final TextView timeLimitBody;

  @NonNull
  public final ImageView timeLimitIcon;

  @NonNull
  public final TextView timeLimitTitle;

  @NonNull
  public final Button unlockButton;

  @NonNull
  public final FrameLayout unlockButtonWrapper;

  /**
   * Private, so instances come only from bind after each argument has been checked for null. The
   * constructor stores the references and does no checking of its own.
   */
  private ActivityDirectAccessBuyerSafetyNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyerSafetyNoticeTitle, @NonNull TextView otherVisitorsBody,
      @NonNull ImageView otherVisitorsIcon, @NonNull TextView otherVisitorsTitle,
      @NonNull ScrollView scrollView, @NonNull TextView somethingBrokenBody,
      @NonNull ImageView somethingBrokenIcon, @NonNull TextView somethingBrokenTitle,
      @NonNull TextView timeLimitBody, @NonNull ImageView timeLimitIcon,
      @NonNull TextView timeLimitTitle, @NonNull Button unlockButton,
      @NonNull FrameLayout unlockButtonWrapper) {
    this.rootView = rootView;
    this.buyerSafetyNoticeTitle = buyerSafetyNoticeTitle;
    this.otherVisitorsBody = otherVisitorsBody;
    this.otherVisitorsIcon = otherVisitorsIcon;
    this.otherVisitorsTitle = otherVisitorsTitle;
    this.scrollView = scrollView;
    this.somethingBrokenBody = somethingBrokenBody;
    this.somethingBrokenIcon = somethingBrokenIcon;
    this.somethingBrokenTitle = somethingBrokenTitle;
    this.timeLimitBody = timeLimitBody;
    this.timeLimitIcon = timeLimitIcon;
    this.timeLimitTitle = timeLimitTitle;
    this.unlockButton = unlockButton;
    this.unlockButtonWrapper = unlockButtonWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectAccessBuyerSafetyNoticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result, so the root gets no layout params
    // from a container and placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectAccessBuyerSafetyNoticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller wants attaching. The parent is passed only
    // so the inflater can build matching LayoutParams, and inflate then returns the layout's own
    // root rather than the parent, which is the view bind has to receive.
    View root = inflater.inflate(R.layout.activity_direct_access_buyer_safety_notice, parent, false);
    // The caller's flag is honoured by adding the view by hand. Passing true with a null parent
    // makes parent.addView throw a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectAccessBuyerSafetyNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labelled block used as a single exit. Any failed lookup breaks out to the throw below with
    // id still set, and full success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.buyer_safety_notice_title;
      // findChildViewById searches the views beneath rootView, not rootView itself. A view with
      // this id whose type is not a TextView fails the implicit cast here with a
      // ClassCastException instead of the missing-view error.
      TextView buyerSafetyNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyerSafetyNoticeTitle == null) {
        break missingId;
      }

      id = R.id.other_visitors_body;
      TextView otherVisitorsBody = ViewBindings.findChildViewById(rootView, id);
      if (otherVisitorsBody == null) {
        break missingId;
      }

      id = R.id.other_visitors_icon;
      ImageView otherVisitorsIcon = ViewBindings.findChildViewById(rootView, id);
      if (otherVisitorsIcon == null) {
        break missingId;
      }

      id = R.id.other_visitors_title;
      TextView otherVisitorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherVisitorsTitle == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If scroll_view is absent, id holds R.id.scroll_view when
      // the block is left, the message names that id, and the eight later ids are never checked.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.something_broken_body;
      TextView somethingBrokenBody = ViewBindings.findChildViewById(rootView, id);
      if (somethingBrokenBody == null) {
        break missingId;
      }

      id = R.id.something_broken_icon;
      ImageView somethingBrokenIcon = ViewBindings.findChildViewById(rootView, id);
      if (somethingBrokenIcon == null) {
        break missingId;
      }

      id = R.id.something_broken_title;
      TextView somethingBrokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (somethingBrokenTitle == null) {
        break missingId;
      }

      id = R.id.time_limit_body;
      TextView timeLimitBody = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitBody == null) {
        break missingId;
      }

      id = R.id.time_limit_icon;
      ImageView timeLimitIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitIcon == null) {
        break missingId;
      }

      id = R.id.time_limit_title;
      TextView timeLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitTitle == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      Button unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      id = R.id.unlock_button_wrapper;
      FrameLayout unlockButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (unlockButtonWrapper == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // ConstraintLayout passes all lookups and then fails here with a ClassCastException.
      return new ActivityDirectAccessBuyerSafetyNoticeBinding((ConstraintLayout) rootView,
          buyerSafetyNoticeTitle, otherVisitorsBody, otherVisitorsIcon, otherVisitorsTitle, scrollView,
          somethingBrokenBody, somethingBrokenIcon, somethingBrokenTitle, timeLimitBody,
          timeLimitIcon, timeLimitTitle, unlockButton, unlockButtonWrapper);
    }
    // id always holds the lookup that failed, because each assignment comes before its null test.
    // getResourceName turns it into a full resource name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
