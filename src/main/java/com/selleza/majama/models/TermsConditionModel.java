/*
 * Gson target for a terms and conditions response: a status plus a list of entries, each with id,
 * title, description, status and creation date as Strings, null when the key is absent.
 */
package com.selleza.majama.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TermsConditionModel {

	@SerializedName("data")
	public List<DataItem> data;

	@SerializedName("status")
	public String status;

	public class DataItem {

		@SerializedName("terms_conditions_description")
		public String termsConditionsDescription;

		@SerializedName("terms_conditions_created_date")
		public String termsConditionsCreatedDate;

		@SerializedName("terms_conditions_title")
		public String termsConditionsTitle;

		@SerializedName("terms_conditions_status")
		public String termsConditionsStatus;

		@SerializedName("terms_conditions_id")
		public String termsConditionsId;
	}
}
