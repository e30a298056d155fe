package UIQU;

/**
 * Schema factory for lite messages.
 */
public final class yez_2 implements SPC_2 {
}
