package app.models;

/**
 * One saved creation: its file path and file name.
 */
public final class MediaItem {
    /**
     * path is the full file path; name is the file name alone.
     */
    public String path;
    public String name;
}
