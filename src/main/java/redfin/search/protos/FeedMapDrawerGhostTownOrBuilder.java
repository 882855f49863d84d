/*
 * Read accessors for a drawer message with optional header, body and button text, an optional
 * saved-search id for the button, and an icon.
 */
package redfin.search.protos;

import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

public interface FeedMapDrawerGhostTownOrBuilder extends
    MessageOrBuilder {

  /**
   * Wrapper types let each has-method tell an unset field from an empty string or zero.
   */
  boolean hasHeader();
  StringValue getHeader();
  StringValueOrBuilder getHeaderOrBuilder();

  boolean hasBody();
  StringValue getBody();
  StringValueOrBuilder getBodyOrBuilder();

  boolean hasButtonText();
  StringValue getButtonText();
  StringValueOrBuilder getButtonTextOrBuilder();

  boolean hasButtonSavedSearchId();
  Int64Value getButtonSavedSearchId();
  Int64ValueOrBuilder getButtonSavedSearchIdOrBuilder();

  /**
   * getIconValue returns the raw number, including numbers the enum does not define.
   */
  int getIconValue();
  FeedMapDrawerGhostTown.Icon getIcon();
}
