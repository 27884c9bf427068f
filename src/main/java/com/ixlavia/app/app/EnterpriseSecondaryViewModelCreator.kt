/*
 * Koin factory for EnterpriseSecondaryViewModel, which receives one dependency that the calling
 * scope resolves by the constructor's expected type.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.vm.EnterpriseSecondaryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val EnterpriseSecondaryViewModelCreator: Function2<Scope, DefinitionParameters, EnterpriseSecondaryViewModel> = { bindingContext, parametersHolder ->
        EnterpriseSecondaryViewModel(bindingContext.get(),)
}
