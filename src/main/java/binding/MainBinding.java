package binding;

import com.google.android.material.card.MaterialCardView;

import views.EditorCanvas;

/**
 * Views of the home screen (activity_main), filled by MainActivity.onCreate.
 */
public final class MainBinding {
    public EditorCanvas bannerLayout;
    public MaterialCardView firstCard;
    public MaterialCardView secondCard;
    public MaterialCardView thirdCard;
    public MaterialCardView fourthCard;
    public MaterialCardView fifthCard;
    public MaterialCardView sixthCard;
}
