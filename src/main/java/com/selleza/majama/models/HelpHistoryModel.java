/*
 * Gson target for a list of question and answer entries, each with its own status and creation
 * date, wrapped with a response status and type.
 */
package com.selleza.majama.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HelpHistoryModel {

	@SerializedName("data")
	public List<DataItem> data;

	@SerializedName("type")
	public String type;

	@SerializedName("status")
	public String status;

	public class DataItem {

		@SerializedName("answer")
		public String answer;

		@SerializedName("created_date")
		public String createdDate;

		@SerializedName("question")
		public String question;

		@SerializedName("status")
		public String status;
	}
}
