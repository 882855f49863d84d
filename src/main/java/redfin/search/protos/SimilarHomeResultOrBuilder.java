package redfin.search.protos;

import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by SimilarHomeResult and its builder. The Int64Value and BoolValue fields
 * have has* methods, so "unset" differs from 0 or false. The plain fields have no has* method.
 * hasValidResults and shouldShowResults read false when unset, and propertyId reads 0. propertyId
 * is unsigned 64-bit held in a signed long, so 2^63 reads as -9223372036854775808; use
 * Long.toUnsignedString to print it. getScores(index) avoids the Float boxing of getScoresList.
 * The index map goes from a long key to an int value. getOrThrow throws IllegalArgumentException
 * on a missing key. getOrDefault returns the caller's default instead.
 */
public interface SimilarHomeResultOrBuilder extends
        // @@protoc_insertion_point(interface_extends:redfin.search.protos.SimilarHomeResult)
        MessageOrBuilder {

    /**
     * <code>.redfin.search.protos.SimilarHomes similar_homes = 1;</code>
     * @return Whether the similarHomes field is set.
     */
    boolean hasSimilarHomes();
    /**
     * <code>.redfin.search.protos.SimilarHomes similar_homes = 1;</code>
     * @return The similarHomes.
     */
    SimilarHomes getSimilarHomes();
    /**
     * <code>.redfin.search.protos.SimilarHomes similar_homes = 1;</code>
     */
    SimilarHomesOrBuilder getSimilarHomesOrBuilder();

    /**
     * <code>.redfin.search.protos.MlsDisclaimer mls_disclaimer = 2;</code>
     * @return Whether the mlsDisclaimer field is set.
     */
    boolean hasMlsDisclaimer();
    /**
     * <code>.redfin.search.protos.MlsDisclaimer mls_disclaimer = 2;</code>
     * @return The mlsDisclaimer.
     */
    MlsDisclaimer getMlsDisclaimer();
    /**
     * <code>.redfin.search.protos.MlsDisclaimer mls_disclaimer = 2;</code>
     */
    MlsDisclaimerOrBuilder getMlsDisclaimerOrBuilder();

    /**
     * <code>bool hasValidResults = 3;</code>
     * @return The hasValidResults.
     */
    boolean getHasValidResults();

    /**
     * <code>string price_home_link = 4;</code>
     * @return The priceHomeLink.
     */
    String getPriceHomeLink();
    /**
     * <code>string price_home_link = 4;</code>
     * @return The bytes for priceHomeLink.
     */
    ByteString
    getPriceHomeLinkBytes();

    /**
     * <code>.google.protobuf.Int64Value sqft = 5;</code>
     * @return Whether the sqft field is set.
     */
    boolean hasSqft();
    /**
     * <code>.google.protobuf.Int64Value sqft = 5;</code>
     * @return The sqft.
     */
    Int64Value getSqft();
    /**
     * <code>.google.protobuf.Int64Value sqft = 5;</code>
     */
    Int64ValueOrBuilder getSqftOrBuilder();

    /**
     * <code>.google.protobuf.BoolValue show_higher = 6;</code>
     * @return Whether the showHigher field is set.
     */
    boolean hasShowHigher();
    /**
     * <code>.google.protobuf.BoolValue show_higher = 6;</code>
     * @return The showHigher.
     */
    BoolValue getShowHigher();
    /**
     * <code>.google.protobuf.BoolValue show_higher = 6;</code>
     */
    BoolValueOrBuilder getShowHigherOrBuilder();

    /**
     * <code>uint64 property_id = 7;</code>
     * @return The propertyId.
     */
    long getPropertyId();

    /**
     * <code>.google.protobuf.Int64Value listing_id = 8;</code>
     * @return Whether the listingId field is set.
     */
    boolean hasListingId();
    /**
     * <code>.google.protobuf.Int64Value listing_id = 8;</code>
     * @return The listingId.
     */
    Int64Value getListingId();
    /**
     * <code>.google.protobuf.Int64Value listing_id = 8;</code>
     */
    Int64ValueOrBuilder getListingIdOrBuilder();

    /**
     * <code>bool should_show_results = 9;</code>
     * @return The shouldShowResults.
     */
    boolean getShouldShowResults();

    /**
     * <code>string query_id = 10;</code>
     * @return The queryId.
     */
    String getQueryId();
    /**
     * <code>string query_id = 10;</code>
     * @return The bytes for queryId.
     */
    ByteString
    getQueryIdBytes();

    /**
     * <code>repeated float scores = 11;</code>
     * @return A list containing the scores.
     */
    java.util.List<Float> getScoresList();
    /**
     * <code>repeated float scores = 11;</code>
     * @return The count of scores.
     */
    int getScoresCount();
    /**
     * <code>repeated float scores = 11;</code>
     * @param index The index of the element to return.
     * @return The scores at the given index.
     */
    float getScores(int index);

    /**
     * <pre>
     * Maps index of displayed homes to original index of candidate homes
     * </pre>
     *
     * <code>map&lt;int64, int32&gt; similars_original_index_map = 12;</code>
     */
    int getSimilarsOriginalIndexMapCount();
    /**
     * <pre>
     * Maps index of displayed homes to original index of candidate homes
     * </pre>
     *
     * <code>map&lt;int64, int32&gt; similars_original_index_map = 12;</code>
     */
    boolean containsSimilarsOriginalIndexMap(
            long key);
    /**
     * Use {@link #getSimilarsOriginalIndexMapMap()} instead.
     */
    @Deprecated
    java.util.Map<Long, Integer>
    getSimilarsOriginalIndexMap();
    /**
     * <pre>
     * Maps index of displayed homes to original index of candidate homes
     * </pre>
     *
     * <code>map&lt;int64, int32&gt; similars_original_index_map = 12;</code>
     */
    java.util.Map<Long, Integer>
    getSimilarsOriginalIndexMapMap();
    /**
     * <pre>
     * Maps index of displayed homes to original index of candidate homes
     * </pre>
     *
     * <code>map&lt;int64, int32&gt; similars_original_index_map = 12;</code>
     */

    int getSimilarsOriginalIndexMapOrDefault(
            long key,
            int defaultValue);
    /**
     * <pre>
     * Maps index of displayed homes to original index of candidate homes
     * </pre>
     *
     * <code>map&lt;int64, int32&gt; similars_original_index_map = 12;</code>
     */

    int getSimilarsOriginalIndexMapOrThrow(
            long key);
}
