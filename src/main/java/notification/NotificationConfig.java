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
    public NotificationActionResolver resolver;
    public NotificationActionResolver customizer;
    public String noticeChannelId;
    public String channelId;
    public String appName;
    public int iconRes;

    public enum ChannelType {
        PRIMARY,
        SECONDARY
    }
}
