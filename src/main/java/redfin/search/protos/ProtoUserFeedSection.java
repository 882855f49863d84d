/*
 * Holds one immutable feed-section record and converts it to and from the protocol buffer wire
 * format. The record has four fields, numbered 1 to 4: a name string, a boolean flag, and two
 * repeated lists of nested messages. Reading goes through PARSER, which runs the private stream
 * constructor to fill the fields tag by tag. Writing goes through writeTo, with getSerializedSize
 * computing the matching byte count. The nested Builder is the only public way to assemble a new
 * instance: it keeps its own copies of the four fields, can switch each list between a plain list
 * and a RepeatedFieldBuilderV3, and buildPartial hands the collected values to a new message.
 * Serialized size and hash are memoized on the message, because its field values don't change
 * after construction.
 */
package redfin.search.protos;

public final class ProtoUserFeedSection extends
    com.google.protobuf.GeneratedMessageV3 implements
    ProtoUserFeedSectionOrBuilder {
private static final long serialVersionUID = 0L;
  // Use ProtoUserFeedSection.newBuilder() to construct.
  private ProtoUserFeedSection(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // Leaves every field at its Java default. Builder.buildPartial assigns all four fields right
    // after this call, so this constructor is only meaningful together with that method.
    super(builder);
  }
  /**
   * Sets the proto defaults: an empty name and shared immutable empty lists, while isNew_ stays
   * false. DEFAULT_INSTANCE, newInstance and the parsing constructor all start from here, so an
   * instance that never saw a field still reports its default and never a null.
   */
  private ProtoUserFeedSection() {
    sectionName_ = "";
    userFeedHome_ = java.util.Collections.emptyList();
    tabs_ = java.util.Collections.emptyList();
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  protected java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    // Lets the protobuf runtime create a blank instance of this type without going through a
    // builder.
    return new ProtoUserFeedSection();
  }

  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    // Returns the tags that the parser did not recognise. Keeping them lets writeTo emit them
    // again, so a round trip through this type doesn't drop data that this type has no field for.
    return this.unknownFields;
  }
  private ProtoUserFeedSection(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Runs the no-arg constructor first so every field begins at its default. Any field that is
    // absent from the input keeps that default, and the repeated lists start as immutable empty
    // lists.
    this();
    // Rejects a null registry up front, before any bytes are consumed from the stream.
    if (extensionRegistry == null) {
      throw new java.lang.NullPointerException();
    }
    // Bit 0x1 records that userFeedHome_ has been swapped for a fresh ArrayList, and bit 0x2 does
    // the same for tabs_. The starting lists are immutable, and a repeated field can occur many
    // times in the input, so the list must be replaced exactly once, before the first add.
    int mutable_bitField0_ = 0;
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, which the case below turns into loop exit.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // A tag is the field number shifted left by three bits, ORed with the wire type. Here 10
          // = (1 << 3) | 2 is field 1 with a length-delimited payload. Invalid UTF-8 makes
          // readStringRequireUtf8 throw. If the field appears twice, the later value overwrites
          // the earlier one.
          case 10: {
            java.lang.String s = input.readStringRequireUtf8();

            sectionName_ = s;
            break;
          }
          // 16 = (2 << 3) | 0 is field 2 encoded as a varint. A repeated occurrence overwrites the
          // earlier value.
          case 16: {

            isNew_ = input.readBool();
            break;
          }
          // 26 = (3 << 3) | 2. Each occurrence carries exactly one element, which is appended. For
          // example, three tag-26 records in a row yield a three-element list in input order, even
          // if other tags appear between them.
          case 26: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              userFeedHome_ = new java.util.ArrayList<redfin.search.protos.ProtoSectionedUserFeedHome>();
              mutable_bitField0_ |= 0x00000001;
            }
            userFeedHome_.add(
                input.readMessage(redfin.search.protos.ProtoSectionedUserFeedHome.parser(), extensionRegistry));
            break;
          }
          // 34 = (4 << 3) | 2, handled the same way as field 3 but filling tabs_.
          case 34: {
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              tabs_ = new java.util.ArrayList<redfin.search.protos.ProtoTabs>();
              mutable_bitField0_ |= 0x00000002;
            }
            tabs_.add(
                input.readMessage(redfin.search.protos.ProtoTabs.parser(), extensionRegistry));
            break;
          }
          // Any other tag is stored in unknownFields instead of being discarded. parseUnknownField
          // returns false on an end-group tag, and that ends this message's loop.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so a caller such as Builder.mergeFrom
      // can keep whatever was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (com.google.protobuf.UninitializedMessageException e) {
      // Converts the other failure kinds to InvalidProtocolBufferException and attaches the same
      // unfinished message.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // The finally block runs on success and on failure alike, so even an unfinished message ends
      // up with read-only lists. Only lists created during this parse are wrapped; an untouched
      // list is still the shared empty list.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        userFeedHome_ = java.util.Collections.unmodifiableList(userFeedHome_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        tabs_ = java.util.Collections.unmodifiableList(tabs_);
      }
      // Freezes the collected unknown fields last, so they include every tag read up to the point
      // where the loop stopped.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // Returns the schema description held by UserFeedResults. Reflection and the accessor table
    // use it to map field numbers and names onto the accessors below.
    return redfin.search.protos.UserFeedResults.internal_static_redfin_search_protos_ProtoUserFeedSection_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Gives the reflective setField and getField paths their mapping to this class and its
    // Builder. ensureFieldAccessorsInitialized fills that mapping in on first use.
    return redfin.search.protos.UserFeedResults.internal_static_redfin_search_protos_ProtoUserFeedSection_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            redfin.search.protos.ProtoUserFeedSection.class, redfin.search.protos.ProtoUserFeedSection.Builder.class);
  }

  public static final int SECTION_NAME_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString. Each getter converts to the form it needs and
   * stores the result back, so repeated calls in the same form convert only once.
   */
  @SuppressWarnings("serial")
  private volatile java.lang.Object sectionName_;
  /**
   * <code>string section_name = 1;</code>
   * @return The sectionName.
   */
  @java.lang.Override
  public java.lang.String getSectionName() {
    // A parsed message stores whatever the parser produced, here a String. If a ByteString is
    // present, it is decoded once and the String replaces it. For example, bytes 61 62 become
    // "ab", and later calls return that cached String directly.
    java.lang.Object ref = sectionName_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      sectionName_ = s;
      return s;
    }
  }
  /**
   * <code>string section_name = 1;</code>
   * @return The bytes for sectionName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSectionNameBytes() {
    // This is the reverse of getSectionName: a String is encoded to UTF-8 once and cached, so
    // calls that need bytes, such as serialization, skip the encoding next time.
    java.lang.Object ref = sectionName_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      sectionName_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int IS_NEW_FIELD_NUMBER = 2;
  /**
   * Defaults to false. writeTo and getSerializedSize emit it only when it is true.
   */
  private boolean isNew_;
  /**
   * <code>bool is_new = 2;</code>
   * @return The isNew.
   */
  @java.lang.Override
  public boolean getIsNew() {
    return isNew_;
  }

  public static final int USER_FEED_HOME_FIELD_NUMBER = 3;
  @SuppressWarnings("serial")
  private java.util.List<redfin.search.protos.ProtoSectionedUserFeedHome> userFeedHome_;
  /**
   * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
   */
  @java.lang.Override
  public java.util.List<redfin.search.protos.ProtoSectionedUserFeedHome> getUserFeedHomeList() {
    // Returns the stored list itself, without a copy. After parsing, it is either the shared empty
    // list or an unmodifiable wrapper.
    return userFeedHome_;
  }
  /**
   * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
   */
  @java.lang.Override
  public java.util.List<? extends redfin.search.protos.ProtoSectionedUserFeedHomeOrBuilder> 
      getUserFeedHomeOrBuilderList() {
    // Returns the same list object typed by the OrBuilder interface, so callers can read elements
    // without caring whether they are messages or builders.
    return userFeedHome_;
  }
  /**
   * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
   */
  @java.lang.Override
  public int getUserFeedHomeCount() {
    return userFeedHome_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
   */
  @java.lang.Override
  public redfin.search.protos.ProtoSectionedUserFeedHome getUserFeedHome(int index) {
    // Follows the List contract: an index outside 0 to count-1 throws IndexOutOfBoundsException.
    return userFeedHome_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
   */
  @java.lang.Override
  public redfin.search.protos.ProtoSectionedUserFeedHomeOrBuilder getUserFeedHomeOrBuilder(
      int index) {
    return userFeedHome_.get(index);
  }

  public static final int TABS_FIELD_NUMBER = 4;
  @SuppressWarnings("serial")
  private java.util.List<redfin.search.protos.ProtoTabs> tabs_;
  /**
   * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
   */
  @java.lang.Override
  public java.util.List<redfin.search.protos.ProtoTabs> getTabsList() {
    // Returns the stored tabs list as is, with the same sharing and read-only state as
    // getUserFeedHomeList.
    return tabs_;
  }
  /**
   * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
   */
  @java.lang.Override
  public java.util.List<? extends redfin.search.protos.ProtoTabsOrBuilder> 
      getTabsOrBuilderList() {
    return tabs_;
  }
  /**
   * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
   */
  @java.lang.Override
  public int getTabsCount() {
    return tabs_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
   */
  @java.lang.Override
  public redfin.search.protos.ProtoTabs getTabs(int index) {
    // An index outside the list's bounds throws, as for getUserFeedHome.
    return tabs_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
   */
  @java.lang.Override
  public redfin.search.protos.ProtoTabsOrBuilder getTabsOrBuilder(
      int index) {
    return tabs_.get(index);
  }

  /**
   * Memo for isInitialized: -1 means not yet checked, 1 means initialized and 0 means not
   * initialized. In this class only the values -1 and 1 ever occur.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // This type has no required-field checks, so the first call records 1 and every later call
    // returns true from the memo.
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in field-number order, and default values are skipped: an empty name
    // writes nothing. isStringEmpty handles both stored forms without converting between them.
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(sectionName_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 1, sectionName_);
    }
    // A false flag is omitted entirely. A reader then gets false from the default, so nothing is
    // lost.
    if (isNew_ != false) {
      output.writeBool(2, isNew_);
    }
    // Each element becomes its own tag-3 record, in list order. That matches the parser, which
    // appends one element per record.
    for (int i = 0; i < userFeedHome_.size(); i++) {
      output.writeMessage(3, userFeedHome_.get(i));
    }
    for (int i = 0; i < tabs_.size(); i++) {
      output.writeMessage(4, tabs_.get(i));
    }
    // Unknown fields go last, after the known ones, so tags that this type doesn't recognise
    // survive a parse-then-write cycle.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. Caching is sound here because the
    // fields are not reassigned after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // This has to skip exactly the same defaults as writeTo. For example, the name "ab" costs 1
    // tag byte, 1 length byte and 2 data bytes, giving 4. A true flag adds 1 tag byte and 1 value
    // byte, for a total of 6.
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(sectionName_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, sectionName_);
    }
    if (isNew_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(2, isNew_);
    }
    // computeMessageSize counts the tag, the nested message's length prefix and its body, once for
    // each element.
    for (int i = 0; i < userFeedHome_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, userFeedHome_.get(i));
    }
    for (int i = 0; i < tabs_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, tabs_.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    // An object of another class is handed to the superclass comparison instead of being reported
    // unequal outright.
    if (!(obj instanceof redfin.search.protos.ProtoUserFeedSection)) {
      return super.equals(obj);
    }
    redfin.search.protos.ProtoUserFeedSection other = (redfin.search.protos.ProtoUserFeedSection) obj;

    // Compares through the getters, so a name held as a String in one message and as a ByteString
    // in the other compares equal once decoded.
    if (!getSectionName()
        .equals(other.getSectionName())) return false;
    if (getIsNew()
        != other.getIsNew()) return false;
    // List equality is element by element and depends on order, so the same elements in a
    // different order are unequal.
    if (!getUserFeedHomeList()
        .equals(other.getUserFeedHomeList())) return false;
    if (!getTabsList()
        .equals(other.getTabsList())) return false;
    // Two messages with equal known fields but different unknown tags are still unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // A memo of 0 means the hash has not been computed yet. The hash is cached because the fields
    // are fixed.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from 41 and folds in the descriptor, then each field number and its value, using
    // different multipliers. The name and the flag are always mixed in. The lists are mixed in
    // only when non-empty, which matches equals treating an empty list and an absent one the same.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SECTION_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getSectionName().hashCode();
    hash = (37 * hash) + IS_NEW_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getIsNew());
    if (getUserFeedHomeCount() > 0) {
      hash = (37 * hash) + USER_FEED_HOME_FIELD_NUMBER;
      hash = (53 * hash) + getUserFeedHomeList().hashCode();
    }
    if (getTabsCount() > 0) {
      hash = (37 * hash) + TABS_FIELD_NUMBER;
      hash = (53 * hash) + getTabsList().hashCode();
    }
    // Unknown fields feed the hash as well, which keeps it consistent with equals comparing them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static redfin.search.protos.ProtoUserFeedSection parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each in-memory parseFrom overload delegates to PARSER. Malformed bytes throw
    // InvalidProtocolBufferException, and the registry variants also resolve extensions.
    return PARSER.parseFrom(data);
  }
  public static redfin.search.protos.ProtoUserFeedSection parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static redfin.search.protos.ProtoUserFeedSection parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static redfin.search.protos.ProtoUserFeedSection parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static redfin.search.protos.ProtoUserFeedSection parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static redfin.search.protos.ProtoUserFeedSection parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static redfin.search.protos.ProtoUserFeedSection parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Stream variants go through parseWithIOException, so a failure in the underlying stream
    // reaches the caller as a plain IOException.
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static redfin.search.protos.ProtoUserFeedSection parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static redfin.search.protos.ProtoUserFeedSection parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first, then exactly that many bytes as one message. This lets
    // several messages be read one after another from a single stream.
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static redfin.search.protos.ProtoUserFeedSection parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static redfin.search.protos.ProtoUserFeedSection parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static redfin.search.protos.ProtoUserFeedSection parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from DEFAULT_INSTANCE makes toBuilder return a fresh, empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(redfin.search.protos.ProtoUserFeedSection prototype) {
    // Copies every non-default field of the prototype into a new builder, following the merge
    // rules in mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // A builder created with a parent reports its changes to that parent through onChanged. This
    // is how a builder for an enclosing message learns that this nested one was edited.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.ProtoUserFeedSection}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      redfin.search.protos.ProtoUserFeedSectionOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return redfin.search.protos.UserFeedResults.internal_static_redfin_search_protos_ProtoUserFeedSection_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return redfin.search.protos.UserFeedResults.internal_static_redfin_search_protos_ProtoUserFeedSection_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              redfin.search.protos.ProtoUserFeedSection.class, redfin.search.protos.ProtoUserFeedSection.Builder.class);
    }

    // Construct using redfin.search.protos.ProtoUserFeedSection.newBuilder()
    private Builder() {
      // Either constructor may switch both lists straight to field-builder mode, depending on a
      // library-wide flag.
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // Only when alwaysUseFieldBuilders is set are the RepeatedFieldBuilderV3 instances created
      // eagerly. Otherwise they appear on first need.
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getUserFeedHomeFieldBuilder();
        getTabsFieldBuilder();
      }
    }
    @java.lang.Override
    public Builder clear() {
      // super.clear resets the state kept by the superclass, such as unknown fields. The lines
      // below reset the four fields this class owns.
      super.clear();
      sectionName_ = "";

      isNew_ = false;

      // In list mode the list is replaced by the shared empty list, and its ownership bit is
      // dropped. In field-builder mode the field builder is emptied instead, so the builder stays
      // in that mode.
      if (userFeedHomeBuilder_ == null) {
        userFeedHome_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        userFeedHomeBuilder_.clear();
      }
      if (tabsBuilder_ == null) {
        tabs_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        tabsBuilder_.clear();
      }
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return redfin.search.protos.UserFeedResults.internal_static_redfin_search_protos_ProtoUserFeedSection_descriptor;
    }

    @java.lang.Override
    public redfin.search.protos.ProtoUserFeedSection getDefaultInstanceForType() {
      return redfin.search.protos.ProtoUserFeedSection.getDefaultInstance();
    }

    @java.lang.Override
    public redfin.search.protos.ProtoUserFeedSection build() {
      // result.isInitialized() always returns true for this type, so build returns the same
      // message as buildPartial and never throws here.
      redfin.search.protos.ProtoUserFeedSection result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public redfin.search.protos.ProtoUserFeedSection buildPartial() {
      // The new message receives the current values. The name is copied in whatever form it is
      // held, String or ByteString.
      redfin.search.protos.ProtoUserFeedSection result = new redfin.search.protos.ProtoUserFeedSection(this);
      result.sectionName_ = sectionName_;
      result.isNew_ = isNew_;
      if (userFeedHomeBuilder_ == null) {
        // If the builder owns a mutable list, that list is wrapped as unmodifiable and the
        // ownership bit is cleared. The message and the builder then share a read-only list, and
        // the builder's next edit copies it first. Without this step, later adds on the builder
        // would change the message already built.
        if (((bitField0_ & 0x00000001) != 0)) {
          userFeedHome_ = java.util.Collections.unmodifiableList(userFeedHome_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.userFeedHome_ = userFeedHome_;
      } else {
        // In field-builder mode, the field builder produces the list, building any nested builders
        // that were handed out.
        result.userFeedHome_ = userFeedHomeBuilder_.build();
      }
      if (tabsBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0)) {
          tabs_ = java.util.Collections.unmodifiableList(tabs_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.tabs_ = tabs_;
      } else {
        result.tabs_ = tabsBuilder_.build();
      }
      // onBuilt lets the superclass record that a build happened.
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      return super.clone();
    }
    @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      // Reflective edits like this one go through the superclass, which uses the accessor table to
      // reach the typed setters.
      return super.setField(field, value);
    }
    @java.lang.Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, java.lang.Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A message of this same type takes the typed merge below. Any other message is merged field
      // by field through reflection by the superclass.
      if (other instanceof redfin.search.protos.ProtoUserFeedSection) {
        return mergeFrom((redfin.search.protos.ProtoUserFeedSection)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(redfin.search.protos.ProtoUserFeedSection other) {
      // Identity check against the default instance: it has no non-default values, so there is
      // nothing to merge.
      if (other == redfin.search.protos.ProtoUserFeedSection.getDefaultInstance()) return this;
      // Only a non-empty name overwrites, so merging a message whose name is "" keeps this
      // builder's name. The raw field is copied, avoiding a UTF-8 conversion.
      if (!other.getSectionName().isEmpty()) {
        sectionName_ = other.sectionName_;
        onChanged();
      }
      // Only true is copied. A false in the other message never resets a true already set here.
      if (other.getIsNew() != false) {
        setIsNew(other.getIsNew());
      }
      if (userFeedHomeBuilder_ == null) {
        if (!other.userFeedHome_.isEmpty()) {
          // If this list is empty, the other message's list is adopted without a copy, and the bit
          // is cleared because that list is not ours to change. Otherwise the lists are appended:
          // this [A] merged with other [B, C] gives [A, B, C].
          if (userFeedHome_.isEmpty()) {
            userFeedHome_ = other.userFeedHome_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureUserFeedHomeIsMutable();
            userFeedHome_.addAll(other.userFeedHome_);
          }
          onChanged();
        }
      } else {
        if (!other.userFeedHome_.isEmpty()) {
          // An empty field builder is discarded and the builder falls back to list mode, adopting
          // the other list directly. A new field builder is made again only when
          // alwaysUseFieldBuilders requires it.
          if (userFeedHomeBuilder_.isEmpty()) {
            userFeedHomeBuilder_.dispose();
            userFeedHomeBuilder_ = null;
            userFeedHome_ = other.userFeedHome_;
            bitField0_ = (bitField0_ & ~0x00000001);
            userFeedHomeBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getUserFeedHomeFieldBuilder() : null;
          } else {
            // A non-empty field builder receives each of the other message's elements, appended
            // after its own.
            userFeedHomeBuilder_.addAllMessages(other.userFeedHome_);
          }
        }
      }
      if (tabsBuilder_ == null) {
        if (!other.tabs_.isEmpty()) {
          if (tabs_.isEmpty()) {
            tabs_ = other.tabs_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureTabsIsMutable();
            tabs_.addAll(other.tabs_);
          }
          onChanged();
        }
      } else {
        if (!other.tabs_.isEmpty()) {
          if (tabsBuilder_.isEmpty()) {
            tabsBuilder_.dispose();
            tabsBuilder_ = null;
            tabs_ = other.tabs_;
            bitField0_ = (bitField0_ & ~0x00000002);
            tabsBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getTabsFieldBuilder() : null;
          } else {
            tabsBuilder_.addAllMessages(other.tabs_);
          }
        }
      }
      // Unknown fields from the other message are merged too. The final onChanged notifies any
      // parent builder, even when only unknown fields changed.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // There are no required fields, so a builder in any state counts as initialized.
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // The stream is parsed into a separate message first, which is then merged in. So scalars in
      // the stream overwrite only when they are non-default, and list elements are appended.
      redfin.search.protos.ProtoUserFeedSection parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Keep whatever was read before the failure
        parsedMessage = (redfin.search.protos.ProtoUserFeedSection) e.getUnfinishedMessage();
        // The finally block below merges whatever was read before the error. The exception
        // therefore leaves the builder holding the partial data, and an underlying IOException is
        // rethrown as itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 set means userFeedHome_ is an ArrayList owned by this builder and safe to modify.
     * Bit 0x2 means the same for tabs_. A clear bit means the list may be shared and must be
     * copied before any change.
     */
    private int bitField0_;

    /**
     * Holds either a String or a ByteString, the same dual form used by the message's own field.
     */
    private java.lang.Object sectionName_ = "";
    /**
     * <code>string section_name = 1;</code>
     * @return The sectionName.
     */
    public java.lang.String getSectionName() {
      // Decodes a ByteString once and caches the String, exactly as the message's getter does.
      java.lang.Object ref = sectionName_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        sectionName_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string section_name = 1;</code>
     * @return The bytes for sectionName.
     */
    public com.google.protobuf.ByteString
        getSectionNameBytes() {
      java.lang.Object ref = sectionName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        sectionName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string section_name = 1;</code>
     * @param value The sectionName to set.
     * @return This builder for chaining.
     */
    public Builder setSectionName(
        java.lang.String value) {
      // Null is rejected. An empty string is accepted, and writeTo then leaves the field out
      // entirely.
      if (value == null) { throw new NullPointerException(); }
      sectionName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string section_name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSectionName() {
      
      // Resets the name to the default instance's value, which is the empty string set by the
      // no-arg constructor.
      sectionName_ = getDefaultInstance().getSectionName();
      onChanged();
      return this;
    }
    /**
     * <code>string section_name = 1;</code>
     * @param value The bytes for sectionName to set.
     * @return This builder for chaining.
     */
    public Builder setSectionNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8, so every stored value can be decoded by
      // getSectionName and will be accepted by the parser's UTF-8 check.
      checkByteStringIsUtf8(value);
      
      sectionName_ = value;
      onChanged();
      return this;
    }

    private boolean isNew_ ;
    /**
     * <code>bool is_new = 2;</code>
     * @return The isNew.
     */
    @java.lang.Override
    public boolean getIsNew() {
      return isNew_;
    }
    /**
     * <code>bool is_new = 2;</code>
     * @param value The isNew to set.
     * @return This builder for chaining.
     */
    public Builder setIsNew(boolean value) {
      
      // Setting false has the same effect as clearIsNew, since false is both the default and the
      // value that writeTo omits.
      isNew_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool is_new = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsNew() {
      
      isNew_ = false;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list. It becomes null once a field builder takes over
     * the elements.
     */
    private java.util.List<redfin.search.protos.ProtoSectionedUserFeedHome> userFeedHome_ =
      java.util.Collections.emptyList();
    private void ensureUserFeedHomeIsMutable() {
      // Copy on write: the first edit copies whatever list is present into a new ArrayList and
      // sets bit 0x1. Further edits then change that copy directly until buildPartial or clear
      // drops the bit.
      if (!((bitField0_ & 0x00000001) != 0)) {
        userFeedHome_ = new java.util.ArrayList<redfin.search.protos.ProtoSectionedUserFeedHome>(userFeedHome_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Stays null until a nested builder is requested or alwaysUseFieldBuilders is set. While it is
     * non-null, every accessor reads and writes through it instead of userFeedHome_.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        redfin.search.protos.ProtoSectionedUserFeedHome, redfin.search.protos.ProtoSectionedUserFeedHome.Builder, redfin.search.protos.ProtoSectionedUserFeedHomeOrBuilder> userFeedHomeBuilder_;

    /**
     * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     */
    public java.util.List<redfin.search.protos.ProtoSectionedUserFeedHome> getUserFeedHomeList() {
      if (userFeedHomeBuilder_ == null) {
        // In list mode the result is a read-only view, so callers cannot bypass the copy-on-write
        // bit.
        return java.util.Collections.unmodifiableList(userFeedHome_);
      } else {
        return userFeedHomeBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     */
    public int getUserFeedHomeCount() {
      if (userFeedHomeBuilder_ == null) {
        return userFeedHome_.size();
      } else {
        return userFeedHomeBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     */
    public redfin.search.protos.ProtoSectionedUserFeedHome getUserFeedHome(int index) {
      if (userFeedHomeBuilder_ == null) {
        return userFeedHome_.get(index);
      } else {
        return userFeedHomeBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     */
    public Builder setUserFeedHome(
        int index, redfin.search.protos.ProtoSectionedUserFeedHome value) {
      if (userFeedHomeBuilder_ == null) {
        // The null check happens here only in list mode. In field-builder mode the value is passed
        // to setMessage unchecked by this method.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserFeedHomeIsMutable();
        userFeedHome_.set(index, value);
        onChanged();
      } else {
        userFeedHomeBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     */
    public Builder setUserFeedHome(
        int index, redfin.search.protos.ProtoSectionedUserFeedHome.Builder builderForValue) {
      if (userFeedHomeBuilder_ == null) {
        ensureUserFeedHomeIsMutable();
        // The given builder is built at this moment. Later changes to builderForValue do not reach
        // this list.
        userFeedHome_.set(index, builderForValue.build());
        onChanged();
      } else {
        userFeedHomeBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     */
    public Builder addUserFeedHome(redfin.search.protos.ProtoSectionedUserFeedHome value) {
      if (userFeedHomeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserFeedHomeIsMutable();
        // Appends after making sure the list is a private copy, so no built message or merged-in
        // source sees the new element.
        userFeedHome_.add(value);
        onChanged();
      } else {
        userFeedHomeBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     */
    public Builder addUserFeedHome(
        int index, redfin.search.protos.ProtoSectionedUserFeedHome value) {
      if (userFeedHomeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserFeedHomeIsMutable();
        userFeedHome_.add(index, value);
        onChanged();
      } else {
        userFeedHomeBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     */
    public Builder addUserFeedHome(
        redfin.search.protos.ProtoSectionedUserFeedHome.Builder builderForValue) {
      if (userFeedHomeBuilder_ == null) {
        ensureUserFeedHomeIsMutable();
        userFeedHome_.add(builderForValue.build());
        onChanged();
      } else {
        userFeedHomeBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     */
    public Builder addUserFeedHome(
        int index, redfin.search.protos.ProtoSectionedUserFeedHome.Builder builderForValue) {
      if (userFeedHomeBuilder_ == null) {
        ensureUserFeedHomeIsMutable();
        userFeedHome_.add(index, builderForValue.build());
        onChanged();
      } else {
        userFeedHomeBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     */
    public Builder addAllUserFeedHome(
        java.lang.Iterable<? extends redfin.search.protos.ProtoSectionedUserFeedHome> values) {
      if (userFeedHomeBuilder_ == null) {
        ensureUserFeedHomeIsMutable();
        // Appends the values in iteration order into the owned copy.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, userFeedHome_);
        onChanged();
      } else {
        userFeedHomeBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     */
    public Builder clearUserFeedHome() {
      if (userFeedHomeBuilder_ == null) {
        // Drops any owned list for the shared empty one and clears the bit. The next edit will
        // copy again.
        userFeedHome_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        userFeedHomeBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     */
    public Builder removeUserFeedHome(int index) {
      if (userFeedHomeBuilder_ == null) {
        ensureUserFeedHomeIsMutable();
        userFeedHome_.remove(index);
        onChanged();
      } else {
        // Removing shifts later elements down by one, as List.remove does.
        userFeedHomeBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     */
    public redfin.search.protos.ProtoSectionedUserFeedHome.Builder getUserFeedHomeBuilder(
        int index) {
      // Switches this field to field-builder mode for the rest of this builder's life. Edits made
      // to the returned builder appear in the next build.
      return getUserFeedHomeFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     */
    public redfin.search.protos.ProtoSectionedUserFeedHomeOrBuilder getUserFeedHomeOrBuilder(
        int index) {
      if (userFeedHomeBuilder_ == null) {
        // Returns the stored message in list mode, or a live builder or message view in
        // field-builder mode.
        return userFeedHome_.get(index);  } else {
        return userFeedHomeBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     */
    public java.util.List<? extends redfin.search.protos.ProtoSectionedUserFeedHomeOrBuilder> 
         getUserFeedHomeOrBuilderList() {
      if (userFeedHomeBuilder_ != null) {
        return userFeedHomeBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(userFeedHome_);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     */
    public redfin.search.protos.ProtoSectionedUserFeedHome.Builder addUserFeedHomeBuilder() {
      // Appends a default element and returns its builder, so the caller can fill the new element
      // in place.
      return getUserFeedHomeFieldBuilder().addBuilder(
          redfin.search.protos.ProtoSectionedUserFeedHome.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     */
    public redfin.search.protos.ProtoSectionedUserFeedHome.Builder addUserFeedHomeBuilder(
        int index) {
      // Inserts a default element at index, shifting later ones up, and returns its builder.
      return getUserFeedHomeFieldBuilder().addBuilder(
          index, redfin.search.protos.ProtoSectionedUserFeedHome.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     */
    public java.util.List<redfin.search.protos.ProtoSectionedUserFeedHome.Builder> 
         getUserFeedHomeBuilderList() {
      // Returns builders for every element, which forces field-builder mode.
      return getUserFeedHomeFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        redfin.search.protos.ProtoSectionedUserFeedHome, redfin.search.protos.ProtoSectionedUserFeedHome.Builder, redfin.search.protos.ProtoSectionedUserFeedHomeOrBuilder> 
        getUserFeedHomeFieldBuilder() {
      if (userFeedHomeBuilder_ == null) {
        // Hands over the current list along with the ownership bit, so the field builder knows
        // whether it may modify the list or must copy it first. isClean tells it whether change
        // notifications are still pending.
        userFeedHomeBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            redfin.search.protos.ProtoSectionedUserFeedHome, redfin.search.protos.ProtoSectionedUserFeedHome.Builder, redfin.search.protos.ProtoSectionedUserFeedHomeOrBuilder>(
                userFeedHome_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // From here on every accessor takes the field-builder branch, and this list field is no
        // longer read.
        userFeedHome_ = null;
      }
      return userFeedHomeBuilder_;
    }

    /**
     * The tabs list follows the same rules as userFeedHome_, with bit 0x2 in place of 0x1.
     */
    private java.util.List<redfin.search.protos.ProtoTabs> tabs_ =
      java.util.Collections.emptyList();
    private void ensureTabsIsMutable() {
      // This is the copy-on-write step for tabs, keyed on bit 0x2.
      if (!((bitField0_ & 0x00000002) != 0)) {
        tabs_ = new java.util.ArrayList<redfin.search.protos.ProtoTabs>(tabs_);
        bitField0_ |= 0x00000002;
       }
    }

    private com.google.protobuf.RepeatedFieldBuilderV3<
        redfin.search.protos.ProtoTabs, redfin.search.protos.ProtoTabs.Builder, redfin.search.protos.ProtoTabsOrBuilder> tabsBuilder_;

    /**
     * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
     */
    public java.util.List<redfin.search.protos.ProtoTabs> getTabsList() {
      if (tabsBuilder_ == null) {
        // A read-only view in list mode, so edits must go through the methods that check the bit.
        return java.util.Collections.unmodifiableList(tabs_);
      } else {
        return tabsBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
     */
    public int getTabsCount() {
      if (tabsBuilder_ == null) {
        return tabs_.size();
      } else {
        return tabsBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
     */
    public redfin.search.protos.ProtoTabs getTabs(int index) {
      if (tabsBuilder_ == null) {
        return tabs_.get(index);
      } else {
        return tabsBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
     */
    public Builder setTabs(
        int index, redfin.search.protos.ProtoTabs value) {
      if (tabsBuilder_ == null) {
        // Null is rejected only in list mode, the same as for setUserFeedHome.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTabsIsMutable();
        tabs_.set(index, value);
        onChanged();
      } else {
        tabsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
     */
    public Builder setTabs(
        int index, redfin.search.protos.ProtoTabs.Builder builderForValue) {
      if (tabsBuilder_ == null) {
        ensureTabsIsMutable();
        // The builder is built immediately, so later edits to builderForValue are not seen here.
        tabs_.set(index, builderForValue.build());
        onChanged();
      } else {
        tabsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
     */
    public Builder addTabs(redfin.search.protos.ProtoTabs value) {
      if (tabsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTabsIsMutable();
        // Appends to the private copy made by ensureTabsIsMutable.
        tabs_.add(value);
        onChanged();
      } else {
        tabsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
     */
    public Builder addTabs(
        int index, redfin.search.protos.ProtoTabs value) {
      if (tabsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTabsIsMutable();
        tabs_.add(index, value);
        onChanged();
      } else {
        tabsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
     */
    public Builder addTabs(
        redfin.search.protos.ProtoTabs.Builder builderForValue) {
      if (tabsBuilder_ == null) {
        ensureTabsIsMutable();
        tabs_.add(builderForValue.build());
        onChanged();
      } else {
        tabsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
     */
    public Builder addTabs(
        int index, redfin.search.protos.ProtoTabs.Builder builderForValue) {
      if (tabsBuilder_ == null) {
        ensureTabsIsMutable();
        tabs_.add(index, builderForValue.build());
        onChanged();
      } else {
        tabsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
     */
    public Builder addAllTabs(
        java.lang.Iterable<? extends redfin.search.protos.ProtoTabs> values) {
      if (tabsBuilder_ == null) {
        ensureTabsIsMutable();
        // Appends every value in iteration order into the owned copy.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, tabs_);
        onChanged();
      } else {
        tabsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
     */
    public Builder clearTabs() {
      if (tabsBuilder_ == null) {
        // Falls back to the shared empty list and clears bit 0x2.
        tabs_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        tabsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
     */
    public Builder removeTabs(int index) {
      if (tabsBuilder_ == null) {
        ensureTabsIsMutable();
        tabs_.remove(index);
        onChanged();
      } else {
        tabsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
     */
    public redfin.search.protos.ProtoTabs.Builder getTabsBuilder(
        int index) {
      // This call moves tabs into field-builder mode permanently for this builder.
      return getTabsFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
     */
    public redfin.search.protos.ProtoTabsOrBuilder getTabsOrBuilder(
        int index) {
      if (tabsBuilder_ == null) {
        return tabs_.get(index);  } else {
        return tabsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
     */
    public java.util.List<? extends redfin.search.protos.ProtoTabsOrBuilder> 
         getTabsOrBuilderList() {
      if (tabsBuilder_ != null) {
        return tabsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(tabs_);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
     */
    public redfin.search.protos.ProtoTabs.Builder addTabsBuilder() {
      // Appends a default tab and returns its builder for in-place editing.
      return getTabsFieldBuilder().addBuilder(
          redfin.search.protos.ProtoTabs.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
     */
    public redfin.search.protos.ProtoTabs.Builder addTabsBuilder(
        int index) {
      return getTabsFieldBuilder().addBuilder(
          index, redfin.search.protos.ProtoTabs.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoTabs tabs = 4;</code>
     */
    public java.util.List<redfin.search.protos.ProtoTabs.Builder> 
         getTabsBuilderList() {
      return getTabsFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        redfin.search.protos.ProtoTabs, redfin.search.protos.ProtoTabs.Builder, redfin.search.protos.ProtoTabsOrBuilder> 
        getTabsFieldBuilder() {
      if (tabsBuilder_ == null) {
        // Passes the list together with its ownership bit, as for user_feed_home, so a borrowed
        // list is copied before it is changed.
        tabsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            redfin.search.protos.ProtoTabs, redfin.search.protos.ProtoTabs.Builder, redfin.search.protos.ProtoTabsOrBuilder>(
                tabs_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        // After the hand-off, the tabs accessors consult tabsBuilder_ only.
        tabs_ = null;
      }
      return tabsBuilder_;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Replaces all unknown fields at once, delegating to the superclass.
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Combines the given unknown fields with the ones already held, delegating to the
      // superclass.
      return super.mergeUnknownFields(unknownFields);
    }
  }

  private static final redfin.search.protos.ProtoUserFeedSection DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor: empty name, false flag and two empty lists. toBuilder and
    // mergeFrom compare against this object by identity.
    DEFAULT_INSTANCE = new redfin.search.protos.ProtoUserFeedSection();
  }

  /**
   * Returns the single shared default. Every caller gets the same instance.
   */
  public static redfin.search.protos.ProtoUserFeedSection getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<ProtoUserFeedSection>
      PARSER = new com.google.protobuf.AbstractParser<ProtoUserFeedSection>() {
    @java.lang.Override
    public ProtoUserFeedSection parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Builds a message through the parsing constructor. On failure, the thrown exception carries
      // the unfinished message set up there.
      return new ProtoUserFeedSection(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<ProtoUserFeedSection> parser() {
    // Exposes the shared parser, which enclosing messages and callers can use to read this type.
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<ProtoUserFeedSection> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public redfin.search.protos.ProtoUserFeedSection getDefaultInstanceForType() {
    // Gives the same shared default as getDefaultInstance, reached through the instance interface.
    return DEFAULT_INSTANCE;
  }

}
