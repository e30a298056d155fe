package app.launch;

/** What opened the splash: the target url (if any) and whether this is a first run. */
public class LaunchParams {
    public String url;
    public boolean urlPresent;
    public boolean flag;
}
