package app.clicks;

/**
 * Callback receiving the colour the user chose in a colour list (ItemAdapter type 2).
 */
public interface ItemSelectionCallback {
    void onItemSelected(int color);
}
