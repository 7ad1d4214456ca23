package authentic.your.app.authenticator.UserGuide;

/**
 * One user guide category: its icon and the name ActivityUserGuideSteps matches on.
 */
public class GuideCategoryModal {
    int catImage;
    String catName;

    public GuideCategoryModal(int catImage, String catName) {
        this.catImage = catImage;
        this.catName = catName;
    }

    public int getCatImage() {
        return catImage;
    }

    public String getCatName() {
        return catName;
    }
}
