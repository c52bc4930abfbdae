package ir.valvirex.alarm.bus;

/**
 * The events sent over the App bus. Most close a sheet or tell a screen that something changed.
 */
public class Events {
    public static class EchangeLan {
    }

    public static class EhideMenu {
    }

    public static class EaddDevice {
    }

    public static class EDeleteName {
    }

    public static class EdeletedDevice {
    }

    public static class ChangeSubSheet {
    }

    public static class SubPhoneBookSheet {
    }

    public static class SimCardSheet {
    }

    public static class AlarmSubSheetFragment {
    }

    public static class OutputSubSheetFragment {
    }

    public static class SelectorItemSheet {
    }

    public static class SelectorDeviceSheet {
    }

    public static class ManageDeviceSheet {
    }

    public static class DeleteDevice {
    }

    /**
     * A unit got a new name; toString() is that name.
     */
    public static class EchangeName {
        private final String name;

        public EchangeName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
