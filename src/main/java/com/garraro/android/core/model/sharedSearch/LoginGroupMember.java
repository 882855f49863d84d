/*
 * Deprecated record of one login group member: membership type, group, login and person ids, name
 * and email. Instances come either from the no-argument constructor, which leaves every field
 * null, or from Builder, which gathers values through chained setters and hands them all over in
 * build().
 */
package com.garraro.android.core.model.sharedSearch;

import java.io.Serializable;

@Deprecated
public class LoginGroupMember implements Serializable {

	/**
	 * Pinned serialization version; changing it makes members serialized under the old value
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private LoginGroupMembershipType membershipType;
	private Long groupId;
	private Long loginId;
	private String firstName;
	private String lastName;
	private String email;
	private Long personId;

	/**
	 * Package-private, so code outside this package creates members only through Builder.build()
	 * or the empty constructor. Each builder field is copied once, so later changes to the builder
	 * do not reach this instance.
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

	public LoginGroupMember() { }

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

	public Long getPersonId(){
		return this.personId;
	}

	/**
	 * Setters return the builder for chaining and may be called in any order and any number of
	 * times; the last value wins, and a field that is never set is passed on as null.
	 */
	public static final class Builder {
		private Long personId;
		private LoginGroupMembershipType membershipType;
		private Long groupId;
		private Long loginId;
		private String firstName;
		private String lastName;
		private String email;

		public Builder() { }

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
}
