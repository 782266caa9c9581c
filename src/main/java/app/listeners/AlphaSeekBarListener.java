/*
 * Links a seek bar to the opacity of the main image in the frame editor; every progress change,
 * whether from the user or from code, goes straight to setImageAlpha.
 */
package app.listeners;

import android.widget.SeekBar;

import com.bralazo.birthday.photo.frame.wishes.activities.EditFrameActivity;

public final class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EditFrameActivity activity;

    public AlphaSeekBarListener(EditFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Image alpha runs from 0, fully transparent, to 255, fully opaque.
        this.activity.getBinding().mainImageView
                .getSource().setImageAlpha(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
