package authentic.your.app.authenticator.Languages;

/**
 * One row of the language list: flag drawable, native name and language code.
 */
public class LanguageListModal {
    int languageImage;
    String languageName;
    String languageCode;

    public LanguageListModal(int languageImage, String languageName, String languageCode) {
        this.languageImage = languageImage;
        this.languageName = languageName;
        this.languageCode = languageCode;
    }

    public int getLanguageImage() {
        return languageImage;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
