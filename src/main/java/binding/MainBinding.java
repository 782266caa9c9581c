/*
 * Mutable holder of the home screen's banner include and six cards; every field stays null until
 * onCreate assigns it.
 */
package binding;

import com.google.android.material.card.MaterialCardView;

import views.EditorCanvas;

/**
 * Views of the home screen (activity_main), filled by MainActivity.onCreate.
 */
public final class MainBinding {
    public EditorCanvas bannerLayout;
    public MaterialCardView ageCalculatorCard;
    public MaterialCardView framesCard;
    public MaterialCardView postsCard;
    public MaterialCardView creationCard;
    public MaterialCardView settingCard;
    public MaterialCardView imagesCard;
}
