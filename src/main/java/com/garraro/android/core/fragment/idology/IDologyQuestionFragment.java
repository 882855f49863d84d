/*
 * Shows one multiple-choice question as a prompt with a spinner of answers, and reports the chosen
 * answer to the host activity. newInstance packs the question, skip flag, skip text and question
 * number into the arguments, and onCreate reads them back, possibly dropping the skip answer.
 * onCreateView inflates the binding and keeps the inflater for the adapter. onViewCreated fills
 * the header and prompt, attaches the adapter and wires the Next button, which stays disabled
 * until a real answer is picked. A click passes the answer and number to the QuestionCallback
 * captured in onAttach.
 */
package com.garraro.android.core.fragment.idology;

import android.app.Activity;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.garraro.android.core.R;
import com.garraro.android.core.databinding.IdologyQuestionFragmentBinding;
import com.garraro.android.core.model.idverification.IDQuestion;

public class IDologyQuestionFragment extends Hilt_IDologyQuestionFragment {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_QUESTION = "question";
    private static final String ARG_SKIP_ENABLED = "skipenabled";
    private static final String ARG_SKIP_TEXT = "skiptext";
    private static final String ARG_QUESTION_NUMBER = "questionNumber";

    /**
     * Set in onCreate from the arguments, then read by the adapter and the listeners for the rest
     * of the fragment's life.
     */
    private IDQuestion question;
    private boolean isSkipEnabled;
    private String skipText;
    private int questionNumber;

    private QuestionCallback callback;
    /**
     * Kept from onCreateView so the adapter can inflate drop-down rows later; it is set before
     * onViewCreated attaches the adapter.
     */
    private LayoutInflater inflater;
    private IdologyQuestionFragmentBinding binding;

    /**
     * This is the only shown way to supply arguments, and onCreate reads getArguments without a
     * null check, so a fragment built any other way fails there. The question goes through
     * putSerializable, so IDQuestion is Serializable.
     */
    public static IDologyQuestionFragment newInstance(IDQuestion question, boolean skipEnabled, String skipText, int questionNumber) {
        IDologyQuestionFragment fragment = new IDologyQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_QUESTION, question);
        bundle.putBoolean(ARG_SKIP_ENABLED, skipEnabled);
        bundle.putString(ARG_SKIP_TEXT, skipText);
        bundle.putInt(ARG_QUESTION_NUMBER, questionNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Bundle.get returns Object, hence the cast back to IDQuestion.
        question = (IDQuestion) bundle.get(ARG_QUESTION);
        isSkipEnabled = bundle.getBoolean(ARG_SKIP_ENABLED);
        skipText = bundle.getString(ARG_SKIP_TEXT);
        questionNumber = bundle.getInt(ARG_QUESTION_NUMBER);

        // When skipping is off, the first answer equal to skipText is removed from the question's
        // answer list so it never reaches the spinner; if none matches, the list is unchanged.
        // This runs before the adapter is built, which matters because the adapter never notifies
        // the spinner of list changes.
        if (!isSkipEnabled && skipText != null) {
            question.getAnswers().remove(skipText);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        binding = IdologyQuestionFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // For example, questionNumber 3 gives the header QUESTION #3.
        binding.idQuestionHeader.setText("QUESTION #" + questionNumber);
        binding.idQuestionText.setText(question.getPrompt());

        binding.idQuestionSpinner.setAdapter(new AnswerAdapter());
        binding.idQuestionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so Next stays disabled until a real answer at
                // position 1 or above is chosen.
                binding.idQuestionNextButton.setEnabled(position > 0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                binding.idQuestionNextButton.setEnabled(false);
            }
        });

        binding.idQuestionNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSelectedItem goes through AnswerAdapter.getItem, and the button is only
                // enabled at positions above 0, so the value sent is the chosen answer string.
                callback.onAnswerQuestion((String) binding.idQuestionSpinner.getSelectedItem(), questionNumber);
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement QuestionCallback; otherwise the cast fails and is
            // rethrown with a message naming the activity.
            callback = (QuestionCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement QuestionCallback");
        }
    }

    /**
     * Maps spinner positions to answers with a one-slot offset: position 0 is a placeholder and
     * position n shows answer n-1. With three answers getCount is 4, and positions 1 to 3 show
     * answers 0 to 2. The observer methods do nothing, so the answer list must be final before the
     * adapter is set.
     */
    private class AnswerAdapter implements SpinnerAdapter {

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView view;
            if (convertView == null) {
                // Inflating with a null parent leaves the row's layout params null, which the next
                // step replaces.
                view = (TextView) inflater.inflate(R.layout.list_item, null);
            } else {
                view = (TextView) convertView;
            }

            // Every row ends up WRAP_CONTENT in both directions: null or AbsListView params are
            // replaced with AbsListView params, and any other kind with plain ViewGroup params.
            if (view.getLayoutParams() == null || view.getLayoutParams() instanceof AbsListView.LayoutParams) {
                view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
            } else if (view.getLayoutParams() instanceof ViewGroup.LayoutParams) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // In the drop-down list the placeholder shows as an empty row rather than the hint
            // text.
            if (position == 0) {
                view.setText("");
            } else if (position <= question.getAnswers().size()) {
                view.setText(question.getAnswers().get(position - 1));
            }

            return view;
        }

        @Override
        public int getCount() {
            // One more than the answers, to make room for the placeholder; with no answers the
            // count is 1.
            return question.getAnswers().size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // Returns null for the placeholder and for any position past the last answer.
            if (position == 0) {
                return null;
            } else if (position <= question.getAnswers().size()) {
                return question.getAnswers().get(position - 1);
            } else {
                return null;
            }
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view;
            if (convertView == null) {
                // The closed spinner's view is built in code rather than inflated, so its size,
                // params and color are set below on every call, including for recycled views.
                view = new TextView(getActivity());
            } else {
                view = (TextView) convertView;
            }

            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

            if (view.getLayoutParams() == null || view.getLayoutParams() instanceof AbsListView.LayoutParams) {
                view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
            } else if (view.getLayoutParams() instanceof ViewGroup.LayoutParams) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // Position 0 shows a gray hint while nothing is chosen; other positions show the
            // answer from getItem in black.
            if (position == 0) {
                view.setTextColor(getResources().getColor(R.color.redfin_gray_medium));
                view.setText("Answer Here");
            } else {
                view.setTextColor(getResources().getColor(R.color.black));
                view.setText((String) getItem(position));
            }

            return view;
        }

        @Override
        public boolean isEmpty() {
            return false;
        }
    }

    /**
     * Implemented by the host activity; it receives the chosen answer text and the question number
     * given to newInstance.
     */
    public interface QuestionCallback {
        void onAnswerQuestion(String value, int questionNumber);
    }
}
