/*
 * Screen where a user sends a question or tour request to one agent about one home. onCreate takes
 * the agent, home, phone number and email out of shared storage by the extra keys and fills the
 * form. It shows name fields only when the current login has no name, and it starts the agent
 * photo download, which returns through handleCallback. onClick checks the fields in order and
 * runs an AskAnAgentTask; askAnAgentCallback ends the request. On success it sends analytics
 * events, broadcasts REQUEST_COMPLETED_ACTION locally and closes. onSaveInstanceState puts the
 * stored values back so a recreated screen can take them out again.
 */
package com.garraro.android.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.facebook.appevents.AppEventsLogger;
import com.google.inject.Inject;
import com.kochava.android.tracker.Feature;
import com.garraro.android.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.model.AskAnAgentResult;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.model.agent.Agent;
import com.garraro.android.core.model.agent.AgentType;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.ApiResponse.Code;
import com.garraro.android.task.AskAnAgentTask;
import com.garraro.android.task.AskAnAgentTask.AskAnAgentTaskParams;
import com.garraro.android.core.task.DownloadImageTask;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.ValidatingPhoneNumberTextWatcher;
import com.garraro.android.core.util.VisibilityHelper;
import com.google.gson.Gson;
import com.lanvaza.tmetrics.LanvaZaMetrics;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Locale;

import roboguice.inject.InjectView;
import roboguice.util.Strings;

public class AskAnAgentActivity extends AbstractRedfinActivity implements Callback<Bitmap>, OnClickListener {

	/**
	 * Sent through sendLocalBroadcast only after the server answers NO_ERROR, just before the
	 * activity finishes.
	 */
	public static final String REQUEST_COMPLETED_ACTION = "com.garraro.android.activity.AskAnAgentActivity.REQUEST_COMPLETED_ACTION";

	/**
	 * When true, the hint speaks of selling and the selling checkbox starts checked; otherwise the
	 * buying checkbox is checked.
	 */
	public static final String EXTRA_IS_SELLING_KEY = "com.garraro.android.activity.AskAnAgentActivity.EXTRA_IS_SELLING_KEY";

	/**
	 * These four keys name values kept in shared storage, not plain intent extras; they are read
	 * with sharedStorage.remove and written back with putExtraOnIntent.
	 */
	public static final String EXTRA_LISTING_KEY = "com.garraro.android.activity.AskAnAgentActivity.EXTRA_LISTING_KEY";
	public static final String EXTRA_AGENT_KEY = "com.garraro.android.activity.AskAnAgentActivity.EXTRA_AGENT_KEY";
	public static final String EXTRA_PHONE_NUMBER_KEY = "com.garraro.android.activity.AskAnAgentActivity.EXTRA_PHONE_NUMBER_KEY";
	public static final String EXTRA_EMAIL_ADDRESS_KEY = "com.garraro.android.activity.AskAnAgentActivity.EXTRA_EMAIL_ADDRESS_KEY";

	/**
	 * When true, the title, the submit button text and the default hint change to a tour request;
	 * the selling hint still takes precedence.
	 */
	public static final String EXTRA_TOUR_WITH_PARTNER = "com.garraro.android.activity.AskAnAgentActivity.EXTRA_TOUR_WITH_PARTNER";

	private static final String MOBILE_GA_PAGE_NAME = "Agent_request_ask_a_question";

	/**
	 * Size passed to DownloadImageTask for the business-card photo: width 74, height 110.
	 */
	private static final int AGENT_PHOTO_HEIGHT = 110;
	private static final int AGENT_PHOTO_WIDTH = 74;

	@InjectView(R.id.ask_agent_scroll_view)
	private ScrollView scrollView;

	@InjectView(R.id.ask_agent_question_header)
	private TextView questionHeader;

	@InjectView(R.id.ask_agent_question_input)
	private EditText questionInput;

	@InjectView(R.id.ask_agent_first_name_container)
	private LinearLayout firstNameContainer;
	@InjectView(R.id.ask_agent_first_name_text)
	private EditText firstNameText;
	@InjectView(R.id.ask_agent_last_name_container)
	private LinearLayout lastNameContainer;
	@InjectView(R.id.ask_agent_last_name_text)
	private EditText lastNameText;
	/**
	 * True only when the current login has neither a first nor a last name. It makes the name
	 * fields visible, adds them to the submit checks and sends the question field's Next action to
	 * the first name.
	 */
	private boolean nameRequired;

	@InjectView(R.id.ask_agent_email_text)
	private TextView emailLabel;

	@InjectView(R.id.ask_agent_phone_text)
	private EditText phoneInput;

	@InjectView(R.id.ask_agent_buying_checkbox)
	private CheckBox buyingCheckbox;
	@InjectView(R.id.ask_agent_selling_checkbox)
	private CheckBox sellingCheckbox;

	@InjectView(R.id.ask_agent_sla_text)
	private TextView slaText;

	@InjectView(R.id.ask_agent_submit_button)
	private Button submitButton;

	@InjectView(R.id.ask_agent_photo)
	private ImageView agentPhoto;

	@Inject
	private SharedStorage sharedStorage;
	@Inject
	private VisibilityHelper visibilityHelper;

	@Inject
	private Gson gson;

	@Inject
	private AppState appState;

	private ProgressDialog progressDialog;
	private Agent agent;
	private IHome home;

	/**
	 * Both values are kept so onSaveInstanceState can put them back; the email is shown as a label
	 * the user cannot edit and goes unchanged into the request.
	 */
	private String phoneNumber;
	private String emailAddress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		showSearchMenuOption = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ask_an_agent);

		boolean tourWithPartner = getIntent().getBooleanExtra(EXTRA_TOUR_WITH_PARTNER, Boolean.FALSE);
		if (tourWithPartner) {
			setTitle(R.string.ask_agent_partner_tour_title);
			submitButton.setText(R.string.ask_agent_send_request);
		}

		// remove takes the agent out of shared storage, so a second onCreate finds it only if
		// onSaveInstanceState stored it again. Everything below reads the agent, hence the early
		// return.
		agent = (Agent) sharedStorage.remove(getIntent(), EXTRA_AGENT_KEY);
		if (agent == null) {
			Crashlytics.logException(new IllegalStateException("Cannot load Ask An Agent without an agent!"));
			Util.showDialog(this, getString(R.string.ask_agent_load_error_title), getString(R.string.ask_agent_load_error_desc));
			finish();
			return;
		}

		home = (IHome) sharedStorage.remove(getIntent(), EXTRA_LISTING_KEY);
		if (home == null) {
			Crashlytics.logException(new IllegalStateException("Cannot load Ask An Agent without a home!"));
			Util.showDialog(this, getString(R.string.ask_agent_load_error_title), getString(R.string.ask_agent_load_error_desc));
			finish();
		}

		try {
			// getQuestionHeader reads the agent's type and first name; a null there is caught,
			// logged and ends the screen.
			questionHeader.setText(getQuestionHeader());
		} catch (NullPointerException e) {
			Crashlytics.logException(new IllegalStateException("Cannot generate the question header " +
					"for agent ID: " + (agent == null ? "null" : agent.getId())));

			Util.showDialog(this, getString(R.string.ask_agent_load_error_title), getString(R.string.ask_agent_load_error_desc));
			finish();
		}

		String address = null;
		try {
			address = visibilityHelper.getStreetAddressForDisplay(home);
		} catch (NullPointerException e) {
			Crashlytics.logException(
			        new IllegalStateException("Hit an NPE trying to get the address for property id: " +
			                (home == null ? "no property id" : home.getPropertyId())));

			Util.showDialog(this, getString(R.string.ask_agent_load_error_title), getString(R.string.ask_agent_load_error_desc));
			finish();
		}

		// A missing street address or the literal "undisclosed address" becomes "this home".
		// Otherwise the city is added, for example "12 Main St" in Seattle gives "12 Main St,
		// Seattle...".
		address = address == null || address.equalsIgnoreCase("undisclosed address") ?
				"this home" : address + ", " + home.getAddress().getCity() + "...";

		boolean isSelling = getIntent().getBooleanExtra(EXTRA_IS_SELLING_KEY, false);
		// The hint is a sample text only. onClick checks the real input, so an untouched field
		// still counts as empty.
		String emptyQuestionHint = "";
		if (isSelling) {
			emptyQuestionHint = "I'm interested in selling a home";
		} else if (tourWithPartner) {
			emptyQuestionHint = "I'd like to tour " + address;
		} else {
			emptyQuestionHint = "I have a question about " + address;
		}
		questionInput.setHint(emptyQuestionHint);

		questionInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// Next from the soft keyboard or a hardware Enter press both move focus on. Enter
				// arrives as IME_NULL for both key down and key up, and only the down event is
				// handled, so focus moves once.
				if (actionId == EditorInfo.IME_ACTION_NEXT || (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN)) {

					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					// The next field is the first name when names are asked for; otherwise it is
					// the phone, because the name fields stay hidden.
					EditText text = nameRequired ? firstNameText : phoneInput;
					text.requestFocus();
					imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);

					handled = true;
				}
				return handled;
			}
		});

		// Name fields are asked for only when both names are empty; a login with just one name
		// skips them entirely.
		if (Strings.isEmpty(loginManager.getCurrentLogin().getFirstName()) && Strings.isEmpty(loginManager.getCurrentLogin().getLastName())) {
			firstNameContainer.setVisibility(View.VISIBLE);
			lastNameContainer.setVisibility(View.VISIBLE);

			firstNameText.addTextChangedListener(new TextWatcher() {

				@Override
				public void afterTextChanged(Editable s) {
					// Once text is entered, clear the field's error
					if (s.length() > 0) {
						firstNameText.setError(null);
					}
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}
			});

			lastNameText.addTextChangedListener(new TextWatcher() {

				@Override
				public void afterTextChanged(Editable s) {
					// Once text is entered, clear the field's error
					if (s.length() > 0) {
						lastNameText.setError(null);
					}
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}
			});

			nameRequired = true;
		}

		emailAddress = (String) sharedStorage.remove(getIntent(), EXTRA_EMAIL_ADDRESS_KEY);
		emailLabel.setText(emailAddress);

		phoneNumber = (String) sharedStorage.remove(getIntent(), EXTRA_PHONE_NUMBER_KEY);
		if (phoneNumber != null) {
			// The stored number is shown in display format; the submitted value is whatever text
			// the field holds at submit time.
			phoneInput.setText(PhoneNumberUtils.formatNumber(phoneNumber));
		}
		// Selecting all the text lets the user's first keystroke replace a prefilled number.
		phoneInput.setSelection(0, phoneInput.getText().length());

		// Create the phone number watcher under the US locale
		Locale tempLocale = null;
		// The default locale is swapped only around building the watcher and then put back, so the
		// rest of the app keeps the user's locale.
		if (Locale.getDefault() != Locale.US) {
			tempLocale = Locale.getDefault();
			Locale.setDefault(Locale.US);
		}

		phoneInput.addTextChangedListener(new ValidatingPhoneNumberTextWatcher(phoneInput));

		// Restore the original default locale
		if (tempLocale != null) {
			Locale.setDefault(tempLocale);
		}

		phoneInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// A field that already has an error consumes the action, so the keyboard stays on
				// the field until the input is fixed.
				boolean handled = true;
				if (v.getError() == null) {
					// An empty phone field gets an error instead of moving on.
					if (v.getText().length() == 0) {
						v.setError("Please enter a valid phone number");
					} else if (actionId == EditorInfo.IME_ACTION_NEXT) {
						// Scroll to bottom of the screen
						scrollView.scrollTo(0, submitButton.getBottom());

						// Make the keyboard disappear
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						v.clearFocus();
					} else {
						// Other actions, such as Done, are returned unhandled so the default
						// editor behaviour runs.
						handled = false;
					}
				}
				return handled;
			}
		});

		// If this is a partner agent, use the agent's first name in the SLA text
		if (agent.getAgentType() == AgentType.CONNECT) {
			slaText.setText(getResources().getString(R.string.ask_agent_partner_sla, agent.getFirstName()));
		}

		// The activity itself is the click listener; see onClick.
		submitButton.setOnClickListener(this);

		if (isSelling) {
			sellingCheckbox.setChecked(true);
		} else {
			buyingCheckbox.setChecked(true);
		}

		// Kick off the agent image download task
		new DownloadImageTask(this, this, AGENT_PHOTO_WIDTH, AGENT_PHOTO_HEIGHT, agent.getBusinessCardPhotoUrl(), false).execute();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Each value is written only when present, and onCreate removes it again on recreation. A
		// null agent or home then takes the load-error path there once more.
		if (agent != null) {
			sharedStorage.putExtraOnIntent(getIntent(), AskAnAgentActivity.EXTRA_AGENT_KEY, agent);
		}

		if (home != null) {
			sharedStorage.putExtraOnIntent(getIntent(), AskAnAgentActivity.EXTRA_LISTING_KEY, home);
		}

		if (phoneNumber != null) {
			sharedStorage.putExtraOnIntent(getIntent(), AskAnAgentActivity.EXTRA_PHONE_NUMBER_KEY, phoneNumber);
		}

		if (emailAddress != null) {
			sharedStorage.putExtraOnIntent(getIntent(), AskAnAgentActivity.EXTRA_EMAIL_ADDRESS_KEY, emailAddress);
		}
	}

	/**
	 * Builds the upper-cased header, for example a CONNECT agent named Ann gives "HOW CAN PARTNER
	 * AGENT ANN HELP?". Any other or null type uses the non-partner wording.
	 */
	private String getQuestionHeader() {
		StringBuilder sb = new StringBuilder("How can ");
		if (agent.getAgentType() != null && agent.getAgentType() == AgentType.CONNECT) {
			sb.append("Partner Agent ");
		} else {
			sb.append("Redfin Agent ");
		}
		sb.append(agent.getFirstName() + " help?");

		return sb.toString().toUpperCase();
	}

	/**
	 * Receives the photo download result. A failure is only logged, so the screen works without a
	 * photo; a null bitmap with no error is reported as unexpected.
	 */
	@Override
	public void handleCallback(Bitmap result, Throwable exception) {
		if (exception != null) {
			Log.e("redfin", "Error requesting agent photo", exception);
		} else if (result != null) {
			agentPhoto.setImageBitmap(result);
		} else {
			// This should never happen
			Exception e = new NullPointerException("The agent photo was unexpectedly empty");
			Crashlytics.logException(e);
			Log.e("redfin", "The agent photo was unexpectedly empty", e);
		}
	}

	@Override
	public void onClick(View v) {

		// Disable the submit button
		submitButton.setEnabled(false);

		// Checks run in a fixed order (question, then names, then phone), and only the first
		// failure is reported each time.
		if (Strings.isEmpty(questionInput.getText().toString())) {
			scrollView.scrollTo(0, questionInput.getTop());
			Toast.makeText(this, getResources().getString(R.string.ask_agent_blank_question, agent.getFirstName()), Toast.LENGTH_SHORT).show();
			submitButton.setEnabled(true);
		} else if (nameRequired && (firstNameText.getText().length() == 0 || lastNameText.getText().length() == 0)) {
			if (firstNameText.getText().length() == 0) {
				firstNameText.setError(this.getString(R.string.ask_agent_no_name));
				firstNameText.requestFocus();
			} else if (lastNameText.getText().length() == 0) {
				lastNameText.setError(this.getString(R.string.ask_agent_no_name));
				lastNameText.requestFocus();
			}
			scrollView.scrollTo(0, firstNameContainer.getTop());
			submitButton.setEnabled(true);
		}

		else if (phoneInput.getError() != null || Strings.isEmpty(phoneInput.getText().toString())) {
			phoneInput.setError("Please enter a valid phone number");
			phoneInput.requestFocus();
			submitButton.setEnabled(true);
		}

		else {
			// Dismiss the keyboard
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(phoneInput.getWindowToken(), 0);

			// Pass click event to GA
			gaUtil.trackEvent("submit_question", "Click");

			// The phone is sent as typed, with formatting left as is; the email is the stored
			// value, not read from a field.
			AskAnAgentTaskParams requestParams = new AskAnAgentTaskParams(this, askAnAgentCallback)
					.setAgentId(agent.getId())
					.setPhoneNumber(phoneInput.getText().toString())
					.setEmailAddress(emailAddress)
					.setBuyInterest(buyingCheckbox.isChecked())
					.setSellInterest(sellingCheckbox.isChecked())
					.setNotesForAgent(questionInput.getText().toString());

			// A home with a listing is identified by listing id; otherwise the property id is sent
			// instead, never both.
			if (home.getListing() != null) {
				requestParams.setListingId(home.getListing().getListingId());
			} else {
				requestParams.setPropertyId(home.getPropertyId());
			}

			// Names go into the request only when the form asked for them.
			if (nameRequired) {
				requestParams.setFirstName(firstNameText.getText().toString())
						.setLastName(lastNameText.getText().toString());
			}

			// Display a progress bar. Callback will dismiss it.
			try {
				// The task is built and executed before the dialog is shown; building the task is
				// where UnsupportedEncodingException can be raised, and then no dialog appears.
				AskAnAgentTask postMessageTask = new AskAnAgentTask(requestParams);
				postMessageTask.execute();
				// The dialog is created once and reused for later submits; touches outside it do
				// not close it.
				if (progressDialog == null) {
					progressDialog = new ProgressDialog(AskAnAgentActivity.this);
					progressDialog.setMessage("Submitting request...");
					progressDialog.setCanceledOnTouchOutside(false);
				}
				progressDialog.show();
			} catch (UnsupportedEncodingException e) {
				Log.e("redfin", "Error encoding Ask An Agent request", e);
				Crashlytics.logException(e);
				// On this path the submit button stays disabled, because no task was started and
				// no callback will enable it again.
				Util.showDialog(AskAnAgentActivity.this, "We're sorry",
						"There was an error sending your request. Please try again or email support@helpdesk.example if the problem persists.");
			}
		}
	}

	private Callback<ApiResponse<AskAnAgentResult>> askAnAgentCallback = new Callback<ApiResponse<AskAnAgentResult>>() {

		@Override
		public void handleCallback(ApiResponse<AskAnAgentResult> result, Throwable exception) {
			// Runs for every outcome: the dialog shown in onClick is closed and the button is
			// enabled again, so a failed request can be retried.
			progressDialog.dismiss();
			submitButton.setEnabled(true);

			if (exception != null) {
				Log.e("redfin", "Error sending Ask An Agent request", exception);
				Util.showDialog(AskAnAgentActivity.this, "We're sorry",
						"There was an error sending your request. Please try again or email support@helpdesk.example if the problem persists.");
			} else if (result != null) {
				// Any code other than NO_ERROR is logged with the error message and payload and
				// shown as a generic error; the screen stays open.
				if (result.getResultCode() == Code.NO_ERROR) {
					// Missing login, listing or address fields fall back to empty strings so each
					// analytics call gets a value for every key.
					String loginIdStr = "";
					String listingIdStr = "";
					String city = "";
					String zipCode = "";
					if (loginManager.getCurrentLogin() != null &&
							loginManager.getCurrentLogin().getLoginId() != null) {
						loginIdStr = loginManager.getCurrentLogin().getLoginId().toString();
					}
					if (home != null && home.getListing() != null) {
						listingIdStr = String.valueOf(home.getListing().getListingId());
					}

					if (home != null && home.getAddress() != null) {
						city = home.getAddress().getCity();
						zipCode = home.getAddress().getPostalCode();
					}
					// Each of the three analytics calls has its own try, so a failure in one is
					// logged and reported but does not stop the others, the success toast or
					// finish.
					try {
						LanvaZaMetrics.sendLead(loginIdStr, listingIdStr, city, "US", zipCode);
					} catch (Exception e) {
						Log.e("redfin", "Error sending Lanvaza app contact event", e);
						Crashlytics.logException(e);
					}
					try {
						AppEventsLogger logger = AppEventsLogger
								.newLogger(getApplicationContext());
						Bundle fbParams = new Bundle();
						fbParams.putString("user_id", loginIdStr);
						fbParams.putString("listing_id", listingIdStr);
						fbParams.putString("city", city);
						fbParams.putString("country", "US");
						fbParams.putString("zip_code", zipCode);
						logger.logEvent("fb_mobile_add_to_cart", fbParams);
					} catch (Exception e) {
						Log.e("redfin", "Error sending FB app contact event", e);
						Crashlytics.logException(e);
					}
					try {
						Feature kTracker = new Feature(AskAnAgentActivity.this,
								getString(R.string.kochava_app_id));
						HashMap<String, String> datamap = new HashMap<String, String>();
						datamap.put("user_id", loginIdStr);
						datamap.put("listing_id", listingIdStr);
						datamap.put("zip_code", zipCode);
						// This tracker takes its event data as a JSON string, so the map is
						// serialized with the injected Gson.
						String jsondatamap = gson.toJson(datamap);
						kTracker.event("Contact - Agent Request", jsondatamap);
					} catch (Exception e) {
						Log.e("redfin", "Error sending Kochava agent contact event", e);
						Crashlytics.logException(e);
					}
					Toast
					.makeText(
							AskAnAgentActivity.this,
							getString(R.string.ask_agent_submit_success, agent.getFirstName()),
							Toast.LENGTH_LONG).show();
					// The local broadcast goes out before finish so listeners hear of the
					// completed request while this screen closes.
					sendLocalBroadcast(new Intent(REQUEST_COMPLETED_ACTION));
					finish();
				} else {
					Log.e("redfin", "Error sending Ask An Agent Request - " + result.getErrorMessage() + "-" + result.getPayload());
					Util.showDialog(AskAnAgentActivity.this, "We're sorry",
							"There was an error sending your request. Please try again or email support@helpdesk.example if the problem persists.");
				}
			}
		}
	};

	@Override
	public String getTrackingPageName() {
		// Page name used by the base activity's tracking.
		return MOBILE_GA_PAGE_NAME;
	}

}
