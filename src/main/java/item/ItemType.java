package item;

public interface ItemType {
    // an analytics payload that names its kind
    interface Typed {
        int getType();
    }
}
