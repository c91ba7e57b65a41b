/*
 * Date styles in the same order; FULL to SHORT give codes 0 to 3, and NONE has no code.
 */
package dates;

public enum DateStyle {
    FULL, LONG, MEDIUM, SHORT, NONE
}
