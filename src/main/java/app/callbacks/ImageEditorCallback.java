package app.callbacks;

/**
 * Marks the frame editor as the receiver of frame picks from ItemAdapter type 4
 * (GenericClickListener mode 2 puts the picked frame over the photo).
 */
public interface ImageEditorCallback {
}
