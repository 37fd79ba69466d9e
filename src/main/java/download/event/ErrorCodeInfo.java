/*
 * Immutable error description made of a type code, a subtype and a message; the one-argument
 * constructor uses subtype 0 and a null message.
 */
package download.event;

public final class ErrorCodeInfo {
    public final int subType;
    public final int type;

    public final String message;

    public ErrorCodeInfo(int type) {
        this(type, 0, null);
    }

    public ErrorCodeInfo(int type, int subType, String message) {
        this.type = type;
        this.subType = subType;
        this.message = message;
    }

    public int getType() {
        return this.type;
    }
}
