/*
 * Dismisses the dialog whichever button was pressed; every action code leads to dismiss, and only
 * code 0 first rejects a null dialog with an exception.
 */
package app.listeners;

import android.content.DialogInterface;


import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int action;

    public DismissDialogListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int whichButton) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

}
