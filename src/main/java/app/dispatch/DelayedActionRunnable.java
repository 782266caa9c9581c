package app.dispatch;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** Runs one of two deferred actions, chosen by {@code kind}, with an int {@code value}. */
public final class DelayedActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Note the argument order: value comes first, then kind, then target.
     */
    public DelayedActionRunnable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TypefaceCallback) this.target).onTypefaceFailed(this.value);
                break;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // The target view is held by reference and may be gone; nothing runs when it is
                // null.
                View view = (View) sideSheetBehavior.p.get();
                if (view != null) {
                    // Applies the stored value to the still-present view, passing false as the
                    // final flag.
                    sideSheetBehavior.y(view, this.value, false);
                    break;
                }
                break;
        }
    }
}
