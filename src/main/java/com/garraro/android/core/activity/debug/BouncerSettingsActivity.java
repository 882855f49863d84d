/*
 * Debug screen that lists every Feature constant with whether its flag is on and its current
 * value, and lets the user override a value or change the stored server version. onCreate inflates
 * the layout and wires a filter box to a FeatureAdapter. The adapter binds each row from the
 * injected Bouncer's current data and overrides, and routes row taps to a radio-button dialog
 * built by populateLayout. A value picked there, or text confirmed with Done in a row's field,
 * goes through overrideBouncerValue into Bouncer.overrideFlag. Menu items re-fetch flags or clear
 * overrides, and onBouncerUpdate reports the outcome and redraws the list.
 */
package com.garraro.android.core.activity.debug;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.databinding.BouncerSettingsBinding;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.net.ApiClient;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.ThemeManager;
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import kotlin.text.StringsKt;

@AndroidEntryPoint
public class BouncerSettingsActivity extends Hilt_BouncerSettingsActivity {

    /**
     * Fixed page name returned by getTrackingPageName.
     */
    private static final String MOBILE_GA_PAGE_NAME = "Bouncer_settings";
    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }

    /**
     * Set in onCreate and read by setEdgeToEdge and the filter listener, so both of those must run
     * after inflation.
     */
    protected BouncerSettingsBinding binding;

    /**
     * The only list adapter; onBouncerUpdate refreshes it after a successful re-fetch.
     */
    private FeatureAdapter adapter;

    @Inject
    Bouncer bouncer;

    @Inject
    ApiClient apiClient;

    @Inject
    RefTracker refTracker;

    private static final String LOG_TAG = "BouncerSettingsActivity";
    /**
     * Id for the Custom value radio button. It comes from generateViewId, so it does not clash
     * with resource ids, and the dialog's Ok handler compares the checked id with it to tell a
     * custom entry from a tagged value.
     */
    private final int customValueId = View.generateViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lets content draw behind the system bars; setEdgeToEdge later pads the root back by the
        // bar insets.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Filled before super.onCreate, so the list is already in place while the superclass's
        // onCreate runs.
        featuresToMonitor = new ArrayList<>();
        featuresToMonitor.add(Feature.TEST_FEATURE);
        // Hilt fills the @Inject fields inside this call, so bouncer, apiClient and refTracker are
        // only usable from here on.
        super.onCreate(savedInstanceState);

        binding = BouncerSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setEdgeToEdge();

        // Lets the EditText inside each row take focus instead of the row keeping it, so values
        // can be typed in place.
        binding.bouncerFeatureListView.setItemsCanFocus(true);
        binding.bouncerFeatureListView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        // Shows the current server version; pressing Done on the keyboard validates and stores a
        // new one through setStingrayVersion.
        binding.bouncerStingrayVersion.setText(apiClient.getServerVersionNumber());
        binding.bouncerStingrayVersion.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return setStingrayVersion(v, actionId);
            }
        });

        adapter = new FeatureAdapter();
        binding.bouncerFeatureListView.setAdapter(adapter);

        // The filter listener captures this adapter, so the adapter has to exist first.
        initFilterEditText(adapter);
    }

    /**
     * Re-filters the adapter on every character change, using the full current text of the filter
     * box.
     */
    private void initFilterEditText(FeatureAdapter adapter) {
        binding.bouncerFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.filterBouncers(binding.bouncerFilter.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Builds the dialog's radio group in a fixed order. First comes Off, tagged with the empty
     * string. Next comes either a single On button tagged "1" when the feature has no variants, or
     * one button per variant tagged with that variant. Last comes Custom value, which has
     * customValueId and no tag. The checked button's tag is the value later passed to
     * overrideBouncerValue; for variants A and B the group reads Off, A, B, Custom value.
     */
    private View populateLayout(Feature feature) {
        //for radio button custom layout dialog
        RadioGroup radioGroup = (RadioGroup) LayoutInflater.from(this)
                .inflate(R.layout.bouncer_options_dialog, null);

        RadioButton radioButtonOff = new RadioButton(this);
        radioButtonOff.setText("Off (null)");
        radioButtonOff.setTag("");
        radioGroup.addView(radioButtonOff);

        List<String> variants = feature.getVariantsList();
        if (variants.isEmpty()) {
            RadioButton radioButtonOn = new RadioButton(this);
            radioButtonOn.setText("On (1)");
            radioButtonOn.setTag("1");
            radioGroup.addView(radioButtonOn);
        } else {
            for (String option : variants){
                RadioButton radioOptions = new RadioButton(this);
                radioOptions.setText(option);
                radioOptions.setTag(option);
                radioGroup.addView(radioOptions);
            }
        }

        RadioButton radioButtonCustom = new RadioButton(this);
        radioButtonCustom.setId(customValueId);
        radioButtonCustom.setText("Custom value...");
        radioGroup.addView(radioButtonCustom);

        return radioGroup;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bouncer_settings_menu, menu);
        return true;
    }

    /**
     * Each matched id returns true to mark the item handled; any other id falls through to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.bouncer_test_update) {
            startActivity(new Intent(this, ChangeBouncerFlagActivity.class));
            return true;
        } else if (id == R.id.bouncer_refresh_from_server) {
            // Re-fetches flags and observes the result on the main thread, because onBouncerUpdate
            // shows toasts and touches the adapter. Success ignores the data and passes null,
            // while an error passes the throwable; the subscription is kept in the superclass's
            // compositeDisposable.
            compositeDisposable.add(
                    bouncer.update()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    data -> onBouncerUpdate(null),
                                    this::onBouncerUpdate
                            )
            );
            return true;
        } else if (id == R.id.bouncer_clear_overrides) {
            // Overrides are cleared first, then flags are re-fetched as in the refresh branch; the
            // toast below shows at once without waiting for the fetch.
            bouncer.clearOverrides();

            compositeDisposable.add(
                    bouncer.update()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    data -> onBouncerUpdate(null),
                                    this::onBouncerUpdate
                            )
            );
            Toast.makeText(this, "Override bouncers cleared",
                            Toast.LENGTH_SHORT)
                            .show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shared result handler. A null argument means success: it toasts and redraws the list from
     * the bouncer's data. A non-null one shows an error toast and logs the exception, leaving the
     * list as it was.
     */
    public void onBouncerUpdate(Throwable throwable) {
        if (throwable != null) {
            Toast.makeText(this,
                            "Error refreshing bouncer data",
                            Toast.LENGTH_LONG)
                            .show();
            Logger.exception(LOG_TAG, "Error refreshing bouncer data", throwable);
        } else {
            Toast.makeText(this,
                            "Successfully refreshed bouncer data",
                            Toast.LENGTH_LONG)
                            .show();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Empty body, so nothing happens on this screen when this is called.
     */
    @Override
    public void showDebugButton() {

    }

    /**
     * Below API 35 the navigation bar appearance is set to light unless the app uses its dark
     * theme; at 35 and above that call is skipped.
     */
    private void setEdgeToEdge() {
        if (Build.VERSION.SDK_INT < 35) {
            final WindowInsetsControllerCompat windowInsetsController =
                    new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
            windowInsetsController.setAppearanceLightNavigationBars(
                    !new ThemeManager(this).isAppDarkThemeForNonComposable());
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(getResources().getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge));
        }
        JavaActionBarGradientHelper.showCompose(binding.actionBarGradient);
        binding.actionBarGradient.setVisibility(View.VISIBLE);

        // Pads the root only by the top and bottom system bar insets, with left and right kept at
        // 0. It returns CONSUMED so child views receive no further insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(0, systemBarsInsets.top, 0, systemBarsInsets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    /**
     * masterValues is the fixed list of all Feature constants, and filteredValues is the shown
     * subset that filterBouncers rebuilds. Rows read the outer activity's bouncer on every
     * getView, so notifyDataSetChanged is enough to show new flag data.
     */
    private class FeatureAdapter extends BaseAdapter {

        private final Feature[] masterValues = Feature.values();

        /**
         * A LinkedList copy is used because Arrays.asList is fixed size, and filterBouncers needs
         * clear and add.
         */
        private final List<Feature> filteredValues = new LinkedList<>(Arrays.asList(masterValues));

        private final LayoutInflater inflater =
                (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        public FeatureAdapter() {
            // Unfiltered, the list starts in reverse declaration order.
            Collections.reverse(filteredValues);
        }

        /**
         * Keeps features whose constant name or display name contains the filter, ignoring case,
         * so an empty filter matches all. Matches are appended in declaration order, so after any
         * filter, even one cleared back to empty, the list is no longer reversed. Example: "test"
         * keeps TEST_FEATURE through its constant name.
         */
        public void filterBouncers(String filter) {
            filteredValues.clear();

            for (Feature feature : masterValues) {
                if (StringsKt.contains(feature.name(), filter, true)
                        || StringsKt.contains(feature.getName(), filter, true)) {
                    filteredValues.add(feature);
                }
            }

            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return filteredValues.size();
        }

        /**
         * Returns null for positions past the end of the filtered list instead of throwing.
         */
        @Override
        public Object getItem(int i) {

            if (i < filteredValues.size()) {
                return filteredValues.get(i);
            }

            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Binds one row: background colour, constant name, display name, and the value from the
         * current data keyed by feature id. Listeners are set again on every bind, so a recycled
         * row never keeps the handler of the feature it showed before.
         */
        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.bouncer_feature_item, null);
            }

            final Feature feature = (Feature) getItem(i);

            // One background colour when the flag is on, another when it is off.
            if (bouncer.isOn(feature)) {
                convertView.setBackgroundColor(Color.argb(255, 76, 153, 0));
            } else {
                convertView.setBackgroundColor(Color.argb(255, 180, 0, 0));
            }
            ((TextView) convertView.findViewById(R.id.bouncer_name))
                    .setText(feature.name());
            ((TextView) convertView.findViewById(R.id.bouncer_description))
                    .setText(feature.getName());

            final EditText bouncerValueEditText = (EditText) convertView.findViewById(R.id.bouncer_value);
            bouncerValueEditText.setText(bouncer.getCurrentData().getData().get(feature.getId()));
            convertView.setOnClickListener(v -> showBouncerValuesDialog(feature, bouncerValueEditText));
            bouncerValueEditText.setTag(feature.getId());
            // A non-null override makes the field blue with white text. Otherwise it is
            // transparent with black text, which also resets colours left on a recycled row.
            String overriddenValue = bouncer.getFlagOverrides().get(feature.getId());
            if (overriddenValue != null) {
                bouncerValueEditText.setBackgroundColor(Color.BLUE);
                bouncerValueEditText.setTextColor(Color.WHITE);
            } else {
                bouncerValueEditText.setBackgroundColor(Color.TRANSPARENT);
                bouncerValueEditText.setTextColor(Color.BLACK);
            }
            bouncerValueEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                    // Only the Done action commits the typed text. Returning false leaves the
                    // editor's default Done handling in place.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        String updatedValue = textView.getText().toString();
                        Integer index = (Integer) textView.getTag();
                        overrideBouncerValue(feature, updatedValue, textView);
                    }
                    return false;
                }
            });

            return convertView;
        }

        /**
         * Records an override and restyles the row's field with the override colours. When this
         * feature is the experiment RefTracker tracks and the new value differs from its current
         * variant, counts are reset first. An empty value, which is the Off button's tag, is
         * reported as off in the toast.
         */
        private void overrideBouncerValue(Feature feature, String overrideValue, TextView bouncerEditText) {
            if (refTracker.getExperiment() == feature && !overrideValue.equals(bouncer.getVariantForExperiment(feature))) {
                //reset counts when toggling an experiment
                refTracker.resetCounts();
            }
            bouncer.overrideFlag(feature.getId(), overrideValue);
            bouncerEditText.setText(overrideValue);
            bouncerEditText.setBackgroundColor(Color.BLUE);
            bouncerEditText.setTextColor(Color.WHITE);
            bouncerEditText.setCursorVisible(false);
            Toast.makeText(bouncerEditText.getContext(), "Bouncer overridden, set to " + (overrideValue.isEmpty() ? "off" : overrideValue),
                            Toast.LENGTH_SHORT).show();
        }

        /**
         * Moves input to the row's field with the cursor at the end and opens the soft keyboard;
         * used when Custom value is chosen.
         */
        private void focusOnEditText(EditText bouncerValueEditText) {
            bouncerValueEditText.setFocusableInTouchMode(true);
            bouncerValueEditText.requestFocus();
            bouncerValueEditText.setSelection(bouncerValueEditText.getText().length());
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }

        /**
         * Shows the value picker for one feature; Cancel only closes it.
         */
        private void showBouncerValuesDialog(Feature feature, EditText bouncerValueEditText) {
            View layout = populateLayout(feature);

            AlertDialog.Builder builder = new AlertDialog.Builder(BouncerSettingsActivity.this, R.style.DialogTheme)
                                                    .setTitle("Choose a value")
                                                    .setView(layout)
                                                    .setNegativeButton("Cancel", null);

            // If no button is checked, the id is -1 and nothing happens. Custom value closes the
            // dialog and hands editing to the row's field. Any other button's tag is applied as
            // the override.
            builder.setPositiveButton("Ok", (dialogInterface, i) -> {
                RadioGroup rGroup = ((AlertDialog) dialogInterface).findViewById(R.id.bouncer_option_radio_group);
                int radioButtonId = rGroup.getCheckedRadioButtonId();
                if (radioButtonId == customValueId) {
                    dialogInterface.dismiss();
                    focusOnEditText(bouncerValueEditText);
                } else if (radioButtonId != -1){
                    String overrideValue = (String) ((RadioButton) rGroup.findViewById(radioButtonId)).getTag();
                    overrideBouncerValue(feature, overrideValue, bouncerValueEditText);
                }
            }).show();
        }
    }

    /**
     * Acts only on Done. The text must be one to three digits followed by one or two dot-separated
     * groups of one to three digits, matched against the whole string. For example, 5.10 and
     * 12.3.456 are stored and toasted, while 5 or 1234.5 puts an error on the field. Every path
     * returns false, so the action is never consumed.
     */
    private boolean setStingrayVersion(TextView view, int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (view.getText().toString().matches("^(\\d{1,3}\\.){1,2}\\d{1,3}")) {
                apiClient.setServerVersionNumber(view.getText().toString());
                Toast.makeText(this, "Server version updated", Toast.LENGTH_SHORT).show();
            } else {
                view.setError("Version must be of form xx.xx or xx.xx.xx");
                return false;
            }
        }
        return false;
    }
}
