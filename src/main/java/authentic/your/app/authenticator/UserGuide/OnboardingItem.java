package authentic.your.app.authenticator.UserGuide;

/**
 * One step page of a user guide. The third constructor argument is not kept.
 */
public class OnboardingItem {
    public int imageResId;
    public String title;

    public OnboardingItem(int imageResId, String title, String description) {
        this.imageResId = imageResId;
        this.title = title;
    }
}
