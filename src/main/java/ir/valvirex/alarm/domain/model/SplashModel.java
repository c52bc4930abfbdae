package ir.valvirex.alarm.domain.model;

/**
 * The splash screen's model; the splash holds no data of its own yet.
 */
public class SplashModel {

}
