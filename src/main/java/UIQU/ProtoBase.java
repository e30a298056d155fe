/*
 * Gives protobuf Parser implementations a common base whose static block calls the empty extension
 * registry when the class first loads.
 */
package UIQU;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public abstract class ProtoBase<MessageType extends MessageLite> implements Parser<MessageType> {
    static {
        ExtensionRegistryLite.getEmptyRegistry();
    }
}
