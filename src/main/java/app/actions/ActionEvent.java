package app.actions;

/** A locate request from the city manager: 901 first place, 902 renew the located city, 903 locate anew. */
public class ActionEvent {
    public final int type;

    public ActionEvent(int type) {
        this.type = type;
    }
}
