/*
 * Dialog button handler that cancels the dialog it was pressed in; onClick does not use the stored
 * MainActivity.
 */
package com.lorsalin.maf.mcpe;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    CancelDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
