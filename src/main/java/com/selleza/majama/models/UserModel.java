/*
 * Gson target for a user response: status, type and a single Data object whose fields keep the
 * JSON's snake_case names, so each SerializedName equals its field name. All values, including the
 * id and phone number, are Strings.
 */
package com.selleza.majama.models;

import com.google.gson.annotations.SerializedName;

public class UserModel {

	@SerializedName("data")
	public Data data;

	@SerializedName("type")
	public String type;

	@SerializedName("status")
	public String status;

	public class Data {

		@SerializedName("user_phone_number")
		public String user_phone_number;

		@SerializedName("user_status")
		public String user_status;

		@SerializedName("user_imei_number")
		public String user_imei_number;

		@SerializedName("user_device_id")
		public String user_device_id;

		@SerializedName("user_referral_code")
		public String user_referral_code;

		@SerializedName("user_create_date")
		public String user_create_date;

		@SerializedName("user_id")
		public String user_id;
	}
}
