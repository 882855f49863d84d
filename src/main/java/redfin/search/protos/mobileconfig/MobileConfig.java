/*
 * Holds one configuration message: an int32 API version and three optional nested configs (basic,
 * code and db), with wire-format parsing, serialization, equality, hashing and a Builder. Bytes
 * enter through the static parseFrom overloads, pass to PARSER, and reach the private stream
 * constructor, which fills the fields tag by tag. A Builder collects values, and buildPartial
 * copies them into a fresh immutable instance. DEFAULT_INSTANCE is the shared empty message. It
 * seeds new builders, stands in for absent nested configs, and short-circuits merges. Cached size
 * and hash values depend on an instance never changing after construction.
 */
package redfin.search.protos.mobileconfig;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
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
 * <pre>
 * Protobuf type {@code redfin.search.protos.mobileconfig.MobileConfig}
 * </pre>
 */
public final class MobileConfig extends GeneratedMessageV3 implements
        MobileConfigOrBuilder {
private static final long serialVersionUID = 0L;
  // Use MobileConfig.newBuilder() to construct.
  private MobileConfig(GeneratedMessageV3.Builder<?> builder) {
    // Only Builder.buildPartial calls this, and it then assigns every field on the new instance
    // itself.
    super(builder);
  }
  /**
   * Leaves apiVersion_ at 0 and all three nested configs null, which is the empty message;
   * DEFAULT_INSTANCE and the parsing constructor both start from this state.
   */
  private MobileConfig() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Hook the base class uses to create a blank instance reflectively; it returns the same empty
    // state as the no-arg constructor.
    return new MobileConfig();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds fields read during parsing whose tags the switch did not recognise, so writeTo can
    // emit them again unchanged.
    return this.unknownFields;
  }
  private MobileConfig(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns false
    // on an end-group tag; a field that occurs several times is handled per case below.
    this();
    // The registry must be non-null; the check throws before any input is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Unknown fields go into a local builder and are sealed only in the finally block, so even a
    // failed parse leaves them on the partial message.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 shifted left three bits with wire type 0 (varint): (1 << 3) | 0 = 8.
          case 8: {

            // A repeated occurrence overwrites the earlier one, so the last api_version in the
            // stream wins.
            apiVersion_ = input.readInt32();
            break;
          }
          // Tag 18 is (2 << 3) | 2, field 2 as a length-delimited message; if field 2 was already
          // seen, the old value becomes a builder and the new one is merged on top, so two
          // occurrences combine field by field instead of the second replacing the first.
          case 18: {
            BasicMobileConfig.Builder subBuilder = null;
            if (basicMobileConfig_ != null) {
              subBuilder = basicMobileConfig_.toBuilder();
            }
            basicMobileConfig_ = input.readMessage(
                BasicMobileConfig.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(basicMobileConfig_);
              // buildPartial is used because the merged value must not fail an initialization
              // check in the middle of a parse.
              basicMobileConfig_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 26 is (3 << 3) | 2 for field 3, with the same merge-on-repeat rule as field 2.
          case 26: {
            MobileCodeConfig.Builder subBuilder = null;
            if (codeConfig_ != null) {
              subBuilder = codeConfig_.toBuilder();
            }
            codeConfig_ = input.readMessage(
                MobileCodeConfig.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(codeConfig_);
              codeConfig_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 34 is (4 << 3) | 2 for field 4, again merging repeated occurrences.
          case 34: {
            MobileDbConfig.Builder subBuilder = null;
            if (dbConfig_ != null) {
              subBuilder = dbConfig_.toBuilder();
            }
            dbConfig_ = input.readMessage(
                MobileDbConfig.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(dbConfig_);
              dbConfig_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Any other tag is kept in unknownFields; a false return means an end-group tag, which
            // ends this message.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches this partly filled instance so a caller such as Builder.mergeFrom can still
      // recover the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      // A missing-field failure from a nested message is turned into the same exception type,
      // still carrying the partial result.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain stream failures are wrapped so every failure path reports
      // InvalidProtocolBufferException with the partial message attached.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so no instance leaves the constructor with a mutable
      // unknown-field builder.
      this.unknownFields = unknownFields.build();
      // Base class hook; this type extends GeneratedMessageV3 directly and declares no extension
      // fields.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The same descriptor is returned by the Builder's getDescriptor and getDescriptorForType, and
    // it drives reflective field access.
    return MobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_MobileConfig_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective accessor table to this class and its Builder the first time it is used;
    // later calls return the already bound table.
    return MobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_MobileConfig_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MobileConfig.class, MobileConfig.Builder.class);
  }

  public static final int API_VERSION_FIELD_NUMBER = 1;
  /**
   * Zero means unset: writeTo skips it, and Builder.mergeFrom does not copy it over an existing
   * value.
   */
  private int apiVersion_;
  /**
   * <pre>
   * int32 api_version = 1;
   * </pre>
   *
   * @return The apiVersion.
   */
  @Override
  public int getApiVersion() {
    return apiVersion_;
  }

  public static final int BASIC_MOBILE_CONFIG_FIELD_NUMBER = 2;
  /**
   * Null means absent; the getter below substitutes the default instance, so only
   * hasBasicMobileConfig tells an absent field from a set but empty one.
   */
  private BasicMobileConfig basicMobileConfig_;
  /**
   * .redfin.search.protos.mobileconfig.BasicMobileConfig basic_mobile_config = 2;
   * @return Whether the basicMobileConfig field is set.
   */
  @Override
  public boolean hasBasicMobileConfig() {
    return basicMobileConfig_ != null;
  }
  /**
   * .redfin.search.protos.mobileconfig.BasicMobileConfig basic_mobile_config = 2;
   * @return The basicMobileConfig.
   */
  @Override
  public BasicMobileConfig getBasicMobileConfig() {
    return basicMobileConfig_ == null ? BasicMobileConfig.getDefaultInstance() : basicMobileConfig_;
  }
  /**
   * .redfin.search.protos.mobileconfig.BasicMobileConfig basic_mobile_config = 2;
   */
  @Override
  public BasicMobileConfigOrBuilder getBasicMobileConfigOrBuilder() {
    // An immutable message is its own read-only view, so the plain getter result is returned.
    return getBasicMobileConfig();
  }

  public static final int CODE_CONFIG_FIELD_NUMBER = 3;
  /**
   * Null means absent, following the same presence rule as basicMobileConfig_.
   */
  private MobileCodeConfig codeConfig_;
  /**
   * .redfin.search.protos.mobileconfig.MobileCodeConfig code_config = 3;
   * @return Whether the codeConfig field is set.
   */
  @Override
  public boolean hasCodeConfig() {
    return codeConfig_ != null;
  }
  /**
   * .redfin.search.protos.mobileconfig.MobileCodeConfig code_config = 3;
   * @return The codeConfig.
   */
  @Override
  public MobileCodeConfig getCodeConfig() {
    return codeConfig_ == null ? MobileCodeConfig.getDefaultInstance() : codeConfig_;
  }
  /**
   * .redfin.search.protos.mobileconfig.MobileCodeConfig code_config = 3;
   */
  @Override
  public MobileCodeConfigOrBuilder getCodeConfigOrBuilder() {
    return getCodeConfig();
  }

  public static final int DB_CONFIG_FIELD_NUMBER = 4;
  /**
   * Null means absent, following the same presence rule as basicMobileConfig_.
   */
  private MobileDbConfig dbConfig_;
  /**
   * .redfin.search.protos.mobileconfig.MobileDbConfig db_config = 4;
   * @return Whether the dbConfig field is set.
   */
  @Override
  public boolean hasDbConfig() {
    return dbConfig_ != null;
  }
  /**
   * .redfin.search.protos.mobileconfig.MobileDbConfig db_config = 4;
   * @return The dbConfig.
   */
  @Override
  public MobileDbConfig getDbConfig() {
    return dbConfig_ == null ? MobileDbConfig.getDefaultInstance() : dbConfig_;
  }
  /**
   * .redfin.search.protos.mobileconfig.MobileDbConfig db_config = 4;
   */
  @Override
  public MobileDbConfigOrBuilder getDbConfigOrBuilder() {
    return getDbConfig();
  }

  /**
   * Caches the isInitialized result: -1 not yet computed, 1 initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields and no nested checks here, so the first call stores 1 and every
    // call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order; an apiVersion of 0 is omitted, so it
    // serializes exactly like a message without the field.
    if (apiVersion_ != 0) {
      output.writeInt32(1, apiVersion_);
    }
    if (basicMobileConfig_ != null) {
      // Written as tag, length varint, then the nested bytes; only present nested configs are
      // emitted, so a set but empty config still costs its tag and a zero length.
      output.writeMessage(2, getBasicMobileConfig());
    }
    if (codeConfig_ != null) {
      output.writeMessage(3, getCodeConfig());
    }
    if (dbConfig_ != null) {
      output.writeMessage(4, getDbConfig());
    }
    // Unknown fields go last, preserving data this schema does not define.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; caching is valid because fields are not changed after
    // construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (apiVersion_ != 0) {
      // Tag byte plus varint: apiVersion 5 costs 1 + 1 = 2 bytes, while any negative int32 is
      // sign-extended to a 10-byte varint, giving 11.
      size += CodedOutputStream
        .computeInt32Size(1, apiVersion_);
    }
    if (basicMobileConfig_ != null) {
      // Tag, length prefix and body: a nested config whose own size is 3 adds 1 + 1 + 3 = 5 bytes.
      size += CodedOutputStream
        .computeMessageSize(2, getBasicMobileConfig());
    }
    if (codeConfig_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getCodeConfig());
    }
    if (dbConfig_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getDbConfig());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Identity short-circuit before the field-by-field comparison.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof MobileConfig)) {
      // Objects of another type are handed to the base class comparison rather than rejected here.
      return super.equals(obj);
    }
    MobileConfig other = (MobileConfig) obj;

    // apiVersion is compared by value; for each nested config, presence must match before contents
    // are compared, so an absent config never equals a set but empty one even though both getters
    // return the default instance.
    if (getApiVersion()
        != other.getApiVersion()) return false;
    if (hasBasicMobileConfig() != other.hasBasicMobileConfig()) return false;
    if (hasBasicMobileConfig()) {
      if (!getBasicMobileConfig()
          .equals(other.getBasicMobileConfig())) return false;
    }
    if (hasCodeConfig() != other.hasCodeConfig()) return false;
    if (hasCodeConfig()) {
      if (!getCodeConfig()
          .equals(other.getCodeConfig())) return false;
    }
    if (hasDbConfig() != other.hasDbConfig()) return false;
    if (hasDbConfig()) {
      if (!getDbConfig()
          .equals(other.getDbConfig())) return false;
    }
    // Unknown fields take part, so two messages that differ only in unrecognised data are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that really comes out as 0 is simply recomputed on each
    // call, with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the descriptor, then each field number followed by its value; only present nested
    // configs contribute, matching the presence rule in equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + API_VERSION_FIELD_NUMBER;
    hash = (53 * hash) + getApiVersion();
    if (hasBasicMobileConfig()) {
      hash = (37 * hash) + BASIC_MOBILE_CONFIG_FIELD_NUMBER;
      hash = (53 * hash) + getBasicMobileConfig().hashCode();
    }
    if (hasCodeConfig()) {
      hash = (37 * hash) + CODE_CONFIG_FIELD_NUMBER;
      hash = (53 * hash) + getCodeConfig().hashCode();
    }
    if (hasDbConfig()) {
      hash = (37 * hash) + DB_CONFIG_FIELD_NUMBER;
      hash = (53 * hash) + getDbConfig().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static MobileConfig parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The byte-based overloads delegate to PARSER; they throw InvalidProtocolBufferException on
    // malformed data.
    return PARSER.parseFrom(data);
  }
  public static MobileConfig parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MobileConfig parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MobileConfig parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MobileConfig parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MobileConfig parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MobileConfig parseFrom(InputStream input)
      throws IOException {
    // The stream forms go through parseWithIOException, which surfaces stream failures as
    // IOException instead of the wrapped protocol exception.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static MobileConfig parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static MobileConfig parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // share one stream; the library returns null when the stream is already at its end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static MobileConfig parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static MobileConfig parseFrom(
      CodedInputStream input)
      throws IOException {
    // Reads from an already positioned coded stream; the stream's own limits apply.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static MobileConfig parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder yields a fresh empty Builder without a merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MobileConfig prototype) {
    // Because mergeFrom skips a zero apiVersion and absent nested configs, the resulting builder
    // matches the prototype field for field.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder given a parent notifies that parent of changes, which nested builders rely on.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Protobuf type {@code redfin.search.protos.mobileconfig.MobileConfig}
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      MobileConfigOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_MobileConfig_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_MobileConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MobileConfig.class, MobileConfig.Builder.class);
    }

    // Construct using MobileConfig.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (MobileConfig.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to unset and discards any nested field builders, so later getters fall
      // back to default instances.
      super.clear();
      apiVersion_ = 0;

      if (basicMobileConfigBuilder_ == null) {
        basicMobileConfig_ = null;
      } else {
        basicMobileConfig_ = null;
        basicMobileConfigBuilder_ = null;
      }
      if (codeConfigBuilder_ == null) {
        codeConfig_ = null;
      } else {
        codeConfig_ = null;
        codeConfigBuilder_ = null;
      }
      if (dbConfigBuilder_ == null) {
        dbConfig_ = null;
      } else {
        dbConfig_ = null;
        dbConfigBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return MobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_MobileConfig_descriptor;
    }

    @Override
    public MobileConfig getDefaultInstanceForType() {
      return MobileConfig.getDefaultInstance();
    }

    @Override
    public MobileConfig build() {
      // The initialization check cannot fail here because isInitialized always returns true.
      MobileConfig result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MobileConfig buildPartial() {
      // Copies each field into a new instance; for a nested config, an active field builder
      // supplies a built snapshot, otherwise the stored message (possibly null, meaning absent) is
      // shared.
      MobileConfig result = new MobileConfig(this);
      result.apiVersion_ = apiVersion_;
      if (basicMobileConfigBuilder_ == null) {
        result.basicMobileConfig_ = basicMobileConfig_;
      } else {
        result.basicMobileConfig_ = basicMobileConfigBuilder_.build();
      }
      if (codeConfigBuilder_ == null) {
        result.codeConfig_ = codeConfig_;
      } else {
        result.codeConfig_ = codeConfigBuilder_.build();
      }
      if (dbConfigBuilder_ == null) {
        result.dbConfig_ = dbConfig_;
      } else {
        result.dbConfig_ = dbConfigBuilder_.build();
      }
      // Tells the base class that the current state has been built, which affects how later
      // changes notify a parent.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // These overrides only narrow the return type to this Builder and leave the base class
      // behaviour in place.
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
      // Takes the typed path for this message type and falls back to the base class's reflective
      // merge for any other Message.
      if (other instanceof MobileConfig) {
        return mergeFrom((MobileConfig)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(MobileConfig other) {
      // Merging the default instance is a no-op; the check is by identity, so a distinct empty
      // message takes the full path with the same outcome.
      if (other == MobileConfig.getDefaultInstance()) return this;
      // Zero is not copied: merging a message with apiVersion 0 into a builder holding 7 keeps 7,
      // while a nonzero value replaces it.
      if (other.getApiVersion() != 0) {
        setApiVersion(other.getApiVersion());
      }
      // Present nested configs are merged recursively into the current value, not swapped in
      // whole.
      if (other.hasBasicMobileConfig()) {
        mergeBasicMobileConfig(other.getBasicMobileConfig());
      }
      if (other.hasCodeConfig()) {
        mergeCodeConfig(other.getCodeConfig());
      }
      if (other.hasDbConfig()) {
        mergeDbConfig(other.getDbConfig());
      }
      // Unknown fields from the other message are added to this builder's own.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses a complete message first and then merges it; on failure, the finally block still
      // merges the partial message taken from the exception, so fields read before the error stay
      // in the builder.
      MobileConfig parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (MobileConfig) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when the protocol exception merely wraps one.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder copy of api_version; 0 is both the starting value and the value clearApiVersion
     * restores.
     */
    private int apiVersion_ ;
    /**
     * <pre>
     * int32 api_version = 1;
     * </pre>
     *
     * @return The apiVersion.
     */
    @Override
    public int getApiVersion() {
      return apiVersion_;
    }
    /**
     * <pre>
     * int32 api_version = 1;
     * </pre>
     *
     * @param value The apiVersion to set.
     * @return This builder for chaining.
     */
    public Builder setApiVersion(int value) {

      apiVersion_ = value;
      // Signals a change to any parent builder so its cached state is refreshed.
      onChanged();
      return this;
    }
    /**
     * <pre>
     * int32 api_version = 1;
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearApiVersion() {

      apiVersion_ = 0;
      onChanged();
      return this;
    }

    /**
     * The field lives in one of two forms: this plain message, or, once
     * getBasicMobileConfigFieldBuilder runs, the nested field builder below, with the plain field
     * nulled; every accessor checks the builder form first.
     */
    private BasicMobileConfig basicMobileConfig_;
    private SingleFieldBuilderV3<
        BasicMobileConfig, BasicMobileConfig.Builder, BasicMobileConfigOrBuilder> basicMobileConfigBuilder_;
    /**
     * .redfin.search.protos.mobileconfig.BasicMobileConfig basic_mobile_config = 2;
     * @return Whether the basicMobileConfig field is set.
     */
    @Override
    public boolean hasBasicMobileConfig() {
      // Either form counts as present, so merely requesting the nested builder marks the field as
      // set even if nothing is written to it.
      return basicMobileConfigBuilder_ != null || basicMobileConfig_ != null;
    }
    /**
     * .redfin.search.protos.mobileconfig.BasicMobileConfig basic_mobile_config = 2;
     * @return The basicMobileConfig.
     */
    @Override
    public BasicMobileConfig getBasicMobileConfig() {
      if (basicMobileConfigBuilder_ == null) {
        return basicMobileConfig_ == null ? BasicMobileConfig.getDefaultInstance() : basicMobileConfig_;
      } else {
        // Builds a snapshot from the nested builder's current contents.
        return basicMobileConfigBuilder_.getMessage();
      }
    }
    /**
     * .redfin.search.protos.mobileconfig.BasicMobileConfig basic_mobile_config = 2;
     */
    public Builder setBasicMobileConfig(BasicMobileConfig value) {
      if (basicMobileConfigBuilder_ == null) {
        // In plain mode a null value is rejected before any state changes.
        if (value == null) {
          throw new NullPointerException();
        }
        basicMobileConfig_ = value;
        onChanged();
      } else {
        basicMobileConfigBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * .redfin.search.protos.mobileconfig.BasicMobileConfig basic_mobile_config = 2;
     */
    public Builder setBasicMobileConfig(
        BasicMobileConfig.Builder builderForValue) {
      if (basicMobileConfigBuilder_ == null) {
        // Stores a built snapshot, so later edits to builderForValue do not reach this field.
        basicMobileConfig_ = builderForValue.build();
        onChanged();
      } else {
        basicMobileConfigBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * .redfin.search.protos.mobileconfig.BasicMobileConfig basic_mobile_config = 2;
     */
    public Builder mergeBasicMobileConfig(BasicMobileConfig value) {
      if (basicMobileConfigBuilder_ == null) {
        // With an existing value the incoming one is merged field by field onto it into a new
        // message; with no value, the incoming message is adopted as it is.
        if (basicMobileConfig_ != null) {
          basicMobileConfig_ =
            BasicMobileConfig.newBuilder(basicMobileConfig_).mergeFrom(value).buildPartial();
        } else {
          basicMobileConfig_ = value;
        }
        onChanged();
      } else {
        // In builder mode the merge goes into the nested builder, which keeps its identity.
        basicMobileConfigBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * .redfin.search.protos.mobileconfig.BasicMobileConfig basic_mobile_config = 2;
     */
    public Builder clearBasicMobileConfig() {
      if (basicMobileConfigBuilder_ == null) {
        basicMobileConfig_ = null;
        onChanged();
      } else {
        basicMobileConfig_ = null;
        // Dropping the nested builder detaches any earlier returned from
        // getBasicMobileConfigBuilder; edits to it no longer reach this builder.
        basicMobileConfigBuilder_ = null;
      }

      return this;
    }
    /**
     * .redfin.search.protos.mobileconfig.BasicMobileConfig basic_mobile_config = 2;
     */
    public BasicMobileConfig.Builder getBasicMobileConfigBuilder() {

      onChanged();
      // Switches the field to builder mode for good; edits through the returned builder appear in
      // later getters and in build, and the field counts as present.
      return getBasicMobileConfigFieldBuilder().getBuilder();
    }
    /**
     * .redfin.search.protos.mobileconfig.BasicMobileConfig basic_mobile_config = 2;
     */
    @Override
    public BasicMobileConfigOrBuilder getBasicMobileConfigOrBuilder() {
      if (basicMobileConfigBuilder_ != null) {
        // Returns a live view without building a snapshot.
        return basicMobileConfigBuilder_.getMessageOrBuilder();
      } else {
        return basicMobileConfig_ == null ?
            BasicMobileConfig.getDefaultInstance() : basicMobileConfig_;
      }
    }
    /**
     * .redfin.search.protos.mobileconfig.BasicMobileConfig basic_mobile_config = 2;
     */
    private SingleFieldBuilderV3<
        BasicMobileConfig, BasicMobileConfig.Builder, BasicMobileConfigOrBuilder>
        getBasicMobileConfigFieldBuilder() {
      if (basicMobileConfigBuilder_ == null) {
        // Seeds the nested builder with the current value, or the default instance, links it to
        // this builder for change notification, and passes the current clean state.
        basicMobileConfigBuilder_ = new SingleFieldBuilderV3<
            BasicMobileConfig, BasicMobileConfig.Builder, BasicMobileConfigOrBuilder>(
                getBasicMobileConfig(),
                getParentForChildren(),
                isClean());
        // Ownership moves to the nested builder; nulling the plain field keeps at most one form
        // non-null.
        basicMobileConfig_ = null;
      }
      return basicMobileConfigBuilder_;
    }

    /**
     * Same two-form storage as the basic config field: a plain message, or a nested field builder
     * once getCodeConfigBuilder has been called.
     */
    private MobileCodeConfig codeConfig_;
    private SingleFieldBuilderV3<
        MobileCodeConfig, MobileCodeConfig.Builder, MobileCodeConfigOrBuilder> codeConfigBuilder_;
    /**
     * .redfin.search.protos.mobileconfig.MobileCodeConfig code_config = 3;
     * @return Whether the codeConfig field is set.
     */
    @Override
    public boolean hasCodeConfig() {
      // Present when either form is non-null, including a nested builder that was requested but
      // never written to.
      return codeConfigBuilder_ != null || codeConfig_ != null;
    }
    /**
     * .redfin.search.protos.mobileconfig.MobileCodeConfig code_config = 3;
     * @return The codeConfig.
     */
    @Override
    public MobileCodeConfig getCodeConfig() {
      if (codeConfigBuilder_ == null) {
        return codeConfig_ == null ? MobileCodeConfig.getDefaultInstance() : codeConfig_;
      } else {
        return codeConfigBuilder_.getMessage();
      }
    }
    /**
     * .redfin.search.protos.mobileconfig.MobileCodeConfig code_config = 3;
     */
    public Builder setCodeConfig(MobileCodeConfig value) {
      if (codeConfigBuilder_ == null) {
        // In plain mode a null value is rejected before any state changes.
        if (value == null) {
          throw new NullPointerException();
        }
        codeConfig_ = value;
        onChanged();
      } else {
        codeConfigBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * .redfin.search.protos.mobileconfig.MobileCodeConfig code_config = 3;
     */
    public Builder setCodeConfig(
        MobileCodeConfig.Builder builderForValue) {
      if (codeConfigBuilder_ == null) {
        // Stores a built snapshot, independent of later edits to builderForValue.
        codeConfig_ = builderForValue.build();
        onChanged();
      } else {
        codeConfigBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * .redfin.search.protos.mobileconfig.MobileCodeConfig code_config = 3;
     */
    public Builder mergeCodeConfig(MobileCodeConfig value) {
      if (codeConfigBuilder_ == null) {
        // Merges field by field onto an existing value, or adopts the incoming message when the
        // field is absent.
        if (codeConfig_ != null) {
          codeConfig_ =
            MobileCodeConfig.newBuilder(codeConfig_).mergeFrom(value).buildPartial();
        } else {
          codeConfig_ = value;
        }
        onChanged();
      } else {
        codeConfigBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * .redfin.search.protos.mobileconfig.MobileCodeConfig code_config = 3;
     */
    public Builder clearCodeConfig() {
      if (codeConfigBuilder_ == null) {
        codeConfig_ = null;
        onChanged();
      } else {
        codeConfig_ = null;
        // Detaches any previously handed-out nested builder as well as clearing the value.
        codeConfigBuilder_ = null;
      }

      return this;
    }
    /**
     * .redfin.search.protos.mobileconfig.MobileCodeConfig code_config = 3;
     */
    public MobileCodeConfig.Builder getCodeConfigBuilder() {

      onChanged();
      // From here on the field stays in builder mode and counts as present.
      return getCodeConfigFieldBuilder().getBuilder();
    }
    /**
     * .redfin.search.protos.mobileconfig.MobileCodeConfig code_config = 3;
     */
    @Override
    public MobileCodeConfigOrBuilder getCodeConfigOrBuilder() {
      if (codeConfigBuilder_ != null) {
        return codeConfigBuilder_.getMessageOrBuilder();
      } else {
        return codeConfig_ == null ?
            MobileCodeConfig.getDefaultInstance() : codeConfig_;
      }
    }
    /**
     * .redfin.search.protos.mobileconfig.MobileCodeConfig code_config = 3;
     */
    private SingleFieldBuilderV3<
        MobileCodeConfig, MobileCodeConfig.Builder, MobileCodeConfigOrBuilder>
        getCodeConfigFieldBuilder() {
      if (codeConfigBuilder_ == null) {
        // Seeds the nested builder with the current value or the default instance and takes over
        // ownership of it.
        codeConfigBuilder_ = new SingleFieldBuilderV3<
            MobileCodeConfig, MobileCodeConfig.Builder, MobileCodeConfigOrBuilder>(
                getCodeConfig(),
                getParentForChildren(),
                isClean());
        codeConfig_ = null;
      }
      return codeConfigBuilder_;
    }

    /**
     * Same two-form storage as the other nested configs, switching to the field builder once
     * getDbConfigBuilder has been called.
     */
    private MobileDbConfig dbConfig_;
    private SingleFieldBuilderV3<
        MobileDbConfig, MobileDbConfig.Builder, MobileDbConfigOrBuilder> dbConfigBuilder_;
    /**
     * .redfin.search.protos.mobileconfig.MobileDbConfig db_config = 4;
     * @return Whether the dbConfig field is set.
     */
    @Override
    public boolean hasDbConfig() {
      // Present when either form is non-null, including a nested builder that was requested but
      // never written to.
      return dbConfigBuilder_ != null || dbConfig_ != null;
    }
    /**
     * .redfin.search.protos.mobileconfig.MobileDbConfig db_config = 4;
     * @return The dbConfig.
     */
    @Override
    public MobileDbConfig getDbConfig() {
      if (dbConfigBuilder_ == null) {
        return dbConfig_ == null ? MobileDbConfig.getDefaultInstance() : dbConfig_;
      } else {
        return dbConfigBuilder_.getMessage();
      }
    }
    /**
     * .redfin.search.protos.mobileconfig.MobileDbConfig db_config = 4;
     */
    public Builder setDbConfig(MobileDbConfig value) {
      if (dbConfigBuilder_ == null) {
        // In plain mode a null value is rejected before any state changes.
        if (value == null) {
          throw new NullPointerException();
        }
        dbConfig_ = value;
        onChanged();
      } else {
        dbConfigBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * .redfin.search.protos.mobileconfig.MobileDbConfig db_config = 4;
     */
    public Builder setDbConfig(
        MobileDbConfig.Builder builderForValue) {
      if (dbConfigBuilder_ == null) {
        // Stores a built snapshot, independent of later edits to builderForValue.
        dbConfig_ = builderForValue.build();
        onChanged();
      } else {
        dbConfigBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * .redfin.search.protos.mobileconfig.MobileDbConfig db_config = 4;
     */
    public Builder mergeDbConfig(MobileDbConfig value) {
      if (dbConfigBuilder_ == null) {
        // Merges field by field onto an existing value, or adopts the incoming message when the
        // field is absent.
        if (dbConfig_ != null) {
          dbConfig_ =
            MobileDbConfig.newBuilder(dbConfig_).mergeFrom(value).buildPartial();
        } else {
          dbConfig_ = value;
        }
        onChanged();
      } else {
        dbConfigBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * .redfin.search.protos.mobileconfig.MobileDbConfig db_config = 4;
     */
    public Builder clearDbConfig() {
      if (dbConfigBuilder_ == null) {
        dbConfig_ = null;
        onChanged();
      } else {
        dbConfig_ = null;
        // Detaches any previously handed-out nested builder as well as clearing the value.
        dbConfigBuilder_ = null;
      }

      return this;
    }
    /**
     * .redfin.search.protos.mobileconfig.MobileDbConfig db_config = 4;
     */
    public MobileDbConfig.Builder getDbConfigBuilder() {

      onChanged();
      // From here on the field stays in builder mode and counts as present.
      return getDbConfigFieldBuilder().getBuilder();
    }
    /**
     * .redfin.search.protos.mobileconfig.MobileDbConfig db_config = 4;
     */
    @Override
    public MobileDbConfigOrBuilder getDbConfigOrBuilder() {
      if (dbConfigBuilder_ != null) {
        return dbConfigBuilder_.getMessageOrBuilder();
      } else {
        return dbConfig_ == null ?
            MobileDbConfig.getDefaultInstance() : dbConfig_;
      }
    }
    /**
     * .redfin.search.protos.mobileconfig.MobileDbConfig db_config = 4;
     */
    private SingleFieldBuilderV3<
        MobileDbConfig, MobileDbConfig.Builder, MobileDbConfigOrBuilder>
        getDbConfigFieldBuilder() {
      if (dbConfigBuilder_ == null) {
        // Seeds the nested builder with the current value or the default instance and takes over
        // ownership of it.
        dbConfigBuilder_ = new SingleFieldBuilderV3<
            MobileDbConfig, MobileDbConfig.Builder, MobileDbConfigOrBuilder>(
                getDbConfig(),
                getParentForChildren(),
                isClean());
        dbConfig_ = null;
      }
      return dbConfigBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Overridden only to narrow the return type; behaviour is the base class's.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * The empty instance, created in the static initializer so it exists before any builder or
   * parser runs; toBuilder and mergeFrom compare against it by identity.
   */
  private static final MobileConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MobileConfig();
  }

  public static MobileConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<MobileConfig>
      PARSER = new AbstractParser<MobileConfig>() {
    @Override
    public MobileConfig parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Returns a possibly uninitialized message; the public parseFrom paths layer the
      // initialization check on top, which always passes here.
      return new MobileConfig(input, extensionRegistry);
    }
  };

  public static Parser<MobileConfig> parser() {
    // The same parser instance that getParserForType returns, used by nested parsing in other
    // messages.
    return PARSER;
  }

  @Override
  public Parser<MobileConfig> getParserForType() {
    return PARSER;
  }

  @Override
  public MobileConfig getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
