/*
 * Holds an image name, a description and a drawable, all as final strings. Only the name and the
 * drawable have getters, so the description is stored but never read here.
 */
package authentic.your.app.authenticator.ModelClass;

public class ImageModel {
    private final String imageName;
    private final String description;
    private final String drawable;

    public ImageModel(String imageName, String description, String drawable) {
        this.imageName = imageName;
        this.description = description;
        this.drawable = drawable;
    }

    public String getImageName() {
        return imageName;
    }

    public String getDrawable() {
        return drawable;
    }
}
