/*
 * Central table of constants shared across the package: string keys that name entries in key-value
 * data, string values stored under some of those keys, small integer codes, version strings and
 * one Charset. The class has no behaviour. Every field is public static final, and the private
 * constructor stops instantiation, so callers only read fields. Every String and int field is set
 * from a literal and so is a compile-time constant, which Java copies into each class that reads
 * it. utf8Charset is the only field set by a method call, at class initialization. Several
 * differently named fields hold the same value and can be used in place of each other.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

public class ExtraKeys {
    /**
     * Because these keys are compile-time constants, changing a value only reaches classes that
     * are recompiled. Keys are matched case-sensitively and character for character, so each
     * producer and consumer of an entry must use the same constant.
     */
    public static final String amountExtra = "amount";
    public static final String apkDownloadUrlExtra = "apkDownloadUrl";
    public static final String apkIconExtra = "apkIcon";
    public static final String apkNameExtra = "apkName";
    public static final String apkPackageNameExtra = "apkPackageName";
    public static final String apkSignExtra = "apkSign";
    public static final String appAidExtra = "appAid";
    public static final String appIconExtra = "appIcon";
    public static final String appNameExtra = "appName";
    public static final String appVersionExtra = "appVersion";
    public static final String cardCapabilityExtra = "cardCapability";
    public static final String cardInfoExtra = "cardInfo";
    /**
     * The leading underscore is part of the key. A lookup with "cardListStatus" finds nothing
     * stored under this constant, and the same holds for keyboardExtra's "_keyboard".
     */
    public static final String cardListStatusExtra = "_cardListStatus";
    public static final String cardListStatusNewExtra = "_cardListStatusNew";
    public static final String cardNumberExtra = "cardNumber";
    public static final String cardNumberFromVendorExtra = "cardNumberFromVendor";
    public static final String cardStatusExtra = "cardStatus";
    public static final String cardTypeExtra = "cardType";
    public static final String confirmBtnHeightExtra = "confirmBtnHeight";
    public static final String confirmBtnOutPaddingRightExtra = "confirmBtnOutPaddingRight";
    public static final String confirmBtnWidthExtra = "confirmBtnWidth";
    public static final String contentExtra = "content";
    public static final String dpanExtra = "dpan";
    public static final String encryptDataExtra = "encryptData";
    public static final String extraInfoExtra = "extraInfo";
    public static final String fpanExtra = "fpan";
    public static final String iccDataExtra = "iccData";
    public static final String innerPaddingBottomExtra = "innerPaddingBottom";
    public static final String innerPaddingLeftExtra = "innerPaddingLeft";
    public static final String innerPaddingRightExtra = "innerPaddingRight";
    /**
     * The stored key is "innerPaadingTop", not the field name's spelling. Data written with this
     * constant is only found again with this exact string, and a hand-typed "innerPaddingTop" is a
     * different key.
     */
    public static final String innerPaddingTopExtra = "innerPaadingTop";
    public static final String interfaceIdExtra = "interfaceId";
    public static final String isQRCardExtra = "isQRCard";
    public static final String issuerIdExtra = "issuerId";
    public static final String jarVersionCodeExtra = "jarVersionCode";
    public static final String labelExtra = "label";
    public static final String lastDigitsExtra = "lastDigits";
    public static final String messageDateExtra = "messageDate";
    public static final String mpanExtra = "mpan";
    public static final String packageNameExtra = "packageName";
    public static final String paramsExtra = "params";
    public static final String promotionIdExtra = "promotionId";
    public static final String quotaExtra = "quota";
    public static final String seIdExtra = "seId";
    public static final String signKeyIndexExtra = "signKeyIndex";
    public static final String signedDataExtra = "signedData";
    public static final String supportCardAttrExtra = "supportCardAttr";
    public static final String tagExtra = "tag";
    public static final String titleExtra = "title";
    public static final String tokenIdExtra = "tokenId";
    public static final String transDateExtra = "transDate";
    public static final String transIdExtra = "transId";
    public static final String transTypeExtra = "transType";
    public static final String valueExtra = "value";
    public static final String verifyMethodExtra = "verifyMethod";
    public static final String widthExtra = "width";
    /**
     * These are payload values rather than keys. A string read back from a Bundle, Parcel or JSON
     * is a separate object, so it must be compared with equals(). The == operator only matches
     * literals and constants, which are interned.
     */
    public static final String loggedInValue = "loggedIn";
    public static final String notLoggedInValue = "notLoggedIn";
    public static final String setupCompleteValue = "setupComplete";
    /**
     * The value is "setupInComplete" with a capital C, and equals() is case-sensitive, so
     * "setupIncomplete" does not match.
     */
    public static final String setupIncompleteValue = "setupInComplete";
    public static final String nfcWithSeValue = "nfcWithSE";
    public static final String nfcWithoutSeValue = "nfcWithoutSE";
    public static final String noNfcValue = "noNfc";
    public static final String guideTypeUnionPayValue = "guideTypeUnionPay";
    public static final String guideTypeVendorPayValue = "guideTypeVendorPay";
    public static final String guideTypeNoneValue = "guideTypeNone";
    public static final String unsupportedDescExtra = "unsupportedDesc";
    public static final String guideTypeExtra = "guideType";
    public static final String nfcStatusExtra = "nfcStatus";
    public static final String accountAbnormalNeedGuideStatus = "accountAbnormalNeedGuide";
    public static final String accountAbnormalOtherReasonStatus = "accountAbnormalOtherReason";
    public static final String accountNormalStatus = "accountNormal";
    public static final String accountStatusExtra = "accountStatus";
    public static final String enabledValue = "enabled";
    public static final String disabledValue = "disabled";
    public static final String vendorPayNameExtra = "vendorPayName";
    public static final String vendorPayAliasTypeExtra = "vendorPayAliasType";
    public static final String vendorPayStatusForBankAppExtra = "vendorPayStatusForBankApp";
    public static final String vendorPayStatusExtra = "vendorPayStatus";
    public static final String delBgBitmapExtra = "delBgBitmap";
    public static final String delBgColorExtra = "delBgColor";
    public static final String delBgNinePatchExtra = "delBgNinePatch";
    public static final String delForeBitmapExtra = "delForeBitmap";
    public static final String deviceTypeExtra = "deviceType";
    public static final String doneBgBitmapExtra = "doneBgBitmap";
    public static final String doneBgColorExtra = "doneBgColor";
    public static final String doneBgNinePatchExtra = "doneBgNinePatch";
    public static final String doneForeBitmapExtra = "doneForeBitmap";
    public static final String doneRightExtra = "doneRight";
    public static final String enableDismissOnConfirmClickExtra = "enableDismissOnConfirmClick";
    public static final String enableDismissOnOutsideTouchExtra = "enableDismissOnOutsideTouch";
    public static final String enableLightStatusBarExtra = "enableLightStatusBar";
    public static final String enableOkBtnExtra = "enableOKBtn";
    public static final String getCardInfoChannelsExtra = "getCardInfoChannels";
    public static final String isAudioExtra = "isAudio";
    public static final String isDefaultPositionExtra = "isDefaultPosition";
    public static final String isVibrateExtra = "isVibrate";
    public static final String keyboardBgBitmapExtra = "keyboardBgBitmap";
    public static final String keyboardBgColorExtra = "keyboardBgColor";
    public static final String keyboardBgNinePatchExtra = "keyboardBgNinePatch";
    public static final String keyboardExtra = "_keyboard";
    public static final String numBgBitmapExtra = "numBgBitmap";
    public static final String numBgColorExtra = "numBgColor";
    public static final String numBgNinePatchExtra = "numBgNinePatch";
    public static final String numForeBitmapsExtra = "numForeBitmaps";
    public static final String numSizeExtra = "numSize";
    public static final String numberKeyColorExtra = "numberKeyColor";
    public static final String secureHeightExtra = "secureHeight";
    public static final String secureWidthExtra = "secureWidth";
    public static final String startXExtra = "startX";
    public static final String startYExtra = "startY";
    public static final String titleBgBitmapExtra = "titleBgBitmap";
    public static final String titleBgColorExtra = "titleBgColor";
    public static final String titleBgNinePatchExtra = "titleBgNinePatch";
    public static final String titleColorExtra = "titleColor";
    public static final String titleDrawablePaddingExtra = "titleDrawablePadding";
    public static final String titleDropBitmapExtra = "titleDropBitmap";
    public static final String titleFontExtra = "titleFont";
    public static final String titleIconBitmapExtra = "titleIconBitmap";
    public static final String titleSizeExtra = "titleSize";
    public static final String innerInterfaceFlagExtra = "innerInterfaceFlag";
    public static final String callbackExtra = "callback";
    public static final String callbackFlagExtra = "callbackFlag";
    public static final String phoneNumberExtra = "phoneNumber";
    public static final String merchantIdExtra = "merchantId";
    public static final String infoExtra = "info";
    public static final String signatureExtra = "signature";
    public static final String resultExtra = "result";
    public static final String hostPackageNameExtra = "hostPackageName";
    public static final String verifyMsgExtra = "verifyMsg";
    public static final String srcPackageNameExtra = "srcPackageName";
    public static final String verifyStatusExtra = "verifyStatus";
    public static final String walletPhoneNoExtra = "walletPhoneNo";
    public static final String sessionIdExtra = "sessionId";
    public static final String sceneExtra = "scene";
    public static final String userRealNameExtra = "userRealName";
    public static final String actionTypeExtra = "actionType";
    public static final String userIdCardExtra = "userIDCard";
    public static final String errorCodeExtra = "errorCode";
    public static final String errorDescExtra = "errorDesc";
    public static final String orderNumberExtra = "orderNumber";
    /**
     * resultExtra2 has the same text as resultExtra, and so do phoneNumberExtra2, merchantIdExtra2
     * and interfaceIdExtra2 with their unsuffixed twins. Each pair addresses one entry, so writing
     * under one replaces a value written under the other.
     */
    public static final String resultExtra2 = "result";
    public static final String payWithNFCStatusExtra = "payWithNFCStatus";
    public static final String passwordForPayStatusExtra = "passwordForPayStatus";
    public static final String loginStatusExtra = "loginStatus";
    public static final String rsaEncryptSeIdExtra = "rsaEncryptSeId";
    public static final String sm2EncryptSeIdExtra = "sm2EncryptSeId";
    public static final String phoneNumberExtra2 = "phoneNumber";
    public static final String merchantNameExtra = "merchantName";
    public static final String merchantIdExtra2 = "merchantId";
    public static final String orderNoExtra = "orderNo";
    public static final String orderAmountExtra = "orderAmount";
    public static final String discountAmountExtra = "discountAmount";
    public static final String payAmountExtra = "payAmount";
    public static final String interfaceIdExtra2 = "interfaceId";
    public static final String currencyCodeExtra = "currencyCode";
    public static final String macExtra = "mac";
    public static final String macKeyIndexExtra = "macKeyIndex";
    public static final String secretKeyExtra = "secretKey";
    public static final String sessionKeyExtra = "sessionKey";
    public static final String opStatusExtra = "opStatus";
    public static final String callCenterNumberExtra = "callCenterNumber";
    public static final String emailExtra = "email";
    public static final String websiteExtra = "website";
    public static final String messageIdExtra = "messageId";
    public static final String expirationDateExtra = "expirationDate";
    public static final String messagePriorityExtra = "messagePriority";
    public static final String windowSizeExtra = "windowSize";
    public static final String tokenExtra = "token";
    public static final String queryIdExtra = "queryId";
    /**
     * Contiguous codes 0 to 3. typeNone shares 0 with stateNone, kindNone, levelNone, code0 and
     * code0Alt, so an int alone cannot show which group it came from.
     */
    public static final int typeNone = 0;
    public static final int typeOne = 1;
    public static final int typeTwo = 2;
    public static final int typeThree = 3;
    /**
     * zeroStringAlt and oneStringAlt equal zeroString and oneString. Being interned literals, even
     * == holds between each pair.
     */
    public static final String zeroString = "0";
    public static final String oneString = "1";
    public static final String zeroStringAlt = "0";
    public static final String oneStringAlt = "1";
    public static final int stateNone = 0;
    public static final int stateOne = 1;
    public static final int stateTwo = 2;
    /**
     * Fixed limit of 20, held as an int constant, so it is inlined wherever it is read.
     */
    public static final int maxItemCount = 20;
    public static final String okLabel = "OK";
    public static final String deleteLabel = "Del";
    /**
     * Two-character codes where the leading zero matters. "1" does not equal "01", and
     * statusCode01Alt holds the same "01".
     */
    public static final String statusCode00 = "00";
    public static final String statusCode01 = "01";
    public static final int kindNone = 0;
    public static final int kindOne = 1;
    public static final int kindTwo = 2;
    public static final String jarSuffix = ".jar";
    /**
     * Each part is zero-padded to two digits, so String.compareTo orders these like the numbers.
     * For example, "01.00.19" sorts before "01.00.31", and version010040 sorts after "01.00.38".
     */
    public static final String version010002 = "01.00.02";
    public static final String version010019 = "01.00.19";
    public static final String version010031 = "01.00.31";
    public static final String version010038 = "01.00.38";
    public static final String startActivityAction = "startActivity";
    public static final int flagStart = 1;
    public static final String vendorName = "Xiaomi";
    /**
     * Three consecutive ints, 2000 to 2002. A switch cannot use two constants of equal value as
     * separate case labels, because Java rejects duplicate labels at compile time.
     */
    public static final int requestCodeBase = 2000;
    public static final int requestCodeNext = 2001;
    public static final int requestCodeAlt = 2002;
    /**
     * -1 is also the value of codeMinus1 and codeMinus1Alt, so these three compare equal.
     */
    public static final int noValueCode = -1;
    /**
     * The prefix ends in an underscore, so an appended suffix stays separated. For example,
     * passwordKeyBoardPrefix + 3 gives "passwordKeyBoard_3".
     */
    public static final String passwordKeyBoardPrefix = "passwordKeyBoard_";
    public static final String activityPathExtra = "activityPath";
    public static final String activityPackageNameExtra = "activityPackageName";
    public static final String startActivityFlagExtra = "startActivityFlag";
    /**
     * 1000 and 1001 equal code1000, code1000Alt and code1001, so these constants cannot all serve
     * as distinct case labels in one switch.
     */
    public static final int requestCodeThousand = 1000;
    public static final int requestCodeThousandOne = 1001;
    public static final String isStartInForegroundExtra = "isStartInForeground";
    public static final String issuerNameExtra = "issuerName";
    /**
     * code111 stands apart from the run that follows. code1 to code19 step by one, and codeMinus1
     * to codeMinus8 further down run from -1 to -8.
     */
    public static final int code111 = 111;
    public static final int code1 = 1;
    public static final int code2 = 2;
    public static final int code3 = 3;
    public static final int code4 = 4;
    public static final int code5 = 5;
    public static final int code6 = 6;
    public static final int code7 = 7;
    public static final int code8 = 8;
    public static final int code9 = 9;
    public static final int code10 = 10;
    public static final int code11 = 11;
    public static final int code12 = 12;
    public static final int code13 = 13;
    public static final int code14 = 14;
    public static final int code15 = 15;
    public static final int code16 = 16;
    public static final int code17 = 17;
    public static final int code18 = 18;
    public static final int code19 = 19;
    public static final int codeMinus1 = -1;
    public static final int codeMinus2 = -2;
    public static final int codeMinus3 = -3;
    public static final int codeMinus4 = -4;
    public static final int codeMinus5 = -5;
    public static final int codeMinus6 = -6;
    public static final int codeMinus7 = -7;
    public static final int codeMinus8 = -8;
    public static final int codeMinus1Alt = -1;
    public static final int code1000 = 1000;
    public static final int code1001 = 1001;
    public static final int code1002 = 1002;
    public static final int code1003 = 1003;
    public static final int code1004 = 1004;
    /**
     * code0 is 0, the same as code0Alt and the None or level zero constants of the other groups.
     */
    public static final int code0 = 0;
    public static final int code1000Alt = 1000;
    public static final String availableExtra = "available";
    public static final String relValueExtra = "rel_value";
    public static final String discountValueExtra = "discount_value";
    public static final String simNumExtra = "simNum";
    public static final String simNoExtra = "simNo";
    public static final String simNo2Extra = "simNo2";
    public static final String rootFlagExtra = "rootFlag";
    /**
     * Exactly 22 '0' characters, so length() is 22 and a substring of it can supply at most 22
     * zeros.
     */
    public static final String zeroPadding22 = "0000000000000000000000";
    public static final String miuiClientPackage = "com.miui.tsmclient";
    public static final String version010040 = "01.00.40";
    public static final String otpExpirationDateExtra = "otpExpirationDate";
    public static final String userNameExtra = "userName";
    /**
     * Unlike the dotted version strings, this is a plain int, so it compares numerically with <
     * and >.
     */
    public static final int versionCode47 = 47;
    /**
     * Upper-case values. equals() is case-sensitive, so "credit" or "Debit" will not match either
     * constant.
     */
    public static final String creditType = "CREDIT";
    public static final String debitType = "DEBIT";
    public static final String progressCallbackFlagExtra = "progressCallbackFlag";
    public static final String heightExtra = "height";
    public static final String titleHeightExtra = "titleHeight";
    public static final String rowExtra = "row";
    public static final String colExtra = "col";
    public static final String outPaddingLeftExtra = "outPaddingLeft";
    public static final String outPaddingTopExtra = "outPaddingTop";
    public static final String outPaddingRightExtra = "outPaddingRight";
    public static final String outPaddingBottomExtra = "outPaddingBottom";
    public static final String mpanStatusExtra = "mpanStatus";
    public static final String mpanIdExtra = "mpanId";
    public static final String statusCode01Alt = "01";
    public static final String hostHashExtra = "hostHash";
    /**
     * Plain integer literals. value3 and value3Alt are both 3 and compare equal.
     */
    public static final int value245 = 245;
    public static final int value3 = 3;
    public static final int value12 = 12;
    public static final int value6 = 6;
    public static final int value3Alt = 3;
    public static final int value10 = 10;
    /**
     * This group starts at 1 and has no 0 member, so an int field left at Java's default of 0
     * matches neither mode.
     */
    public static final int modeOne = 1;
    public static final int modeTwo = 2;
    /**
     * Contiguous levels 0 to 4. A bounds check such as levelNone <= x && x <= levelFour admits
     * exactly these five values.
     */
    public static final int levelNone = 0;
    public static final int levelOne = 1;
    public static final int levelTwo = 2;
    public static final int levelThree = 3;
    public static final int levelFour = 4;
    public static final int code0Alt = 0;
    /**
     * Resolved once during class initialization. Every Java platform must support UTF-8 and
     * charset names match case-insensitively, so looking up "utf-8" does not throw.
     */
    public static final Charset utf8Charset = Charset.forName("utf-8");

    /**
     * The constructor is private, so no code outside this class can create an instance.
     */
    private ExtraKeys() {
    }
}
