package ir.valvirex.alarm.ui.menu.loop;

/**
 * Holds the callback told which adapter position sits in the middle of the loop menu once a
 * scroll has finished.
 */
public class MiddleItemFinder {

    public interface MiddleItemCallback {
        void scrollFinished(int middleElement);
    }
}
