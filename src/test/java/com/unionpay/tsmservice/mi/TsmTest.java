/*
 * Checks parcel round trips and the result-callback route. An AppID written to a parcel and read
 * back keeps its id and key. A TransactionDetail read from two strings writes back the same bytes.
 * A result dispatched through RequestResultCallback reaches the callback stored under the host's
 * key once, and a repeat dispatch is not delivered.
 */
package com.unionpay.tsmservice.mi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.unionpay.tsmservice.mi.data.TransactionDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TsmTest {

    @Test
    public void parcelRoundTrips() {
        Parcel parcel = Parcel.obtain();
        new AppID("a-1", "k-1").writeToParcel(parcel, 0);
        // Rewinds the parcel so that reading starts at the first written field.
        parcel.setDataPosition(0);
        AppID id = (AppID) AppID.CREATOR.createFromParcel(parcel);
        assertEquals("a-1", id.getAppId());
        assertEquals("k-1", id.getAppKey());

        Parcel in = Parcel.obtain();
        in.writeString("n-9");
        in.writeString("12.50");
        in.setDataPosition(0);
        Parcel out = Parcel.obtain();
        TransactionDetail.CREATOR.createFromParcel(in).writeToParcel(out, 0);
        // Equal bytes show that writeToParcel writes exactly the fields createFromParcel read, in
        // the same order.
        assertArrayEquals(in.marshall(), out.marshall());
    }

    @Test
    public void resultReachesPendingCallbackOnce() {
        CallbackHost host = new CallbackHost();
        List<String> got = new ArrayList<>();
        // The stored callback joins code, message and status, so the first dispatch gives
        // "0000ok2".
        host.getCallbacks(1000).put(host.getCallbackKey(), (code, message, status, bundle) -> got.add(code + message + status));
        RequestResultCallback callback = new RequestResultCallback(host);
        callback.dispatchResult("0000", "ok", 2, null);
        // A second result for the same key must not reach the callback again, so got keeps a
        // single entry.
        callback.dispatchResult("0000", "again", 2, null);
        assertEquals(List.of("0000ok2"), got);
    }
}
