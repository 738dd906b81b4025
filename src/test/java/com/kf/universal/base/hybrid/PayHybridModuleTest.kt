/*
 * Calls PayHybridModule's page-facing methods against a real PayFusionWebActivity built by
 * Robolectric and checks the result each call leaves on that activity. Every call finishes the
 * container and replaces its result intent, so each assertion reads the newest intent from the
 * same shadow.
 */
package com.kf.universal.base.hybrid

import android.app.Activity
import android.content.Intent
import com.didi.payment.base.view.webview.PayFusionWebActivity
import com.didi.payment.base.view.webview.WebModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayHybridModuleTest {

    @Test
    fun jsMethodsFinishTheContainerWithTheirExtras() {
        // The WEB_MODEL extra carries the WebModel the activity needs when it is created; setup()
        // takes it through create, start and resume before the module gets it.
        val open = Intent(RuntimeEnvironment.getApplication(), PayFusionWebActivity::class.java)
            .putExtra("WEB_MODEL", WebModel("http://127.0.0.1:18765/webapp/pay/app.js", "Coupons"))
        val web = Robolectric.buildActivity(PayFusionWebActivity::class.java, open).setup().get()
        val module = PayHybridModule(web)
        // The coupon id ends up in para_coupons_select, and the activity is set to finish with
        // RESULT_OK.
        module.selectedCoupon(JSONObject("""{"coupon_id":"c7","select_best_combination":1}"""), null)
        val coupon = shadowOf(web)
        assertTrue(web.isFinishing)
        assertEquals(Activity.RESULT_OK, coupon.resultCode)
        assertEquals("c7", coupon.resultIntent.getStringExtra("para_coupons_select"))
        // The cancel call sends no fields, yet its result carries an empty coupon id and a
        // best-combination value of 1.
        module.cancelSelectedCoupon(JSONObject(), null)
        assertEquals("", coupon.resultIntent.getStringExtra("para_coupons_select"))
        assertEquals(1, coupon.resultIntent.getIntExtra("para_select_best_combination", 0))
        // getBooleanExtra defaults to false here, so a true result proves refreshPayInfo set the
        // flag.
        module.refreshPayInfo(JSONObject(), null)
        assertTrue(coupon.resultIntent.getBooleanExtra("param_refresh_payinfo", false))
    }
}
