// Stand-in for the Agora RTM SDK's io.agora.rtm.RtmMessage. The app only names the type (in
// RtmClientListener.onMessageReceived); the stand-in sends no peer messages, so none is ever made.
package io.agora.rtm;

public abstract class RtmMessage {
}
