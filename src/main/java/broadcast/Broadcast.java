package broadcast;

// Answer of gd/info/broadcast: the city weather, encrypted, as one string.
public class Broadcast {
    private String token;

    public String getToken() {
        return token;
    }
}
