package app.editor;

import app.actions.OptionAction;

import app.sheets.BaseSheetFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.checks.Preconditions;
import app.clicks.ItemAdapter;

import app.editing.EditorController;

import com.bralazo.birthday.photo.frame.wishes.R;
import com.bralazo.birthday.photo.frame.wishes.activities.EditFrameActivity;

import app.drawing.FrameOptions;

/**
 * Bottom sheet for brush options. activity must be set before use: seek bar changes are skipped
 * while it is null, and radio changes require it.
 */
public final class FrameOptionsFragment extends BaseSheetFragment implements SeekBar.OnSeekBarChangeListener {
  public EditFrameActivity activity;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container) {
    Preconditions.checkNotNullParameter(inflater, "inflater");
    return inflater.inflate(R.layout.item_options, container, false);
  }

  @Override
  public void onViewCreated(View view) {
    Preconditions.checkNotNullParameter(view, "view");

    View findViewById = view.findViewById(R.id.option_list);
    Preconditions.checkNotNullValue(findViewById, "findViewById(...)");
    RecyclerView recyclerView = (RecyclerView) findViewById;
    // Both seek bars share this fragment as their listener and are told apart by view ID in
    // onProgressChanged.
    SeekBar seekBarOpacity = view.findViewById(R.id.seekbar_opacity);
    SeekBar seekBarBrushSize = view.findViewById(R.id.seekbar_brush_size);
    RadioGroup radioGroupBrushSize = view.findViewById(R.id.radio_group_brush_size);

    radioGroupBrushSize.setOnCheckedChangeListener(new OptionCheckedListener(this));
    OptionAction optionAction = new OptionAction(17, this);

    seekBarOpacity.setOnSeekBarChangeListener(this);
    seekBarBrushSize.setOnSeekBarChangeListener(this);

    recyclerView.setLayoutManager(new LinearLayoutManager(0));
    // Item changes never resize the RecyclerView itself, so it can skip relayout.
    recyclerView.setHasFixedSize(true);
    ItemAdapter adapter = new ItemAdapter(requireContext());
    adapter.host = optionAction;
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser){
    Preconditions.checkNotNullParameter(seekBar, "seekBar");
    int id = seekBar.getId();
    // Progress is written unscaled into the opacity or size field. When brushSettings is null,
    // applyOptions receives null.
    if (id == R.id.seekbar_opacity) {
        EditFrameActivity editFrameActivity = this.activity;
        if (editFrameActivity != null) {
          EditorController photoEditor = editFrameActivity.getPhotoEditor();
          FrameOptions frameOptions = editFrameActivity.brushSettings;
          if (frameOptions != null) {
            frameOptions.opacity = progress;
          } else {
            frameOptions = null;
          }
          photoEditor.applyOptions(frameOptions);
        }
    } else if (id == R.id.seekbar_brush_size) {
        EditFrameActivity editFrameActivity2 = this.activity;
        if (editFrameActivity2 != null) {
          EditorController photoEditor2 = editFrameActivity2.getPhotoEditor();
          FrameOptions frameOptions2 = editFrameActivity2.brushSettings;
          if (frameOptions2 != null) {
            frameOptions2.size = progress;
          } else {
            frameOptions2 = null;
          }
          photoEditor2.applyOptions(frameOptions2);
        }
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    Preconditions.checkNotNullParameter(seekBar, "seekBar");
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    Preconditions.checkNotNullParameter(seekBar, "seekBar");
  }
}
