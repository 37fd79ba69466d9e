package app.di2

import app.network.ClientConfig
import app.network.HotApi
import netfactory.RetrofitClientFactory
import o00OooO.o0000Ooo_2
import org.koin.core.scope.Scope

object HotApiFactory : (Scope, o0000Ooo_2) -> HotApi {
    override fun invoke(scope: Scope, parameters: o0000Ooo_2): HotApi {
        // Uses ClientConfig, not LegacyClientConfig; a fresh client is built per invoke, and the
        // base URL ends in a slash for relative paths.
        return RetrofitClientFactory
            .genRetrofitClient(ClientConfig(), "https://zj.v.api.aa1.cn/")
            .create(HotApi::class.java)
    }
}
