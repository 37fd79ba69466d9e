package ad.tasks;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

/** Reads the request id ("llsid") from the reward ad's extra info, or null if unavailable. */
public final class LlsidCallable implements Callable {
    public final RewardAdBundle.RewardAdState holder;

    public LlsidCallable(RewardAdBundle.RewardAdState holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        // The ad is read once into a local so the null check and the read use the same reference.
        RewardAdBundle.RewardAdState state = holder;
        try {
            BaseKSAd ad = state.rewardVideoAd;
            if (ad != null) {
                // Any failure reading the extra info, including a null map, is swallowed and
                // yields null.
                Object llsid = ad.getMediaExtraInfo().get("llsid");
                if (llsid != null) {
                    // Non-string ids are returned as their string form.
                    return llsid.toString();
                }
            }
        } catch (Throwable e) {}
        return null;
    }
}
