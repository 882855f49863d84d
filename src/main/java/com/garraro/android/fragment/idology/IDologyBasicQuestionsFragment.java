/*
 * Presents a form for first and last name, street address, city, state, zip and month-and-year of
 * birth. Each text field's edits are written into one IdologyBasicQuestionsData object, and after
 * every change the submit button is enabled only while that object reports itself valid. Tapping
 * submit hands the same object to the hosting activity through BasicQuestionsCallback, which
 * onAttach requires the activity to implement. The state field is a spinner backed by an inner
 * adapter that reserves position 0 for a blank prompt. The birth date field opens a
 * MonthAndYearDialog whenever it gains focus or is clicked. In debug mode an options menu can
 * prefill the form with test values.
 */
package com.garraro.android.fragment.idology;

import android.app.Activity;
import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.garraro.android.R;
import com.garraro.android.databinding.IdologyBasicQuestionsFragmentBinding;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.fragment.dialog.MonthAndYearDialog;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.idverification.IdologyBasicQuestionsData;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class IDologyBasicQuestionsFragment extends Hilt_IDologyBasicQuestionsFragment {

    /**
     * The implementer receives the fragment's live data object, the same instance the text
     * watchers keep updating.
     */
    public interface BasicQuestionsCallback {
        void onSubmitBasicInfo(IdologyBasicQuestionsData data);
    }

    /**
     * Number of years subtracted from today to choose the dialog's starting month and year while
     * no birth date has been parsed. The current month is kept and the year becomes the current
     * year minus 42.
     */
    private static final int FEEL_YOUNG_FACTOR = 42;

    /**
     * This must be injected before onCreate, which reads it to decide whether to show the debug
     * menu.
     */
    @Inject DebugSettingsUseCase debugSettingsUseCase;

    private IdologyBasicQuestionsFragmentBinding binding;

    /**
     * Created fresh in onCreate, so each new fragment instance starts with an empty object.
     */
    private IdologyBasicQuestionsData data;
    private BasicQuestionsCallback callback;

    // Set when the state spinner is opened from the city field's "next" action, so that
    // picking a state moves focus on to the zip code field.
    private boolean spinnerFocusFromCity = false;

    /**
     * Kept from onCreateView so that StateCodeAdapter can inflate its drop-down rows.
     */
    private LayoutInflater inflater;

    private StateCodeAdapter stateCodeAdapter;

    public static IDologyBasicQuestionsFragment newInstance() {
        return new IDologyBasicQuestionsFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the callback fails immediately on attach, and the
            // error message names the activity.
            callback = (BasicQuestionsCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement BasicQuestionsCallback");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a detached fragment keeps no reference to its former activity.
        callback = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = new IdologyBasicQuestionsData();

        // The options menu is requested only in debug mode, and onCreateOptionsMenu repeats the
        // check before inflating it.
        if (debugSettingsUseCase.isInDebugMode()) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (debugSettingsUseCase.isInDebugMode()) {
            inflater.inflate(R.menu.id_verification_pre_populate, menu);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.id_basic_populate_valid){
            populateTestParams(true);
            return true;
        } else if (id == R.id.id_basic_populate_invalid) {
            populateTestParams(false);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each setText call fires the matching text watcher, so data and the button state update
     * exactly as if the user had typed. The two variants differ only in the birth year, and
     * data.isValid() decides which one passes.
     */
    private void populateTestParams(boolean valid) {
        binding.idVerificationFirstName.setText("John");
        binding.idVerificationLastName.setText("Smith");
        binding.idVerificationStreetAddress.setText("222333 Peachtree Place");
        binding.idVerificationCity.setText("Atlanta");
        // Spinner position 11 maps to state array index 10, because the adapter's position 0 is
        // the blank prompt.
        binding.idVerificationState.setSelection(11);
        binding.idVerificationZipCode.setText("30318");
        if (valid) {
            binding.idVerificationDob.setText("February 1975");
        } else {
            binding.idVerificationDob.setText("February 2014");
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        // The keyboard is hidden only when some view in the activity currently has focus.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    private void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        this.inflater = inflater;
        // attachToRoot is false because the framework adds the returned root to the container
        // itself.
        binding = IdologyBasicQuestionsFragmentBinding.inflate(inflater, container, false);


        return binding.getRoot(); // Return view
    }

    @Override public void onViewCreated(View v, Bundle savedInstanceState) {

        super.onViewCreated(v, savedInstanceState);

        binding.idBasicQuestionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit passes the shared data object as it stands; whether the button can be
                // tapped is controlled by onDataChanged.
                callback.onSubmitBasicInfo(data);
            }
        });

        setupOnChangeListeners(v);
    }

    /**
     * Each watcher stores its field's text in data and then re-checks validity. afterTextChanged
     * also fires for text set from code.
     */
    private void setupOnChangeListeners(View v) {
        binding.idVerificationFirstName.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                data.setFirstName(editable.toString());
                onDataChanged();
            }
        });

        binding.idVerificationLastName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                data.setLastName(editable.toString());
                onDataChanged();
            }
        });

        binding.idVerificationStreetAddress.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                data.setStreetAddress(editable.toString());
                onDataChanged();
            }
        });

        binding.idVerificationCity.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                data.setCity(editable.toString());
                onDataChanged();
            }
        });

        // On "next", the keyboard is hidden and the flag is set before the spinner is focused and
        // opened, so the resulting selection can move focus on to the zip field. Returning true
        // for every action means the city field consumes all editor actions, not only "next".
        binding.idVerificationCity.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    hideKeyboard();
                    textView.clearFocus();
                    spinnerFocusFromCity = true;
                    binding.idVerificationState.requestFocus();
                    binding.idVerificationState.performClick();
                }
                return true;
            }
        });

        stateCodeAdapter = new StateCodeAdapter();

        binding.idVerificationState.setAdapter(stateCodeAdapter);
        binding.idVerificationState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only a selection that follows the city "next" jump moves focus to the zip field
                // and shows the keyboard. Clearing the flag keeps later selections from doing the
                // same.
                if (spinnerFocusFromCity) {
                    binding.idVerificationState.clearFocus();
                    binding.idVerificationZipCode.requestFocus();
                    showKeyboard(binding.idVerificationZipCode);
                    spinnerFocusFromCity = false;
                }
                onDataChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                onDataChanged();
            }
        });

        binding.idVerificationZipCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                data.setZip(editable.toString());
                onDataChanged();
            }
        });

        binding.idVerificationDob.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // The pattern parses a full month name and a four-digit year in the default
                    // locale. For example, "February 1975" becomes the first day of that month.
                    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("MMMM yyyy");
                    data.setDob(YearMonth.parse(editable.toString(), dateTimeFormatter).atDay(1));
                } catch (RuntimeException exception) {
                    Logger.exception("IDVerification", "Date parsing failed from input " + editable.toString());
                    data.setDob(null); // Remove DOB if it doesn't parse
                }
                onDataChanged();
            }
        });

        binding.idVerificationDob.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The dialog opens only when the field gains focus. The click listener below
                // covers taps on a field that already has focus, because those produce no
                // focus-change event.
                if (b) {
                    showMonthAndYearDialog(binding.idVerificationDob);
                }
            }
        });

        binding.idVerificationDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMonthAndYearDialog(binding.idVerificationDob);
            }
        });
    }

    /**
     * The dialog starts on the month and year of the parsed birth date, or on today minus
     * FEEL_YOUNG_FACTOR years when no date has been parsed. The dialog is also handed the date
     * field itself.
     */
    private void showMonthAndYearDialog(EditText dateField) {
        LocalDate cookieCutterDate;
        if (data.getDob() != null) {
            cookieCutterDate = data.getDob();
        } else {
            cookieCutterDate = LocalDate.now().minusYears(FEEL_YOUNG_FACTOR);
        }

        MonthAndYearDialog dialog = MonthAndYearDialog.newInstance(cookieCutterDate.getMonthValue(), cookieCutterDate.getYear());
        dialog.setDateField(dateField);
        dialog.show(getFragmentManager(), "datepicker");
    }

    private void onDataChanged() {
        // The button's enabled state always mirrors data.isValid() after the most recent change.
        binding.idBasicQuestionsButton.setEnabled(data.isValid());
    }


    /**
     * Supplies empty before and during callbacks, so each field's watcher only has to implement
     * afterTextChanged.
     */
    private abstract class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }
    }

    /**
     * Exposes one more position than there are state codes. Position 0 is the prompt, and any
     * position p above 0 maps to index p - 1 in both arrays. The closed spinner shows the state
     * code and the drop-down shows the state name, so stateNames must be at least as long as
     * stateCodes.
     */
    private class StateCodeAdapter implements SpinnerAdapter {

        private final String[] stateCodes;
        private final String[] stateNames;

        public StateCodeAdapter() {
            // Reading resources requires an attached fragment, which is why the adapter is built
            // in onViewCreated.
            stateCodes = getResources().getStringArray(R.array.state_codes_array);
            stateNames = getResources().getStringArray(R.array.state_names_array);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            TextView tv;
            if (convertView == null) {
                tv = (TextView)inflater.inflate(R.layout.list_item, null);
            } else {
                tv = (TextView) convertView;
            }

            // A row with no layout params, or with list params, gets fresh
            // AbsListView.LayoutParams that wrap its content. A row carrying any other params gets
            // plain ViewGroup.LayoutParams instead.
            if (tv.getLayoutParams() != null && !(tv.getLayoutParams() instanceof AbsListView.LayoutParams)){
                if (tv.getLayoutParams() instanceof ViewGroup.LayoutParams) {
                    tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            } else {
                tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // The prompt position shows an empty row in the drop-down list.
            if (position == 0){
                tv.setText("");
            } else {
                tv.setText(stateNames[position - 1]);
            }
            return tv;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {

        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {

        }

        @Override
        public int getCount() {
            // One extra position holds the prompt. For example, 3 codes give 4 positions.
            return stateCodes.length + 1;
        }

        @Override
        public Object getItem(int position) {
            if (position == 0) {
                // The prompt has no item, so selecting it yields null.
                return null;
            }
            return stateCodes[position - 1];
        }

        @Override
        public long getItemId(int position) {
            // Every id is 0, and hasStableIds reports false to match.
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv;
            if (convertView == null) {
                // The closed-spinner view is built in code and set to 18sp below.
                tv = new TextView(getActivity());
            } else {
                tv = (TextView) convertView;
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            if (tv.getLayoutParams() != null && !(tv.getLayoutParams() instanceof AbsListView.LayoutParams)){
                if (tv.getLayoutParams() instanceof ViewGroup.LayoutParams) {
                    tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            } else {
                tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // While nothing is chosen, the prompt shows "State" in gray; a chosen state shows its
            // code in black.
            if (position == 0){
                tv.setTextColor(getResources().getColor(R.color.redfin_gray_medium));
                tv.setText("State");
            } else {
                tv.setTextColor(getResources().getColor(R.color.black));
                tv.setText(stateCodes[position - 1]);
            }
            return tv;
        }

        @Override
        public int getItemViewType(int position) {
            // A single view type lets the spinner reuse convertView from any position.
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public boolean isEmpty() {
            // The adapter is never empty, because the prompt position is always present.
            return false;
        }
    }

}
