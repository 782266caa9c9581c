package app.rows;

import android.view.View;

/**
 * A row with four child views. Category rows: picture, background, caption, name. Creation rows:
 * delete icon, name, share icon, thumbnail.
 */
public final class RowBinding {
    /**
     * first to fourth follow the order in the class comment for each row type; all are View, so
     * callers cast.
     */
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final int kind;

    public RowBinding(View root, View first, View second, View third, View fourth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }
}
