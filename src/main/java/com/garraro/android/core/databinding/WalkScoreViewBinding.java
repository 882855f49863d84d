/*
 * Binds the walk_score_view layout: a RelativeLayout root with a ProgressBar and a WebView beneath
 * it. The inflate overloads create the tree and forward the root to bind. bind resolves the two
 * children by ID and reuses the root itself for walkScoreView. Construction happens only once both
 * children are found; otherwise an exception names the one missing.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class WalkScoreViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar walkScoreLoadingProgress;

  /**
   * Refers to the same view as rootView, because bind assigns the cast root rather than searching
   * for an ID.
   */
  @NonNull
  public final RelativeLayout walkScoreView;

  @NonNull
  public final WebView walkScoreWebview;

  private WalkScoreViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar walkScoreLoadingProgress, @NonNull RelativeLayout walkScoreView,
      @NonNull WebView walkScoreWebview) {
    this.rootView = rootView;
    this.walkScoreLoadingProgress = walkScoreLoadingProgress;
    this.walkScoreView = walkScoreView;
    this.walkScoreWebview = walkScoreWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The attach is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.walk_score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkScoreViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.walk_score_loading_progress;
      ProgressBar walkScoreLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (walkScoreLoadingProgress == null) {
        break missingId;
      }

      // id is left unchanged here because nothing is looked up. This view cannot trigger the
      // missing-view exception, only a ClassCastException for a non-RelativeLayout root.
      RelativeLayout walkScoreView = (RelativeLayout) rootView;

      id = R.id.walk_score_webview;
      WebView walkScoreWebview = ViewBindings.findChildViewById(rootView, id);
      if (walkScoreWebview == null) {
        break missingId;
      }

      return new WalkScoreViewBinding((RelativeLayout) rootView, walkScoreLoadingProgress,
          walkScoreView, walkScoreWebview);
    }
    // Names whichever child ID was current when control left the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
