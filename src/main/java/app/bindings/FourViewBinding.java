package app.bindings;

/**
 * A root and three views or includes of a layout. The messages screen keeps root, banner, header
 * and list; a message row keeps root, copy icon, share icon and text.
 */
public final class FourViewBinding {
    /**
     * The meaning of first, second and third depends on which layout filled them; all are Object,
     * so callers must cast.
     */
    public final Object root;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * kind is stored as passed; this class never reads it.
     */
    public final int kind;

    public FourViewBinding(Object root, Object first, Object second, Object third, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
