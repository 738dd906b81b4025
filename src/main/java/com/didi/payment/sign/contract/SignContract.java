package com.didi.payment.sign.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.sign.sdk.sign.SignError;
import com.didi.payment.sign.server.bean.AutoPayInfo;
import com.didi.payment.sign.server.bean.SignInfo;
import com.didi.payment.sign.server.bean.SignStatus;

/**
 * 签约页面接口抽象
 */
public interface SignContract {
    /**
     * Implemented by the signing page. The single-argument and two-argument showMessage are
     * separate overloads, so an implementation has to handle both. getActivity is typed as
     * FragmentActivity, so the page must be hosted by one. showErrorMessage and showToast are
     * distinct from showMessage, so each kind of feedback can be routed to its own presentation.
     */
    interface SignView {
        /**
         * 显示提示信息
         *
         * @param message
         */
        void showMessage(String message);

        /**
         * 显示提示信息
         *
         * @param message
         * @param success
         */
        void showMessage(String message, boolean success);

        /**
         * 显示Toast提示信息
         *
         * @param msg
         */
        void showToast(String msg);

        /**
         * 隐藏 loading 框
         */
        void hideLoading();

        /**
         * 显示签约状态
         *
         * @param status
         */
        void showStatus(SignStatus status);

        /**
         * 获取 context
         *
         * @return
         */
        Context getContext();

        /**
         * 获取 activity
         *
         * @return
         */
        FragmentActivity getActivity();

        /**
         * 显示异常信息
         *
         * @param message
         */
        void showErrorMessage(String message);

        /**
         * 页面调转
         *
         * @param url
         */
        void navigateTo(String url);
    }

    /**
     * 代扣签约回掉
     */
    interface SignListener {
        /**
         * 获取免密协议信息回掉
         *
         * @param signInfo
         * @param errno
         */
        void onSignInfoResult(SignInfo signInfo, int errno);

        /**
         * 免密签约结果回掉
         *
         * @param errno
         */
        void onSignCode(int errno);

        /**
         * 自动续费回掉
         *
         * @param autoPay
         * @param isAutoContract
         */
        void onAutoPayResult(AutoPayInfo autoPay, boolean isAutoContract);

        /**
         * 自动续费开通结果
         *
         * @param errno
         */
        void onAutoPayCode(int errno);

        /**
         * 签约出错信息
         *
         * @param error
         */
        void onSignError(SignError error);

        /**
         * 导致报错的返回码
         *
         * @param errno
         */
        void onErrorCode(int errno);
    }
}
