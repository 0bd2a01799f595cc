package channel;

/** The publishing channel, as the screens and the SDK config read it. */
public interface ChannelInfo {
    String getChannel();

    String getRealChannel();
}
