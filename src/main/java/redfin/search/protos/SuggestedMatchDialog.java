/*
 * Holds an immutable message with three text fields (header, body and button text) and an optional
 * wrapped 64-bit id, and converts it to and from the protocol buffer wire format. Bytes enter
 * through the static parseFrom methods or the Builder's mergeFrom, and all of them reach PARSER
 * and the private stream constructor, which reads tags until the end of input and keeps any field
 * it does not recognise. Instances are made by getting a Builder from newBuilder or toBuilder,
 * setting fields and calling build, which copies the builder's state into a new message. Text
 * fields are stored as either String or ByteString and converted lazily on first access in the
 * other form. Descriptor and reflection tables come from FeedElementOuterClass.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Nothing on the message itself changes its fields after construction, which is what makes caching
 * the serialized size and hash code in inherited fields correct. All changes go through Builder.
 */
public final class SuggestedMatchDialog extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:redfin.search.protos.SuggestedMatchDialog)
    SuggestedMatchDialogOrBuilder {
private static final long serialVersionUID = 0L;
  // Use SuggestedMatchDialog.newBuilder() to construct.
  private SuggestedMatchDialog(GeneratedMessageV3.Builder<?> builder) {
    // Called only from Builder.buildPartial, which assigns each field straight after. The super
    // constructor takes over the builder's unknown fields.
    super(builder);
  }
  /**
   * Sets the three strings to empty so that a message that never saw those fields reads as empty
   * rather than null. Field 4 stays null, which means unset. The parsing constructor runs this
   * first, and DEFAULT_INSTANCE is made with it.
   */
  private SuggestedMatchDialog() {
    header_ = "";
    body_ = "";
    buttonText_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a new empty message with the same defaults as the no-argument constructor.
    return new SuggestedMatchDialog();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Holds the fields the parsing constructor could not match to field numbers 1 to 4, or those
    // taken over from a builder.
    return this.unknownFields;
  }
  private SuggestedMatchDialog(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any input is read, so no partial message is produced in
    // that case.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Collects every tag the switch does not recognise, so those fields survive a later writeTo.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, which ends the loop. Every other tag is the field
        // number shifted left by 3 bits plus the wire type, so 10 is field 1 with length-delimited
        // type 2, that is (1 << 3) | 2, and 18, 26 and 34 are fields 2, 3 and 4 in the same way.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // readStringRequireUtf8 fails on invalid UTF-8, so each string stored by this
            // constructor is a validated String rather than a ByteString. A repeated tag simply
            // overwrites the earlier value, so the last occurrence wins.
            String s = input.readStringRequireUtf8();

            header_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            body_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            buttonText_ = s;
            break;
          }
          case 34: {
            // If field 4 occurs more than once, the earlier value is merged with the new one
            // instead of being replaced. Under Int64Value's merge rule a later non-zero value
            // wins, while a later zero keeps the earlier value.
            Int64Value.Builder subBuilder = null;
            if (buttonSavedSearchId_ != null) {
              subBuilder = buttonSavedSearchId_.toBuilder();
            }
            buttonSavedSearchId_ = input.readMessage(
                Int64Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(buttonSavedSearchId_);
              buttonSavedSearchId_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // parseUnknownField stores the field in unknownFields. It returns false only for an
            // end-group tag, which also stops the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partly filled message lets callers such as Builder.mergeFrom recover the
      // fields that were read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      // UninitializedMessageException and plain IOException are both turned into
      // InvalidProtocolBufferException, so the constructor has one checked failure type, and each
      // still carries the partial message.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even the unfinished message attached to an
      // exception has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return redfin.search.protos.FeedElementOuterClass.internal_static_redfin_search_protos_SuggestedMatchDialog_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the shared table to this class and its Builder on
    // first use. Reflective calls such as setField and clearField depend on it, and later calls
    // return the same table.
    return redfin.search.protos.FeedElementOuterClass.internal_static_redfin_search_protos_SuggestedMatchDialog_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            redfin.search.protos.SuggestedMatchDialog.class, redfin.search.protos.SuggestedMatchDialog.Builder.class);
  }

  public static final int HEADER_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. The getters swap in the converted form after the first
   * conversion, and volatile makes that swapped-in value visible to other threads reading the same
   * message.
   */
  private volatile Object header_;
  /**
   * <code>string header = 1;</code>
   * @return The header.
   */
  @Override
  public String getHeader() {
    // The field is read once into a local, so the type check and the cast see the same object even
    // if another thread swaps the cached form in between. A ByteString is decoded as UTF-8 and
    // cached, so later calls return the String directly.
    Object ref = header_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      header_ = s;
      return s;
    }
  }
  /**
   * <code>string header = 1;</code>
   * @return The bytes for header.
   */
  @Override
  public ByteString
      getHeaderBytes() {
    // Works in the reverse direction: a String is encoded to UTF-8 once, and the ByteString
    // replaces it, so repeated calls skip the encoding.
    Object ref = header_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      header_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BODY_FIELD_NUMBER = 2;
  private volatile Object body_;
  /**
   * <code>string body = 2;</code>
   * @return The body.
   */
  @Override
  public String getBody() {
    // Uses the same lazy String and ByteString swap as getHeader, applied to body_.
    Object ref = body_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      body_ = s;
      return s;
    }
  }
  /**
   * <code>string body = 2;</code>
   * @return The bytes for body.
   */
  @Override
  public ByteString
      getBodyBytes() {
    Object ref = body_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      body_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BUTTON_TEXT_FIELD_NUMBER = 3;
  private volatile Object buttonText_;
  /**
   * <code>string button_text = 3;</code>
   * @return The buttonText.
   */
  @Override
  public String getButtonText() {
    // Uses the same lazy String and ByteString swap as getHeader, applied to buttonText_.
    Object ref = buttonText_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      buttonText_ = s;
      return s;
    }
  }
  /**
   * <code>string button_text = 3;</code>
   * @return The bytes for buttonText.
   */
  @Override
  public ByteString
      getButtonTextBytes() {
    Object ref = buttonText_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      buttonText_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BUTTON_SAVED_SEARCH_ID_FIELD_NUMBER = 4;
  /**
   * null means the field is absent. The has-method, writeTo and getSerializedSize all test for
   * null, so an Int64Value holding 0 still counts as present and differs from unset.
   */
  private Int64Value buttonSavedSearchId_;
  /**
   * <code>.google.protobuf.Int64Value button_saved_search_id = 4;</code>
   * @return Whether the buttonSavedSearchId field is set.
   */
  @Override
  public boolean hasButtonSavedSearchId() {
    return buttonSavedSearchId_ != null;
  }
  /**
   * <code>.google.protobuf.Int64Value button_saved_search_id = 4;</code>
   * @return The buttonSavedSearchId.
   */
  @Override
  public Int64Value getButtonSavedSearchId() {
    // Never returns null. An absent field reads as the Int64Value default instance, whose value is
    // 0, so callers must use hasButtonSavedSearchId to tell absent from zero.
    return buttonSavedSearchId_ == null ? Int64Value.getDefaultInstance() : buttonSavedSearchId_;
  }
  /**
   * <code>.google.protobuf.Int64Value button_saved_search_id = 4;</code>
   */
  @Override
  public Int64ValueOrBuilder getButtonSavedSearchIdOrBuilder() {
    return getButtonSavedSearchId();
  }

  /**
   * -1 means not yet computed and 1 means initialized. The message has no required fields, so the
   * first call stores 1 and every call returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field number, and empty strings are skipped. A message whose
    // strings are all empty and whose field 4 is null writes only its unknown fields, which may be
    // zero bytes.
    if (!isStringEmpty(header_)) {
      GeneratedMessageV3.writeString(output, 1, header_);
    }
    if (!isStringEmpty(body_)) {
      GeneratedMessageV3.writeString(output, 2, body_);
    }
    if (!isStringEmpty(buttonText_)) {
      GeneratedMessageV3.writeString(output, 3, buttonText_);
    }
    // Field 4 is written whenever it is present, even with a value of 0, because presence is
    // tracked by null rather than by value.
    if (buttonSavedSearchId_ != null) {
      output.writeMessage(4, getButtonSavedSearchId());
    }
    // Unknown fields go last, after the four known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is inherited and starts at -1. This method must include exactly the fields that
    // writeTo writes, or length prefixes computed from it would not match the bytes actually
    // written.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!isStringEmpty(header_)) {
      // For example, a header of "Hi" adds 4 bytes: 1 for tag 10, 1 for the length varint 2, and 2
      // for the UTF-8 bytes.
      size += GeneratedMessageV3.computeStringSize(1, header_);
    }
    if (!isStringEmpty(body_)) {
      size += GeneratedMessageV3.computeStringSize(2, body_);
    }
    if (!isStringEmpty(buttonText_)) {
      size += GeneratedMessageV3.computeStringSize(3, buttonText_);
    }
    if (buttonSavedSearchId_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getButtonSavedSearchId());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // An object of any other type falls back to the inherited comparison instead of returning
    // false outright.
    if (!(obj instanceof redfin.search.protos.SuggestedMatchDialog)) {
      return super.equals(obj);
    }
    redfin.search.protos.SuggestedMatchDialog other = (redfin.search.protos.SuggestedMatchDialog) obj;

    // Strings are compared through the getters, so a String on one side and an equal ByteString on
    // the other still match.
    if (!getHeader()
        .equals(other.getHeader())) return false;
    if (!getBody()
        .equals(other.getBody())) return false;
    if (!getButtonText()
        .equals(other.getButtonText())) return false;
    // Presence is compared before value. An unset field and one set to an Int64Value of 0 are
    // therefore unequal, even though both getters return a value of 0.
    if (hasButtonSavedSearchId() != other.hasButtonSavedSearchId()) return false;
    if (hasButtonSavedSearchId()) {
      if (!getButtonSavedSearchId()
          .equals(other.getButtonSavedSearchId())) return false;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed. If the real hash happens to be 0, it is simply
    // recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from the descriptor hash, then for each field mixes in the field number with 37 and
    // the value's hash with 53, so equal values in different fields give different hashes. Field 4
    // contributes only when present, matching equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + HEADER_FIELD_NUMBER;
    hash = (53 * hash) + getHeader().hashCode();
    hash = (37 * hash) + BODY_FIELD_NUMBER;
    hash = (53 * hash) + getBody().hashCode();
    hash = (37 * hash) + BUTTON_TEXT_FIELD_NUMBER;
    hash = (53 * hash) + getButtonText().hashCode();
    if (hasButtonSavedSearchId()) {
      hash = (37 * hash) + BUTTON_SAVED_SEARCH_ID_FIELD_NUMBER;
      hash = (53 * hash) + getButtonSavedSearchId().hashCode();
    }
    // Unknown fields are hashed because equals compares them too.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static redfin.search.protos.SuggestedMatchDialog parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The ByteBuffer, ByteString and byte[] overloads report malformed input as
    // InvalidProtocolBufferException, and each goes through PARSER to the parsing constructor.
    return PARSER.parseFrom(data);
  }
  public static redfin.search.protos.SuggestedMatchDialog parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static redfin.search.protos.SuggestedMatchDialog parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static redfin.search.protos.SuggestedMatchDialog parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static redfin.search.protos.SuggestedMatchDialog parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static redfin.search.protos.SuggestedMatchDialog parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static redfin.search.protos.SuggestedMatchDialog parseFrom(InputStream input)
      throws IOException {
    // The stream overloads use parseWithIOException, which rethrows an IOException raised by the
    // stream itself instead of leaving it wrapped.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static redfin.search.protos.SuggestedMatchDialog parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static redfin.search.protos.SuggestedMatchDialog parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // read one after another from a single stream. Returns null if the stream is already at its
    // end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static redfin.search.protos.SuggestedMatchDialog parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static redfin.search.protos.SuggestedMatchDialog parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static redfin.search.protos.SuggestedMatchDialog parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the empty default instance, for which toBuilder returns a plain new Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(redfin.search.protos.SuggestedMatchDialog prototype) {
    // Merging the prototype copies only its non-empty strings, its field 4 if present, and its
    // unknown fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so mergeFrom is skipped for it. Any other instance
    // is copied into the new builder field by field.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is told through onChanged when this builder changes, so an enclosing message's
    // builder can learn that its nested value was edited.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.SuggestedMatchDialog}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:redfin.search.protos.SuggestedMatchDialog)
      redfin.search.protos.SuggestedMatchDialogOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return redfin.search.protos.FeedElementOuterClass.internal_static_redfin_search_protos_SuggestedMatchDialog_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return redfin.search.protos.FeedElementOuterClass.internal_static_redfin_search_protos_SuggestedMatchDialog_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              redfin.search.protos.SuggestedMatchDialog.class, redfin.search.protos.SuggestedMatchDialog.Builder.class);
    }

    // Construct using redfin.search.protos.SuggestedMatchDialog.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // super.clear drops the unknown fields. Every field then returns to its default, and field 4
      // loses both its value and any nested builder, so hasButtonSavedSearchId becomes false.
      super.clear();
      header_ = "";

      body_ = "";

      buttonText_ = "";

      if (buttonSavedSearchIdBuilder_ == null) {
        buttonSavedSearchId_ = null;
      } else {
        buttonSavedSearchId_ = null;
        buttonSavedSearchIdBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return redfin.search.protos.FeedElementOuterClass.internal_static_redfin_search_protos_SuggestedMatchDialog_descriptor;
    }

    @Override
    public redfin.search.protos.SuggestedMatchDialog getDefaultInstanceForType() {
      return redfin.search.protos.SuggestedMatchDialog.getDefaultInstance();
    }

    @Override
    public redfin.search.protos.SuggestedMatchDialog build() {
      // buildPartial does the copying. The check that follows cannot fail for this type, because
      // the message's isInitialized always returns true.
      redfin.search.protos.SuggestedMatchDialog result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public redfin.search.protos.SuggestedMatchDialog buildPartial() {
      // Each string is copied in whatever form the builder holds, String or ByteString. Both are
      // immutable, so later builder changes do not reach the result. Field 4 comes from the nested
      // builder when one exists, and otherwise from the plain field.
      redfin.search.protos.SuggestedMatchDialog result = new redfin.search.protos.SuggestedMatchDialog(this);
      result.header_ = header_;
      result.body_ = body_;
      result.buttonText_ = buttonText_;
      if (buttonSavedSearchIdBuilder_ == null) {
        result.buttonSavedSearchId_ = buttonSavedSearchId_;
      } else {
        result.buttonSavedSearchId_ = buttonSavedSearchIdBuilder_.build();
      }
      // onBuilt marks the builder as built, so a following change notifies a parent builder again.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // A message of this same type takes the field-by-field path below. Any other Message goes
      // through the inherited reflective merge.
      if (other instanceof redfin.search.protos.SuggestedMatchDialog) {
        return mergeFrom((redfin.search.protos.SuggestedMatchDialog)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(redfin.search.protos.SuggestedMatchDialog other) {
      // Merging the default instance changes nothing, and an identity check skips all field work
      // for it.
      if (other == redfin.search.protos.SuggestedMatchDialog.getDefaultInstance()) return this;
      // A string field is copied only when it is non-empty, so a merge never clears a string that
      // is already set. The raw field is copied, keeping whichever String or ByteString form the
      // other message holds.
      if (!other.getHeader().isEmpty()) {
        header_ = other.header_;
        onChanged();
      }
      if (!other.getBody().isEmpty()) {
        body_ = other.body_;
        onChanged();
      }
      if (!other.getButtonText().isEmpty()) {
        buttonText_ = other.buttonText_;
        onChanged();
      }
      // Field 4 is merged rather than replaced; mergeButtonSavedSearchId holds the rule.
      if (other.hasButtonSavedSearchId()) {
        mergeButtonSavedSearchId(other.getButtonSavedSearchId());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // There are no required fields, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // If parsing fails midway, the exception's unfinished message is still merged in the finally
      // block before the exception is rethrown, so fields read before the error stay in this
      // builder. When the failure came from the stream, unwrapIOException rethrows the original
      // IOException.
      redfin.search.protos.SuggestedMatchDialog parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (redfin.search.protos.SuggestedMatchDialog) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Like the message's field, this holds a String or a ByteString and caches conversions. It
     * defaults to empty, so getHeader never returns null.
     */
    private Object header_ = "";
    /**
     * <code>string header = 1;</code>
     * @return The header.
     */
    public String getHeader() {
      Object ref = header_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        header_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string header = 1;</code>
     * @return The bytes for header.
     */
    public ByteString
        getHeaderBytes() {
      Object ref = header_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        header_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string header = 1;</code>
     * @param value The header to set.
     * @return This builder for chaining.
     */
    public Builder setHeader(
        String value) {
      // Null is rejected, and clearHeader is the way to reset the field. onChanged lets a parent
      // builder know that the value changed.
      if (value == null) { throw new NullPointerException(); }
      
      header_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string header = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearHeader() {
      
      // Resets the field to the default instance's header, the empty string, which writeTo then
      // skips.
      header_ = getDefaultInstance().getHeader();
      onChanged();
      return this;
    }
    /**
     * <code>string header = 1;</code>
     * @param value The bytes for header to set.
     * @return This builder for chaining.
     */
    public Builder setHeaderBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, so no bytes value
      // is stored that would fail to decode as a String.
      checkByteStringIsUtf8(value);
      
      header_ = value;
      onChanged();
      return this;
    }

    /**
     * Follows the same String or ByteString pattern and null and UTF-8 checks as header, for field
     * 2.
     */
    private Object body_ = "";
    /**
     * <code>string body = 2;</code>
     * @return The body.
     */
    public String getBody() {
      Object ref = body_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        body_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string body = 2;</code>
     * @return The bytes for body.
     */
    public ByteString
        getBodyBytes() {
      Object ref = body_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        body_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string body = 2;</code>
     * @param value The body to set.
     * @return This builder for chaining.
     */
    public Builder setBody(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      body_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string body = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearBody() {
      
      body_ = getDefaultInstance().getBody();
      onChanged();
      return this;
    }
    /**
     * <code>string body = 2;</code>
     * @param value The bytes for body to set.
     * @return This builder for chaining.
     */
    public Builder setBodyBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      
      body_ = value;
      onChanged();
      return this;
    }

    /**
     * Follows the same String or ByteString pattern and null and UTF-8 checks as header, for field
     * 3.
     */
    private Object buttonText_ = "";
    /**
     * <code>string button_text = 3;</code>
     * @return The buttonText.
     */
    public String getButtonText() {
      Object ref = buttonText_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        buttonText_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string button_text = 3;</code>
     * @return The bytes for buttonText.
     */
    public ByteString
        getButtonTextBytes() {
      Object ref = buttonText_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        buttonText_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string button_text = 3;</code>
     * @param value The buttonText to set.
     * @return This builder for chaining.
     */
    public Builder setButtonText(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      buttonText_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string button_text = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearButtonText() {
      
      buttonText_ = getDefaultInstance().getButtonText();
      onChanged();
      return this;
    }
    /**
     * <code>string button_text = 3;</code>
     * @param value The bytes for buttonText to set.
     * @return This builder for chaining.
     */
    public Builder setButtonTextBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      
      buttonText_ = value;
      onChanged();
      return this;
    }

    /**
     * Plain value of field 4. It is kept null while buttonSavedSearchIdBuilder_ exists, and the
     * nested builder then holds the value.
     */
    private Int64Value buttonSavedSearchId_;
    private SingleFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder> buttonSavedSearchIdBuilder_;
    /**
     * <code>.google.protobuf.Int64Value button_saved_search_id = 4;</code>
     * @return Whether the buttonSavedSearchId field is set.
     */
    public boolean hasButtonSavedSearchId() {
      // The field counts as present if either holder is set, so merely calling
      // getButtonSavedSearchIdBuilder makes it present.
      return buttonSavedSearchIdBuilder_ != null || buttonSavedSearchId_ != null;
    }
    /**
     * <code>.google.protobuf.Int64Value button_saved_search_id = 4;</code>
     * @return The buttonSavedSearchId.
     */
    public Int64Value getButtonSavedSearchId() {
      if (buttonSavedSearchIdBuilder_ == null) {
        return buttonSavedSearchId_ == null ? Int64Value.getDefaultInstance() : buttonSavedSearchId_;
      } else {
        // getMessage returns the nested builder's current value without detaching the nested
        // builder.
        return buttonSavedSearchIdBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Int64Value button_saved_search_id = 4;</code>
     */
    public Builder setButtonSavedSearchId(Int64Value value) {
      // Without a nested builder, the value is null-checked and stored directly. With one, the
      // nested builder takes the value and sends its own change notification.
      if (buttonSavedSearchIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        buttonSavedSearchId_ = value;
        onChanged();
      } else {
        buttonSavedSearchIdBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value button_saved_search_id = 4;</code>
     */
    public Builder setButtonSavedSearchId(
        Int64Value.Builder builderForValue) {
      if (buttonSavedSearchIdBuilder_ == null) {
        // The given builder is built right away, so later edits to builderForValue do not reach
        // this builder.
        buttonSavedSearchId_ = builderForValue.build();
        onChanged();
      } else {
        buttonSavedSearchIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value button_saved_search_id = 4;</code>
     */
    public Builder mergeButtonSavedSearchId(Int64Value value) {
      if (buttonSavedSearchIdBuilder_ == null) {
        // With an existing value, the two are merged, so a non-zero value in the argument replaces
        // the old one and a zero leaves it. With no existing value, the argument is adopted as it
        // is.
        if (buttonSavedSearchId_ != null) {
          buttonSavedSearchId_ =
            Int64Value.newBuilder(buttonSavedSearchId_).mergeFrom(value).buildPartial();
        } else {
          buttonSavedSearchId_ = value;
        }
        onChanged();
      } else {
        buttonSavedSearchIdBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value button_saved_search_id = 4;</code>
     */
    public Builder clearButtonSavedSearchId() {
      if (buttonSavedSearchIdBuilder_ == null) {
        // Both branches leave the field absent. Dropping the nested builder also cuts off any
        // Int64Value.Builder handed out earlier, so edits made through it no longer reach this
        // builder.
        buttonSavedSearchId_ = null;
        onChanged();
      } else {
        buttonSavedSearchId_ = null;
        buttonSavedSearchIdBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value button_saved_search_id = 4;</code>
     */
    public Int64Value.Builder getButtonSavedSearchIdBuilder() {
      
      // Creates the nested builder on the first call, moving any plain value into it. It marks
      // this builder changed, since the caller may now edit field 4 in place.
      onChanged();
      return getButtonSavedSearchIdFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int64Value button_saved_search_id = 4;</code>
     */
    public Int64ValueOrBuilder getButtonSavedSearchIdOrBuilder() {
      // Returns a read-only view without creating a nested builder, so unlike
      // getButtonSavedSearchIdBuilder it does not make the field present.
      if (buttonSavedSearchIdBuilder_ != null) {
        return buttonSavedSearchIdBuilder_.getMessageOrBuilder();
      } else {
        return buttonSavedSearchId_ == null ?
            Int64Value.getDefaultInstance() : buttonSavedSearchId_;
      }
    }
    /**
     * <code>.google.protobuf.Int64Value button_saved_search_id = 4;</code>
     */
    private SingleFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder>
        getButtonSavedSearchIdFieldBuilder() {
      if (buttonSavedSearchIdBuilder_ == null) {
        // The nested builder is seeded with the current value, or with the Int64Value default when
        // the field is absent. getParentForChildren sends its change notifications to this
        // builder, and isClean tells it whether this builder is currently clean.
        buttonSavedSearchIdBuilder_ = new SingleFieldBuilderV3<
            Int64Value, Int64Value.Builder, Int64ValueOrBuilder>(
                getButtonSavedSearchId(),
                getParentForChildren(),
                isClean());
        // Ownership passes to the nested builder. Clearing the plain field keeps a single holder
        // for the value, so the two cannot drift apart.
        buttonSavedSearchId_ = null;
      }
      return buttonSavedSearchIdBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:redfin.search.protos.SuggestedMatchDialog)
  }

  // @@protoc_insertion_point(class_scope:redfin.search.protos.SuggestedMatchDialog)
  private static final redfin.search.protos.SuggestedMatchDialog DEFAULT_INSTANCE;
  static {
    // Made with the private no-argument constructor, so all strings are empty and field 4 is
    // absent. newBuilder, toBuilder and mergeFrom compare against this exact instance.
    DEFAULT_INSTANCE = new redfin.search.protos.SuggestedMatchDialog();
  }

  public static redfin.search.protos.SuggestedMatchDialog getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<SuggestedMatchDialog>
      PARSER = new AbstractParser<SuggestedMatchDialog>() {
    @Override
    public SuggestedMatchDialog parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse path ends here. AbstractParser's parseFrom methods call this and then check
      // initialization, which always passes for this type, and failures carry the partly read
      // message.
      return new SuggestedMatchDialog(input, extensionRegistry);
    }
  };

  public static Parser<SuggestedMatchDialog> parser() {
    return PARSER;
  }

  @Override
  public Parser<SuggestedMatchDialog> getParserForType() {
    return PARSER;
  }

  @Override
  public redfin.search.protos.SuggestedMatchDialog getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
