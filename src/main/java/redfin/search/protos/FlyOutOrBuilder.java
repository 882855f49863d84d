/*
 * Read-only accessors for a message with an optional title, body and dismiss options, usable on
 * built messages and on builders alike.
 */
package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

public interface FlyOutOrBuilder extends MessageOrBuilder {
    /**
     * When this is false, the matching getter returns a default instance rather than null.
     */
    boolean hasTitle();

    StringValue getTitle();

    StringValueOrBuilder getTitleOrBuilder();

    boolean hasBody();

    StringValue getBody();

    StringValueOrBuilder getBodyOrBuilder();

    boolean hasDismissOptions();

    DismissOptions getDismissOptions();

    DismissOptionsOrBuilder getDismissOptionsOrBuilder();
}
