/*
 * Holds ad placement IDs for two ad SDKs, the BD set and the other set, plus the spacing numbers
 * for mixing ads into lists. Every getter switches on the build constant BuildConfig.ChangeAD. The
 * value "1" returns the private field holding the first ID set, "2" to "5" return inline literals
 * for the other build flavours, and any other value falls back to the first set. The private IDs
 * can be reached only through these getters, while the int spacing constants are public and read
 * directly.
 */
package com.telnono.quanmin.app.utils;

import com.telnono.quanmin.app.BuildConfig;

public class AdConstant {
    /**
     * Public and not final, unlike every other ID here, so any code can reassign it at runtime. No
     * getter varies it by flavour.
     */
    public static String BianXianMao_ADID = "YOUR_BIANXIANMAO_AD_ID";

    /**
     * 广告应用id
     */
    private static final String APPADID = "YOUR_GDT_APP_ID";

    /**
     * Set-1 splash position for the non-BD SDK, returned by getSplashPosID for "1" and for any
     * unmatched flavour.
     */
    private static final String SplashPosID = "4080636421596487";

    /**
     * 推荐界面喜欢
     */
    private static final String RecommendLikeADID = "7020633484200023";

    /**
     * 推荐列表界面高级广告id
     */
    private static final String ArticleListADID = "6030439444957205";

    /**
     * 图片界面高级广告id
     */
    private static final String ImgListADID = "3050036454200445";

    /**
     * 视频列表界面高级广告id
     */
    private static final String VideoListADID = "7030736494152246";

    /**
     * 推荐中间视频ID
     */
    private static final String ArticleAdvertisingID = "4010539484404540";

    /**
     * 图片中间视频ID
     */
    private static final String ImageAdvertisingID = "5010737414500871";

    /**
     * 签到视频ID
     */
    private static final String SignInID = "6030832573228798";

    /**
     * 签到页banner广告位id
     */
    private static final String SignInBannerID = "5000530533293823";

    /**
     * 个人中心banner广告位id
     */
    private static final String UserCenterID = "3030135501237163";

    /*BD SDK*/

    /**
     * 百度开屏id
     */
    private static final String BDSplashPosID = "5836113";

    /**
     * 百度推荐“喜欢”广告位 id
     */
    private static final String BDRecommendLikeADID = "5836239";

    /**
     * 百度推荐列表广告位 id
     */
    private static final String BDArticleListADID = "5836254";

    /**
     * 百度图片列表广告位 id
     */
    private static final String BDImgListADID = "5836190";

    /**
     * 百度视频列表广告位 id
     */
    private static final String BDVideoListADID = "5836191";

    /**
     * 百度文章中间六图广告位 id
     */
    private static final String BDArticleSixImgID = "5836583";

    /**
     * 百度文章最上方大图广告位 id
     */
    private static final String BDArticleAdvertisingID = "5836243";

    /**
     * 百度图集中间六图广告位 id
     */
    private static final String BDImageAdvertisingID = "5836244";

    /**
     * These spacing constants are fixed literals shared by all flavours: ChangeAD switches the IDs
     * but never the gaps or first positions.
     */
    public static final int LIKE_ITEMS_PER_AD = 5;// 推荐列表     一个广告的距离
    public static final int ITEMS_PER_AD = 5;     //视频列表 每隔这么多条，添加广告
    /**
     * A separate literal from ITEMS_PER_AD, even though both are 5, so changing one leaves the
     * other unchanged.
     */
    public static final int AD_COUNT = 5;       //每次在视频列表中添加广告的数量
    public static final int FIRST_ARTICLE_AD_POSITION = 4; //推荐列表first
    public static final int FIRST_LIKE_AD_POSITION = 2; //推荐点赞后first
    /**
     * The BD values are wider than the matching non-BD ones: a gap of 10 against 5 in the
     * recommend list and 6 against 5 after a like, with first positions 11 and 5 against 4 and 2.
     */
    public static final int ITEMS_PER_BDAD = 10;// 百度广告间隔
    public static final int LIKE_ITEMS_PER_BDAD = 6; //推荐点赞后百度广告间隔
    public static final int FIRST_ARTICLE_BDAD_POSITION = 11; //推荐列表first
    public static final int FIRST_LIKE_BDAD_POSITION = 5; //推荐点赞后first


    /**
     * Sign-in page banner slot for the current flavour. A String switch compares ChangeAD using
     * equals, so "01" or " 1" would not match case "1" and would fall to default, which returns
     * the same set-1 ID. A null ChangeAD would throw NullPointerException before any case is
     * tried.
     */
    public static String getSignInBannerID() {
        switch (BuildConfig.ChangeAD) {
            case "1":
                return SignInBannerID;
            case "2":
                return "3090037505405361";
            case "3":
                return "7060834575701332";
            case "4":
                return "3040332575804333";
            case "5":
                return "1080030505100324";
            // The default duplicates case "1", so a flavour "6" added to the build without its own
            // case here quietly gets the set-1 ID instead of failing.
            default:
                return SignInBannerID;
        }
    }

    /**
     * Sign-in video slot, using the same five-way lookup as getSignInBannerID, with set 1 read
     * from the SignInID field.
     */
    public static String getSignInID() {
        switch (BuildConfig.ChangeAD) {
            case "1":
                return SignInID;
            case "2":
                return "7090036515105482";
            case "3":
                return "7060931525705453";
            case "4":
                return "2080136535304464";
            case "5":
                return "6070836505308455";
            default:
                return SignInID;
        }
    }

    /**
     * Personal-centre banner slot. To change the set-1 ID, edit the UserCenterID field, since both
     * case "1" and default read it.
     */
    public static String getUserCenterID() {
        switch (BuildConfig.ChangeAD) {
            case "1":
                return UserCenterID;
            case "2":
                return "6010736561138134";
            case "3":
                return "5020630541533145";
            case "4":
                return "4050731511633136";
            case "5":
                return "5070638521738158";
            default:
                return UserCenterID;
        }
    }

    /**
     * BD slot for the six-image block inside articles. Flavours 2 to 5 use inline literals, so
     * changing one of them means editing this switch, not a field.
     */
    public static String getBDArticleSixImgID() {
        switch (BuildConfig.ChangeAD) {
            case "1":
                return BDArticleSixImgID;
            case "2":
                return "5837406";
            case "3":
                return "5837094";
            case "4":
                return "5837395";
            case "5":
                return "5837452";
            default:
                return BDArticleSixImgID;
        }
    }

    /**
     * BD splash slot. The non-BD splash slot is a separate lookup in getSplashPosID, and the two
     * getters share no values.
     */
    public static String getBDSplashPosID() {
        switch (BuildConfig.ChangeAD) {
            case "1":
                return BDSplashPosID;
            case "2":
                return "5837401";
            case "3":
                return "5837079";
            case "4":
                return "5837381";
            case "5":
                return "5837422";
            default:
                return BDSplashPosID;
        }
    }

    /**
     * BD slot for the recommend "like" position. Example: with ChangeAD "3" it returns the case
     * "3" literal, and with "9" it returns BDRecommendLikeADID.
     */
    public static String getBDRecommendLikeADID() {
        switch (BuildConfig.ChangeAD) {
            case "1":
                return BDRecommendLikeADID;
            case "2":
                return "5837491";
            case "3":
                return "5837380";
            case "4":
                return "5837390";
            case "5":
                return "5837442";
            default:
                return BDRecommendLikeADID;
        }
    }

    /**
     * BD recommend-list slot, resolved the same way; set 1 comes from BDArticleListADID.
     */
    public static String getBDArticleListADID() {
        switch (BuildConfig.ChangeAD) {
            case "1":
                return BDArticleListADID;
            case "2":
                return "5837403";
            case "3":
                return "5837080";
            case "4":
                return "5837384";
            case "5":
                return "5837424";
            default:
                return BDArticleListADID;
        }
    }

    /**
     * BD image-list slot; set 1 comes from BDImgListADID.
     */
    public static String getBDImgListADID() {
        switch (BuildConfig.ChangeAD) {
            case "1":
                return BDImgListADID;
            case "2":
                return "5837404";
            case "3":
                return "5837085";
            case "4":
                return "5837386";
            case "5":
                return "5837426";
            default:
                return BDImgListADID;
        }
    }

    /**
     * BD video-list slot; set 1 comes from BDVideoListADID.
     */
    public static String getBDVideoListADID() {
        switch (BuildConfig.ChangeAD) {
            case "1":
                return BDVideoListADID;
            case "2":
                return "5837405";
            case "3":
                return "5837088";
            case "4":
                return "5837389";
            case "5":
                return "5837428";
            default:
                return BDVideoListADID;
        }
    }

    /**
     * BD large-image slot at the top of articles; set 1 comes from BDArticleAdvertisingID.
     */
    public static String getBDArticleAdvertisingID() {
        switch (BuildConfig.ChangeAD) {
            case "1":
                return BDArticleAdvertisingID;
            case "2":
                return "5837494";
            case "3":
                return "5837492";
            case "4":
                return "5837493";
            case "5":
                return "5837495";
            default:
                return BDArticleAdvertisingID;
        }
    }

    /**
     * BD six-image slot inside image galleries; set 1 comes from BDImageAdvertisingID.
     */
    public static String getBDImageAdvertisingID() {
        switch (BuildConfig.ChangeAD) {
            case "1":
                return BDImageAdvertisingID;
            case "2":
                return "5837407";
            case "3":
                return "5837379";
            case "4":
                return "5837397";
            case "5":
                return "5837454";
            default:
                return BDImageAdvertisingID;
        }
    }

    /**
     * Returns the non-BD app-level ID rather than a slot ID. Every getter here keys on the same
     * ChangeAD value, so app ID and slot IDs always come from the same flavour as long as both are
     * read through these methods.
     */
    public static String getAPPADID() {
        switch (BuildConfig.ChangeAD) {
            case "1":
                return APPADID;
            case "2":
                return "YOUR_GDT_APP_ID_2";
            case "3":
                return "YOUR_GDT_APP_ID_3";
            case "4":
                return "YOUR_GDT_APP_ID_4";
            case "5":
                return "YOUR_GDT_APP_ID_5";
            default:
                return APPADID;
        }
    }

    /**
     * Non-BD splash slot. Example: with ChangeAD "4" it returns the case "4" literal, and with an
     * empty or unknown value it returns SplashPosID.
     */
    public static String getSplashPosID() {
        switch (BuildConfig.ChangeAD) {
            case "1":
                return SplashPosID;
            case "2":
                return "5090835464173185";
            case "3":
                return "7000333434874020";
            case "4":
                return "9000332444678486";
            case "5":
                return "8000339424175955";
            default:
                return SplashPosID;
        }
    }

    /**
     * Non-BD slot for the recommend "like" position; set 1 comes from RecommendLikeADID.
     */
    public static String getRecommendLikeADID() {
        switch (BuildConfig.ChangeAD) {
            case "1":
                return RecommendLikeADID;
            case "2":
                return "1000638404773320";
            case "3":
                return "9090439494374064";
            case "4":
                return "2070233414576849";
            case "5":
                return "9040438434780061";
            default:
                return RecommendLikeADID;
        }
    }

    /**
     * Non-BD recommend-list slot; set 1 comes from ArticleListADID.
     */
    public static String getArticleListADID() {
        switch (BuildConfig.ChangeAD) {
            case "1":
                return ArticleListADID;
            case "2":
                return "1070831404274116";
            case "3":
                return "3020531404376071";
            case "4":
                return "3010532474078447";
            case "5":
                return "1070138434576978";
            default:
                return ArticleListADID;
        }
    }

    /**
     * Non-BD image-list slot; set 1 comes from ImgListADID.
     */
    public static String getImgListADID() {
        switch (BuildConfig.ChangeAD) {
            case "1":
                return ImgListADID;
            case "2":
                return "6070132474273290";
            case "3":
                return "3030132434274062";
            case "4":
                return "5020136464474469";
            case "5":
                return "3040839434478979";
            default:
                return ImgListADID;
        }
    }

    /**
     * Non-BD video-list slot; set 1 comes from VideoListADID.
     */
    public static String getVideoListADID() {
        switch (BuildConfig.ChangeAD) {
            case "1":
                return VideoListADID;
            case "2":
                return "1060337414377295";
            case "3":
                return "5050839484174003";
            case "4":
                return "5080539494775868";
            case "5":
                return "5060233464688050";
            default:
                return VideoListADID;
        }
    }

    /**
     * Non-BD video slot in the middle of recommended articles; set 1 comes from
     * ArticleAdvertisingID.
     */
    public static String getArticleAdvertisingID() {
        switch (BuildConfig.ChangeAD) {
            case "1":
                return ArticleAdvertisingID;
            case "2":
                return "9060433444279312";
            case "3":
                return "4000536454477095";
            case "4":
                return "1080230494274941";
            case "5":
                return "1070233414582072";
            default:
                return ArticleAdvertisingID;
        }
    }

    /**
     * Non-BD video slot in the middle of image pages; set 1 comes from ImageAdvertisingID.
     */
    public static String getImageAdvertisingID() {
        switch (BuildConfig.ChangeAD) {
            case "1":
                return ImageAdvertisingID;
            case "2":
                return "1090431404872353";
            case "3":
                return "2080834464076046";
            case "4":
                return "7090030484272993";
            case "5":
                return "4080934404489073";
            default:
                return ImageAdvertisingID;
        }
    }
}
