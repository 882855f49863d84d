/*
 * Wraps one PetPolicy builder in a Kotlin receiver class so a block can fill in pet-policy fields
 * with property syntax before a single build. Each property, clear and has member forwards to the
 * same private builder, so the block's assignments land there in order and _build reads the
 * result. Every field is a StringValue or Int32Value wrapper message, so each one carries presence
 * and has its own has check. Amounts and their currency strings are separate fields; setting one
 * never sets the other.
 */
package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object PetPolicyKt {
  /**
   * Only _create can construct this; the marker keeps a nested message block from reaching this
   * receiver's members implicitly, and the builder handed in is edited in place.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.PetPolicy.Builder
  ) {
    public companion object {
      /**
       * Published so the public inline petPolicy and copy functions can call this internal factory
       * after being inlined into caller code.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.PetPolicy.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the builder's current contents; fields the block never touched stay unset.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.PetPolicy = _builder.build()

    /**
     * <code>.google.protobuf.StringValue policy_name</code>
     */
    public var policyName: com.google.protobuf.StringValue
      /**
       * An unset wrapper field reads as its default instance, not null; check hasPolicyName first.
       */
      @JvmName("getPolicyName")
      get() = _builder.getPolicyName()
      @JvmName("setPolicyName")
      set(value) {
        _builder.setPolicyName(value)
      }
    /**
     * <code>.google.protobuf.StringValue policy_name</code>
     */
    public fun clearPolicyName() {
      // Returns the field to unset, so hasPolicyName turns false and policyNameOrNull reads null.
      _builder.clearPolicyName()
    }
    /**
     * <code>.google.protobuf.StringValue policy_name</code>
     * @return Whether the policyName field is set.
     */
    public fun hasPolicyName(): Boolean {
      return _builder.hasPolicyName()
    }

    /**
     * <code>.google.protobuf.Int32Value pet_deposit</code>
     */
    public var petDeposit: com.google.protobuf.Int32Value
      @JvmName("getPetDeposit")
      get() = _builder.getPetDeposit()
      @JvmName("setPetDeposit")
      set(value) {
        // Assigning a wrapper that holds 0 still marks the deposit present: hasPetDeposit becomes
        // true and the value reads 0, whereas after clearPetDeposit the has check is false while
        // the default still reads 0.
        _builder.setPetDeposit(value)
      }
    /**
     * <code>.google.protobuf.Int32Value pet_deposit</code>
     */
    public fun clearPetDeposit() {
      _builder.clearPetDeposit()
    }
    /**
     * <code>.google.protobuf.Int32Value pet_deposit</code>
     * @return Whether the petDeposit field is set.
     */
    public fun hasPetDeposit(): Boolean {
      return _builder.hasPetDeposit()
    }

    /**
     * <code>.google.protobuf.StringValue pet_deposit_currency</code>
     */
    public var petDepositCurrency: com.google.protobuf.StringValue
      @JvmName("getPetDepositCurrency")
      get() = _builder.getPetDepositCurrency()
      @JvmName("setPetDepositCurrency")
      set(value) {
        // Stored apart from petDeposit, so a deposit can be present with no currency and the
        // reverse; a block that wants both must call both setters.
        _builder.setPetDepositCurrency(value)
      }
    /**
     * <code>.google.protobuf.StringValue pet_deposit_currency</code>
     */
    public fun clearPetDepositCurrency() {
      _builder.clearPetDepositCurrency()
    }
    /**
     * <code>.google.protobuf.StringValue pet_deposit_currency</code>
     * @return Whether the petDepositCurrency field is set.
     */
    public fun hasPetDepositCurrency(): Boolean {
      return _builder.hasPetDepositCurrency()
    }

    /**
     * <code>.google.protobuf.Int32Value pet_fee</code>
     */
    public var petFee: com.google.protobuf.Int32Value
      @JvmName("getPetFee")
      get() = _builder.getPetFee()
      @JvmName("setPetFee")
      set(value) {
        // Fee, rent and deposit each have their own amount and currency fields, with no state
        // shared between the three.
        _builder.setPetFee(value)
      }
    /**
     * <code>.google.protobuf.Int32Value pet_fee</code>
     */
    public fun clearPetFee() {
      _builder.clearPetFee()
    }
    /**
     * <code>.google.protobuf.Int32Value pet_fee</code>
     * @return Whether the petFee field is set.
     */
    public fun hasPetFee(): Boolean {
      return _builder.hasPetFee()
    }

    /**
     * <code>.google.protobuf.StringValue pet_fee_currency</code>
     */
    public var petFeeCurrency: com.google.protobuf.StringValue
      @JvmName("getPetFeeCurrency")
      get() = _builder.getPetFeeCurrency()
      @JvmName("setPetFeeCurrency")
      set(value) {
        _builder.setPetFeeCurrency(value)
      }
    /**
     * <code>.google.protobuf.StringValue pet_fee_currency</code>
     */
    public fun clearPetFeeCurrency() {
      _builder.clearPetFeeCurrency()
    }
    /**
     * <code>.google.protobuf.StringValue pet_fee_currency</code>
     * @return Whether the petFeeCurrency field is set.
     */
    public fun hasPetFeeCurrency(): Boolean {
      return _builder.hasPetFeeCurrency()
    }

    /**
     * <code>.google.protobuf.Int32Value pet_rent</code>
     */
    public var petRent: com.google.protobuf.Int32Value
      @JvmName("getPetRent")
      get() = _builder.getPetRent()
      @JvmName("setPetRent")
      set(value) {
        _builder.setPetRent(value)
      }
    /**
     * <code>.google.protobuf.Int32Value pet_rent</code>
     */
    public fun clearPetRent() {
      _builder.clearPetRent()
    }
    /**
     * <code>.google.protobuf.Int32Value pet_rent</code>
     * @return Whether the petRent field is set.
     */
    public fun hasPetRent(): Boolean {
      return _builder.hasPetRent()
    }

    /**
     * <code>.google.protobuf.StringValue pet_rent_currency</code>
     */
    public var petRentCurrency: com.google.protobuf.StringValue
      @JvmName("getPetRentCurrency")
      get() = _builder.getPetRentCurrency()
      @JvmName("setPetRentCurrency")
      set(value) {
        _builder.setPetRentCurrency(value)
      }
    /**
     * <code>.google.protobuf.StringValue pet_rent_currency</code>
     */
    public fun clearPetRentCurrency() {
      _builder.clearPetRentCurrency()
    }
    /**
     * <code>.google.protobuf.StringValue pet_rent_currency</code>
     * @return Whether the petRentCurrency field is set.
     */
    public fun hasPetRentCurrency(): Boolean {
      return _builder.hasPetRentCurrency()
    }

    /**
     * <code>.google.protobuf.StringValue pet_policy_comment</code>
     */
    public var petPolicyComment: com.google.protobuf.StringValue
      @JvmName("getPetPolicyComment")
      get() = _builder.getPetPolicyComment()
      @JvmName("setPetPolicyComment")
      set(value) {
        // A free-text comment held in a StringValue, so hasPetPolicyComment tells an absent
        // comment from a present one.
        _builder.setPetPolicyComment(value)
      }
    /**
     * <code>.google.protobuf.StringValue pet_policy_comment</code>
     */
    public fun clearPetPolicyComment() {
      _builder.clearPetPolicyComment()
    }
    /**
     * <code>.google.protobuf.StringValue pet_policy_comment</code>
     * @return Whether the petPolicyComment field is set.
     */
    public fun hasPetPolicyComment(): Boolean {
      return _builder.hasPetPolicyComment()
    }

    /**
     * <code>.google.protobuf.Int32Value allowed_pet_count</code>
     */
    public var allowedPetCount: com.google.protobuf.Int32Value
      @JvmName("getAllowedPetCount")
      get() = _builder.getAllowedPetCount()
      @JvmName("setAllowedPetCount")
      set(value) {
        _builder.setAllowedPetCount(value)
      }
    /**
     * <code>.google.protobuf.Int32Value allowed_pet_count</code>
     */
    public fun clearAllowedPetCount() {
      _builder.clearAllowedPetCount()
    }
    /**
     * <code>.google.protobuf.Int32Value allowed_pet_count</code>
     * @return Whether the allowedPetCount field is set.
     */
    public fun hasAllowedPetCount(): Boolean {
      return _builder.hasAllowedPetCount()
    }

    /**
     * <code>.google.protobuf.Int32Value max_pet_weight</code>
     */
    public var maxPetWeight: com.google.protobuf.Int32Value
      @JvmName("getMaxPetWeight")
      get() = _builder.getMaxPetWeight()
      @JvmName("setMaxPetWeight")
      set(value) {
        // As with the other Int32Value fields, clearMaxPetWeight removes presence rather than
        // storing a zero.
        _builder.setMaxPetWeight(value)
      }
    /**
     * <code>.google.protobuf.Int32Value max_pet_weight</code>
     */
    public fun clearMaxPetWeight() {
      _builder.clearMaxPetWeight()
    }
    /**
     * <code>.google.protobuf.Int32Value max_pet_weight</code>
     * @return Whether the maxPetWeight field is set.
     */
    public fun hasMaxPetWeight(): Boolean {
      return _builder.hasMaxPetWeight()
    }
}
}
