/*
 * Base class for ask-a-question stages whose layout includes the primary-button footer.
 * onViewCreated finds primary_button and spinner and binds the button to an
 * AAQPrimaryButtonController, through which all text, click and enabled calls then go. A subclass
 * reports readiness through isReadyToSubmit and calls setupFooter. From then on updateFooterState,
 * which textFieldWatcher also runs after every edit, sets the button's enabled state from that
 * answer. The loading-state methods swap visibility between the button and the spinner.
 */
package com.garraro.feature.askaquestion.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.garraro.android.core.fragment.AbstractRedfinFragment;
import com.garraro.feature.askaquestion.ui.R;
import com.garraro.feature.askaquestion.ui.compose.AAQPrimaryButtonController;

public abstract class AbstractStageWithButtonFragment extends AbstractRedfinFragment {
  @Nullable
  ComposeView primaryButton;

  @Nullable
  ProgressBar progressBar;

  /**
   * One controller per fragment instance, made when the fragment is constructed. onViewCreated
   * binds it to the button of the current view.
   */
  private final AAQPrimaryButtonController buttonController = new AAQPrimaryButtonController();

  public AbstractStageWithButtonFragment() {
    super();
  }

  public AbstractStageWithButtonFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The layout must contain both ids. If either is absent, the field stays null and the
    // loading-state methods below throw a NullPointerException.
    primaryButton = view.findViewById(R.id.primary_button);
    progressBar = view.findViewById(R.id.spinner);

    buttonController.bind(primaryButton);
  }

  ////////////////
  //MAIN BUTTON //
  ////////////////

  /**
   * {@link com.garraro.android.core.R.string#next} for more steps, "skip", "submit", etc.
   */
  protected void setButtonText(String buttonText) {
    buttonController.setText(buttonText);
  }

  protected void setButtonClickListener(Runnable click) {
    buttonController.setOnClick(click);
  }

  protected abstract boolean isReadyToSubmit();

  ///////////////
  //BUTTON STATE
  ///////////////

  /**
   * Sets up the button's normal state, and invokes {@link #updateFooterState()}.
   *
   * It'll call {@link #isReadyToSubmit()} to determine what enabled/disabled state the button
   * is initialized with.
   */
  protected void setupFooter() {
    // This overwrites any earlier text with the next string, so a subclass that wants another
    // label calls setButtonText after setupFooter.
    buttonController.setText(getString(com.garraro.android.core.R.string.next));
    setFooterToNormalState();
    updateFooterState();
  }

  protected void updateFooterState() {
    // For example, a subclass that returns true only when a field is non-empty gets a disabled
    // button until text is typed, and an enabled one afterwards.
    if (isReadyToSubmit()) {
      setFooterToEnabled();
    } else {
      setFooterToDisabled();
    }
  }

  public void setFooterToEnabled() {
    buttonController.setEnabled(true);
  }

  protected void setFooterToDisabled() {
    buttonController.setEnabled(false);
  }

  //////////////
  //LOAD STATE
  //////////////

  protected void setFooterToLoadingState() {
    // Requires onViewCreated to have run and found both views. The spinner takes the button's
    // place until setFooterToNormalState swaps them back.
    primaryButton.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
  }

  public void setFooterToNormalState() {
    primaryButton.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);
  }

  ////////////
  //TEXT UTIL
  ////////////

  protected TextWatcher textFieldWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
      // Subclasses add this watcher to their input fields so that each edit re-runs
      // isReadyToSubmit. The other two callbacks deliberately do nothing.
      updateFooterState();
    }
  };

}
