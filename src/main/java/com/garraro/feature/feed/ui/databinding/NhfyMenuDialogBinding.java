/*
 * Holds the views of the nhfy_menu_dialog layout: a LinearLayout root with a title, a subtitle,
 * two Buttons and a ComposeView. inflate creates the hierarchy and optionally attaches it to a
 * parent. bind then looks up five children by id in a fixed order and builds the holder, or throws
 * naming the first id not found. The holder sets no text, listeners or content; callers fill the
 * views after binding.
 */
package com.garraro.feature.feed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.feed.ui.R;

public final class NhfyMenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nhfyMenuDialogShareButton;

  @NonNull
  public final Button nhfyMenuDialogTuneRecommendationsButton;

  @NonNull
  public final TextView subtitle;

  /**
   * A ComposeView among classic views; the binding only locates it, and its Compose content must
   * be set separately by callers.
   */
  @NonNull
  public final ComposeView suggestionSettingsButton;

  @NonNull
  public final TextView title;

  private NhfyMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button nhfyMenuDialogShareButton,
      @NonNull Button nhfyMenuDialogTuneRecommendationsButton, @NonNull TextView subtitle,
      @NonNull ComposeView suggestionSettingsButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.nhfyMenuDialogShareButton = nhfyMenuDialogShareButton;
    this.nhfyMenuDialogTuneRecommendationsButton = nhfyMenuDialogTuneRecommendationsButton;
    this.subtitle = subtitle;
    this.suggestionSettingsButton = suggestionSettingsButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhfyMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-free inflation, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhfyMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps attachment under the caller's flag, while parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.nhfy_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhfyMenuDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order: share, tune recommendations, subtitle, suggestion settings,
      // title; the first absent view in this order is the one reported.
      id = R.id.nhfy_menu_dialog_share_button;
      Button nhfyMenuDialogShareButton = ViewBindings.findChildViewById(rootView, id);
      if (nhfyMenuDialogShareButton == null) {
        break missingId;
      }

      id = R.id.nhfy_menu_dialog_tune_recommendations_button;
      Button nhfyMenuDialogTuneRecommendationsButton = ViewBindings.findChildViewById(rootView, id);
      if (nhfyMenuDialogTuneRecommendationsButton == null) {
        break missingId;
      }

      // Generic ids such as subtitle and title may exist in several layouts; the lookup is scoped
      // to rootView's subtree, so only views under this dialog's root can match.
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.suggestionSettingsButton;
      ComposeView suggestionSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestionSettingsButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException after all children have resolved.
      return new NhfyMenuDialogBinding((LinearLayout) rootView, nhfyMenuDialogShareButton,
          nhfyMenuDialogTuneRecommendationsButton, subtitle, suggestionSettingsButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
