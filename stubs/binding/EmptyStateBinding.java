// Stand-in for PhotoEditor's saveFilter OnSaveBitmap callback (not a view binding).
package binding;

public class EmptyStateBinding {
    public Object editorView;
    public Object result;
}
