/*
 * Declares an empty public final class that has no fields or methods.
 */
package app.download.manager;

final public class Placeholder {
}
