/*
 * Callback reporting a status message together with an integer code.
 */
package app.editor;

public interface StatusListener {
  void onStatus(String message, int code);
}
