/*
 * Holds a protobuf message with three optional sub-message fields (a view, page details and
 * next-call details) and converts it to and from the protobuf wire format. Parsing runs from the
 * static parseFrom methods through PARSER into the stream constructor, which reads tags until the
 * input ends and merges repeated occurrences of a field. Instances are not changed after
 * construction; edits go through the nested Builder, which keeps each field either as a plain
 * message or, once a nested builder is requested, inside a SingleFieldBuilderV3. buildPartial
 * copies whichever form is live into a new instance, and serialized size and hash code are cached
 * on that instance.
 */
package redfin.search.protos;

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
 * Protobuf type {@code redfin.search.protos.UserFeedResult}
 */
public final class UserFeedResult extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:redfin.search.protos.UserFeedResult)
    UserFeedResultOrBuilder {
private static final long serialVersionUID = 0L;
  // Use UserFeedResult.newBuilder() to construct.
  private UserFeedResult(GeneratedMessageV3.Builder<?> builder) {
    // Only the builder's base state is passed up here; buildPartial assigns the three message
    // fields after this constructor returns.
    super(builder);
  }
  /**
   * Leaves all three fields null, which the has methods read as unset; used for DEFAULT_INSTANCE
   * and as the first step of the parsing constructor.
   */
  private UserFeedResult() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new UserFeedResult();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds the fields whose tags the parser did not recognize; writeTo writes them back, so data
    // from a newer schema survives a parse and re-serialize round trip.
    return this.unknownFields;
  }
  private UserFeedResult(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is required even when the message has no extensions, so a null one fails here
    // before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
    while (!done) {
      // A tag packs the field number and wire type as number << 3 | type; with length-delimited
      // type 2, field 1 gives 10, field 2 gives 18 and field 3 gives 26.
      int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 at end of input, which is the normal way the loop stops.
        case 0:
          done = true;
          break;
        case 10: {
          // If the same field appears twice in the input, the second copy is merged into the first
          // rather than replacing it: the earlier value is turned into a builder, the new one is
          // read, and the two are combined.
          UserFeedView.Builder subBuilder = null;
          if (view_ != null) {
            subBuilder = view_.toBuilder();
          }
          view_ = input.readMessage(UserFeedView.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(view_);
            // buildPartial keeps the merged value without an initialization check; this class has
            // no required fields, so nothing is lost.
            view_ = subBuilder.buildPartial();
          }

          break;
        }
        case 18: {
          // Same merge-on-repeat handling as the view field, for field 2.
          FeedPageDetails.Builder subBuilder = null;
          if (pageDetails_ != null) {
            subBuilder = pageDetails_.toBuilder();
          }
          pageDetails_ = input.readMessage(FeedPageDetails.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(pageDetails_);
            pageDetails_ = subBuilder.buildPartial();
          }

          break;
        }
        case 26: {
          // Same merge-on-repeat handling, for field 3.
          FeedNextCallDetails.Builder subBuilder = null;
          if (nextCallDetails_ != null) {
            subBuilder = nextCallDetails_.toBuilder();
          }
          nextCallDetails_ = input.readMessage(FeedNextCallDetails.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(nextCallDetails_);
            nextCallDetails_ = subBuilder.buildPartial();
          }

          break;
        }
        default: {
          // parseUnknownField stores the field in unknownFields and returns true; it returns false
          // on an end-group tag, which ends this message.
          if (!parseUnknownField(
              input, unknownFields, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
      }
    }
  } catch (InvalidProtocolBufferException e) {
    // Attaching this partly filled object lets a caller such as Builder.mergeFrom recover the
    // fields read before the failure.
    throw e.setUnfinishedMessage(this);
  } catch (UninitializedMessageException e) {
    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
  } catch (IOException e) {
    // Plain I/O errors are wrapped so every failure path carries the unfinished message.
    throw new InvalidProtocolBufferException(e)
        .setUnfinishedMessage(this);
  } finally {
    // Runs on success and on failure, so even a partial message has its unknown fields set.
    this.unknownFields = unknownFields.build();
    makeExtensionsImmutable();
  }
}
public static final Descriptors.Descriptor
    getDescriptor() {
  // The descriptor lives in ServerDrivenFeed's static holder and is shared by the message and its
  // Builder.
  return ServerDrivenFeed.internal_static_redfin_search_protos_UserFeedResult_descriptor;
}

@Override
protected FieldAccessorTable
    internalGetFieldAccessorTable() {
  // The accessor table is initialized on first use with this class and Builder, which
  // reflection-based field access relies on.
  return ServerDrivenFeed.internal_static_redfin_search_protos_UserFeedResult_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          UserFeedResult.class, Builder.class);
}

/**
 * Field number 1, which the parser sees as tag 10.
 */
public static final int VIEW_FIELD_NUMBER = 1;
private UserFeedView view_;
/**
 * <code>.redfin.search.protos.UserFeedView view = 1;</code>
 * @return Whether the view field is set.
 */
@Override
public boolean hasView() {
  // Presence is tracked only by nullness; there is no separate has-bit.
  return view_ != null;
}
/**
 * <code>.redfin.search.protos.UserFeedView view = 1;</code>
 * @return The view.
 */
@Override
public UserFeedView getView() {
  // Never returns null: an unset field reads as the default instance, so hasView is the only way
  // to tell unset from set-to-empty.
  return view_ == null ? UserFeedView.getDefaultInstance() : view_;
}
/**
 * <code>.redfin.search.protos.UserFeedView view = 1;</code>
 */
@Override
public UserFeedViewOrBuilder getViewOrBuilder() {
  // The message is itself the OrBuilder view, so this just returns the value.
  return getView();
}

public static final int PAGE_DETAILS_FIELD_NUMBER = 2;
private FeedPageDetails pageDetails_;
/**
 * <code>.redfin.search.protos.FeedPageDetails page_details = 2;</code>
 * @return Whether the pageDetails field is set.
 */
@Override
public boolean hasPageDetails() {
  // Presence of field 2 is likewise the field being non-null.
  return pageDetails_ != null;
}
/**
 * <code>.redfin.search.protos.FeedPageDetails page_details = 2;</code>
 * @return The pageDetails.
 */
@Override
public FeedPageDetails getPageDetails() {
  // Unset reads as the FeedPageDetails default instance, not null.
  return pageDetails_ == null ? FeedPageDetails.getDefaultInstance() : pageDetails_;
}
/**
 * <code>.redfin.search.protos.FeedPageDetails page_details = 2;</code>
 */
@Override
public FeedPageDetailsOrBuilder getPageDetailsOrBuilder() {
  return getPageDetails();
}

public static final int NEXT_CALL_DETAILS_FIELD_NUMBER = 3;
private FeedNextCallDetails nextCallDetails_;
/**
 * <code>.redfin.search.protos.FeedNextCallDetails next_call_details = 3;</code>
 * @return Whether the nextCallDetails field is set.
 */
@Override
public boolean hasNextCallDetails() {
  // Presence of field 3 is likewise the field being non-null.
  return nextCallDetails_ != null;
}
/**
 * <code>.redfin.search.protos.FeedNextCallDetails next_call_details = 3;</code>
 * @return The nextCallDetails.
 */
@Override
public FeedNextCallDetails getNextCallDetails() {
  // Unset reads as the FeedNextCallDetails default instance, not null.
  return nextCallDetails_ == null ? FeedNextCallDetails.getDefaultInstance() : nextCallDetails_;
}
/**
 * <code>.redfin.search.protos.FeedNextCallDetails next_call_details = 3;</code>
 */
@Override
public FeedNextCallDetailsOrBuilder getNextCallDetailsOrBuilder() {
  return getNextCallDetails();
}

/**
 * Cache of the initialization check: -1 means not yet computed, 1 means true, 0 means false.
 */
private byte memoizedIsInitialized = -1;
@Override
public final boolean isInitialized() {
  byte isInitialized = memoizedIsInitialized;
  if (isInitialized == 1) return true;
  if (isInitialized == 0) return false;

  // There are no required fields to check, so the first call records 1 and returns true.
  memoizedIsInitialized = 1;
  return true;
}

@Override
public void writeTo(CodedOutputStream output)
                    throws IOException {
  // Fields are written in ascending field number, then unknown fields; a field set to an empty
  // message still writes its tag and a zero length, for example two bytes (10 then 0) for an empty
  // view.
  if (view_ != null) {
    output.writeMessage(1, getView());
  }
  if (pageDetails_ != null) {
    output.writeMessage(2, getPageDetails());
  }
  if (nextCallDetails_ != null) {
    output.writeMessage(3, getNextCallDetails());
  }
  unknownFields.writeTo(output);
}

@Override
public int getSerializedSize() {
  // memoizedSize is -1 until the first call; caching is valid because the instance does not change
  // after construction.
  int size = memoizedSize;
  if (size != -1) return size;

  size = 0;
  if (view_ != null) {
    // computeMessageSize counts the tag, the length varint and the body, so a 5-byte view body at
    // field 1 adds 1 + 1 + 5 = 7.
    size += CodedOutputStream
      .computeMessageSize(1, getView());
  }
  if (pageDetails_ != null) {
    size += CodedOutputStream
      .computeMessageSize(2, getPageDetails());
  }
  if (nextCallDetails_ != null) {
    size += CodedOutputStream
      .computeMessageSize(3, getNextCallDetails());
  }
  // Unknown fields count too, since writeTo emits them.
  size += unknownFields.getSerializedSize();
  memoizedSize = size;
  return size;
}

@Override
public boolean equals(final Object obj) {
  if (obj == this) {
   return true;
  }
  if (!(obj instanceof UserFeedResult)) {
    // Any object that is not a UserFeedResult is handed to the base class comparison.
    return super.equals(obj);
  }
  UserFeedResult other = (UserFeedResult) obj;

  // Presence is compared before values, so an unset field and a field set to an empty message are
  // not equal.
  if (hasView() != other.hasView()) return false;
  if (hasView()) {
    if (!getView()
        .equals(other.getView())) return false;
  }
  if (hasPageDetails() != other.hasPageDetails()) return false;
  if (hasPageDetails()) {
    if (!getPageDetails()
        .equals(other.getPageDetails())) return false;
  }
  if (hasNextCallDetails() != other.hasNextCallDetails()) return false;
  if (hasNextCallDetails()) {
    if (!getNextCallDetails()
        .equals(other.getNextCallDetails())) return false;
  }
  // Unknown fields take part in equality, so two messages with the same known fields but different
  // unrecognized data differ.
  if (!unknownFields.equals(other.unknownFields)) return false;
  return true;
}

@Override
public int hashCode() {
  // Zero means not yet computed; a hash that really comes out as 0 is recomputed on every call.
  if (memoizedHashCode != 0) {
    return memoizedHashCode;
  }
  int hash = 41;
  // Starts from 41 and mixes in the descriptor, then for each present field its number (times 37)
  // and its value's hash (times 53), so equal messages hash equally, consistent with equals.
  hash = (19 * hash) + getDescriptor().hashCode();
  if (hasView()) {
    hash = (37 * hash) + VIEW_FIELD_NUMBER;
    hash = (53 * hash) + getView().hashCode();
  }
  if (hasPageDetails()) {
    hash = (37 * hash) + PAGE_DETAILS_FIELD_NUMBER;
    hash = (53 * hash) + getPageDetails().hashCode();
  }
  if (hasNextCallDetails()) {
    hash = (37 * hash) + NEXT_CALL_DETAILS_FIELD_NUMBER;
    hash = (53 * hash) + getNextCallDetails().hashCode();
  }
  // Unknown fields are mixed in last, matching their part in equals.
  hash = (29 * hash) + unknownFields.hashCode();
  memoizedHashCode = hash;
  return hash;
}

public static UserFeedResult parseFrom(
    ByteBuffer data)
    throws InvalidProtocolBufferException {
  // Each in-memory overload hands the data to PARSER, which runs the stream constructor and
  // reports malformed input as InvalidProtocolBufferException.
  return PARSER.parseFrom(data);
}
public static UserFeedResult parseFrom(
    ByteBuffer data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static UserFeedResult parseFrom(
    ByteString data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static UserFeedResult parseFrom(
    ByteString data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static UserFeedResult parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static UserFeedResult parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static UserFeedResult parseFrom(InputStream input)
    throws IOException {
  // The stream overloads go through parseWithIOException so genuine stream errors reach the caller
  // as IOException rather than wrapped.
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static UserFeedResult parseFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}
public static UserFeedResult parseDelimitedFrom(InputStream input)
    throws IOException {
  // The delimited form first reads a varint length and then parses only that many bytes, so
  // several messages can share one stream.
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input);
}
public static UserFeedResult parseDelimitedFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
}
public static UserFeedResult parseFrom(
    CodedInputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static UserFeedResult parseFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}

@Override
public Builder newBuilderForType() { return newBuilder(); }
public static Builder newBuilder() {
  // Starting from DEFAULT_INSTANCE hits the fast path in toBuilder and yields an empty Builder.
  return DEFAULT_INSTANCE.toBuilder();
}
public static Builder newBuilder(UserFeedResult prototype) {
  // Copies the prototype's set fields into a fresh Builder through the typed mergeFrom.
  return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}
@Override
public Builder toBuilder() {
  // The default instance has nothing to copy, so merging is skipped for it.
  return this == DEFAULT_INSTANCE
      ? new Builder() : new Builder().mergeFrom(this);
}

@Override
protected Builder newBuilderForType(
    BuilderParent parent) {
  // The parent is notified when this builder changes, which lets an enclosing message builder
  // track nested edits.
  Builder builder = new Builder(parent);
  return builder;
}
/**
 * Protobuf type {@code redfin.search.protos.UserFeedResult}
 */
public static final class Builder extends
    GeneratedMessageV3.Builder<Builder> implements
    // @@protoc_insertion_point(builder_implements:redfin.search.protos.UserFeedResult)
    UserFeedResultOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    // Same descriptor as the message class, from the shared ServerDrivenFeed holder.
    return ServerDrivenFeed.internal_static_redfin_search_protos_UserFeedResult_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ServerDrivenFeed.internal_static_redfin_search_protos_UserFeedResult_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            UserFeedResult.class, Builder.class);
  }

  // Construct using redfin.search.protos.UserFeedResult.newBuilder()
  private Builder() {
    maybeForceBuilderInitialization();
  }

  private Builder(
      BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    if (com.google.protobuf.GeneratedMessageV3
            .alwaysUseFieldBuilders) {
    }
  }
  @Override
  public Builder clear() {
    // Each field is dropped in both its plain and nested-builder form, so the next get call starts
    // again from the default instance.
    super.clear();
    if (viewBuilder_ == null) {
      view_ = null;
    } else {
      view_ = null;
      viewBuilder_ = null;
    }
    if (pageDetailsBuilder_ == null) {
      pageDetails_ = null;
    } else {
      pageDetails_ = null;
      pageDetailsBuilder_ = null;
    }
    if (nextCallDetailsBuilder_ == null) {
      nextCallDetails_ = null;
    } else {
      nextCallDetails_ = null;
      nextCallDetailsBuilder_ = null;
    }
    return this;
  }

  @Override
  public Descriptors.Descriptor
      getDescriptorForType() {
    return ServerDrivenFeed.internal_static_redfin_search_protos_UserFeedResult_descriptor;
  }

  @Override
  public UserFeedResult getDefaultInstanceForType() {
    return UserFeedResult.getDefaultInstance();
  }

  @Override
  public UserFeedResult build() {
    // result.isInitialized returns true for this message, so build gives the same result as
    // buildPartial.
    UserFeedResult result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public UserFeedResult buildPartial() {
    // For each field the nested builder, if one exists, is built; otherwise the plain reference is
    // shared with the new message.
    UserFeedResult result = new UserFeedResult(this);
    if (viewBuilder_ == null) {
      result.view_ = view_;
    } else {
      result.view_ = viewBuilder_.build();
    }
    if (pageDetailsBuilder_ == null) {
      result.pageDetails_ = pageDetails_;
    } else {
      result.pageDetails_ = pageDetailsBuilder_.build();
    }
    if (nextCallDetailsBuilder_ == null) {
      result.nextCallDetails_ = nextCallDetails_;
    } else {
      result.nextCallDetails_ = nextCallDetailsBuilder_.build();
    }
    // Reports to the base builder that a message has been produced from its current state.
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
    // A UserFeedResult takes the typed merge below; any other message goes through the base
    // class's descriptor-based merge.
    if (other instanceof UserFeedResult) {
      return mergeFrom((UserFeedResult)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Builder mergeFrom(UserFeedResult other) {
    // Identity check against the shared default instance skips work when there is nothing to
    // merge.
    if (other == UserFeedResult.getDefaultInstance()) return this;
    // Only fields set on other are merged, and each is merged into the existing value rather than
    // replacing it.
    if (other.hasView()) {
      mergeView(other.getView());
    }
    if (other.hasPageDetails()) {
      mergePageDetails(other.getPageDetails());
    }
    if (other.hasNextCallDetails()) {
      mergeNextCallDetails(other.getNextCallDetails());
    }
    // Unknown fields from other are added to this builder's own.
    this.mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // With no required fields, the builder is always ready to build.
    return true;
  }

  @Override
  public Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UserFeedResult parsedMessage = null;
    try {
      // parsePartialFrom runs the message's stream constructor without an initialization check.
      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (UserFeedResult) e.getUnfinishedMessage();
      // The partial message is taken from the exception before rethrowing, so the finally block
      // can still merge it.
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        // Fields read before a parse failure end up in this builder even though the exception
        // still propagates.
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  /**
   * Field 1 lives either in view_ or in viewBuilder_; once the nested builder exists, view_ is
   * kept null and the builder is the only source.
   */
  private UserFeedView view_;
  private SingleFieldBuilderV3<
      UserFeedView, UserFeedView.Builder, UserFeedViewOrBuilder> viewBuilder_;
  /**
   * <code>.redfin.search.protos.UserFeedView view = 1;</code>
   * @return Whether the view field is set.
   */
  public boolean hasView() {
    // A nested builder counts as set even if nothing was written into it.
    return viewBuilder_ != null || view_ != null;
  }
  /**
   * <code>.redfin.search.protos.UserFeedView view = 1;</code>
   * @return The view.
   */
  public UserFeedView getView() {
    if (viewBuilder_ == null) {
      return view_ == null ? UserFeedView.getDefaultInstance() : view_;
    } else {
      // With a nested builder in use, the current value comes from it.
      return viewBuilder_.getMessage();
    }
  }
  /**
   * <code>.redfin.search.protos.UserFeedView view = 1;</code>
   */
  public Builder setView(UserFeedView value) {
    if (viewBuilder_ == null) {
      if (value == null) {
        // Null is rejected on the plain path before the field changes.
        throw new NullPointerException();
      }
      view_ = value;
      onChanged();
    } else {
      viewBuilder_.setMessage(value);
    }

    return this;
  }
  /**
   * <code>.redfin.search.protos.UserFeedView view = 1;</code>
   */
  public Builder setView(
      UserFeedView.Builder builderForValue) {
    if (viewBuilder_ == null) {
      // The given builder is built once here, so later edits to it do not reach this field.
      view_ = builderForValue.build();
      onChanged();
    } else {
      viewBuilder_.setMessage(builderForValue.build());
    }

    return this;
  }
  /**
   * <code>.redfin.search.protos.UserFeedView view = 1;</code>
   */
  public Builder mergeView(UserFeedView value) {
    if (viewBuilder_ == null) {
      if (view_ != null) {
        // An existing value is combined with the new one through UserFeedView's builder merge;
        // when the field is unset the new value is stored as is.
        view_ =
          UserFeedView.newBuilder(view_).mergeFrom(value).buildPartial();
      } else {
        view_ = value;
      }
      onChanged();
    } else {
      // With a nested builder in use, the merge is applied to it.
      viewBuilder_.mergeFrom(value);
    }

    return this;
  }
  /**
   * <code>.redfin.search.protos.UserFeedView view = 1;</code>
   */
  public Builder clearView() {
    if (viewBuilder_ == null) {
      view_ = null;
      onChanged();
    } else {
      // Both forms are dropped so hasView reports false again.
      view_ = null;
      viewBuilder_ = null;
    }

    return this;
  }
  /**
   * <code>.redfin.search.protos.UserFeedView view = 1;</code>
   */
  public UserFeedView.Builder getViewBuilder() {
    
    // Asking for the nested builder switches the field to builder form, and from then on hasView
    // returns true.
    onChanged();
    return getViewFieldBuilder().getBuilder();
  }
  /**
   * <code>.redfin.search.protos.UserFeedView view = 1;</code>
   */
  public UserFeedViewOrBuilder getViewOrBuilder() {
    if (viewBuilder_ != null) {
      return viewBuilder_.getMessageOrBuilder();
    } else {
      // Without a nested builder, the plain value or the default instance serves as the read-only
      // view.
      return view_ == null ?
          UserFeedView.getDefaultInstance() : view_;
    }
  }
  /**
   * <code>.redfin.search.protos.UserFeedView view = 1;</code>
   */
  private SingleFieldBuilderV3<
      UserFeedView, UserFeedView.Builder, UserFeedViewOrBuilder> 
      getViewFieldBuilder() {
    if (viewBuilder_ == null) {
      // The nested builder is seeded with the current value, or the default instance when unset,
      // and takes this builder as parent so its edits are reported upward.
      viewBuilder_ = new SingleFieldBuilderV3<
          UserFeedView, UserFeedView.Builder, UserFeedViewOrBuilder>(
              getView(),
              getParentForChildren(),
              isClean());
      // Clearing view_ keeps the one-source rule: after this point the value is read only through
      // viewBuilder_.
      view_ = null;
    }
    return viewBuilder_;
  }

  /**
   * Field 2 follows the same rule: pageDetails_ and pageDetailsBuilder_ are never both in use.
   */
  private FeedPageDetails pageDetails_;
  private SingleFieldBuilderV3<
      FeedPageDetails, FeedPageDetails.Builder, FeedPageDetailsOrBuilder> pageDetailsBuilder_;
  /**
   * <code>.redfin.search.protos.FeedPageDetails page_details = 2;</code>
   * @return Whether the pageDetails field is set.
   */
  public boolean hasPageDetails() {
    // A nested builder counts as set even if empty.
    return pageDetailsBuilder_ != null || pageDetails_ != null;
  }
  /**
   * <code>.redfin.search.protos.FeedPageDetails page_details = 2;</code>
   * @return The pageDetails.
   */
  public FeedPageDetails getPageDetails() {
    if (pageDetailsBuilder_ == null) {
      return pageDetails_ == null ? FeedPageDetails.getDefaultInstance() : pageDetails_;
    } else {
      return pageDetailsBuilder_.getMessage();
    }
  }
  /**
   * <code>.redfin.search.protos.FeedPageDetails page_details = 2;</code>
   */
  public Builder setPageDetails(FeedPageDetails value) {
    if (pageDetailsBuilder_ == null) {
      if (value == null) {
        // Null is rejected on the plain path.
        throw new NullPointerException();
      }
      pageDetails_ = value;
      onChanged();
    } else {
      pageDetailsBuilder_.setMessage(value);
    }

    return this;
  }
  /**
   * <code>.redfin.search.protos.FeedPageDetails page_details = 2;</code>
   */
  public Builder setPageDetails(
      FeedPageDetails.Builder builderForValue) {
    if (pageDetailsBuilder_ == null) {
      // The given builder is built once, so later edits to it are not seen.
      pageDetails_ = builderForValue.build();
      onChanged();
    } else {
      pageDetailsBuilder_.setMessage(builderForValue.build());
    }

    return this;
  }
  /**
   * <code>.redfin.search.protos.FeedPageDetails page_details = 2;</code>
   */
  public Builder mergePageDetails(FeedPageDetails value) {
    if (pageDetailsBuilder_ == null) {
      if (pageDetails_ != null) {
        // Merges into the existing value; an unset field takes value as is.
        pageDetails_ =
          FeedPageDetails.newBuilder(pageDetails_).mergeFrom(value).buildPartial();
      } else {
        pageDetails_ = value;
      }
      onChanged();
    } else {
      pageDetailsBuilder_.mergeFrom(value);
    }

    return this;
  }
  /**
   * <code>.redfin.search.protos.FeedPageDetails page_details = 2;</code>
   */
  public Builder clearPageDetails() {
    if (pageDetailsBuilder_ == null) {
      pageDetails_ = null;
      onChanged();
    } else {
      // Both forms are dropped so hasPageDetails reports false.
      pageDetails_ = null;
      pageDetailsBuilder_ = null;
    }

    return this;
  }
  /**
   * <code>.redfin.search.protos.FeedPageDetails page_details = 2;</code>
   */
  public FeedPageDetails.Builder getPageDetailsBuilder() {
    
    // Switches field 2 to builder form; hasPageDetails is true afterward.
    onChanged();
    return getPageDetailsFieldBuilder().getBuilder();
  }
  /**
   * <code>.redfin.search.protos.FeedPageDetails page_details = 2;</code>
   */
  public FeedPageDetailsOrBuilder getPageDetailsOrBuilder() {
    if (pageDetailsBuilder_ != null) {
      return pageDetailsBuilder_.getMessageOrBuilder();
    } else {
      return pageDetails_ == null ?
          FeedPageDetails.getDefaultInstance() : pageDetails_;
    }
  }
  /**
   * <code>.redfin.search.protos.FeedPageDetails page_details = 2;</code>
   */
  private SingleFieldBuilderV3<
      FeedPageDetails, FeedPageDetails.Builder, FeedPageDetailsOrBuilder> 
      getPageDetailsFieldBuilder() {
    if (pageDetailsBuilder_ == null) {
      // Seeds the nested builder with the current value or the default instance.
      pageDetailsBuilder_ = new SingleFieldBuilderV3<
          FeedPageDetails, FeedPageDetails.Builder, FeedPageDetailsOrBuilder>(
              getPageDetails(),
              getParentForChildren(),
              isClean());
      // From here the value is read only through pageDetailsBuilder_.
      pageDetails_ = null;
    }
    return pageDetailsBuilder_;
  }

  /**
   * Field 3 follows the same rule: nextCallDetails_ and nextCallDetailsBuilder_ are never both in
   * use.
   */
  private FeedNextCallDetails nextCallDetails_;
  private SingleFieldBuilderV3<
      FeedNextCallDetails, FeedNextCallDetails.Builder, FeedNextCallDetailsOrBuilder> nextCallDetailsBuilder_;
  /**
   * <code>.redfin.search.protos.FeedNextCallDetails next_call_details = 3;</code>
   * @return Whether the nextCallDetails field is set.
   */
  public boolean hasNextCallDetails() {
    // A nested builder counts as set even if empty.
    return nextCallDetailsBuilder_ != null || nextCallDetails_ != null;
  }
  /**
   * <code>.redfin.search.protos.FeedNextCallDetails next_call_details = 3;</code>
   * @return The nextCallDetails.
   */
  public FeedNextCallDetails getNextCallDetails() {
    if (nextCallDetailsBuilder_ == null) {
      return nextCallDetails_ == null ? FeedNextCallDetails.getDefaultInstance() : nextCallDetails_;
    } else {
      return nextCallDetailsBuilder_.getMessage();
    }
  }
  /**
   * <code>.redfin.search.protos.FeedNextCallDetails next_call_details = 3;</code>
   */
  public Builder setNextCallDetails(FeedNextCallDetails value) {
    if (nextCallDetailsBuilder_ == null) {
      if (value == null) {
        // Null is rejected on the plain path.
        throw new NullPointerException();
      }
      nextCallDetails_ = value;
      onChanged();
    } else {
      nextCallDetailsBuilder_.setMessage(value);
    }

    return this;
  }
  /**
   * <code>.redfin.search.protos.FeedNextCallDetails next_call_details = 3;</code>
   */
  public Builder setNextCallDetails(
      FeedNextCallDetails.Builder builderForValue) {
    if (nextCallDetailsBuilder_ == null) {
      // The given builder is built once, so later edits to it are not seen.
      nextCallDetails_ = builderForValue.build();
      onChanged();
    } else {
      nextCallDetailsBuilder_.setMessage(builderForValue.build());
    }

    return this;
  }
  /**
   * <code>.redfin.search.protos.FeedNextCallDetails next_call_details = 3;</code>
   */
  public Builder mergeNextCallDetails(FeedNextCallDetails value) {
    if (nextCallDetailsBuilder_ == null) {
      if (nextCallDetails_ != null) {
        // Merges into the existing value; an unset field takes value as is.
        nextCallDetails_ =
          FeedNextCallDetails.newBuilder(nextCallDetails_).mergeFrom(value).buildPartial();
      } else {
        nextCallDetails_ = value;
      }
      onChanged();
    } else {
      nextCallDetailsBuilder_.mergeFrom(value);
    }

    return this;
  }
  /**
   * <code>.redfin.search.protos.FeedNextCallDetails next_call_details = 3;</code>
   */
  public Builder clearNextCallDetails() {
    if (nextCallDetailsBuilder_ == null) {
      nextCallDetails_ = null;
      onChanged();
    } else {
      // Both forms are dropped so hasNextCallDetails reports false.
      nextCallDetails_ = null;
      nextCallDetailsBuilder_ = null;
    }

    return this;
  }
  /**
   * <code>.redfin.search.protos.FeedNextCallDetails next_call_details = 3;</code>
   */
  public FeedNextCallDetails.Builder getNextCallDetailsBuilder() {
    
    // Switches field 3 to builder form; hasNextCallDetails is true afterward.
    onChanged();
    return getNextCallDetailsFieldBuilder().getBuilder();
  }
  /**
   * <code>.redfin.search.protos.FeedNextCallDetails next_call_details = 3;</code>
   */
  public FeedNextCallDetailsOrBuilder getNextCallDetailsOrBuilder() {
    if (nextCallDetailsBuilder_ != null) {
      return nextCallDetailsBuilder_.getMessageOrBuilder();
    } else {
      return nextCallDetails_ == null ?
          FeedNextCallDetails.getDefaultInstance() : nextCallDetails_;
    }
  }
  /**
   * <code>.redfin.search.protos.FeedNextCallDetails next_call_details = 3;</code>
   */
  private SingleFieldBuilderV3<
      FeedNextCallDetails, FeedNextCallDetails.Builder, FeedNextCallDetailsOrBuilder> 
      getNextCallDetailsFieldBuilder() {
    if (nextCallDetailsBuilder_ == null) {
      // Seeds the nested builder with the current value or the default instance.
      nextCallDetailsBuilder_ = new SingleFieldBuilderV3<
          FeedNextCallDetails, FeedNextCallDetails.Builder, FeedNextCallDetailsOrBuilder>(
              getNextCallDetails(),
              getParentForChildren(),
              isClean());
      // From here the value is read only through nextCallDetailsBuilder_.
      nextCallDetails_ = null;
    }
    return nextCallDetailsBuilder_;
  }
  @Override
  public final Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    // Replaces the builder's unknown fields as a whole, unlike mergeUnknownFields below.
    return super.setUnknownFields(unknownFields);
  }

  @Override
  public final Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }


  // @@protoc_insertion_point(builder_scope:redfin.search.protos.UserFeedResult)
}

// @@protoc_insertion_point(class_scope:redfin.search.protos.UserFeedResult)
private static final UserFeedResult DEFAULT_INSTANCE;
static {
  // The shared empty instance, with all fields null; toBuilder and Builder.mergeFrom compare
  // against it by identity to skip work.
  DEFAULT_INSTANCE = new UserFeedResult();
}

public static UserFeedResult getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

private static final Parser<UserFeedResult>
    PARSER = new AbstractParser<UserFeedResult>() {
  @Override
  public UserFeedResult parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Parsing is delegated to the stream constructor; failures carry the partial message back
    // through the exception.
    return new UserFeedResult(input, extensionRegistry);
  }
};

public static Parser<UserFeedResult> parser() {
  // Exposes the same parser that the static parseFrom methods and getParserForType use.
  return PARSER;
}

@Override
public Parser<UserFeedResult> getParserForType() {
  return PARSER;
}

@Override
public UserFeedResult getDefaultInstanceForType() {
  return DEFAULT_INSTANCE;
}

}
