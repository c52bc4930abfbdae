package ir.valvirex.alarm.utility;

import ir.valvirex.alarm.R;

public class ImageRes {

    /**
     * The avatar drawable for an avatar index, in the order of the add-device avatar picker. -1
     * (none chosen) and any other index give the plain device image.
     */
    public static int getAvatar(int index) {
        switch (index) {
            case 0:
                return R.drawable.ic_house;
            case 1:
                return R.drawable.ic_factory;
            case 2:
                return R.drawable.ic_stores;
            case 3:
                return R.drawable.ic_gym;
            case 4:
                return R.drawable.ic_safebox;
            case 5:
                return R.drawable.ic_storage;
            case 6:
                return R.drawable.ic_office;
            case 7:
                return R.drawable.ic_villa;
            default:
                return R.drawable.gap_device;
        }
    }
}
