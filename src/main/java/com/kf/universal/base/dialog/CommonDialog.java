/*
 * Shows a dialog anchored to the bottom and as wide as the display, with an optional title, a
 * detail text, a close control and one confirm button. Callers pass texts and the listener through
 * the setters before the view exists, because populateViews copies them into the views only once,
 * from onViewCreated. Setter calls made after that do not update a dialog already on screen.
 * onCreateView prepares the window, onViewCreated binds and fills the views, and onStart sizes and
 * places the window.
 */
package com.kf.universal.base.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.kf.universal.pay.onecar.R;

public class CommonDialog extends SafeDialogFragment {

    private TextView titleView;
    private TextView detailView;
    private TextView confirmButton;
    private View closeButton;

    private String title;
    private String detail;
    private View.OnClickListener confirmListener;
    private String buttonText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Touching outside does not close the dialog.
            dialog.setCanceledOnTouchOutside(false);
            // requestWindowFeature only works before the dialog's content is set, and
            // DialogFragment sets it after onCreateView returns.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // set background color is transparent
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.universal_pay_common_dialog_anim_style;//设置窗口弹出动画
        }

        return inflater.inflate(R.layout.universal_pay_common_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        populateViews();
    }

    private void bindViews(View view) {
        closeButton = view.findViewById(R.id.universal_common_dialog_close);
        titleView = view.findViewById(R.id.universal_common_dialog_title);
        detailView = view.findViewById(R.id.universal_common_dialog_detail);
        confirmButton = view.findViewById(R.id.universal_common_dialog_btn);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void populateViews() {
        // If setButton was never called, the text is null and the button shows no label.
        confirmButton.setText(buttonText);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first, then the dialog is dismissed whether or not a listener
                // was set. That dismiss goes through SafeDialogFragment and is posted, not
                // immediate.
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                dismiss();
            }
        });

        detailView.setText(detail);

        // A null or empty title hides the title view with GONE, so it takes no space.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setButton(String buttonText, View.OnClickListener listener) {
        this.buttonText = buttonText;
        this.confirmListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // Width comes from the display metrics each time the dialog starts; for example, a
            // 1080-pixel-wide display gives a 1080-pixel window whose height wraps its content.
            dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            dialog.getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Receives the dialog and an int choice.
     */
    public interface ActionCallback {
        void onChoice(DialogFragment dialog, int which);
    }

}
