package fontrequest;

/**
 * Receives the outcome of a font request; font.FontResultDispatcher posts results to it.
 */
public class FontRequestCallback {
}
