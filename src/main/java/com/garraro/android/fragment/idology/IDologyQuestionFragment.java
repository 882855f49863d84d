/*
 * Shows one multiple-choice identity question and reports the chosen answer to the host activity.
 * newInstance packs the question, skip flag, skip text and question number into the fragment
 * arguments, and onCreate unpacks them; when skipping is disabled, onCreate also removes the skip
 * text from the answers. The view shows a header, the prompt and a spinner. The spinner's
 * AnswerAdapter puts a placeholder row at position 0, so answer k appears at position k+1. Next is
 * enabled only while a real answer is selected, and pressing it passes that answer and the
 * question number to the activity's QuestionCallback, which onAttach requires the activity to
 * implement.
 */
package com.garraro.android.fragment.idology;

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

import androidx.annotation.NonNull;

import com.garraro.android.R;
import com.garraro.android.databinding.IdologyQuestionFragmentBinding;
import com.garraro.android.model.idverification.IDQuestion;

/**
 * The host activity must implement QuestionCallback, or attaching the fragment throws.
 */
public class IDologyQuestionFragment extends Hilt_IDologyQuestionFragment {

    /**
     * Set in onAttach and used only by the Next button, so an answer always goes to the activity
     * the fragment is currently attached to.
     */
    private QuestionCallback callback;
    private IdologyQuestionFragmentBinding binding;
    /**
     * Kept from onCreateView so that AnswerAdapter.getDropDownView can inflate its rows after the
     * view exists.
     */
    private LayoutInflater inflater;

    /**
     * Argument keys written by newInstance and read back by onCreate; the two must use the same
     * key for each value.
     */
    private static final String ARG_QUESTION = "question";
    private static final String ARG_SKIP_ENABLED = "skipenabled";
    private static final String ARG_SKIP_TEXT = "skiptext";
    private static final String ARG_QUESTION_NUMBER = "questionNumber";

    private IDQuestion question;
    private boolean isSkipEnabled;
    private String skipText;
    private int questionNumber;

    /**
     * Values go into the arguments bundle rather than fields, so onCreate can restore them each
     * time the fragment is created from its arguments.
     */
    public static IDologyQuestionFragment newInstance(
            IDQuestion question, boolean isSkipEnabled, String skipText, int questionNumber) {

        IDologyQuestionFragment fragment = new IDologyQuestionFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_QUESTION, question);
        args.putBoolean(ARG_SKIP_ENABLED, isSkipEnabled);
        args.putString(ARG_SKIP_TEXT, skipText);
        args.putInt(ARG_QUESTION_NUMBER, questionNumber);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Assumes the arguments exist, which holds only for instances built through newInstance;
        // otherwise args is null and this line throws.
        question = (IDQuestion) args.get(ARG_QUESTION);
        isSkipEnabled = args.getBoolean(ARG_SKIP_ENABLED);
        skipText = args.getString(ARG_SKIP_TEXT);
        questionNumber = args.getInt(ARG_QUESTION_NUMBER);

        // With skipping off, the skip option is removed from the question's own answer collection
        // before the adapter reads it, so it never appears in the spinner. With skipping on, or
        // with no skip text, the answers are left as they are.
        if (!isSkipEnabled && skipText != null) {
            question.getAnswers().remove(skipText);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        this.inflater = inflater;
        binding = IdologyQuestionFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // For example, questionNumber 3 gives the header "QUESTION #3".
        binding.idQuestionHeader.setText("QUESTION #" + questionNumber);
        binding.idQuestionText.setText(question.getPrompt());

        binding.idQuestionSpinner.setAdapter(new AnswerAdapter());
        binding.idQuestionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder row, so only positions from 1 up enable Next.
                binding.idQuestionNextButton.setEnabled(i > 0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                binding.idQuestionNextButton.setEnabled(false);
            }
        });

        binding.idQuestionNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getSelectedItem returns AnswerAdapter.getItem for the current position. Next is
                // enabled only at positions from 1 up, so this is normally an answer string rather
                // than the placeholder's null.
                callback.onAnswerQuestion((String) binding.idQuestionSpinner.getSelectedItem(), questionNumber);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        try {
            // A failed cast is rethrown with a message that names the activity and the required
            // interface.
            callback = (QuestionCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement QuestionCallback");
        }
    }

    /**
     * The count is the number of answers plus one, and position p maps to answer p-1. For example,
     * with answers A, B and C the count is 4, position 0 is the placeholder and position 2 shows
     * B.
     */
    private class AnswerAdapter implements SpinnerAdapter {

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView view;
            if (convertView == null) {
                // Inflated with no parent, so the row has no layout params yet, and the next step
                // supplies them.
                view = (TextView) inflater.inflate(R.layout.list_item, null);
            } else {
                view = (TextView) convertView;
            }
            // Rows with no params or with list params get wrap-content list params; any other
            // params are replaced with plain wrap-content ViewGroup params.
            if (view.getLayoutParams() == null || view.getLayoutParams() instanceof AbsListView.LayoutParams) {
                view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
            } else if (view.getLayoutParams() instanceof ViewGroup.LayoutParams) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The placeholder row is blank in the dropdown. Positions past the end of the answers
            // keep whatever text the recycled view already had.
            if (position == 0) {
                view.setText("");
            } else if (position <= question.getAnswers().size()) {
                view.setText((CharSequence) question.getAnswers().get(position - 1));
            }

            return view;
        }

        /**
         * Observers are ignored, and the adapter never sends change notifications.
         */
        @Override
        public void registerDataSetObserver(DataSetObserver observer) {

        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {

        }

        @Override
        public int getCount() {
            // The extra row is the placeholder, so an empty answer list still gives a count of 1.
            return question.getAnswers().size() + 1;
        }

        @Override
        public Object getItem(int position) {
            if (position == 0) {
                // The placeholder and out-of-range positions both yield null.
                return null;
            } else if (position <= question.getAnswers().size()) {
                return question.getAnswers().get(position - 1);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            // Every row has id 0, and hasStableIds reports false to match.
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
                view = new TextView(getActivity());
            } else {
                view = (TextView) convertView;
            }

            final int fontHeight = 18;
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontHeight);

            if (view.getLayoutParams() == null || view.getLayoutParams() instanceof AbsListView.LayoutParams) {
                view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
            } else if (view.getLayoutParams() instanceof ViewGroup.LayoutParams) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            if (position == 0) {
                view.setTextColor(getResources().getColor(R.color.redfin_gray_medium));
                view.setText("Answer Here");
            } else {
                view.setTextColor(getResources().getColor(R.color.black));
                // getItem gives the answer string, or null past the end of the list.
                view.setText((String) getItem(position));
            }
            return view;
        }

        @Override
        public int getItemViewType(int position) {
            // A single view type means any recycled convertView is one of this adapter's
            // TextViews, which makes the casts safe.
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public boolean isEmpty() {
            // Never reports empty, because the placeholder row is always present.
            return false;
        }
    }

    /**
     * Implemented by the host activity; it receives the selected answer text and the number of the
     * question it answers.
     */
    public interface QuestionCallback {
        void onAnswerQuestion(String answer, int questionNumber);
    }
}
