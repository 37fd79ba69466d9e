/*
 * Gives Koin an AhzyMineViewModel built from the scope's Application; any definition parameters
 * are left unused.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AhzyMineViewModelDefinition : (Scope, ParametersHolder) -> AhzyMineViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AhzyMineViewModel {
        return AhzyMineViewModel(scope.get<Application>())
    }

}
