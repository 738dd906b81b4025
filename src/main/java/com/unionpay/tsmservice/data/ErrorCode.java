/*
 * Holds string constants for status, result and error codes, plus two static converters that turn
 * an incoming code into a code string for callers. convertErrorCode handles internal result codes
 * and convertThirdPartyCode handles codes from a third-party SDK. Each one runs a fixed chain of
 * string comparisons and keeps no state, so the two can be called in any order. Each returns an
 * empty string for one specific code, a fixed value for empty input, and otherwise either a mapped
 * value or the input behind a one-digit prefix.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

public class ErrorCode {
	/**
	 * Codes are held as strings rather than ints, so they compare with equals against codes passed
	 * in as text, and leading zeros such as those in the CODE_ group are kept.
	 */
	public static final String ERROR_10053 = "10053";
	public static final String ERROR_10054 = "10054";
	public static final String ERROR_10055 = "10055";
	public static final String ERROR_10056 = "10056";
	public static final String ERROR_10057 = "10057";
	public static final String ERROR_10058 = "10058";
	public static final String ERROR_10059 = "10059";
	public static final String ERROR_10060 = "10060";
	public static final String ERROR_10061 = "10061";

	/**
	 * Single-digit status codes, also kept as strings.
	 */
	public static final String STATUS_0 = "0";
	public static final String STATUS_1 = "1";
	public static final String STATUS_2 = "2";
	public static final String STATUS_3 = "3";
	public static final String STATUS_4 = "4";

	/**
	 * CODE_0000 and CODE_0045 are the only four-digit constants that convertErrorCode tests.
	 */
	public static final String CODE_0000 = "0000";
	public static final String CODE_0001 = "0001";
	public static final String CODE_0002 = "0002";
	public static final String CODE_0003 = "0003";
	public static final String CODE_0004 = "0004";
	public static final String CODE_0005 = "0005";
	public static final String CODE_0006 = "0006";
	public static final String CODE_0007 = "0007";
	public static final String CODE_0008 = "0008";
	public static final String CODE_0009 = "0009";
	public static final String CODE_0010 = "0010";
	public static final String CODE_0011= "0011";
	public static final String CODE_0012= "0012";
	public static final String CODE_0013= "0013";
	public static final String CODE_0014= "0014";
	public static final String CODE_0015= "0015";
	public static final String CODE_0016= "0016";
	public static final String CODE_0017= "0017";
	public static final String CODE_0018= "0018";
	public static final String CODE_0019= "0019";
	public static final String CODE_0020= "0020";
	public static final String CODE_0021= "0021";
	public static final String CODE_0022= "0022";
	public static final String CODE_0023= "0023";
	public static final String CODE_0024= "0024";
	public static final String CODE_0025= "0025";
	public static final String CODE_0026= "0026";
	public static final String CODE_0027= "0027";
	public static final String CODE_0028= "0028";
	public static final String CODE_0029= "0029";
	public static final String CODE_0030= "0030";
	public static final String CODE_0031= "0031";
	public static final String CODE_0032= "0032";
	public static final String CODE_0033= "0033";
	public static final String CODE_0034= "0034";
	public static final String CODE_0035= "0035";
	public static final String CODE_0036= "0036";

	public static final String CODE_0040 = "0040";
	public static final String CODE_0041 = "0041";
	public static final String CODE_0042 = "0042";
	public static final String CODE_0043 = "0043";
	public static final String CODE_0044 = "0044";
	public static final String CODE_0045 = "0045";
	public static final String CODE_0046 = "0046";
	public static final String CODE_0047 = "0047";
	public static final String CODE_0048 = "0048";
	public static final String CODE_0049 = "0049";
	public static final String CODE_0050 = "0050";
	public static final String CODE_0051 = "0051";
	public static final String CODE_0052 = "0052";
	public static final String CODE_0053 = "0053";
	public static final String CODE_0054 = "0054";
	public static final String CODE_0055 = "0055";
	public static final String CODE_0056 = "0056";
	public static final String CODE_1003 = "1003";

	/**
	 * RESULT_10000 to RESULT_10004 hold the same strings as the ERROR_ constants with the same
	 * number, so either name matches the same input. ERROR_10000 itself is not tested in
	 * convertErrorCode, so "10000" falls through to the prefix rule and becomes "110000".
	 */
	public static final String RESULT_10000 = "10000";
	public static final String RESULT_10001 = "10001";
	public static final String RESULT_10002 = "10002";
	public static final String RESULT_10003 = "10003";
	public static final String RESULT_10004 = "10004";
	public static final String ERROR_10000 = "10000";
	public static final String ERROR_10001 = "10001";
	public static final String ERROR_10003 = "10003";
	public static final String ERROR_10010 = "10010";
	public static final String ERROR_10011 = "10011";
	public static final String ERROR_10012 = "10012";
	public static final String ERROR_10013 = "10013";
	public static final String ERROR_10014 = "10014";
	public static final String ERROR_10015 = "10015";
	public static final String ERROR_10016 = "10016";
	public static final String ERROR_10017 = "10017";
	public static final String ERROR_10018 = "10018";
	public static final String ERROR_10019 = "10019";
	public static final String ERROR_10020 = "10020";
	public static final String ERROR_10021 = "10021";
	public static final String ERROR_10027 = "10027";
	public static final String ERROR_10029 = "10029";
	public static final String ERROR_10030 = "10030";
	public static final String ERROR_10031 = "10031";
	public static final String ERROR_10041 = "10041";
	public static final String ERROR_10042 = "10042";
	public static final String ERROR_10043 = "10043";
	/**
	 * These constants are not in numeric order; lookups go by value, so their order here has no
	 * effect.
	 */
	public static final String ERROR_10039 = "10039";
	public static final String ERROR_10038 = "10038";
	public static final String ERROR_10037 = "10037";
	public static final String ERROR_10035 = "10035";
	public static final String ERROR_10048 = "10048";
	public static final String ERROR_10047 = "10047";
	public static final String ERROR_10050 = "10050";
	public static final String ERROR_10049 = "10049";
	public static final String ERROR_10052 = "10052";
	public static final String ERROR_10040 = "10040";
	public static final String ERROR_10044 = "10044";
	public static final String ERROR_10007 = "10007";
	public static final String ERROR_10002 = "10002";
	public static final String ERROR_10006 = "10006";
	public static final String ERROR_10023 = "10023";
	public static final String ERROR_10024 = "10024";
	public static final String ERROR_10025 = "10025";
	public static final String ERROR_10026 = "10026";
	public static final String ERROR_10005 = "10005";
	public static final String ERROR_10022 = "10022";
	public static final String ERROR_10032 = "10032";
	public static final String ERROR_10004 = "10004";
	public static final String ERROR_10009 = "10009";
	public static final String ERROR_10008 = "10008";
	public static final String ERROR_10028 = "10028";
	public static final String ERROR_10033 = "10033";
	public static final String ERROR_10036 = "10036";
	public static final String ERROR_10034 = "10034";

	// Maps an internal result code to its five-digit public code; unmapped codes get a "1" prefix.
	public static String convertErrorCode(String thirdPartyErrorCode) {
		// TextUtils.isEmpty is true for both null and "", so a null code returns "00000" before
		// any equals call is reached.
		if (TextUtils.isEmpty(thirdPartyErrorCode)) {
			return "00000";
		} else if (CODE_0000.equals(thirdPartyErrorCode)) {
			// This empty string is distinct from the "00000" returned for empty input, so callers
			// can tell the two cases apart.
			return "";
		} else if (ERROR_10001.equals(thirdPartyErrorCode)) {
			// The first match wins, because each branch compares by value and returns at once; a
			// value listed twice would only ever reach its first branch.
			return "00001";
		} else if (ERROR_10017.equals(thirdPartyErrorCode)) {
			return "00004";
		} else if (ERROR_10019.equals(thirdPartyErrorCode)) {
			return "00005";
		} else if (ERROR_10022.equals(thirdPartyErrorCode)) {
			return "00006";
		} else if (ERROR_10023.equals(thirdPartyErrorCode)) {
			return "00007";
		} else if (ERROR_10018.equals(thirdPartyErrorCode)) {
			return "00008";
		} else if (ERROR_10024.equals(thirdPartyErrorCode)) {
			return "00009";
		} else if (ERROR_10021.equals(thirdPartyErrorCode)) {
			return "00010";
		} else if (ERROR_10020.equals(thirdPartyErrorCode)) {
			return "00011";
		} else if (ERROR_10028.equals(thirdPartyErrorCode)) {
			return "00012";
		} else if (ERROR_10004.equals(thirdPartyErrorCode)) {
			return "00001";
		} else if (ERROR_10010.equals(thirdPartyErrorCode)) {
			return "00001";
		} else if (ERROR_10016.equals(thirdPartyErrorCode)) {
			return "00001";
		} else if (ERROR_10027.equals(thirdPartyErrorCode)) {
			return "00033";
		} else if (ERROR_10029.equals(thirdPartyErrorCode)) {
			return "00023";
		} else if (ERROR_10030.equals(thirdPartyErrorCode)) {
			return "00024";
		} else if (ERROR_10031.equals(thirdPartyErrorCode)) {
			return "00035";
		} else if (ERROR_10032.equals(thirdPartyErrorCode)) {
			return "00025";
		} else if (ERROR_10033.equals(thirdPartyErrorCode)) {
			return "00034";
		} else if (ERROR_10034.equals(thirdPartyErrorCode)) {
			return "00029";
		} else if (ERROR_10035.equals(thirdPartyErrorCode)) {
			return "00030";
		} else if (ERROR_10036.equals(thirdPartyErrorCode)) {
			return "00032";
		} else if (ERROR_10037.equals(thirdPartyErrorCode)) {
			return "00026";
		} else if (ERROR_10038.equals(thirdPartyErrorCode)) {
			return "00027";
		} else if (ERROR_10039.equals(thirdPartyErrorCode)) {
			return "00028";
		} else if (ERROR_10040.equals(thirdPartyErrorCode)) {
			return "00036";
		} else if (ERROR_10042.equals(thirdPartyErrorCode)) {
			return "00054";
		} else if (CODE_0045.equals(thirdPartyErrorCode)) {
			return "00046";
		} else if (ERROR_10052.equals(thirdPartyErrorCode)) {
			return "00053";
		} else if (ERROR_10048.equals(thirdPartyErrorCode)) {
			return "00048";
		} else if ("10046".equals(thirdPartyErrorCode)) {
			return "00049";
		} else if (ERROR_10047.equals(thirdPartyErrorCode)) {
			return "00047";
		} else if (ERROR_10049.equals(thirdPartyErrorCode)) {
			return "00051";
		} else if (ERROR_10050.equals(thirdPartyErrorCode)) {
			return "00052";
		} else if ("10051".equals(thirdPartyErrorCode)) {
			return "00050";
		} else {
			// An unmapped code keeps its digits behind a leading "1": for example "10044" is not
			// tested above and becomes "110044". The input is already a non-null String here, so
			// String.valueOf returns it unchanged.
			return "1".concat(String.valueOf(thirdPartyErrorCode));
		}
	}

	// Maps a third-party SDK code to its public code; unmapped codes get a "2" prefix.
	public static String convertThirdPartyCode(String sdkErrorCode) {
		// A null or empty SDK code gives "20000", which mirrors the "00000" of convertErrorCode
		// with a 2 in front in place of the 0.
		if (TextUtils.isEmpty(sdkErrorCode)) {
			return "20000";
		} else if ("000000".equalsIgnoreCase(sdkErrorCode)) {
			return "";
		} else if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(sdkErrorCode)) {
			return "20001";
		} else if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(sdkErrorCode)) {
			return "20044";
		} else if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(sdkErrorCode)) {
			return "20045";
		} else {
			// Any other code is kept as given, letters and case included, behind a "2": "XYZ"
			// becomes "2XYZ". A numeric "0001" becomes "20001", the same string that
			// THIRD_PARTY_SDK_0001 maps to.
			return "2".concat(String.valueOf(sdkErrorCode));
		}
	}
}
