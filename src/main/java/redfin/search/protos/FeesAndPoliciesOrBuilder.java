package redfin.search.protos;

import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

/**
 * Amounts are Int32Value wrappers, so an unset fee can be told apart from a fee of 0. Call
 * hasAdminFee, hasApplicationFee, hasDepositFeeMin or hasDepositFeeMax first, because the plain
 * getter returns the default wrapper, whose value reads as 0, when the field is absent.
 * depositFeeMin and depositFeeMax are each set or unset on their own, so one may be present
 * without the other. The repeated fields keep their wire order and may hold duplicates. An empty
 * list gives a count of 0, and an indexed getter with an index outside 0 to count minus 1 throws
 * IndexOutOfBoundsException. Each element of availableLeaseTerms is a StringValue, so read its
 * text through getValue. The OrBuilder accessors give read access that works on both a built
 * message and a builder, so code that only reads can accept either.
 */
public interface FeesAndPoliciesOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>repeated .redfin.search.protos.ParkingType parking_types = 1;</code>
     */
    java.util.List<ParkingType>
    getParkingTypesList();

    /**
     * <code>repeated .redfin.search.protos.ParkingType parking_types = 1;</code>
     */
    ParkingType getParkingTypes(int index);

    /**
     * <code>repeated .redfin.search.protos.ParkingType parking_types = 1;</code>
     */
    int getParkingTypesCount();

    /**
     * <code>repeated .redfin.search.protos.ParkingType parking_types = 1;</code>
     */
    java.util.List<? extends ParkingTypeOrBuilder>
    getParkingTypesOrBuilderList();

    /**
     * <code>repeated .redfin.search.protos.ParkingType parking_types = 1;</code>
     */
    ParkingTypeOrBuilder getParkingTypesOrBuilder(
            int index);

    /**
     * <code>repeated .redfin.search.protos.PetPolicy pet_policies = 2;</code>
     */
    java.util.List<PetPolicy>
    getPetPoliciesList();

    /**
     * <code>repeated .redfin.search.protos.PetPolicy pet_policies = 2;</code>
     */
    PetPolicy getPetPolicies(int index);

    /**
     * <code>repeated .redfin.search.protos.PetPolicy pet_policies = 2;</code>
     */
    int getPetPoliciesCount();

    /**
     * <code>repeated .redfin.search.protos.PetPolicy pet_policies = 2;</code>
     */
    java.util.List<? extends PetPolicyOrBuilder>
    getPetPoliciesOrBuilderList();

    /**
     * <code>repeated .redfin.search.protos.PetPolicy pet_policies = 2;</code>
     */
    PetPolicyOrBuilder getPetPoliciesOrBuilder(
            int index);

    /**
     * <code>repeated .google.protobuf.StringValue available_lease_terms = 3;</code>
     */
    java.util.List<StringValue>
    getAvailableLeaseTermsList();

    /**
     * <code>repeated .google.protobuf.StringValue available_lease_terms = 3;</code>
     */
    StringValue getAvailableLeaseTerms(int index);

    /**
     * <code>repeated .google.protobuf.StringValue available_lease_terms = 3;</code>
     */
    int getAvailableLeaseTermsCount();

    /**
     * <code>repeated .google.protobuf.StringValue available_lease_terms = 3;</code>
     */
    java.util.List<? extends StringValueOrBuilder>
    getAvailableLeaseTermsOrBuilderList();

    /**
     * <code>repeated .google.protobuf.StringValue available_lease_terms = 3;</code>
     */
    StringValueOrBuilder getAvailableLeaseTermsOrBuilder(
            int index);

    /**
     * <code>.google.protobuf.Int32Value admin_fee = 4;</code>
     *
     * @return Whether the adminFee field is set.
     */
    boolean hasAdminFee();

    /**
     * <code>.google.protobuf.Int32Value admin_fee = 4;</code>
     *
     * @return The adminFee.
     */
    Int32Value getAdminFee();

    /**
     * <code>.google.protobuf.Int32Value admin_fee = 4;</code>
     */
    Int32ValueOrBuilder getAdminFeeOrBuilder();

    /**
     * <code>.google.protobuf.Int32Value application_fee = 5;</code>
     *
     * @return Whether the applicationFee field is set.
     */
    boolean hasApplicationFee();

    /**
     * <code>.google.protobuf.Int32Value application_fee = 5;</code>
     *
     * @return The applicationFee.
     */
    Int32Value getApplicationFee();

    /**
     * <code>.google.protobuf.Int32Value application_fee = 5;</code>
     */
    Int32ValueOrBuilder getApplicationFeeOrBuilder();

    /**
     * <code>repeated .redfin.search.protos.AffordableHousing affordable_housing = 6;</code>
     */
    java.util.List<AffordableHousing>
    getAffordableHousingList();

    /**
     * <code>repeated .redfin.search.protos.AffordableHousing affordable_housing = 6;</code>
     */
    AffordableHousing getAffordableHousing(int index);

    /**
     * <code>repeated .redfin.search.protos.AffordableHousing affordable_housing = 6;</code>
     */
    int getAffordableHousingCount();

    /**
     * <code>repeated .redfin.search.protos.AffordableHousing affordable_housing = 6;</code>
     */
    java.util.List<? extends AffordableHousingOrBuilder>
    getAffordableHousingOrBuilderList();

    /**
     * <code>repeated .redfin.search.protos.AffordableHousing affordable_housing = 6;</code>
     */
    AffordableHousingOrBuilder getAffordableHousingOrBuilder(
            int index);

    /**
     * <code>.google.protobuf.Int32Value deposit_fee_min = 7;</code>
     *
     * @return Whether the depositFeeMin field is set.
     */
    boolean hasDepositFeeMin();

    /**
     * <code>.google.protobuf.Int32Value deposit_fee_min = 7;</code>
     *
     * @return The depositFeeMin.
     */
    Int32Value getDepositFeeMin();

    /**
     * <code>.google.protobuf.Int32Value deposit_fee_min = 7;</code>
     */
    Int32ValueOrBuilder getDepositFeeMinOrBuilder();

    /**
     * <code>.google.protobuf.Int32Value deposit_fee_max = 8;</code>
     *
     * @return Whether the depositFeeMax field is set.
     */
    boolean hasDepositFeeMax();

    /**
     * <code>.google.protobuf.Int32Value deposit_fee_max = 8;</code>
     *
     * @return The depositFeeMax.
     */
    Int32Value getDepositFeeMax();

    /**
     * <code>.google.protobuf.Int32Value deposit_fee_max = 8;</code>
     */
    Int32ValueOrBuilder getDepositFeeMaxOrBuilder();
}
