/*
 * Writes debug and error messages to the Android log under one fixed tag, only while enabled is
 * true.
 */
package unnamed;

import android.util.Log;

/**
 * @Description: 日志打印
 */
public class Logger {

  public static boolean enabled=true;

  public static void logDebug(String msg){
    if(enabled){
      Log.d("TAG",msg);
    }
  }

  public static void logError(String msg){
    if(enabled){
      Log.e("TAG",msg);
    }
  }
}
