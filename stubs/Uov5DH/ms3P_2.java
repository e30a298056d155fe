// Stand-in for a measurement-SDK internal flag supplier (the SDK is not served): only the members ads.ProviderHolder and app.events3.CoroutineUtils call.
package Uov5DH;

public final class ms3P_2 {
    public static final ms3P_2 Ca4v = new ms3P_2();

    private final Supplier supplier = new Supplier();

    public Supplier zza() {
        return supplier;
    }

    public static final class Supplier {
        public Object zza() {
            return Boolean.FALSE;
        }

        public Object zzn() {
            return Boolean.FALSE;
        }
    }
}
