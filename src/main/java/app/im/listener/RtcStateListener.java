/*
 * Marker interface with no methods that RtcManager implements.
 */
package app.im.listener;

public interface RtcStateListener {

}
