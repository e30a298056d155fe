// Stand-in for the app store billing (Play Billing is not served here): nothing is bought, every premium question answers "unpaid".
package billing;

public final class BillingRepositoryFactory {
  private static final BillingRepository INSTANCE = new BillingRepository();

  public static BillingRepository create() {
    return INSTANCE;
  }

  public static BillingRepository getInstance() {
    return INSTANCE;
  }

  public static BillingRepository getRepository() {
    return INSTANCE;
  }

  public static BillingRepository getPurchaseState() {
    return INSTANCE;
  }
}
