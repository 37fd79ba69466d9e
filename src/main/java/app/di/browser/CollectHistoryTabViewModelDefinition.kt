/*
 * Koin factory that builds a CollectHistoryTabViewModel from the scope's Application and an
 * optional Bundle taken from the call-site parameters.
 */
package app.di.browser

import android.app.Application
import android.os.Bundle
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.CollectHistoryTabViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CollectHistoryTabViewModelDefinition: Function2<Scope, ParametersHolder, CollectHistoryTabViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CollectHistoryTabViewModel {
        // A missing Bundle parameter becomes null here instead of failing; the Application lookup
        // still throws if undefined.
        return CollectHistoryTabViewModel(scope.get(Application::class), parameters.getOrNull<Bundle>(
            Bundle::class))
    }
}
