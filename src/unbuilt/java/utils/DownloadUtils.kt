/*
 * Handles download notification events through three overrides, and its companion object carries
 * unrelated static helpers. On a notification click it looks up the ad model tied to the download.
 * If one matches, it reports an app-link click and chooses a report by the resolved link type; if
 * none matches, it opens an app link directly. Both paths end with the same call keyed on
 * downloadInfo.l(). The companion also picks a device-vendor RomHelper and caches it in
 * cachedRomHelper, which later calls return while it stays set. It builds crash unique keys,
 * compares comparators and interpolates ARGB colors through sRGB-to-linear conversion.
 */
package utils

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import androidx.appcompat.graphics.drawable.InterpolationHelper
import app.dispatch.FeedAdTask
import app.dispatch.ParamsFiller
import app.dispatch.ToolUtils
import app.download.AppGlobals
import app.download.install.DownloadSettings
import appinfo.AppInfoProvider
import applink.AppLinkReporter
import com.bytedance.b.iz.qp
import com.bytedance.sdk.component.utils.v
import com.google.common.collect.NaturalOrdering
import com.google.common.collect.SortedIterable
import com.google.common.primitives.DefaultRomHelper
import com.ss.android.socialbase.appdownloader.DownloadHandlerService
import com.ss.android.socialbase.downloader.cd.b
import com.ss.android.socialbase.downloader.downloader.l
import com.ss.android.socialbase.downloader.notification.iz
import com.ss.android.socialbase.downloader.yo.ra
import common.AdContainer
import common.SystemPropertyReader
import crash.EventParams
import crash.HeaderBuilder
import download.event.ErrorCodeInfo
import download.event.NativeModelManager
import logging.LogUtils
import meizu.MeizuHelper
import modules.ModuleBuilder
import org.json.JSONException
import org.json.JSONObject
import resources.ResourceHelper
import rom.RomHelper
import romvendors.AsusHelper
import romvendors.CoolpadHelper
import romvendors.FallbackRomHelper
import romvendors.FreemeHelper
import romvendors.GenericRomHelper
import romvendors.HonorHelper
import romvendors.HuaweiHelper
import romvendors.LenovoHelper
import romvendors.NubiaHelper
import romvendors.OppoFallbackHelper
import romvendors.OppoHelper
import romvendors.SamsungHelper
import romvendors.UiVersionHelper
import romvendors.VivoHelper
import romvendors.XiaomiHelper
import tracker.DownloadTracker
import vendor.PrizeHelper
import java.util.Comparator
import java.util.Locale
import java.util.SortedSet

class DownloadUtils : ra {

    /**
     * Always returns false, whatever the download.
     */
    override fun iz(downloadInfo: com.ss.android.socialbase.downloader.l.qp?): Boolean {
        return false
    }

    override fun b(downloadInfo: com.ss.android.socialbase.downloader.l.qp?): Boolean {
        // downloadInfo must be non-null here, or the !! throws NullPointerException. The config is
        // looked up by downloadInfo.l().
        val downloadConfig = b.b(downloadInfo!!.l())
        // When the value for "notification_opt_2" is not 1, the result depends only on
        // "disable_delete_dialog" (default 0): true only if it equals 1.
        if (downloadConfig.iz("notification_opt_2") != 1) {
            AppGlobals.getEmptyJson
            return downloadConfig.b("disable_delete_dialog", 0) == 1
        }
        // With "notification_opt_2" at 1 the method always returns true. When yk() is -2, it first
        // re-dispatches the download through DownloadHandlerService with the app context and the
        // shared progress listener.
        if (downloadInfo.yk() == -2) {
            DownloadHandlerService.dispatchDownload(
                AppGlobals.getContext(),
                downloadInfo,
                DownloadSettings.getInstance().progressListener,
                l.iz(AppGlobals.getContext())
                    .k(downloadInfo.l())
            )
        }
        return true
    }

    override fun qp(downloadInfo: com.ss.android.socialbase.downloader.l.qp?): Boolean {
        // A null download is not handled and returns false.
        if (downloadInfo == null) {
            return false
        }
        // The result picks one of two paths. A matching ad model drives link resolution and
        // reporting; otherwise the app link from downloadInfo.y() is opened.
        val adModel =
            NativeModelManager.SingletonHolder.INSTANCE.findModelByDownloadInfo(downloadInfo)
        if (adModel != null) {
            var resolveLinkInfo: ErrorCodeInfo
            var resolveDeepLink: ErrorCodeInfo
            AppLinkReporter.getCode
            var url = adModel.url
            val eventJson = JSONObject()
            ParamsFiller.fillParams(eventJson, adModel)
            ToolUtils.putJsonSafely(eventJson, "applink_source", "notify_click_by_sdk")
            // The click event is tracked before any link is resolved, so it is reported whatever
            // the outcome.
            DownloadTracker.track(null, "applink_click", eventJson, adModel)
            resolveLinkInfo = FeedAdTask.resolveLinkInfo(adModel, url)
            // Type 2 from the URL resolution leads to a second attempt with the deep link, and
            // that result replaces the first for the reporting below. Any other type is reported
            // as it is.
            if (resolveLinkInfo.type == 2) {
                if (!TextUtils.isEmpty(url)) {
                    AppLinkReporter.reportByUrl("notify_by_url", resolveLinkInfo, eventJson, adModel)
                }
                val context = AppGlobals.getContext()
                val deepLink = adModel.deepLink
                resolveDeepLink = FeedAdTask.resolveDeepLink(context, deepLink, adModel)
            } else {
                resolveDeepLink = resolveLinkInfo
            }
            // Types 1, 3 and 4 each pick a report. Any other value, including a type 2 left from
            // the deep link attempt, only logs.
            val type: Int = resolveDeepLink.type
            if (type == 1) {
                AppLinkReporter.reportByUrl("notify_by_url", eventJson, adModel)
            } else if (type == 3) {
                AppLinkReporter.reportByPackage("notify_by_package", eventJson, adModel)
            } else if (type == 4) {
                AppLinkReporter.reportByPackage("notify_by_package", resolveDeepLink, eventJson, adModel)
            } else {
                LogUtils.log("AppLinkClickNotification default")
            }
        } else {
            AdContainer.openAppLink(AppGlobals.getContext(), downloadInfo.y())
        }
        // Runs on both paths once the click is handled, with the same downloadInfo.l() key.
        iz.b().f(downloadInfo.l())
        return true
    }

    companion object {
        @JvmField
        var cachedRomHelper: RomHelper? = null

        // Builds "android_<aid>_<version>_<crashTime>_<source>" and stores it as the crash's unique key
        @JvmStatic
        fun reportCrashUniqueKey(eventParams: EventParams, headerBuilder: HeaderBuilder, source: qp?) {
            // Nothing is written when the event JSON or the source is null.
            val json = eventParams.json
            if (json != null && source != null) {
                val crashTime = json.optLong("crash_time")
                val holder = AppInfoProvider.infoHolder
                // A missing holder or a non-String "aid" leaves aidString null, so aid stays 0.
                val aidString = if (holder != null) holder.params.get("aid") as? String else null
                var aid = 0
                if (!TextUtils.isEmpty(aidString)) {
                    try {
                        // A non-numeric aid such as "abc" throws NumberFormatException and resets
                        // aid to 0, which blocks the key below.
                        aid = aidString!!.toInt()
                    } catch (e: NumberFormatException) {
                        AppInfoProvider.context
                        aid = 0
                    }
                }
                val version = AppInfoProvider.getInfo().version
                // Every part must be present: crash_time above 0, aid above 0, a version that is
                // neither empty nor "0", and a non-empty source.b(). For example, crash_time 0,
                // which optLong returns when the key is absent, skips the key.
                if (crashTime > 0L && aid > 0 && !TextUtils.isEmpty(version) && version != "0" && !TextUtils.isEmpty(source.b())) {
                    try {
                        val uniqueKey = "android_" + aid + "_" + version + "_" + crashTime + "_" + source
                        val extra = headerBuilder.extra
                        // No key is stored when headerBuilder.extra is null, and a JSONException
                        // from put is handed to v.b.
                        extra?.put("unique_key", uniqueKey)
                    } catch (e: JSONException) {
                        v.b(e)
                    }
                }
            }
        }

        // Picks the vendor-specific helper for this device once and caches it,
        // falling back to the generic helpers when the vendor one is unsupported
        @JvmStatic
        fun getRomHelper(context: Context?): RomHelper {
            // A non-Application context is swapped for its application context, so the helper that
            // gets cached keeps the application context rather than the one passed in.
            var appContext = context
            if (appContext != null && appContext !is Application) {
                appContext = appContext.applicationContext
            }
            val cached = cachedRomHelper
            // Once set, the cached helper is returned for any later context, including null.
            if (cached != null) {
                return cached
            }
            val manufacturer = Build.MANUFACTURER
            val brand = Build.BRAND
            // Vendors are checked in this order and the first match wins. Manufacturer or brand is
            // compared case-insensitively, and some vendors also match on a system property. For
            // example, brand "Redmi" gets XiaomiHelper whatever the manufacturer.
            val helper: RomHelper? = when {
                manufacturer.equals("LENOVO", ignoreCase = true) || brand.equals("LENOVO", ignoreCase = true)
                        || brand.equals("ZUK", ignoreCase = true)
                        || manufacturer.equals("MOTOLORA", ignoreCase = true) || brand.equals("MOTOLORA", ignoreCase = true) ->
                    LenovoHelper(appContext)

                manufacturer.equals("MEIZU", ignoreCase = true) || brand.equals("MEIZU", ignoreCase = true)
                        || Build.DISPLAY.uppercase(Locale.getDefault()).contains("FLYME") ->
                    MeizuHelper(appContext)

                manufacturer.equals("NUBIA", ignoreCase = true) || brand.equals("NUBIA", ignoreCase = true) ->
                    NubiaHelper(appContext)

                manufacturer.equals("XIAOMI", ignoreCase = true) || brand.equals("XIAOMI", ignoreCase = true)
                        || brand.equals("REDMI", ignoreCase = true)
                        || !TextUtils.isEmpty(SystemPropertyReader.get("ro.miui.ui.version.name", ""))
                        || manufacturer.equals("BLACKSHARK", ignoreCase = true) || brand.equals("BLACKSHARK", ignoreCase = true) ->
                    XiaomiHelper(appContext)

                manufacturer.equals("SAMSUNG", ignoreCase = true) || brand.equals("SAMSUNG", ignoreCase = true) ->
                    SamsungHelper(appContext)

                manufacturer.equals("VIVO", ignoreCase = true) || brand.equals("VIVO", ignoreCase = true)
                        || !TextUtils.isEmpty(SystemPropertyReader.get("ro.vivo.os.version", "")) ->
                    VivoHelper(appContext)

                manufacturer.equals("ASUS", ignoreCase = true) || brand.equals("ASUS", ignoreCase = true) ->
                    AsusHelper(appContext)

                else -> {
                    // The HONOR brand first tries HonorHelper. If that is unsupported, the next
                    // branch also matches HONOR and gives HuaweiHelper instead.
                    val honorHelper = if (brand.equals("HONOR", ignoreCase = true)) HonorHelper(appContext) else null
                    if (honorHelper != null && honorHelper.isSupported()) {
                        honorHelper
                    } else if (manufacturer.equals("HUAWEI", ignoreCase = true) || brand.equals("HUAWEI", ignoreCase = true)
                        || brand.equals("HONOR", ignoreCase = true)
                        || !TextUtils.isEmpty(SystemPropertyReader.get("ro.build.version.emui", ""))
                    ) {
                        HuaweiHelper(appContext)
                    } else if (manufacturer.equals("OPPO", ignoreCase = true) || brand.equals("OPPO", ignoreCase = true)
                        || brand.equals("REALME", ignoreCase = true)
                        || !TextUtils.isEmpty(SystemPropertyReader.get("ro.build.version.opporom", ""))
                        || manufacturer.equals("ONEPLUS", ignoreCase = true) || brand.equals("ONEPLUS", ignoreCase = true)
                    ) {
                        // OPPO, Realme and OnePlus devices get OppoFallbackHelper when OppoHelper
                        // is not supported.
                        val oppoHelper = OppoHelper(appContext)
                        if (!oppoHelper.isSupported()) OppoFallbackHelper(appContext) else oppoHelper
                    } else {
                        // The package counts as present only if getPackageInfo succeeds. Any
                        // exception, including the one from a null appContext, counts as absent.
                        val hasCoolpadService = try {
                            appContext!!.packageManager.getPackageInfo("com.coolpad.deviceidsupport", 0)
                            true
                        } catch (e: Exception) {
                            false
                        }
                        if (hasCoolpadService) {
                            CoolpadHelper(appContext)
                        } else if (SystemPropertyReader.get("ro.odm.manufacturer", "").equals("PRIZE", ignoreCase = true)) {
                            PrizeHelper(appContext)
                        } else if (!TextUtils.isEmpty(SystemPropertyReader.get("ro.build.freeme.label", ""))) {
                            FreemeHelper(appContext)
                        } else if (!TextUtils.isEmpty(SystemPropertyReader.get("ro.build.uiversion", ""))) {
                            UiVersionHelper(appContext)
                        } else {
                            null
                        }
                    }
                }
            }
            // The vendor helper is cached even when unsupported, and is then replaced below by
            // whichever fallback is chosen.
            cachedRomHelper = helper
            if (helper != null && helper.isSupported()) {
                return helper
            }
            // Fallback order is GenericRomHelper, then FallbackRomHelper, then DefaultRomHelper.
            // The last is used without a support check, so the method never returns null.
            val genericHelper = GenericRomHelper(appContext)
            val fallback: RomHelper = if (genericHelper.isSupported()) {
                genericHelper
            } else {
                val fallbackHelper = FallbackRomHelper(appContext)
                if (fallbackHelper.isSupported()) fallbackHelper else DefaultRomHelper()
            }
            cachedRomHelper = fallback
            return fallback
        }

        // True when the iterable is sorted by a comparator equal to the given one
        @JvmStatic
        fun hasSameComparator(iterable: Iterable<*>, comparator: Comparator<*>): Boolean {
            // A SortedSet with a null comparator is in natural order. It is mapped to
            // NaturalOrdering.INSTANCE so it can equal a natural-ordering argument.
            val elementsComparator: Comparator<*>? = if (iterable is SortedSet<*>) {
                iterable.comparator() ?: NaturalOrdering.INSTANCE
            } else if (iterable is SortedIterable<*>) {
                iterable.comparator()
            } else {
                // Iterables that are neither SortedSet nor SortedIterable never match.
                return false
            }
            // Uses equals, so two distinct comparator objects that are equal also match.
            return comparator == elementsComparator
        }

        @JvmStatic
        fun createModule(moduleDeclaration: (ModuleBuilder) -> Unit): ModuleBuilder {
            // The declaration runs once on a new builder with both flags false, and that same
            // builder is returned.
            val module = ModuleBuilder(false, false)
            moduleDeclaration.invoke(module)
            return module
        }

        @JvmStatic
        fun checkMainThread() {
            // Compares looper identity. A background thread without a looper also fails, since its
            // myLooper() is null.
            if (Looper.getMainLooper() !== Looper.myLooper()) {
                throw IllegalStateException("Must be called from the main thread.")
            }
        }

        // sRGB component to linear light
        @JvmStatic
        fun srgbToLinear(value: Float): Float {
            // Example: 0.5 gives ((0.5 + 0.055) / 1.055)^2.4, about 0.214. Values at or below
            // 0.04045, such as 0.04, are divided by 12.92 instead, giving about 0.0031.
            return if (value <= 0.04045f) {
                value / 12.92f
            } else {
                Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            }
        }

        // Linear light back to an sRGB component
        @JvmStatic
        fun linearToSrgb(value: Float): Float {
            // The exponent 0.41666 is 1/2.4, which reverses srgbToLinear: 0.214 gives
            // 0.214^(1/2.4) * 1.055 - 0.055, about 0.5.
            return if (value <= 0.0031308f) {
                value * 12.92f
            } else {
                (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
            }
        }

        @JvmStatic
        fun getActionId(): Int {
            // The id is looked up by resource name at run time.
            return ResourceHelper.getId("tt_appdownloader_action")
        }

        // Interpolates two ARGB colors, blending the color channels in linear space
        @JvmStatic
        fun evaluateArgb(fraction: Float, startValue: Int, endValue: Int): Int {
            // Equal colors are returned unchanged, without any conversion.
            if (startValue == endValue) {
                return startValue
            }
            // Each channel is shifted to the low byte and scaled to 0..1. For example, 0x80FF0000
            // gives alpha 128/255 (about 0.502), red 1.0, and green and blue 0.
            val startA = ((startValue shr 24) and 0xff) / 255.0f
            val startR = srgbToLinear(((startValue shr 16) and 0xff) / 255.0f)
            val startG = srgbToLinear(((startValue shr 8) and 0xff) / 255.0f)
            val startB = srgbToLinear((startValue and 0xff) / 255.0f)
            val endR = srgbToLinear(((endValue shr 16) and 0xff) / 255.0f)
            val endG = srgbToLinear(((endValue shr 8) and 0xff) / 255.0f)
            val endB = srgbToLinear((endValue and 0xff) / 255.0f)
            // Alpha is blended as it is, without the linear conversion applied to red, green and
            // blue. Each channel goes to InterpolationHelper.interpolate as end value, start
            // value, fraction and start value, in that order.
            val a = InterpolationHelper.interpolate(((endValue shr 24) and 0xff) / 255.0f, startA, fraction, startA)
            val r = InterpolationHelper.interpolate(endR, startR, fraction, startR)
            val g = InterpolationHelper.interpolate(endG, startG, fraction, startG)
            val bValue = InterpolationHelper.interpolate(endB, startB, fraction, startB)
            // Blended color channels are converted back to sRGB before scaling to 0..255.
            val red = linearToSrgb(r) * 255.0f
            val green = linearToSrgb(g) * 255.0f
            val blue = linearToSrgb(bValue) * 255.0f
            // Rounded channels are shifted back into their ARGB byte positions and combined with
            // OR. An alpha of 255 sets the sign bit, so opaque results are negative Ints.
            val alpha = Math.round(a * 255.0f) shl 24
            val rgb = (Math.round(red) shl 16) or alpha or (Math.round(green) shl 8)
            return Math.round(blue) or rgb
        }

        @JvmStatic
        fun getDownloadTextId(): Int {
            return ResourceHelper.getId("tt_appdownloader_download_text")
        }
    }
}
