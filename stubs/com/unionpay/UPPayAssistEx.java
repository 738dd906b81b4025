// Stand-in for the UnionPay pay channel (outside code that can't be had): answers "fail" for every order unless a test's own call set its answer.
package com.unionpay;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class UPPayAssistEx {

    private static final Map<String, String> answers = new HashMap<>();

    /** Pays orderInfo: "success" (paid), "cancel" or "fail". */
    public static String startPay(Context context, String orderInfo) {
        String answer = answers.get(orderInfo);
        return answer != null ? answer : "fail";
    }

    /** For tests: the answer the channel gives for orderInfo. */
    public static void setAnswer(String orderInfo, String answer) {
        answers.put(orderInfo, answer);
    }
}
