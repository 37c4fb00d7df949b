/*
 * Gson target for a category list response: status and type Strings plus a data list whose entries
 * map snake_case JSON keys to camelCase fields, with ids and dates kept as raw Strings and absent
 * keys left null.
 */
package com.selleza.majama.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryModel {
	@SerializedName("data")
	public List<DataItem> data;

	@SerializedName("type")
	public String type;

	@SerializedName("status")
	public String status;

	public class DataItem {

		@SerializedName("category_image")
		public String categoryImage;

		@SerializedName("category_name")
		public String categoryName;

		@SerializedName("id")
		public String id;

		@SerializedName("created_date")
		public String createdDate;

		@SerializedName("category_status")
		public String categoryStatus;
	}
}
