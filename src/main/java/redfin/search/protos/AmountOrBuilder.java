/*
 * Read-only view shared by an Amount message and its builder. Min, max and display text are each
 * optional wrapper values, so the has-methods tell an unset field apart from one set to zero or an
 * empty string.
 */
package redfin.search.protos;

public interface AmountOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  boolean hasMin();
  com.google.protobuf.DoubleValue getMin();
  com.google.protobuf.DoubleValueOrBuilder getMinOrBuilder();

  boolean hasMax();
  com.google.protobuf.DoubleValue getMax();
  com.google.protobuf.DoubleValueOrBuilder getMaxOrBuilder();

  boolean hasDisplayText();
  com.google.protobuf.StringValue getDisplayText();
  com.google.protobuf.StringValueOrBuilder getDisplayTextOrBuilder();
}
