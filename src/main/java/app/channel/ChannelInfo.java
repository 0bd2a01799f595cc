package app.channel;

/** The publishing channel, as the request parameters read it. */
public interface ChannelInfo {
    String channel();

    String realChannel();
}
