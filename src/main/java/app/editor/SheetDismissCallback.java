package app.editor;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet callback of the emoji (kind 1) and sticker (kind 2) sheets: a sheet swiped away
 * dismisses its fragment.
 */
public final class SheetDismissCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * kind is stored but changes nothing; both sheets dismiss the same way.
     */
    public final int kind;
    public final DialogFragment fragment;

    public SheetDismissCallback(int kind, DialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Only the hidden state dismisses; dragging or collapsing leaves the fragment open.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            this.fragment.dismiss();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
