/*
 * Gson target for a privacy policy response: a status plus a list of entries, each with id, title,
 * description, status and creation date kept as Strings; the list is null if the data key is
 * missing.
 */
package com.selleza.majama.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrivacyModel {

	@SerializedName("data")
	public List<DataItem> data;

	@SerializedName("status")
	public String status;

	public class DataItem {

		@SerializedName("privacy_policy_status")
		public String privacyPolicyStatus;

		@SerializedName("privacy_policy_created_date")
		public String privacyPolicyCreatedDate;

		@SerializedName("privacy_policy_description")
		public String privacyPolicyDescription;

		@SerializedName("privacy_policy_id")
		public String privacyPolicyId;

		@SerializedName("privacy_policy_title")
		public String privacyPolicyTitle;
	}
}
