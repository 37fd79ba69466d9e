/*
 * Koin factory that builds a CollectHistoryListViewModel from the scope's Application plus an
 * optional Bundle the caller may pass as a parameter.
 */
package app.di.browser

import android.app.Application
import android.os.Bundle
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list.CollectHistoryListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CollectHistoryListViewModelDefinition: Function2<Scope, ParametersHolder, CollectHistoryListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CollectHistoryListViewModel {
        // getOrNull gives null when no Bundle was passed, so the view model has to cope with a
        // missing Bundle.
        return CollectHistoryListViewModel(scope.get(Application::class), parameters.getOrNull<Bundle>(
            Bundle::class))
    }
}
