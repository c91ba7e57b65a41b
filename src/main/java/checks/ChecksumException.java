/*
 * Checked exception with no message; getInstance builds a new one on every call.
 */
package checks;

public class ChecksumException extends Exception {

    public static ChecksumException getInstance() {
        return new ChecksumException();
    }
}
