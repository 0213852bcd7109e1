package base;

/**
 * Common base of the sequence helper classes.
 */
public class BaseSequence {
}
