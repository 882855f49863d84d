/*
 * Read view of one hero-shot entry, pairing an optional Int64Value property id with an optional
 * StringValue image URL, each with its own presence check.
 */
package redfin.search.protos;

public interface RentalHeroShotOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    boolean hasPropertyId();
    com.google.protobuf.Int64Value getPropertyId();
    com.google.protobuf.Int64ValueOrBuilder getPropertyIdOrBuilder();

    boolean hasRentalHeroShotUrl();
    com.google.protobuf.StringValue getRentalHeroShotUrl();
    com.google.protobuf.StringValueOrBuilder getRentalHeroShotUrlOrBuilder();
}
