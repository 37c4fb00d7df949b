/*
 * Gson target for a reply carrying status, type and the user's earned points as a String.
 */
package com.selleza.majama.models;

import com.google.gson.annotations.SerializedName;

public class SuccessModel {

	@SerializedName("user_earned_points")
	public String userEarnedPoints;

	@SerializedName("type")
	public String type;

	@SerializedName("status")
	public String status;
}
