/*
 * Gson target for a video list response: status and type Strings plus a data list of videos.
 */
package com.selleza.majama.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryVideoModel {

	@SerializedName("data")
	public List<DataItem> data;

	@SerializedName("type")
	public String type;

	@SerializedName("status")
	public String status;

	/**
	 * Each entry carries the video's own title, link, thumb and date together with its category's
	 * id, name and image; is_watched and video_points arrive as Strings, so callers must parse
	 * them.
	 */
	public class DataItem {

		@SerializedName("video_title")
		public String videoTitle;

		@SerializedName("video_category_id")
		public String videoCategoryId;

		@SerializedName("video_thumb")
		public String videoThumb;

		@SerializedName("video_points")
		public String videoPoints;

		@SerializedName("is_watched")
		public String isWatched;

		@SerializedName("category_image")
		public String categoryImage;

		@SerializedName("category_name")
		public String categoryName;

		@SerializedName("id")
		public String id;

		@SerializedName("video_created_date")
		public String videoCreatedDate;

		@SerializedName("video_link")
		public String videoLink;
	}
}
