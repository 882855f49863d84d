/*
 * Turns the map search passed in by the caller into a named saved search with email and mobile
 * alert frequencies. The caller hands in BrokerageSearchParameters through SharedStorage. onCreate
 * reads them, fills in and selects the default name, then focuses the field with the keyboard
 * shown. The save button validates the name and asks the base for a login. Once the user is signed
 * in, it runs SaveSearchTask with the parameters, the name and both frequencies.
 * savedSearchCallback closes the progress dialog, then either reports the error or announces
 * success by local broadcast and closes the screen.
 */
package com.garraro.android.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.garraro.android.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.fragment.AlertSettingsFragment;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.model.AlertsFrequencyType;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.CreateSavedSearchResult;
import com.garraro.android.core.model.SavedSearch;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.analytics.GATrackedActivity;
import com.garraro.android.analytics.GAUtil;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.SaveSearchTask;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.Util;

import java.util.Timer;
import java.util.TimerTask;

import roboguice.inject.InjectView;

// Lets the user name a map search and pick its alert settings before saving it.
public class MapSaveSearchActivity extends AbstractRedfinActivity implements GATrackedActivity {

    private static final String NEW_GA_PAGE_NAME = "Map_create_saved_search";
    /**
     * Key under which the caller stores the search parameters in SharedStorage for this intent.
     */
    public static final String SEARCH_PARAMETERS = "com.garraro.android.activity.MapSaveSearchActivity.SEARCH_PARAMETERS";
    /**
     * Local broadcast action sent once a save succeeds.
     */
    public static final String SAVED_SEARCH_CREATED = "com.garraro.android.activity.MapSaveSearchActivity.SAVED_SEARCH_CREATED";
    protected SavedSearch savedSearch;
    protected BrokerageSearchParameters searchParameters;
    @Inject private AppState appState;

    // views
    @InjectView(R.id.save_search_name_text_view) protected EditText searchNameField;
    @InjectView(R.id.map_save_search_save_button) protected Button saveButton;
    // an androidx fragment, which RoboGuice 3's @InjectFragment does not take: found after setContentView
    protected AlertSettingsFragment alertSettings;
    protected ProgressDialog progressDialog;

    // holds the search parameters handed over by the caller
    @Inject protected SharedStorage sharedStorage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.map_save_search);
        // The lookup happens after setContentView, because the fragment exists only once the
        // layout is inflated.
        alertSettings = (AlertSettingsFragment) getSupportFragmentManager().findFragmentById(R.id.save_search_alert_settings_fragment);

        getSupportActionBar().setTitle(R.string.save_search_title);

        // The dialog is created once and reused for every save attempt. savedSearchCallback
        // dismisses it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Saving your search");
        }
        
        searchNameField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Accepts the keyboard's go, search, done or unspecified action. A null event
                // comes from a soft-keyboard action. For a hardware key only ACTION_DOWN counts,
                // so one Enter press is not handled twice, on down and again on up.
                if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                      || actionId == EditorInfo.IME_ACTION_GO 
                      || actionId == EditorInfo.IME_ACTION_SEARCH
                      || actionId == EditorInfo.IME_ACTION_DONE)
                      && (event == null || (event != null && event.getAction() == KeyEvent.ACTION_DOWN))) {
                    // hide the soft keyboard.
                    searchNameField.clearFocus();
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
                    imm.hideSoftInputFromWindow(searchNameField.getWindowToken(), 0);
                    // Returning true consumes the action, so the editor does not also run its
                    // default behaviour.
                    handled = true;
                }
                return handled;
            }
        });
        
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { handleSaveSearch(); }
        });

        Intent intent = getIntent();
        // Everything below, including the focus timer, runs only when the launching intent has
        // extras.
        if (intent.getExtras() != null) {
            searchParameters = (BrokerageSearchParameters) sharedStorage.remove(intent, SEARCH_PARAMETERS);
            if (searchParameters == null) {
                // When storage yields nothing, the code uses the object this activity returned
                // from onRetainCustomNonConfigurationInstance before a configuration change.
                searchParameters = (BrokerageSearchParameters) getLastCustomNonConfigurationInstance();
            }
            if (searchParameters!=null) {
                searchNameField.setText(searchParameters.getDefaultSavedSearchName());
                // select the text so that the user can replace it by just typing rather than having to select-all and delete first.
                // this has to happen after we set the text.
                searchNameField.setSelection(0, searchNameField.getText().length());
            }
            
            // A one-shot timer: the task cancels its own timer so the timer thread ends. It then
            // posts to the UI thread, because views and the input method may be touched only
            // there.
            final Timer searchNameFocusTimer = new Timer();
            TimerTask searchNameFocusTask = new TimerTask() {
                @Override
                public void run() {
                    searchNameFocusTimer.cancel();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            searchNameField.requestFocus();
                            InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE); 
                            imm.showSoftInput(searchNameField, 0); 
                        }
                    });
                }
            };
            // Runs once, 200 ms after onCreate schedules it.
            searchNameFocusTimer.schedule(searchNameFocusTask, 200);
        }
    }
    
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Carries the parameters across a configuration change; onCreate reads them back when
        // SharedStorage yields nothing.
        return searchParameters;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
    
    @Override
    protected void onStop() {
        super.onStop();
    }

    protected boolean isEditingSavedSearch() {
        return savedSearch != null;
    }

    protected void handleSaveSearch() {
        // Both frequencies are captured when the button is tapped, unlike the name.
        final AlertsFrequencyType mobileFreq = alertSettings.getMobileFrequency();
        final AlertsFrequencyType emailFreq = alertSettings.getEmailFrequency();
        
        // Passing true makes a blank name an error here.
        if (validateSearchName(true)) {
            // The name is read when the runnable runs after login, not when the button is tapped.
            // Any edits made in between are saved.
            // The Google+ client is gone from play services: the current sign-in (the base's) runs the save once signed in.
            doWhenLoggedIn(SignInReason.SAVE_SEARCH, RegistrationReason.SAVE_SEARCH, null, null, new LoginCallback() {
                public void onLoginResult(boolean isNewLogin, Login login) {
                    // The dialog opens before the task starts, and savedSearchCallback dismisses
                    // it on every outcome.
                    progressDialog.show();
                    new SaveSearchTask(MapSaveSearchActivity.this,
                            savedSearchCallback, searchParameters, searchNameField.getText().toString(),
                            emailFreq, mobileFreq).execute();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent returnedIntent) {
        // Only an OK result with request code 9120 reaches the base class. Any other result ends
        // here without reaching it.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
            case 9120: // Facebook login
                // The base class hands the Facebook result on to the Facebook SDK's callback manager.
                super.onActivityResult(requestCode, resultCode, returnedIntent);
            default:
                break;
            }
        }
    }
    
    // Set of actions to perform when the create/update saved search task receives
    // a callback
    protected Callback<ApiResponse<CreateSavedSearchResult>> savedSearchCallback = new Callback<ApiResponse<CreateSavedSearchResult>>() {
        // On an exception, a network error dialog is shown and the screen stays open. A non-null
        // result counts as success: a toast, an analytics event, two local broadcasts (created,
        // then the alert-settings upgrade action) and finish.
        public void handleCallback(ApiResponse<CreateSavedSearchResult> result, Throwable exception) {
            progressDialog.dismiss();
            if(exception != null) {
                showNetworkExceptionDialog(exception, true);
            }
            if(result != null) {
                // Saved search has been created successfully
                Toast.makeText(MapSaveSearchActivity.this, "Search saved successfully", Toast.LENGTH_SHORT).show();

                gaUtil.trackEvent("created_saved_search", "Click");

                sendLocalBroadcast(new Intent(SAVED_SEARCH_CREATED));

                sendLocalBroadcast(new Intent("com.garraro.android.activity.AlertSettingsActivity.RECENT_SEARCH_UPGRADED"));
                
                finish();
            }
        }
    }; 

    protected boolean validateSearchName(boolean blankIsError) {
        boolean isValid = false;
        
        // Both checks trim first. Example: with blankIsError true, a name of only spaces shows the
        // enter-a-name dialog, and 256 non-blank characters show the length dialog. With
        // blankIsError false, a blank name passes. The task still receives the untrimmed text.
        if (blankIsError && TextUtils.isEmpty(searchNameField.getText().toString().trim())) {
            Util.showDialog(this, "Please enter a search name", null);
        } else if (searchNameField.getText().toString().trim().length() > 255) {
            Util.showDialog(this, "Saved search name must be 255 characters or less.", null);
        } else {
            isValid = true;
        }
        return isValid;
    }
    
    @Override
    public GAUtil getGAUtil() {
        return gaUtil;
    }

    @Override
    public String getTrackingPageName() {
        // Returns the same constant as getMobileGAPageName.
        return getMobileGAPageName();
    }

    public String getMobileGAPageName() {
        return MapSaveSearchActivity.NEW_GA_PAGE_NAME;
    }
}
