/*
 * Calls AddUrlViewModel directly, with its two API clients resolved from Koin, against a
 * StubServer or a client that fails on purpose. It checks that loadVersionAndNavs stores the
 * catalogue only when the saved "version" preference differs, and keeps the old version when the
 * catalogue fetch fails. It also checks that loadHotSearch stores history rows only once, and
 * returns null with a toast when the hot data cannot be parsed.
 */
package com.solveto.qyoubrowser.module.addurl

import android.content.Context
import app.network.BrowserNavApi
import com.solveto.qyoubrowser.StubServer
import com.solveto.qyoubrowser.data.bean.SearchHistory
import com.solveto.qyoubrowser.data.bean.web.Nav
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.IOException

/** The rules the main screen's loading rests on: catalogue versions, the first hot searches, errors. */
@RunWith(RobolectricTestRunner::class)
class AddUrlViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Koin resolves both API parameters by their type.
     */
    private fun viewModel() = AddUrlViewModel(RuntimeEnvironment.getApplication(), GlobalContext.get().get(), GlobalContext.get().get())

    @Test
    fun theCatalogueIsStoredOnlyWhenItsVersionChanges() = StubServer().use {
        val versions = RuntimeEnvironment.getApplication().getSharedPreferences("version", Context.MODE_PRIVATE)
        // A saved "1" matches what the server reports, so nothing is stored. With "0" saved, the
        // 15 navs are stored and the version becomes "1".
        versions.edit().putString("version", "1").commit()
        runBlocking { viewModel().loadVersionAndNavs() }
        assertTrue(LitePal.findAll(Nav::class.java).isEmpty())

        versions.edit().putString("version", "0").commit()
        runBlocking { viewModel().loadVersionAndNavs() }
        assertEquals(15, LitePal.findAll(Nav::class.java).size)
        assertEquals("1", versions.getString("version", null))
    }

    @Test
    fun aCatalogueThatFailsAfterItsVersionKeepsTheOldVersion() = StubServer().use {
        val versions = RuntimeEnvironment.getApplication().getSharedPreferences("version", Context.MODE_PRIVATE)
        versions.edit().putString("version", "0").commit()
        val server = GlobalContext.get().get<BrowserNavApi>()
        // fetchNavData answers its first call from the server and throws IOException on every
        // later call. The load therefore fails after the version is read, and "0" must remain.
        var calls = 0
        val failing = object : BrowserNavApi {
            override suspend fun fetchNavData() = if (calls++ == 0) server.fetchNavData() else throw IOException("offline")
        }
        val vm = AddUrlViewModel(RuntimeEnvironment.getApplication(), failing, GlobalContext.get().get())
        assertTrue(runCatching { runBlocking { vm.loadVersionAndNavs() } }.isFailure)
        assertEquals("0", versions.getString("version", null))
    }

    @Test
    fun theFirstHotSearchesAreKeptInHistoryOnlyOnce() = StubServer().use {
        val vm = viewModel()
        // The first call returns 10 rows. Storage then holds 3 hidden history rows, and the second
        // call adds none.
        assertEquals(10, runBlocking { vm.loadHotSearch() }!!.size)
        runBlocking { vm.loadHotSearch() }
        val kept = LitePal.findAll(SearchHistory::class.java)
        assertEquals(3, kept.size)
        assertTrue(kept.all { it.isInvisible })
    }

    @Test
    fun aFailedHotSearchToastsAndGivesNoRows() {
        val data = folder.newFolder()
        // The server is given this folder, whose hot.json is not JSON. loadHotSearch must then
        // return null and show the "网络错误" toast.
        File(data, "hot.json").writeText("not json")
        StubServer(data).use {
            assertNull(runBlocking { viewModel().loadHotSearch() })
            assertEquals("网络错误", ShadowToast.getTextOfLatestToast())
        }
    }
}
