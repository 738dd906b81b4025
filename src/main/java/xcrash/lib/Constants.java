/*
 * Declares a final class with no members that other classes cannot instantiate.
 */
package xcrash.lib;

public final class Constants {

    /**
     * Being private, this constructor blocks creating instances from outside.
     */
    private Constants() {
    }
}
