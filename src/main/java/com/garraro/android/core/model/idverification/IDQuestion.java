/*
 * Holds one identity-verification question: its prompt, a type string and the answer choices. It
 * is read through getters only, and is Serializable so it can sit inside IdologyBasicInfoResult.
 */
package com.garraro.android.core.model.idverification;

import java.io.Serializable;
import java.util.List;

/**
 * Defines an Id Verification question for a user.
 */
public class IDQuestion implements Serializable {

    private String prompt;

    private String type;

    private List<String> answers;

    public String getPrompt() {
        return prompt;
    }

    public String getType() {
        return type;
    }

    public List<String> getAnswers() {
        return answers;
    }
}
