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
                                       View.OnClickListener listener, boolean cancelable) {
        showDialog(activity, title, message, activity.getString(R.string.btn_ok), cancelable, listener);
    }

    /**
     * Asks for the new version. It cannot be dismissed; its Update button calls dialogUpdate.
     */
    public static void showUpdateDialog(Activity activity, String title, String message,
                                        final DialogUpdate dialogUpdate) {
        showDialog(activity, title, message, activity.getString(R.string.btn_update), false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUpdate.dialogUpdate(v);
            }
        });
    }

    /**
     * Tells that the app is stopped. It cannot be dismissed; its OK button calls appStop.
     */
    public static void showAppStopDialog(Activity activity, String title, String message,
                                         final AppStop appStop) {
        showDialog(activity, title, message, activity.getString(R.string.btn_ok), false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appStop.appStop(v);
            }
        });
    }

    /**
     * Builds every dialog here from dialog_alert, which must hold tvDialogTitle, tvDialogMessage
     * and btnDialog.
     */
    private static void showDialog(Activity activity, String title, String message, String buttonText,
                                   boolean cancelable, final View.OnClickListener listener) {
        final Dialog dialog = new Dialog(activity);
        // Must come before setContentView; Android refuses window features once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert);
        // With false, back and outside taps do nothing, so the button is the only way out.
        dialog.setCancelable(cancelable);
        ((TextView) dialog.findViewById(R.id.tvDialogTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.tvDialogMessage)).setText(message);
        Button button = dialog.findViewById(R.id.btnDialog);
        button.setText(buttonText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so a listener that finishes the activity leaves no dialog
                // showing.
                dialog.dismiss();
                // listener must not be null: the click would throw here.
                listener.onClick(v);
            }
        });
        dialog.show();
    }
}
