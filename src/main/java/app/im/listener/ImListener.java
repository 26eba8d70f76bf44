/*
 * Marker interface with no methods that ImManager implements.
 */
package app.im.listener;

public interface ImListener {

}
