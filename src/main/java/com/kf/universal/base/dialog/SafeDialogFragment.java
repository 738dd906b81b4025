/*
 * Makes DialogFragment show and dismiss tolerate a saved fragment state and calls from any thread.
 * Because each call clears what is still pending, a show followed at once by dismiss leaves only
 * the dismiss, and the dialog does not appear.
 */
package com.kf.universal.base.dialog;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SafeDialogFragment extends DialogFragment {

    // show and dismiss are posted to the main thread, dropping any pending request
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void show(final FragmentManager manager, String tag) {

        final String finalTag;

        // A null or empty tag falls back to "dialog", so two untagged dialogs share one tag and
        // showing the newer one dismisses the older.
        if (TextUtils.isEmpty(tag)) {
            finalTag = "dialog";
        } else {
            finalTag = tag;
        }

        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // When state is already saved, the show is dropped rather than committed.
                if (!manager.isStateSaved()) {
                    final Fragment fragment = manager.findFragmentByTag(finalTag);
                    // Showing the same instance again is skipped; a different dialog under the
                    // same tag is dismissed before this one is added.
                    if (fragment != SafeDialogFragment.this) {
                        if (fragment != null && fragment instanceof DialogFragment) {
                            ((DialogFragment) fragment).dismissAllowingStateLoss();
                        }
                        FragmentTransaction mFragmentTransaction = manager.beginTransaction();
                        mFragmentTransaction.add(SafeDialogFragment.this, finalTag);
                        mFragmentTransaction.commitAllowingStateLoss();
                    }
                }
            }
        });
    }

    @Override
    public void dismissAllowingStateLoss() {
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Exceptions from the underlying dismiss are swallowed, so a late dismiss does not
                // crash.
                try {
                    SafeDialogFragment.super.dismissAllowingStateLoss();
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

}
