/*
 * Holds typed references to the views of a layout whose root is a ScrollView: eleven TextViews
 * used as labels and tappable text, plus one project spinner view. inflate creates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind resolves all twelve children
 * by id, in declaration order, and either returns a binding whose fields are all non-null or
 * throws naming the first missing id. The class stores references only and sets no text, listeners
 * or state on the views.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.RedfinSpinner;

public final class FragmentCopPlacementDebugBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView consoleLabel;

  @NonNull
  public final TextView consoleText;

  /**
   * The one child whose type is the project's own spinner class rather than a platform view.
   */
  @NonNull
  public final RedfinSpinner copPlacementSpinner;

  @NonNull
  public final TextView copWidgetsLabel;

  @NonNull
  public final TextView imageLinkWidgetDebugButton;

  @NonNull
  public final TextView loadFromDemoConfigButton;

  @NonNull
  public final TextView loadFromServerButton;

  @NonNull
  public final TextView loadFromWhereLabel;

  @NonNull
  public final TextView placementTypeLabel;

  @NonNull
  public final TextView rampServer;

  @NonNull
  public final TextView rampServerLabel;

  @NonNull
  public final TextView saveSearchWidgetDebugButton;

  private FragmentCopPlacementDebugBinding(@NonNull ScrollView rootView,
      @NonNull TextView consoleLabel, @NonNull TextView consoleText,
      @NonNull RedfinSpinner copPlacementSpinner, @NonNull TextView copWidgetsLabel,
      @NonNull TextView imageLinkWidgetDebugButton, @NonNull TextView loadFromDemoConfigButton,
      @NonNull TextView loadFromServerButton, @NonNull TextView loadFromWhereLabel,
      @NonNull TextView placementTypeLabel, @NonNull TextView rampServer,
      @NonNull TextView rampServerLabel, @NonNull TextView saveSearchWidgetDebugButton) {
    this.rootView = rootView;
    this.consoleLabel = consoleLabel;
    this.consoleText = consoleText;
    this.copPlacementSpinner = copPlacementSpinner;
    this.copWidgetsLabel = copWidgetsLabel;
    this.imageLinkWidgetDebugButton = imageLinkWidgetDebugButton;
    this.loadFromDemoConfigButton = loadFromDemoConfigButton;
    this.loadFromServerButton = loadFromServerButton;
    this.loadFromWhereLabel = loadFromWhereLabel;
    this.placementTypeLabel = placementTypeLabel;
    this.rampServer = rampServer;
    this.rampServerLabel = rampServerLabel;
    this.saveSearchWidgetDebugButton = saveSearchWidgetDebugButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCopPlacementDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout parameters are left unresolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCopPlacementDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the ScrollView itself and still uses the parent's layout
    // parameters. With true, inflate would return the parent instead, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_cop_placement_debug, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCopPlacementDebugBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the throw. id still
    // holds the value set just before the failed lookup.
    missingId: {
      id = R.id.consoleLabel;
      // Searches every descendant of rootView and returns null if none has this id.
      TextView consoleLabel = ViewBindings.findChildViewById(rootView, id);
      if (consoleLabel == null) {
        break missingId;
      }

      id = R.id.consoleText;
      TextView consoleText = ViewBindings.findChildViewById(rootView, id);
      if (consoleText == null) {
        break missingId;
      }

      id = R.id.copPlacementSpinner;
      // The result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException.
      RedfinSpinner copPlacementSpinner = ViewBindings.findChildViewById(rootView, id);
      if (copPlacementSpinner == null) {
        break missingId;
      }

      id = R.id.copWidgetsLabel;
      TextView copWidgetsLabel = ViewBindings.findChildViewById(rootView, id);
      if (copWidgetsLabel == null) {
        break missingId;
      }

      id = R.id.imageLinkWidgetDebugButton;
      TextView imageLinkWidgetDebugButton = ViewBindings.findChildViewById(rootView, id);
      if (imageLinkWidgetDebugButton == null) {
        break missingId;
      }

      id = R.id.loadFromDemoConfigButton;
      TextView loadFromDemoConfigButton = ViewBindings.findChildViewById(rootView, id);
      if (loadFromDemoConfigButton == null) {
        break missingId;
      }

      id = R.id.loadFromServerButton;
      TextView loadFromServerButton = ViewBindings.findChildViewById(rootView, id);
      if (loadFromServerButton == null) {
        break missingId;
      }

      id = R.id.loadFromWhereLabel;
      TextView loadFromWhereLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadFromWhereLabel == null) {
        break missingId;
      }

      id = R.id.placementTypeLabel;
      TextView placementTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (placementTypeLabel == null) {
        break missingId;
      }

      id = R.id.rampServer;
      TextView rampServer = ViewBindings.findChildViewById(rootView, id);
      if (rampServer == null) {
        break missingId;
      }

      id = R.id.rampServerLabel;
      TextView rampServerLabel = ViewBindings.findChildViewById(rootView, id);
      if (rampServerLabel == null) {
        break missingId;
      }

      id = R.id.saveSearchWidgetDebugButton;
      TextView saveSearchWidgetDebugButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchWidgetDebugButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. Any other root throws
      // ClassCastException here.
      return new FragmentCopPlacementDebugBinding((ScrollView) rootView, consoleLabel, consoleText,
          copPlacementSpinner, copWidgetsLabel, imageLinkWidgetDebugButton, loadFromDemoConfigButton,
          loadFromServerButton, loadFromWhereLabel, placementTypeLabel, rampServer, rampServerLabel,
          saveSearchWidgetDebugButton);
    }
    // Resolves the numeric id to its resource name for the message. An id the resources cannot
    // name throws from this call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
