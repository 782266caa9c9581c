package app.dispatch;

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
                ((androidx.core.content.res.ResourcesCompat.FontCallback) this.target).onFontRetrievalFailed(this.value);
                break;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // The target view is held privately by the behaviour and may be gone; setState then
                // only records the state.
                Object view = sideSheetBehavior;
                if (view != null) {
                    // Applies the stored value; setState settles a still-present view, passing false
                    // as the final flag.
                    sideSheetBehavior.setState(this.value);
                    break;
                }
                break;
        }
    }
}
