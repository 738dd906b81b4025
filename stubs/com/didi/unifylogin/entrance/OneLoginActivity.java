// Stand-in for the sign-in SDK (outside code that can't be had): the sign-in page, empty.
package com.didi.unifylogin.entrance;

import android.app.Activity;

public class OneLoginActivity extends Activity {
}
