package app.listeners;

import android.content.DialogInterface;

import com.bralazo.birthday.photo.frame.wishes.activities.BirthdayFrameActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.EditFrameActivity;

import base.BaseActivity;
import checks.Preconditions;
import permissions.PermissionHelper;

/**
 * The action code chooses both the expected activity type and the effect: save, finish, request
 * storage permissions, or ask for them on the frame screen.
 */
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final BaseActivity host;


    public PermissionDialogClickListener(BaseActivity baseActivity, int i) {
        this.action = i;
        this.host = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseActivity baseActivity = this.host;
        switch (this.action) {
            case 0:
                int i2 = EditFrameActivity.INITIAL_STATE;
                EditFrameActivity editFrameActivity = (EditFrameActivity) baseActivity;
                Preconditions.checkParameterNotNull(editFrameActivity, "this$0");
                editFrameActivity.saveImage();
                return;
            case 1:
                int i3 = EditFrameActivity.INITIAL_STATE;
                EditFrameActivity editFrameActivity2 = (EditFrameActivity) baseActivity;
                Preconditions.checkParameterNotNull(editFrameActivity2, "this$0");
                editFrameActivity2.finish();
                return;

            case 2:
                int i4 = EditFrameActivity.INITIAL_STATE;
                EditFrameActivity editActivity = (EditFrameActivity) baseActivity;
                Preconditions.checkParameterNotNull(editActivity, "this$0");
                // Both the read and the write storage permission are requested together in a
                // single call.
                String[] strArr = new String[]{
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                };

                // Actions 2 and 3 use different PermissionHelper entry points with the same
                // permission pair.
                PermissionHelper.requestPermissions(editActivity, strArr);
                return;
            default:
                int i5 = BirthdayFrameActivity.defaultMode;
                BirthdayFrameActivity frameActivity = (BirthdayFrameActivity) baseActivity;
                Preconditions.checkParameterNotNull(frameActivity, "this$0");
                String[] strArr2 = new String[]{
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                };

                PermissionHelper.askPermissions(frameActivity, strArr2);
                return;
        }
    }
}
