/*
 * Declares the app's Koin modules: one holds the network singletons and the other the view model
 * factories, and each entry hands its construction to a matching definition object. The two
 * modules must be loaded together, because several view model definitions resolve AhzyApi from the
 * network module.
 */
package app.di

import net.almenex.RemoteRequestApi
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.welsalia.common.net.AhzyApi
import com.squareup.moshi.Moshi
import org.koin.dsl.module
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel

object AppModules {

    /**
     * The declaration objects act as the module lambdas, and both vals are created the first time
     * AppModules is accessed.
     */
    val networkModule = module(moduleDeclaration = NetworkModule)
    val viewModelModule = module(moduleDeclaration = ViewModelModule)

    object NetworkModule : (Module) -> Unit {
        override fun invoke(module: Module) {
            with(module) {
                // Each single is built the first time it is requested and then reused, so its base
                // URL is fixed at that moment.
                single<AhzyApi> { AhzyApiDefinition(this, it) }
                single<RemoteRequestApi> { RemoteRequestApiDefinition(this, it) }
                single<Moshi> { MoshiDefinition(this, it) }
            }
        }
    }

    object ViewModelModule : (Module) -> Unit {
        override fun invoke(module: Module) {
            with(module) {
                // The parameters passed in as `it` are read only by the WeChat login definition;
                // every other definition here ignores them.
                viewModel<AhzyViewModel> { AhzyViewModelDefinition(this, it) }
                viewModel<FeedbackViewModel> { FeedbackViewModelDefinition(this, it) }
                viewModel<AhzyVipServiceComplaintViewModel> {
                    AhzyVipServiceComplaintViewModelDefinition(
                        this,
                        it
                    )
                }
                viewModel<WebPageViewModel> { WebPageViewModelDefinition(this, it) }
                // Callers must supply a Bundle as the first parameter, or resolution fails.
                viewModel<WeChatLoginViewModel> { WeChatLoginViewModelDefinition(this, it) }
                viewModel<AccountSettingViewModel> { AccountSettingViewModelDefinition(this, it) }
                viewModel<AhzyMineViewModel> { AhzyMineViewModelDefinition(this, it) }
            }
        }

    }

}
