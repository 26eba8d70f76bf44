/*
 * Stores a single string as a Realm object so string values can be held in Realm. Both
 * constructors inject the Realm object context when the instance is a RealmObjectProxy. All access
 * to val goes through realmGet$val and realmSet$val.
 */
package com.cyvevia.aon.ui.Model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_cyvevia_aon_ui_Model_RealmStringRealmProxyInterface;

public class RealmString extends RealmObject
  implements com_cyvevia_aon_ui_Model_RealmStringRealmProxyInterface
{
  public String val;

  public RealmString()
  {
    // Only proxy instances need the context injected; a plain unmanaged object skips this.
    if ((this instanceof RealmObjectProxy)) {
      ((RealmObjectProxy)this).realm$injectObjectContext();
    }
  }

  public RealmString(String val)
  {
    if ((this instanceof RealmObjectProxy)) {
      ((RealmObjectProxy)this).realm$injectObjectContext();
    }
    // Sets the value through realmSet$val rather than the field, so a proxy's version of the
    // accessor handles it.
    realmSet$val(val);
  }

  public String getVal()
  {
    // The getter, setter and toString read through the accessors, not the field directly.
    return realmGet$val();
  }

  public void setVal(String val)
  {
    realmSet$val(val);
  }

  public String toString()
  {
    return "RealmString{val='" + realmGet$val() + '\'' + '}';
  }

  @Override
  public String realmGet$val()
  {
    return this.val;
  }

  @Override
  public void realmSet$val(String val)
  {
    this.val = val;
  }
}
