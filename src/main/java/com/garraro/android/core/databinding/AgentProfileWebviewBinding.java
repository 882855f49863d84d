/*
 * Holds typed references to the views of the agent_profile_webview layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id in a
 * fixed order and stops at the first one that is absent. The root ConstraintLayout is stored
 * twice, as rootView for getRoot and as webviewContainer. The included footer gets its own binding
 * object.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class AgentProfileWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView actionbarDividerComposeView;

  /**
   * Wraps the included footer layout, so its children are reached through that binding rather than
   * through fields here.
   */
  @NonNull
  public final AgentProfileFooterBinding agentProfileFooterInclude;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final WebView webview;

  /**
   * Same object as rootView. The child lookup never matches the root itself, so bind casts the
   * root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout webviewContainer;

  private AgentProfileWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView actionbarDividerComposeView,
      @NonNull AgentProfileFooterBinding agentProfileFooterInclude, @NonNull FrameLayout footer,
      @NonNull ProgressBar loadingProgress, @NonNull WebView webview,
      @NonNull ConstraintLayout webviewContainer) {
    this.rootView = rootView;
    this.actionbarDividerComposeView = actionbarDividerComposeView;
    this.agentProfileFooterInclude = agentProfileFooterInclude;
    this.footer = footer;
    this.loadingProgress = loadingProgress;
    this.webview = webview;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentProfileWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentProfileWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only supplies layout parameters for the root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.agent_profile_webview, parent, false);
    // Attaching needs a non-null parent; a true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentProfileWebviewBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to report its resource name.
    int id;
    // When every view is found, the block ends in a return. Any break leaves id holding the id
    // that failed, which the code after the block reports.
    missingId: {
      id = R.id.actionbarDividerComposeView;
      ComposeView actionbarDividerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDividerComposeView == null) {
        break missingId;
      }

      id = R.id.agent_profile_footer_include;
      View agentProfileFooterInclude = ViewBindings.findChildViewById(rootView, id);
      if (agentProfileFooterInclude == null) {
        break missingId;
      }
      AgentProfileFooterBinding binding_agentProfileFooterInclude = AgentProfileFooterBinding.bind(agentProfileFooterInclude);

      id = R.id.footer;
      FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      ConstraintLayout webviewContainer = (ConstraintLayout) rootView;

      return new AgentProfileWebviewBinding((ConstraintLayout) rootView,
          actionbarDividerComposeView, binding_agentProfileFooterInclude, footer, loadingProgress,
          webview, webviewContainer);
    }
    // Example: if only R.id.webview is absent, the four earlier lookups pass and the message ends
    // with that id's name in the form package:id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
