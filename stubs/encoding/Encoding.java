// Stand-in for the event-store pieces of the transport runtime (not served here): only the members the app calls.
package encoding;

public final class Encoding {
  public final String name;

  public Encoding(String name) {
    this.name = name;
  }
}
