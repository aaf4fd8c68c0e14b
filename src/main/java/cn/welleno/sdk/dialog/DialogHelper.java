/*
 * Creates, shows, updates and dismisses Android ProgressDialog objects for callers that keep the
 * returned dialog and later pass it back to dismissDialog or updateDialog. Both show methods catch
 * any exception from building or showing the dialog and return null instead, so callers must
 * handle a null dialog; dismissDialog and updateDialog both accept null and then do nothing.
 */
package cn.welleno.sdk.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogHelper {

    /**
     * Shows a cancelable dialog whose message comes from the string resource msg, with listener
     * told when the user cancels it. Returns null if creating or showing the dialog throws.
     */
    public static ProgressDialog showProgressDialog(Context activity,
            int title, int msg, DialogInterface.OnCancelListener listener) {
       
        ProgressDialog mLoadingDialog = null;
        try {
            mLoadingDialog = new ProgressDialog(activity);
            // A title of 0 means no title, because Android resource ids are never 0.
            if (title != 0)
                mLoadingDialog.setTitle(title);
            mLoadingDialog.setMessage(activity.getText(msg));
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.setOnCancelListener(listener);
            
            mLoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            mLoadingDialog = null;
        }
        return mLoadingDialog;
    }
    
    
    /**
     * This String variant has no cancel listener; a null title leaves the title unset, while msg
     * is set as given, even if it is null.
     */
    public static ProgressDialog showProgressDialog(Context activity,
            String title, String msg) {

        ProgressDialog mLoadingDialog = null;
        try {
            mLoadingDialog = new ProgressDialog(activity);
            if (title != null)
                mLoadingDialog.setTitle(title);
            mLoadingDialog.setMessage(msg);
            mLoadingDialog.setCancelable(true);

            mLoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            mLoadingDialog = null;
        }
        return mLoadingDialog;
    }
    

    /**
     * Null or hidden dialogs are ignored, and so is a dialog without a window; an exception from
     * dismiss is printed, not passed to the caller.
     */
    public static void dismissDialog(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            if (dialog.getWindow() != null) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }                
            }
        }
    }
    
    
    /**
     * Only the arguments given as non-null are applied, so a null title, msg or listener keeps the
     * dialog's current value.
     */
    public static void updateDialog(ProgressDialog dialog, String title,
            String msg, DialogInterface.OnCancelListener listener) {
        if (dialog == null) {
            return;
        }
        if (listener != null) {
            dialog.setOnCancelListener(listener);
        }
        if (title != null) {
            dialog.setTitle(title);
        }
        if (msg != null) {
            dialog.setMessage(msg);
        }
    }
}
