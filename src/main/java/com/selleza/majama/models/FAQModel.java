/*
 * Gson target for a FAQ response holding a status and a data list; each entry keeps title,
 * description, id, status and creation date as Strings, null when absent.
 */
package com.selleza.majama.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FAQModel {

	@SerializedName("data")
	public List<DataItem> data;

	@SerializedName("status")
	public String status;

	public class DataItem {

		@SerializedName("faq_create_date")
		public String faqCreateDate;

		@SerializedName("faq_description")
		public String faqDescription;

		@SerializedName("faq_title")
		public String faqTitle;

		@SerializedName("faq_id")
		public String faqId;

		@SerializedName("faq_status")
		public String faqStatus;
	}
}
