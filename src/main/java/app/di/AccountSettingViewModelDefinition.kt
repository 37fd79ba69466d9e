/*
 * Builds an AccountSettingViewModel for Koin from the Application found in the resolving scope,
 * and ignores any parameters the caller passes.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountSettingViewModelDefinition : (Scope, ParametersHolder) -> AccountSettingViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountSettingViewModel {
        return AccountSettingViewModel(
            scope.get<Application>()
        )
    }

}
