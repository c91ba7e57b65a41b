/*
 * Date format styles; the tests map FULL to SHORT onto codes 0 to 3 and reject NONE.
 */
package dates;

public enum DateFormatStyle {
    FULL, LONG, MEDIUM, SHORT, NONE
}
