package app.models;

/**
 * One category row of the posts and wish-images lists: row background, picture, title and
 * caption.
 */
public final class PostItem {
    public final int backgroundRes;
    public final int imageRes;
    /**
     * In the wish-images list the title is also the asset folder name, so it must match that
     * folder exactly.
     */
    public final String title;
    public final String description;

    public PostItem(int backgroundRes, int imageRes, String title, String description) {
        this.backgroundRes = backgroundRes;
        this.imageRes = imageRes;
        this.title = title;
        this.description = description;
    }
}
