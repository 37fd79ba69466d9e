package com.solveto.qyoubrowser.module.addurl.qrcode

import android.Manifest
import android.content.Intent
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.solveto.qyoubrowser.StubServer
import com.solveto.qyoubrowser.module.addurl.AddUrlActivity
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import com.solveto.qyoubrowser.tap
import com.solveto.qyoubrowser.waitUntil
import com.welsalia.base.arch.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/** Job 17: the scan page opened from the main screen, with its beep; a decoded text is handed to the scanner's callback as the library does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class QrCodePageFragmentTest {

    /** The host's part: the scanner's beep is media the player can play. */
    @Before
    fun beepIsPlayable() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }

    /** The intent the main screen's 扫一扫 starts (the scanner's beep left on). */
    private fun scanIntent(): Intent = StubServer().use {
        // The main screen runs while the stub server is open. The server closes once the intent
        // has been taken.
        val main = Robolectric.buildActivity(AddUrlActivity::class.java).setup().get()
        tap(main, "扫一扫")
        shadowOf(main).nextStartedActivity
    }

    private fun scanPage(intent: Intent): ContainerActivity =
        Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()

    /** What the scanner view does with a decoded code: it calls the callback the page's CaptureManager gave it. */
    private fun decode(activity: ContainerActivity, text: String): Intent {
        val page = activity.supportFragmentManager.fragments.filterIsInstance<QrCodePageFragment>().single()
        val view: BarcodeView = page.binding.zxingBarcodeScanner.barcodeView
        // BarcodeView keeps its callback in a private field named callback, read here by
        // reflection. Renaming that field breaks this helper.
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(view) as BarcodeCallback
        callback.barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null))
        // The page finishes once it has handled a result.
        waitUntil("result handled") { activity.isFinishing }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theMainScreenButtonOpensTheScannerWhichAsksForTheCamera() {
        val started = scanIntent()
        assertEquals(QrCodePageFragment::class.java.name, started.getStringExtra(ContainerActivity.FRAGMENT))
        val scanner = scanPage(started)
        // Opening the scanner asks for the camera permission.
        assertTrue(shadowOf(scanner).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.CAMERA))
    }

    @Test
    fun aScannedUrlOpensThatPageAndOtherTextIsSearched() {
        // The same intent starts two separate scan pages.
        val intent = scanIntent()
        val url = decode(scanPage(intent), "https://example.org/page")
        assertEquals(OpenWebFragment::class.java.name, url.getStringExtra(ContainerActivity.FRAGMENT))
        assertEquals("https://example.org/page", url.getStringExtra("url"))

        // Text that is not a url becomes a Baidu search.
        val text = decode(scanPage(intent), "今日 天气")
        assertEquals(OpenWebFragment::class.java.name, text.getStringExtra(ContainerActivity.FRAGMENT))
        // The text is percent-encoded as UTF-8 with the space as %20, so "今日 天气" becomes the query
        // shown.
        assertEquals("https://www.baidu.com/s?wd=%E4%BB%8A%E6%97%A5%20%E5%A4%A9%E6%B0%94", text.getStringExtra("url"))
    }
}
