/*
 * Read-only view that both a message and its builder offer: an optional wrapped error message, an
 * ordered list of properties with rental estimates, and an optional wrapped success flag.
 */
package redfin.search.protos;

import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

import java.util.List;

public interface PropertiesWithRentalEstimatesOrBuilder extends MessageOrBuilder {
    /**
     * Because the error message and success fields are wrapper messages, has* reports whether they
     * were set at all, separate from holding an empty string or false.
     */
    boolean hasErrorMessage();

    StringValue getErrorMessage();

    StringValueOrBuilder getErrorMessageOrBuilder();

    List<PropertyWithRentalEstimate> getPropertiesList();

    PropertyWithRentalEstimate getProperties(int i);

    int getPropertiesCount();

    List<? extends PropertyWithRentalEstimateOrBuilder> getPropertiesOrBuilderList();

    PropertyWithRentalEstimateOrBuilder getPropertiesOrBuilder(int i);

    boolean hasSuccess();

    BoolValue getSuccess();

    BoolValueOrBuilder getSuccessOrBuilder();
}
