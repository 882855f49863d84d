package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * Implemented by both DividerData and DividerData.Builder, so code that only reads the fields can
 * accept either. Presence must be checked with hasX(), because message getters return default
 * instances rather than null.
 */
public interface DividerDataOrBuilder extends
        // @@protoc_insertion_point(interface_extends:redfin.search.protos.DividerData)
        MessageOrBuilder {

    /**
     * <code>.redfin.search.protos.FeedElement interstitialData = 1;</code>
     *
     * @return Whether the interstitialData field is set.
     */
    boolean hasInterstitialData();

    /**
     * <code>.redfin.search.protos.FeedElement interstitialData = 1;</code>
     *
     * @return The interstitialData.
     */
    FeedElement getInterstitialData();

    /**
     * <code>.redfin.search.protos.FeedElement interstitialData = 1;</code>
     */
    FeedElementOrBuilder getInterstitialDataOrBuilder();

    /**
     * <code>.redfin.search.protos.RiftData riftMetaData = 2;</code>
     *
     * @return Whether the riftMetaData field is set.
     */
    boolean hasRiftMetaData();

    /**
     * <code>.redfin.search.protos.RiftData riftMetaData = 2;</code>
     *
     * @return The riftMetaData.
     */
    RiftData getRiftMetaData();

    /**
     * <code>.redfin.search.protos.RiftData riftMetaData = 2;</code>
     */
    RiftDataOrBuilder getRiftMetaDataOrBuilder();
}
