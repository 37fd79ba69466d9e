/*
 * Groups unrelated static helpers; the class holds only static settings and a shared instance. The
 * resource lookups turn a name into an id with getIdentifier and return 0 when the name is missing
 * or an exception is thrown. Download progress is rewritten only when isPauseOptimiseEnabled
 * reports both switches on for a downloadId. In that case adjustDownloadedSize turns bytes into a
 * percent, scales the percent with scaleProgress and turns it back into bytes. countArrangements
 * builds its counts from combinations. The remaining methods are standalone checks on MIME types,
 * paths and URLs, ASCII case helpers, a stream reader and a date-format builder.
 */
package net.almenex;

import ads.AdOptions;
import ads.AdRequest;

import reward.RewardAdBundle;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.cd.b;
import com.ss.android.socialbase.downloader.downloader.qp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.StringHelper;

public final class MediaUtils implements RewardAdBundle {
    public static final MediaUtils instance = new MediaUtils();

    public static String scheme = "https";

    public static String host = "app-api.example";
    public static int port = 443;

    public static String apiVersion = "";

    public static String deviceId = "";

    public MediaUtils() {
    }

    public MediaUtils(String value, AdRequest request, AdOptions options, boolean enabled, boolean flag) {
    }

    /**
     * 按 DateFormat 的日期、时间样式编号生成 Locale.US 的格式
     */
    public static SimpleDateFormat createDateFormat(int dateStyle, int timeStyle) {
        StringBuilder patternBuilder = new StringBuilder();

        String datePattern;
        // The style numbers follow java.text.DateFormat: 0 FULL, 1 LONG, 2 MEDIUM and 3 SHORT. Any
        // other value throws before a format is built.
        switch (dateStyle) {
            case 0:
                datePattern = "EEEE, MMMM d, yyyy";
                break;
            case 1:
                datePattern = "MMMM d, yyyy";
                break;
            case 2:
                datePattern = "MMM d, yyyy";
                break;
            case 3:
                datePattern = "M/d/yy";
                break;
            default:
                throw new IllegalArgumentException(StringHelper.concat("Unknown DateFormat style: ", dateStyle));
        }

        patternBuilder.append(datePattern).append(" ");

        String timePattern;
        switch (timeStyle) {
            case 0:
            // FULL and LONG time styles share one pattern that includes the zone; only MEDIUM and
            // SHORT leave it out.
            case 1:
                timePattern = "h:mm:ss a z";
                break;
            case 2:
                timePattern = "h:mm:ss a";
                break;
            case 3:
                timePattern = "h:mm a";
                break;
            default:
                throw new IllegalArgumentException(StringHelper.concat("Unknown DateFormat style: ", timeStyle));
        }

        patternBuilder.append(timePattern);

        // For example, (2, 3) yields "MMM d, yyyy h:mm a", with one space between the date and
        // time parts.
        String pattern = patternBuilder.toString();
        return new SimpleDateFormat(pattern, Locale.US);
    }

    public static int getColorResId(String name) {
        try {
            // getIdentifier returns 0 when the name is not found. Any thrown exception is passed
            // to v.b and also yields 0, so callers must test for 0.
            Resources resources = qp.nt().getResources();
            String packageName = qp.nt().getPackageName();
            return resources.getIdentifier(name, "color", packageName);
        } catch (Exception e) {
            v.b(e);
            return 0;
        }
    }

    public static int scaleProgress(int downloadId, int progress) {
        // For example, 25 becomes sqrt(25) * 10 = 50 and 99 stays 99. Because sqrt(p) * 10 is at
        // least p for 0 < p < 100, the reported progress only moves up. The values 0, 100 and
        // anything outside that range pass through unchanged, as does every value when the
        // switches are off.
        return progress > 0 && progress < 100 && isPauseOptimiseEnabled(downloadId) ? (int) (Math.sqrt(progress) * 10.0D) : progress;
    }

    public static int getStringResId(Context context, String name) {
        try {
            return context.getResources().getIdentifier(name, "string", context.getPackageName());
        } catch (Exception e) {
            v.b(e);
            return 0;
        }
    }

    public static int getDrawableResId(String name, String packageName) {
        try {
            return qp.nt().getResources().getIdentifier(name, "drawable", packageName);
        } catch (Exception e) {
            v.b(e);
            return 0;
        }
    }

    public static long adjustDownloadedSize(int downloadId, long currentBytes, long totalBytes) {
        if (!isPauseOptimiseEnabled(downloadId)) {
            // When the switches are off, the byte count is returned unchanged. A zero or negative
            // current count gives 0, and a total that is not positive leaves the count as it is.
            return currentBytes;
        } else if (currentBytes <= 0L) {
            return 0L;
        } else if (totalBytes <= 0L) {
            return currentBytes;
        } else {
            // For example, 250 of 1000 bytes gives progress 25, which scales to 50, so the method
            // returns 500.
            int progress = (int) (currentBytes * 100L / totalBytes);
            return totalBytes * scaleProgress(downloadId, progress) / 100L;
        }
    }

    public static boolean isSourceAvailable() {
        return !TextUtils.isEmpty(null);
    }

    public static boolean isPauseOptimiseEnabled(int downloadId) {
        // 同时开启两个开关
        return b.b(downloadId).b("pause_optimise_pretend_download_percent_switch", 0) == 1
                && b.b(downloadId).b("pause_optimise_switch", 0) == 1;
    }

    public static int combinations(int n, int k) {
        // Puts the larger of k and n - k into k, so the loop below multiplies only the smaller
        // number of factors.
        int i = n - k;
        if (i > k) {
            int t = k;
            k = i;
            i = t;
        }

        int j = n;
        int q = i;
        int ii = 1;
        int ret = 1;
        // Multiplies from n down to k + 1 and divides by 1, 2, ... along the way. After m steps
        // ret holds C(n, m), so each division is exact. For example, C(5, 2) makes k 3 and i 2,
        // then computes 5 / 1 = 5 and 5 * 4 / 2 = 10.
        for (; j > k; --j) {
            ret *= j;
            if (ii <= q) {
                ret /= ii;
                ++ii;
            }
        }

        while (ii <= q) {
            ret /= ii;
            ++ii;
        }
        return ret;
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        // The length of a is read first, so a must not be null. Identical references then return
        // true without comparing characters.
        int n = a.length();
        if (a == b) {
            return true;
        } else if (n != b.length()) {
            return false;
        } else {
            for (int i = 0; i < n; ++i) {
                char c1 = a.charAt(i);
                char c2 = b.charAt(i);
                if (c1 != c2) {
                    // Maps each mismatching character to c | 32 minus 'a'. Letters land in 0..25;
                    // any other character wraps around as a char to a value of 26 or more and
                    // fails. For example, 'A' and 'a' both give 0, while '@' gives 65535 and the
                    // method returns false.
                    c1 = (char) ((c1 | 32) - 97);
                    if (c1 >= 26 || c1 != (char) ((c2 | 32) - 97)) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    public static int countFormatArgs(String format) {
        // Counts each % followed by non-% characters that end in a digit. "%1$s and %2$s" gives 2,
        // but "%s" and "%d" give 0 because no digit appears before the next % or the end.
        Matcher matcher = Pattern.compile("%[^%]*\\d").matcher(format);
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    public static int getMediaType(String mimeType) {
        // Null or empty gives 1, a video prefix gives 2, an audio prefix gives 3, and everything
        // else gives 1.
        return TextUtils.isEmpty(mimeType) ? 1 : (mimeType.startsWith("video") ? 2 : (mimeType.startsWith("audio") ? 3 : 1));
    }

    /**
     * Walks nums from left to right. At each position it tries every value below nums[index] and
     * adds the number of ways to fill the later slots with what is left of the sum. sumRemaining
     * starts as the total of nums and, after each position, drops by the last value tried.
     */
    public static int countArrangements(int init, @NonNull int[] nums, boolean unconstrained) {
        int sumRemaining = 0;
        for (int i : nums) {
            sumRemaining += i;
        }
        int count = 0;
        // 已处理位置的位掩码
        int processedMask = 0;
        int lastIndex = nums.length - 1;
        for (int index = 0; index < lastIndex; ++index) {
            processedMask |= 1 << index;
            int groupVal;
            for (groupVal = 1; groupVal < nums[index]; ++groupVal) {
                int remaining = sumRemaining - groupVal;
                // C(remaining - 1, slots - 1) counts the splits of remaining into positive parts
                // over the slots still to fill, where slots = nums.length - index - 1. For
                // example, 5 over 2 slots gives C(4, 1) = 4.
                int ways = combinations(remaining - 1, nums.length - index - 2);
                if (unconstrained && processedMask == 0 && remaining - (nums.length - index - 1) >= nums.length - index - 1) {
                    ways -= combinations(remaining - (nums.length - index), nums.length - index - 2);
                }

                int v;
                int cnt;
                // Removes splits in which a later part exceeds init. With more than one later
                // slot, it sums the splits of the rest for each too-large value cnt and multiplies
                // by the slot count. With one slot, it drops the single split when remaining
                // itself exceeds init.
                if (nums.length - index - 1 > 1) {
                    v = 0;

                    for (cnt = remaining - (nums.length - index - 2); cnt > init; --cnt) {
                        v += combinations(remaining - cnt - 1, nums.length - index - 3);
                    }

                    ways -= (nums.length - index - 1) * v;
                } else if (remaining > init) {
                    --ways;
                }

                count += ways;
                // Clears the bit set for this index, so the next try at this position sees
                // processedMask without it.
                processedMask &= ~(1 << index);
            }

            sumRemaining -= groupVal;
        }

        return count;
    }

    public static byte[] readAllBytes(@NonNull InputStream inputStream) {
        // Copies the stream in 16 KB chunks until read returns -1. The stream is not closed here,
        // so the caller still owns it. An IOException makes the result null.
        ByteArrayOutputStream output = new ByteArrayOutputStream(16384);

        byte[] result;
        try {
            byte[] buffer = new byte[16384];

            while (true) {
                int n = inputStream.read(buffer);
                if (n == -1) {
                    break;
                }

                output.write(buffer, 0, n);
            }

            output.flush();
            result = output.toByteArray();
        } catch (IOException e) {
            Log.isLoggable("Utils", Log.WARN);
            result = null;
        }

        return result;
    }

    public static boolean isContentUri(String filePath) {
        return TextUtils.isEmpty(filePath) ? false : filePath.startsWith("content://");
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio");
    }

    public static boolean isGif(String mimeType) {
        // Only these two exact spellings match; any other casing or trailing parameters give
        // false.
        return mimeType != null && (mimeType.equals("image/gif") || mimeType.equals("image/GIF"));
    }

    public static boolean isBmp(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return false;
        } else {
            // These are prefix checks, so parameters after these types still match.
            return mimeType.startsWith("image/bmp") || mimeType.startsWith("image/x-ms-bmp") || mimeType.startsWith("image/vnd.wap.wbmp");
        }
    }

    public static boolean isHttpUrl(String url) {
        return TextUtils.isEmpty(url) ? false : url.startsWith("http") || url.startsWith("https");
    }

    @NonNull
    public static String toLowerAscii(@NonNull String value) {
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char ch = value.charAt(i);
            // Returns the same instance when no ASCII uppercase letter is present. Otherwise it
            // copies once, starting from the first uppercase letter, and flips bit 0x20 ('A' 65 ^
            // 32 = 97 'a'), leaving non-ASCII letters untouched.
            if (ch >= 'A' && ch <= 'Z') {
                char[] chars = value.toCharArray();
                for (int j = i; j < length; j++) {
                    char ch2 = chars[j];
                    if (ch2 >= 'A' && ch2 <= 'Z') {
                        chars[j] = (char) (ch2 ^ ' ');
                    }
                }
                return String.valueOf(chars);
            }
        }
        return value;
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static int getStringResIdFromApp(String name) {
        return getStringResId(qp.nt(), name);
    }

    public static int getIdResId(String name) {
        try {
            Resources resources = qp.nt().getResources();
            String packageName = qp.nt().getPackageName();
            return resources.getIdentifier(name, "id", packageName);
        } catch (Exception e) {
            v.b(e);
            return 0;
        }
    }

    @NonNull
    public static String toUpperAscii(@NonNull String value) {
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char ch = value.charAt(i);
            // Mirrors toLowerAscii for 'a' to 'z': the same instance is returned when nothing
            // changes.
            if (ch >= 'a' && ch <= 'z') {
                char[] chars = value.toCharArray();
                for (int j = i; j < length; j++) {
                    char ch2 = chars[j];
                    if (ch2 >= 'a' && ch2 <= 'z') {
                        chars[j] = (char) (ch2 ^ ' ');
                    }
                }
                return String.valueOf(chars);
            }
        }
        return value;
    }
}
