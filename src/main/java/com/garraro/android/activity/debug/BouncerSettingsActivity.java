/*
 * Debug screen that lists every Feature with its current bouncer value and lets the user override
 * those values locally. onCreate builds the list, a filter box and an editable server version
 * field. FeatureAdapter draws one row per feature and colours it by on/off state and by whether it
 * has an override. Tapping a row opens a dialog of the feature's variants, and pressing Done in
 * the row's text field applies a typed value; both paths go through overrideBouncerValue. The
 * options menu opens ChangeBouncerFlagActivity, refreshes bouncer data from the server, or clears
 * overrides and then refreshes; onBouncerUpdate reports the result and redraws the list.
 */
package com.garraro.android.activity.debug;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.R;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.databinding.BouncerSettingsBinding;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.net.ApiClient;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.RefTracker;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import kotlin.text.StringsKt;

public class BouncerSettingsActivity extends Hilt_BouncerSettingsActivity {

	private static final String LOG_TAG = "BouncerSettingsActivity";
	private static final String MOBILE_GA_PAGE_NAME = "Bouncer_settings";

	private FeatureAdapter adapter;
	protected BouncerSettingsBinding binding;

	@Inject Bouncer bouncer;
	@Inject ApiClient apiClient;
	@Inject RefTracker refTracker;
	@Inject StatsDTiming statsD;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This is set before super.onCreate runs, so anything the base activity's onCreate does
		// with featuresToMonitor sees TEST_FEATURE.
		featuresToMonitor = new ArrayList<>();
		featuresToMonitor.add(Feature.TEST_FEATURE);
		super.onCreate(savedInstanceState);

		binding = BouncerSettingsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		// Lets the EditText inside each row take focus, while FOCUS_BEFORE_DESCENDANTS gives the
		// list the first chance at focus.
		binding.bouncerFeatureListView.setItemsCanFocus(true);
		binding.bouncerFeatureListView.setDescendantFocusability(
				ViewGroup.FOCUS_BEFORE_DESCENDANTS);

		binding.bouncerStingrayVersion.setText(apiClient.getServerVersionNumber());
		binding.bouncerStingrayVersion.setOnEditorActionListener(
				new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(@NonNull TextView v, int actionId, KeyEvent event) {
						if (actionId == EditorInfo.IME_ACTION_DONE) {
							String input = v.getText().toString();
							if (!input.matches("^(\\d{1,3}\\.){1,2}\\d{1,3}")) {
								v.setError("Version must be of form xx.xx or xx.xx.xx");
								return false;
							} else {
								apiClient.setServerVersionNumber(v.getText().toString());
								Toast.makeText(BouncerSettingsActivity.this, "Server version updated",
										Toast.LENGTH_SHORT).show();
							}
						}
						// Both paths return false, so the editor action is never reported as
						// consumed.
						return false;
					}
				});

		adapter = new FeatureAdapter();
		binding.bouncerFeatureListView.setAdapter(adapter);

		initFilterEditText(adapter);
	}

	@Override
	public void showDebugButton() {
		// this page is the debug page, so the debug button is not necessary.
	}

	private void initFilterEditText(FeatureAdapter adapter) {
		binding.bouncerFilter.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Reads the full current text on every change and filters again from scratch, so
				// deleting characters widens the list again.
				adapter.filterBouncers(binding.bouncerFilter.getText().toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * Inflates the dialog's RadioGroup layout and adds one RadioButton per variant. Each button is
	 * tagged with its variant string, so the dialog's Ok handler reads the chosen value from the
	 * tag rather than from the button text.
	 */
	private View populateLayout(Feature feature) {
		RadioGroup radioGroup = (RadioGroup) LayoutInflater.from(this)
				.inflate(R.layout.bouncer_options_dialog, null);
		for (String variant : feature.getVariantsList()) {
			RadioButton radioButton = new RadioButton(this);
			radioButton.setText(variant);
			radioButton.setTag(variant);
			radioGroup.addView(radioButton);
		}
		return radioGroup;
	}

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bouncer_settings_menu, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.bouncer_test_update) {
            startActivity(new Intent(this, ChangeBouncerFlagActivity.class));
            return true;
        } else if (itemId == R.id.bouncer_refresh_from_server) {
            // On success the returned data is ignored and null is passed, which onBouncerUpdate
            // treats as success; on error the Throwable is passed. Results arrive on the main
            // thread because the handler shows toasts and refreshes the adapter. The subscription
            // is kept in compositeDisposable.
            compositeDisposable.add(bouncer.update(statsD)
					.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            bouncerData -> this.onBouncerUpdate(null),
                            this::onBouncerUpdate
                    )
			);
            return true;
        } else if (itemId == R.id.bouncer_clear_overrides) {
			// Local overrides are cleared first, then the data is reloaded. The toast below shows
			// at once, before the reload finishes, and onBouncerUpdate reports the reload result
			// separately.
			bouncer.clearOverrides();
            compositeDisposable.add(bouncer.update(statsD)
					.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            bouncerData -> this.onBouncerUpdate(null),
                            this::onBouncerUpdate
                    )
            );
            Toast.makeText(this, "Override bouncers cleared", Toast.LENGTH_SHORT).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A null throwable means the refresh succeeded, so the list is redrawn with the new values. A
     * non-null throwable shows a toast and logs the exception, and the list stays as it was.
     */
    public void onBouncerUpdate(@Nullable Throwable throwable) {
        if (throwable != null) {
            Toast.makeText(this, "Error refreshing bouncer data", Toast.LENGTH_LONG).show();
            Logger.exception(LOG_TAG, "Error refreshing bouncer data", throwable);
        } else {
            Toast.makeText(this, "Successfully refreshed bouncer data", Toast.LENGTH_LONG).show();
            adapter.notifyDataSetChanged();
        }
    }

	@Override
	public String getTrackingPageName() {
		return MOBILE_GA_PAGE_NAME;
	}

	private class FeatureAdapter extends BaseAdapter {
		/**
		 * masterValues holds every Feature in declaration order; filteredValues is the visible
		 * subset that the list reads from.
		 */
		private final Feature[] masterValues = Feature.values();
		private final List<Feature> filteredValues = new LinkedList<>(Arrays.asList(masterValues));
		private final LayoutInflater inflater;

		public FeatureAdapter() {
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The list starts in reverse declaration order, but filterBouncers rebuilds it from
			// masterValues in declaration order, so the order flips after the first keystroke.
			Collections.reverse(filteredValues);
		}

		public void filterBouncers(String query) {
			filteredValues.clear();
			for (Feature feature : masterValues) {
				// Case-insensitive substring match on either the enum constant name or the
				// feature's display name. An empty query matches every feature.
				if (StringsKt.contains(feature.name(), query, true)
				    || StringsKt.contains(feature.getName(), query, true)) {
					filteredValues.add(feature);
				}
			}
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return filteredValues.size();
		}

		@Override
		public Object getItem(int position) {
			if (position < filteredValues.size()) {
				return filteredValues.get(position);
			}

			return null;
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0, so rows have no distinct ids.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled, so each colour, text and listener below is set on every call;
			// otherwise a reused row would keep the previous feature's state.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.bouncer_feature_item, null);
			}

			Feature feature = (Feature) getItem(position);

			int backgroundcolor = bouncer.isOn(feature) ?
					Color.argb(0xFF, 0x4C, 0x99, 0x00) :
					Color.argb(0xFF, 0xB4, 0, 0);
			convertView.setBackgroundColor(backgroundcolor);
			TextView key = convertView.findViewById(R.id.bouncer_name);
			key.setText(feature.name());
			TextView name = convertView.findViewById(R.id.bouncer_description);
			name.setText(feature.getName());

			EditText value = convertView.findViewById(R.id.bouncer_value);
			// Shows the raw value stored under this feature's id in the current bouncer data.
			String flagValue = bouncer.getCurrentData().getData().get(feature.getId());
			value.setText(flagValue);
			convertView.setOnClickListener(
					v -> showBouncerValuesDialog(feature, value)
			);

			value.setTag(feature.getId());

			// Set the edit text color if it's currently been locally overridden
			if (bouncer.getFlagOverrides().get(feature.getId()) != null) {
				value.setBackgroundColor(Color.BLUE);
				value.setTextColor(Color.WHITE);
			} else {
				// Reset explicitly, because a recycled row may still carry another feature's
				// override colours.
				value.setBackgroundColor(Color.TRANSPARENT);
				value.setTextColor(Color.BLACK);
			}

			// Pressing Done applies whatever was typed as an override, including an empty string,
			// which the toast reports as "off".
			value.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(@NonNull TextView v, int actionId, KeyEvent event) {
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						String newFlagValue = v.getText().toString();
						final Integer id = (Integer) v.getTag();

						overrideBouncerValue(feature, newFlagValue, v);
					}
					return false;
				}
			});

			return convertView;
		}

		private void overrideBouncerValue(Feature feature, String newBouncerValue, TextView v) {
			// Counts are reset only when this feature is refTracker's experiment and the new value
			// differs from its current variant. Setting the same variant again leaves the counts
			// alone.
			if (refTracker.getExperiment() == feature &&
			    !newBouncerValue.equals(bouncer.getVariantForExperiment(feature))) {
				refTracker.resetCounts();
			}
			// The override is stored first, and then the field is restyled in the same blue/white
			// override colours that getView uses. This makes the row look overridden at once
			// rather than after the next redraw.
			bouncer.overrideFlag(feature.getId(), newBouncerValue);
			v.setText(newBouncerValue);
			v.setBackgroundColor(Color.BLUE);
			v.setTextColor(Color.WHITE);
			v.setCursorVisible(false);
			Toast.makeText(v.getContext(),
			               "Bouncer overridden, set to " + (newBouncerValue.isEmpty() ? "off" : newBouncerValue),
			               Toast.LENGTH_SHORT)
					.show();
		}

		private void focusOnEditText(EditText v) {
			v.setFocusableInTouchMode(true);
			v.requestFocus();
			// Moves the cursor to the end of the existing text and forces the soft keyboard open,
			// so the user can type a custom value.
			v.setSelection(v.getText().length());
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
					InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		}

		private void showBouncerValuesDialog(Feature feature, EditText bouncerValueEditText) {
			View singleChoiceView = populateLayout(feature);
			new AlertDialog.Builder(BouncerSettingsActivity.this)
					.setTitle("Choose a value")
					.setView(singleChoiceView)
					.setNegativeButton("Cancel", null)
					.setPositiveButton("Ok", (dialog, which) -> {
						// The RadioGroup is found through the dialog by
						// bouncer_option_radio_group, so the bouncer_options_dialog layout's root
						// must carry that id.
						final RadioGroup optionRadioGroup = ((AlertDialog) dialog)
								.findViewById(R.id.bouncer_option_radio_group);
						final int selectedId = optionRadioGroup.getCheckedRadioButtonId();

						// custom_value hands editing to the row's text field. -1 means no option
						// was checked, so nothing happens. Any other id is a variant button whose
						// tag holds the value to apply.
						if (selectedId == R.id.custom_value) {
							dialog.dismiss();
							focusOnEditText(bouncerValueEditText);
						} else if (selectedId != -1) {
							RadioButton optionRadioButton = optionRadioGroup.findViewById(selectedId);
							overrideBouncerValue(feature,
							                     (String) optionRadioButton.getTag(),
							                     bouncerValueEditText);
						}
					}).show();
		}
	}
}
