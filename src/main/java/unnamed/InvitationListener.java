package unnamed;

import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;
import io.agora.rtm.RtmCallManager;

import app.im.model.InvitationInfo;

/**
 * @Description: 呼叫邀请监听
 */
public class InvitationListener implements RtmCallEventListener {

  public RtmCallManager callManager;
  /**
   * Handlers call this without a null check, so it must be non-null.
   */
  public app.im.callback.InvitationListener callback;

  public InvitationListener(RtmCallManager callManager,app.im.callback.InvitationListener callback) {
    this.callManager = callManager;
    this.callback = callback;
  }

  /**
   * Events for calls this side placed are ignored by this listener.
   */
  @Override
  public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {

  }

  @Override
  public void onLocalInvitationAccepted(LocalInvitation localInvitation, String response) {

  }

  @Override
  public void onLocalInvitationRefused(LocalInvitation localInvitation, String response) {

  }

  @Override
  public void onLocalInvitationCanceled(LocalInvitation localInvitation) {

  }

  @Override
  public void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode) {
  }

  @Override
  public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {
    Logger.logDebug("收到呼叫邀请了");
    // An incoming call reaches the callback only when no channel is registered. Otherwise it is
    // refused automatically, and dropped without any reply if no call manager was given.
    if (ChannelRegistry.getInstance().isEmpty()) {
      callback.onInvitationReceived(buildInvitation(remoteInvitation));
    } else {
      if (callManager != null) {
        Logger.logDebug("当前频道列表不为空 直接发送拒绝");
        callManager.refuseRemoteInvitation(remoteInvitation, null);
      }
    }
  }

  @Override
  public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
    Logger.logDebug("接受呼叫邀请成功");
    callback.onInvitationAccepted(buildInvitation(remoteInvitation));
  }

  @Override
  public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
  }

  @Override
  public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
    Logger.logDebug("主叫已取消呼叫邀请");
    callback.onInvitationRefused(buildInvitation(remoteInvitation));
  }

  @Override
  public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode) {
    Logger.logDebug("主叫呼叫邀请失败>>>>>>>" + errorCode);
    callback.onInvitationFailed(buildInvitation(remoteInvitation), errorCode);
  }

  /**
   * Info is built even for a null invitation; its fields then stay unset, but the null invitation
   * is still attached.
   */
  public final InvitationInfo buildInvitation(RemoteInvitation call) {
    InvitationInfo info = new InvitationInfo();
    if (call != null) {
      info.setContent(call.getCallerId());
      info.setPeerId(call.getChannelId());
      info.setMessage(call.getContent());
      info.setReason(call.getResponse());
      info.setStatus(call.getState());
    }
    info.setRemoteInvitation(call);
    return info;
  }
}
