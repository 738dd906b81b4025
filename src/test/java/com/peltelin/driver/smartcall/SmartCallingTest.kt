/*
 * Sends two security-call pushes through PushServer and checks what the driver app does with each.
 * With CALL_PHONE denied, the push must end in a NO_PERMISSION status upload to DriverBackend that
 * carries the push's phone_id, and the service must stay idle. With the permission granted and a
 * view factory installed through SmartCall.initialize, the first push opens one call view and
 * marks the service as processing. A second push that arrives meanwhile opens no view.
 */
package com.peltelin.driver.smartcall

import android.Manifest
import android.os.Looper
import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.SmartCallBusinessService
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.business.core.smartcall.api.setup.CallIngInterface
import com.didi.sdk.business.core.smartcall.api.setup.CreateSmartCallView
import com.didi.sdk.business.core.smartcall.api.setup.SmartCall
import com.didi.sdk.business.core.smartcall.api.setup.SmartCallConfig
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.DriverBackend
import standin.push.PushServer

/** DMC 990005 security-call pushes from the push stand-in through the SPI-listed receiver. */
@RunWith(RobolectricTestRunner::class)
class SmartCallingTest {

    companion object {
        /**
         * Runs once before any test, so that DriverBackend.lastParams can later return what the
         * app uploaded.
         */
        @BeforeClass @JvmStatic fun backend() = DriverBackend.start()
    }

    private val app = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * A process-wide singleton, which is why the test clears isProcessing at its end.
     */
    private val service = SmartCallBusinessService.getInstance()

    /**
     * Builds a UnifyReq whose JSON body names phone_id "ph-<oid>", phone_type 2 and the oid, and
     * delivers its bytes as a unify-request message. For example, push("sc-1") carries phone_id
     * "ph-sc-1", which is what the checks below compare against.
     */
    private fun push(oid: String) = PushServer.deliver(MsgType.kMsgTypeUnifyReq.value, UnifyReq.Builder().id(1)
        .msg_type("990005").msg_body("""{"phone_id":"ph-$oid","phone_type":2,"oid":"$oid"}""").build().toByteArray())

    @Test
    fun withoutPermissionUploadsNoPermissionElseOneCallAtATime() {
        app.denyPermissions(Manifest.permission.CALL_PHONE)
        push("sc-denied")
        var sent: String? = null
        // The upload is awaited by polling: up to 250 reads of the last dUploadCallStatus
        // parameters, 20 ms apart, so about five seconds at most, looking for ones that mention
        // this oid.
        repeat(250) { sent = DriverBackend.lastParams("dUploadCallStatus"); if (sent?.contains("sc-denied") == true) return@repeat; Thread.sleep(20) }
        val params = JsonParser.parseString(sent).asJsonObject
        // The status is compared as text: the enum's numeric value rendered with toString against
        // the uploaded "status" field.
        assertEquals(CallStatus.Status.NO_PERMISSION.value.toString(), params["status"].asString)
        assertEquals("ph-sc-denied", params["phone_id"].asString)
        // The one-at-a-time check below relies on the service starting idle after a refused call.
        assertFalse(service.isProcessing)

        val shown = mutableListOf<SecurityCallEntity>()
        // The factory only records each entity it is asked to show and returns a CallIngInterface
        // with no overrides, so the test can count call screens without any UI.
        SmartCall.initialize(SmartCallConfig.build {
            setSmartView(object : CreateSmartCallView {
                override fun createSmartCallView(securityCallEntity: SecurityCallEntity): CallIngInterface {
                    shown += securityCallEntity
                    return object : CallIngInterface {}
                }
            })
        })
        app.grantPermissions(Manifest.permission.CALL_PHONE)
        push("sc-1")
        push("sc-2")
        // Runs everything queued on the main looper, so the work both pushes queued for the main
        // thread has finished before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(service.isProcessing)
        // Only sc-1 gets a view: while the first call holds isProcessing, sc-2 is shown nothing.
        // The expected entity is built from "ph-sc-1", type 2 and "sc-1".
        assertEquals(listOf(SecurityCallEntity("ph-sc-1", 2, "sc-1")), shown)
        // Clears the singleton's busy flag so that later tests start idle.
        service.isProcessing = false
    }
}
