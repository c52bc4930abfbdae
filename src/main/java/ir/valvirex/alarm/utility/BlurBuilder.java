/*
 * An empty class with no fields or methods.
 */
package ir.valvirex.alarm.utility;

public class BlurBuilder {

}
