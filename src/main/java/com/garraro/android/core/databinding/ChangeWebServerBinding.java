/*
 * Binds the change_web_server layout: a ComposeView, six buttons, an EditText for a URL, and the
 * FrameLayout root exposed twice. The inflate overloads build the tree and hand it to bind. bind
 * resolves each child by ID in field order and builds the binding only if all are present.
 * Otherwise it throws naming the first missing view. rootContainer is taken from the root itself
 * rather than looked up.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ChangeWebServerBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout. rootContainer refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView actionBarGradient;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button redfinDotCom;

  @NonNull
  public final Button releaseRedfintestDotCom;

  @NonNull
  public final Button reset;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final Button save;

  @NonNull
  public final Button trunkRedfintestDotCom;

  /**
   * The single text input in this binding. The buttons are exposed separately, and what they do
   * with its text is set up by the caller.
   */
  @NonNull
  public final EditText webserverUrl;

  private ChangeWebServerBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView actionBarGradient, @NonNull Button cancel,
      @NonNull Button redfinDotCom, @NonNull Button releaseRedfintestDotCom, @NonNull Button reset,
      @NonNull FrameLayout rootContainer, @NonNull Button save,
      @NonNull Button trunkRedfintestDotCom, @NonNull EditText webserverUrl) {
    this.rootView = rootView;
    this.actionBarGradient = actionBarGradient;
    this.cancel = cancel;
    this.redfinDotCom = redfinDotCom;
    this.releaseRedfintestDotCom = releaseRedfintestDotCom;
    this.reset = reset;
    this.rootContainer = rootContainer;
    this.save = save;
    this.trunkRedfintestDotCom = trunkRedfintestDotCom;
    this.webserverUrl = webserverUrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeWebServerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so root layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeWebServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.change_web_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeWebServerBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup, so a failure after any of the eight lookups can report it by
    // name.
    int id;
    // Lookups follow field order, and the first null result exits the block. If cancel and save
    // were both absent, the message would name cancel, the second lookup, not save, the sixth.
    missingId: {
      id = R.id.actionBarGradient;
      ComposeView actionBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGradient == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.redfin_dot_com;
      Button redfinDotCom = ViewBindings.findChildViewById(rootView, id);
      if (redfinDotCom == null) {
        break missingId;
      }

      id = R.id.release_redfintest_dot_com;
      Button releaseRedfintestDotCom = ViewBindings.findChildViewById(rootView, id);
      if (releaseRedfintestDotCom == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // Placed in field order between the reset and save lookups, but it cannot fail on absence,
      // only on the cast. A root that is not a FrameLayout throws ClassCastException here, before
      // save is checked.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.trunk_redfintest_dot_com;
      Button trunkRedfintestDotCom = ViewBindings.findChildViewById(rootView, id);
      if (trunkRedfintestDotCom == null) {
        break missingId;
      }

      id = R.id.webserver_url;
      // The last lookup. Only once it succeeds does control reach the constructor below.
      EditText webserverUrl = ViewBindings.findChildViewById(rootView, id);
      if (webserverUrl == null) {
        break missingId;
      }

      return new ChangeWebServerBinding((FrameLayout) rootView, actionBarGradient, cancel,
          redfinDotCom, releaseRedfintestDotCom, reset, rootContainer, save, trunkRedfintestDotCom,
          webserverUrl);
    }
    // id still holds the failed lookup's value, because every break happens right after id is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
