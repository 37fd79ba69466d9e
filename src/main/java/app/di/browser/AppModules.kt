/*
 * Declares the Koin dependency graph: one module supplies each screen's view model, and another
 * supplies the network API singletons that those view models can pull in through get(). Both
 * modules must be loaded into the same Koin container, since the get() calls and the Definition
 * helpers resolve their inputs from it. View models that need the Application take it from
 * androidApplication(), which works only when Koin was started with an Android context. The others
 * receive the Koin scope and call-site parameters and build the instance themselves.
 */
package app.di.browser

import android.os.Bundle
import app.network.BrowserNavApi
import app.network.HotApi
import com.solveto.qyoubrowser.module.addurl.AddUrlViewModel
import com.solveto.qyoubrowser.module.addurl.qrcode.QrCodeViewModel
import com.solveto.qyoubrowser.module.external_dialog.ExternalDialogViewModel
import com.solveto.qyoubrowser.module.home_page.HomePageViewModel
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.CollectHistoryTabViewModel
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list.CollectHistoryListViewModel
import com.solveto.qyoubrowser.module.home_page.search_history_list.SearchHistoryListViewModel
import com.solveto.qyoubrowser.module.home_page.website_tab.WebsiteTabViewModel
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.WebsiteListViewModel
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebViewModel
import com.solveto.qyoubrowser.module.home_page.window_list.WindowListViewModel
import com.solveto.qyoubrowser.module.hotnew.HotNewViewModel
import com.solveto.qyoubrowser.module.mine.MineViewModel
import com.solveto.qyoubrowser.module.mine.vip.VipViewModel
import com.solveto.qyoubrowser.module.mine.wallpaper_list.WallpaperListViewModel
import com.solveto.qyoubrowser.module.privacy_space.PrivacyVideoListViewModel
import com.solveto.qyoubrowser.module.privacy_space.video_player.VideoPlayerViewModel
import com.solveto.qyoubrowser.module.set_password.SetPasswordViewModel
import com.solveto.qyoubrowser.module.set_password.set_password_explain.SetPasswordExplainViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {

    val viewModelModule = module {
        viewModel {
            WindowListViewModel(androidApplication())
        }
        viewModel {
            WallpaperListViewModel(androidApplication())
        }
        viewModel {
            // Passes the Koin scope (this) and the parameters given at injection (it) to a helper,
            // so the construction logic lives outside this module; the same pattern recurs below.
            CollectHistoryListViewModelDefinition(this, it)
        }

        viewModel {
            CollectHistoryTabViewModelDefinition(this, it)
        }
        viewModel {
            SearchHistoryListViewModel(androidApplication())
        }
        viewModel {
            WebsiteTabViewModelDefinition(this, it)
        }

        viewModel {
            HomePageViewModelDefinition(this, it)
        }

        viewModel {
            HotNewViewModelDefinition(this, it)
        }
        viewModel {
            AddUrlViewModelDefinition(this, it)
        }
        // Takes the first injection parameter as a non-null Bundle, so callers must supply it with
        // parametersOf(bundle). Both get() calls are resolved from the constructor's parameter
        // types.
        viewModel { (bundle: Bundle) -> WebsiteListViewModel(get(), bundle, get()) }

        viewModel {
            OpenWebViewModelDefinition(this, it)
        }

        viewModel {
            VipViewModel(get())
        }
        viewModel {
            PrivacyVideoListViewModel(get())
        }

        // The Bundle here is typed nullable, so a null argument is accepted and passed on to the
        // view model.
        viewModel {(bundle: Bundle?)->
            SetPasswordViewModel(get(),bundle)
        }
        viewModel {(bundle: Bundle?)->
            VideoPlayerViewModel(get(),bundle)
        }
        viewModel{
            SetPasswordExplainViewModel(get())
        }
        viewModel{
            MineViewModelDefinition(this, it)
        }
        viewModel{
            ExternalDialogViewModelDefinition(this, it)
        }
        viewModel {
            QrCodeViewModel(androidApplication())
        }
    }

    val dataModule = module {
        // single creates each API once per container and reuses it for every later get(),
        // whichever view model asks first.
        single<BrowserNavApi> { BrowserNavApiFactory(this, it) }
        single<HotApi> { HotApiFactory(this, it) }
    }

}
