/*
 * Binds the views of the feed_tour_insight_extension layout to typed fields, so callers reach the
 * agent image, the texts, the divider and the link button without doing their own lookups. Both
 * inflate overloads build the layout and pass its root to bind. bind can also wrap a tree that was
 * inflated elsewhere. bind resolves every child by id in a fixed order, and the instance it builds
 * keeps those references unchanged.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class FeedTourInsightExtensionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agentImage;

  @NonNull
  public final TextView agentLabelText;

  @NonNull
  public final TextView agentNameText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView insightText;

  @NonNull
  public final TextView lastModifiedText;

  @NonNull
  public final Button viewLink;

  private FeedTourInsightExtensionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agentImage, @NonNull TextView agentLabelText,
      @NonNull TextView agentNameText, @NonNull View divider, @NonNull TextView insightText,
      @NonNull TextView lastModifiedText, @NonNull Button viewLink) {
    this.rootView = rootView;
    this.agentImage = agentImage;
    this.agentLabelText = agentLabelText;
    this.agentNameText = agentNameText;
    this.divider = divider;
    this.insightText = insightText;
    this.lastModifiedText = lastModifiedText;
    this.viewLink = viewLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedTourInsightExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedTourInsightExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so inflate returns the layout root itself and not the
    // parent. The parent only supplies layout params, and addView below does any attaching.
    // Passing true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.feed_tour_insight_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedTourInsightExtensionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. Because
      // the lookups run in this order, only the first absent view gets reported.
      id = R.id.agent_image;
      ImageView agentImage = ViewBindings.findChildViewById(rootView, id);
      if (agentImage == null) {
        break missingId;
      }

      id = R.id.agent_label_text;
      TextView agentLabelText = ViewBindings.findChildViewById(rootView, id);
      if (agentLabelText == null) {
        break missingId;
      }

      id = R.id.agent_name_text;
      TextView agentNameText = ViewBindings.findChildViewById(rootView, id);
      if (agentNameText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.insight_text;
      TextView insightText = ViewBindings.findChildViewById(rootView, id);
      if (insightText == null) {
        break missingId;
      }

      id = R.id.last_modified_text;
      TextView lastModifiedText = ViewBindings.findChildViewById(rootView, id);
      if (lastModifiedText == null) {
        break missingId;
      }

      id = R.id.view_link;
      Button viewLink = ViewBindings.findChildViewById(rootView, id);
      if (viewLink == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // seven children were found.
      return new FeedTourInsightExtensionBinding((ConstraintLayout) rootView, agentImage,
          agentLabelText, agentNameText, divider, insightText, lastModifiedText, viewLink);
    }
    // Reached only by a break. getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
