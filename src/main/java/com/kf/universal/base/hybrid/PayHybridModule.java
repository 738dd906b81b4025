/*
 * Bridges calls from a hybrid web page to the hosting Activity. Each exposed method packs an
 * Intent, sets it as a RESULT_OK result and finishes the Activity, so whatever started it for a
 * result reads the extras. Coupon selection and cancellation share the stored coupon id and
 * best-combination flag, which finishWithResult sends together.
 */
package com.kf.universal.base.hybrid;

import android.app.Activity;
import android.content.Intent;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.JsCallback;
import com.didi.onehybrid.jsbridge.JsMethod;
import com.kf.universal.base.log.LogUtil;

import org.json.JSONObject;

public class PayHybridModule extends BaseHybridModule {
    public static final String HYBRID_MODULE_NAME = "PayHybridModule";
    private final String TAG = PayHybridModule.class.getSimpleName();
    private String mTicketId;
    private int selectBestCombination = 0;

    public PayHybridModule(HybridableContainer moduleContainer) {
        super(moduleContainer);
    }

    @JsMethod("selectedCoupon")
    public void selectedCoupon(JSONObject args, JsCallback callback) {
        // optString yields an empty string when coupon_id is absent, which is the same value a
        // cancellation sends.
        mTicketId = args.optString("coupon_id");
        // optInt yields 0 when the key is missing, so an absent flag goes out as 0.
        selectBestCombination = args.optInt("select_best_combination");
        finishWithResult();
    }

    @JsMethod("cancelSelectedCoupon")
    public void cancelSelectedCoupon(JSONObject args, JsCallback callback) {
        // Only the id is reset; the best-combination flag keeps whatever an earlier selection in
        // this module stored.
        mTicketId = "";
        finishWithResult();
    }

    @JsMethod("selectDeduction")
    public void selectDeduction(JSONObject args, JsCallback callback) {
        Intent intent = new Intent();
        // The whole argument object travels as a JSON string, leaving the receiver to parse it.
        intent.putExtra("param_change_dachejin", args.toString());
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    @JsMethod("refreshPayInfo")
    public void refreshPayInfo(JSONObject args, JsCallback callback) {
        LogUtil.fi(TAG, "refreshPayInfo");
        Intent intent = new Intent();
        intent.putExtra("param_refresh_payinfo", true);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("para_coupons_select", mTicketId);
        intent.putExtra("para_select_best_combination", selectBestCombination);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }
}
