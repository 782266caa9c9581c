package app.clicks;

import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.ld;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for ItemAdapter type 5 preview rows; its root is a RelativeLayout.
 */
public final class PreviewHolder extends RecyclerView.ViewHolder {
    public final ld binding;

    public PreviewHolder(ld binding) {
        super((RelativeLayout) binding.v);
        this.binding = binding;
    }
}
