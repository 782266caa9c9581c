package app.callbacks;

/**
 * Marks the photo editing screen as the receiver of filter picks from ItemAdapter type 3
 * (AdapterItemClickListener kind 2 applies the picked filter).
 */
public interface EffectListener {
}
