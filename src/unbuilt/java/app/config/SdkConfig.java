/*
 * Keeps SDK configuration in static state built once at class load: a node setting, a default
 * request config, a reassignable current config that starts as that default, and a volatile last
 * fetch time starting at -1.
 */
package app.config;

import text.util.StringUtils;

import ads.sdk.core.model.request.data.RequestConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SdkConfig {

    public static final NodeConfig nodeConfig;
    public static final RequestConfig defaultConfig;
    public static final String configUrl = "https://lf-event-manager.oceanengine.com/obj/oceanus-project/android_sdk_conf.json";


    /**
     * Immutable pair of an enabled flag and a timeout, with equality and hashing over both fields.
     */
    public static final class NodeConfig {
        public final boolean enabled;
        public final long timeout;

        public NodeConfig() {
            // Flags 3 sets both bits, so the passed false and 0 are ignored and the result is
            // (false, 200).
            this(false, 0L, 3);
        }

        public NodeConfig(boolean enabled, long timeout) {
            this.enabled = enabled;
            this.timeout = timeout;
        }

        @Override
        @NotNull
        public String toString() {
            return StringUtils.appendAndToString(new StringBuilder("INodeConfig(enable=").append(this.enabled).append(", timeout="), this.timeout, "");
        }

        @Override
        public int hashCode() {
            // True hashes to 31 plus the timeout hash and false to the timeout hash alone; for
            // example (true, 200) gives 31 + 200 = 231.
            byte enabledHash = this.enabled ? (byte) 1 : (byte) 0;
            return (enabledHash * 31) + Long.hashCode(this.timeout);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof NodeConfig) {
                NodeConfig that = (NodeConfig) other;
                if (this.enabled == that.enabled && this.timeout == that.timeout) {
                    return true;
                }
            }
            return false;
        }

        // Bit 1 of flags selects the default for enabled, bit 2 the default timeout of 200.
        public NodeConfig(boolean enabled, long timeout, int flags) {
            // A set bit overrides its argument, so flags 2 with (true, 50) gives (true, 200).
            this((flags & 1) != 0 ? false : enabled, (flags & 2) != 0 ? 200L : timeout);
        }
    }

    public static final SdkConfig instance;

    static {
        instance = new SdkConfig();
        // Equal to new NodeConfig(), since both resolve to (false, 200).
        nodeConfig = new NodeConfig(false, 200L);
        defaultConfig = new RequestConfig(false, null, null, null, 15);
        // Both fields then refer to one instance until current is reassigned.
        current = defaultConfig;
        lastFetchTime = -1L;
    }
    /**
     * Volatile, so a write on one thread is seen by reads on others; current has no such
     * guarantee.
     */
    public static volatile long lastFetchTime;

    @NotNull
    public static RequestConfig current;
}
