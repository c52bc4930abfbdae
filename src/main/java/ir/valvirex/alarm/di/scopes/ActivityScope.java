/*
 * javax.inject scope annotation, kept in class files but not visible through runtime reflection.
 */
package ir.valvirex.alarm.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface ActivityScope {

}
