package app.clicks;

/**
 * Callback receiving the adapter position of the frame the user chose.
 */
public interface ItemSelectionCallback {
    void onFrameSelected(int position);
}
