package download.event;

/**
 * Error descriptor. The one-argument form uses subType 0 and a null message.
 */
public final class ErrorCodeInfo {
    public final int subType;
    public final int type;

    public final String message;

    public ErrorCodeInfo(int i) {
        this(i, 0, null);
    }

    public ErrorCodeInfo(int i, int i2, String str) {
        this.type = i;
        this.subType = i2;
        this.message = str;
    }

    public int getType() {
        return this.type;
    }
}
