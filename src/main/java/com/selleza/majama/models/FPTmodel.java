/*
 * Gson target for a single-page response: status, type and one Data object, not a list, carrying
 * the page's id, type, name, description, status and creation date as Strings.
 */
package com.selleza.majama.models;

import com.google.gson.annotations.SerializedName;

public class FPTmodel {

	@SerializedName("data")
	public Data data;

	@SerializedName("type")
	public String type;

	@SerializedName("status")
	public String status;

	public class Data {

		@SerializedName("page_id")
		public String pageId;

		@SerializedName("page_type")
		public String pageType;

		@SerializedName("page_description")
		public String pageDescription;

		@SerializedName("created_date")
		public String createdDate;

		@SerializedName("page_name")
		public String pageName;

		@SerializedName("page_status")
		public String pageStatus;
	}
}
