/*
 * Radio-group listener that forwards the brush size chosen in a FrameOptionsFragment to that
 * fragment's EditFrameActivity. It is created in onViewCreated and reads fragment.activity on
 * every change, so the activity may be assigned after the view exists.
 */
package app.editor;

import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

import com.bralazo.birthday.photo.frame.wishes.R;
import com.bralazo.birthday.photo.frame.wishes.activities.EditFrameActivity;

/**
 * Maps the checked radio button to setBrushSize: large gives 4, medium 3, small 2, and any other
 * ID 1. fragment.activity must be non-null when the check changes.
 */
public final class OptionCheckedListener implements RadioGroup.OnCheckedChangeListener {
  public final FrameOptionsFragment fragment;

  public OptionCheckedListener(FrameOptionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Guards the fragment reference itself; a null fragment throws here before any size is set.
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    if (checkedId == R.id.large_size) {
      EditFrameActivity editFrameActivity = fragment.activity;
      Intrinsics.checkNotNull(editFrameActivity);
      editFrameActivity.setBrushSize(4);
    } else if (checkedId == R.id.medium_size) {
      EditFrameActivity editFrameActivity = fragment.activity;
      Intrinsics.checkNotNull(editFrameActivity);
      editFrameActivity.setBrushSize(3);
    } else if (checkedId == R.id.small_size) {
      EditFrameActivity editFrameActivity = fragment.activity;
      Intrinsics.checkNotNull(editFrameActivity);
      editFrameActivity.setBrushSize(2);
    } else {
      EditFrameActivity editFrameActivity = fragment.activity;
      Intrinsics.checkNotNull(editFrameActivity);
      editFrameActivity.setBrushSize(1);
    }
  }


}
