/*
 * Declares the HTTP endpoints that Retrofit turns into calls for accounts, point earning,
 * entertainment content, help, static pages and gift-card redemption. Each method returns a Call
 * whose response body the Retrofit instance's converter maps to the named model type. Nothing is
 * sent until the caller executes or enqueues the Call, and a Call runs only once, so a retry needs
 * clone(). Every method puts auth_key in the URL query string, while the POST methods send their
 * other values as form fields keyed by constants from WsClient.inputParam. Paths are relative, so
 * they resolve against the base URL the Retrofit instance was built with.
 */
package com.selleza.majama.wsutils;

import com.selleza.majama.models.CategoryModel;
import com.selleza.majama.models.CategoryVideoModel;
import com.selleza.majama.models.FAQModel;
import com.selleza.majama.models.FPTmodel;
import com.selleza.majama.models.GetPointsModel;
import com.selleza.majama.models.GiftCardModel;
import com.selleza.majama.models.HelpHistoryModel;
import com.selleza.majama.models.MoreAppsModel;
import com.selleza.majama.models.NotificationModel;
import com.selleza.majama.models.PrivacyModel;
import com.selleza.majama.models.RedeemHistoryModel;
import com.selleza.majama.models.SuccessModel;
import com.selleza.majama.models.TermsConditionModel;
import com.selleza.majama.models.UserModel;
import com.selleza.majama.models.WalletPointModel;
import com.selleza.majama.models.WordQuizModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * The referral code sits between phone and password, and all six parameters are Strings, so
     * swapped arguments still compile and reach the server under the wrong keys.
     */
    @FormUrlEncoded
    @POST("account/api/register")
    Call<UserModel> register(@Query(WsClient.inputParam.AUTH_KEY) String auth_key,
                            @Field(WsClient.inputParam.USER_PHONE_NUMBER) String phone,
                            @Field(WsClient.inputParam.USER_REFERRAL_CODE) String code,
                            @Field(WsClient.inputParam.USER_PASSWORD) String password,
                            @Field(WsClient.inputParam.USER_DEVICE_ID) String did,
                            @Field(WsClient.inputParam.USER_IMEI_NUMBER) String imei);

    /**
     * Uses the same phone, password, device and IMEI keys as register but has no referral code, so
     * its argument positions differ from register's after the phone.
     */
    @FormUrlEncoded
    @POST("account/api/login")
    Call<UserModel> login(@Query(WsClient.inputParam.AUTH_KEY) String auth_key,
                            @Field(WsClient.inputParam.USER_PHONE_NUMBER) String phone,
                            @Field(WsClient.inputParam.USER_PASSWORD) String password,
                            @Field(WsClient.inputParam.USER_DEVICE_ID) String did,
                            @Field(WsClient.inputParam.USER_IMEI_NUMBER) String imei);



    /**
     * The earn type comes first and is sent as earn_type, ahead of the user, device and IMEI
     * fields that most POST methods here share.
     */
    @FormUrlEncoded
    @POST("advertisement/api/earn_points")
    Call<SuccessModel> gamePoints(@Query(WsClient.inputParam.AUTH_KEY) String auth_key,
                                @Field(WsClient.inputParam.EARN_TYPE) String type,
                              @Field(WsClient.inputParam.USER_ID) String user_id,
                              @Field(WsClient.inputParam.USER_DEVICE_ID) String did,
                              @Field(WsClient.inputParam.USER_IMEI_NUMBER) String imei);


    /**
     * Sends only the identity trio (user id, device id, IMEI) besides the query key, and yields
     * GetPointsModel.
     */
    @FormUrlEncoded
    @POST("advertisement/api/check_points_details")
    Call<GetPointsModel> getPoints(@Query(WsClient.inputParam.AUTH_KEY) String auth_key,
                              @Field(WsClient.inputParam.USER_ID) String user_id,
                              @Field(WsClient.inputParam.USER_DEVICE_ID) String did,
                              @Field(WsClient.inputParam.USER_IMEI_NUMBER) String imei);

    /**
     * Same identity-only request shape as getPoints, answered with WordQuizModel.
     */
    @FormUrlEncoded
    @POST("advertisement/api/wordquiz")
    Call<WordQuizModel> getWordQuizList(@Query(WsClient.inputParam.AUTH_KEY) String auth_key,
                                   @Field(WsClient.inputParam.USER_ID) String user_id,
                                   @Field(WsClient.inputParam.USER_DEVICE_ID) String did,
                                   @Field(WsClient.inputParam.USER_IMEI_NUMBER) String imei);

    /**
     * packageName is the first argument here but the last in moreAppClick, though both send it as
     * package_name; check argument order when moving calls between them.
     */
    @FormUrlEncoded
    @POST("advertisement/api/click_package")
    Call<SuccessModel> sendPackageName(@Query(WsClient.inputParam.AUTH_KEY) String auth_key,
                                    @Field(WsClient.inputParam.PACKAGE_NAME) String packageName,
                                    @Field(WsClient.inputParam.USER_ID) String user_id,
                                    @Field(WsClient.inputParam.USER_DEVICE_ID) String did,
                                    @Field(WsClient.inputParam.USER_IMEI_NUMBER) String imei);


    /**
     * Returns CategoryModel; getProductList below takes a category string as its final argument.
     */
    @FormUrlEncoded
    @POST("common/api/entertainment_category")
    Call<CategoryModel> getCategory(@Query(WsClient.inputParam.AUTH_KEY) String auth_key,
                                        @Field(WsClient.inputParam.USER_ID) String user_id,
                                        @Field(WsClient.inputParam.USER_DEVICE_ID) String did,
                                        @Field(WsClient.inputParam.USER_IMEI_NUMBER) String imei);

    @FormUrlEncoded
    @POST("common/api/entertainment")
    Call<CategoryVideoModel> getProductList(@Query(WsClient.inputParam.AUTH_KEY) String auth_key,
                                        @Field(WsClient.inputParam.USER_ID) String user_id,
                                        @Field(WsClient.inputParam.USER_DEVICE_ID) String did,
                                        @Field(WsClient.inputParam.USER_IMEI_NUMBER) String imei,
                                            @Field(WsClient.inputParam.CATEGORY) String category);

    /**
     * video_id is sent after the three identity fields and the result is a SuccessModel.
     */
    @FormUrlEncoded
    @POST("common/api/entertainment_points")
    Call<SuccessModel> sendVideoPoints(@Query(WsClient.inputParam.AUTH_KEY) String auth_key,
                                            @Field(WsClient.inputParam.USER_ID) String user_id,
                                            @Field(WsClient.inputParam.USER_DEVICE_ID) String did,
                                            @Field(WsClient.inputParam.USER_IMEI_NUMBER) String imei,
                                            @Field(WsClient.inputParam.VIDEO_ID) String video_id);

    /**
     * Identity-only request answered with MoreAppsModel; moreAppClick reports a tap on one of
     * those apps by package name.
     */
    @FormUrlEncoded
    @POST("common/api/more_apps")
    Call<MoreAppsModel> getMoreApps(@Query(WsClient.inputParam.AUTH_KEY) String auth_key,
                                        @Field(WsClient.inputParam.USER_ID) String user_id,
                                        @Field(WsClient.inputParam.USER_DEVICE_ID) String did,
                                        @Field(WsClient.inputParam.USER_IMEI_NUMBER) String imei);

    /**
     * Here package_name is the last argument, unlike in sendPackageName.
     */
    @FormUrlEncoded
    @POST("common/api/more_apps_click")
    Call<SuccessModel> moreAppClick(@Query(WsClient.inputParam.AUTH_KEY) String auth_key,
                                        @Field(WsClient.inputParam.USER_ID) String user_id,
                                        @Field(WsClient.inputParam.USER_DEVICE_ID) String did,
                                        @Field(WsClient.inputParam.USER_IMEI_NUMBER) String imei,
                                        @Field(WsClient.inputParam.PACKAGE_NAME) String packageName);

    /**
     * The question text is the final field, posted under the question key.
     */
    @FormUrlEncoded
    @POST("common/api/help")
    Call<SuccessModel> sendHelpData(@Query(WsClient.inputParam.AUTH_KEY) String auth_key,
                                    @Field(WsClient.inputParam.USER_ID) String user_id,
                                    @Field(WsClient.inputParam.USER_DEVICE_ID) String did,
                                    @Field(WsClient.inputParam.USER_IMEI_NUMBER) String imei,
                                    @Field(WsClient.inputParam.QUESTION) String question);


    @GET("common/api/faq")
    Call<FAQModel> getFAQ(@Query(WsClient.inputParam.AUTH_KEY) String auth_key);

    @GET("common/api/terms_conditions")
    Call<TermsConditionModel> getTermandCondition(@Query(WsClient.inputParam.AUTH_KEY) String auth_key);

    @GET("common/api/privacy_policy")
    Call<PrivacyModel> getPrivacyPolicy(@Query(WsClient.inputParam.AUTH_KEY) String auth_key);

    @GET("common/api/notification")
    Call<NotificationModel> getNotification(@Query(WsClient.inputParam.AUTH_KEY) String auth_key);

    /**
     * The page key is sent first, ahead of the identity fields, and the result is FPTmodel.
     */
    @FormUrlEncoded
    @POST("common/api/page")
    Call<FPTmodel> getStaticContent(@Query(WsClient.inputParam.AUTH_KEY) String auth_key,
                                          @Field(WsClient.inputParam.PAGE) String page,
                                          @Field(WsClient.inputParam.USER_ID) String user_id,
                                          @Field(WsClient.inputParam.USER_DEVICE_ID) String did,
                                          @Field(WsClient.inputParam.USER_IMEI_NUMBER) String imei);

    /**
     * Identity-only request yielding HelpHistoryModel, the counterpart of what sendHelpData posts.
     */
    @FormUrlEncoded
    @POST("common/api/help_history")
    Call<HelpHistoryModel> getHelpHistory(@Query(WsClient.inputParam.AUTH_KEY) String auth_key,
                                        @Field(WsClient.inputParam.USER_ID) String user_id,
                                        @Field(WsClient.inputParam.USER_DEVICE_ID) String did,
                                        @Field(WsClient.inputParam.USER_IMEI_NUMBER) String imei);

    /**
     * Posts to earn_point_count and maps the reply to WalletPointModel.
     */
    @FormUrlEncoded
    @POST("common/api/earn_point_count")
    Call<WalletPointModel> getWalletPoint(@Query(WsClient.inputParam.AUTH_KEY) String auth_key,
                                        @Field(WsClient.inputParam.USER_ID) String user_id,
                                        @Field(WsClient.inputParam.USER_DEVICE_ID) String did,
                                        @Field(WsClient.inputParam.USER_IMEI_NUMBER) String imei);

    /**
     * GET with only the query key, returning GiftCardModel.
     */
    @GET("gift_cards/api/gift_card_list")
    Call<GiftCardModel> getGiftCards(@Query(WsClient.inputParam.AUTH_KEY) String auth_key);


    /**
     * Gift card id and user detail come before the identity fields; both are plain Strings, so
     * swapping them compiles silently.
     */
    @FormUrlEncoded
    @POST("gift_cards/api/redeem")
    Call<SuccessModel> sendGiftCardRedeem(@Query(WsClient.inputParam.AUTH_KEY) String auth_key,
                                            @Field(WsClient.inputParam.GIFT_CARD_ID) String giftCardId,
                                            @Field(WsClient.inputParam.USER_DETAIL) String userDetail,
                                            @Field(WsClient.inputParam.USER_ID) String user_id,
                                            @Field(WsClient.inputParam.USER_DEVICE_ID) String did,
                                            @Field(WsClient.inputParam.USER_IMEI_NUMBER) String imei);

    /**
     * Posts to gift_cards redeem_history and maps the reply to RedeemHistoryModel.
     */
    @FormUrlEncoded
    @POST("gift_cards/api/redeem_history")
    Call<RedeemHistoryModel> getWalletHistory(@Query(WsClient.inputParam.AUTH_KEY) String auth_key,
                                        @Field(WsClient.inputParam.USER_ID) String user_id,
                                        @Field(WsClient.inputParam.USER_DEVICE_ID) String did,
                                        @Field(WsClient.inputParam.USER_IMEI_NUMBER) String imei);
}
