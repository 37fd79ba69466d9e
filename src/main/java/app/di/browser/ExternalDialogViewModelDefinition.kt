/*
 * Koin factory that builds an ExternalDialogViewModel from the scope's Application and whatever
 * Bundle the caller supplied, if any.
 */
package app.di.browser

import android.app.Application
import android.os.Bundle
import com.solveto.qyoubrowser.module.external_dialog.ExternalDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExternalDialogViewModelDefinition: Function2<Scope, ParametersHolder, ExternalDialogViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExternalDialogViewModel {
        // getOrNull matches the parameter by type and gives null when no Bundle was passed.
        return ExternalDialogViewModel(scope.get(Application::class), parameters.getOrNull<Bundle>(
            Bundle::class))
    }
}
