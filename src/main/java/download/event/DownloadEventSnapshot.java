package download.event;

import java.util.ArrayList;

/**
 * Holds event fields for a download. Ids start at 0, meaning unset.
 */
public final class DownloadEventSnapshot {
    public long downloadId = 0;
    public long extValue = 0;
    public String logExtra;
    public String appName;
    public String downloadUrl;
    public String packageName;
    public String webUrl;
    public final ArrayList tags = new ArrayList<>();
}
