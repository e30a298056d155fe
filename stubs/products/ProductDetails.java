// Stand-in for the app store billing (Play Billing is not served here): a product the store offers (opaque to the app).
package products;

public class ProductDetails {}
