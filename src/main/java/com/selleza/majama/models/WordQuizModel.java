/*
 * Gson target for a word quiz list: a status and data entries, each with id, name, link, status
 * and create and update values, all Strings, null when the key is absent.
 */
package com.selleza.majama.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WordQuizModel {

	@SerializedName("data")
	public List<DataItem> data;

	@SerializedName("status")
	public String status;

	public class DataItem {

		@SerializedName("wordquiz_id")
		public String wordquizId;

		@SerializedName("wordquiz_update")
		public String wordquizUpdate;

		@SerializedName("wordquiz_link")
		public String wordquizLink;

		@SerializedName("wordquiz_create")
		public String wordquizCreate;

		@SerializedName("wordquiz_name")
		public String wordquizName;

		@SerializedName("wordquiz_status")
		public String wordquizStatus;
	}
}
