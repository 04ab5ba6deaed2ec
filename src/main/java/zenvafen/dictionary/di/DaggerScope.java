/*
 * Holds two scope annotations kept at runtime: ActivityScope is public, while ApplicationScope is
 * visible only inside this package.
 */
package zenvafen.dictionary.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

public class DaggerScope {

    @Scope
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ActivityScope {}

    @Scope
    @Retention(RetentionPolicy.RUNTIME)
    @interface ApplicationScope {}
}
