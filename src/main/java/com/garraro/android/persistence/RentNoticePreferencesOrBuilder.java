/*
 * Getter of the dismissed flag, shared by the message and its Builder.
 */
package com.garraro.android.persistence;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RentNoticePreferencesOrBuilder extends MessageLiteOrBuilder {
    boolean getDismissed();
}
