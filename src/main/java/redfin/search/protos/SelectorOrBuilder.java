/*
 * Read-only view of a selector message with three optional sub-message fields (costs, fee
 * overrides, display name), each offering a presence check, a value getter and an OrBuilder
 * getter.
 */
package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

public interface SelectorOrBuilder extends MessageOrBuilder {

    boolean hasCosts();
    CostTotals getCosts();
    CostTotalsOrBuilder getCostsOrBuilder();

    boolean hasFeeOverrides();
    AllFees getFeeOverrides();
    AllFeesOrBuilder getFeeOverridesOrBuilder();

    /**
     * Wrapping the name in StringValue lets callers tell an unset display name from an empty one.
     */
    boolean hasDisplayName();
    StringValue getDisplayName();
    StringValueOrBuilder getDisplayNameOrBuilder();
}
