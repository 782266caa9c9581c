/*
 * Serves many click targets, chosen by the action code and owner object given at construction;
 * each code casts the owner to the type it expects, so a mismatched pair fails with
 * ClassCastException on click. Codes 0 to 3, 5 and 6 close an activity, 4 dismisses a dialog, 7
 * submits the text input fragment, 8 removes a graphic from its manager, and 10, 11 and any other
 * code work on text field icon delegates.
 */
package app.listeners;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bralazo.birthday.photo.frame.wishes.activities.BirthdayFrameActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.BirthdayPostActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.BirthdayPostDetailActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.CreationActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.WishImagesActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.WishImagesDetailActivity;

import app.editor.TextInputFragment;
import app.editor.TextInputListener;
import kotlin.jvm.internal.Intrinsics;
import ja.burhanrashid52.photoeditor.Graphic;
import ja.burhanrashid52.photoeditor.GraphicManager;
import icons.ClearTextDelegate;
import icons.IconToggleDelegate;
import icons.PasswordToggleDelegate;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiActionClickListener(int action, Object owner) {
        this.action = action;
        this.target = owner;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                BirthdayFrameActivity frameActivity = (BirthdayFrameActivity) target;
                Intrinsics.checkNotNullParameter(frameActivity, "this$0");
                frameActivity.finish();
                return;
            case 1:
                BirthdayPostActivity postActivity = (BirthdayPostActivity) target;
                Intrinsics.checkNotNullParameter(postActivity, "this$0");
                postActivity.finish();
                return;
            case 2:
                BirthdayPostDetailActivity postDetailActivity = (BirthdayPostDetailActivity) target;
                Intrinsics.checkNotNullParameter(postDetailActivity, "this$0");
                postDetailActivity.finish();
                return;
            case 3:
                CreationActivity creationActivity = (CreationActivity) target;
                Intrinsics.checkNotNullParameter(creationActivity, "this$0");
                creationActivity.finish();
                return;

            case 4:
                Dialog dialog = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;

            case 5:
                WishImagesActivity wishImagesActivity = (WishImagesActivity) target;
                Intrinsics.checkNotNullParameter(wishImagesActivity, "this$0");
                wishImagesActivity.finish();
                return;

            case 6:
                WishImagesDetailActivity wishDetailActivity = (WishImagesDetailActivity) target;
                Intrinsics.checkNotNullParameter(wishDetailActivity, "this$0");
                wishDetailActivity.finish();
                return;

            case 7:
                TextInputFragment fragment = (TextInputFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The keyboard is hidden through the clicked view's window token before the
                // fragment closes; the input manager and the edit text must both be set, or
                // checkNotNull throws.
                InputMethodManager inputMethodManager = fragment.inputMethodManager;
                Intrinsics.checkNotNull(inputMethodManager);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                fragment.dismiss();
                EditText editText = fragment.inputEditText;
                Intrinsics.checkNotNull(editText);
                String inputText = editText.getText().toString();
                // TextUtils.isEmpty is true only for null or zero length, so a space-only entry is
                // still passed on; an empty entry closes the fragment without calling back, and a
                // null callback drops the text.
                if (!TextUtils.isEmpty(inputText)) {
                    TextInputListener listener = fragment.callback;
                    if (listener != null) {
                        listener.onTextInput(inputText, fragment.colorCode);
                    }
                }
                return;

            case 8:
                Graphic holder = (Graphic) target;
                GraphicManager graphicManager = holder.getGraphicManager();

                // A graphic with no manager is left alone; otherwise the manager removes this
                // graphic, and the root view is fetched only for its null check.
                if (graphicManager != null) {
                    View rootView = holder.getRootView();

                    Intrinsics.checkNotNullParameter(rootView, "view");
                    graphicManager.removeView(holder);
                }
                return;

            case 9:
                ((com.google.android.material.datepicker.MaterialDatePicker) target).getSelection();
                // The shrunk library's call threw. The throw null only satisfies the compiler.
                throw null;

            case 10:
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) target;
                // With no edit text attached, the click does nothing at all, not even an icon
                // refresh; clear empties the existing Editable in place.
                EditText clearField = clearTextDelegate.editText;
                if (clearField != null) {
                    Editable text = clearField.getText();
                    if (text != null) {
                        text.clear();
                    }

                    clearTextDelegate.refreshIcon();
                }
                return;


            case 11:
                IconToggleDelegate iconDelegate = (IconToggleDelegate) target;
                iconDelegate.onIconClick();
                return;

            default:
                PasswordToggleDelegate passwordDelegate = (PasswordToggleDelegate) target;
                EditText passwordField = passwordDelegate.editText;
                if (passwordField != null) {
                    // The cursor position is read before the transformation method changes and
                    // restored after it; for example a cursor at 4 in a six-character field
                    // returns to 4, and -1, meaning no selection, is skipped.
                    int selection = passwordField.getSelectionEnd();
                    EditText checkedField = passwordDelegate.editText;
                    // Toggle between hidden and visible password text
                    if (checkedField == null ||
                            !(checkedField.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordDelegate.editText.setTransformationMethod(null);
                    }
                    if (selection >= 0) {
                        passwordDelegate.editText.setSelection(selection);
                    }
                    passwordDelegate.refreshIcon();
                }
                return;
        }
    }
}
