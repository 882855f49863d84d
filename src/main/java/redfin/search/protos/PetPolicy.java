/*
 * Models one pet policy as ten optional fields, each a protobuf wrapper message (StringValue or
 * Int32Value), so an unset field, held as null, can be told apart from one set to the wrapper's
 * default. Bytes come in through PARSER, whose stream constructor reads tagged fields into the
 * private fields and keeps unmatched tags in unknownFields. writeTo and getSerializedSize send the
 * fields back out in field-number order, with unknown fields last. Values change only through the
 * nested Builder, which keeps either a plain value or a lazily made nested builder for each field
 * and copies whichever is live into a new message in buildPartial. Serialized size and hash code
 * are cached after first use, so a built message's fields must stay as they are.
 */
package redfin.search.protos;

/**
 * Protobuf type {@code redfin.search.protos.PetPolicy}
 */
public final class PetPolicy extends
    com.google.protobuf.GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:redfin.search.protos.PetPolicy)
    PetPolicyOrBuilder {
private static final long serialVersionUID = 0L;
  // Use PetPolicy.newBuilder() to construct.
  private PetPolicy(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // Only buildPartial calls this. Every field starts null here, and buildPartial assigns each
    // one from the builder's state right after this call returns.
    super(builder);
  }
  /**
   * Leaves all ten fields null, so every has method answers false. DEFAULT_INSTANCE, newInstance
   * and the parsing constructor all start from this empty state.
   */
  private PetPolicy() {
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  protected java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    // Lets the base class create a fresh, empty message reflectively, with every field unset.
    return new PetPolicy();
  }

  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    // Holds every tag the parsing constructor did not match, so data under field numbers this code
    // does not know survives a read and a later write. A message made by buildPartial carries the
    // builder's unknown-field set instead.
    return this.unknownFields;
  }
  private PetPolicy(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Delegating first leaves every field null, so any field absent from the input stays unset
    // rather than holding a default value.
    this();
    // A null registry is refused before any byte is read, since each readMessage call below passes
    // it on to the nested parser.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Unknown tags collect in this builder while reading. The finally block turns it into the
    // message's unknownFields even when parsing fails part way.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      // The loop ends only on tag 0 or when parseUnknownField returns false. Fields may arrive in
      // any order, and the same field may appear more than once.
      while (!done) {
        // Each tag packs the field number and wire type as (fieldNumber << 3) | wireType. Every
        // field here is a nested message with wire type 2, so field 1 arrives as (1 << 3) | 2 =
        // 10.
        int tag = input.readTag();
        switch (tag) {
          // readTag gives 0 at the end of the input or at the end of the current length limit,
          // which is the normal way parsing stops.
          case 0:
            done = true;
            break;
          case 10: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            // When the same field number appears twice in one stream, the second copy is merged
            // into the first instead of replacing it. For that, a builder is taken from the
            // earlier value.
            if (policyName_ != null) {
              subBuilder = policyName_.toBuilder();
            }
            // Reads the length prefix and then the nested StringValue bytes, handing the registry
            // down to the nested parser.
            policyName_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              // Folds the newly read value over the earlier one and rebuilds it. buildPartial
              // skips the initialization check that build would add.
              subBuilder.mergeFrom(policyName_);
              policyName_ = subBuilder.buildPartial();
            }

            break;
          }
          // pet_deposit, field 2, tag (2 << 3) | 2 = 18. It is read and merged like policy_name
          // but as an Int32Value, where a later copy holding 0 does not overwrite an earlier
          // non-zero value.
          case 18: {
            com.google.protobuf.Int32Value.Builder subBuilder = null;
            if (petDeposit_ != null) {
              subBuilder = petDeposit_.toBuilder();
            }
            petDeposit_ = input.readMessage(com.google.protobuf.Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(petDeposit_);
              petDeposit_ = subBuilder.buildPartial();
            }

            break;
          }
          // pet_deposit_currency, field 3, tag (3 << 3) | 2 = 26, a StringValue handled the same
          // way as policy_name.
          case 26: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (petDepositCurrency_ != null) {
              subBuilder = petDepositCurrency_.toBuilder();
            }
            petDepositCurrency_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(petDepositCurrency_);
              petDepositCurrency_ = subBuilder.buildPartial();
            }

            break;
          }
          // pet_fee, field 4, tag (4 << 3) | 2 = 34, an Int32Value read and merged like
          // pet_deposit.
          case 34: {
            com.google.protobuf.Int32Value.Builder subBuilder = null;
            if (petFee_ != null) {
              subBuilder = petFee_.toBuilder();
            }
            petFee_ = input.readMessage(com.google.protobuf.Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(petFee_);
              petFee_ = subBuilder.buildPartial();
            }

            break;
          }
          // pet_fee_currency, field 5, tag (5 << 3) | 2 = 42, a StringValue.
          case 42: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (petFeeCurrency_ != null) {
              subBuilder = petFeeCurrency_.toBuilder();
            }
            petFeeCurrency_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(petFeeCurrency_);
              petFeeCurrency_ = subBuilder.buildPartial();
            }

            break;
          }
          // pet_rent, field 6, tag (6 << 3) | 2 = 50, an Int32Value.
          case 50: {
            com.google.protobuf.Int32Value.Builder subBuilder = null;
            if (petRent_ != null) {
              subBuilder = petRent_.toBuilder();
            }
            petRent_ = input.readMessage(com.google.protobuf.Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(petRent_);
              petRent_ = subBuilder.buildPartial();
            }

            break;
          }
          // pet_rent_currency, field 7, tag (7 << 3) | 2 = 58, a StringValue.
          case 58: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (petRentCurrency_ != null) {
              subBuilder = petRentCurrency_.toBuilder();
            }
            petRentCurrency_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(petRentCurrency_);
              petRentCurrency_ = subBuilder.buildPartial();
            }

            break;
          }
          // pet_policy_comment, field 8, tag (8 << 3) | 2 = 66, a StringValue.
          case 66: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (petPolicyComment_ != null) {
              subBuilder = petPolicyComment_.toBuilder();
            }
            petPolicyComment_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(petPolicyComment_);
              petPolicyComment_ = subBuilder.buildPartial();
            }

            break;
          }
          // allowed_pet_count, field 9, tag (9 << 3) | 2 = 74, an Int32Value.
          case 74: {
            com.google.protobuf.Int32Value.Builder subBuilder = null;
            if (allowedPetCount_ != null) {
              subBuilder = allowedPetCount_.toBuilder();
            }
            allowedPetCount_ = input.readMessage(com.google.protobuf.Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(allowedPetCount_);
              allowedPetCount_ = subBuilder.buildPartial();
            }

            break;
          }
          // max_pet_weight, field 10, tag (10 << 3) | 2 = 82, the highest tag matched by name
          // here.
          case 82: {
            com.google.protobuf.Int32Value.Builder subBuilder = null;
            if (maxPetWeight_ != null) {
              subBuilder = maxPetWeight_.toBuilder();
            }
            maxPetWeight_ = input.readMessage(com.google.protobuf.Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(maxPetWeight_);
              maxPetWeight_ = subBuilder.buildPartial();
            }

            break;
          }
          // Any other tag lands here, including a known field number sent with another wire type.
          // For example, field 4 sent as a varint has tag (4 << 3) | 0 = 32, not 34, so it is kept
          // as unknown data instead of setting pet_fee.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              // A false result from parseUnknownField ends the loop without an error. An ordinary
              // unknown field is stored, and reading continues.
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaching this half-filled message lets a caller, such as Builder.mergeFrom below, recover
      // the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (com.google.protobuf.UninitializedMessageException e) {
      // Rethrown as the same exception type used for malformed input, so callers handle a single
      // kind of parse failure.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O failures from the stream are wrapped the same way and also keep the partial
      // message attached.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on every failure path, so even an unfinished message handed out
      // through an exception carries the unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The descriptor lives in FeesAndPoliciesOuterClass and is shared by the message and its
    // Builder. Reflection-based calls such as setField and the base equals depend on it.
    return redfin.search.protos.FeesAndPoliciesOuterClass.internal_static_redfin_search_protos_PetPolicy_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is filled on first use. It binds each descriptor field to the getters and
    // setters of PetPolicy and PetPolicy.Builder, so reflective access reaches these typed fields.
    return redfin.search.protos.FeesAndPoliciesOuterClass.internal_static_redfin_search_protos_PetPolicy_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            redfin.search.protos.PetPolicy.class, redfin.search.protos.PetPolicy.Builder.class);
  }

  /**
   * The field numbers used by writeTo, getSerializedSize and hashCode. Each must match the tag
   * case in the parsing constructor, for example 1 gives tag 10.
   */
  public static final int POLICY_NAME_FIELD_NUMBER = 1;
  /**
   * Null means policy_name was never set. Only the parsing constructor and buildPartial assign
   * this field.
   */
  private com.google.protobuf.StringValue policyName_;
  /**
   * <code>.google.protobuf.StringValue policy_name = 1;</code>
   * @return Whether the policyName field is set.
   */
  @java.lang.Override
  public boolean hasPolicyName() {
    // Presence is just a non-null reference, so a policy name explicitly set to a default
    // StringValue still reports true and is written out.
    return policyName_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue policy_name = 1;</code>
   * @return The policyName.
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getPolicyName() {
    // Never returns null. An unset field yields the shared default StringValue, so the result
    // alone cannot tell unset from set-to-default; hasPolicyName can.
    return policyName_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : policyName_;
  }
  /**
   * <code>.google.protobuf.StringValue policy_name = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.StringValueOrBuilder getPolicyNameOrBuilder() {
    // A built message cannot be edited, so the read-only view handed out is the message itself.
    return getPolicyName();
  }

  public static final int PET_DEPOSIT_FIELD_NUMBER = 2;
  /**
   * Holding an Int32Value rather than an int lets an unset deposit (null) be told apart from a
   * deposit stored as 0.
   */
  private com.google.protobuf.Int32Value petDeposit_;
  /**
   * <code>.google.protobuf.Int32Value pet_deposit = 2;</code>
   * @return Whether the petDeposit field is set.
   */
  @java.lang.Override
  public boolean hasPetDeposit() {
    return petDeposit_ != null;
  }
  /**
   * <code>.google.protobuf.Int32Value pet_deposit = 2;</code>
   * @return The petDeposit.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getPetDeposit() {
    // With no deposit set this returns the default Int32Value, which reads as 0, the same as a
    // deposit explicitly set to 0. Only hasPetDeposit separates the two.
    return petDeposit_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : petDeposit_;
  }
  /**
   * <code>.google.protobuf.Int32Value pet_deposit = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getPetDepositOrBuilder() {
    return getPetDeposit();
  }

  public static final int PET_DEPOSIT_CURRENCY_FIELD_NUMBER = 3;
  /**
   * pet_deposit_currency has its own presence. Nothing in this class requires it to be set when
   * pet_deposit is, or the reverse.
   */
  private com.google.protobuf.StringValue petDepositCurrency_;
  /**
   * <code>.google.protobuf.StringValue pet_deposit_currency = 3;</code>
   * @return Whether the petDepositCurrency field is set.
   */
  @java.lang.Override
  public boolean hasPetDepositCurrency() {
    return petDepositCurrency_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue pet_deposit_currency = 3;</code>
   * @return The petDepositCurrency.
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getPetDepositCurrency() {
    return petDepositCurrency_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : petDepositCurrency_;
  }
  /**
   * <code>.google.protobuf.StringValue pet_deposit_currency = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.StringValueOrBuilder getPetDepositCurrencyOrBuilder() {
    return getPetDepositCurrency();
  }

  public static final int PET_FEE_FIELD_NUMBER = 4;
  /**
   * pet_fee, field 4. Null means unset, following the same pattern as pet_deposit.
   */
  private com.google.protobuf.Int32Value petFee_;
  /**
   * <code>.google.protobuf.Int32Value pet_fee = 4;</code>
   * @return Whether the petFee field is set.
   */
  @java.lang.Override
  public boolean hasPetFee() {
    return petFee_ != null;
  }
  /**
   * <code>.google.protobuf.Int32Value pet_fee = 4;</code>
   * @return The petFee.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getPetFee() {
    return petFee_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : petFee_;
  }
  /**
   * <code>.google.protobuf.Int32Value pet_fee = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getPetFeeOrBuilder() {
    return getPetFee();
  }

  public static final int PET_FEE_CURRENCY_FIELD_NUMBER = 5;
  /**
   * Like the other currency-named fields, pet_fee_currency is set, read and written independently
   * of pet_fee.
   */
  private com.google.protobuf.StringValue petFeeCurrency_;
  /**
   * <code>.google.protobuf.StringValue pet_fee_currency = 5;</code>
   * @return Whether the petFeeCurrency field is set.
   */
  @java.lang.Override
  public boolean hasPetFeeCurrency() {
    return petFeeCurrency_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue pet_fee_currency = 5;</code>
   * @return The petFeeCurrency.
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getPetFeeCurrency() {
    return petFeeCurrency_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : petFeeCurrency_;
  }
  /**
   * <code>.google.protobuf.StringValue pet_fee_currency = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.StringValueOrBuilder getPetFeeCurrencyOrBuilder() {
    return getPetFeeCurrency();
  }

  public static final int PET_RENT_FIELD_NUMBER = 6;
  /**
   * pet_rent, field 6, an Int32Value with null meaning unset.
   */
  private com.google.protobuf.Int32Value petRent_;
  /**
   * <code>.google.protobuf.Int32Value pet_rent = 6;</code>
   * @return Whether the petRent field is set.
   */
  @java.lang.Override
  public boolean hasPetRent() {
    return petRent_ != null;
  }
  /**
   * <code>.google.protobuf.Int32Value pet_rent = 6;</code>
   * @return The petRent.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getPetRent() {
    return petRent_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : petRent_;
  }
  /**
   * <code>.google.protobuf.Int32Value pet_rent = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getPetRentOrBuilder() {
    return getPetRent();
  }

  public static final int PET_RENT_CURRENCY_FIELD_NUMBER = 7;
  /**
   * pet_rent_currency, field 7, independent of pet_rent in every method here.
   */
  private com.google.protobuf.StringValue petRentCurrency_;
  /**
   * <code>.google.protobuf.StringValue pet_rent_currency = 7;</code>
   * @return Whether the petRentCurrency field is set.
   */
  @java.lang.Override
  public boolean hasPetRentCurrency() {
    return petRentCurrency_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue pet_rent_currency = 7;</code>
   * @return The petRentCurrency.
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getPetRentCurrency() {
    return petRentCurrency_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : petRentCurrency_;
  }
  /**
   * <code>.google.protobuf.StringValue pet_rent_currency = 7;</code>
   */
  @java.lang.Override
  public com.google.protobuf.StringValueOrBuilder getPetRentCurrencyOrBuilder() {
    return getPetRentCurrency();
  }

  public static final int PET_POLICY_COMMENT_FIELD_NUMBER = 8;
  /**
   * pet_policy_comment, field 8, a StringValue under the same null-means-unset rule.
   */
  private com.google.protobuf.StringValue petPolicyComment_;
  /**
   * <code>.google.protobuf.StringValue pet_policy_comment = 8;</code>
   * @return Whether the petPolicyComment field is set.
   */
  @java.lang.Override
  public boolean hasPetPolicyComment() {
    return petPolicyComment_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue pet_policy_comment = 8;</code>
   * @return The petPolicyComment.
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getPetPolicyComment() {
    return petPolicyComment_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : petPolicyComment_;
  }
  /**
   * <code>.google.protobuf.StringValue pet_policy_comment = 8;</code>
   */
  @java.lang.Override
  public com.google.protobuf.StringValueOrBuilder getPetPolicyCommentOrBuilder() {
    return getPetPolicyComment();
  }

  public static final int ALLOWED_PET_COUNT_FIELD_NUMBER = 9;
  /**
   * allowed_pet_count, field 9. Any int32 value, including a negative one, is accepted; no range
   * is checked anywhere in this class.
   */
  private com.google.protobuf.Int32Value allowedPetCount_;
  /**
   * <code>.google.protobuf.Int32Value allowed_pet_count = 9;</code>
   * @return Whether the allowedPetCount field is set.
   */
  @java.lang.Override
  public boolean hasAllowedPetCount() {
    return allowedPetCount_ != null;
  }
  /**
   * <code>.google.protobuf.Int32Value allowed_pet_count = 9;</code>
   * @return The allowedPetCount.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getAllowedPetCount() {
    return allowedPetCount_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : allowedPetCount_;
  }
  /**
   * <code>.google.protobuf.Int32Value allowed_pet_count = 9;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getAllowedPetCountOrBuilder() {
    return getAllowedPetCount();
  }

  public static final int MAX_PET_WEIGHT_FIELD_NUMBER = 10;
  /**
   * max_pet_weight, field 10, the last field written, sized and hashed. No unit or range is
   * enforced here.
   */
  private com.google.protobuf.Int32Value maxPetWeight_;
  /**
   * <code>.google.protobuf.Int32Value max_pet_weight = 10;</code>
   * @return Whether the maxPetWeight field is set.
   */
  @java.lang.Override
  public boolean hasMaxPetWeight() {
    return maxPetWeight_ != null;
  }
  /**
   * <code>.google.protobuf.Int32Value max_pet_weight = 10;</code>
   * @return The maxPetWeight.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getMaxPetWeight() {
    return maxPetWeight_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : maxPetWeight_;
  }
  /**
   * <code>.google.protobuf.Int32Value max_pet_weight = 10;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getMaxPetWeightOrBuilder() {
    return getMaxPetWeight();
  }

  /**
   * Caches the initialization check: -1 means not yet checked, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is checked, so the first call stores 1, and this call and every later one return
    // true.
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Tests the raw field rather than calling a has method. Fields are emitted in ascending number
    // order, 1 through 10, and each only when set.
    if (policyName_ != null) {
      output.writeMessage(1, getPolicyName());
    }
    if (petDeposit_ != null) {
      output.writeMessage(2, getPetDeposit());
    }
    if (petDepositCurrency_ != null) {
      output.writeMessage(3, getPetDepositCurrency());
    }
    if (petFee_ != null) {
      output.writeMessage(4, getPetFee());
    }
    if (petFeeCurrency_ != null) {
      output.writeMessage(5, getPetFeeCurrency());
    }
    if (petRent_ != null) {
      output.writeMessage(6, getPetRent());
    }
    if (petRentCurrency_ != null) {
      output.writeMessage(7, getPetRentCurrency());
    }
    if (petPolicyComment_ != null) {
      output.writeMessage(8, getPetPolicyComment());
    }
    if (allowedPetCount_ != null) {
      output.writeMessage(9, getAllowedPetCount());
    }
    if (maxPetWeight_ != null) {
      output.writeMessage(10, getMaxPetWeight());
    }
    // Unknown fields go after all known ones. Data kept from parsing is written back, but not at
    // its original position in the stream.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 in the base class. Once computed, the size is reused by every
    // later call on this message.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (policyName_ != null) {
      // computeMessageSize counts the tag, the length prefix and the nested message's own bytes
      // for each set field.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getPolicyName());
    }
    if (petDeposit_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getPetDeposit());
    }
    if (petDepositCurrency_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getPetDepositCurrency());
    }
    if (petFee_ != null) {
      // Example: a pet_fee of 5 encodes inside as tag 8 plus varint 5, which is 2 bytes. The field
      // then costs 1 tag byte (34) + 1 length byte + 2 = 4 bytes. A pet_fee set to 0 has an empty
      // inner message but still costs 2 bytes, so it stays present on the wire.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getPetFee());
    }
    if (petFeeCurrency_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getPetFeeCurrency());
    }
    if (petRent_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, getPetRent());
    }
    if (petRentCurrency_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, getPetRentCurrency());
    }
    if (petPolicyComment_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(8, getPetPolicyComment());
    }
    if (allowedPetCount_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(9, getAllowedPetCount());
    }
    if (maxPetWeight_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(10, getMaxPetWeight());
    }
    // Adds the stored unknown fields, so the total matches exactly what writeTo emits.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof redfin.search.protos.PetPolicy)) {
      // A different message type goes to the base class comparison instead of being rejected here.
      return super.equals(obj);
    }
    redfin.search.protos.PetPolicy other = (redfin.search.protos.PetPolicy) obj;

    // Presence is compared before values. An unset field never equals a field set to the default
    // wrapper, even though both getters return equal values.
    if (hasPolicyName() != other.hasPolicyName()) return false;
    if (hasPolicyName()) {
      if (!getPolicyName()
          .equals(other.getPolicyName())) return false;
    }
    if (hasPetDeposit() != other.hasPetDeposit()) return false;
    if (hasPetDeposit()) {
      if (!getPetDeposit()
          .equals(other.getPetDeposit())) return false;
    }
    if (hasPetDepositCurrency() != other.hasPetDepositCurrency()) return false;
    if (hasPetDepositCurrency()) {
      if (!getPetDepositCurrency()
          .equals(other.getPetDepositCurrency())) return false;
    }
    if (hasPetFee() != other.hasPetFee()) return false;
    if (hasPetFee()) {
      if (!getPetFee()
          .equals(other.getPetFee())) return false;
    }
    if (hasPetFeeCurrency() != other.hasPetFeeCurrency()) return false;
    if (hasPetFeeCurrency()) {
      if (!getPetFeeCurrency()
          .equals(other.getPetFeeCurrency())) return false;
    }
    if (hasPetRent() != other.hasPetRent()) return false;
    if (hasPetRent()) {
      if (!getPetRent()
          .equals(other.getPetRent())) return false;
    }
    if (hasPetRentCurrency() != other.hasPetRentCurrency()) return false;
    if (hasPetRentCurrency()) {
      if (!getPetRentCurrency()
          .equals(other.getPetRentCurrency())) return false;
    }
    if (hasPetPolicyComment() != other.hasPetPolicyComment()) return false;
    if (hasPetPolicyComment()) {
      if (!getPetPolicyComment()
          .equals(other.getPetPolicyComment())) return false;
    }
    if (hasAllowedPetCount() != other.hasAllowedPetCount()) return false;
    if (hasAllowedPetCount()) {
      if (!getAllowedPetCount()
          .equals(other.getAllowedPetCount())) return false;
    }
    if (hasMaxPetWeight() != other.hasMaxPetWeight()) return false;
    if (hasMaxPetWeight()) {
      if (!getMaxPetWeight()
          .equals(other.getMaxPetWeight())) return false;
    }
    // Unknown fields count as well. Two messages with identical known fields but different
    // leftover data are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // memoizedHashCode starts at 0 in the base class and is filled on the first call. A computed
    // hash of exactly 0 is not recognised as cached, so it is computed again.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor's hash makes the result depend on the message type as well as on
    // its field data.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasPolicyName()) {
      // Each set field mixes in its number before its value, so the same value under another field
      // gives a different hash.
      hash = (37 * hash) + POLICY_NAME_FIELD_NUMBER;
      hash = (53 * hash) + getPolicyName().hashCode();
    }
    if (hasPetDeposit()) {
      hash = (37 * hash) + PET_DEPOSIT_FIELD_NUMBER;
      hash = (53 * hash) + getPetDeposit().hashCode();
    }
    if (hasPetDepositCurrency()) {
      hash = (37 * hash) + PET_DEPOSIT_CURRENCY_FIELD_NUMBER;
      hash = (53 * hash) + getPetDepositCurrency().hashCode();
    }
    if (hasPetFee()) {
      // Example with only pet_fee set, starting from h: h = 37 * h + 4, then h = 53 * h + the
      // Int32Value's hash. Overflow wraps around as in all int arithmetic.
      hash = (37 * hash) + PET_FEE_FIELD_NUMBER;
      hash = (53 * hash) + getPetFee().hashCode();
    }
    if (hasPetFeeCurrency()) {
      hash = (37 * hash) + PET_FEE_CURRENCY_FIELD_NUMBER;
      hash = (53 * hash) + getPetFeeCurrency().hashCode();
    }
    if (hasPetRent()) {
      hash = (37 * hash) + PET_RENT_FIELD_NUMBER;
      hash = (53 * hash) + getPetRent().hashCode();
    }
    if (hasPetRentCurrency()) {
      hash = (37 * hash) + PET_RENT_CURRENCY_FIELD_NUMBER;
      hash = (53 * hash) + getPetRentCurrency().hashCode();
    }
    if (hasPetPolicyComment()) {
      hash = (37 * hash) + PET_POLICY_COMMENT_FIELD_NUMBER;
      hash = (53 * hash) + getPetPolicyComment().hashCode();
    }
    if (hasAllowedPetCount()) {
      hash = (37 * hash) + ALLOWED_PET_COUNT_FIELD_NUMBER;
      hash = (53 * hash) + getAllowedPetCount().hashCode();
    }
    if (hasMaxPetWeight()) {
      hash = (37 * hash) + MAX_PET_WEIGHT_FIELD_NUMBER;
      hash = (53 * hash) + getMaxPetWeight().hashCode();
    }
    // Unknown fields are mixed in last, matching equals, which also compares them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static redfin.search.protos.PetPolicy parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every byte-based overload hands the data to PARSER, which runs the stream constructor and
    // then rejects an uninitialized result. With nothing required here, only malformed bytes fail.
    return PARSER.parseFrom(data);
  }
  public static redfin.search.protos.PetPolicy parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static redfin.search.protos.PetPolicy parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static redfin.search.protos.PetPolicy parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static redfin.search.protos.PetPolicy parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static redfin.search.protos.PetPolicy parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static redfin.search.protos.PetPolicy parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The InputStream and CodedInputStream variants go through parseWithIOException, so an I/O
    // failure surfaces as IOException instead of a protocol error.
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static redfin.search.protos.PetPolicy parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static redfin.search.protos.PetPolicy parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length first and parses only that many bytes, so several messages can be read
    // one after another from one stream.
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static redfin.search.protos.PetPolicy parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static redfin.search.protos.PetPolicy parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static redfin.search.protos.PetPolicy parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from DEFAULT_INSTANCE takes the branch of toBuilder that makes an empty Builder
    // with no merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(redfin.search.protos.PetPolicy prototype) {
    // Merges rather than copies. Fields unset in prototype stay unset, and set ones go through the
    // per-field merge methods.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // A non-default message is copied by merging it into an empty builder, and the message itself
    // stays unchanged.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // Used when this message sits inside another message's builder. Edits made here then notify
    // that parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.PetPolicy}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:redfin.search.protos.PetPolicy)
      redfin.search.protos.PetPolicyOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Same descriptor as the message, so reflective calls on the builder see the same ten
      // fields.
      return redfin.search.protos.FeesAndPoliciesOuterClass.internal_static_redfin_search_protos_PetPolicy_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return redfin.search.protos.FeesAndPoliciesOuterClass.internal_static_redfin_search_protos_PetPolicy_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              redfin.search.protos.PetPolicy.class, redfin.search.protos.PetPolicy.Builder.class);
    }

    // Construct using redfin.search.protos.PetPolicy.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @java.lang.Override
    public Builder clear() {
      // super.clear resets the unknown fields, and each block below then empties one field.
      super.clear();
      if (policyNameBuilder_ == null) {
        policyName_ = null;
      } else {
        policyName_ = null;
        // Dropping the nested builder, not just the value, detaches any builder earlier returned
        // by getPolicyNameBuilder, so edits through it no longer reach this message.
        policyNameBuilder_ = null;
      }
      if (petDepositBuilder_ == null) {
        petDeposit_ = null;
      } else {
        petDeposit_ = null;
        petDepositBuilder_ = null;
      }
      if (petDepositCurrencyBuilder_ == null) {
        petDepositCurrency_ = null;
      } else {
        petDepositCurrency_ = null;
        petDepositCurrencyBuilder_ = null;
      }
      if (petFeeBuilder_ == null) {
        petFee_ = null;
      } else {
        petFee_ = null;
        petFeeBuilder_ = null;
      }
      if (petFeeCurrencyBuilder_ == null) {
        petFeeCurrency_ = null;
      } else {
        petFeeCurrency_ = null;
        petFeeCurrencyBuilder_ = null;
      }
      if (petRentBuilder_ == null) {
        petRent_ = null;
      } else {
        petRent_ = null;
        petRentBuilder_ = null;
      }
      if (petRentCurrencyBuilder_ == null) {
        petRentCurrency_ = null;
      } else {
        petRentCurrency_ = null;
        petRentCurrencyBuilder_ = null;
      }
      if (petPolicyCommentBuilder_ == null) {
        petPolicyComment_ = null;
      } else {
        petPolicyComment_ = null;
        petPolicyCommentBuilder_ = null;
      }
      if (allowedPetCountBuilder_ == null) {
        allowedPetCount_ = null;
      } else {
        allowedPetCount_ = null;
        allowedPetCountBuilder_ = null;
      }
      if (maxPetWeightBuilder_ == null) {
        maxPetWeight_ = null;
      } else {
        maxPetWeight_ = null;
        maxPetWeightBuilder_ = null;
      }
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return redfin.search.protos.FeesAndPoliciesOuterClass.internal_static_redfin_search_protos_PetPolicy_descriptor;
    }

    @java.lang.Override
    public redfin.search.protos.PetPolicy getDefaultInstanceForType() {
      return redfin.search.protos.PetPolicy.getDefaultInstance();
    }

    @java.lang.Override
    public redfin.search.protos.PetPolicy build() {
      // Delegates to buildPartial and then checks initialization. PetPolicy.isInitialized returns
      // true, so build never throws here and gives the same result as buildPartial.
      redfin.search.protos.PetPolicy result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public redfin.search.protos.PetPolicy buildPartial() {
      // The message constructor takes the builder's unknown fields. The ten fields are assigned
      // directly below.
      redfin.search.protos.PetPolicy result = new redfin.search.protos.PetPolicy(this);
      // For each field the live holder wins: the nested builder when one exists, otherwise the
      // plain reference. The plain reference is shared with the new message, not copied.
      if (policyNameBuilder_ == null) {
        result.policyName_ = policyName_;
      } else {
        result.policyName_ = policyNameBuilder_.build();
      }
      if (petDepositBuilder_ == null) {
        result.petDeposit_ = petDeposit_;
      } else {
        result.petDeposit_ = petDepositBuilder_.build();
      }
      if (petDepositCurrencyBuilder_ == null) {
        result.petDepositCurrency_ = petDepositCurrency_;
      } else {
        result.petDepositCurrency_ = petDepositCurrencyBuilder_.build();
      }
      if (petFeeBuilder_ == null) {
        result.petFee_ = petFee_;
      } else {
        result.petFee_ = petFeeBuilder_.build();
      }
      if (petFeeCurrencyBuilder_ == null) {
        result.petFeeCurrency_ = petFeeCurrency_;
      } else {
        result.petFeeCurrency_ = petFeeCurrencyBuilder_.build();
      }
      if (petRentBuilder_ == null) {
        result.petRent_ = petRent_;
      } else {
        result.petRent_ = petRentBuilder_.build();
      }
      if (petRentCurrencyBuilder_ == null) {
        result.petRentCurrency_ = petRentCurrency_;
      } else {
        result.petRentCurrency_ = petRentCurrencyBuilder_.build();
      }
      if (petPolicyCommentBuilder_ == null) {
        result.petPolicyComment_ = petPolicyComment_;
      } else {
        result.petPolicyComment_ = petPolicyCommentBuilder_.build();
      }
      if (allowedPetCountBuilder_ == null) {
        result.allowedPetCount_ = allowedPetCount_;
      } else {
        result.allowedPetCount_ = allowedPetCountBuilder_.build();
      }
      if (maxPetWeightBuilder_ == null) {
        result.maxPetWeight_ = maxPetWeight_;
      } else {
        result.maxPetWeight_ = maxPetWeightBuilder_.build();
      }
      // onBuilt marks the builder clean, so its next change notifies a parent builder again.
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
      // These overrides only narrow the return type to Builder so calls chain. The base class does
      // the work through the field accessor table.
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
      if (other instanceof redfin.search.protos.PetPolicy) {
        // A PetPolicy takes the typed field-by-field merge. Any other message type goes to the
        // base class's reflective merge.
        return mergeFrom((redfin.search.protos.PetPolicy)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(redfin.search.protos.PetPolicy other) {
      // The default instance has nothing set, so merging it would change nothing. Returning early
      // also skips onChanged.
      if (other == redfin.search.protos.PetPolicy.getDefaultInstance()) return this;
      // Only fields set in other are touched. A field unset there leaves this builder's value as
      // it is.
      if (other.hasPolicyName()) {
        mergePolicyName(other.getPolicyName());
      }
      if (other.hasPetDeposit()) {
        mergePetDeposit(other.getPetDeposit());
      }
      if (other.hasPetDepositCurrency()) {
        mergePetDepositCurrency(other.getPetDepositCurrency());
      }
      if (other.hasPetFee()) {
        // Merging rather than setting means Int32Value's own merge rule applies. With pet_fee 5
        // here and other's pet_fee set to 0, the result keeps 5, because a zero inner value is not
        // copied.
        mergePetFee(other.getPetFee());
      }
      if (other.hasPetFeeCurrency()) {
        mergePetFeeCurrency(other.getPetFeeCurrency());
      }
      if (other.hasPetRent()) {
        mergePetRent(other.getPetRent());
      }
      if (other.hasPetRentCurrency()) {
        mergePetRentCurrency(other.getPetRentCurrency());
      }
      if (other.hasPetPolicyComment()) {
        mergePetPolicyComment(other.getPetPolicyComment());
      }
      if (other.hasAllowedPetCount()) {
        mergeAllowedPetCount(other.getAllowedPetCount());
      }
      if (other.hasMaxPetWeight()) {
        mergeMaxPetWeight(other.getMaxPetWeight());
      }
      // Unknown fields from other are added to this builder's own rather than replacing them.
      this.mergeUnknownFields(other.unknownFields);
      // Tells a parent builder, if any, that this one changed, once for the whole merge.
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // Nothing is required, so a builder is complete at any point.
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      redfin.search.protos.PetPolicy parsedMessage = null;
      try {
        // parsePartialFrom runs the message's stream constructor. The result is then merged over
        // this builder's current contents rather than replacing them.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // On malformed input, the part read before the error is taken from the exception. The
        // finally block merges it before the error propagates, so the builder keeps those fields.
        parsedMessage = (redfin.search.protos.PetPolicy) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying I/O error when one was wrapped, otherwise the
        // protocol error itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Plain value for policy_name, used until a nested builder is requested.
     * getPolicyNameFieldBuilder then moves the value into policyNameBuilder_ and nulls this field,
     * so only one of the two holds the value.
     */
    private com.google.protobuf.StringValue policyName_;
    /**
     * Created lazily by getPolicyNameFieldBuilder and dropped by clear and clearPolicyName.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> policyNameBuilder_;
    /**
     * <code>.google.protobuf.StringValue policy_name = 1;</code>
     * @return Whether the policyName field is set.
     */
    public boolean hasPolicyName() {
      // A nested builder counts as set even if nothing was written through it. Calling
      // getPolicyNameBuilder on an unset field makes this true, and buildPartial then stores a
      // default StringValue.
      return policyNameBuilder_ != null || policyName_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue policy_name = 1;</code>
     * @return The policyName.
     */
    public com.google.protobuf.StringValue getPolicyName() {
      // Reads from whichever holder is live. The nested builder's getMessage reflects edits made
      // through it.
      if (policyNameBuilder_ == null) {
        return policyName_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : policyName_;
      } else {
        return policyNameBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue policy_name = 1;</code>
     */
    public Builder setPolicyName(com.google.protobuf.StringValue value) {
      if (policyNameBuilder_ == null) {
        // Null is refused rather than stored, since a null field would read as unset.
        if (value == null) {
          throw new NullPointerException();
        }
        policyName_ = value;
        onChanged();
      } else {
        policyNameBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue policy_name = 1;</code>
     */
    public Builder setPolicyName(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (policyNameBuilder_ == null) {
        // build() takes a snapshot of builderForValue, so later edits to that builder do not reach
        // this field.
        policyName_ = builderForValue.build();
        onChanged();
      } else {
        policyNameBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue policy_name = 1;</code>
     */
    public Builder mergePolicyName(com.google.protobuf.StringValue value) {
      if (policyNameBuilder_ == null) {
        if (policyName_ != null) {
          // With a value already stored, a copy is made and the incoming value merged over it. The
          // stored message object itself is never altered.
          policyName_ =
            com.google.protobuf.StringValue.newBuilder(policyName_).mergeFrom(value).buildPartial();
        } else {
          // With nothing stored yet, the incoming message is taken as it is.
          policyName_ = value;
        }
        onChanged();
      } else {
        // With a nested builder live, the merge goes into that builder instead.
        policyNameBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue policy_name = 1;</code>
     */
    public Builder clearPolicyName() {
      if (policyNameBuilder_ == null) {
        policyName_ = null;
        onChanged();
      } else {
        policyName_ = null;
        policyNameBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue policy_name = 1;</code>
     */
    public com.google.protobuf.StringValue.Builder getPolicyNameBuilder() {

      // onChanged is called up front because the caller will change the field through the returned
      // builder, where this Builder cannot observe it.
      onChanged();
      return getPolicyNameFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue policy_name = 1;</code>
     */
    public com.google.protobuf.StringValueOrBuilder getPolicyNameOrBuilder() {
      if (policyNameBuilder_ != null) {
        // Returns the nested builder's live view, which shows later edits made through it.
        return policyNameBuilder_.getMessageOrBuilder();
      } else {
        return policyName_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : policyName_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue policy_name = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getPolicyNameFieldBuilder() {
      if (policyNameBuilder_ == null) {
        // The nested builder starts from the current value, or the default StringValue when unset,
        // and gets this builder as parent so edits there call back here.
        policyNameBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getPolicyName(),
                getParentForChildren(),
                isClean());
        // Nulling the plain value leaves the nested builder as the only holder. The getters and
        // buildPartial check the nested builder first.
        policyName_ = null;
      }
      return policyNameBuilder_;
    }

    /**
     * pet_deposit uses the same two-holder scheme as policy_name: plain petDeposit_ until
     * getPetDepositFieldBuilder moves it into petDepositBuilder_.
     */
    private com.google.protobuf.Int32Value petDeposit_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> petDepositBuilder_;
    /**
     * <code>.google.protobuf.Int32Value pet_deposit = 2;</code>
     * @return Whether the petDeposit field is set.
     */
    public boolean hasPetDeposit() {
      return petDepositBuilder_ != null || petDeposit_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value pet_deposit = 2;</code>
     * @return The petDeposit.
     */
    public com.google.protobuf.Int32Value getPetDeposit() {
      if (petDepositBuilder_ == null) {
        return petDeposit_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : petDeposit_;
      } else {
        return petDepositBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Int32Value pet_deposit = 2;</code>
     */
    public Builder setPetDeposit(com.google.protobuf.Int32Value value) {
      if (petDepositBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        petDeposit_ = value;
        onChanged();
      } else {
        petDepositBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value pet_deposit = 2;</code>
     */
    public Builder setPetDeposit(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (petDepositBuilder_ == null) {
        petDeposit_ = builderForValue.build();
        onChanged();
      } else {
        petDepositBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value pet_deposit = 2;</code>
     */
    public Builder mergePetDeposit(com.google.protobuf.Int32Value value) {
      if (petDepositBuilder_ == null) {
        if (petDeposit_ != null) {
          // Example: merging an Int32Value of 7 over a stored 3 gives 7, while merging 0 over a
          // stored 3 keeps 3, since a zero value is not copied in a merge.
          petDeposit_ =
            com.google.protobuf.Int32Value.newBuilder(petDeposit_).mergeFrom(value).buildPartial();
        } else {
          petDeposit_ = value;
        }
        onChanged();
      } else {
        petDepositBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value pet_deposit = 2;</code>
     */
    public Builder clearPetDeposit() {
      if (petDepositBuilder_ == null) {
        petDeposit_ = null;
        onChanged();
      } else {
        petDeposit_ = null;
        petDepositBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value pet_deposit = 2;</code>
     */
    public com.google.protobuf.Int32Value.Builder getPetDepositBuilder() {

      // Asking for the builder makes hasPetDeposit true from then on, even if nothing is written
      // through it.
      onChanged();
      return getPetDepositFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int32Value pet_deposit = 2;</code>
     */
    public com.google.protobuf.Int32ValueOrBuilder getPetDepositOrBuilder() {
      if (petDepositBuilder_ != null) {
        return petDepositBuilder_.getMessageOrBuilder();
      } else {
        return petDeposit_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : petDeposit_;
      }
    }
    /**
     * <code>.google.protobuf.Int32Value pet_deposit = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getPetDepositFieldBuilder() {
      if (petDepositBuilder_ == null) {
        petDepositBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getPetDeposit(),
                getParentForChildren(),
                isClean());
        petDeposit_ = null;
      }
      return petDepositBuilder_;
    }

    /**
     * pet_deposit_currency keeps its value in petDepositCurrency_ or petDepositCurrencyBuilder_,
     * never in both at once.
     */
    private com.google.protobuf.StringValue petDepositCurrency_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> petDepositCurrencyBuilder_;
    /**
     * <code>.google.protobuf.StringValue pet_deposit_currency = 3;</code>
     * @return Whether the petDepositCurrency field is set.
     */
    public boolean hasPetDepositCurrency() {
      return petDepositCurrencyBuilder_ != null || petDepositCurrency_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue pet_deposit_currency = 3;</code>
     * @return The petDepositCurrency.
     */
    public com.google.protobuf.StringValue getPetDepositCurrency() {
      if (petDepositCurrencyBuilder_ == null) {
        return petDepositCurrency_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : petDepositCurrency_;
      } else {
        return petDepositCurrencyBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue pet_deposit_currency = 3;</code>
     */
    public Builder setPetDepositCurrency(com.google.protobuf.StringValue value) {
      if (petDepositCurrencyBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        petDepositCurrency_ = value;
        onChanged();
      } else {
        petDepositCurrencyBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue pet_deposit_currency = 3;</code>
     */
    public Builder setPetDepositCurrency(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (petDepositCurrencyBuilder_ == null) {
        petDepositCurrency_ = builderForValue.build();
        onChanged();
      } else {
        petDepositCurrencyBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue pet_deposit_currency = 3;</code>
     */
    public Builder mergePetDepositCurrency(com.google.protobuf.StringValue value) {
      if (petDepositCurrencyBuilder_ == null) {
        if (petDepositCurrency_ != null) {
          petDepositCurrency_ =
            com.google.protobuf.StringValue.newBuilder(petDepositCurrency_).mergeFrom(value).buildPartial();
        } else {
          petDepositCurrency_ = value;
        }
        onChanged();
      } else {
        petDepositCurrencyBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue pet_deposit_currency = 3;</code>
     */
    public Builder clearPetDepositCurrency() {
      if (petDepositCurrencyBuilder_ == null) {
        petDepositCurrency_ = null;
        onChanged();
      } else {
        petDepositCurrency_ = null;
        petDepositCurrencyBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue pet_deposit_currency = 3;</code>
     */
    public com.google.protobuf.StringValue.Builder getPetDepositCurrencyBuilder() {

      onChanged();
      return getPetDepositCurrencyFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue pet_deposit_currency = 3;</code>
     */
    public com.google.protobuf.StringValueOrBuilder getPetDepositCurrencyOrBuilder() {
      if (petDepositCurrencyBuilder_ != null) {
        return petDepositCurrencyBuilder_.getMessageOrBuilder();
      } else {
        return petDepositCurrency_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : petDepositCurrency_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue pet_deposit_currency = 3;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getPetDepositCurrencyFieldBuilder() {
      if (petDepositCurrencyBuilder_ == null) {
        petDepositCurrencyBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getPetDepositCurrency(),
                getParentForChildren(),
                isClean());
        petDepositCurrency_ = null;
      }
      return petDepositCurrencyBuilder_;
    }

    /**
     * pet_fee follows the same two-holder scheme. Its nested builder appears only after
     * getPetFeeBuilder or getPetFeeFieldBuilder is called.
     */
    private com.google.protobuf.Int32Value petFee_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> petFeeBuilder_;
    /**
     * <code>.google.protobuf.Int32Value pet_fee = 4;</code>
     * @return Whether the petFee field is set.
     */
    public boolean hasPetFee() {
      return petFeeBuilder_ != null || petFee_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value pet_fee = 4;</code>
     * @return The petFee.
     */
    public com.google.protobuf.Int32Value getPetFee() {
      if (petFeeBuilder_ == null) {
        return petFee_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : petFee_;
      } else {
        return petFeeBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Int32Value pet_fee = 4;</code>
     */
    public Builder setPetFee(com.google.protobuf.Int32Value value) {
      if (petFeeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        petFee_ = value;
        onChanged();
      } else {
        petFeeBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value pet_fee = 4;</code>
     */
    public Builder setPetFee(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (petFeeBuilder_ == null) {
        petFee_ = builderForValue.build();
        onChanged();
      } else {
        petFeeBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value pet_fee = 4;</code>
     */
    public Builder mergePetFee(com.google.protobuf.Int32Value value) {
      if (petFeeBuilder_ == null) {
        if (petFee_ != null) {
          petFee_ =
            com.google.protobuf.Int32Value.newBuilder(petFee_).mergeFrom(value).buildPartial();
        } else {
          petFee_ = value;
        }
        onChanged();
      } else {
        petFeeBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value pet_fee = 4;</code>
     */
    public Builder clearPetFee() {
      if (petFeeBuilder_ == null) {
        petFee_ = null;
        onChanged();
      } else {
        petFee_ = null;
        // Both the value and its nested builder are dropped, so hasPetFee reads false and
        // buildPartial writes null.
        petFeeBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value pet_fee = 4;</code>
     */
    public com.google.protobuf.Int32Value.Builder getPetFeeBuilder() {

      onChanged();
      return getPetFeeFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int32Value pet_fee = 4;</code>
     */
    public com.google.protobuf.Int32ValueOrBuilder getPetFeeOrBuilder() {
      if (petFeeBuilder_ != null) {
        return petFeeBuilder_.getMessageOrBuilder();
      } else {
        return petFee_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : petFee_;
      }
    }
    /**
     * <code>.google.protobuf.Int32Value pet_fee = 4;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getPetFeeFieldBuilder() {
      if (petFeeBuilder_ == null) {
        petFeeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getPetFee(),
                getParentForChildren(),
                isClean());
        petFee_ = null;
      }
      return petFeeBuilder_;
    }

    /**
     * pet_fee_currency keeps its value in one of petFeeCurrency_ or petFeeCurrencyBuilder_.
     */
    private com.google.protobuf.StringValue petFeeCurrency_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> petFeeCurrencyBuilder_;
    /**
     * <code>.google.protobuf.StringValue pet_fee_currency = 5;</code>
     * @return Whether the petFeeCurrency field is set.
     */
    public boolean hasPetFeeCurrency() {
      return petFeeCurrencyBuilder_ != null || petFeeCurrency_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue pet_fee_currency = 5;</code>
     * @return The petFeeCurrency.
     */
    public com.google.protobuf.StringValue getPetFeeCurrency() {
      if (petFeeCurrencyBuilder_ == null) {
        return petFeeCurrency_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : petFeeCurrency_;
      } else {
        return petFeeCurrencyBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue pet_fee_currency = 5;</code>
     */
    public Builder setPetFeeCurrency(com.google.protobuf.StringValue value) {
      if (petFeeCurrencyBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        petFeeCurrency_ = value;
        onChanged();
      } else {
        petFeeCurrencyBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue pet_fee_currency = 5;</code>
     */
    public Builder setPetFeeCurrency(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (petFeeCurrencyBuilder_ == null) {
        petFeeCurrency_ = builderForValue.build();
        onChanged();
      } else {
        petFeeCurrencyBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue pet_fee_currency = 5;</code>
     */
    public Builder mergePetFeeCurrency(com.google.protobuf.StringValue value) {
      if (petFeeCurrencyBuilder_ == null) {
        if (petFeeCurrency_ != null) {
          petFeeCurrency_ =
            com.google.protobuf.StringValue.newBuilder(petFeeCurrency_).mergeFrom(value).buildPartial();
        } else {
          petFeeCurrency_ = value;
        }
        onChanged();
      } else {
        petFeeCurrencyBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue pet_fee_currency = 5;</code>
     */
    public Builder clearPetFeeCurrency() {
      if (petFeeCurrencyBuilder_ == null) {
        petFeeCurrency_ = null;
        onChanged();
      } else {
        petFeeCurrency_ = null;
        petFeeCurrencyBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue pet_fee_currency = 5;</code>
     */
    public com.google.protobuf.StringValue.Builder getPetFeeCurrencyBuilder() {

      onChanged();
      return getPetFeeCurrencyFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue pet_fee_currency = 5;</code>
     */
    public com.google.protobuf.StringValueOrBuilder getPetFeeCurrencyOrBuilder() {
      if (petFeeCurrencyBuilder_ != null) {
        return petFeeCurrencyBuilder_.getMessageOrBuilder();
      } else {
        return petFeeCurrency_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : petFeeCurrency_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue pet_fee_currency = 5;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getPetFeeCurrencyFieldBuilder() {
      if (petFeeCurrencyBuilder_ == null) {
        petFeeCurrencyBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getPetFeeCurrency(),
                getParentForChildren(),
                isClean());
        petFeeCurrency_ = null;
      }
      return petFeeCurrencyBuilder_;
    }

    /**
     * pet_rent follows the same two-holder scheme as the other fields.
     */
    private com.google.protobuf.Int32Value petRent_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> petRentBuilder_;
    /**
     * <code>.google.protobuf.Int32Value pet_rent = 6;</code>
     * @return Whether the petRent field is set.
     */
    public boolean hasPetRent() {
      return petRentBuilder_ != null || petRent_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value pet_rent = 6;</code>
     * @return The petRent.
     */
    public com.google.protobuf.Int32Value getPetRent() {
      if (petRentBuilder_ == null) {
        return petRent_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : petRent_;
      } else {
        return petRentBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Int32Value pet_rent = 6;</code>
     */
    public Builder setPetRent(com.google.protobuf.Int32Value value) {
      if (petRentBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        petRent_ = value;
        onChanged();
      } else {
        petRentBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value pet_rent = 6;</code>
     */
    public Builder setPetRent(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (petRentBuilder_ == null) {
        petRent_ = builderForValue.build();
        onChanged();
      } else {
        petRentBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value pet_rent = 6;</code>
     */
    public Builder mergePetRent(com.google.protobuf.Int32Value value) {
      if (petRentBuilder_ == null) {
        if (petRent_ != null) {
          // newBuilder(petRent_) starts a copy of the stored value, mergeFrom lays the incoming
          // one over it, and buildPartial yields a new Int32Value. A message already built from
          // this builder therefore still holds the old one.
          petRent_ =
            com.google.protobuf.Int32Value.newBuilder(petRent_).mergeFrom(value).buildPartial();
        } else {
          petRent_ = value;
        }
        onChanged();
      } else {
        petRentBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value pet_rent = 6;</code>
     */
    public Builder clearPetRent() {
      if (petRentBuilder_ == null) {
        petRent_ = null;
        onChanged();
      } else {
        petRent_ = null;
        petRentBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value pet_rent = 6;</code>
     */
    public com.google.protobuf.Int32Value.Builder getPetRentBuilder() {

      onChanged();
      return getPetRentFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int32Value pet_rent = 6;</code>
     */
    public com.google.protobuf.Int32ValueOrBuilder getPetRentOrBuilder() {
      if (petRentBuilder_ != null) {
        return petRentBuilder_.getMessageOrBuilder();
      } else {
        return petRent_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : petRent_;
      }
    }
    /**
     * <code>.google.protobuf.Int32Value pet_rent = 6;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getPetRentFieldBuilder() {
      if (petRentBuilder_ == null) {
        petRentBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getPetRent(),
                getParentForChildren(),
                isClean());
        petRent_ = null;
      }
      return petRentBuilder_;
    }

    /**
     * pet_rent_currency keeps its value in one of petRentCurrency_ or petRentCurrencyBuilder_.
     */
    private com.google.protobuf.StringValue petRentCurrency_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> petRentCurrencyBuilder_;
    /**
     * <code>.google.protobuf.StringValue pet_rent_currency = 7;</code>
     * @return Whether the petRentCurrency field is set.
     */
    public boolean hasPetRentCurrency() {
      return petRentCurrencyBuilder_ != null || petRentCurrency_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue pet_rent_currency = 7;</code>
     * @return The petRentCurrency.
     */
    public com.google.protobuf.StringValue getPetRentCurrency() {
      if (petRentCurrencyBuilder_ == null) {
        return petRentCurrency_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : petRentCurrency_;
      } else {
        return petRentCurrencyBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue pet_rent_currency = 7;</code>
     */
    public Builder setPetRentCurrency(com.google.protobuf.StringValue value) {
      if (petRentCurrencyBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        petRentCurrency_ = value;
        onChanged();
      } else {
        petRentCurrencyBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue pet_rent_currency = 7;</code>
     */
    public Builder setPetRentCurrency(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (petRentCurrencyBuilder_ == null) {
        petRentCurrency_ = builderForValue.build();
        onChanged();
      } else {
        petRentCurrencyBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue pet_rent_currency = 7;</code>
     */
    public Builder mergePetRentCurrency(com.google.protobuf.StringValue value) {
      if (petRentCurrencyBuilder_ == null) {
        if (petRentCurrency_ != null) {
          petRentCurrency_ =
            com.google.protobuf.StringValue.newBuilder(petRentCurrency_).mergeFrom(value).buildPartial();
        } else {
          petRentCurrency_ = value;
        }
        onChanged();
      } else {
        petRentCurrencyBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue pet_rent_currency = 7;</code>
     */
    public Builder clearPetRentCurrency() {
      if (petRentCurrencyBuilder_ == null) {
        petRentCurrency_ = null;
        onChanged();
      } else {
        petRentCurrency_ = null;
        petRentCurrencyBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue pet_rent_currency = 7;</code>
     */
    public com.google.protobuf.StringValue.Builder getPetRentCurrencyBuilder() {

      onChanged();
      return getPetRentCurrencyFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue pet_rent_currency = 7;</code>
     */
    public com.google.protobuf.StringValueOrBuilder getPetRentCurrencyOrBuilder() {
      if (petRentCurrencyBuilder_ != null) {
        return petRentCurrencyBuilder_.getMessageOrBuilder();
      } else {
        return petRentCurrency_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : petRentCurrency_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue pet_rent_currency = 7;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getPetRentCurrencyFieldBuilder() {
      if (petRentCurrencyBuilder_ == null) {
        petRentCurrencyBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getPetRentCurrency(),
                getParentForChildren(),
                isClean());
        petRentCurrency_ = null;
      }
      return petRentCurrencyBuilder_;
    }

    /**
     * pet_policy_comment keeps its value in one of petPolicyComment_ or petPolicyCommentBuilder_.
     */
    private com.google.protobuf.StringValue petPolicyComment_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> petPolicyCommentBuilder_;
    /**
     * <code>.google.protobuf.StringValue pet_policy_comment = 8;</code>
     * @return Whether the petPolicyComment field is set.
     */
    public boolean hasPetPolicyComment() {
      return petPolicyCommentBuilder_ != null || petPolicyComment_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue pet_policy_comment = 8;</code>
     * @return The petPolicyComment.
     */
    public com.google.protobuf.StringValue getPetPolicyComment() {
      if (petPolicyCommentBuilder_ == null) {
        return petPolicyComment_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : petPolicyComment_;
      } else {
        return petPolicyCommentBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue pet_policy_comment = 8;</code>
     */
    public Builder setPetPolicyComment(com.google.protobuf.StringValue value) {
      if (petPolicyCommentBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        petPolicyComment_ = value;
        onChanged();
      } else {
        petPolicyCommentBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue pet_policy_comment = 8;</code>
     */
    public Builder setPetPolicyComment(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (petPolicyCommentBuilder_ == null) {
        petPolicyComment_ = builderForValue.build();
        onChanged();
      } else {
        petPolicyCommentBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue pet_policy_comment = 8;</code>
     */
    public Builder mergePetPolicyComment(com.google.protobuf.StringValue value) {
      if (petPolicyCommentBuilder_ == null) {
        if (petPolicyComment_ != null) {
          petPolicyComment_ =
            com.google.protobuf.StringValue.newBuilder(petPolicyComment_).mergeFrom(value).buildPartial();
        } else {
          petPolicyComment_ = value;
        }
        onChanged();
      } else {
        petPolicyCommentBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue pet_policy_comment = 8;</code>
     */
    public Builder clearPetPolicyComment() {
      if (petPolicyCommentBuilder_ == null) {
        petPolicyComment_ = null;
        onChanged();
      } else {
        petPolicyComment_ = null;
        petPolicyCommentBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue pet_policy_comment = 8;</code>
     */
    public com.google.protobuf.StringValue.Builder getPetPolicyCommentBuilder() {

      onChanged();
      return getPetPolicyCommentFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue pet_policy_comment = 8;</code>
     */
    public com.google.protobuf.StringValueOrBuilder getPetPolicyCommentOrBuilder() {
      if (petPolicyCommentBuilder_ != null) {
        return petPolicyCommentBuilder_.getMessageOrBuilder();
      } else {
        return petPolicyComment_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : petPolicyComment_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue pet_policy_comment = 8;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getPetPolicyCommentFieldBuilder() {
      if (petPolicyCommentBuilder_ == null) {
        petPolicyCommentBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getPetPolicyComment(),
                getParentForChildren(),
                isClean());
        petPolicyComment_ = null;
      }
      return petPolicyCommentBuilder_;
    }

    /**
     * allowed_pet_count keeps its value in one of allowedPetCount_ or allowedPetCountBuilder_.
     */
    private com.google.protobuf.Int32Value allowedPetCount_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> allowedPetCountBuilder_;
    /**
     * <code>.google.protobuf.Int32Value allowed_pet_count = 9;</code>
     * @return Whether the allowedPetCount field is set.
     */
    public boolean hasAllowedPetCount() {
      return allowedPetCountBuilder_ != null || allowedPetCount_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value allowed_pet_count = 9;</code>
     * @return The allowedPetCount.
     */
    public com.google.protobuf.Int32Value getAllowedPetCount() {
      if (allowedPetCountBuilder_ == null) {
        return allowedPetCount_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : allowedPetCount_;
      } else {
        return allowedPetCountBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Int32Value allowed_pet_count = 9;</code>
     */
    public Builder setAllowedPetCount(com.google.protobuf.Int32Value value) {
      if (allowedPetCountBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        allowedPetCount_ = value;
        onChanged();
      } else {
        allowedPetCountBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value allowed_pet_count = 9;</code>
     */
    public Builder setAllowedPetCount(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (allowedPetCountBuilder_ == null) {
        // The passed builder is built at once, so setting its value to 3 afterwards does not
        // change this field.
        allowedPetCount_ = builderForValue.build();
        onChanged();
      } else {
        allowedPetCountBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value allowed_pet_count = 9;</code>
     */
    public Builder mergeAllowedPetCount(com.google.protobuf.Int32Value value) {
      if (allowedPetCountBuilder_ == null) {
        if (allowedPetCount_ != null) {
          allowedPetCount_ =
            com.google.protobuf.Int32Value.newBuilder(allowedPetCount_).mergeFrom(value).buildPartial();
        } else {
          allowedPetCount_ = value;
        }
        onChanged();
      } else {
        allowedPetCountBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value allowed_pet_count = 9;</code>
     */
    public Builder clearAllowedPetCount() {
      if (allowedPetCountBuilder_ == null) {
        allowedPetCount_ = null;
        onChanged();
      } else {
        allowedPetCount_ = null;
        allowedPetCountBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value allowed_pet_count = 9;</code>
     */
    public com.google.protobuf.Int32Value.Builder getAllowedPetCountBuilder() {

      onChanged();
      return getAllowedPetCountFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int32Value allowed_pet_count = 9;</code>
     */
    public com.google.protobuf.Int32ValueOrBuilder getAllowedPetCountOrBuilder() {
      if (allowedPetCountBuilder_ != null) {
        return allowedPetCountBuilder_.getMessageOrBuilder();
      } else {
        return allowedPetCount_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : allowedPetCount_;
      }
    }
    /**
     * <code>.google.protobuf.Int32Value allowed_pet_count = 9;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getAllowedPetCountFieldBuilder() {
      if (allowedPetCountBuilder_ == null) {
        allowedPetCountBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getAllowedPetCount(),
                getParentForChildren(),
                isClean());
        allowedPetCount_ = null;
      }
      return allowedPetCountBuilder_;
    }

    /**
     * max_pet_weight keeps its value in one of maxPetWeight_ or maxPetWeightBuilder_.
     */
    private com.google.protobuf.Int32Value maxPetWeight_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> maxPetWeightBuilder_;
    /**
     * <code>.google.protobuf.Int32Value max_pet_weight = 10;</code>
     * @return Whether the maxPetWeight field is set.
     */
    public boolean hasMaxPetWeight() {
      return maxPetWeightBuilder_ != null || maxPetWeight_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value max_pet_weight = 10;</code>
     * @return The maxPetWeight.
     */
    public com.google.protobuf.Int32Value getMaxPetWeight() {
      if (maxPetWeightBuilder_ == null) {
        return maxPetWeight_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : maxPetWeight_;
      } else {
        return maxPetWeightBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Int32Value max_pet_weight = 10;</code>
     */
    public Builder setMaxPetWeight(com.google.protobuf.Int32Value value) {
      if (maxPetWeightBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        maxPetWeight_ = value;
        onChanged();
      } else {
        maxPetWeightBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value max_pet_weight = 10;</code>
     */
    public Builder setMaxPetWeight(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (maxPetWeightBuilder_ == null) {
        maxPetWeight_ = builderForValue.build();
        onChanged();
      } else {
        maxPetWeightBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value max_pet_weight = 10;</code>
     */
    public Builder mergeMaxPetWeight(com.google.protobuf.Int32Value value) {
      if (maxPetWeightBuilder_ == null) {
        if (maxPetWeight_ != null) {
          maxPetWeight_ =
            com.google.protobuf.Int32Value.newBuilder(maxPetWeight_).mergeFrom(value).buildPartial();
        } else {
          maxPetWeight_ = value;
        }
        onChanged();
      } else {
        maxPetWeightBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value max_pet_weight = 10;</code>
     */
    public Builder clearMaxPetWeight() {
      if (maxPetWeightBuilder_ == null) {
        maxPetWeight_ = null;
        onChanged();
      } else {
        maxPetWeight_ = null;
        // Detaches the nested builder, so a builder earlier obtained from getMaxPetWeightBuilder
        // no longer feeds this field.
        maxPetWeightBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value max_pet_weight = 10;</code>
     */
    public com.google.protobuf.Int32Value.Builder getMaxPetWeightBuilder() {

      onChanged();
      return getMaxPetWeightFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int32Value max_pet_weight = 10;</code>
     */
    public com.google.protobuf.Int32ValueOrBuilder getMaxPetWeightOrBuilder() {
      if (maxPetWeightBuilder_ != null) {
        return maxPetWeightBuilder_.getMessageOrBuilder();
      } else {
        return maxPetWeight_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : maxPetWeight_;
      }
    }
    /**
     * <code>.google.protobuf.Int32Value max_pet_weight = 10;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getMaxPetWeightFieldBuilder() {
      if (maxPetWeightBuilder_ == null) {
        maxPetWeightBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getMaxPetWeight(),
                getParentForChildren(),
                isClean());
        maxPetWeight_ = null;
      }
      return maxPetWeightBuilder_;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Replaces the builder's whole unknown-field set. mergeUnknownFields below adds to the
      // existing set instead.
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:redfin.search.protos.PetPolicy)
  }

  // @@protoc_insertion_point(class_scope:redfin.search.protos.PetPolicy)
  private static final redfin.search.protos.PetPolicy DEFAULT_INSTANCE;
  static {
    // Built once, when the class loads, with all fields unset. newBuilder, toBuilder and mergeFrom
    // compare against this exact object by reference.
    DEFAULT_INSTANCE = new redfin.search.protos.PetPolicy();
  }

  public static redfin.search.protos.PetPolicy getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<PetPolicy>
      PARSER = new com.google.protobuf.AbstractParser<PetPolicy>() {
    @java.lang.Override
    public PetPolicy parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parse builds a new message through the stream constructor. parsePartialFrom itself
      // does no initialization check; the parseFrom methods of AbstractParser add that.
      return new PetPolicy(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<PetPolicy> parser() {
    // The static and instance accessors below return the same PARSER object.
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<PetPolicy> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public redfin.search.protos.PetPolicy getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
