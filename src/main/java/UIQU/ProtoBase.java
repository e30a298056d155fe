package UIQU;

public abstract class ProtoBase<MessageType extends j4YjG_2> implements U1a9mr_2<MessageType> {
    static {
        aQSd_2.nl();
    }
}
