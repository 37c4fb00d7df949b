/*
 * Holds the form-field and query keys that the ApiInterface annotations reference; because they
 * live in a nested interface, each String is implicitly public static final and a compile-time
 * constant, as annotation values require.
 */
package com.selleza.majama.wsutils;

public class WsClient {

    /**
     * Editing a value changes the wire key for every endpoint that uses that constant.
     */
    public interface inputParam {

        String AUTH_KEY = "auth_key";

        String USER_PHONE_NUMBER = "user_phone_number";

        String USER_REFERRAL_CODE = "user_referral_code";

        String USER_DEVICE_ID = "user_device_id";

        String USER_IMEI_NUMBER  = "user_imei_number";

        String FAQ = "faq";

        String PRIVACY_POLICY = "privacy_policy";

        String TERMS_AND_CONDITION = "terms_and_condition";

        String USER_PASSWORD = "user_password";

        String USER_ID = "user_id";

        String USER_DETAIL = "user_detail";

        String PAGE = "page";

        String GIFT_CARD_ID = "gift_card_id";

        String QUESTION = "question";

        String EARN_TYPE = "earn_type";

        String PACKAGE_NAME = "package_name";

        String CATEGORY = "category";

        String VIDEO_ID = "video_id";

     }
}
