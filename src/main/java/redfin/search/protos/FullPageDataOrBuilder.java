/*
 * Read accessors for a page with header and body text, optional button and metadata messages, and
 * an icon enum.
 */
package redfin.search.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface FullPageDataOrBuilder extends MessageOrBuilder {
    String getHeader();

    ByteString getHeaderBytes();

    String getBody();

    ByteString getBodyBytes();

    boolean hasButtonData();

    Button getButtonData();

    ButtonOrBuilder getButtonDataOrBuilder();

    BlueprintIllustration getIcon();

    /**
     * Raw enum number, still readable when it matches no known BlueprintIllustration constant.
     */
    int getIconValue();

    boolean hasRiftMetaData();

    RiftData getRiftMetaData();

    RiftDataOrBuilder getRiftMetaDataOrBuilder();
}
