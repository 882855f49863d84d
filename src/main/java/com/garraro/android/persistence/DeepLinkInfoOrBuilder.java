/*
 * Read access that DeepLinkInfo and its Builder share to the value text and timestamp.
 */
package com.garraro.android.persistence;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DeepLinkInfoOrBuilder extends MessageLiteOrBuilder {
    long getTimestampMs();

    String getValue();

    ByteString getValueBytes();
}
