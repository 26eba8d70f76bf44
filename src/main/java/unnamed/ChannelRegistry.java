/*
 * Keeps an insertion-ordered list of channel ids without duplicates, in one shared, lazily created
 * instance.
 */
package unnamed;

import java.util.LinkedList;

/**
 * @Description: 频道注册表
 */
public class ChannelRegistry {

  public static ChannelRegistry instance;

  public static ChannelRegistry getInstance() {
    if (instance == null) {
      instance = new ChannelRegistry();
    }
    return instance;
  }

  public LinkedList<String> channels = new LinkedList<>();

  /**
   * contains scans the whole list, so each add costs time proportional to its size. A repeated id
   * is ignored and keeps its first position.
   */
  public void addChannel(String channelId) {
    if (!channels.contains(channelId)) {
      channels.add(channelId);
    }
  }


  public boolean isEmpty() {
    if (channels == null) {
      return true;
    }
    return channels.isEmpty();
  }

  public void clearChannels(){
    channels.clear();
  }
}
