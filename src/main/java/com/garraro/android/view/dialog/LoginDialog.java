/*
 * Shows a modal dialog with two tabs, sign-in and join, plus a forgot-password panel that replaces
 * the tabs, and runs the matching server task for each form. Each submit first validates the
 * fields, then swaps its form for a spinner and starts a task whose inner callback class restores
 * the form on failure, or stores the login and dismisses on success. Google and Facebook sign-in
 * share one runnable that marks success and dismisses. onCreate must run before any click or tab
 * change, because it finds every view and builds the Facebook helper. Analytics page views follow
 * the visible screen.
 */
package com.garraro.android.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.common.SignInButton;
import com.google.inject.Inject;
import com.garraro.android.R;
import com.garraro.android.analytics.GAPage;
import com.garraro.android.analytics.GAUtil;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.CreateAccountPayload;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.service.SaveAppStateService;
import com.garraro.android.core.task.CreateAccountTask;
import com.garraro.android.task.ForgotPasswordTask;
import com.garraro.android.task.LoginTask;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.util.FBLoginUtil;
import com.garraro.android.util.GooglePlusLoginUtil;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.Util;
import com.garraro.android.guice.RoboGuiceFields;
import com.google.gson.Gson;
import com.lanvaza.tmetrics.LanvaZaMetrics;

import java.util.HashMap;

/**
 * Owners can read getLoginSuccess after dismissal to tell a completed login from a cancel; the
 * dialog reports its analytics page name through GAPage.
 */
public class LoginDialog extends Dialog implements View.OnClickListener, TabHost.OnTabChangeListener, GAPage {
	private static final String GA_PAGE_NAME = "LoginDialog";
	/**
	 * Base of every page view and sign-in event name sent by this dialog, e.g. "Login_dialog_join"
	 * or "Login_dialog_forgot_password".
	 */
	private static final String NEW_GA_PAGE_NAME = "Login_dialog";

	private static final String FORGOT_PW_SCREEN_NAME = "forgotPassword";
	/**
	 * Appended to the page name when the forgot-password panel opens and used as the event label
	 * when it is submitted.
	 */
	private static final String NEW_FORGOT_PW_SCREEN_NAME = "forgot_password";
	/**
	 * The tab tags are compared in onTabChanged, and the text before "Tab" becomes the page-view
	 * suffix; the error dialog in SignInCallback switches tabs with the literal "joinTab", so the
	 * two must stay equal.
	 */
	private static final String JOIN_TAB_TAG = "joinTab";
	private static final String SIGN_IN_TAB_TAG = "signInTab";
	
	private GAUtil gaUtil;
	/**
	 * Chooses the starting tab, the reason text under the sign-in form and the reason attached to
	 * each analytics event.
	 */
	private SignInReason signInReason;
	private RegistrationReason registrationReason;
	/**
	 * Starts false and becomes true only in a success path, just before dismiss().
	 */
	private boolean loginSuccess;
	private Activity activity;
	private GooglePlusLoginUtil googlePlusLoginUtil;
	private FBLoginUtil fbLoginUtil;


	/**
	 * The injected fields stay null until RoboGuiceFields.injectMembers runs at the end of the
	 * constructor.
	 */
	@Inject private LoginHelper loginHelper;
	@Inject private AppState appState;
	@Inject private Gson gson;
	private Bouncer bouncer;
	// The app's signed-in state and the last e-mail address used (the oldest AppState held both)
	private final LoginManager loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
	/**
	 * Field initializers run before the constructor body, so these two come from the dependency
	 * graph independently of injection.
	 */
	private final LoginUseCase loginUseCase = GenericEntryPointsKt.getDependency().getLoginUseCase();

	// main controls
	private TabHost tabHost;

	// sign-in tab controls
	private LinearLayout signInControls;
	private AutoCompleteTextView signInEmailAddress;
	private EditText signInPassword;
	private Button signInButton;
	private Button signInCancelButton;
	private TextView forgotPasswordText;
	private TextView tosNotification;
	private RelativeLayout signInSpinner;
	private TextView signInReasonText;

	// join tab controls
	private EditText joinFirstName;
	private EditText joinLastName;
	private AutoCompleteTextView joinEmailAddress;
	private EditText joinPassword;
	private Button createAccountButton;
	private Button registerCancelButton;
	private LinearLayout joinControls;
	private RelativeLayout joinSpinner;

	// forgot password controls
	private View forgotPWContainer;
	private View forgotPWControls;
	private View forgotPWSpinner;
	private EditText forgotPWEmailAddress;
	private Button emailMeButton;
	private Button forgotPWCancelButton;

	// Google plus controls
	private SignInButton gPlusJoinButton;
	private SignInButton gPlusSigninButton;

	// FB login controls
	private Button fbJoinButton;
	private Button fbSigninButton;


	public LoginDialog(Activity activity, GAUtil gaUtil, SignInReason signInReason,
			RegistrationReason registrationReason, GooglePlusLoginUtil googlePlusLoginUtil, Bouncer bouncer) {
		// The owning activity is kept because the Facebook helper built in onCreate needs it.
		super(activity, R.style.Redfin_SignInDialog);
		this.gaUtil = gaUtil;
		this.signInReason = signInReason;
		this.registrationReason = registrationReason;
		this.loginSuccess = false;
		this.activity = activity;
		this.googlePlusLoginUtil = googlePlusLoginUtil;
		this.bouncer = bouncer;
		RoboGuiceFields.injectMembers(activity, this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.login_dialog_form);

		tabHost = setupTabs();

		signInEmailAddress = (AutoCompleteTextView) findViewById(R.id.email_address);
		signInEmailAddress.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		signInPassword = (EditText) findViewById(R.id.password);
		signInButton = (Button) findViewById(R.id.login_button);
		signInCancelButton = (Button) findViewById(R.id.cancel_button);
		forgotPasswordText = (TextView) findViewById(R.id.reset_password_link);
		tosNotification = (TextView) findViewById(R.id.tos_notification);
		signInControls = (LinearLayout) findViewById(R.id.sign_in_controls);
		signInSpinner = (RelativeLayout) findViewById(R.id.spinner_container);
		signInReasonText = (TextView) findViewById(R.id.login_sign_in_reason);


		joinFirstName = (EditText) findViewById(R.id.join_first_name);
		joinLastName = (EditText) findViewById(R.id.join_last_name);
		joinEmailAddress = (AutoCompleteTextView) findViewById(R.id.join_email_address);
		joinEmailAddress.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		joinPassword = (EditText) findViewById(R.id.join_password);
		createAccountButton = (Button) findViewById(R.id.join_button);
		registerCancelButton = (Button) findViewById(R.id.join_cancel_button);
		joinControls = (LinearLayout) findViewById(R.id.join_controls);
		joinSpinner = (RelativeLayout) findViewById(R.id.join_spinner_container);


		forgotPWContainer = findViewById(R.id.forgot_password_container);
		forgotPWEmailAddress = (EditText) findViewById(R.id.forgot_pw_email);
		emailMeButton = (Button) findViewById(R.id.email_me_btn);
		forgotPWCancelButton = (Button) findViewById(R.id.forgot_pw_cancel_button);
		forgotPWControls = findViewById(R.id.forgot_pw_controls);
		forgotPWSpinner = findViewById(R.id.forgot_pw_spinner_container);

		gPlusJoinButton = (SignInButton) findViewById(R.id.dialog_g_plus_join_button);
		gPlusSigninButton = (SignInButton) findViewById(R.id.dialog_g_plus_signin_button);
		gPlusJoinButton.setSize(SignInButton.SIZE_WIDE);
		gPlusSigninButton.setSize(SignInButton.SIZE_WIDE);
		
		fbJoinButton = (Button) findViewById(R.id.dialog_fb_join_button);
		fbSigninButton = (Button) findViewById(R.id.dialog_fb_signin_button);
		// The Facebook buttons are made visible only when the feature flag is on; otherwise they
		// keep the visibility set by the layout.
		if (bouncer.isOn(Feature.FACEBOOK_LOGIN_ON_ANDROID_APP)) {
			fbJoinButton.setVisibility(View.VISIBLE);
			fbSigninButton.setVisibility(View.VISIBLE);
		}

		// enable terms of service link
		tosNotification.setMovementMethod(LinkMovementMethod.getInstance());

		emailMeButton.setOnClickListener(this);
		forgotPWCancelButton.setOnClickListener(this);
		forgotPasswordText.setOnClickListener(this);
		signInButton.setOnClickListener(this);
		signInCancelButton.setOnClickListener(this);
		createAccountButton.setOnClickListener(this);
		registerCancelButton.setOnClickListener(this);
		gPlusSigninButton.setOnClickListener(this);
		gPlusJoinButton.setOnClickListener(this);
		fbJoinButton.setOnClickListener(this);
		fbSigninButton.setOnClickListener(this);

		// The existing logged-in action is wrapped, not replaced: it runs first, and then this
		// dialog marks success and closes itself; Facebook login gets the same runnable.
		Runnable previousDoWhenLoggedIn = googlePlusLoginUtil.getPlusClientDoWhenLoggedIn();
		Runnable doWhenLoggedInWithDialogDismiss = new Runnable() {
			public void run() {
				previousDoWhenLoggedIn.run();
				loginSuccess = true;
				dismiss();
			}
		};
		googlePlusLoginUtil.setDoWhenLoggedIn(doWhenLoggedInWithDialogDismiss);
		this.fbLoginUtil = new FBLoginUtil(activity, appState, doWhenLoggedInWithDialogDismiss, savedInstanceState);

		signInPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// Keyboard submit counts only while the form is showing, so pressing Done while
				// the spinner is up cannot start a second request; returning false leaves other
				// actions to the default handling.
				if (signInControls.getVisibility() == View.VISIBLE &&
						(actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH)) {					
					handleLoginButton();
					handled = true;
				}
				return handled;
			}
		});

		joinPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				if (joinControls.getVisibility() == View.VISIBLE && 
						(actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH)) {
					handleCreateAccountButton();
					handled = true;
				}
				return handled;
			}
		});

		forgotPWEmailAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				if (forgotPWControls.getVisibility() == View.VISIBLE && 
						(actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH)) {
					handleForgotPWSubmit();
					handled = true;
				}
				return handled;
			}
		});

		// Keeps the focus from disappearing in the forgot password form.
		forgotPWEmailAddress.setOnTouchListener(new View.OnTouchListener() {
			// Returning false lets the touch continue to the field's normal handling after focus
			// is taken.
			public boolean onTouch(View view, MotionEvent event) {
				view.requestFocusFromTouch();
				return false;
			}
		});
		// append leaves the cursor after the remembered address, ready for more typing.
		String lastEmail = loginUseCase.getLastEmailAddressUsed();
		if (!TextUtils.isEmpty(lastEmail)) {
			signInEmailAddress.append(lastEmail);
		}
		String[] emails = Util.getEmailAccounts(getContext());
		// One adapter of the device's e-mail accounts serves both e-mail fields.
		ArrayAdapter<String> autocompleteAdapter = new ArrayAdapter<String>(getContext(), R.layout.list_item, emails);
		signInEmailAddress.setAdapter(autocompleteAdapter);
		joinEmailAddress.setAdapter(autocompleteAdapter);

		// The listener is attached only after every field is found and after setupTabs has picked
		// the first tab, so that first selection copies no fields; its page view is sent
		// explicitly just below.
		tabHost.setOnTabChangedListener(this);

		registerPageView();
		
		if(signInReason == SignInReason.SAVE_SEARCH) {
			signInReasonText.setText(R.string.login_reason_save_search);
		} 

	}

	/**
	 * Builds both tabs with custom indicator views and picks the first tab from the sign-in
	 * reason: HOME_JOIN opens the join tab, and any other reason opens the sign-in tab. The dialog
	 * title matches the tab.
	 */
	private TabHost setupTabs() {
		// setup() must be called before adding tabs.
		TabHost tabHost = (TabHost)findViewById(R.id.tabhost);
		tabHost.setup();

		// setup Redfin style tabs
		TabHost.TabSpec signInTab = tabHost.newTabSpec(SIGN_IN_TAB_TAG);
		signInTab.setContent(R.id.sign_in_tab);
		View v = createTabView(tabHost, "SIGN IN");
		signInTab.setIndicator(v);				
		tabHost.addTab(signInTab);

		TabHost.TabSpec registerTab = tabHost.newTabSpec(JOIN_TAB_TAG);
		registerTab.setContent(R.id.join_tab);		
		registerTab.setIndicator(createTabView(tabHost, "JOIN"));
		tabHost.addTab(registerTab);
		
		if (SignInReason.HOME_JOIN.equals(signInReason)) {
			// launching from "JOIN" button
			tabHost.setCurrentTabByTag(registerTab.getTag());
			setTitle(R.string.login_join_title);
		} else {
			// launching from "SIGN IN" button
			tabHost.setCurrentTabByTag(signInTab.getTag());
			setTitle(R.string.login_sign_in_title);
		}

		return tabHost;
	}

	private View createTabView(TabHost tabHost, String tabTitle) {
		// The tab widget is passed only for layout parameters; with attachToRoot false the TabHost
		// adds the indicator itself when the tab is added.
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.holo_tab, tabHost.getTabWidget(), false);
		TextView tv = (TextView) view.findViewById(R.id.title);
		tv.setText(tabTitle);
		return view;
	}

	@Override
	public void onTabChanged(String tabId) {
		if (JOIN_TAB_TAG.equals(tabId)) {
			joinEmailAddress.setText(signInEmailAddress.getText());
			joinPassword.setText(signInPassword.getText());
			setTitle(R.string.login_join_title);

		} else if (SIGN_IN_TAB_TAG.equals(tabId)) {
			if(TextUtils.isEmpty(joinEmailAddress.getText()) && !TextUtils.isEmpty(loginUseCase.getLastEmailAddressUsed())) {
				signInEmailAddress.setText(loginUseCase.getLastEmailAddressUsed());
			} else {
				signInEmailAddress.setText(joinEmailAddress.getText());
			}
			signInPassword.setText(joinPassword.getText());
			setTitle(R.string.login_sign_in_title);

		}
		registerPageView();
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			dismiss();
			return true;

		default:
			return false;

		}
	}

	/**
	 * Closes the dialog first, then hands the search request to the owning activity.
	 */
	public boolean onSearchRequested() {
		dismiss();

		return getOwnerActivity().onSearchRequested();
	}

	/**
	 * Dispatches by comparing view identity; both buttons of each social pair, like both cancel
	 * buttons, do the same thing.
	 */
	public void onClick(View v) {

		if (v == signInButton) {
			handleLoginButton();
		} else if (v == createAccountButton) {
			handleCreateAccountButton();
		} else if (v == signInCancelButton || v == registerCancelButton) {
			handleCancelButton();
		} else if(v == forgotPasswordText) {
			handleShowForgotPW();
		} else if(v == forgotPWCancelButton) {
			handleForgotPWCancel();
		} else if(v == emailMeButton) {
			handleForgotPWSubmit();
		} else if(v == gPlusJoinButton || v == gPlusSigninButton) {
			googlePlusLoginUtil.signInWithSocialNetwork();
		} else if (v == fbJoinButton || v == fbSigninButton) {
			fbLoginUtil.signInWithSocialNetwork();
		}
	}

	/**
	 * Hides the whole tab host rather than switching tabs, and pre-fills the reset form with the
	 * sign-in e-mail.
	 */
	private void handleShowForgotPW() {
		findViewById(R.id.tabhost).setVisibility(View.GONE);
		forgotPWContainer.setVisibility(View.VISIBLE);
		forgotPWEmailAddress.setText(signInEmailAddress.getText());
		forgotPWEmailAddress.requestFocusFromTouch();
		gaUtil.trackPageView(getMobileGAPageName() + "_" + NEW_FORGOT_PW_SCREEN_NAME);
	}
	
	/**
	 * Reverses handleShowForgotPW and carries any edited e-mail back to the sign-in field.
	 */
	private void handleForgotPWCancel() {
		findViewById(R.id.tabhost).setVisibility(View.VISIBLE);
		forgotPWContainer.setVisibility(View.GONE);
		signInEmailAddress.setText(forgotPWEmailAddress.getText());
		signInEmailAddress.requestFocus();
		registerPageView();
	}
	
	/**
	 * The event is tracked before validation, so rejected taps are counted too. The empty check
	 * comes before the format check, so a blank field gets the "specify" message rather than the
	 * invalid-address one.
	 */
	protected void handleForgotPWSubmit() {
		gaUtil.trackSignInEvent(getMobileGAPageName(),  NEW_FORGOT_PW_SCREEN_NAME, signInReason);

		String email = forgotPWEmailAddress.getText().toString();
		boolean isValidEmail = Util.isValidEmail(email);
		if(!TextUtils.isEmpty(email) && isValidEmail) {

			// The address is remembered before the request is sent, whatever the outcome.
			loginUseCase.setLastEmailAddressUsed(email);
			forgotPWSpinner.setVisibility(View.VISIBLE);
			forgotPWControls.setVisibility(View.GONE);
			new ForgotPasswordTask(getContext(), new ForgotPasswordCallback(), email).execute();
		} else if (TextUtils.isEmpty(email)) {
			showToast("Please specify your email address.");
		} else if(!isValidEmail){
			showToast(invalidEmailError(email));
		}
	}


	/**
	 * The e-mail is trimmed but the password is taken exactly as typed. When a field is empty, the
	 * empty-field message wins over the format message.
	 */
	protected void handleLoginButton() {
		gaUtil.trackSignInEvent(getMobileGAPageName(), "sign_in", signInReason);
		
		Log.v("redfin", "Login button clicked");

		String username = signInEmailAddress.getText().toString().trim();
		String password = signInPassword.getText().toString();
		boolean hasEmptyField = hasEmptyField(username, password);
		boolean isValidEmail = Util.isValidEmail(username);
		if(!hasEmptyField && isValidEmail) {

			// hide controls and show spinner
			signInSpinner.setVisibility(View.VISIBLE);
			signInControls.setVisibility(View.GONE);

			// Saved before the request, so even a failed sign-in pre-fills this address next time.
			loginUseCase.setLastEmailAddressUsed(username);
			InputMethodManager imm = (InputMethodManager)getContext().getSystemService(
					Context.INPUT_METHOD_SERVICE);
			// The soft keyboard is hidden so the spinner and any error dialog are not covered.
			imm.hideSoftInputFromWindow(signInPassword.getWindowToken(), 0);

			new LoginTask(getContext(), new SignInCallback(), username, password).execute();
		} else if (hasEmptyField) {
			showToast("Please specify your email address and password.");
		} else if(!isValidEmail){
			showToast(invalidEmailError(username));
		}
	}

	/**
	 * Checks run in a fixed order: any empty field, then password length, then e-mail format, and
	 * only the first failure is shown.
	 */
	protected void handleCreateAccountButton() {
		Log.v("redfin", "Create Account button clicked");				
		gaUtil.trackSignInEvent(getMobileGAPageName(), "join", signInReason);

		String first = joinFirstName.getText().toString().trim();
		String last = joinLastName.getText().toString().trim();
		String email = joinEmailAddress.getText().toString().trim();
		String password = joinPassword.getText().toString();
		boolean hasEmptyField = hasEmptyField(first, last, email, password);
		boolean validPasswordLength = validatePasswordLength(password);
		boolean isValidEmail = Util.isValidEmail(email);
		if(!hasEmptyField && validPasswordLength && isValidEmail) {			
			joinSpinner.setVisibility(View.VISIBLE);
			joinControls.setVisibility(View.GONE);

			loginUseCase.setLastEmailAddressUsed(email);
			new CreateAccountTask(getContext(), new CreateAccountCallback(), first, last, email, password, true, registrationReason).execute();
		} else if(hasEmptyField) {
			showToast("It looks like you're missing some information. Please make sure to fill out everything to get started.");
		} else if(!validPasswordLength) {
			showToast("Sorry, for security purposes your password must be at least 6 characters.");
		} else if(!isValidEmail) {
			showToast(invalidEmailError(email));
		}
	}


	/**
	 * Six characters is the minimum: "abcde" fails and "abcdef" passes.
	 */
	private boolean validatePasswordLength(String password) {
		return password != null && password.length() >= 6;
	}

	// Returns true if any passed in string is empty
	private boolean hasEmptyField(String ... strings  ) {
		for(String s : strings) {
			if(TextUtils.isEmpty(s)) {
				return true;
			}
		}
		return false;
	}

	private void handleCancelButton() {
		Log.v("redfin", "Cancel button clicked");		
		gaUtil.trackSignInEvent(getMobileGAPageName(), "cancel", signInReason);

		cancel();
	}

	public boolean getLoginSuccess() {
		return loginSuccess;
	}

	/**
	 * A thrown exception counts as an error on its own; otherwise any result code other than
	 * NO_ERROR does.
	 */
	private boolean responseIsError(ApiResponse<?> result, Throwable e) {
		return e != null || result.getResultCode() != ApiResponse.Code.NO_ERROR;
	}
	
	private void showToast(String msg) {
		Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
	}
	
	private class CreateAccountCallback implements Callback<ApiResponse<CreateAccountPayload>> {
		/**
		 * The spinner is hidden first on both paths. On failure the join form is shown again so
		 * the user can edit and retry.
		 */
		public void handleCallback(ApiResponse<CreateAccountPayload> result, Throwable e) {
			joinSpinner.setVisibility(View.GONE);

			if(!responseIsError(result, e)) {
				Log.d("redfin", "Successfully created account");
				// The new login is stored and saved before the analytics calls, so a tracking
				// failure cannot undo the sign-in.
				loginManager.setNewLogin(result.getPayload().login);
				SaveAppStateService.saveLoginOnly(getContext());

				// Each of the three registration trackers sits in its own try block, so one
				// failing neither blocks the others nor stops the dialog from closing; failures
				// are only logged and reported to Crashlytics.
				try {
					LanvaZaMetrics.sendRegister(result.getPayload().login.getLoginId().toString(), joinEmailAddress.getText().toString(), null);
				}
				catch (Exception e1) {
					Log.e("redfin", "Error sending Lanvaza app registration event", e1);
					Crashlytics.logException(e1);
				}

				try {
					AppEventsLogger logger = AppEventsLogger.newLogger(getContext());
					Bundle parameters = new Bundle();
					parameters.putString("user_id",result.getPayload().login.getLoginId().toString());
					parameters.putString("user_name", joinEmailAddress.getText().toString());

					logger.logEvent("fb_mobile_complete_registration", parameters);	
				}
				catch (Exception e1) {
					Log.e("redfin", "Error sending FB app registration event", e1);
					Crashlytics.logException(e1);
				}
				
				try {
					com.kochava.android.tracker.Feature kTracker = new com.kochava.android.tracker.Feature(getOwnerActivity(), getContext().getString(R.string.kochava_app_id));
					HashMap<String,String> datamap = new HashMap<String, String>();
					datamap.put("user_id",result.getPayload().login.getLoginId().toString());
					datamap.put("type","redfin");

					kTracker.event("Registration", gson.toJson(datamap));
				}
				catch(Exception e1) {
					Log.e("redfin", "Error sending Kochava registration event", e1);
					Crashlytics.logException(e1);
				}
				// The personalization data is requested only after the new login is stored.
				loginHelper.requestPersonalizationDataAndStore();
				SaveAppStateService.saveTourListDataOnly(getContext());
				showToast("Account created successfully.");

				loginSuccess = true;
				dismiss();
			} else {
				if (e != null) {
					Log.d("redfin", "Create account error", e);
				} else {
					Log.d("redfin", "Create account error. Result: " + result.getResultCode() +  ". Message: " + result.getErrorMessage());
				}
				// The server's own message is shown when it returned an error code; an exception
				// alone gets the generic message.
				if (result != null && result.getResultCode() != ApiResponse.Code.NO_ERROR) {
					showToast("Error: " + result.getErrorMessage());
				} else {
					showToast("An unknown error occurred creating a new account.");
				}
				joinControls.setVisibility(View.VISIBLE);
			}
		}
	}

	private class SignInCallback implements Callback<ApiResponse<Login>> {
		/**
		 * Success stores the login and personalization data and then closes the dialog. Failure
		 * shows an alert and then brings the sign-in form back.
		 */
		public void handleCallback(ApiResponse<Login> result, Throwable e) {
			signInSpinner.setVisibility(View.GONE);

			if(!responseIsError(result, e)) {

				Log.d("redfin", "Login Successful");
				loginManager.setNewLogin(result.getPayload());
				SaveAppStateService.saveLoginOnly(getContext());
				loginHelper.requestPersonalizationDataAndStore();
				SaveAppStateService.saveTourListDataOnly(getContext());
				showToast("Successfully signed in.");

				loginSuccess = true;
				dismiss();
			} else {

				if (e != null) {
					Log.d("redfin", "Login error", e);
				} else {
					Log.d("redfin", "Login error. Result: " + result.getResultCode() +  ". Message: " + result.getErrorMessage());
				}
				String message = null;
				ApiResponse.Code resultCode = null;
				if (result != null ) {
					resultCode = result.getResultCode();
					message = "Error: " + result.getErrorMessage();
					switch (resultCode) {
					// An unregistered address gets an alert that offers the join tab; every other
					// code shows the server's message with an OK button.
					case EMAIL_NOT_REGISTERED:
						// Unknown email - give the user the option of creating an account instead.
						message = "Unknown email address. Would you like to create a new account instead?";
						break;

					default:
						break;
					}
				} else {
					message = "An unknown error occurred signing in to Redfin.";
				}

				AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
				dialogBuilder.setTitle("Error");

				if (message != null) {
					dialogBuilder.setMessage(message);
				}

				if (resultCode == ApiResponse.Code.EMAIL_NOT_REGISTERED) {
					dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					});
					dialogBuilder.setPositiveButton("Create an Account", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Switching to the join tab triggers onTabChanged, which copies the
							// entered e-mail and password into the join form.
							TabHost host = (TabHost) findViewById(R.id.tabhost);
							host.setCurrentTabByTag("joinTab");
						}
					});
				} else {
					// These button listeners are empty; the alert closes itself when either is
					// pressed.
					dialogBuilder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					});
				}
				dialogBuilder.show();
				signInControls.setVisibility(View.VISIBLE);
			}
		}
	}

	private class ForgotPasswordCallback implements Callback<ApiResponse<String>> {
		/**
		 * The form is restored before the outcome is checked, so it is usable again after either
		 * result. Success also returns to the tabs, while failure leaves the reset panel open.
		 */
		public void handleCallback(ApiResponse<String> result, Throwable e) {
			forgotPWSpinner.setVisibility(View.GONE);
			forgotPWControls.setVisibility(View.VISIBLE);
			if(!responseIsError(result, e)) {
				showToast("Password reset email sent.");		

				findViewById(R.id.tabhost).setVisibility(View.VISIBLE);
				forgotPWContainer.setVisibility(View.GONE);			
			} else {
				if (e != null) {
					Log.d("redfin", "Reset password error", e);
				} else {
					Log.d("redfin", "Reset password error. Result: " + result.getResultCode() + ". Message: " + result.getErrorMessage());
				}
				if (result != null && result.getResultCode() != ApiResponse.Code.NO_ERROR) {
					showToast("Error: " + result.getErrorMessage());
				} else {
					showToast("An unknown error occurred sending the password reset email.");
				}
			}
		}
	}

	private void registerPageView() {
		// The tab tag minus "Tab" is the suffix, e.g. "signInTab" gives "Login_dialog_signIn".
		// tabHost must already be assigned, which onCreate does before its first call here.
		gaUtil.trackPageView(getMobileGAPageName() + "_" + tabHost.getCurrentTabTag().replace("Tab", ""));
	}

	@Override
	public String getMobileGAPageName() {
		return NEW_GA_PAGE_NAME;
	}

	/**
	 * The rejected address is quoted back inside the message so the user can see the typo.
	 */
	private static String invalidEmailError(String email) {
		return "We've never seen an email address like \""+ email + "\" before! Please check your typing and try again.";

	}
}
