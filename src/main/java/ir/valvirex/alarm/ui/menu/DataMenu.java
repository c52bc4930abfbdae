/*
 * Builds the fixed data for the five-entry loop menu: a label, an inactive icon and an active icon
 * for each entry. They are kept as three parallel lists in the same order, so one index picks all
 * three. The constructor copies the arrays into the lists once, and the getters hand back those
 * same list objects for the adapter to read by index.
 */
package ir.valvirex.alarm.ui.menu;

import ir.valvirex.alarm.R;

import java.util.ArrayList;

public class DataMenu {
    private ArrayList<String> menuItemLable = new ArrayList<>();
    private ArrayList<Integer> menuItemImage = new ArrayList<>();
    private ArrayList<Integer> menuItemImageActive = new ArrayList<>();
    /**
     * The order here must match img and imgActive, because the adapter reads all three lists with
     * the same wrapped position.
     */
    private String lable[] = new String[]{"لیست دستگاه",
            "کنترل خروجی",
            "دزدگیر",
            "وضعیت",
            "تنظیمات"};

    private Integer[] img = {
            R.drawable.ic_icon_devices_list_dark,
            R.drawable.ic_out_deactive,
            R.drawable.ic_icon_alarm_unit_deactive,
            R.drawable.ic_icon_status_deactive,
            R.drawable.ic_icon_setting_deactive
    };

    private Integer[] imgActive = {
            R.drawable.ic_icon_devices_list_light,
            R.drawable.ic_output,
            R.drawable.ic_icon_alarm_unit,
            R.drawable.ic_icon_status,
            R.drawable.ic_icon_setting
    };

    public DataMenu() {
        for (String label : lable) {
            menuItemLable.add(label);
        }
        for (Integer image : img) {
            menuItemImage.add(image);
        }
        for (Integer activeImage : imgActive) {
            menuItemImageActive.add(activeImage);
        }
    }

    public ArrayList<Integer> getMenuItemImage() {
        return menuItemImage;
    }

    public ArrayList<String> getMenuItemLable() {
        return menuItemLable;
    }

    public ArrayList<Integer> getMenuItemImageActive() {
        return menuItemImageActive;
    }
}
