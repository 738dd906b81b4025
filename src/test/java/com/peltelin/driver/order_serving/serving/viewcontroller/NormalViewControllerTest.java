/*
 * Checks that NormalViewController takes its order from the ServingController it is created with
 * and stops following it after onDestroy. Lines logged under the Business tag are counted for each
 * lifecycle call, so the test also shows that onCreate and onDestroy each log exactly once.
 */
package com.peltelin.driver.order_serving.serving.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.peltelin.driver.order_serving.serving.ServingController;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NormalViewControllerTest {

    /**
     * Counts only messages that match exactly, under the Business tag.
     */
    private static long logged(String msg) {
        return ShadowLog.getLogsForTag("Business").stream().filter(l -> l.msg.equals(msg)).count();
    }

    @Test
    public void createTakesOrdersFromTheControllerUntilDestroy() {
        Context ctx = RuntimeEnvironment.getApplication();
        ServingController controller = new ServingController();
        NOrderInfo order = new NOrderInfo();
        // The order is set before the view controller exists, so onCreate has to read the current
        // value, not only later updates.
        controller.setOrderInfo(order, null);
        NormalViewController vc = new NormalViewController(ctx, new Fragment());
        vc.onCreate(new FrameLayout(ctx), controller);
        assertSame(order, vc.mOrderInfo);
        assertEquals(1, logged("NormalViewController onCreate"));
        vc.onDestroy();
        // A new order after onDestroy must not reach the view controller, and mOrderInfo is
        // expected to be null, so destroy cleared it as well.
        controller.setOrderInfo(new NOrderInfo(), null);
        assertNull(vc.mOrderInfo);
        assertEquals(1, logged("NormalViewController onDestroy"));
    }
}
