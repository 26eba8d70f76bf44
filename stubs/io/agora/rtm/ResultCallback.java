// Stand-in for the Agora RTM SDK's io.agora.rtm.ResultCallback: the outcome of one asynchronous
// call. The stand-in delivers it on the main looper.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
