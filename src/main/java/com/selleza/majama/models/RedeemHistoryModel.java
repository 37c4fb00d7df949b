/*
 * Gson target for a redemption history response: status and type Strings plus a data list of past
 * redemptions.
 */
package com.selleza.majama.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RedeemHistoryModel {

	@SerializedName("data")
	public List<DataItem> data;

	@SerializedName("type")
	public String type;

	@SerializedName("status")
	public String status;

	/**
	 * Each entry copies the gift card's type, logo, amount and points alongside user_id,
	 * user_detail, status, reason and creation date.
	 */
	public class DataItem {

		@SerializedName("gift_card_logo")
		public String giftCardLogo;

		@SerializedName("reason")
		public String reason;

		@SerializedName("created_date")
		public String createdDate;

		@SerializedName("gift_card_amount")
		public String giftCardAmount;

		@SerializedName("user_detail")
		public String userDetail;

		@SerializedName("gift_card_points")
		public String giftCardPoints;

		@SerializedName("gift_card_type")
		public String giftCardType;

		@SerializedName("user_id")
		public String userId;

		@SerializedName("status")
		public String status;
	}
}
