/*
 * Stores and reads simple values in one private SharedPreferences file through static methods.
 * Every method uses the context given to setContext, so that must be called first. Writes pick the
 * typed editor method from the value's runtime class and are saved through EditorApplier, which
 * uses apply when it can and otherwise falls back to commit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * @Description: 本地数据存储
 */
public class SharedPrefs {

  private static final String SP_KEY_FILE_NAME="lf_rt_sdk";

  public static Context context;

  public static void setContext(Context context){
    SharedPrefs.context=context;
  }

  /**
   * 存储数据
   * @param key   key
   * @param value value
   */
  public static void putValue(String key,Object value){
    SharedPreferences sp=context.getSharedPreferences(SP_KEY_FILE_NAME,Context.MODE_PRIVATE);
    SharedPreferences.Editor editor=sp.edit();
    if(value instanceof String){
      editor.putString(key,(String)value);
    }else if(value instanceof Integer){
      editor.putInt(key,(Integer)value);
    }else if(value instanceof Boolean){
      editor.putBoolean(key,(Boolean)value);
    }else if(value instanceof Float){
      editor.putFloat(key,(Float)value);
    }else if(value instanceof Long){
      editor.putLong(key,(Long)value);
    }else if(value != null){
      editor.putString(key,value.toString());
    }
    EditorApplier.applyEditor(editor);
  }

  /**
   * The default's runtime type picks the getter, and the default is returned when the key is
   * absent. A null default, or one of another type, returns null without reading. Reading a key
   * stored under a different type makes SharedPreferences throw ClassCastException.
   */
  public static Object getValue(String key,Object value){
    SharedPreferences sp=context.getSharedPreferences(SP_KEY_FILE_NAME,Context.MODE_PRIVATE);
    Object obj=null;
    if(value instanceof String){
      obj=sp.getString(key,(String)value);
    }else if(value instanceof Integer){
      obj=sp.getInt(key,(Integer)value);
    }else if(value instanceof Boolean){
      obj=sp.getBoolean(key,(Boolean)value);
    }else if(value instanceof Float){
      obj=sp.getFloat(key,(Float)value);
    }else if(value instanceof Long){
      obj=sp.getLong(key,(Long)value);
    }
    return obj;
  }

  /**
   * 清除所有数据
   */
  public static void clear(){
    SharedPreferences sp = context.getSharedPreferences(SP_KEY_FILE_NAME,Context.MODE_PRIVATE);
    SharedPreferences.Editor ed = sp.edit();
    ed.clear();
    EditorApplier.applyEditor(ed);
  }

  public static class EditorApplier {
    /**
     * Looked up once when the class loads, and null when Editor has no public apply method.
     */
    public static final Method applyMethod = findApplyMethod();

    public static Method findApplyMethod() {
      try {
        Class<?> cls = SharedPreferences.Editor.class;
        return cls.getMethod("apply");
      } catch (final NoSuchMethodException unused) {
      }
      return null;
    }

    /**
     * If apply was found and invoking it succeeds, the method returns at once. If apply is missing
     * or the reflective call throws, commit writes synchronously instead.
     */
    public static void applyEditor(final SharedPreferences.Editor editor) {
      try {
        if (applyMethod != null) {
          applyMethod.invoke(editor);
          return;
        }
      } catch (final IllegalArgumentException unused) {
      } catch (final IllegalAccessException unused) {
      } catch (InvocationTargetException unused) {
      }
      editor.commit();
    }
  }
}
