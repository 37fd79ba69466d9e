/*
 * Builds WeChatLoginViewModel from the scope's Application and a Bundle that the caller supplies
 * as a definition parameter.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WeChatLoginViewModelDefinition : (Scope, ParametersHolder) -> WeChatLoginViewModel {
    /**
     * Resolution fails when the caller passes no parameters, or when the first one is not a
     * Bundle.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WeChatLoginViewModel {
        // The first definition parameter carries the Bundle
        val (bundle: Bundle) = parameters
        return WeChatLoginViewModel(scope.get<Application>(), bundle)
    }

}
