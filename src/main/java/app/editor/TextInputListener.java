package app.editor;

/**
 * Receives the text typed in TextInputFragment together with the colour picked for it.
 */
public interface TextInputListener {
    /**
     * colorCode is a colour int, passed on to the text style as given.
     */
    void onTextInput(String text, int colorCode);
}
