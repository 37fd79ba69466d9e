package download.event;

import java.util.ArrayList;

/**
 * Holds the app info shown by the compliance dialog and pages for a download. Ids start at 0,
 * meaning unset.
 */
public final class ComplianceAppInfo {
    public long infoId = 0;
    public long appId = 0;
    public String logExtra;
    public String versionName;
    public String developerName;
    public String appName;
    public String privacyUrl;
    /**
     * The reference is final but the contents are not: callers add to this one list, and its raw
     * type leaves element types unchecked.
     */
    public final ArrayList permissions = new ArrayList<>();
}
