/*
 * Gson target for a flat point breakdown: task, more-apps, referral, entertainment and join points
 * plus status, all as Strings.
 */
package com.selleza.majama.models;

import com.google.gson.annotations.SerializedName;

public class WalletPointModel {

	@SerializedName("status")
	public String status;

	@SerializedName("task_points")
	public String taskPoints;

	@SerializedName("more_apps_point")
	public String moreAppsPoint;

	@SerializedName("refferal_points")
	public String refferalPoints;

	@SerializedName("entertainment_point")
	public String entertainment_point;

	@SerializedName("join_points")
	public String join_points;
}
