package redfin.search.protos;

/**
 * Read-only accessors for the display level and its value, shared through MessageOrBuilder so
 * callers can read either a built message or one still being assembled.
 */
public interface DisplayLevelValueOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.redfin.search.protos.DisplayLevel display_level = 1;</code>
   */
  int getDisplayLevelValue();
  /**
   * <code>.redfin.search.protos.DisplayLevel display_level = 1;</code>
   */
  redfin.search.protos.DisplayLevel getDisplayLevel();

  /**
   * <pre>
   * An integral value. Only one of the _value fields should be present.
   * </pre>
   *
   * <code>int64 int64_value = 2;</code>
   */
  boolean hasInt64Value();
  /**
   * <pre>
   * An integral value. Only one of the _value fields should be present.
   * </pre>
   *
   * <code>int64 int64_value = 2;</code>
   */
  long getInt64Value();

  /**
   * <code>int32 int32_value = 3;</code>
   */
  boolean hasInt32Value();
  /**
   * <code>int32 int32_value = 3;</code>
   */
  int getInt32Value();

  /**
   * <code>double double_value = 4;</code>
   */
  boolean hasDoubleValue();
  /**
   * <code>double double_value = 4;</code>
   */
  double getDoubleValue();

  /**
   * <code>float float_value = 5;</code>
   */
  boolean hasFloatValue();
  /**
   * <code>float float_value = 5;</code>
   */
  float getFloatValue();

  /**
   * <code>string string_value = 6;</code>
   */
  boolean hasStringValue();
  /**
   * <code>string string_value = 6;</code>
   */
  java.lang.String getStringValue();
  /**
   * <code>string string_value = 6;</code>
   */
  com.google.protobuf.ByteString
      getStringValueBytes();

  /**
   * Tells which value field is set. Check this or the has methods before a getter, since an unset
   * field still reads as zero or empty.
   */
  public redfin.search.protos.DisplayLevelValue.ValueCase getValueCase();
}
