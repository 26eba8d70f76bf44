// Stand-in for the Agora RTM SDK's io.agora.rtm.RtmCallManager: sends, cancels, accepts and
// refuses call invitations between the RtmClients logged in within this process (see RtmClient).
// A call that is not allowed in the invitation's state fails through its ResultCallback with the
// SDK's InvitationApiCallError code (1 invalid argument, 2 not started, 3 already ended,
// 4 already accepted, 5 already sent). Otherwise the callback succeeds and both sides' event
// listeners get the matching events, on the main looper. An invitation to a user who is not
// logged in fails at once with onLocalInvitationFailure(PEER_OFFLINE = 4), where the real service
// would first wait for the peer; a caller that is not logged in gets NOT_LOGGEDIN (5). Invitations
// do not expire.
package io.agora.rtm;

/**
 * Each public call checks the invitation's owner and state and moves both the local and the remote
 * invitation to their next states while holding RtmClient.LOCK. Then, with the lock released, it
 * posts the result callback and after it the listener events, all in that order on the main
 * looper. deliver reads the listener only when the posted event runs, so a listener set after the
 * call, but before the event runs, still gets it. An answer that finds the caller logged out fails
 * both invitations, yet the callback still succeeds and only the answering side hears, through
 * onRemoteInvitationFailure with REMOTE_ERR_PEER_OFFLINE.
 */
public class RtmCallManager {
    private static final int ERR_INVALID_ARGUMENT = 1;
    private static final int ERR_NOT_STARTED = 2;
    private static final int ERR_ALREADY_END = 3;
    private static final int ERR_ALREADY_ACCEPT = 4;
    private static final int ERR_ALREADY_SENT = 5;
    private static final int LOCAL_ERR_PEER_OFFLINE = 4;
    private static final int LOCAL_ERR_NOT_LOGGEDIN = 5;
    private static final int REMOTE_ERR_PEER_OFFLINE = 2;

    final RtmClient client;
    private RtmCallEventListener listener;

    RtmCallManager(RtmClient client) {
        this.client = client;
    }

    public void setEventListener(RtmCallEventListener listener) {
        synchronized (RtmClient.LOCK) {
            this.listener = listener;
        }
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new LocalInvitation(this, calleeId);
    }

    public void sendLocalInvitation(final LocalInvitation invitation, ResultCallback<Void> callback) {
        final RemoteInvitation remote;
        final int failure;
        synchronized (RtmClient.LOCK) {
            if (invitation == null || invitation.sender != this || invitation.calleeId == null) {
                RtmClient.fail(callback, ERR_INVALID_ARGUMENT, "invalid invitation");
                return;
            }
            if (invitation.state != LocalInvitation.STATE_IDLE) {
                RtmClient.fail(callback, ERR_ALREADY_SENT, "invitation already sent");
                return;
            }
            String callerId = client.loggedInUserId();
            RtmClient callee = RtmClient.online(invitation.calleeId);
            if (callerId == null || callee == null) {
                invitation.state = LocalInvitation.STATE_FAILURE;
                failure = callerId == null ? LOCAL_ERR_NOT_LOGGEDIN : LOCAL_ERR_PEER_OFFLINE;
                remote = null;
            } else {
                failure = 0;
                remote = new RemoteInvitation(invitation, callee.getRtmCallManager(), callerId);
                invitation.remote = remote;
                invitation.state = LocalInvitation.STATE_RECEIVED_BY_REMOTE;
            }
        }
        RtmClient.succeed(callback);
        if (remote == null) {
            deliver(new Event() {
                @Override
                public void to(RtmCallEventListener l) {
                    l.onLocalInvitationFailure(invitation, failure);
                }
            });
            return;
        }
        deliver(new Event() {
            @Override
            public void to(RtmCallEventListener l) {
                l.onLocalInvitationReceivedByPeer(invitation);
            }
        });
        remote.receiver.deliver(new Event() {
            @Override
            public void to(RtmCallEventListener l) {
                l.onRemoteInvitationReceived(remote);
            }
        });
    }

    public void cancelLocalInvitation(final LocalInvitation invitation, ResultCallback<Void> callback) {
        synchronized (RtmClient.LOCK) {
            if (invitation == null || invitation.sender != this) {
                RtmClient.fail(callback, ERR_INVALID_ARGUMENT, "invalid invitation");
                return;
            }
            int error = errorForLocalState(invitation.state);
            if (error != 0) {
                RtmClient.fail(callback, error, "invitation can't be canceled");
                return;
            }
            invitation.state = LocalInvitation.STATE_CANCELED;
            invitation.remote.state = RemoteInvitation.STATE_CANCELED;
        }
        RtmClient.succeed(callback);
        deliver(new Event() {
            @Override
            public void to(RtmCallEventListener l) {
                l.onLocalInvitationCanceled(invitation);
            }
        });
        invitation.remote.receiver.deliver(new Event() {
            @Override
            public void to(RtmCallEventListener l) {
                l.onRemoteInvitationCanceled(invitation.remote);
            }
        });
    }

    public void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        answer(invitation, true, callback);
    }

    public void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        answer(invitation, false, callback);
    }

    private void answer(final RemoteInvitation invitation, final boolean accept, ResultCallback<Void> callback) {
        final boolean callerGone;
        synchronized (RtmClient.LOCK) {
            if (invitation == null || invitation.receiver != this) {
                RtmClient.fail(callback, ERR_INVALID_ARGUMENT, "invalid invitation");
                return;
            }
            int error = errorForRemoteState(invitation.state);
            if (error != 0) {
                RtmClient.fail(callback, error, "invitation can't be answered");
                return;
            }
            LocalInvitation local = invitation.local;
            callerGone = local.sender.client.loggedInUserId() == null;
            if (callerGone) {
                invitation.state = RemoteInvitation.STATE_FAILURE;
                local.state = LocalInvitation.STATE_FAILURE;
            } else if (accept) {
                invitation.state = RemoteInvitation.STATE_ACCEPTED;
                local.state = LocalInvitation.STATE_ACCEPTED_BY_REMOTE;
            } else {
                invitation.state = RemoteInvitation.STATE_REFUSED;
                local.state = LocalInvitation.STATE_REFUSED_BY_REMOTE;
            }
        }
        RtmClient.succeed(callback);
        if (callerGone) {
            deliver(new Event() {
                @Override
                public void to(RtmCallEventListener l) {
                    l.onRemoteInvitationFailure(invitation, REMOTE_ERR_PEER_OFFLINE);
                }
            });
            return;
        }
        deliver(new Event() {
            @Override
            public void to(RtmCallEventListener l) {
                if (accept) {
                    l.onRemoteInvitationAccepted(invitation);
                } else {
                    l.onRemoteInvitationRefused(invitation);
                }
            }
        });
        invitation.local.sender.deliver(new Event() {
            @Override
            public void to(RtmCallEventListener l) {
                if (accept) {
                    l.onLocalInvitationAccepted(invitation.local, invitation.getResponse());
                } else {
                    l.onLocalInvitationRefused(invitation.local, invitation.getResponse());
                }
            }
        });
    }

    private static int errorForLocalState(int state) {
        switch (state) {
            case LocalInvitation.STATE_IDLE:
                return ERR_NOT_STARTED;
            case LocalInvitation.STATE_ACCEPTED_BY_REMOTE:
                return ERR_ALREADY_ACCEPT;
            case LocalInvitation.STATE_SENT_TO_REMOTE:
            case LocalInvitation.STATE_RECEIVED_BY_REMOTE:
                return 0;
            default:
                return ERR_ALREADY_END;
        }
    }

    private static int errorForRemoteState(int state) {
        switch (state) {
            case RemoteInvitation.STATE_IDLE:
                return ERR_NOT_STARTED;
            case RemoteInvitation.STATE_ACCEPT_SENT_TO_LOCAL:
            case RemoteInvitation.STATE_ACCEPTED:
                return ERR_ALREADY_ACCEPT;
            case RemoteInvitation.STATE_INVITATION_RECEIVED:
                return 0;
            default:
                return ERR_ALREADY_END;
        }
    }

    private interface Event {
        void to(RtmCallEventListener listener);
    }

    /** Hands the event to the listener set at delivery time, if any, on the main looper. */
    private void deliver(final Event event) {
        RtmClient.post(new Runnable() {
            @Override
            public void run() {
                RtmCallEventListener current;
                synchronized (RtmClient.LOCK) {
                    current = listener;
                }
                if (current != null) {
                    event.to(current);
                }
            }
        });
    }
}
