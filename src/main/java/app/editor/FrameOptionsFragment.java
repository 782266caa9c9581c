/*
 * Bottom sheet that tunes the brush of an EditFrameActivity through a horizontal option list,
 * opacity and brush-size seek bars, and a brush-size radio group. The caller must set activity
 * before use. Seek bar changes are skipped while it is null, but a radio change with it null
 * throws inside OptionCheckedListener. Seek bar moves change the activity's shared ShapeBuilder in
 * place and pass it back to the PhotoEditor.
 */
package app.editor;

import app.actions.FontAction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.clicks.ItemAdapter;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import com.bralazo.birthday.photo.frame.wishes.R;
import com.bralazo.birthday.photo.frame.wishes.activities.EditFrameActivity;

import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;

public final class FrameOptionsFragment extends BottomSheetDialogFragment implements SeekBar.OnSeekBarChangeListener {
  /**
   * Assigned by the caller after construction; the seek bar handler and OptionCheckedListener both
   * read it when an event fires, not when the view is created.
   */
  public EditFrameActivity activity;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the bottom sheet attaches the returned view itself.
    return inflater.inflate(R.layout.item_options, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");

    View optionList = view.findViewById(R.id.option_list);
    Intrinsics.checkNotNullExpressionValue(optionList, "findViewById(...)");
    RecyclerView recyclerView = (RecyclerView) optionList;
    SeekBar seekBarOpacity = view.findViewById(R.id.seekbar_opacity);
    SeekBar seekBarBrushSize = view.findViewById(R.id.seekbar_brush_size);
    // None of these three lookups is null-checked, so a layout missing any of these IDs fails when
    // the listeners are attached below.
    RadioGroup radioGroupBrushSize = view.findViewById(R.id.radio_group_brush_size);

    radioGroupBrushSize.setOnCheckedChangeListener(new OptionCheckedListener(this));
    // The FontAction wraps this fragment and becomes the adapter's host below.
    FontAction optionAction = new FontAction(17, this);

    // Both seek bars share this fragment as their listener, and onProgressChanged tells them apart
    // by view ID.
    seekBarOpacity.setOnSeekBarChangeListener(this);
    seekBarBrushSize.setOnSeekBarChangeListener(this);

    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
    // A fixed size lets RecyclerView skip re-measuring itself when items change.
    recyclerView.setHasFixedSize(true);
    ItemAdapter adapter = new ItemAdapter(requireContext());
    adapter.host = optionAction;
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser){
    Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    int id = seekBar.getId();
    // Progress is written unscaled into the opacity or size field. When brushSettings is null,
    // setShape receives null.
    if (id == R.id.seekbar_opacity) {
        EditFrameActivity editFrameActivity = this.activity;
        if (editFrameActivity != null) {
          PhotoEditor photoEditor = editFrameActivity.getPhotoEditor();
          ShapeBuilder brushSettings = editFrameActivity.brushSettings;
          if (brushSettings != null) {
            brushSettings.withShapeOpacity(progress);
          } else {
            brushSettings = null;
          }
          // The builder was changed in place, so it is handed back to setShape after every change.
          photoEditor.setShape(brushSettings);
        }
    } else if (id == R.id.seekbar_brush_size) {
        EditFrameActivity editFrameActivity = this.activity;
        if (editFrameActivity != null) {
          PhotoEditor photoEditor = editFrameActivity.getPhotoEditor();
          ShapeBuilder brushSettings = editFrameActivity.brushSettings;
          if (brushSettings != null) {
            brushSettings.withShapeSize(progress);
          } else {
            brushSettings = null;
          }
          photoEditor.setShape(brushSettings);
        }
    }
  }

  /**
   * Only onProgressChanged acts; the touch start and stop handlers just enforce a non-null
   * parameter.
   */
  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    Intrinsics.checkNotNullParameter(seekBar, "seekBar");
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    Intrinsics.checkNotNullParameter(seekBar, "seekBar");
  }
}
