/*
 * Holds an immutable message with four fields: a header string (field 1), a repeated list of
 * SavedSearchDetails (field 2), a button_text string (field 3) and an optional Int64Value wrapper
 * (field 4). Bytes come in through PARSER, which runs the private stream constructor, and go out
 * through writeTo, whose size getSerializedSize computes and caches. The nested Builder collects
 * values and hands them to a new message in buildPartial; the repeated list is copied only when a
 * builder must change a list it shares. Each string field holds either a String or a ByteString
 * and converts between them on demand, caching the result.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ExactMatchDialog extends
    GeneratedMessageV3 implements
    ExactMatchDialogOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use ExactMatchDialog.newBuilder() to construct.
  private ExactMatchDialog(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the default state used by DEFAULT_INSTANCE and as the starting point of parsing: both
   * strings empty, the list empty and buttonSavedSearchId_ left null, which means field 4 is
   * absent.
   */
  private ExactMatchDialog() {
    header_ = "";
    // The shared empty list cannot be added to, so the parser and the Builder replace it with
    // their own ArrayList before the first insertion.
    savedSearches_ = java.util.Collections.emptyList();
    buttonText_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a fresh message in the default state, with no field values carried over from this
    // one.
    return new ExactMatchDialog();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private ExactMatchDialog(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Calls the default constructor first so that any field missing from the input keeps its
    // default value.
    this();
    // A null registry is rejected before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    boolean done = false;
    // Records whether savedSearches_ has been swapped for a private ArrayList; until then it is
    // the shared empty list, which rejects add.
    boolean mutable_savedSearches = false;
    try {
      int tag = 0;
      while (!done) {
        // Under the protobuf wire format, readTag returns 0 at end of input, and any other tag is
        // (field number << 3) | wire type. For example, 10 = 1<<3|2 is field 1 as length-delimited
        // bytes, 18 is field 2, 26 is field 3 and 34 is field 4.
        tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // readStringRequireUtf8 throws on invalid UTF-8. If field 1 occurs more than once, the
            // last occurrence wins.
            String s = input.readStringRequireUtf8();

            header_ = s;
            break;
          }
          case 18: {
            // The list is allocated only when the first element arrives, so a message with no
            // saved searches keeps the shared empty list.
            if (!mutable_savedSearches) {
              savedSearches_ = new java.util.ArrayList<SavedSearchDetails>();
              mutable_savedSearches = true;
            }
            // Each occurrence of tag 18 appends one element, so the list keeps the order of the
            // wire entries.
            savedSearches_.add(
                input.readMessage(SavedSearchDetails.parser(), extensionRegistry));
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            buttonText_ = s;
            break;
          }
          case 34: {
            // A repeated field 4 is merged rather than replaced. The earlier value is captured as
            // a builder, the new one is merged into it, and the result is rebuilt. For example,
            // {value: 5} followed by {value: 9} gives 9, while {value: 5} followed by an empty
            // entry stays 5.
            Int64Value.Builder subBuilder = null;
            if (buttonSavedSearchId_ != null) {
              subBuilder = buttonSavedSearchId_.toBuilder();
            }
            buttonSavedSearchId_ = input.readMessage(Int64Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(buttonSavedSearchId_);
              buttonSavedSearchId_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tags this message does not know are kept in unknownFields so that they are written out
          // again. When parseUnknownField returns false, for example on an end-group tag, the loop
          // stops.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Every failure path attaches this partly filled message, so a caller can recover the fields
      // read so far through getUnfinishedMessage, as Builder.mergeFrom does.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // The finally block runs on success and on failure, so even an unfinished message has a
      // read-only list and a built unknown-field set.
      if (mutable_savedSearches) {
        savedSearches_ = java.util.Collections.unmodifiableList(savedSearches_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    return FeedElementOuterClass.internal_static_redfin_search_protos_ExactMatchDialog_descriptor;
  }

  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    return FeedElementOuterClass.internal_static_redfin_search_protos_ExactMatchDialog_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ExactMatchDialog.class, ExactMatchDialog.Builder.class);
  }

  public static final int HEADER_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. The getters swap it for the other form and cache that
   * form; volatile makes the swapped reference visible to other threads.
   */
  private volatile Object header_;
  /**
   * <code>string header = 1;</code>
   * @return The header.
   */
  @Override
  public String getHeader() {
    // If the field holds bytes from parsing, they are decoded as UTF-8 once and the String
    // replaces them, so later calls skip the decoding.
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
    // This is the mirror of getHeader: a String is encoded once and the ByteString is cached in
    // its place. Both forms stand for the same text, so calls can alternate freely.
    Object ref = header_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      header_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SAVED_SEARCHES_FIELD_NUMBER = 2;
  private List<SavedSearchDetails> savedSearches_;
  /**
   * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
   */
  @Override
  public List<SavedSearchDetails> getSavedSearchesList() {
    // Returns the stored list itself, not a copy. The parser, the default constructor and
    // buildPartial each store a read-only list or the shared empty list.
    return savedSearches_;
  }
  /**
   * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
   */
  @Override
  public List<? extends SavedSearchDetailsOrBuilder>
      getSavedSearchesOrBuilderList() {
    return savedSearches_;
  }
  /**
   * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
   */
  @Override
  public int getSavedSearchesCount() {
    return savedSearches_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
   */
  @Override
  public SavedSearchDetails getSavedSearches(int index) {
    // An index outside 0 to count-1 throws IndexOutOfBoundsException from List.get.
    return savedSearches_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
   */
  @Override
  public SavedSearchDetailsOrBuilder getSavedSearchesOrBuilder(
      int index) {
    return savedSearches_.get(index);
  }

  public static final int BUTTON_TEXT_FIELD_NUMBER = 3;
  private volatile Object buttonText_;
  /**
   * <code>string button_text = 3;</code>
   * @return The buttonText.
   */
  @Override
  public String getButtonText() {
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
          ByteString.copyFromUtf8(
              (String) ref);
      buttonText_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BUTTON_SAVED_SEARCH_ID_FIELD_NUMBER = 4;
  /**
   * Null means field 4 is absent. This lets a present wrapper holding 0 be told apart from no
   * wrapper at all.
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
    // When the field is unset, this returns the wrapper's default instance (value 0), so callers
    // must use hasButtonSavedSearchId to test presence.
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
   * Memo with three states: -1 not yet checked, 1 initialized, 0 not. This message has no required
   * fields, so the first check stores 1.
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
    // Fields are written in field-number order. Empty strings and an unset wrapper are skipped, so
    // a default message serializes to zero bytes apart from unknown fields. Each saved search is
    // written as its own length-delimited entry.
    if (!isStringEmpty(header_)) {
      GeneratedMessageV3.writeString(output, 1, header_);
    }
    for (int i = 0; i < savedSearches_.size(); i++) {
      output.writeMessage(2, savedSearches_.get(i));
    }
    if (!isStringEmpty(buttonText_)) {
      GeneratedMessageV3.writeString(output, 3, buttonText_);
    }
    if (buttonSavedSearchId_ != null) {
      output.writeMessage(4, getButtonSavedSearchId());
    }
    // Unknown fields go last so that data from a newer schema survives a parse-and-write round
    // trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until computed. Because the message is immutable, the cached size stays
    // valid. The conditions below must match writeTo exactly, or the length prefixes written for
    // nested messages would be wrong.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!isStringEmpty(header_)) {
      size += GeneratedMessageV3.computeStringSize(1, header_);
    }
    for (int i = 0; i < savedSearches_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, savedSearches_.get(i));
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
    // An object that is not an ExactMatchDialog is handed to the base class comparison.
    if (!(obj instanceof ExactMatchDialog)) {
      return super.equals(obj);
    }
    ExactMatchDialog other = (ExactMatchDialog) obj;

    if (!getHeader()
        .equals(other.getHeader())) return false;
    if (!getSavedSearchesList()
        .equals(other.getSavedSearchesList())) return false;
    if (!getButtonText()
        .equals(other.getButtonText())) return false;
    // Presence of field 4 is compared before its value, so an unset wrapper and a set wrapper
    // holding 0 are not equal, although both getters return value 0.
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
    // 0 means not yet computed. If the mixed hash itself comes out as 0, it is recomputed on every
    // call, but the result does not change.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each field number is mixed in before its value, so the same text in header and button_text
    // adds different amounts. Because the list and the wrapper are mixed in only when non-empty or
    // set, objects that are equal under equals get equal hashes.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + HEADER_FIELD_NUMBER;
    hash = (53 * hash) + getHeader().hashCode();
    if (getSavedSearchesCount() > 0) {
      hash = (37 * hash) + SAVED_SEARCHES_FIELD_NUMBER;
      hash = (53 * hash) + getSavedSearchesList().hashCode();
    }
    hash = (37 * hash) + BUTTON_TEXT_FIELD_NUMBER;
    hash = (53 * hash) + getButtonText().hashCode();
    if (hasButtonSavedSearchId()) {
      hash = (37 * hash) + BUTTON_SAVED_SEARCH_ID_FIELD_NUMBER;
      hash = (53 * hash) + getButtonSavedSearchId().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ExactMatchDialog parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The byte-based overloads all delegate to PARSER and report malformed input as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static ExactMatchDialog parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExactMatchDialog parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExactMatchDialog parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExactMatchDialog parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExactMatchDialog parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExactMatchDialog parseFrom(InputStream input)
      throws IOException {
    // The stream overloads go through parseWithIOException, so an I/O failure reaches the caller
    // as a plain IOException and is not wrapped.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ExactMatchDialog parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static ExactMatchDialog parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form first reads a varint length and then parses exactly that many bytes, so
    // several messages can be read one after another from a single stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static ExactMatchDialog parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ExactMatchDialog parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ExactMatchDialog parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Converting the empty DEFAULT_INSTANCE to a builder gives a builder with every field at its
    // default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ExactMatchDialog prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it. Any other message
    // is merged field by field into a new builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder created with a parent reports its changes to that parent, which is how a builder
    // nested inside another builder keeps the outer one informed.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.ExactMatchDialog}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      ExactMatchDialogOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return FeedElementOuterClass.internal_static_redfin_search_protos_ExactMatchDialog_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FeedElementOuterClass.internal_static_redfin_search_protos_ExactMatchDialog_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ExactMatchDialog.class, ExactMatchDialog.Builder.class);
    }

    // Construct using redfin.search.protos.ExactMatchDialog.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * The repeated-field builder is created up front only when the library flag
     * alwaysUseFieldBuilders is set. Otherwise it is made lazily on first need.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getSavedSearchesFieldBuilder();
      }
    }
    /**
     * Resets every field to its default. The list goes back to the shared empty list with its
     * ownership bit cleared, or the field builder is emptied if one exists. The wrapper's
     * sub-builder is discarded entirely, so hasButtonSavedSearchId becomes false.
     */
    @Override
    public Builder clear() {
      super.clear();
      header_ = "";

      if (savedSearchesBuilder_ == null) {
        savedSearches_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        savedSearchesBuilder_.clear();
      }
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
      return FeedElementOuterClass.internal_static_redfin_search_protos_ExactMatchDialog_descriptor;
    }

    @Override
    public ExactMatchDialog getDefaultInstanceForType() {
      return ExactMatchDialog.getDefaultInstance();
    }

    @Override
    public ExactMatchDialog build() {
      // isInitialized on the message returns true in every case, so this never throws here and
      // behaves the same as buildPartial.
      ExactMatchDialog result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ExactMatchDialog buildPartial() {
      // The new message takes over the builder's current values. Strings and the wrapper are
      // shared by reference.
      ExactMatchDialog result = new ExactMatchDialog(this);
      result.header_ = header_;
      if (savedSearchesBuilder_ == null) {
        // If the builder owns a mutable list, that list is wrapped read-only and given to the
        // message, and the bit is cleared. Any later edit in the builder then copies the list
        // first. For example, after add A and buildPartial, the message holds [A]; a later add B
        // gives the builder [A, B] while the message still holds [A].
        if (((bitField0_ & 0x00000001) != 0)) {
          savedSearches_ = java.util.Collections.unmodifiableList(savedSearches_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.savedSearches_ = savedSearches_;
      } else {
        result.savedSearches_ = savedSearchesBuilder_.build();
      }
      result.buttonText_ = buttonText_;
      if (buttonSavedSearchIdBuilder_ == null) {
        result.buttonSavedSearchId_ = buttonSavedSearchId_;
      } else {
        result.buttonSavedSearchId_ = buttonSavedSearchIdBuilder_.build();
      }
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
      // A message of this same type takes the typed merge below. Any other Message goes to the
      // base class's descriptor-driven merge.
      if (other instanceof ExactMatchDialog) {
        return mergeFrom((ExactMatchDialog)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Follows protobuf merge rules: a non-empty string overwrites the current one, list elements
     * are appended, field 4 is merged recursively, and unknown fields are combined. Merging the
     * default instance changes nothing, so it returns at once.
     */
    public Builder mergeFrom(ExactMatchDialog other) {
      if (other == ExactMatchDialog.getDefaultInstance()) return this;
      // An empty string in other counts as unset. For example, header "A" merged with header ""
      // stays "A", but merged with "B" becomes "B".
      if (!other.getHeader().isEmpty()) {
        header_ = other.header_;
        onChanged();
      }
      if (savedSearchesBuilder_ == null) {
        if (!other.savedSearches_.isEmpty()) {
          // If this builder's list is empty, it adopts other's read-only list without copying and
          // clears the ownership bit, so the first later write copies it. Otherwise elements are
          // appended, for example [x] merged with [y, z] gives [x, y, z].
          if (savedSearches_.isEmpty()) {
            savedSearches_ = other.savedSearches_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureSavedSearchesIsMutable();
            savedSearches_.addAll(other.savedSearches_);
          }
          onChanged();
        }
      } else {
        if (!other.savedSearches_.isEmpty()) {
          // If the field builder holds no elements, it is discarded and other's list is adopted
          // directly, just as in the plain case. A new field builder is recreated immediately only
          // under alwaysUseFieldBuilders.
          if (savedSearchesBuilder_.isEmpty()) {
            savedSearchesBuilder_.dispose();
            savedSearchesBuilder_ = null;
            savedSearches_ = other.savedSearches_;
            bitField0_ = (bitField0_ & ~0x00000001);
            savedSearchesBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getSavedSearchesFieldBuilder() : null;
          } else {
            savedSearchesBuilder_.addAllMessages(other.savedSearches_);
          }
        }
      }
      if (!other.getButtonText().isEmpty()) {
        buttonText_ = other.buttonText_;
        onChanged();
      }
      if (other.hasButtonSavedSearchId()) {
        mergeButtonSavedSearchId(other.getButtonSavedSearchId());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // The message has no required fields, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ExactMatchDialog parsedMessage = null;
      try {
        // Parses into a separate message and merges it afterwards. The finally block merges even a
        // partly parsed message, so after a failure the builder keeps every field read before the
        // error, and then the exception propagates.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ExactMatchDialog) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the parse failed because of
        // I/O, and otherwise rethrows this exception.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 set means savedSearches_ is a private ArrayList this builder may modify. Cleared
     * means the list may be the shared empty list or one shared with a message, so it must be
     * copied before any change.
     */
    private int bitField0_;

    /**
     * Holds a String or a ByteString, converted on demand just as in the message. It is not
     * volatile because a builder is used from one thread at a time.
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
            ByteString.copyFromUtf8(
                (String) ref);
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
      // Null is rejected; clearHeader resets the field to the empty string instead.
      if (value == null) {
    throw new NullPointerException();
  }
  
      header_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string header = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearHeader() {
      
      // The default instance's header is the empty string, which writeTo skips.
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
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, so getHeader can always decode what was
  // stored.
  checkByteStringIsUtf8(value);
      
      header_ = value;
      onChanged();
      return this;
    }

    private List<SavedSearchDetails> savedSearches_ =
      java.util.Collections.emptyList();
    /**
     * Copy on write: the current contents are copied into a new ArrayList and the bit is set, so
     * further calls reuse it until buildPartial or a merge hands it off.
     */
    private void ensureSavedSearchesIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        savedSearches_ = new java.util.ArrayList<SavedSearchDetails>(savedSearches_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Once created, this field builder owns the elements and savedSearches_ is set to null. Every
     * list method therefore checks this field first and takes one of its two branches.
     */
    private RepeatedFieldBuilderV3<
        SavedSearchDetails, SavedSearchDetails.Builder, SavedSearchDetailsOrBuilder> savedSearchesBuilder_;

    /**
     * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
     */
    public List<SavedSearchDetails> getSavedSearchesList() {
      if (savedSearchesBuilder_ == null) {
        // The view is read-only, so callers cannot change the list without going through the
        // builder methods, which copy first and call onChanged.
        return java.util.Collections.unmodifiableList(savedSearches_);
      } else {
        return savedSearchesBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
     */
    public int getSavedSearchesCount() {
      if (savedSearchesBuilder_ == null) {
        return savedSearches_.size();
      } else {
        return savedSearchesBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
     */
    public SavedSearchDetails getSavedSearches(int index) {
      if (savedSearchesBuilder_ == null) {
        return savedSearches_.get(index);
      } else {
        return savedSearchesBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
     */
    public Builder setSavedSearches(
        int index, SavedSearchDetails value) {
      if (savedSearchesBuilder_ == null) {
        // A null element is rejected before the list is copied, so a failed call leaves the
        // builder untouched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSavedSearchesIsMutable();
        savedSearches_.set(index, value);
        onChanged();
      } else {
        savedSearchesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
     */
    public Builder setSavedSearches(
        int index, SavedSearchDetails.Builder builderForValue) {
      if (savedSearchesBuilder_ == null) {
        ensureSavedSearchesIsMutable();
        // The given builder's current state is built at call time and stored as a message.
        savedSearches_.set(index, builderForValue.build());
        onChanged();
      } else {
        savedSearchesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
     */
    public Builder addSavedSearches(SavedSearchDetails value) {
      if (savedSearchesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSavedSearchesIsMutable();
        savedSearches_.add(value);
        onChanged();
      } else {
        savedSearchesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
     */
    public Builder addSavedSearches(
        int index, SavedSearchDetails value) {
      if (savedSearchesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSavedSearchesIsMutable();
        savedSearches_.add(index, value);
        onChanged();
      } else {
        savedSearchesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
     */
    public Builder addSavedSearches(
        SavedSearchDetails.Builder builderForValue) {
      if (savedSearchesBuilder_ == null) {
        ensureSavedSearchesIsMutable();
        savedSearches_.add(builderForValue.build());
        onChanged();
      } else {
        savedSearchesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
     */
    public Builder addSavedSearches(
        int index, SavedSearchDetails.Builder builderForValue) {
      if (savedSearchesBuilder_ == null) {
        ensureSavedSearchesIsMutable();
        savedSearches_.add(index, builderForValue.build());
        onChanged();
      } else {
        savedSearchesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
     */
    public Builder addAllSavedSearches(
        Iterable<? extends SavedSearchDetails> values) {
      if (savedSearchesBuilder_ == null) {
        ensureSavedSearchesIsMutable();
        // Appends each value to the now-owned list.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, savedSearches_);
        onChanged();
      } else {
        savedSearchesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
     */
    public Builder clearSavedSearches() {
      // Reverts to the shared empty list instead of clearing in place, because the current list
      // may be shared with a built message.
      if (savedSearchesBuilder_ == null) {
        savedSearches_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        savedSearchesBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
     */
    public Builder removeSavedSearches(int index) {
      if (savedSearchesBuilder_ == null) {
        ensureSavedSearchesIsMutable();
        // Copies the list first if it is shared, then removes the element; an index outside the
        // list throws.
        savedSearches_.remove(index);
        onChanged();
      } else {
        savedSearchesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
     */
    public SavedSearchDetails.Builder getSavedSearchesBuilder(
        int index) {
      // Asking for an element builder switches this field to field-builder mode for the rest of
      // the builder's life.
      return getSavedSearchesFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
     */
    public SavedSearchDetailsOrBuilder getSavedSearchesOrBuilder(
        int index) {
      if (savedSearchesBuilder_ == null) {
        return savedSearches_.get(index);  } else {
        return savedSearchesBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
     */
    public List<? extends SavedSearchDetailsOrBuilder>
         getSavedSearchesOrBuilderList() {
      if (savedSearchesBuilder_ != null) {
        return savedSearchesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(savedSearches_);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
     */
    public SavedSearchDetails.Builder addSavedSearchesBuilder() {
      // Appends an element initialized from SavedSearchDetails' default instance and returns its
      // builder, so edits to that builder show up in this list.
      return getSavedSearchesFieldBuilder().addBuilder(
          SavedSearchDetails.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
     */
    public SavedSearchDetails.Builder addSavedSearchesBuilder(
        int index) {
      return getSavedSearchesFieldBuilder().addBuilder(
          index, SavedSearchDetails.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchDetails saved_searches = 2;</code>
     */
    public List<SavedSearchDetails.Builder>
         getSavedSearchesBuilderList() {
      return getSavedSearchesFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        SavedSearchDetails, SavedSearchDetails.Builder, SavedSearchDetailsOrBuilder>
        getSavedSearchesFieldBuilder() {
      // The field builder is created with the current list and with whether this builder owns it,
      // so it knows whether it may modify the list or must copy it. savedSearches_ is then set to
      // null so that no path reads the stale list.
      if (savedSearchesBuilder_ == null) {
        savedSearchesBuilder_ = new RepeatedFieldBuilderV3<
            SavedSearchDetails, SavedSearchDetails.Builder, SavedSearchDetailsOrBuilder>(
                savedSearches_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        savedSearches_ = null;
      }
      return savedSearchesBuilder_;
    }

    /**
     * Holds a String or a ByteString, with the same on-demand conversion as header_.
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
            ByteString.copyFromUtf8(
                (String) ref);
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
      if (value == null) {
    throw new NullPointerException();
  }
  
      buttonText_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string button_text = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearButtonText() {
      
      // The default instance's button_text is the empty string, so clearing makes writeTo skip
      // field 3.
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
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected so that getButtonText can always decode the stored bytes.
  checkByteStringIsUtf8(value);
      
      buttonText_ = value;
      onChanged();
      return this;
    }

    /**
     * Used until a sub-builder is created; after that, buttonSavedSearchIdBuilder_ holds the value
     * and this field is null.
     */
    private Int64Value buttonSavedSearchId_;
    private SingleFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder> buttonSavedSearchIdBuilder_;
    /**
     * <code>.google.protobuf.Int64Value button_saved_search_id = 4;</code>
     * @return Whether the buttonSavedSearchId field is set.
     */
    public boolean hasButtonSavedSearchId() {
      // Any existing sub-builder counts as set, even one holding default values. For example,
      // after getButtonSavedSearchIdBuilder() with no edits, this returns true and the built
      // message carries field 4 with value 0.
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
        return buttonSavedSearchIdBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Int64Value button_saved_search_id = 4;</code>
     */
    public Builder setButtonSavedSearchId(Int64Value value) {
      // In plain mode a null value is rejected. In sub-builder mode the value is handed to that
      // builder instead.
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
      // An existing value is merged field by field with the new one; with no current value, the
      // given one is stored as it is. For example, merging {value: 9} into {value: 5} gives 9.
      if (buttonSavedSearchIdBuilder_ == null) {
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
      // Also discards any sub-builder, so hasButtonSavedSearchId is false afterwards in both
      // modes.
      if (buttonSavedSearchIdBuilder_ == null) {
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
      
      // Marks the builder changed and switches the field to sub-builder mode, which makes it count
      // as set from now on.
      onChanged();
      return getButtonSavedSearchIdFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int64Value button_saved_search_id = 4;</code>
     */
    public Int64ValueOrBuilder getButtonSavedSearchIdOrBuilder() {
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
        // The sub-builder is seeded with the current value, or with the default instance if the
        // field is unset. The plain field is then set to null so that only the sub-builder holds
        // the value.
        buttonSavedSearchIdBuilder_ = new SingleFieldBuilderV3<
            Int64Value, Int64Value.Builder, Int64ValueOrBuilder>(
                getButtonSavedSearchId(),
                getParentForChildren(),
                isClean());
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

  }

  /**
   * The shared all-defaults message. toBuilder and mergeFrom test for it by identity to skip
   * needless work.
   */
  private static final ExactMatchDialog DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ExactMatchDialog();
  }

  public static ExactMatchDialog getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Each parse builds a new message through the stream constructor. parsePartialFrom does not
   * check required fields, and this message has none.
   */
  private static final Parser<ExactMatchDialog>
      PARSER = new AbstractParser<ExactMatchDialog>() {
    @Override
    public ExactMatchDialog parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ExactMatchDialog(input, extensionRegistry);
    }
  };

  /**
   * Gives static access to the same PARSER that getParserForType returns, for code that parses
   * this type without having an instance.
   */
  public static Parser<ExactMatchDialog> parser() {
    return PARSER;
  }

  @Override
  public Parser<ExactMatchDialog> getParserForType() {
    return PARSER;
  }

  @Override
  public ExactMatchDialog getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
