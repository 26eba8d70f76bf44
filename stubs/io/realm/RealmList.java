// Stand-in for Realm (io.realm), whose native library does not load on the JVM: the list type of a
// model's to-many field. Here it is a plain ArrayList; when its owner is stored or copied out, the
// store copies the list and each RealmModel element with it.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    private static final long serialVersionUID = 1L;

    public RealmList() {
        super();
    }
}
