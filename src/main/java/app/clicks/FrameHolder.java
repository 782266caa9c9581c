package app.clicks;

import android.widget.RelativeLayout;

import com.google.android.gms.internal.measurement.L1_2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for ItemAdapter type 4 frame rows; its root is a RelativeLayout.
 */
public final class FrameHolder extends RecyclerView.ViewHolder {
    public final L1_2 binding;

    public FrameHolder(L1_2 binding) {
        super((RelativeLayout) binding.v);
        this.binding = binding;
    }
}
