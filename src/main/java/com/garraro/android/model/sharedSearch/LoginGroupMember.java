/*
 * Deprecated, serializable member of a login group. It is created either through the public
 * no-argument constructor, which leaves every field null, or through the nested Builder. The
 * Builder collects values with chained setters, and build() passes the Builder to a
 * package-private constructor that copies all seven fields once. The class offers getters but no
 * setters.
 */
package com.garraro.android.model.sharedSearch;

import java.io.Serializable;

@Deprecated
public class LoginGroupMember implements Serializable {
    /**
     * A fixed serialVersionUID lets serialized members stay readable across recompiles while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private LoginGroupMembershipType membershipType;
    private Long groupId;
    private Long loginId;
    private String firstName;
    private String lastName;
    private String email;
    private Long personId;

    public LoginGroupMember() {
    }

    /**
     * build() may be called more than once, and each call yields a new member from the Builder's
     * current values. Changing the Builder afterwards does not affect members it has already
     * built.
     */
    public static final class Builder {
        private LoginGroupMembershipType membershipType;
        private Long groupId;
        private Long loginId;
        private String firstName;
        private String lastName;
        private String email;
        private Long personId;

        public Builder() {
        }

        public Builder personId(Long personId) {
            this.personId = personId;
            return this;
        }

        public Builder membershipType(LoginGroupMembershipType membershipType) {
            this.membershipType = membershipType;
            return this;
        }

        public Builder groupId(Long groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder loginId(Long loginId) {
            this.loginId = loginId;
            return this;
        }

        public Builder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public LoginGroupMember build() {
            return new LoginGroupMember(this);
        }
    }

    /**
     * Package-private, so code outside the package gets members only from the Builder or the
     * no-argument constructor. Any Builder field that was never set arrives here as null.
     */
    LoginGroupMember(Builder builder) {
        this.personId = builder.personId;
        this.membershipType = builder.membershipType;
        this.groupId = builder.groupId;
        this.loginId = builder.loginId;
        this.firstName = builder.firstName;
        this.lastName = builder.lastName;
        this.email = builder.email;
    }

    public LoginGroupMembershipType getMembershipType() {
        return membershipType;
    }

    public Long getGroupId() {
        return groupId;
    }

    public Long getLoginId() {
        return loginId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public Long getPersonId() {
        return personId;
    }
}
