/*
 * Koin factory that creates a MineViewModel from the scope's Application alone; any parameters
 * passed at the call site are ignored.
 */
package app.di.browser

import android.app.Application
import com.solveto.qyoubrowser.module.mine.MineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MineViewModelDefinition: Function2<Scope, ParametersHolder, MineViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MineViewModel {
        return MineViewModel(scope.get(Application::class))
    }
}
