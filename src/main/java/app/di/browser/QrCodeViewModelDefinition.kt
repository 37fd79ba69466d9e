/*
 * Koin factory that creates a QrCodeViewModel from the Application resolved in the given scope;
 * call-site parameters are not used.
 */
package app.di.browser

import android.app.Application
import com.solveto.qyoubrowser.module.addurl.qrcode.QrCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QrCodeViewModelDefinition: Function2<Scope, ParametersHolder, QrCodeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): QrCodeViewModel {
        return QrCodeViewModel(scope.get(Application::class))
    }
}
