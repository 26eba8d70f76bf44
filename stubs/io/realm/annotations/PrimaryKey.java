// Stand-in for Realm (io.realm), whose native library does not load on the JVM: marks a model's
// primary-key field. Realm.insertOrUpdate in the in-memory store updates the stored object with the
// same key instead of adding a second one.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
