/*
 * Read-only result of an identity verification basic-info step. It tells the client whether to
 * offer a document upload, which verification method is allowed, which questions to ask and
 * whether skipping is possible.
 */
package com.garraro.android.model.idverification;

import java.io.Serializable;
import java.util.List;

public class BasicInfoResult implements Serializable {
    
    private boolean showUpload;
    /**
     * Boxed, so unlike the two boolean flags it can be null.
     */
    private Integer allowedIdVerificationMethod;
    private String idNumber;
    private List<IDQuestion> questions;
    private boolean skipEnabled;
    private String skipQuestionOption;
    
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
}
