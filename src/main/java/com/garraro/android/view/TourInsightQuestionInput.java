/*
 * A form view that collects a question, an optional name and a phone number, and switches between
 * a compact inline layout and an expanded full layout. Each layout swap creates new child views,
 * so initializeViewsAfterSceneChange finds them again and reattaches their listeners, and the
 * question text is carried over by hand. Losing focus, pressing back while editing, or calling
 * hideInputForm all lead to onFocusLost, which hides the keyboard, collapses the view to inline
 * and notifies the listener. The validation methods swap border drawables on neighbouring fields
 * and read each other's error flags so that a shared edge stays red while either field is in
 * error.
 */
package com.garraro.android.view;

import android.content.Context;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.transition.AutoTransition;
import android.transition.Scene;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garraro.android.R;
import com.garraro.android.databinding.TourInsightQuestionInlineFormBinding;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.model.Login;
import com.garraro.android.util.BasicTransitionListener;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.Util;
import com.garraro.android.util.ldp.TextStyleKt;

import javax.inject.Inject;

public class TourInsightQuestionInput extends Hilt_TourInsightQuestionInput {

    // Views and layouts
    private TourInsightQuestionInlineFormBinding binding;
    /**
     * These fields are looked up again after every layout swap and are null when the current
     * layout lacks that view, so the code below checks them before use.
     */
    private ViewGroup phoneNumberLayout;
    private EditText questionText;
    private EditText nameText;
    private EditText phoneNumberText;
    private TextView phoneNumberTextLabel;

    // Validation error states
    private boolean questionValidationError = false;
    /**
     * Each show or clear method reads its neighbours' flags to pick a drawable, so a shared edge
     * stays red while either field is still in error.
     */
    private boolean nameValidationError = false;
    private boolean phoneValidationError = false;

    // State
    private QUESTION_INPUT_SCENES currentScene;
    /**
     * True while a click listener is set, so onInterceptTouchEvent takes every touch away from the
     * child fields and the whole view acts as one button.
     */
    private boolean interceptTouchEvents;
    /**
     * Indicates that this View should be listening for key events for the purpose
     * of exiting Full Form mode and returning to Inline Form mode.
     */
    private boolean listenForQuitEvents;

    @Inject
    protected Bouncer bouncer;
    @Inject
    public LoginManager loginManager;

    // Interfaces
    public interface TourInsightQuestionInputListener {
        void inputFocusRequested(TourInsightQuestionInput pQuestionInput);

        void questionSubmitted(TourInsightQuestionInput pQuestionInput);

        void nameInputGainedFocus(TourInsightQuestionInput pQuestionInput);

        void phoneInputGainedFocus(TourInsightQuestionInput pQuestionInput);

        void inputFocusLost(TourInsightQuestionInput pQuestionInput);
    }

    private TourInsightQuestionInputListener inputEventListener;

    public enum QUESTION_INPUT_SCENES {
        INLINE_FORM,
        FULL_FORM
    }

    /**
     * This listener is shared by every input field. It collapses the form only while editing is
     * armed, when no leaf below this view still holds focus (so moving between the form's own
     * fields does not collapse it), and when the view still has children.
     */
    private final View.OnFocusChangeListener textInputFocusChangeListener = new OnFocusChangeListener() {

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) {
                if (listenForQuitEvents && !leafViewHasFocus(TourInsightQuestionInput.this) && getChildCount() != 0) {
                    onFocusLost();
                    listenForQuitEvents = false;
                }
            }
        }
    };

    // Override the filter method so we can create and show a Toast whenever
    // the input hits the character limit.
    private final InputFilter.LengthFilter questionMaxLengthFilter = new InputFilter.LengthFilter(
            512
    ) {
        // LengthFilter returns null when the input fits unchanged and otherwise returns the
        // truncated or empty replacement, so a non-null result means the limit was hit. Example:
        // with 510 chars present, pasting 5 returns the first 2 and shows the toast.
        @Override
        public CharSequence filter(
                CharSequence source,
                int start,
                int stop,
                Spanned dest,
                int dstart,
                int dend
        ) {
            CharSequence filterReturn =
                    super.filter(source, start, stop, dest, dstart, dend);

            if (filterReturn != null) {
                Toast.makeText(
                        getContext(),
                        getContext().getString(
                                R.string.character_limit_toast,
                                512
                        ),
                        Toast.LENGTH_SHORT).show();
            }
            return filterReturn;
        }
    };

    /**
     * All four constructors call setupView, so the view is built the same way however it is
     * created.
     */
    public TourInsightQuestionInput(Context context) {
        super(context);
        setupView();
    }

    public TourInsightQuestionInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public TourInsightQuestionInput(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView();
    }

    public TourInsightQuestionInput(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        setupView();
    }

    /**
     * Inflates the inline layout, binds the fields, marks the scene as INLINE_FORM, then restyles
     * the submit button and the form container with zero margins and an outlined background with
     * large padding.
     */
    private void setupView() {
        setClickable(true);
        // Attaching to this makes the layout's views children of this view, which the findViewById
        // calls in initializeViewsAfterSceneChange rely on.
        binding = TourInsightQuestionInlineFormBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initializeViewsAfterSceneChange();
        currentScene = QUESTION_INPUT_SCENES.INLINE_FORM;

        int gap = getResources().getDimensionPixelOffset(R.dimen.gap_large);
        TextStyleKt.styleLinkButton(binding.tourInsightAskQuestionSubmit);
        ViewGroup.MarginLayoutParams params
                = (ViewGroup.MarginLayoutParams) binding.tourInsightAskQuestionSubmit.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        params.setMarginEnd(0);
        binding.tourInsightAskQuestionSubmit.setLayoutParams(params);
        binding.tourInsightFormSceneLayout.setBackgroundResource(R.drawable.outlined_textfield_redesign);
        binding.tourInsightFormSceneLayout.setPadding(gap, gap, gap, gap);
        binding.tourInsightAskQuestionText.setPadding(0, 0, 0, 0);
        TextStyleKt.styleBody(binding.tourInsightAskQuestionText, R.color.redesign_primary, true);
    }


    /**
     * Every layout swap creates new view instances, so this must run after each swap, or the
     * fields would point at detached views. Done or Next on the question expands the form, Send on
     * the phone field or a tap on the button submits, and a tap on the label focuses the phone
     * field.
     */
    private void initializeViewsAfterSceneChange() {
        questionText = findViewById(R.id.tour_insight_ask_question_text);
        questionText.setOnFocusChangeListener(textInputFocusChangeListener);
        questionText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                transitionToFullForm();
                return true;
            }
            return false;
        });
        // setFilters replaces every existing filter on the field, including any length limit set
        // in the layout.
        questionText.setFilters(new InputFilter[]{questionMaxLengthFilter});

        nameText = findViewById(R.id.tour_insight_ask_question_name);
        if (nameText != null) {
            nameText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus && inputEventListener != null) {
                    inputEventListener.nameInputGainedFocus(this);
                }
                textInputFocusChangeListener.onFocusChange(v, hasFocus);
            });
        }

        phoneNumberText = findViewById(R.id.tour_insight_ask_question_phone);
        if (phoneNumberText != null) {
            phoneNumberText.setOnFocusChangeListener(textInputFocusChangeListener);

            // Inserts separators as the user types; getPhoneNumber strips them out again.
            phoneNumberText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
            phoneNumberText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (inputEventListener != null) {
                        inputEventListener.questionSubmitted(this);
                    }
                    return true;
                }
                return false;
            });

            phoneNumberText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus && inputEventListener != null) {
                    inputEventListener.phoneInputGainedFocus(this);
                }
                textInputFocusChangeListener.onFocusChange(v, hasFocus);
            });
        }

        phoneNumberTextLabel = findViewById(R.id.tour_insight_ask_question_phone_label);
        if (phoneNumberTextLabel != null) {
            phoneNumberTextLabel.setOnClickListener(v -> {
                if (phoneNumberText != null) {
                    phoneNumberText.requestFocus();
                }
            });
        }

        phoneNumberLayout = findViewById(R.id.tour_insight_ask_question_phone_layout);

        Button submitButton = findViewById(R.id.tour_insight_ask_question_submit);
        submitButton.setOnClickListener(v -> {
            if (inputEventListener != null) {
                inputEventListener.questionSubmitted(this);
            }
        });

    }

    /**
     * With a current login, hides the name field (getNameText then falls back to the login's name)
     * and prefills the phone field with the stripped login number, but only if that number passes
     * Util.isValidPhone. It calls findViewById without null checks, so the full layout must
     * already be in place.
     */
    private void initializeLoginViewsDisplays() {
        final Login login = loginManager.getCurrentLogin();
        if (login != null) {
            View nameLayout = findViewById(R.id.tour_insight_ask_question_name);
            nameLayout.setVisibility(View.GONE);
            // validate login phone, display if it is valid
            if (login.getPhoneNumber() != null
                    && Util.isValidPhone(PhoneNumberUtils.stripSeparators(login.getPhoneNumber()))) {
                EditText phone = findViewById(R.id.tour_insight_ask_question_phone);
                phone.setText(PhoneNumberUtils.stripSeparators(login.getPhoneNumber()));
            }
        }
    }

    /* ------------------------------------
     * ----------- Public Methods ------------
     * ------------------------------------ */
    public String getQuestionText() {
        return questionText.getText().toString();
    }

    public void setQuestionText(String pQuestionText) {
        questionText.setText(pQuestionText);
    }

    public void clearQuestionText() {
        setQuestionText(null);
    }

    /**
     * Returns the number with separators removed, for example "(206) 555-0100" becomes
     * "2065550100". It returns null when the current layout has no phone field.
     */
    public String getPhoneNumber() {
        return phoneNumberText != null ? PhoneNumberUtils.stripSeparators(phoneNumberText.getText().toString()) : null;
    }

    /**
     * Returns null when the current layout has no name field, even for a logged-in user. It also
     * returns null when the field is hidden and there is no current login.
     */
    public String getNameText() {
        String nameVal = null;
        if (nameText != null) {
            if (nameText.getVisibility() == View.VISIBLE) {
                // If the name field is visible pull the value from there
                nameVal = nameText.getText().toString();
            } else if (loginManager.getCurrentLogin() != null) {
                // Name field is not visible, pull value from login manager
                nameVal = loginManager.getCurrentLogin().getName();
            }
        }
        return nameVal;
    }

    public QUESTION_INPUT_SCENES getCurrentScene() {
        return currentScene;
    }

    /**
     * The animated expand. TransitionManager.go replaces this view's children with the full
     * layout. At transition start, questionText still points at the old field, so its text is
     * copied into the new one and the login prefill is applied. At transition end, the scene is
     * marked and the fields are bound again. currentScene stays INLINE_FORM until the end callback
     * runs.
     */
    public void transitionToFullForm() {
        if (currentScene == QUESTION_INPUT_SCENES.FULL_FORM) {
            return;
        }

        Scene scene = Scene.getSceneForLayout(this, R.layout.tour_insight_question_full_form, getContext());
        Transition transition = new AutoTransition();

        BasicTransitionListener listener = new BasicTransitionListener() {
            @Override
            public void onTransitionEnd(Transition transition) {
                super.onTransitionEnd(transition);
                onTransitionToFullFormCompleted();
            }

            @Override
            public void onTransitionStart(Transition transition) {
                super.onTransitionStart(transition);
                EditText questionTextFullForm = findViewById(R.id.tour_insight_ask_question_text);
                questionTextFullForm.setText(questionText.getText());

                initializeLoginViewsDisplays();
            }
        };

        transition.addListener(listener);
        TransitionManager.go(scene, transition);
    }

    /**
     * The same result without animation. The question text must be read before removeAllViews and
     * written back after onTransitionToFullFormCompleted has bound questionText to the new field.
     */
    protected void transitionToFullFormWithoutTransitions() {
        Editable currentQuestion = questionText.getText();
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.tour_insight_question_full_form, this, true);
        initializeLoginViewsDisplays();
        onTransitionToFullFormCompleted();
        questionText.setText(currentQuestion);
    }

    /**
     * Mirrors the full-form switch. The Editable taken from the old field is set on the new inline
     * field after the fields are bound again.
     */
    public void transitionToInlineForm() {
        if (currentScene == QUESTION_INPUT_SCENES.INLINE_FORM) {
            return;
        }
        Editable currentQuestion = questionText.getText();
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.tour_insight_question_inline_form, this, true);

        onTransitionToInlineFormCompleted();
        questionText.setText(currentQuestion);
    }

    /**
     * Marks the scene, binds the fields again, then moves focus to the first visible field in the
     * order name, phone, question.
     */
    private void onTransitionToFullFormCompleted() {
        currentScene = QUESTION_INPUT_SCENES.FULL_FORM;
        initializeViewsAfterSceneChange();
        questionText.requestFocus();

        if (phoneNumberText != null) {
            // Setting the text to itself runs the login-prefilled digits through the formatting
            // watcher added during binding; the prefill was done before that watcher existed.
            phoneNumberText.setText(phoneNumberText.getText());
        }
        if (nameText != null && nameText.getVisibility() == View.VISIBLE) {
            nameText.requestFocus();
        } else if (phoneNumberText != null && phoneNumberText.getVisibility() == View.VISIBLE) {
            phoneNumberText.requestFocus();
        } else {
            questionText.requestFocus();
        }
    }

    private void onTransitionToInlineFormCompleted() {
        currentScene = QUESTION_INPUT_SCENES.INLINE_FORM;
        initializeViewsAfterSceneChange();
    }

    /**
     * While a click listener is set, touches go to this view's own click handling instead of the
     * child fields.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return interceptTouchEvents;
    }

    /**
     * Editing must start here: it arms listenForQuitEvents, without which neither focus loss nor
     * back collapses the form. It also focuses the question field, notifies the listener and asks
     * for the soft keyboard.
     */
    public void requestFocusForEditing() {
        questionText.requestFocus();
        if (inputEventListener != null) {
            inputEventListener.inputFocusRequested(this);
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(questionText, InputMethodManager.SHOW_IMPLICIT);
        listenForQuitEvents = true;
    }

    public void setInputEventListener(TourInsightQuestionInputListener pListener) {
        inputEventListener = pListener;
    }

    /**
     * A non-null listener turns interception on; passing null lets touches reach the child fields
     * again.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        interceptTouchEvents = (l != null);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // This is triggered when an IME is visible before the key event is processed and acted upon by the IME
        if (listenForQuitEvents
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP
                && !event.isCanceled()
                && getVisibility() == View.VISIBLE) {
            // Read before clearFocus, whose focus listener can switch the scene to INLINE_FORM.
            // Back is consumed only when collapsing from the full form; from the inline form it
            // passes on to the IME.
            boolean consumeEvent = currentScene == QUESTION_INPUT_SCENES.FULL_FORM;
            // clearFocus can fire the fields' focus listener, which may already call onFocusLost
            // and clear listenForQuitEvents; the check below stops a second call.
            clearFocus();

            if (listenForQuitEvents) {
                onFocusLost();
            }

            if (consumeEvent) {
                return true;
            }
        }

        return super.dispatchKeyEventPreIme(event);
    }

    /**
     * Collapses whether or not editing was armed.
     */
    public void hideInputForm() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindowToken(), 0);

        onFocusLost();
    }

    /**
     * Hides the keyboard, collapses to inline (which does nothing if already inline), disarms the
     * quit listening and always notifies the listener.
     */
    private void onFocusLost() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindowToken(), 0);

        transitionToInlineForm();
        listenForQuitEvents = false;

        if (inputEventListener != null) {
            inputEventListener.inputFocusLost(this);
        }
    }

    /* ------------------------------------
     * ----- Validation Error Methods -----
     * ------------------------------------ */
    public void showInlineValidationError() {
        // Show bright red border on inline form question text view
        changeBackgroundResAndResetPadding(questionText, R.drawable.edit_text_error_rounded_corner_bg);
        questionValidationError = true;
    }

    public void clearInlineValidationError() {
        // Revert back to standard background for the inline form question text view
        changeBackgroundResAndResetPadding(questionText, R.drawable.edit_text_rounded_corner_bg);
        questionValidationError = false;
    }

    public void showFullFormQuestionValidationError() {
        // Show a red border around the whole full form elements (only surrounding the question text view)
        changeBackgroundResAndResetPadding(questionText, R.drawable.tour_insight_form_top_all_red);
        questionValidationError = true;
    }

    public void clearFullFormQuestionValidationError() {
        // Set the question text view border to match the name's error/non error state
        if (nameValidationError) {
            changeBackgroundResAndResetPadding(questionText, R.drawable.tour_insight_form_top_field_bottom_red);
        } else {
            changeBackgroundResAndResetPadding(questionText, R.drawable.tour_insight_form_top_all_gray);
        }
        questionValidationError = false;
    }

    /**
     * Unless the question is in error itself, the question gets a red bottom edge so the border it
     * shares with the name field turns red.
     */
    public void showFullFormNameValidationError() {
        if (!questionValidationError) {
            changeBackgroundResAndResetPadding(questionText, R.drawable.tour_insight_form_top_field_bottom_red);
        }
        changeBackgroundResAndResetPadding(nameText, R.drawable.tour_insight_form_middle_field_all_red);
        nameValidationError = true;
    }

    public void clearFullFormNameValidationError() {
        // Set the name text view border to match its and the phone's error/non error state
        if (!questionValidationError) {
            // The question goes back to gray only if it has no error of its own.
            changeBackgroundResAndResetPadding(questionText, R.drawable.tour_insight_form_top_all_gray);
        }
        if (phoneValidationError) {
            changeBackgroundResAndResetPadding(nameText, R.drawable.tour_insight_form_middle_field_bottom_red);
        } else {
            changeBackgroundResAndResetPadding(nameText, R.drawable.tour_insight_form_middle_field_all_gray);
        }
        nameValidationError = false;
    }

    /**
     * The field above the phone is the name when it is visible, otherwise the question. That field
     * gets a red bottom edge unless it already shows its own error. Example: a logged-in user has
     * a hidden name field and a valid question, so the question gets top_field_bottom_red.
     */
    public void showFullFormPhoneValidationError() {
        if (nameText != null && nameText.getVisibility() == View.VISIBLE) {
            if (!nameValidationError) {
                changeBackgroundResAndResetPadding(nameText, R.drawable.tour_insight_form_middle_field_bottom_red);
            }
        } else {
            if (!questionValidationError) {
                changeBackgroundResAndResetPadding(questionText, R.drawable.tour_insight_form_top_field_bottom_red);
            }
        }
        changeBackgroundResAndResetPadding(phoneNumberLayout, R.drawable.tour_insight_form_middle_field_all_red);

        if (phoneNumberTextLabel != null) {
            phoneNumberTextLabel.setTextColor(getContext().getColor(R.color.redfin_error_color));
        }

        phoneValidationError = true;
    }

    /**
     * Reverses showFullFormPhoneValidationError; the field above goes back to gray only when its
     * own error flag is false.
     */
    public void clearFullFormPhoneValidationError() {
        if (nameText != null && nameText.getVisibility() == View.VISIBLE) {
            if (!nameValidationError) {
                changeBackgroundResAndResetPadding(nameText, R.drawable.tour_insight_form_middle_field_all_gray);
            }
        } else {
            if (!questionValidationError) {
                changeBackgroundResAndResetPadding(questionText, R.drawable.tour_insight_form_top_all_gray);
            }
        }
        changeBackgroundResAndResetPadding(phoneNumberLayout, R.drawable.tour_insight_form_middle_field_all_gray);
        if (phoneNumberTextLabel != null) {
            phoneNumberTextLabel.setTextColor(getContext().getColor(R.color.light_text));
        }
        phoneValidationError = false;
    }

    /**
     * Helper method to alter a view's backgroundRes.  It also resets the view's padding values
     * so that they aren't overwritten by adding or removing the background (used on views that aren't
     * automatically resized by the Transition based on their backgroundRes changing).
     */
    private void changeBackgroundResAndResetPadding(View view, int backgroundRes) {
        // A null view is ignored, so calls made while a field is missing from the current layout
        // do nothing.
        if (view == null) {
            return;
        }
        int leftPadding = view.getPaddingLeft();
        int topPadding = view.getPaddingTop();
        int rightPadding = view.getPaddingRight();
        int bottomPadding = view.getPaddingBottom();
        // Setting a background can replace the view's padding with the drawable's padding, so the
        // saved values are put back afterwards.
        view.setBackgroundResource(backgroundRes);
        view.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
    }

    /**
     * Check the View or all of its children if it is a ViewGroup
     *
     * @param v The view to check
     * @return True if the view or one of its leaf nodes has focus
     */
    boolean leafViewHasFocus(View v) {
        // Only leaves count: a ViewGroup's own focus is never checked, and a group with no
        // children returns false. The search returns at the first focused leaf found depth-first.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); ++i) {
                if (leafViewHasFocus(g.getChildAt(i))) {
                    return true;
                }
            }
            return false;
        } else {
            return v.hasFocus();
        }
    }
}
