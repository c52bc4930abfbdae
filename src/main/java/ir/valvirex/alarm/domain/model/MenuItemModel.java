/*
 * Describes one menu entry with two texts, an icon and three integer counters, all set in the
 * constructor. Titles and counters can be changed later through setters, while icon has only a
 * getter and stays fixed after construction.
 */
package ir.valvirex.alarm.domain.model;

public class MenuItemModel {

    private String title;
    private String subTitle;
    private int icon;
    /**
     * Separate from numberofItem; the two are stored and updated independently.
     */
    private int itemNumbers;

    private int numberOfId;
    private int numberofItem;


    /**
     * The third argument is itemNumber and the fourth is icon, the reverse of the field order;
     * both are int, so swapping them still compiles.
     */
    public MenuItemModel(String title,String subTitle, int itemNumber, int icon, int numberOfId, int numberofItem){

        this.title = title;
        this.subTitle = subTitle;
        this.itemNumbers = itemNumber;
        this.icon = icon;
        this.numberOfId = numberOfId;
        this.numberofItem = numberofItem;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getItemNumbers() {
        return itemNumbers;
    }

    public void setItemNumbers(int itemNumbers) {
        this.itemNumbers = itemNumbers;
    }

    public int getIcon() {
        return icon;
    }

    public void setNumberOfId(int numberOfId) {
        this.numberOfId = numberOfId;
    }

    public int getNumberOfId() {
        return numberOfId;
    }

    public void setNumberofItem(int numberofItem) {
        this.numberofItem = numberofItem;
    }

    public int getNumberofItem() {
        return numberofItem;
    }
}
