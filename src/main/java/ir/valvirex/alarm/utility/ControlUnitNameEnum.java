package ir.valvirex.alarm.utility;

import java.util.Arrays;

public enum ControlUnitNameEnum {
    CHANGE_ZONE_WIRE,//سیمی
    CHANGE_ZONE_WIRE_LESS,//بی سیم
    CHANGE_OUTPUT,//خروجی
    CHANGE_REMOTE,//کنترل
    CHANGE_SMART_KEY,//smart key
    CHANGE_PARTS,
    CLEAR_SMART_KEY,//ریست smart key
    CLEAR_REMOET,//ریست کنترل
    CLEAR_SENSOR,//ریست سنسور ها
    PHONEBOOK,//مخاطبین
    CHANGE_DEVICE_PASSWORD;//رمز ورود دستگاه

    public static String[] getNames(Class<? extends Enum<?>> enumClass) {
        return Arrays.stream(enumClass.getEnumConstants()).map(Enum::name).toArray(String[]::new);
    }

    public static String[] getString() {
        return new String[]{"CHANGE_ZONE_WIRE", "CHANGE_ZONE_WIRE_LESS", "CHANGE_OUTPUT", "CHANGE_REMOTE",
                "CHANGE_SMART_KEY", "CHANGE_PARTS", "CLEAR_SMART_KEY", "CLEAR_REMOET", "CLEAR_SENSOR", "PHONEBOOK", "CHANGE_DEVICE_PASSWORD"
        };
    }
}
