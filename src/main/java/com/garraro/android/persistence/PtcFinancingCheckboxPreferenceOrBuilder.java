/*
 * Getters that the message and its Builder share, so either reads alike.
 */
package com.garraro.android.persistence;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PtcFinancingCheckboxPreferenceOrBuilder extends MessageLiteOrBuilder {
    long getLoginId();

    boolean getIsChecked();
}
