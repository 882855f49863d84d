/*
 * Carries an identity-verification setup result: the allowed method, an id number, the questions
 * to ask and how many must be answered, whether skipping or upload is offered, and the skip option
 * text. Everything is exposed through getters only.
 */
package com.garraro.android.core.model.idverification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IdologyBasicInfoResult implements Serializable  {

    /**
     * Boxed, so it stays null when the value is absent, unlike the primitive fields, which default
     * to 0 or false.
     */
    private Integer allowedIdVerificationMethod;

    private String idNumber;

    /**
     * Gson binds the JSON key numQuestions to this field, so the field can be renamed freely but
     * the annotation value must match the payload.
     */
    @SerializedName("numQuestions")
    private int numberOfQuestionsToAnswer;

    private List<IDQuestion> questions;

    private boolean skipEnabled;

    private String skipQuestionOption;

    private boolean showUpload;

    public boolean isShowUpload() {
        return showUpload;
    }

    public Integer getAllowedIdVerificationMethod() {
        return allowedIdVerificationMethod;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public List<IDQuestion> getQuestions() {
        return questions;
    }

    public boolean isSkipEnabled() {
        return skipEnabled;
    }

    public String getSkipQuestionOption() {
        return skipQuestionOption;
    }

    public int getNumberOfQuestionsToAnswer() {
        return numberOfQuestionsToAnswer;
    }
}
