/*
 * Gson target for a notification list: a status plus entries with id, type, status, link, title
 * and time.
 */
package com.selleza.majama.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationModel {

	@SerializedName("data")
	public List<DataItem> data;

	@SerializedName("status")
	public String status;

	public class DataItem {

		/**
		 * The JSON key itself is spelled notificaiton_time; the annotation must keep that spelling
		 * for Gson to fill the field.
		 */
		@SerializedName("notificaiton_time")
		public String notificaitonTime;

		@SerializedName("notification_id")
		public String notificationId;

		@SerializedName("notification_type")
		public String notificationType;

		@SerializedName("notification_status")
		public String notificationStatus;

		@SerializedName("notification_link")
		public String notificationLink;

		@SerializedName("notification_title")
		public String notificationTitle;
	}
}
