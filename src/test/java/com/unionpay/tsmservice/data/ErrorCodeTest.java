/*
 * Pins ErrorCode's mappings. null gives "00000" and CODE_0000 gives "". Some internal codes map to
 * fixed public ones, such as "10016" to "00001". Third-party codes give "20000" when empty and
 * "20044" for "third_party_sdk_0002"; other codes get "2" in front, so "E99" gives "2E99".
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorCodeTest {

    @Test
    public void mapsToPublicCodes() {
        assertEquals("00000", ErrorCode.convertErrorCode(null));
        assertEquals("", ErrorCode.convertErrorCode(ErrorCode.CODE_0000));
        assertEquals("00001", ErrorCode.convertErrorCode("10016"));
        assertEquals("110060", ErrorCode.convertErrorCode("10060"));
        assertEquals("20000", ErrorCode.convertThirdPartyCode(""));
        assertEquals("20044", ErrorCode.convertThirdPartyCode("third_party_sdk_0002"));
        assertEquals("2E99", ErrorCode.convertThirdPartyCode("E99"));
    }
}
