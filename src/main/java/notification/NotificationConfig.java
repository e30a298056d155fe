package notification;

/** Settings of the ongoing notification and of the background notice. */
public class NotificationConfig {
    public int icon;
    public String title;
    public String text;
    public String headerText;
    public ChannelType channelType;
    public NotificationActionResolver dataProvider;
    public NotificationActionResolver extra;

    public boolean noActivityFallback;

    public enum ChannelType {
        PRIMARY,
        SECONDARY
    }
}
