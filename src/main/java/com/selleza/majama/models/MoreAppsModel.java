/*
 * Gson target for a list of promoted apps, read from the more_data key with a status and type;
 * each item describes one app by name, package, link, logo, description, points and dates.
 */
package com.selleza.majama.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoreAppsModel {

	@SerializedName("more_data")
	public List<MoreDataItem> moreData;

	@SerializedName("type")
	public String type;

	@SerializedName("status")
	public String status;

	/**
	 * All fields, including counts, amounts and the wifi flag, are Strings as sent, so numeric or
	 * boolean use needs parsing; missing keys leave null.
	 */
	public class MoreDataItem {

		@SerializedName("logo")
		public String logo;

		@SerializedName("app_link")
		public String appLink;

		@SerializedName("app_wifi_enable")
		public String appWifiEnable;

		@SerializedName("app_amount")
		public String appAmount;

		@SerializedName("app_type")
		public String appType;

		@SerializedName("app_update_date")
		public String appUpdateDate;

		@SerializedName("points")
		public String points;

		@SerializedName("id")
		public String id;

		@SerializedName("app_install_count")
		public String appInstallCount;

		@SerializedName("app_name")
		public String appName;

		@SerializedName("app_status")
		public String appStatus;

		@SerializedName("app_description")
		public String appDescription;

		@SerializedName("app_created_date")
		public String appCreatedDate;

		@SerializedName("app_package_name")
		public String appPackageName;
	}
}
