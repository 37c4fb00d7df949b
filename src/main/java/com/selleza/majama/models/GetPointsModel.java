/*
 * Gson target for one flat JSON object of app settings and user figures: ad unit Strings, social
 * links, per-game limits and switches, point totals and check-in data. Most values arrive as
 * Strings and need parsing before arithmetic, while the is_ game switches, day_count and
 * is_redeem_today are ints. Gson rejects a non-numeric JSON value for those int fields, and a
 * missing int key leaves 0.
 */
package com.selleza.majama.models;

import com.google.gson.annotations.SerializedName;

public class GetPointsModel {

	@SerializedName("admin_path")
	public String adminPath;

	@SerializedName("wifi")
	public String wifi;

	@SerializedName("app_version_code")
	public String appVersionCode;

	/**
	 * JSON keys in this class mix capitalisation, as in Addition_limit, ImageMatch_limit,
	 * Wordquiz_limit and Click_limit; Gson matches keys case-sensitively, so each SerializedName
	 * string must match the server's spelling exactly.
	 */
	@SerializedName("Addition_limit")
	public String additionLimit;

	@SerializedName("is_app_stop")
	public String isAppStop;

	@SerializedName("app_status")
	public String appStatus;

	@SerializedName("facebook_interstitial1")
	public String facebookInterstitial1;
	@SerializedName("facebook_native1")
	public String facebookNative1;
	/**
	 * The JSON key reads interstital2 while the field reads interstitial2, as with the other
	 * interstital keys; renaming the field is harmless, but the annotation string must stay as
	 * sent.
	 */
	@SerializedName("interstital2")
	public String interstitial2;
	@SerializedName("facebook_banner2")
	public String facebookBanner2;
	@SerializedName("facebook_native_banner2")
	public String facebookNativeBanner2;
	@SerializedName("facebook_native2")
	public String facebookNative2;
	@SerializedName("facebook_native_banner1")
	public String facebookNativeBanner1;
	@SerializedName("facebook_interstitial3")
	public String facebookInterstitial3;
	@SerializedName("facebook_interstitial2")
	public String facebookInterstitial2;

	@SerializedName("ImageMatch_limit")
	public String imageMatchLimit;

	@SerializedName("total_points")
	public String totalPoints;

	@SerializedName("daily_checkin_amount")
	public String dailyCheckinAmount;

	@SerializedName("interstital3")
	public String interstitial3;

	/**
	 * When is_Addition is absent the field stays 0, which cannot be told apart from an explicit 0
	 * sent by the server.
	 */
	@SerializedName("is_Addition")
	public int isAddition;

	@SerializedName("Wordquiz_limit")
	public String wordquizLimit;

	@SerializedName("rewarded1")
	public String rewarded1;

	@SerializedName("interstital1")
	public String interstitial1;

	@SerializedName("banner1")
	public String banner1;

	@SerializedName("facebook_url")
	public String facebookUrl;

	@SerializedName("appid")
	public String appid;

	@SerializedName("is_ImageMatch")
	public int isImageMatch;

	@SerializedName("refferal_bonus")
	public String refferalBonus;

	@SerializedName("banner2")
	public String banner2;

	@SerializedName("is_Wordquiz")
	public int isWordquiz;

	@SerializedName("app_income_type")
	public String appIncomeType;

	@SerializedName("referral_point")
	public String referralPoint;

	@SerializedName("facebook_banner1")
	public String facebookBanner1;

	@SerializedName("instagram_url")
	public String instagramUrl;

	@SerializedName("facebook_remark")
	public String facebookRemark;

	@SerializedName("apmob_remark")
	public String apmobRemark;

	/**
	 * Like the is_ switches, this is a primitive int, so a missing day_count reads as 0 rather
	 * than null.
	 */
	@SerializedName("day_count")
	public int dayCount;

	@SerializedName("is_redeem_today")
	public int isRedeemToday;

	@SerializedName("site_name")
	public String siteName;

	@SerializedName("youtube_url")
	public String youtubeUrl;

	@SerializedName("twitter_url")
	public String twitterUrl;

	@SerializedName("site_referral_code")
	public String siteReferralCode;

	@SerializedName("status")
	public String status;

	@SerializedName("package_name")
	public String packageName;

	@SerializedName("Click_limit")
	public String clickLimit;

	@SerializedName("rewarded2")
	public String rewarded2;

	@SerializedName("site_welcome_coin")
	public String siteWelcomeCoin;

	@SerializedName("is_Click")
	public int isClick;
}
