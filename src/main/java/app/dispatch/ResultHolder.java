/*
 * Holds two request specs together with a mode, a code and a label, and its constructor stores
 * each argument in a final field.
 */
package app.dispatch;

public final class ResultHolder implements ResultEntry {
    public final spec.RequestSpec first;
    public final spec.RequestSpec second;
    public final int mode;
    public final int code;
    public final String label;

    public ResultHolder(spec.RequestSpec first, spec.RequestSpec second, int mode, int code, String label) {
        this.first = first;
        this.second = second;
        this.mode = mode;
        this.code = code;
        this.label = label;
    }
}
