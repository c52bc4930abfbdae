package ir.valvirex.alarm.ui.menu.loop;

/**
 * One entry of the loop menu: its label, its icon and the icon shown while it is active.
 */
public class MenuItem {
    private String title;
    private int image;
    private int activeImage;

    public MenuItem(String title, int image, int activeImage) {
        this.title = title;
        this.image = image;
        this.activeImage = activeImage;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public int getActiveImage() {
        return activeImage;
    }
}
