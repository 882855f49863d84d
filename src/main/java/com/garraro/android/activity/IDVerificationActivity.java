/*
 * Runs a multi-step identity check inside one fragment container, replacing the fragment at each
 * step. onCreate shows a description screen whose button opens a basic-information form.
 * Submitting that form starts IdologyBasicInfoTask with this activity as the callback. A
 * successful reply stores its questions in resultData and shows them one at a time until enough
 * non-skipped answers are in, and then SubmitQuestionsTask reports to SubmitCallback. One
 * ProgressDialog covers both requests, and only the success screen sets RESULT_OK.
 */
package com.garraro.android.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garraro.android.R;
import com.garraro.android.fragment.idology.IDologyBasicQuestionsFragment;
import com.garraro.android.fragment.idology.IDologyDescriptionFragment;
import com.garraro.android.fragment.idology.IDologyQuestionFragment;
import com.garraro.android.fragment.idology.IDologySuccessFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.IDVerificationMethod;
import com.garraro.android.model.idverification.IDQuestion;
import com.garraro.android.model.idverification.IdologyBasicInfoResult;
import com.garraro.android.model.idverification.IdologyBasicQuestionsData;
import com.garraro.android.model.idverification.SubmitQuestionsResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.idverification.IdologyBasicInfoTask;
import com.garraro.android.task.idverification.SubmitQuestionsTask;
import com.garraro.android.util.Util;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class IDVerificationActivity extends Hilt_IDVerificationActivity implements
    IDologyDescriptionFragment.DescriptionButtonCallback, IDologyBasicQuestionsFragment.BasicQuestionsCallback,
    Callback<ApiResponse<IdologyBasicInfoResult>>, IDologyQuestionFragment.QuestionCallback, IDologySuccessFragment.SuccessCallback {

    private static final String LOG_TAG = "IDVerificationActivity";
    private static final String GA_PAGE_NAME = "ID_verification";

    private IdologyBasicInfoResult resultData; // data returned from the first return from basic data submission
    /**
     * Counts answers that are not the skip option. It is compared with the server's required count
     * to decide when to submit, and it is reset whenever a new question set arrives.
     */
    private int numQuestionsAnswered;
    /**
     * Once set, showQuestion builds every later question with skipping disabled.
     */
    private boolean skippedAnswer;
    /**
     * Created on the first basic-info submission and reused afterwards. onAnswerQuestion and both
     * callbacks use it without a null check, so they rely on that submission having come first.
     */
    private ProgressDialog progressDialog;
    private SubmitCallback submitCallback;
    /**
     * Answers in question order, skip choices included, passed unchanged to SubmitQuestionsTask.
     */
    List<String> answers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.id_verification_activity);
        setTitle(R.string.id_verification_title);
        submitCallback = new SubmitCallback();

        // This default means that pressing back, or finishing from any error dialog, reports
        // cancellation.
        setResult(RESULT_CANCELED);
        IDologyDescriptionFragment firstFrag = IDologyDescriptionFragment.Factory.newInstance();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.fragment_container,firstFrag);
        ft.commit();
    }

    private void showBasicQuestions() {
        IDologyBasicQuestionsFragment basicQuestionsFragment = IDologyBasicQuestionsFragment.newInstance();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fragment_container,basicQuestionsFragment);
        ft.commit();
    }

    /**
     * Resets the answer list, the skip flag and the counter, so nothing from an earlier question
     * set carries over.
     */
    private void showSpecificQuestions(IdologyBasicInfoResult resp) {

        resultData = resp;
        answers = new ArrayList<String>(resultData.getQuestions().size());
        skippedAnswer = false;
        numQuestionsAnswered = 0;
        showQuestion(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // no menu items are added
        return true;
    }

    @Override
    public void onClickAnswerQuestionsButton() {
        showBasicQuestions();
    }

    /**
     * q is a zero-based index into resultData's questions, and the fragment receives q + 1 as its
     * display number. Skipping is offered only when the server allows it and no question has been
     * skipped yet.
     */
    public void showQuestion(int q) {

        IDologyQuestionFragment questionFragment = IDologyQuestionFragment.newInstance((IDQuestion)resultData.getQuestions().get(q),
            resultData.isSkipEnabled() && !skippedAnswer, resultData.getSkipQuestionOption(), q + 1);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        ft.replace(R.id.fragment_container,questionFragment);
        ft.commit();
    }

    public void showSuccessFragment() {

        // The result is set before the final screen appears, so the caller sees success even if
        // the user leaves without tapping its button.
        setResult(RESULT_OK);
        IDologySuccessFragment survey = IDologySuccessFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fragment_container,survey);
        ft.commit();
    }

    @Override
    public void onSubmitBasicInfo(IdologyBasicQuestionsData data) {

        try {
            // If building the task throws, nothing is sent and the dialog is never shown. An error
            // dialog appears instead and the form stays on screen.
            new IdologyBasicInfoTask(data, this, this).execute();
            if(progressDialog == null){
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Submitting request...");
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.show();
        } catch (UnsupportedEncodingException e) {
            Logger.exception(LOG_TAG, "Error encoding Basic ID info request", e);
            Util.showDialog(this, getResources().getString(R.string.id_verification_error_title),
                getResources().getString(R.string.id_verification_error_generic));
        }
    }

    /**
     * q is treated as one-based, so q - 1 is the list position. Because questions are shown in
     * order, that position equals the current list size; for example, q = 3 is inserted at index 2
     * after two earlier answers.
     */
    @Override
    public void onAnswerQuestion(String answer, int q) {

        // store answer, in correct order, could have out of order (or skipped) answers
        answers.add(q - 1, answer);

        // A skip is stored but not counted. With four questions, three required and the first
        // skipped, the count runs 0, 1, 2, 3 and all four questions are shown. With no skip, the
        // count reaches 3 at question three and question four never appears.
        if (resultData.isSkipEnabled() && answer.equals(resultData.getSkipQuestionOption())) {
            skippedAnswer = true;
        } else {
            numQuestionsAnswered++;
        }

        if (numQuestionsAnswered == resultData.getNumberOfQuestionsToAnswer()) { // submit questions to idology
            progressDialog.show();
            try {
                new SubmitQuestionsTask(resultData, answers, this, submitCallback).execute();
            } catch (UnsupportedEncodingException e) {
                Logger.exception(LOG_TAG, "Error encoding Basic ID info request", e);
                Util.showDialog(this, getResources().getString(R.string.id_verification_error_title),
                    getResources().getString(R.string.id_verification_error_generic));
            }
        } else {
            // Passing the one-based q shows the next index; for example, answering q = 1 shows
            // index 1, which is the second question.
            showQuestion(q); // still more questions to answer
        }
    }

    @Override
    public void onSuccessButtonClick() {
        finish();
    }

    /**
     * Only the result code decides the outcome, and the Throwable is not read. NO_ERROR moves on
     * to the questions. INVALID_ARGUMENT depends on the allowed verification method in the
     * payload. Any other code shows a generic error, and OK finishes the activity.
     */
    @Override
    public void handleCallback(ApiResponse<IdologyBasicInfoResult> apiResp, Throwable t) {
        progressDialog.dismiss(); // should have dialog since we put up while doing submit task

        if (apiResp.getResultCode() == ApiResponse.Code.NO_ERROR) {
            showSpecificQuestions(apiResp.getPayload());
        }
        else if (apiResp.getResultCode() == ApiResponse.Code.INVALID_ARGUMENT) {
            // If the payload names the upload method, OK finishes the activity. Otherwise the
            // server's message is shown, and OK only dismisses the dialog, leaving the basic form
            // up for another attempt.
            if (IDVerificationMethod.UPLOAD.getId().equals(apiResp.getPayload().getAllowedIdVerificationMethod())) {
                new AlertDialog.Builder(this)
                    .setTitle(R.string.id_verification_error_title)
                    .setMessage(R.string.id_verification_fail_message)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int button) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .create()
                    .show();
            } else {
                new AlertDialog.Builder(this)
                    .setTitle("Try Again")
                    .setMessage(apiResp.getErrorMessage())
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int button) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
            }
        } else {
            new AlertDialog.Builder(this)
                .setTitle(R.string.id_verification_error_title)
                .setMessage(R.string.id_verification_error_generic)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .create()
                .show();
        }
    }

    /**
     * A non-static inner class, so it can reach the shared progressDialog and the activity's
     * finish. It handles the reply to the answer submission.
     */
    private class SubmitCallback implements Callback<ApiResponse<SubmitQuestionsResult>> {

        @Override
        public void handleCallback(ApiResponse<SubmitQuestionsResult> apiResp, Throwable t) {
            progressDialog.dismiss(); // should have dialog since we put up while doing submit task

            AlertDialog.Builder builder = new AlertDialog.Builder(IDVerificationActivity.this);
            // Success shows the final screen. SERVER_ERROR and every other failure both finish the
            // activity on OK, and they differ only in the message shown.
            if (apiResp.getResultCode() == ApiResponse.Code.NO_ERROR) {
                showSuccessFragment();
            } else if(apiResp.getResultCode() == ApiResponse.Code.SERVER_ERROR) {
                builder.setTitle(R.string.id_verification_error_title)
                    .setMessage(R.string.id_verification_fail_message)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int button) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .create()
                    .show();

            } else {
                builder.setTitle(R.string.id_verification_error_title)
                    .setMessage(R.string.id_verification_error_generic)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int button) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .create()
                    .show();
            }
        }
    }

    @Override
    public String getTrackingPageName() {
        return GA_PAGE_NAME;
    }
}
