/*
 * Fills a CommonDialog from an ErrorMessage: the message becomes the detail and the button is
 * chosen in order, cancel button first, then confirm button, then a default.
 */
package com.kf.universal.base.dialog;

import android.view.View;

import com.didi.sdk.business.api.ContextProviderService;
import com.kf.universal.pay.biz.model.ErrorMessage;
import com.kf.universal.pay.onecar.R;

public class ErrorDialog extends CommonDialog {
    public void showError(ErrorMessage error) {
        setDetail(error.message);

        if (error.cancelBtn != null) {
            setButton(error.cancelBtn.text, error.cancelBtn.listener);
        } else if (error.confirmBtn != null) {
            setButton(error.confirmBtn.text, error.confirmBtn.listener);
        } else {
            // This listener dismisses, then CommonDialog's click handler dismisses again; the
            // second posted dismiss replaces the first.
            setButton(ContextProviderService.getInstance().getResources().getString(R.string.universal_confirm), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
