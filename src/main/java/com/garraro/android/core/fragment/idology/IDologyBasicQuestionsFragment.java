/*
 * Form fragment that collects a first and last name, street address, city, state, ZIP code and
 * birth month, then hands them to the hosting activity. Text watchers write each text input into
 * one shared IdologyBasicQuestionsData object. Those watchers and the state spinner callbacks then
 * re-check isValid to enable or disable the submit button, which passes that same object to the
 * activity's BasicQuestionsCallback. The birth date field opens a month-and-year dialog and parses
 * whatever text lands in it. Pressing next in the city field opens the state spinner and, after a
 * pick, moves focus to the ZIP code. In debug mode an options menu fills the form with fixed test
 * values.
 */
package com.garraro.android.core.fragment.idology;

import android.app.Activity;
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

import com.garraro.android.core.R;
import com.garraro.android.core.databinding.IdologyBasicQuestionsFragmentBinding;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.fragment.dialog.MonthAndYearDialog;
import com.garraro.android.core.model.idverification.IdologyBasicQuestionsData;
import com.garraro.android.logging.Logger;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

public class IDologyBasicQuestionsFragment extends Hilt_IDologyBasicQuestionsFragment {

    /**
     * Years subtracted from today to choose where the month-and-year dialog starts when no DOB has
     * been entered yet.
     */
    private static final int FEEL_YOUNG_FACTOR = 42;

    private BasicQuestionsCallback callback;
    private LayoutInflater inflater;
    /**
     * Single data object changed by every watcher and passed by reference on submit; each onCreate
     * makes a new one.
     */
    private IdologyBasicQuestionsData data;
    /**
     * Set when the spinner is opened from the city field's next action and cleared after the
     * following selection, so only that path moves focus on to the ZIP code.
     */
    private boolean spinnerFocusFromCity = false;
    private StateCodeAdapter stateCodeAdapter;

    private IdologyBasicQuestionsFragmentBinding binding;

    @Inject
    DebugSettingsUseCase debugSettingsUseCase;

    public interface BasicQuestionsCallback {
        void onSubmitBasicInfo(IdologyBasicQuestionsData data);
    }

    public static IDologyBasicQuestionsFragment newInstance() {
        return new IDologyBasicQuestionsFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails at attach time, not at submit, if the activity lacks the callback.
        try {
            this.callback = (BasicQuestionsCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement BasicQuestionsCallback");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.data = new IdologyBasicQuestionsData();

        // The menu is requested only in debug mode, and onCreateOptionsMenu checks the mode again
        // before inflating.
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
        int itemId = item.getItemId();
        if (itemId == R.id.id_basic_populate_valid) {
            populateTestParams(true);
            return true;
        }
        if (itemId == R.id.id_basic_populate_invalid) {
            populateTestParams(false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Setting the views rather than the data object sends each value through the listeners from
     * setupOnChangeListeners, so the data and the button state update as if the values were typed.
     * The flag only chooses which of two fixed birth-month strings is entered.
     */
    private void populateTestParams(boolean validDOB) {
        binding.idVerificationFirstName.setText("John");
        binding.idVerificationLastName.setText("Smith");
        binding.idVerificationStreetAddress.setText("222333 Peachtree Place");
        binding.idVerificationCity.setText("Atlanta");
        binding.idVerificationState.setSelection(11);
        binding.idVerificationZipCode.setText("30318");

        if (validDOB) {
            binding.idVerificationDob.setText("February 1975");
        } else {
            binding.idVerificationDob.setText("February 2014");
        }
    }

    /**
     * Hides the keyboard.
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focusedView = getActivity().getCurrentFocus();

        if (focusedView != null) {
            // HIDE_IMPLICIT_ONLY leaves the keyboard up if the user opened it explicitly; nothing
            // happens when no view has focus.
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * Shows the keyboard, used for autoadvancing to zip code.
     */
    private void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for StateCodeAdapter.getDropDownView, which inflates its rows with it.
        this.inflater = inflater;
        binding = IdologyBasicQuestionsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.idBasicQuestionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment passes its own live data object, not a copy it made.
                callback.onSubmitBasicInfo(data);
            }
        });
        setupOnChangeListeners(view);

    }

    private void setupOnChangeListeners(View v) {
        // Each text field follows one pattern: store the new text in its data field, then re-check
        // validity to update the submit button.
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

        binding.idVerificationCity.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Next from the city field jumps to the state spinner. The keyboard is hidden, the
                // spinner list is opened with performClick, and the flag tells the selection
                // listener to continue to the ZIP code.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    hideKeyboard();
                    textView.clearFocus();
                    spinnerFocusFromCity = true;
                    binding.idVerificationState.requestFocus();
                    binding.idVerificationState.performClick();
                }
                // Returning true for every action marks it handled, so the platform's own focus
                // move does not also run.
                return true;
            }
        });

        // Built here, after the fragment is attached, because the adapter reads its arrays through
        // getResources when it is constructed.
        stateCodeAdapter = new StateCodeAdapter();
        binding.idVerificationState.setAdapter(stateCodeAdapter);

        binding.idVerificationState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Clearing the flag after the first handled selection keeps later picks, and any
                // selection callback made while the flag is unset, from pulling focus to the ZIP
                // field.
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

        // Very poor man's date picking control.
        binding.idVerificationDob.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Expects a full month name and a four-digit year in the default locale and
                    // stores the first day of that month. Any text that fails to parse, including
                    // an empty field, is logged and clears the DOB, so isValid sees null.
                    data.setDob(YearMonth.parse(editable.toString(), DateTimeFormatter.ofPattern("MMMM yyyy")).atDay(1));
                } catch (RuntimeException e) {
                    Logger.exception("IDVerification", "Date parsing failed from input " + editable.toString());
                    data.setDob(null);
                }
                onDataChanged();
            }
        });

        // Opening on focus covers the tap that first focuses the field; the click listener covers
        // taps made while it already has focus.
        binding.idVerificationDob.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showMonthAndYearDialog(binding.idVerificationDob);
                }
            }
        });

        binding.idVerificationDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonthAndYearDialog(binding.idVerificationDob);
            }
        });
    }

    private void showMonthAndYearDialog(EditText focusedView) {
        LocalDate currentDate;
        // Reopening starts at the stored DOB's month and year; otherwise it starts at today's
        // month, 42 years back.
        if (data.getDob() != null) {
            currentDate = data.getDob();
        } else {
            currentDate = LocalDate.now().minusYears(FEEL_YOUNG_FACTOR);
        }
        int defaultMonth = currentDate.getMonthValue();
        int defaultYear = currentDate.getYear();
        MonthAndYearDialog monthAndYearDialog = MonthAndYearDialog.newInstance(defaultMonth, defaultYear);
        monthAndYearDialog.setDateField(focusedView);
        monthAndYearDialog.show(getFragmentManager(), "datepicker");
    }

    private void onDataChanged() {
        // Runs after every field change, so the button follows isValid for the whole current data.
        binding.idBasicQuestionsButton.setEnabled(data.isValid());
    }

    /** Wrapper implementation for the TextWatcher interface, just so I don't have to
     * repeat myself all over.
     */
    private abstract class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
    }

    /** Adapter for the spinner
     * (the dumb little thing with a drop down that renders state names and codes)
     */
    private class StateCodeAdapter implements SpinnerAdapter {
        /**
         * Codes and names are parallel arrays. Adapter position i maps to index i-1 in both, so
         * there must be at least as many names as codes or a drop-down row would throw.
         */
        private final String[] stateCodes = getResources().getStringArray(R.array.state_codes_array);
        private final String[] stateNames = getResources().getStringArray(R.array.state_names_array);

        /**
         * The arrays never change, so observers are neither kept nor notified.
         */
        @Override
        public void registerDataSetObserver(DataSetObserver dataSetObserver) { }

        @Override
        public void unregisterDataSetObserver(DataSetObserver dataSetObserver) { }

        @Override
        public int getCount() {
            // One extra slot holds the placeholder at position 0; with N codes the spinner has N+1
            // positions, and position N maps to the last code.
            return stateCodes.length + 1;
        }

        @Override
        public Object getItem(int i) {
            // Position 0 is the unselected placeholder and has no item.
            if (i == 0) return null;
            return stateCodes[i - 1];
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            TextView textView = (view == null)
                    ? new TextView(getActivity())
                    : (TextView) view;

            // Closed spinner text is 14 + 4 = 18sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float)(14 + 4));


            // A view with no layout params, or with list params already, gets fresh wrap-content
            // list params. One holding any other kind gets plain wrap-content ViewGroup params,
            // since the inner instanceof holds for every non-null params object.
            if (textView.getLayoutParams() != null && !(textView.getLayoutParams() instanceof AbsListView.LayoutParams)) {
                if (textView.getLayoutParams() instanceof ViewGroup.LayoutParams) {
                    textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            } else {
                textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
            }

            // Position 0 shows a grey State hint; position i shows stateCodes[i-1] in black, so
            // position 1 shows the first code.
            if (i == 0) {
                textView.setTextColor(getResources().getColor(R.color.redfin_gray_medium));
                textView.setText("State");
            } else {
                textView.setTextColor(getResources().getColor(R.color.black));
                textView.setText(stateCodes[i - 1]);
            }
            return textView;
        }

        @Override
        public int getItemViewType(int i) {
            return 0;
        }

        /**
         * A single view type lets any recycled view be cast to TextView in getView and
         * getDropDownView.
         */
        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public View getDropDownView(int i, View view, ViewGroup viewGroup) {
            // Rows are inflated with the fragment's stored inflater and no parent, so the layout's
            // root must be a TextView and starts with null params, which sends it down the
            // list-params branch below.
            TextView textView = (view == null)
                    ? (TextView) inflater.inflate(R.layout.list_item, null)
                    : (TextView) view;


            if (textView.getLayoutParams() != null && !(textView.getLayoutParams() instanceof AbsListView.LayoutParams)) {
                if (textView.getLayoutParams() instanceof ViewGroup.LayoutParams) {
                    textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            } else {
                textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
            }

            // The drop-down shows full names instead of codes, and its placeholder row is blank.
            if (i == 0) {
                textView.setText("");
            } else {
                textView.setText(stateNames[i - 1]);
            }
            return textView;
        }
    }
}
