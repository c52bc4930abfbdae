package ir.valvirex.alarm.domain.model;

/**
 * One row of the language list: a flag image and the language's name.
 */
public class LanguageModel {

    public int image;
    public String text;

    public LanguageModel(int image, String text) {
        this.image = image;
        this.text = text;
    }

    public int getImage() {
        return image;
    }

    public String getText() {
        return text;
    }
}
