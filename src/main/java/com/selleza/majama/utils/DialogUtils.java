package com.selleza.majama.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.selleza.majama.R;
import com.selleza.majama.interfaces.AppStop;
import com.selleza.majama.interfaces.DialogUpdate;

/**
 * The app's message dialogs: a title, a message and one button. The button closes the dialog and
 * hands the clicked View to the caller's listener.
 */
public class DialogUtils {

    /**
     * A message with an OK button; cancelable decides whether back or an outside tap closes it.
     */
    public static void showAlertDialog(Activity activity, String title, String message,
                                       final View.OnClickListener listener, boolean cancelable) {
        final Dialog dialog = createDialog(activity, title, message, activity.getString(R.string.btn_ok));
        dialog.setCancelable(cancelable);
        dialog.findViewById(R.id.btnDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        dialog.show();
    }

    /**
     * Asks for the new version. It cannot be dismissed; its Update button calls dialogUpdate.
     */
    public static void showUpdateDialog(Activity activity, String title, String message,
                                        final DialogUpdate dialogUpdate) {
        final Dialog dialog = createDialog(activity, title, message, activity.getString(R.string.btn_update));
        dialog.setCancelable(false);
        dialog.findViewById(R.id.btnDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogUpdate.dialogUpdate(v);
            }
        });
        dialog.show();
    }

    /**
     * Tells that the app is stopped. It cannot be dismissed; its OK button calls appStop.
     */
    public static void showAppStopDialog(Activity activity, String title, String message,
                                         final AppStop appStop) {
        final Dialog dialog = createDialog(activity, title, message, activity.getString(R.string.btn_ok));
        dialog.setCancelable(false);
        dialog.findViewById(R.id.btnDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                appStop.appStop(v);
            }
        });
        dialog.show();
    }

    private static Dialog createDialog(Activity activity, String title, String message, String buttonText) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert);
        ((TextView) dialog.findViewById(R.id.tvDialogTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.tvDialogMessage)).setText(message);
        ((Button) dialog.findViewById(R.id.btnDialog)).setText(buttonText);
        return dialog;
    }
}
