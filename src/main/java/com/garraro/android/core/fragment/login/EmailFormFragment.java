/*
 * Collects an email address for a passwordless sign-up step inside a multi-stage join flow. The
 * host activity, cast to LoginEventManager on attach, hands over the JoinFlowController that
 * carries the email, names and registration reason between steps. onViewCreated prefills and
 * focuses the field, wires the listeners and runs a silent validation, and every edit saves the
 * trimmed text to the controller and revalidates. Tapping join validates with toasts and then runs
 * PasswordlessLoginTask, whose callback finishes the flow on success or offers the Have We Met
 * dialog when the email is taken; that dialog's EventBus result either refocuses the field or
 * switches to sign-in.
 */
package com.garraro.android.core.fragment.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.databinding.EmailFormBinding;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.fragment.dialog.HaveWeMetDialogFragment;
import com.garraro.android.core.model.CreateAccountPayload;
import com.garraro.android.core.model.LoginEventManager;
import com.garraro.android.core.model.events.HaveWeMetResultEvent;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.CreateAccountCallback;
import com.garraro.android.core.task.PasswordlessLoginTask;
import com.garraro.android.core.util.RegistrationFormUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.multiStageUtils.JoinFlowController;
import com.garraro.android.domain.model.RegistrationReason;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class EmailFormFragment extends Hilt_EmailFormFragment  {
  public static final String REGISTRATION_REASON = "REGISTRATION_REASON";
  /**
   * One tag is used both to show the dialog and to look it up, which is how a second copy is kept
   * from opening.
   */
  private static final String HAVE_WE_MET_DIALOG_TAG = "HAVE_WE_MET_DIALOG";

  @Inject
  LoginUseCase loginUseCase;
  @Inject
  LoginManager loginManager;

  private RegistrationFormUtil registrationFormUtil;
  private EmailFormBinding binding;
  private JoinFlowController joinFlowController;
  private LoginEventManager loginEventManager;

  /**
   * Stores the reason as a Serializable argument so it survives the framework recreating the
   * fragment.
   */
  public static EmailFormFragment newInstance(RegistrationReason reason) {
    final Bundle args = new Bundle();
    args.putSerializable(REGISTRATION_REASON, reason);
    final EmailFormFragment fragment = new EmailFormFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Precondition: the host activity must implement LoginEventManager, or this cast throws
    // ClassCastException. The reference is dropped in onDetach so the fragment does not keep the
    // activity afterwards.
    loginEventManager = (LoginEventManager)activity;
  }

  @Override
  public void onDetach() {
    loginEventManager = null;
    super.onDetach();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = EmailFormBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Needs an attached activity and the injected trackingController and loginManager, so it is
    // built here rather than at construction.
    registrationFormUtil = new RegistrationFormUtil(getRedfinActivity(),
        trackingController, loginManager);
    joinFlowController = (JoinFlowController) loginEventManager.getController();

    String lastEmail = loginUseCase.getLastEmailAddressUsed();

    // Prefill order: an address already held by the controller, such as one typed earlier in this
    // flow, wins over the last address saved by loginUseCase. If both are null or empty, the field
    // stays blank.
    if (!StringUtil.isNullOrEmpty(joinFlowController.getEmailAddress())) {
      binding.joinEmailAddress.setText(joinFlowController.getEmailAddress());
    } else if (!StringUtil.isNullOrEmpty(lastEmail)) {
      binding.joinEmailAddress.setText(lastEmail);
    }

    binding.joinEmailAddress.requestFocus();
    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(binding.joinEmailAddress, 0);

    registrationFormUtil.fireRiftRegistrationEvent("email", "email_field", joinFlowController.getRegistrationReasonName());

    ((AbstractRedfinActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(null);
    ((AbstractRedfinActivity) getActivity()).getSupportActionBar().setElevation(0);

    // The watcher is added after the prefill, so setText above does not write back into the
    // controller; the silent validation then colours the button for whatever text is present.
    binding.joinEmailAddress.addTextChangedListener(textWatcher);
    performValidation(false);

    if (displayUtil.isTablet()) {
      registrationFormUtil.resizeRegistrationTabletView(binding.emailFormContainer);
    }

    binding.joinEmailAddress.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          registrationFormUtil.fireRiftRegistrationEvent("email", "email_field",
              joinFlowController.getRegistrationReasonName());
        }
        // Returning false leaves the touch unconsumed, so the field still gets its normal focus
        // and cursor handling; the event fires on every ACTION_DOWN, not just the first.
        return false;
      }
    });

    binding.joinButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        registrationFormUtil.fireRiftRegistrationEvent("email", "join_redfin_button",
            joinFlowController.getRegistrationReasonName());
        // Registration starts only when validation passes; because showErrors is true, a failure
        // also shows a toast.
        if (performValidation(true)) {
          attemptRegistration();
        }
      }
    });
  }

  /**
   * afterTextChanged keeps the controller's email in step with the field on each edit, trimmed,
   * and refreshes the button colour; the other two callbacks do nothing.
   */
  private final TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void afterTextChanged(Editable s) {
      // Store whatever we have so we can save state.
      joinFlowController.setEmailAddress(binding.joinEmailAddress.getText().toString().trim());
      performValidation(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
        int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
        int before, int count) {
    }
  };

  /**
   * @return page name used for tracking
   */
  @Override
  public String getTrackingPageName() {
    if (loginManager.isLoggedIn()) {
      return "registration";
    } else {
      return "registration_binding.joinEmailAddress";
    }
  }

  /**
   * Swaps the join button for a spinner and hides the keyboard before the request, so no second
   * tap can start another task while one runs; both callback paths restore the button.
   */
  private void attemptRegistration() {
    binding.joinButton.setVisibility(View.GONE);

    ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
        binding.joinEmailAddress.getWindowToken(), 0);
    binding.submitEmailButtonSpinner.setVisibility(View.VISIBLE);

    // Captured as final so the error callback can pass this same trimmed address to the Have We
    // Met dialog even if the field changes in the meantime.
    final String emailAddress = binding.joinEmailAddress.getText().toString().trim();
    loginUseCase.setLastEmailAddressUsed(binding.joinEmailAddress.getText().toString().trim());

    final CreateAccountCallback callback = new CreateAccountCallback(this, registrationFormUtil) {
      @Override
      protected void onAccountCreated(AbstractRedfinActivity activity, ApiResponse<CreateAccountPayload> response) {

        // The base handling runs first, then the button is restored and joinFlowController.finish
        // ends the flow.
        super.onAccountCreated(activity, response);
        binding.submitEmailButtonSpinner.setVisibility(View.GONE);
        binding.joinButton.setVisibility(View.VISIBLE);

        joinFlowController.finish();
      }

      @Override
      protected void onAccountCreationError(AbstractRedfinActivity activity, ApiResponse<CreateAccountPayload> response, Throwable e) {
        super.onAccountCreationError(activity, response, e);

        binding.submitEmailButtonSpinner.setVisibility(View.GONE);
        binding.joinButton.setVisibility(View.VISIBLE);

        // Only the EMAIL_IN_USE result opens the dialog; a null response or any other code just
        // restores the button after the base handling.
        if (response != null && response.getResultCode() == ApiResponse.Code.EMAIL_IN_USE) {
          // Display the Have We Met dialog when the entered email address is taken
          if (activity.getSupportFragmentManager().findFragmentByTag(HAVE_WE_MET_DIALOG_TAG) == null) {
            HaveWeMetDialogFragment.IntentBuilder
              .newInstance(false, emailAddress)
              .show(activity.getSupportFragmentManager(), HAVE_WE_MET_DIALOG_TAG);
          }
        }
      }
    };

    new PasswordlessLoginTask(getActivity(), callback, joinFlowController.getFirstName(),
        joinFlowController.getLastName(), emailAddress, joinFlowController.getRegistrationReasonName()).execute();
  }

  /**
   * The red colour appears exactly when this returns true, but the button stays clickable either
   * way, so clicks are gated by the return value instead. When hasEmptyField reports the trimmed
   * text empty, the missing-information toast wins even if the format is also bad. Otherwise a
   * failing format shows invalidEmailError; for example, typing abc shows a toast quoting abc.
   */
  private boolean performValidation(boolean showErrors) {
    String emailAddress = binding.joinEmailAddress.getText().toString().trim();

    boolean emptyField = RegistrationFormUtil.hasEmptyField(emailAddress);
    boolean validEmail = Util.isValidEmail(emailAddress);

    if (emptyField || !validEmail) {
      binding.joinButton.setBackgroundColor(ContextCompat.getColor(getActivity(),
          R.color.multi_stage_tour_checkout_disabled_footer_cta));

      if (showErrors) {
        if (emptyField) {
          registrationFormUtil.showToast(getString(R.string.multi_step_missing_information));
        } else {
          registrationFormUtil.showToast(invalidEmailError(emailAddress));
        }
      }
      return false;
    } else {
      binding.joinButton.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.redbrand_red));
      return true;
    }
  }

  /**
   * Builds the toast text by placing the trimmed address inside quotes.
   */
  private static String invalidEmailError(String email) {
    return "We've never seen an email address like \"" + email + "\" before! " +
        "Please check your typing and try again.";
  }

  /**
   * Called through EventBus when a HaveWeMetResultEvent is posted. CHANGE_EMAIL selects the whole
   * address for retyping, and every other result hands off to the sign-in step.
   */
  @Subscribe
  public void onHaveWeMetDialogCompletion(HaveWeMetResultEvent event) {
    if (event.getResult() == HaveWeMetResultEvent.HaveWeMetResult.CHANGE_EMAIL) {
      binding.joinEmailAddress.requestFocus();
      binding.joinEmailAddress.selectAll();
      Util.openKeyboard(getRedfinActivity());
    } else {
      joinFlowController.switchToSignIn();
    }
  }
}
