package ir.valvirex.alarm.domain.model;

/**
 * One option of an add-device picker (SIM type, user type, avatar or operator): an image and its
 * label. The label is written back by the row's two-way binding.
 */
public class AddDeviceItemSlideModel {

    public int image;
    public String text;

    public AddDeviceItemSlideModel(int image, String text) {
        this.image = image;
        this.text = text;
    }

    public int getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
