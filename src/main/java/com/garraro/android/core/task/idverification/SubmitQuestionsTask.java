/*
 * Sends a user's answers to identity questions along with the id number from an earlier basic-info
 * result. The form pairs each question's type with the answer at the same position in the answers
 * list and also includes the question count. The answers are wrapped in an inner data object at
 * construction. They are turned into form fields only when getPostData is called.
 */
package com.garraro.android.core.task.idverification;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.idverification.IDQuestion;
import com.garraro.android.core.model.idverification.IdologyBasicInfoResult;
import com.garraro.android.core.model.idverification.SubmitQuestionsResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;

public class SubmitQuestionsTask extends GetApiResponseTask<SubmitQuestionsResult> {
    private static final Type expectedResponseType = new TypeToken<ApiResponse<SubmitQuestionsResult>>() {}.getType();
    private final SubmitQuestionsData data;

    public SubmitQuestionsTask(
            final IdologyBasicInfoResult basicInfo,
            final List<String> answers,
            final Context c,
            final Callback<ApiResponse<SubmitQuestionsResult>> callback
    ) throws UnsupportedEncodingException {
        super(
                c,
                callback,
                new Uri.Builder()
                        .scheme("https")
                        .path("/stingray/mobile/submit-id-questions")
                        .build(),
                expectedResponseType
        );
        this.data = new SubmitQuestionsData(basicInfo, answers);
    }

    @Override
    public PostData getPostData() {
        return data.getPostData();
    }

    /**
     * Keeps the basic-info result and the answers together until the form is built.
     */
    private class SubmitQuestionsData {
        private final IdologyBasicInfoResult basicInfo;
        private final List<String> answers;

        public SubmitQuestionsData(final IdologyBasicInfoResult basicInfo, final List<String> answers) {
            this.basicInfo = basicInfo;
            this.answers = answers;
        }

        /**
         * The answers list needs at least as many entries as there are questions, or get throws
         * IndexOutOfBoundsException. Any extra answers are ignored. numQuestionsProvided counts
         * the questions, not the answers.
         */
        public PostData getPostData() {
            PostData.FormBuilder formBuilder = new PostData.FormBuilder()
                    .add("idNumber", basicInfo.getIdNumber())
                    .add("numQuestionsProvided", Integer.toString(basicInfo.getQuestions().size()));

            // Question keys are numbered from 1
            for (int i = 1; i <= basicInfo.getQuestions().size(); i++) {
                // With two questions, the keys are question1Type, question1Answer, question2Type
                // and question2Answer. The question1 pair is read from list index 0.
                String typeKey = "question" + i + "Type";
                String answerKey = "question" + i + "Answer";

                List<IDQuestion> questions = basicInfo.getQuestions();
                formBuilder.add(typeKey, questions.get(i - 1).getType());
                formBuilder.add(answerKey, answers.get(i - 1));
            }
            return formBuilder.build();
        }
    }
}
