/*
 * Lets the host app supply its own Intent for showing the web page a WebModel describes.
 */
package com.didi.payment.base.web;

import android.content.Intent;

import com.didi.payment.base.view.webview.WebModel;

public interface WebIntentFactory {

    Intent createIntent(WebModel webModel);
}
