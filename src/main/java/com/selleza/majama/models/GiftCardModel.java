/*
 * Gson target for a gift card list, read from the more_data key rather than data; each item holds
 * the card's id, type, logo, status, amount, point cost and currency symbol as Strings.
 */
package com.selleza.majama.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftCardModel {

	@SerializedName("more_data")
	public List<MoreDataItem> moreData;

	@SerializedName("type")
	public String type;

	@SerializedName("status")
	public String status;

	public class MoreDataItem {

		@SerializedName("gift_card_logo")
		public String giftCardLogo;

		@SerializedName("gift_card_amount")
		public String giftCardAmount;

		@SerializedName("gift_card_id")
		public String giftCardId;

		@SerializedName("gift_card_points")
		public String giftCardPoints;

		@SerializedName("gift_card_type")
		public String giftCardType;

		@SerializedName("gift_card_status")
		public String giftCardStatus;

		@SerializedName("currency_symbol")
		public String currencySymbol;
	}
}
