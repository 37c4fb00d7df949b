package com.selleza.majama.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Window;

import com.selleza.majama.R;

/**
 * A spinner shown while a request runs. Show it with show(manager, tag), which works even after
 * the screen has been stopped (a request that a timer starts behind a full-screen ad), and close it
 * with cancel(), which does nothing once it is already gone.
 */
public class CustomProgressDialog extends DialogFragment {

    public CustomProgressDialog() {
        // Back presses and outside taps do not close it.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_progress);
        if (dialog.getWindow() != null) {
            // The window background is transparent, so only the layout's own drawing shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss avoids the IllegalStateException that a plain commit throws
        // after the state is saved.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    public void cancel() {
        // getFragmentManager() is null when the fragment is not attached, so there is nothing to
        // dismiss.
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
