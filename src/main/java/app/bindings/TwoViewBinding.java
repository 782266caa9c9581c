package app.bindings;

/**
 * Two views of a layout: the opacity slider's SeekBar and value text, or a frame row's root and
 * image. The kind is only the value the caller passes.
 */
public final class TwoViewBinding {
    public final Object first;
    public final int kind;
    public final Object second;

    /**
     * Argument order is first, kind, second; swapped views still compile because both are Object.
     */
    public TwoViewBinding(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
