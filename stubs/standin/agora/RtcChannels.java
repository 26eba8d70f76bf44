// Part of the Agora RTC stand-in (io.agora.rtc.RtcEngine in stubs/), not a class of any SDK: it
// plays Agora's network of channels inside the process. The one RtcEngine of the process (this
// device) joins and leaves channels here; the other people in a channel (the doctor's device)
// are remote users that a test or the launcher puts in and takes out with remoteUserJoined and
// remoteUserLeft. The engine turns these into its IRtcEngineEventHandler callbacks.
package standin.agora;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RtcChannels {

    /** A local engine in a channel; implemented by the RtcEngine stand-in. */
    public interface Member {
        void remoteUserJoined(int uid);

        void remoteUserLeft(int uid, int reason);
    }

    private static final Map<String, Set<Integer>> remoteUsers = new HashMap<>();
    private static final Map<String, List<Member>> members = new HashMap<>();

    private RtcChannels() {
    }

    /** Puts the member in the channel and returns the remote users already there. */
    public static synchronized Set<Integer> join(String channel, Member member) {
        List<Member> list = members.get(channel);
        if (list == null) {
            list = new ArrayList<>();
            members.put(channel, list);
        }
        if (!list.contains(member)) {
            list.add(member);
        }
        return remoteUsers(channel);
    }

    public static synchronized void leave(String channel, Member member) {
        List<Member> list = members.get(channel);
        if (list != null) {
            list.remove(member);
            if (list.isEmpty()) {
                members.remove(channel);
            }
        }
    }

    /** Whether a local engine is in the channel now. */
    public static synchronized boolean isJoined(String channel) {
        return members.containsKey(channel);
    }

    /** A remote user with this uid enters the channel; local engines in it are told. */
    public static void remoteUserJoined(String channel, int uid) {
        List<Member> told;
        synchronized (RtcChannels.class) {
            Set<Integer> set = remoteUsers.get(channel);
            if (set == null) {
                set = new LinkedHashSet<>();
                remoteUsers.put(channel, set);
            }
            if (!set.add(uid)) {
                return;
            }
            told = localMembers(channel);
        }
        for (Member member : told) {
            member.remoteUserJoined(uid);
        }
    }

    /** The remote user leaves the channel (reason 0 quit, 1 dropped); local engines in it are told. */
    public static void remoteUserLeft(String channel, int uid, int reason) {
        List<Member> told;
        synchronized (RtcChannels.class) {
            Set<Integer> set = remoteUsers.get(channel);
            if (set == null || !set.remove(uid)) {
                return;
            }
            if (set.isEmpty()) {
                remoteUsers.remove(channel);
            }
            told = localMembers(channel);
        }
        for (Member member : told) {
            member.remoteUserLeft(uid, reason);
        }
    }

    public static synchronized Set<Integer> remoteUsers(String channel) {
        Set<Integer> set = remoteUsers.get(channel);
        return set == null ? new LinkedHashSet<Integer>() : new LinkedHashSet<>(set);
    }

    /** Empties every channel, without telling anyone. */
    public static synchronized void reset() {
        remoteUsers.clear();
        members.clear();
    }

    private static List<Member> localMembers(String channel) {
        List<Member> list = members.get(channel);
        return list == null ? new ArrayList<Member>() : new ArrayList<>(list);
    }
}
