/*
 * javax.inject qualifier marker; a binding tagged with it is resolved apart from untagged bindings
 * of the same type.
 */
package ir.valvirex.alarm.di.qualifier;

import javax.inject.Qualifier;

@Qualifier
public @interface ApplicationContext {

}
